/*
 * Wraps the fragment_main_giftbox layout in typed references so callers reach its views without
 * looking them up by hand. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves each required child by id, wraps the nested toolbar in its own binding and
 * passes everything to the private constructor. If any lookup returns null, bind stops at that
 * view and throws with the resource name of its id, so a returned binding has every field set. An
 * instance holds nothing beyond these final references.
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

public final class FragmentMainGiftboxBinding implements ViewBinding {
  /**
   * The inflated layout's top view, which getRoot returns; giftboxFlow refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chanceWinTv;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView giftboxEnableTv;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout giftboxFlow;

  @NonNull
  public final TextView giftboxLabel;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image23;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView imageFon2;

  @NonNull
  public final TextView itxtLot;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView statusReklami;

  @NonNull
  public final TextView textsunduk;

  /**
   * A nested binding rather than a view, built by ToolbarMainBinding.bind from the child found
   * under the toolbar id.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView winSumTv;

  /**
   * Private, so instances come only from bind after all lookups succeed; the arguments are stored
   * without further checks.
   */
  private FragmentMainGiftboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chanceWinTv, @NonNull ConstraintLayout cl1, @NonNull Guideline end,
      @NonNull TextView giftboxEnableTv, @NonNull ConstraintLayout giftboxFlow,
      @NonNull TextView giftboxLabel, @NonNull ImageView image1, @NonNull ImageView image23,
      @NonNull ImageView image3, @NonNull ImageView imageFon2, @NonNull TextView itxtLot,
      @NonNull Guideline start, @NonNull TextView statusReklami, @NonNull TextView textsunduk,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView winSumTv) {
    this.rootView = rootView;
    this.chanceWinTv = chanceWinTv;
    this.cl1 = cl1;
    this.end = end;
    this.giftboxEnableTv = giftboxEnableTv;
    this.giftboxFlow = giftboxFlow;
    this.giftboxLabel = giftboxLabel;
    this.image1 = image1;
    this.image23 = image23;
    this.image3 = image3;
    this.imageFon2 = imageFon2;
    this.itxtLot = itxtLot;
    this.start = start;
    this.statusReklami = statusReklami;
    this.textsunduk = textsunduk;
    this.toolbar = toolbar;
    this.winSumTv = winSumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMainGiftboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentMainGiftboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root instead of the
    // parent, which bind needs, while a given parent still supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.fragment_main_giftbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, so the one reported missing is the first absent one in
   * that order.
   */
  @NonNull
  public static FragmentMainGiftboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so breaking out of this block leaves id naming the view
    // that was not found, and later views go unchecked.
    missingId: {
      id = R.id.chance_win_tv;
      TextView chanceWinTv = ViewBindings.findChildViewById(rootView, id);
      if (chanceWinTv == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.giftbox_enable_tv;
      TextView giftboxEnableTv = ViewBindings.findChildViewById(rootView, id);
      if (giftboxEnableTv == null) {
        break missingId;
      }

      // The child lookup searches only beneath the root, so the root's own entry is taken by a
      // cast; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout giftboxFlow = (ConstraintLayout) rootView;

      id = R.id.giftbox_label;
      TextView giftboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftboxLabel == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image23;
      ImageView image23 = ViewBindings.findChildViewById(rootView, id);
      if (image23 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_fon2;
      ImageView imageFon2 = ViewBindings.findChildViewById(rootView, id);
      if (imageFon2 == null) {
        break missingId;
      }

      id = R.id.itxt_lot;
      TextView itxtLot = ViewBindings.findChildViewById(rootView, id);
      if (itxtLot == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.statusReklami;
      TextView statusReklami = ViewBindings.findChildViewById(rootView, id);
      if (statusReklami == null) {
        break missingId;
      }

      id = R.id.textsunduk;
      TextView textsunduk = ViewBindings.findChildViewById(rootView, id);
      if (textsunduk == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so the nested bind never receives null.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.win_sum_tv;
      TextView winSumTv = ViewBindings.findChildViewById(rootView, id);
      if (winSumTv == null) {
        break missingId;
      }

      // Reached only if every lookup above found its view.
      return new FragmentMainGiftboxBinding((ConstraintLayout) rootView, chanceWinTv, cl1, end,
          giftboxEnableTv, giftboxFlow, giftboxLabel, image1, image23, image3, imageFon2, itxtLot,
          start, statusReklami, textsunduk, binding_toolbar, winSumTv);
    }
    // Example: if cl1 is absent, id still holds R.id.cl1, getResourceName gives a name of the form
    // package:id/cl1, and the message is "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
