/*
 * Wraps the balance layout's views in typed fields so callers avoid repeated lookups. Either
 * inflate overload inflates the layout detached, optionally adds it to the parent, and then calls
 * bind, which is the only place the fields are filled. bind checks each of the ten required
 * children in a fixed order and throws NullPointerException naming the first one it cannot find,
 * so a returned binding never holds a null field.
 */
package com.norvirix.yoomwi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvirix.yoomwi.R;

public final class BalanceBinding implements ViewBinding {
  /**
   * The inflated root itself; returned by getRoot and not looked up as a child.
   */
  private final ConstraintLayout rootView;

  public final ImageView balanceBackground;

  public final TextView balanceCurrentValue;

  public final ProgressBar balanceProgressBar;

  public final TextView balanceRemainValue;

  /**
   * The four guidelines are bound like any other child, so removing one from the layout makes bind
   * throw.
   */
  public final Guideline guidelineBalanceCurrentEnd;

  public final Guideline guidelineBalanceRemainStart;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final Space space;

  public final ImageView underProgressbar;

  private BalanceBinding(ConstraintLayout rootView,
      ImageView balanceBackground, TextView balanceCurrentValue,
      ProgressBar balanceProgressBar, TextView balanceRemainValue,
      Guideline guidelineBalanceCurrentEnd,
      Guideline guidelineBalanceRemainStart, Guideline guidelineEnd,
      Guideline guidelineStart, Space space,
      ImageView underProgressbar) {
    this.rootView = rootView;
    this.balanceBackground = balanceBackground;
    this.balanceCurrentValue = balanceCurrentValue;
    this.balanceProgressBar = balanceProgressBar;
    this.balanceRemainValue = balanceRemainValue;
    this.guidelineBalanceCurrentEnd = guidelineBalanceCurrentEnd;
    this.guidelineBalanceRemainStart = guidelineBalanceRemainStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.space = space;
    this.underProgressbar = underProgressbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BalanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BalanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation and attachment as two steps; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BalanceBinding bind(View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    // id is updated before each lookup so that, on a break, it still names the view that was not
    // found.
    missingId: {
      // Lookups run in this order, so only the first missing view is reported: if both
      // guideline_end and space are absent, the break happens at guideline_end and space is never
      // looked up.
      id = R.id.balance_background;
      ImageView balanceBackground = ViewBindings.findChildViewById(rootView, id);
      if (balanceBackground == null) {
        break missingId;
      }

      id = R.id.balance_current_value;
      TextView balanceCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceCurrentValue == null) {
        break missingId;
      }

      id = R.id.balance_progress_bar;
      ProgressBar balanceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (balanceProgressBar == null) {
        break missingId;
      }

      id = R.id.balance_remain_value;
      TextView balanceRemainValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceRemainValue == null) {
        break missingId;
      }

      id = R.id.guideline_balance_current_end;
      Guideline guidelineBalanceCurrentEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBalanceCurrentEnd == null) {
        break missingId;
      }

      id = R.id.guideline_balance_remain_start;
      Guideline guidelineBalanceRemainStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBalanceRemainStart == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.under_progressbar;
      ImageView underProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (underProgressbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new BalanceBinding((ConstraintLayout) rootView, balanceBackground,
          balanceCurrentValue, balanceProgressBar, balanceRemainValue, guidelineBalanceCurrentEnd,
          guidelineBalanceRemainStart, guidelineEnd, guidelineStart, space, underProgressbar);
    }
    // getResourceName gives the full package:type/entry form, so a missing under_progressbar is
    // reported with its id type and entry name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
