/*
 * Binds the views of the fragment_main_account layout to typed final fields, including a nested
 * binding for the toolbar. The inflate methods inflate the layout and pass its root to bind, and
 * callers may also call bind directly on an existing root. bind resolves each required child by id
 * in field order, and builds the toolbar binding from the toolbar view it finds. It calls the
 * private constructor only after every lookup has succeeded. If any view is missing, bind throws a
 * NullPointerException naming that view's resource, and no partial holder is returned.
 */
package com.norvirix.yoomwi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvirix.yoomwi.R;

/**
 * Instances are created only by bind, so every field refers to a view that existed under the root
 * when bind ran. The fields are final and are not reassigned afterwards.
 */
public final class FragmentMainAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores the same object in accountFlow.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accPict;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() return the
   * same instance, and no missing-view check applies to it.
   */
  @NonNull
  public final ConstraintLayout accountFlow;

  @NonNull
  public final TextView accountTotalOut;

  @NonNull
  public final TextView balanceCurrentValue;

  @NonNull
  public final ProgressBar balanceProgressBar;

  @NonNull
  public final TextView balanceRemainValue;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout exitAccount;

  @NonNull
  public final ImageView exitLogo;

  /**
   * The guides are required like every other field, so a layout that lacks any one of them fails
   * bind.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMid;

  @NonNull
  public final Guideline guidelineMmid;

  @NonNull
  public final Guideline guidelineMmmid;

  @NonNull
  public final Guideline guidelineMmmmid;

  @NonNull
  public final Guideline guidelineMmmmmid;

  @NonNull
  public final Guideline guidelineMmmmmmid;

  @NonNull
  public final Guideline guidelineMmmmmmidd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * These containers are ConstraintLayouts of their own, separate from the root, and each is
   * matched by its own id, not by its position in the tree.
   */
  @NonNull
  public final ConstraintLayout infoAccMobile;

  @NonNull
  public final ConstraintLayout infoAccPayer;

  @NonNull
  public final ConstraintLayout infoAccQiwi;

  @NonNull
  public final ConstraintLayout infoAccVisa;

  @NonNull
  public final ConstraintLayout infoAccYoom;

  @NonNull
  public final TextView labelDescrpt;

  @NonNull
  public final TextView labelMob;

  @NonNull
  public final TextView labelPayer;

  @NonNull
  public final TextView labelQiwi;

  @NonNull
  public final TextView labelVisa;

  @NonNull
  public final TextView labelYoom;

  @NonNull
  public final ConstraintLayout mainBalanceCard;

  @NonNull
  public final ConstraintLayout mainBalanceCard3;

  @NonNull
  public final ImageView mobPict;

  @NonNull
  public final ImageView payerPict;

  @NonNull
  public final EditText playerIdEdit;

  @NonNull
  public final TextView pubgLabelId;

  @NonNull
  public final LinearLayout pubgPlayerIdLayout;

  @NonNull
  public final ImageView qiwiPict;

  @NonNull
  public final ImageView saveLogo;

  @NonNull
  public final RelativeLayout savePlayerIdButton;

  /**
   * Holds a nested binding instead of the toolbar View; bind builds it from the child whose id is
   * toolbar.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final ImageView underProgressbar;

  @NonNull
  public final ImageView visaPict;

  @NonNull
  public final ImageView yoomPict;

  /**
   * Private, so only bind creates instances, after its checks. The parameters follow the field
   * order, and each value is stored unchanged.
   */
  private FragmentMainAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView accPict,
      @NonNull ConstraintLayout accountFlow, @NonNull TextView accountTotalOut,
      @NonNull TextView balanceCurrentValue, @NonNull ProgressBar balanceProgressBar,
      @NonNull TextView balanceRemainValue, @NonNull TextView btnOk, @NonNull TextView description,
      @NonNull RelativeLayout exitAccount, @NonNull ImageView exitLogo,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineMid,
      @NonNull Guideline guidelineMmid, @NonNull Guideline guidelineMmmid,
      @NonNull Guideline guidelineMmmmid, @NonNull Guideline guidelineMmmmmid,
      @NonNull Guideline guidelineMmmmmmid, @NonNull Guideline guidelineMmmmmmidd,
      @NonNull Guideline guidelineStart, @NonNull ConstraintLayout infoAccMobile,
      @NonNull ConstraintLayout infoAccPayer, @NonNull ConstraintLayout infoAccQiwi,
      @NonNull ConstraintLayout infoAccVisa, @NonNull ConstraintLayout infoAccYoom,
      @NonNull TextView labelDescrpt, @NonNull TextView labelMob, @NonNull TextView labelPayer,
      @NonNull TextView labelQiwi, @NonNull TextView labelVisa, @NonNull TextView labelYoom,
      @NonNull ConstraintLayout mainBalanceCard, @NonNull ConstraintLayout mainBalanceCard3,
      @NonNull ImageView mobPict, @NonNull ImageView payerPict, @NonNull EditText playerIdEdit,
      @NonNull TextView pubgLabelId, @NonNull LinearLayout pubgPlayerIdLayout,
      @NonNull ImageView qiwiPict, @NonNull ImageView saveLogo,
      @NonNull RelativeLayout savePlayerIdButton, @NonNull ToolbarMainBinding toolbar,
      @NonNull ImageView underProgressbar, @NonNull ImageView visaPict,
      @NonNull ImageView yoomPict) {
    this.rootView = rootView;
    this.accPict = accPict;
    this.accountFlow = accountFlow;
    this.accountTotalOut = accountTotalOut;
    this.balanceCurrentValue = balanceCurrentValue;
    this.balanceProgressBar = balanceProgressBar;
    this.balanceRemainValue = balanceRemainValue;
    this.btnOk = btnOk;
    this.description = description;
    this.exitAccount = exitAccount;
    this.exitLogo = exitLogo;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMid = guidelineMid;
    this.guidelineMmid = guidelineMmid;
    this.guidelineMmmid = guidelineMmmid;
    this.guidelineMmmmid = guidelineMmmmid;
    this.guidelineMmmmmid = guidelineMmmmmid;
    this.guidelineMmmmmmid = guidelineMmmmmmid;
    this.guidelineMmmmmmidd = guidelineMmmmmmidd;
    this.guidelineStart = guidelineStart;
    this.infoAccMobile = infoAccMobile;
    this.infoAccPayer = infoAccPayer;
    this.infoAccQiwi = infoAccQiwi;
    this.infoAccVisa = infoAccVisa;
    this.infoAccYoom = infoAccYoom;
    this.labelDescrpt = labelDescrpt;
    this.labelMob = labelMob;
    this.labelPayer = labelPayer;
    this.labelQiwi = labelQiwi;
    this.labelVisa = labelVisa;
    this.labelYoom = labelYoom;
    this.mainBalanceCard = mainBalanceCard;
    this.mainBalanceCard3 = mainBalanceCard3;
    this.mobPict = mobPict;
    this.payerPict = payerPict;
    this.playerIdEdit = playerIdEdit;
    this.pubgLabelId = pubgLabelId;
    this.pubgPlayerIdLayout = pubgPlayerIdLayout;
    this.qiwiPict = qiwiPict;
    this.saveLogo = saveLogo;
    this.savePlayerIdButton = savePlayerIdButton;
    this.toolbar = toolbar;
    this.underProgressbar = underProgressbar;
    this.visaPict = visaPict;
    this.yoomPict = yoomPict;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as accountFlow.
    return rootView;
  }

  @NonNull
  public static FragmentMainAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: the parent here only supplies layout params, and
    // addView below attaches the root when asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached before bind runs its checks, so if bind throws, the inflated
    // root remains in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed check breaks out of this labeled block past the constructor call to the shared
    // throw. id still holds the id being looked up at that moment, so with several views missing,
    // the earliest one in this sequence is reported.
    missingId: {
      id = R.id.acc_pict;
      // findChildViewById is generic and takes its type from the assignment target. A view with
      // this id but of another class fails here with ClassCastException, not with the missing-view
      // exception.
      ImageView accPict = ViewBindings.findChildViewById(rootView, id);
      if (accPict == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because this field refers to the root itself. A
      // non-ConstraintLayout root fails with ClassCastException at this line, before any later
      // lookup.
      ConstraintLayout accountFlow = (ConstraintLayout) rootView;

      id = R.id.account_total_out;
      TextView accountTotalOut = ViewBindings.findChildViewById(rootView, id);
      if (accountTotalOut == null) {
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

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.exit_account;
      RelativeLayout exitAccount = ViewBindings.findChildViewById(rootView, id);
      if (exitAccount == null) {
        break missingId;
      }

      id = R.id.exit_logo;
      ImageView exitLogo = ViewBindings.findChildViewById(rootView, id);
      if (exitLogo == null) {
        break missingId;
      }

      // The guides are resolved one id at a time in field order, and the first missing one stops
      // the sequence.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_mid;
      Guideline guidelineMid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMid == null) {
        break missingId;
      }

      id = R.id.guideline_mmid;
      Guideline guidelineMmid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMmid == null) {
        break missingId;
      }

      id = R.id.guideline_mmmid;
      Guideline guidelineMmmid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMmmid == null) {
        break missingId;
      }

      id = R.id.guideline_mmmmid;
      Guideline guidelineMmmmid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMmmmid == null) {
        break missingId;
      }

      id = R.id.guideline_mmmmmid;
      Guideline guidelineMmmmmid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMmmmmid == null) {
        break missingId;
      }

      id = R.id.guideline_mmmmmmid;
      Guideline guidelineMmmmmmid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMmmmmmid == null) {
        break missingId;
      }

      id = R.id.guideline_mmmmmmidd;
      Guideline guidelineMmmmmmidd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMmmmmmidd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.info_acc_mobile;
      ConstraintLayout infoAccMobile = ViewBindings.findChildViewById(rootView, id);
      if (infoAccMobile == null) {
        break missingId;
      }

      id = R.id.info_acc_payer;
      ConstraintLayout infoAccPayer = ViewBindings.findChildViewById(rootView, id);
      if (infoAccPayer == null) {
        break missingId;
      }

      id = R.id.info_acc_qiwi;
      ConstraintLayout infoAccQiwi = ViewBindings.findChildViewById(rootView, id);
      if (infoAccQiwi == null) {
        break missingId;
      }

      id = R.id.info_acc_visa;
      ConstraintLayout infoAccVisa = ViewBindings.findChildViewById(rootView, id);
      if (infoAccVisa == null) {
        break missingId;
      }

      id = R.id.info_acc_yoom;
      ConstraintLayout infoAccYoom = ViewBindings.findChildViewById(rootView, id);
      if (infoAccYoom == null) {
        break missingId;
      }

      id = R.id.label_descrpt;
      TextView labelDescrpt = ViewBindings.findChildViewById(rootView, id);
      if (labelDescrpt == null) {
        break missingId;
      }

      id = R.id.label_mob;
      TextView labelMob = ViewBindings.findChildViewById(rootView, id);
      if (labelMob == null) {
        break missingId;
      }

      id = R.id.label_payer;
      TextView labelPayer = ViewBindings.findChildViewById(rootView, id);
      if (labelPayer == null) {
        break missingId;
      }

      id = R.id.label_qiwi;
      TextView labelQiwi = ViewBindings.findChildViewById(rootView, id);
      if (labelQiwi == null) {
        break missingId;
      }

      id = R.id.label_visa;
      TextView labelVisa = ViewBindings.findChildViewById(rootView, id);
      if (labelVisa == null) {
        break missingId;
      }

      id = R.id.label_yoom;
      TextView labelYoom = ViewBindings.findChildViewById(rootView, id);
      if (labelYoom == null) {
        break missingId;
      }

      id = R.id.main_balance_card;
      ConstraintLayout mainBalanceCard = ViewBindings.findChildViewById(rootView, id);
      if (mainBalanceCard == null) {
        break missingId;
      }

      id = R.id.main_balance_card3;
      ConstraintLayout mainBalanceCard3 = ViewBindings.findChildViewById(rootView, id);
      if (mainBalanceCard3 == null) {
        break missingId;
      }

      id = R.id.mob_pict;
      ImageView mobPict = ViewBindings.findChildViewById(rootView, id);
      if (mobPict == null) {
        break missingId;
      }

      id = R.id.payer_pict;
      ImageView payerPict = ViewBindings.findChildViewById(rootView, id);
      if (payerPict == null) {
        break missingId;
      }

      id = R.id.player_id_edit;
      // Requires the view with this id to be an EditText or a subclass of it, as the field type
      // demands.
      EditText playerIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (playerIdEdit == null) {
        break missingId;
      }

      id = R.id.pubg_label_id;
      TextView pubgLabelId = ViewBindings.findChildViewById(rootView, id);
      if (pubgLabelId == null) {
        break missingId;
      }

      id = R.id.pubg_player_id_layout;
      LinearLayout pubgPlayerIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pubgPlayerIdLayout == null) {
        break missingId;
      }

      id = R.id.qiwi_pict;
      ImageView qiwiPict = ViewBindings.findChildViewById(rootView, id);
      if (qiwiPict == null) {
        break missingId;
      }

      id = R.id.save_logo;
      ImageView saveLogo = ViewBindings.findChildViewById(rootView, id);
      if (saveLogo == null) {
        break missingId;
      }

      id = R.id.save_player_id_button;
      RelativeLayout savePlayerIdButton = ViewBindings.findChildViewById(rootView, id);
      if (savePlayerIdButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because it is only the entry point handed to the nested
      // binding's bind. A missing toolbar is reported under R.id.toolbar like any other view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding, not the View, is what the constructor receives. Lookups after this
      // point run only once it has been built.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.under_progressbar;
      ImageView underProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (underProgressbar == null) {
        break missingId;
      }

      id = R.id.visa_pict;
      ImageView visaPict = ViewBindings.findChildViewById(rootView, id);
      if (visaPict == null) {
        break missingId;
      }

      // Passing this last check means every required id resolved, so the constructor below
      // receives only non-null views.
      id = R.id.yoom_pict;
      ImageView yoomPict = ViewBindings.findChildViewById(rootView, id);
      if (yoomPict == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so their order must match the
      // constructor's parameters exactly. For example, swapping two TextViews would still compile
      // but would bind the wrong fields.
      return new FragmentMainAccountBinding((ConstraintLayout) rootView, accPict, accountFlow,
          accountTotalOut, balanceCurrentValue, balanceProgressBar, balanceRemainValue, btnOk,
          description, exitAccount, exitLogo, guidelineEnd, guidelineMid, guidelineMmid,
          guidelineMmmid, guidelineMmmmid, guidelineMmmmmid, guidelineMmmmmmid, guidelineMmmmmmidd,
          guidelineStart, infoAccMobile, infoAccPayer, infoAccQiwi, infoAccVisa, infoAccYoom,
          labelDescrpt, labelMob, labelPayer, labelQiwi, labelVisa, labelYoom, mainBalanceCard,
          mainBalanceCard3, mobPict, payerPict, playerIdEdit, pubgLabelId, pubgPlayerIdLayout,
          qiwiPict, saveLogo, savePlayerIdButton, binding_toolbar, underProgressbar, visaPict,
          yoomPict);
    }
    // For example, if exit_logo is absent, id holds R.id.exit_logo when the break happens, and the
    // message reads "Missing required view with ID: " followed by a name of the form
    // package:id/exit_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
