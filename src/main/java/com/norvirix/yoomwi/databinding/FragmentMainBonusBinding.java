/*
 * Binds the views of the fragment_main_bonus layout to typed final fields, so callers reach them
 * without repeated id lookups. Callers either inflate the layout through one of the inflate
 * overloads, which end in bind, or pass an already inflated root straight to bind. bind looks up
 * each required child by id in a fixed order and wraps the toolbar child in its own
 * ToolbarMainBinding. It then hands everything to the private constructor, or throws naming the
 * first id it could not find.
 */
package com.norvirix.yoomwi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.norvirix.yoomwi.R;

/**
 * Every field is final and set only by the constructor, so an instance always reflects the one
 * view tree it was bound from.
 */
public final class FragmentMainBonusBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind passes the same cast root for both this and bonusFlow, so the two
   * fields hold one object.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout bonusFlow;

  @NonNull public final ImageView copyButton;

  /**
   * Guidelines such as this, start, promStart and promEnd are ConstraintLayout helpers that only
   * mark positions for constraints; they draw nothing.
   */
  @NonNull public final Guideline end;

  @NonNull public final ImageView imageView;

  @NonNull public final ImageView imageViewRaketa;

  @NonNull public final TextView l1;

  @NonNull public final ConstraintLayout l2;

  @NonNull public final ConstraintLayout l245;

  @NonNull public final ConstraintLayout l2456;

  @NonNull public final TextView l4;

  @NonNull public final TextView l41;

  @NonNull public final ConstraintLayout l7;

  @NonNull public final TextView l77;

  @NonNull public final TextView labelBonusPercent;

  @NonNull public final LinearLayout ll1;

  @NonNull public final TextView mainBonusTotalg;

  @NonNull public final TextView mainBonusTotalx;

  @NonNull public final Guideline promEnd;

  @NonNull public final Guideline promStart;

  @NonNull public final PinEntryEditText promocodeEdit;

  @NonNull public final TextView promocodeValue;

  @NonNull public final ConstraintLayout sendPromocodeButton;

  @NonNull public final ConstraintLayout shareButton;

  @NonNull public final Guideline start;

  /**
   * A nested binding rather than a view, so the toolbar's inner views are reached through its own
   * fields, and toolbar.getRoot() gives the toolbar view itself.
   */
  @NonNull public final ToolbarMainBinding toolbar;

  /**
   * Private, so bind is the only caller, and every argument has passed its null check before it
   * arrives here.
   */
  private FragmentMainBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bonusFlow, @NonNull ImageView copyButton, @NonNull Guideline end,
      @NonNull ImageView imageView, @NonNull ImageView imageViewRaketa, @NonNull TextView l1,
      @NonNull ConstraintLayout l2, @NonNull ConstraintLayout l245,
      @NonNull ConstraintLayout l2456, @NonNull TextView l4, @NonNull TextView l41,
      @NonNull ConstraintLayout l7, @NonNull TextView l77, @NonNull TextView labelBonusPercent,
      @NonNull LinearLayout ll1, @NonNull TextView mainBonusTotalg,
      @NonNull TextView mainBonusTotalx, @NonNull Guideline promEnd,
      @NonNull Guideline promStart, @NonNull PinEntryEditText promocodeEdit,
      @NonNull TextView promocodeValue, @NonNull ConstraintLayout sendPromocodeButton,
      @NonNull ConstraintLayout shareButton, @NonNull Guideline start,
      @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.bonusFlow = bonusFlow;
    this.copyButton = copyButton;
    this.end = end;
    this.imageView = imageView;
    this.imageViewRaketa = imageViewRaketa;
    this.l1 = l1;
    this.l2 = l2;
    this.l245 = l245;
    this.l2456 = l2456;
    this.l4 = l4;
    this.l41 = l41;
    this.l7 = l7;
    this.l77 = l77;
    this.labelBonusPercent = labelBonusPercent;
    this.ll1 = ll1;
    this.mainBonusTotalg = mainBonusTotalg;
    this.mainBonusTotalx = mainBonusTotalx;
    this.promEnd = promEnd;
    this.promStart = promStart;
    this.promocodeEdit = promocodeEdit;
    this.promocodeValue = promocodeValue;
    this.sendPromocodeButton = sendPromocodeButton;
    this.shareButton = shareButton;
    this.start = start;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // bind casts the root to ConstraintLayout when it builds the binding, so a root of any other
    // type fails there with a ClassCastException and never reaches this getter.
    return rootView;
  }

  @NonNull
  public static FragmentMainBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and its XML layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand afterwards, because LayoutInflater.inflate
    // returns the parent when it attaches, and bind needs the layout's own root. Passing the
    // parent still lets the root get layout parameters of the parent's type.
    View root = inflater.inflate(R.layout.fragment_main_bonus, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBonusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported after the block.
    int id;
    // A break from this labelled block skips the return and falls through to the error path, with
    // id still holding the id of the lookup that failed.
    missingId: {
      // The root itself, not a child lookup, so it needs no null check; a root that is not a
      // ConstraintLayout throws a ClassCastException here.
      ConstraintLayout bonusFlow = (ConstraintLayout) rootView;

      id = R.id.copy_button;
      // findChildViewById searches beneath rootView and returns null when no view has this id. Its
      // result is cast to the declared type, so a view with this id but of another class fails
      // with a ClassCastException rather than taking the missing-view path.
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_raketa;
      ImageView imageViewRaketa = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRaketa == null) {
        break missingId;
      }

      id = R.id.l1;
      TextView l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      ConstraintLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l245;
      ConstraintLayout l245 = ViewBindings.findChildViewById(rootView, id);
      if (l245 == null) {
        break missingId;
      }

      id = R.id.l2456;
      ConstraintLayout l2456 = ViewBindings.findChildViewById(rootView, id);
      if (l2456 == null) {
        break missingId;
      }

      id = R.id.l4;
      TextView l4 = ViewBindings.findChildViewById(rootView, id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.l41;
      TextView l41 = ViewBindings.findChildViewById(rootView, id);
      if (l41 == null) {
        break missingId;
      }

      id = R.id.l7;
      ConstraintLayout l7 = ViewBindings.findChildViewById(rootView, id);
      if (l7 == null) {
        break missingId;
      }

      id = R.id.l77;
      TextView l77 = ViewBindings.findChildViewById(rootView, id);
      if (l77 == null) {
        break missingId;
      }

      id = R.id.label_bonus_percent;
      TextView labelBonusPercent = ViewBindings.findChildViewById(rootView, id);
      if (labelBonusPercent == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.main_bonus_totalg;
      TextView mainBonusTotalg = ViewBindings.findChildViewById(rootView, id);
      if (mainBonusTotalg == null) {
        break missingId;
      }

      id = R.id.main_bonus_totalx;
      TextView mainBonusTotalx = ViewBindings.findChildViewById(rootView, id);
      if (mainBonusTotalx == null) {
        break missingId;
      }

      id = R.id.prom_end;
      Guideline promEnd = ViewBindings.findChildViewById(rootView, id);
      if (promEnd == null) {
        break missingId;
      }

      id = R.id.prom_start;
      Guideline promStart = ViewBindings.findChildViewById(rootView, id);
      if (promStart == null) {
        break missingId;
      }

      id = R.id.promocode_edit;
      PinEntryEditText promocodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (promocodeEdit == null) {
        break missingId;
      }

      id = R.id.promocode_value;
      TextView promocodeValue = ViewBindings.findChildViewById(rootView, id);
      if (promocodeValue == null) {
        break missingId;
      }

      id = R.id.send_promocode_button;
      ConstraintLayout sendPromocodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendPromocodeButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ConstraintLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because its children belong to the toolbar layout and are bound
      // separately below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are looked up by ToolbarMainBinding.bind, not by the checks in
      // this method.
      ToolbarMainBinding toolbarBinding = ToolbarMainBinding.bind(toolbar);

      // The cast root goes in twice, as rootView and as bonusFlow, matching the assignment at the
      // top of the block.
      return new FragmentMainBonusBinding((ConstraintLayout) rootView, bonusFlow, copyButton, end,
          imageView, imageViewRaketa, l1, l2, l245, l2456, l4, l41, l7, l77, labelBonusPercent, ll1,
          mainBonusTotalg, mainBonusTotalx, promEnd, promStart, promocodeEdit, promocodeValue,
          sendPromocodeButton, shareButton, start, toolbarBinding);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, for example ending
    // in id/copy_button when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported: if both copy_button and end were absent, the
    // message names copy_button and end is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
