/*
 * Binds the views of the fragment_main_flow layout to typed fields, so callers reach each one
 * through a field instead of looking it up by id. A caller either inflates the layout through one
 * of the inflate methods, which pass the new view tree to bind, or passes an already inflated tree
 * straight to bind. bind looks up each required view by id in a fixed order and stops at the first
 * missing one, throwing an exception that names that id. Only when every lookup succeeds does it
 * call the private constructor, so a returned instance has every field set; the root layout is
 * held twice, as the private root and as mainFlow, and one child is wrapped in its own nested
 * binding.
 */
package com.norvirix.yoomwi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvirix.yoomwi.R;

/**
 * Holds only final references, so a binding stays tied to the one view tree it was built from; a
 * new tree needs a new bind call.
 */
public final class FragmentMainFlowBinding implements ViewBinding {
    /**
     * The top view of the inflated layout, returned by getRoot; bind stores the same object in
     * mainFlow, so both fields point to one ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout accountLayout;

    @NonNull
    public final TextView balanceCurrentValue;

    @NonNull
    public final ProgressBar balanceProgressBar;

    @NonNull
    public final TextView balanceRemainValue;

    @NonNull
    public final ConstraintLayout bonusLayout;

    @NonNull
    public final ConstraintLayout boxLayout;

    @NonNull
    public final TextView descrMoreR;

    @NonNull
    public final TextView getLable;

    /**
     * Holds the nested binding for the child found under R.id.getUcButton, not that child view
     * itself.
     */
    @NonNull
    public final GetUcYoomwiBinding getUcButton;

    /**
     * The Guideline fields from here down are looked up and null-checked like every other view, so
     * removing any of them from the layout makes bind throw, even though guidelines draw nothing
     * on screen.
     */
    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final Guideline guideline51;

    @NonNull
    public final Guideline guideline7;

    @NonNull
    public final Guideline guidelineBalanceCurrentEnd;

    @NonNull
    public final Guideline guidelineBalanceCurrentEnd2;

    @NonNull
    public final Guideline guidelineBalanceRemainStart;

    @NonNull
    public final Guideline guidelineBalanceRemainStart2;

    @NonNull
    public final Guideline guidelineBalanceTop;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineEnd2;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineStart2;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final ConstraintLayout helpButton;

    @NonNull
    public final TextView info1;

    @NonNull
    public final TextView info2;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll22;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ImageView mainAccountLogo;

    @NonNull
    public final ConstraintLayout mainBalanceCard;

    @NonNull
    public final TextView mainBonusTotal;

    @NonNull
    public final ImageView mainBoxLogo;

    @NonNull
    public final ImageView mainFaqLoqo;

    /**
     * Unlike the other fields this one is not found by id: bind assigns the root view itself here,
     * cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout mainFlow;

    @NonNull
    public final ImageView mainGiftLogo;

    @NonNull
    public final TextView mainGiftValue;

    @NonNull
    public final ImageView mainLoqoCard;

    @NonNull
    public final ImageView mainPaymentLogo;

    @NonNull
    public final TextView mainTotalOut;

    /**
     * Typed as plain View, so callers need a cast before using any subclass-specific method on it.
     */
    @NonNull
    public final View niz;

    @NonNull
    public final ConstraintLayout paymentLayout;

    @NonNull
    public final Space space;

    @NonNull
    public final ImageView underProgressbar;

    /**
     * Private, so bind is the only path that creates an instance; the constructor stores each
     * argument without checks and relies on bind having rejected every null lookup first.
     */
    private FragmentMainFlowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout accountLayout, @NonNull TextView balanceCurrentValue,
            @NonNull ProgressBar balanceProgressBar, @NonNull TextView balanceRemainValue,
            @NonNull ConstraintLayout bonusLayout, @NonNull ConstraintLayout boxLayout,
            @NonNull TextView descrMoreR, @NonNull TextView getLable,
            @NonNull GetUcYoomwiBinding getUcButton, @NonNull Guideline guideline2,
            @NonNull Guideline guideline3, @NonNull Guideline guideline4,
            @NonNull Guideline guideline5, @NonNull Guideline guideline51,
            @NonNull Guideline guideline7, @NonNull Guideline guidelineBalanceCurrentEnd,
            @NonNull Guideline guidelineBalanceCurrentEnd2,
            @NonNull Guideline guidelineBalanceRemainStart,
            @NonNull Guideline guidelineBalanceRemainStart2,
            @NonNull Guideline guidelineBalanceTop, @NonNull Guideline guidelineBottom,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEnd2,
            @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStart2,
            @NonNull Guideline guidelineTop, @NonNull ConstraintLayout helpButton,
            @NonNull TextView info1, @NonNull TextView info2, @NonNull LinearLayout ll1,
            @NonNull LinearLayout ll22, @NonNull ImageView logo,
            @NonNull ImageView mainAccountLogo, @NonNull ConstraintLayout mainBalanceCard,
            @NonNull TextView mainBonusTotal, @NonNull ImageView mainBoxLogo,
            @NonNull ImageView mainFaqLoqo, @NonNull ConstraintLayout mainFlow,
            @NonNull ImageView mainGiftLogo, @NonNull TextView mainGiftValue,
            @NonNull ImageView mainLoqoCard, @NonNull ImageView mainPaymentLogo,
            @NonNull TextView mainTotalOut, @NonNull View niz,
            @NonNull ConstraintLayout paymentLayout, @NonNull Space space,
            @NonNull ImageView underProgressbar) {
        // Plain assignments in parameter order; the fields, these parameters and the argument list
        // at the end of bind all follow one order, so adding a view means changing all three
        // together.
        this.rootView = rootView;
        this.accountLayout = accountLayout;
        this.balanceCurrentValue = balanceCurrentValue;
        this.balanceProgressBar = balanceProgressBar;
        this.balanceRemainValue = balanceRemainValue;
        this.bonusLayout = bonusLayout;
        this.boxLayout = boxLayout;
        this.descrMoreR = descrMoreR;
        this.getLable = getLable;
        this.getUcButton = getUcButton;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline51 = guideline51;
        this.guideline7 = guideline7;
        this.guidelineBalanceCurrentEnd = guidelineBalanceCurrentEnd;
        this.guidelineBalanceCurrentEnd2 = guidelineBalanceCurrentEnd2;
        this.guidelineBalanceRemainStart = guidelineBalanceRemainStart;
        this.guidelineBalanceRemainStart2 = guidelineBalanceRemainStart2;
        this.guidelineBalanceTop = guidelineBalanceTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEnd2 = guidelineEnd2;
        this.guidelineStart = guidelineStart;
        this.guidelineStart2 = guidelineStart2;
        this.guidelineTop = guidelineTop;
        this.helpButton = helpButton;
        this.info1 = info1;
        this.info2 = info2;
        this.ll1 = ll1;
        this.ll22 = ll22;
        this.logo = logo;
        this.mainAccountLogo = mainAccountLogo;
        this.mainBalanceCard = mainBalanceCard;
        this.mainBonusTotal = mainBonusTotal;
        this.mainBoxLogo = mainBoxLogo;
        this.mainFaqLoqo = mainFaqLoqo;
        this.mainFlow = mainFlow;
        this.mainGiftLogo = mainGiftLogo;
        this.mainGiftValue = mainGiftValue;
        this.mainLoqoCard = mainLoqoCard;
        this.mainPaymentLogo = mainPaymentLogo;
        this.mainTotalOut = mainTotalOut;
        this.niz = niz;
        this.paymentLayout = paymentLayout;
        this.space = space;
        this.underProgressbar = underProgressbar;
    }

    /**
     * Returns the same object as mainFlow, the view to hand to whatever hosts this layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout params from the XML are
     * not applied and the caller must add the root to a container itself.
     */
    @NonNull
    public static FragmentMainFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attach false, so the addView
        // branch there never runs from this path.
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, is used by the inflater only to build layout params for the root;
     * attaching happens separately through addView below.
     */
    @NonNull
    public static FragmentMainFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater would otherwise return the
        // parent instead of the inflated view, and bind needs the layout's own root so it can cast
        // it to ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_main_flow, parent, false);
        // When true, the root is added as the parent's last child, keeping the layout params
        // created from the parent during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing, the root has already been
        // added to the parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Takes a view tree that is already inflated and checks it against the layout's required ids.
     * The root must be a ConstraintLayout or the casts below throw ClassCastException, and any
     * missing child makes the method throw NullPointerException instead of returning.
     */
    @NonNull
    public static FragmentMainFlowBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; after a break it still names the view that failed,
        // which the message after the block needs.
        int id;
        // Labeled block: each failed lookup breaks out to the throw at the end, and the only
        // normal exit is the return inside it, so a partial binding is never built.
        missingId: {
            id = R.id.account_layout;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when nothing with this id is found; the result is cast to the
            // variable's type, so a view of another class under this id fails with
            // ClassCastException.
            ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountLayout == null) {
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

            id = R.id.bonus_layout;
            ConstraintLayout bonusLayout = ViewBindings.findChildViewById(rootView, id);
            if (bonusLayout == null) {
                break missingId;
            }

            id = R.id.box_layout;
            ConstraintLayout boxLayout = ViewBindings.findChildViewById(rootView, id);
            if (boxLayout == null) {
                break missingId;
            }

            id = R.id.descr_moreR;
            TextView descrMoreR = ViewBindings.findChildViewById(rootView, id);
            if (descrMoreR == null) {
                break missingId;
            }

            id = R.id.get_lable;
            TextView getLable = ViewBindings.findChildViewById(rootView, id);
            if (getLable == null) {
                break missingId;
            }

            // Fetched as a plain View because the typed access for this child comes from the
            // nested binding built next, not from a cast here.
            id = R.id.getUcButton;
            View getUcButton = ViewBindings.findChildViewById(rootView, id);
            if (getUcButton == null) {
                break missingId;
            }
            // The nested bind runs as soon as the child is found, before the remaining lookups, so
            // its work is already done even if a later id turns out to be missing.
            GetUcYoomwiBinding binding_getUcButton = GetUcYoomwiBinding.bind(getUcButton);

            // Lookups run in declaration order, so when several ids are missing the exception
            // names the first one in this sequence; for example, with both info1 and logo absent
            // it reports info1.
            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.guideline5;
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.guideline51;
            Guideline guideline51 = ViewBindings.findChildViewById(rootView, id);
            if (guideline51 == null) {
                break missingId;
            }

            id = R.id.guideline7;
            Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
            if (guideline7 == null) {
                break missingId;
            }

            id = R.id.guideline_balance_current_end;
            Guideline guidelineBalanceCurrentEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBalanceCurrentEnd == null) {
                break missingId;
            }

            id = R.id.guideline_balance_current_end2;
            Guideline guidelineBalanceCurrentEnd2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBalanceCurrentEnd2 == null) {
                break missingId;
            }

            id = R.id.guideline_balance_remain_start;
            Guideline guidelineBalanceRemainStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBalanceRemainStart == null) {
                break missingId;
            }

            id = R.id.guideline_balance_remain_start2;
            Guideline guidelineBalanceRemainStart2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBalanceRemainStart2 == null) {
                break missingId;
            }

            id = R.id.guideline_balance_top;
            Guideline guidelineBalanceTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBalanceTop == null) {
                break missingId;
            }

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

            id = R.id.guideline_end2;
            Guideline guidelineEnd2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd2 == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.guideline_start2;
            Guideline guidelineStart2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart2 == null) {
                break missingId;
            }

            id = R.id.guideline_top;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.help_button;
            ConstraintLayout helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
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

            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll22;
            LinearLayout ll22 = ViewBindings.findChildViewById(rootView, id);
            if (ll22 == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.main_account_logo;
            ImageView mainAccountLogo = ViewBindings.findChildViewById(rootView, id);
            if (mainAccountLogo == null) {
                break missingId;
            }

            id = R.id.main_balance_card;
            ConstraintLayout mainBalanceCard = ViewBindings.findChildViewById(rootView, id);
            if (mainBalanceCard == null) {
                break missingId;
            }

            // Text views such as this one are only found here; nothing in this class sets or reads
            // their text.
            id = R.id.main_bonus_total;
            TextView mainBonusTotal = ViewBindings.findChildViewById(rootView, id);
            if (mainBonusTotal == null) {
                break missingId;
            }

            id = R.id.main_box_logo;
            ImageView mainBoxLogo = ViewBindings.findChildViewById(rootView, id);
            if (mainBoxLogo == null) {
                break missingId;
            }

            id = R.id.main_faq_loqo;
            ImageView mainFaqLoqo = ViewBindings.findChildViewById(rootView, id);
            if (mainFaqLoqo == null) {
                break missingId;
            }

            // The root is not searched for, since findChildViewById skips it; it is cast directly,
            // and a root of another type throws ClassCastException here.
            ConstraintLayout mainFlow = (ConstraintLayout) rootView;

            id = R.id.main_gift_logo;
            ImageView mainGiftLogo = ViewBindings.findChildViewById(rootView, id);
            if (mainGiftLogo == null) {
                break missingId;
            }

            id = R.id.main_gift_value;
            TextView mainGiftValue = ViewBindings.findChildViewById(rootView, id);
            if (mainGiftValue == null) {
                break missingId;
            }

            id = R.id.main_loqo_card;
            ImageView mainLoqoCard = ViewBindings.findChildViewById(rootView, id);
            if (mainLoqoCard == null) {
                break missingId;
            }

            id = R.id.main_payment_logo;
            ImageView mainPaymentLogo = ViewBindings.findChildViewById(rootView, id);
            if (mainPaymentLogo == null) {
                break missingId;
            }

            id = R.id.main_total_out;
            TextView mainTotalOut = ViewBindings.findChildViewById(rootView, id);
            if (mainTotalOut == null) {
                break missingId;
            }

            id = R.id.niz;
            View niz = ViewBindings.findChildViewById(rootView, id);
            if (niz == null) {
                break missingId;
            }

            id = R.id.payment_layout;
            ConstraintLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentLayout == null) {
                break missingId;
            }

            // Space draws nothing, yet it is still a required view here and its absence makes bind
            // throw.
            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            // Last required lookup; getting past it means every local passed to the constructor is
            // non-null.
            id = R.id.under_progressbar;
            ImageView underProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (underProgressbar == null) {
                break missingId;
            }

            // Reached only after all checks pass; the root is cast again for the private field,
            // giving the same object already stored in mainFlow.
            return new FragmentMainFlowBinding((ConstraintLayout) rootView, accountLayout,
                    balanceCurrentValue, balanceProgressBar, balanceRemainValue, bonusLayout,
                    boxLayout, descrMoreR, getLable, binding_getUcButton, guideline2, guideline3,
                    guideline4, guideline5, guideline51, guideline7, guidelineBalanceCurrentEnd,
                    guidelineBalanceCurrentEnd2, guidelineBalanceRemainStart,
                    guidelineBalanceRemainStart2, guidelineBalanceTop, guidelineBottom,
                    guidelineEnd, guidelineEnd2, guidelineStart, guidelineStart2, guidelineTop,
                    helpButton, info1, info2, ll1, ll22, logo, mainAccountLogo, mainBalanceCard,
                    mainBonusTotal, mainBoxLogo, mainFaqLoqo, mainFlow, mainGiftLogo, mainGiftValue,
                    mainLoqoCard, mainPaymentLogo, mainTotalOut, niz, paymentLayout, space,
                    underProgressbar);
        }
        // getResourceName turns the numeric id into its full name in the form package:type/entry,
        // so the message shows the layout id rather than a bare number; it throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException signals that the tree does not match this layout, so a tree
        // inflated from a different layout fails here rather than yielding a binding with empty
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
