/*
 * Gives typed, final references to the views of the fragment_help_history layout, including
 * guidelines, balance text and progress views, a RecyclerView and a nested toolbar binding.
 * Control runs from either inflate overload into bind, which resolves every required child by id
 * in a fixed order and only then calls the private constructor. If a lookup fails, bind throws
 * with the name of the first missing id. The root plays two roles, returned by getRoot and also
 * stored as the helpHistory field.
 */
package com.norvirix.yoomwi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvirix.yoomwi.R;

/**
 * Only bind creates instances, so a binding never holds a null view reference.
 */
public final class FragmentHelpHistoryBinding implements ViewBinding {
  /**
   * The same object as helpHistory; bind casts the supplied root to ConstraintLayout for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceCurrentValue;

  /**
   * Typed as the platform ProgressBar, so the layout element with this id must be that class or a
   * subclass for the assignment in bind to hold.
   */
  @NonNull
  public final ProgressBar balanceProgressBar;

  @NonNull
  public final TextView balanceRemainValue;

  @NonNull
  public final Guideline bottom;

  @NonNull
  public final Guideline end;

  @NonNull
  public final Guideline guidelineBalanceCurrentEnd2;

  @NonNull
  public final Guideline guidelineBalanceRemainStart2;

  @NonNull
  public final Guideline guidelineEnd2;

  @NonNull
  public final Guideline guidelineStart2;

  /**
   * Not looked up as a child; bind assigns the root view itself here, so it always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout helpHistory;

  /**
   * Only the view reference is held; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView helpHistoryUserRv;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView l1;

  @NonNull
  public final ConstraintLayout mainBalanceCard;

  @NonNull
  public final ImageView mainLoqoCard;

  @NonNull
  public final Guideline start;

  /**
   * Holds a nested binding built from the toolbar child rather than the raw view.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final ImageView underProgressbar;

  private FragmentHelpHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceCurrentValue, @NonNull ProgressBar balanceProgressBar,
      @NonNull TextView balanceRemainValue, @NonNull Guideline bottom, @NonNull Guideline end,
      @NonNull Guideline guidelineBalanceCurrentEnd2,
      @NonNull Guideline guidelineBalanceRemainStart2, @NonNull Guideline guidelineEnd2,
      @NonNull Guideline guidelineStart2, @NonNull ConstraintLayout helpHistory,
      @NonNull RecyclerView helpHistoryUserRv, @NonNull TextView info1, @NonNull TextView info2,
      @NonNull TextView l1, @NonNull ConstraintLayout mainBalanceCard,
      @NonNull ImageView mainLoqoCard, @NonNull Guideline start, @NonNull ToolbarMainBinding toolbar,
      @NonNull ImageView underProgressbar) {
    this.rootView = rootView;
    this.balanceCurrentValue = balanceCurrentValue;
    this.balanceProgressBar = balanceProgressBar;
    this.balanceRemainValue = balanceRemainValue;
    this.bottom = bottom;
    this.end = end;
    this.guidelineBalanceCurrentEnd2 = guidelineBalanceCurrentEnd2;
    this.guidelineBalanceRemainStart2 = guidelineBalanceRemainStart2;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineStart2 = guidelineStart2;
    this.helpHistory = helpHistory;
    this.helpHistoryUserRv = helpHistoryUserRv;
    this.info1 = info1;
    this.info2 = info2;
    this.l1 = l1;
    this.mainBalanceCard = mainBalanceCard;
    this.mainLoqoCard = mainLoqoCard;
    this.start = start;
    this.toolbar = toolbar;
    this.underProgressbar = underProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the new root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the inflater build layout params without attaching,
    // so attachment happens only under the caller's flag.
    View root = inflater.inflate(R.layout.fragment_help_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so attaching callers must supply a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the first missing id in id; with both bottom
    // and l1 absent, the search stops at bottom and the message names it, since bottom comes
    // earlier.
    missingId: {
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

      id = R.id.bottom;
      Guideline bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.guideline_balance_current_end2;
      Guideline guidelineBalanceCurrentEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBalanceCurrentEnd2 == null) {
        break missingId;
      }

      id = R.id.guideline_balance_remain_start2;
      Guideline guidelineBalanceRemainStart2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBalanceRemainStart2 == null) {
        break missingId;
      }

      id = R.id.guideline_end2;
      Guideline guidelineEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd2 == null) {
        break missingId;
      }

      id = R.id.guideline_start2;
      Guideline guidelineStart2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart2 == null) {
        break missingId;
      }

      // No lookup and no null check here, and id is not updated; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast, before the later children are
      // searched.
      ConstraintLayout helpHistory = (ConstraintLayout) rootView;

      // Because the cast above does not touch id, a failure here still reports
      // help_history_user_rv correctly.
      id = R.id.help_history_user_rv;
      RecyclerView helpHistoryUserRv = ViewBindings.findChildViewById(rootView, id);
      if (helpHistoryUserRv == null) {
        break missingId;
      }

      id = R.id.info1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info2;
      TextView info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.l1;
      TextView l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.main_balance_card;
      ConstraintLayout mainBalanceCard = ViewBindings.findChildViewById(rootView, id);
      if (mainBalanceCard == null) {
        break missingId;
      }

      id = R.id.main_loqo_card;
      ImageView mainLoqoCard = ViewBindings.findChildViewById(rootView, id);
      if (mainLoqoCard == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Passes the raw toolbar view to ToolbarMainBinding.bind, whose result fills the toolbar
      // field.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.under_progressbar;
      ImageView underProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (underProgressbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root appears twice, once as rootView and
      // once as helpHistory.
      return new FragmentHelpHistoryBinding((ConstraintLayout) rootView, balanceCurrentValue,
          balanceProgressBar, balanceRemainValue, bottom, end, guidelineBalanceCurrentEnd2,
          guidelineBalanceRemainStart2, guidelineEnd2, guidelineStart2, helpHistory,
          helpHistoryUserRv, info1, info2, l1, mainBalanceCard, mainLoqoCard, start,
          binding_toolbar, underProgressbar);
    }
    // Converts the stored numeric id into its resource name so the message identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
