/*
 * Wraps the views of the help_history_unit layout in one object: a ConstraintLayout root holding
 * seven Guideline and five TextView children, all exposed as public final fields. The inflate
 * overloads build the tree and pass it to bind, and bind can also wrap a tree inflated elsewhere.
 * bind either returns a binding with every field set or throws a NullPointerException naming the
 * first missing id, so callers can read the fields without null checks.
 */
package com.norvirix.yoomwi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvirix.yoomwi.R;

public final class HelpHistoryUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline amountLeft;

  @NonNull
  public final Guideline amountRight;

  @NonNull
  public final Guideline costLeft;

  @NonNull
  public final Guideline costRight;

  @NonNull
  public final Guideline dataRight;

  @NonNull
  public final TextView historyAmount;

  @NonNull
  public final TextView historyBalance;

  @NonNull
  public final TextView historyData;

  @NonNull
  public final TextView historyTime;

  @NonNull
  public final TextView historyType;

  @NonNull
  public final Guideline timeLeft;

  @NonNull
  public final Guideline timeRight;

  /**
   * Takes the root plus twelve children, in the order that bind passes them.
   */
  private HelpHistoryUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline amountLeft, @NonNull Guideline amountRight, @NonNull Guideline costLeft,
      @NonNull Guideline costRight, @NonNull Guideline dataRight,
      @NonNull TextView historyAmount, @NonNull TextView historyBalance,
      @NonNull TextView historyData, @NonNull TextView historyTime,
      @NonNull TextView historyType, @NonNull Guideline timeLeft, @NonNull Guideline timeRight) {
    this.rootView = rootView;
    this.amountLeft = amountLeft;
    this.amountRight = amountRight;
    this.costLeft = costLeft;
    this.costRight = costRight;
    this.dataRight = dataRight;
    this.historyAmount = historyAmount;
    this.historyBalance = historyBalance;
    this.historyData = historyData;
    this.historyTime = historyTime;
    this.historyType = historyType;
    this.timeLeft = timeLeft;
    this.timeRight = timeRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpHistoryUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the new root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpHistoryUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is off lets the inflater build layout parameters that match
    // the parent's type. Adding the view is left to the addView call below, so a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.help_history_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpHistoryUnitBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are absent the error names the
      // earliest one. For example, with history_data and time_left both missing, id is
      // R.id.history_data at the break and time_left is never looked up.
      id = R.id.amount_left;
      // findChildViewById searches the descendants of the root but not the root itself, and
      // returns its generic type. A view found under this id that is not a Guideline therefore
      // fails with ClassCastException at this assignment instead of yielding null.
      Guideline amountLeft = ViewBindings.findChildViewById(rootView, id);
      if (amountLeft == null) {
        break missingId;
      }

      id = R.id.amount_right;
      Guideline amountRight = ViewBindings.findChildViewById(rootView, id);
      if (amountRight == null) {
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

      id = R.id.history_amount;
      TextView historyAmount = ViewBindings.findChildViewById(rootView, id);
      if (historyAmount == null) {
        break missingId;
      }

      id = R.id.history_balance;
      TextView historyBalance = ViewBindings.findChildViewById(rootView, id);
      if (historyBalance == null) {
        break missingId;
      }

      id = R.id.history_data;
      TextView historyData = ViewBindings.findChildViewById(rootView, id);
      if (historyData == null) {
        break missingId;
      }

      id = R.id.history_time;
      TextView historyTime = ViewBindings.findChildViewById(rootView, id);
      if (historyTime == null) {
        break missingId;
      }

      id = R.id.history_type;
      TextView historyType = ViewBindings.findChildViewById(rootView, id);
      if (historyType == null) {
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

      // The root is cast only here, after all twelve lookups have passed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException at this point.
      return new HelpHistoryUnitBinding((ConstraintLayout) rootView, amountLeft, amountRight,
          costLeft, costRight, dataRight, historyAmount, historyBalance, historyData, historyTime,
          historyType, timeLeft, timeRight);
    }
    // id holds the value set just before the failed lookup, for example R.id.amount_left if the
    // very first search came back null. That value is turned into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
