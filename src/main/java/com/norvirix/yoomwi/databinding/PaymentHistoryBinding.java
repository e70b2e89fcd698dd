/*
 * Wraps the views of the payment_history layout: a ConstraintLayout root with a RecyclerView,
 * nested ConstraintLayout, RelativeLayout and LinearLayout, two TextViews, an ImageView and eight
 * Guidelines below it. inflate creates the tree and passes it to bind, which searches for all
 * fifteen children in a fixed order. bind either returns a binding with every field set or throws
 * a NullPointerException naming the first missing id. The binding only holds references; it sets
 * no adapter, listener or text on any of these views.
 */
package com.norvirix.yoomwi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvirix.yoomwi.R;

public final class PaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  /**
   * Held as found, with no adapter or layout manager set here, so the caller must configure it
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView codeHistoryRecycler;

  @NonNull
  public final Guideline codeLeft;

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

  @NonNull
  public final RelativeLayout howToUse2;

  /**
   * Typed as TextView for this layout, while history_unit's binding holds an ImageView under the
   * same id name, since each layout declares its own view class.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelHowOpenCase;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView questionLogo;

  @NonNull
  public final Guideline timeLeft;

  @NonNull
  public final Guideline timeRight;

  /**
   * Takes the root and fifteen children in the order bind supplies them.
   */
  private PaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull RecyclerView codeHistoryRecycler,
      @NonNull Guideline codeLeft, @NonNull Guideline costLeft, @NonNull Guideline costRight,
      @NonNull Guideline dataRight, @NonNull Guideline guidelineEnd11,
      @NonNull Guideline guidelineStart11, @NonNull RelativeLayout howToUse2,
      @NonNull TextView label, @NonNull TextView labelHowOpenCase,
      @NonNull LinearLayout linearLayout, @NonNull ImageView questionLogo,
      @NonNull Guideline timeLeft, @NonNull Guideline timeRight) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.codeHistoryRecycler = codeHistoryRecycler;
    this.codeLeft = codeLeft;
    this.costLeft = costLeft;
    this.costRight = costRight;
    this.dataRight = dataRight;
    this.guidelineEnd11 = guidelineEnd11;
    this.guidelineStart11 = guidelineStart11;
    this.howToUse2 = howToUse2;
    this.label = label;
    this.labelHowOpenCase = labelHowOpenCase;
    this.linearLayout = linearLayout;
    this.questionLogo = questionLogo;
    this.timeLeft = timeLeft;
    this.timeRight = timeRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attaching off returns a detached root without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; attaching
    // happens below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // Each id is stored before its search, so after a break it names the missing view. If both
      // how_to_use2 and question_logo are absent, the search stops at how_to_use2, the earlier of
      // the two in this order, and question_logo is never checked.
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.code_history_recycler;
      // findChildViewById searches below the root, not the root itself, and returns its generic
      // type. A view with this id that is not a RecyclerView throws ClassCastException here rather
      // than returning null.
      RecyclerView codeHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (codeHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.code_left;
      Guideline codeLeft = ViewBindings.findChildViewById(rootView, id);
      if (codeLeft == null) {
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

      id = R.id.how_to_use2;
      RelativeLayout howToUse2 = ViewBindings.findChildViewById(rootView, id);
      if (howToUse2 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_how_open_case;
      TextView labelHowOpenCase = ViewBindings.findChildViewById(rootView, id);
      if (labelHowOpenCase == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.question_logo;
      ImageView questionLogo = ViewBindings.findChildViewById(rootView, id);
      if (questionLogo == null) {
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

      // Reached only after every lookup has succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new PaymentHistoryBinding((ConstraintLayout) rootView, cl1, codeHistoryRecycler,
          codeLeft, costLeft, costRight, dataRight, guidelineEnd11, guidelineStart11, howToUse2,
          label, labelHowOpenCase, linearLayout, questionLogo, timeLeft, timeRight);
    }
    // Converts the stored int to its package:id/entry name, so the how_to_use2 example yields a
    // message ending in id/how_to_use2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
