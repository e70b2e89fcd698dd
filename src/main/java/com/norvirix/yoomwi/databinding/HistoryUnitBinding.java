/*
 * Wraps the views of the history_unit layout: a ConstraintLayout root whose descendants are two
 * nested ConstraintLayouts, eleven Guidelines, one ImageView and four TextViews. inflate builds
 * the tree and hands it to bind, which searches for all sixteen children in a fixed order. bind
 * either returns a binding with every field set or stops at the first id it cannot find and throws
 * a NullPointerException with that id's resource name. getRoot gives the ConstraintLayout to
 * attach or return to the framework, and the public fields give direct access to the children.
 */
package com.norvirix.yoomwi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvirix.yoomwi.R;

public final class HistoryUnitBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final Guideline codeLeft;

  @NonNull
  public final Guideline codeRight;

  /**
   * Found by id anywhere below the root, so this layout can sit inside cl1 or beside it.
   */
  @NonNull
  public final ConstraintLayout copyCode;

  @NonNull
  public final Guideline costLeft;

  @NonNull
  public final Guideline costRight;

  @NonNull
  public final Guideline dataRight;

  @NonNull
  public final Guideline guidelineEnd11;

  @NonNull
  public final Guideline guidelineStart11;

  /**
   * Here label holds an ImageView; in the payment_history binding the same id name holds a
   * TextView, because each layout defines its own view type.
   */
  @NonNull
  public final ImageView label;

  @NonNull
  public final TextView paymentCode;

  @NonNull
  public final TextView paymentCost;

  @NonNull
  public final TextView paymentData;

  @NonNull
  public final TextView paymentTime;

  @NonNull
  public final Guideline timeLeft;

  @NonNull
  public final Guideline timeRight;

  /**
   * Receives the root and sixteen children in the order bind passes them.
   */
  private HistoryUnitBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull Guideline codeLeft, @NonNull Guideline codeRight,
      @NonNull ConstraintLayout copyCode, @NonNull Guideline costLeft,
      @NonNull Guideline costRight, @NonNull Guideline dataRight,
      @NonNull Guideline guidelineEnd11, @NonNull Guideline guidelineStart11,
      @NonNull ImageView label, @NonNull TextView paymentCode, @NonNull TextView paymentCost,
      @NonNull TextView paymentData, @NonNull TextView paymentTime, @NonNull Guideline timeLeft,
      @NonNull Guideline timeRight) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.codeLeft = codeLeft;
    this.codeRight = codeRight;
    this.copyCode = copyCode;
    this.costLeft = costLeft;
    this.costRight = costRight;
    this.dataRight = dataRight;
    this.guidelineEnd11 = guidelineEnd11;
    this.guidelineStart11 = guidelineStart11;
    this.label = label;
    this.paymentCode = paymentCode;
    this.paymentCost = paymentCost;
    this.paymentData = paymentData;
    this.paymentTime = paymentTime;
    this.timeLeft = timeLeft;
    this.timeRight = timeRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off at inflation and done separately by addView, so attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.history_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryUnitBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break leaves id naming the view just looked
      // for. For example, if payment_cost is missing, the views from cl1 through payment_code are
      // found, then the break happens with id equal to R.id.payment_cost.
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.code_left;
      Guideline codeLeft = ViewBindings.findChildViewById(rootView, id);
      if (codeLeft == null) {
        break missingId;
      }

      id = R.id.code_right;
      Guideline codeRight = ViewBindings.findChildViewById(rootView, id);
      if (codeRight == null) {
        break missingId;
      }

      id = R.id.copy_code;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException at this assignment.
      ConstraintLayout copyCode = ViewBindings.findChildViewById(rootView, id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.cost_left;
      Guideline costLeft = ViewBindings.findChildViewById(rootView, id);
      if (costLeft == null) {
        break missingId;
      }

      id = R.id.cost_right;
      Guideline costRight = ViewBindings.findChildViewById(rootView, id);
      if (costRight == null) {
        break missingId;
      }

      id = R.id.data_right;
      Guideline dataRight = ViewBindings.findChildViewById(rootView, id);
      if (dataRight == null) {
        break missingId;
      }

      id = R.id.guideline_end11;
      Guideline guidelineEnd11 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd11 == null) {
        break missingId;
      }

      id = R.id.guideline_start11;
      Guideline guidelineStart11 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart11 == null) {
        break missingId;
      }

      id = R.id.label;
      ImageView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.payment_code;
      TextView paymentCode = ViewBindings.findChildViewById(rootView, id);
      if (paymentCode == null) {
        break missingId;
      }

      id = R.id.payment_cost;
      TextView paymentCost = ViewBindings.findChildViewById(rootView, id);
      if (paymentCost == null) {
        break missingId;
      }

      id = R.id.payment_data;
      TextView paymentData = ViewBindings.findChildViewById(rootView, id);
      if (paymentData == null) {
        break missingId;
      }

      id = R.id.payment_time;
      TextView paymentTime = ViewBindings.findChildViewById(rootView, id);
      if (paymentTime == null) {
        break missingId;
      }

      id = R.id.time_left;
      Guideline timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.time_right;
      Guideline timeRight = ViewBindings.findChildViewById(rootView, id);
      if (timeRight == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the cast of the root here throws if
      // the root is not a ConstraintLayout.
      return new HistoryUnitBinding((ConstraintLayout) rootView, cl1, codeLeft, codeRight,
          copyCode, costLeft, costRight, dataRight, guidelineEnd11, guidelineStart11, label,
          paymentCode, paymentCost, paymentData, paymentTime, timeLeft, timeRight);
    }
    // getResourceName turns the stored int into a package:id/entry string, so the earlier
    // payment_cost example yields a message ending in id/payment_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
