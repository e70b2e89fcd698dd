/*
 * Gives typed access to the views of the fragment_main_payment layout. inflate builds the tree
 * from R.layout.fragment_main_payment and passes its root to bind, which finds each required view
 * by id, wraps the four included layouts in their own binding classes and stores everything in
 * final fields. The first lookup that finds nothing ends binding with a NullPointerException
 * naming that id, so any instance that is returned has every field set.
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

public final class FragmentMainPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accPict;

  /**
   * balance, getUcYoomwi, historyRv, noHistoryYoomwi and toolbar are nested bindings for included
   * layouts; their inner views are reached through these objects.
   */
  @NonNull
  public final BalanceBinding balance;

  @NonNull
  public final TextView balanceCurrentValue;

  @NonNull
  public final RecyclerView codeRecycler;

  @NonNull
  public final GetUcYoomwiBinding getUcYoomwi;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineExitTop;

  @NonNull
  public final Guideline guidelineMid;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final PaymentHistoryBinding historyRv;

  /**
   * Typed as plain View, so only View methods such as visibility can be used on it without a cast.
   */
  @NonNull
  public final View loadingBack;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final CardNoHistoryYoomwiBinding noHistoryYoomwi;

  @NonNull
  public final TextView paymDiscr;

  @NonNull
  public final TextView paymDiscrr;

  /**
   * Same object as rootView; bind takes the layout root for payment_flow instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout paymentFlow;

  @NonNull
  public final ToolbarMainBinding toolbar;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragmentMainPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accPict, @NonNull BalanceBinding balance,
      @NonNull TextView balanceCurrentValue, @NonNull RecyclerView codeRecycler,
      @NonNull GetUcYoomwiBinding getUcYoomwi, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineExitTop,
      @NonNull Guideline guidelineMid, @NonNull Guideline guidelineStart,
      @NonNull PaymentHistoryBinding historyRv, @NonNull View loadingBack,
      @NonNull ProgressBar loadingProgress, @NonNull CardNoHistoryYoomwiBinding noHistoryYoomwi,
      @NonNull TextView paymDiscr, @NonNull TextView paymDiscrr,
      @NonNull ConstraintLayout paymentFlow, @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.accPict = accPict;
    this.balance = balance;
    this.balanceCurrentValue = balanceCurrentValue;
    this.codeRecycler = codeRecycler;
    this.getUcYoomwi = getUcYoomwi;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineExitTop = guidelineExitTop;
    this.guidelineMid = guidelineMid;
    this.guidelineStart = guidelineStart;
    this.historyRv = historyRv;
    this.loadingBack = loadingBack;
    this.loadingProgress = loadingProgress;
    this.noHistoryYoomwi = noHistoryYoomwi;
    this.paymDiscr = paymDiscr;
    this.paymDiscrr = paymDiscrr;
    this.paymentFlow = paymentFlow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_payment, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException;
    // inflation itself never attaches, because false is always passed to the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPaymentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, which
    // the code after the block turns into an error message.
    missingId: {
      id = R.id.acc_pict;
      ImageView accPict = ViewBindings.findChildViewById(rootView, id);
      if (accPict == null) {
        break missingId;
      }

      id = R.id.balance;
      // The include is found as a plain View first; its binding class then checks the views inside
      // it.
      View balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }
      // BalanceBinding.bind may throw its own missing-view exception, which stops this bind before
      // any later lookups run.
      BalanceBinding binding_balance = BalanceBinding.bind(balance);

      id = R.id.balance_current_value;
      TextView balanceCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceCurrentValue == null) {
        break missingId;
      }

      id = R.id.code_recycler;
      RecyclerView codeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (codeRecycler == null) {
        break missingId;
      }

      id = R.id.get_uc_yoomwi;
      View getUcYoomwi = ViewBindings.findChildViewById(rootView, id);
      if (getUcYoomwi == null) {
        break missingId;
      }
      GetUcYoomwiBinding binding_getUcYoomwi = GetUcYoomwiBinding.bind(getUcYoomwi);

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_exit_top;
      Guideline guidelineExitTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineExitTop == null) {
        break missingId;
      }

      id = R.id.guideline_mid;
      Guideline guidelineMid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMid == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.history_rv;
      View historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }
      PaymentHistoryBinding binding_historyRv = PaymentHistoryBinding.bind(historyRv);

      id = R.id.loading_back;
      View loadingBack = ViewBindings.findChildViewById(rootView, id);
      if (loadingBack == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.no_history_yoomwi;
      View noHistoryYoomwi = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryYoomwi == null) {
        break missingId;
      }
      CardNoHistoryYoomwiBinding binding_noHistoryYoomwi = CardNoHistoryYoomwiBinding.bind(noHistoryYoomwi);

      id = R.id.paym_discr;
      TextView paymDiscr = ViewBindings.findChildViewById(rootView, id);
      if (paymDiscr == null) {
        break missingId;
      }

      id = R.id.paym_discrr;
      TextView paymDiscrr = ViewBindings.findChildViewById(rootView, id);
      if (paymDiscrr == null) {
        break missingId;
      }

      // Unchecked cast of the root with no lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout paymentFlow = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // Constructor arguments follow the field order; the root is cast once more for the rootView
      // field.
      return new FragmentMainPaymentBinding((ConstraintLayout) rootView, accPict, binding_balance,
          balanceCurrentValue, codeRecycler, binding_getUcYoomwi, guidelineBottom, guidelineEnd,
          guidelineExitTop, guidelineMid, guidelineStart, binding_historyRv, loadingBack,
          loadingProgress, binding_noHistoryYoomwi, paymDiscr, paymDiscrr, paymentFlow,
          binding_toolbar);
    }
    // getResourceName gives the full name of the id that was not found, such as one ending in
    // ":id/history_rv", so the error message points to the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
