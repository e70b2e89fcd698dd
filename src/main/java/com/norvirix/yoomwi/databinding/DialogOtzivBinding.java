/*
 * Binds the views of the dialog_otziv layout, including five separate star images, to typed fields
 * so callers skip repeated id lookups. Both inflate overloads end in bind, and bind can also take
 * a tree that is already inflated. Bind checks the required children one at a time in a fixed
 * order and stops at the first one that is missing. It builds the instance only after all of them
 * are found, so no field is ever null. The object keeps no other state.
 */
package com.norvirix.yoomwi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvirix.yoomwi.R;

public final class DialogOtzivBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCancell;

  @NonNull
  public final Guideline glEndRightPlanet;

  @NonNull
  public final Guideline glStartLeftPlanet;

  /**
   * Each of the five star images is a separate required field, so bind fails if any one of them is
   * absent from the layout.
   */
  @NonNull
  public final ImageView iv1star;

  @NonNull
  public final ImageView iv2star;

  @NonNull
  public final ImageView iv3star;

  @NonNull
  public final ImageView iv4star;

  @NonNull
  public final ImageView iv5star;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView otzivclose;

  /**
   * Filled with the root view itself rather than a looked-up child, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Declared as a LinearLayout, so the view with this id must have that type for the generic
   * lookup in bind to assign it.
   */
  @NonNull
  public final LinearLayout rlPlanetStar;

  @NonNull
  public final TextView tvHeaderxD;

  private DialogOtzivBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnCancell,
      @NonNull Guideline glEndRightPlanet, @NonNull Guideline glStartLeftPlanet,
      @NonNull ImageView iv1star, @NonNull ImageView iv2star, @NonNull ImageView iv3star,
      @NonNull ImageView iv4star, @NonNull ImageView iv5star, @NonNull LinearLayout llTop,
      @NonNull TextView otzivclose, @NonNull RelativeLayout rlBack,
      @NonNull LinearLayout rlPlanetStar, @NonNull TextView tvHeaderxD) {
    this.rootView = rootView;
    this.btnCancell = btnCancell;
    this.glEndRightPlanet = glEndRightPlanet;
    this.glStartLeftPlanet = glStartLeftPlanet;
    this.iv1star = iv1star;
    this.iv2star = iv2star;
    this.iv3star = iv3star;
    this.iv4star = iv4star;
    this.iv5star = iv5star;
    this.llTop = llTop;
    this.otzivclose = otzivclose;
    this.rlBack = rlBack;
    this.rlPlanetStar = rlPlanetStar;
    this.tvHeaderxD = tvHeaderxD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtzivBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root without a parent and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtzivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root; attaching is
    // done by hand below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_otziv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtzivBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns every failed lookup into a single exit: break skips the constructor
    // and goes to the exception code, with id still set to the view that was not found.
    missingId: {
      id = R.id.btnCancell;
      ImageButton btnCancell = ViewBindings.findChildViewById(rootView, id);
      if (btnCancell == null) {
        break missingId;
      }

      id = R.id.glEndRightPlanet;
      Guideline glEndRightPlanet = ViewBindings.findChildViewById(rootView, id);
      if (glEndRightPlanet == null) {
        break missingId;
      }

      id = R.id.glStartLeftPlanet;
      Guideline glStartLeftPlanet = ViewBindings.findChildViewById(rootView, id);
      if (glStartLeftPlanet == null) {
        break missingId;
      }

      // The five star lookups run from iv1star to iv5star; if several stars are absent, the
      // exception names the lowest-numbered one.
      id = R.id.iv1star;
      ImageView iv1star = ViewBindings.findChildViewById(rootView, id);
      if (iv1star == null) {
        break missingId;
      }

      id = R.id.iv2star;
      ImageView iv2star = ViewBindings.findChildViewById(rootView, id);
      if (iv2star == null) {
        break missingId;
      }

      id = R.id.iv3star;
      ImageView iv3star = ViewBindings.findChildViewById(rootView, id);
      if (iv3star == null) {
        break missingId;
      }

      id = R.id.iv4star;
      ImageView iv4star = ViewBindings.findChildViewById(rootView, id);
      if (iv4star == null) {
        break missingId;
      }

      id = R.id.iv5star;
      ImageView iv5star = ViewBindings.findChildViewById(rootView, id);
      if (iv5star == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.otzivclose;
      TextView otzivclose = ViewBindings.findChildViewById(rootView, id);
      if (otzivclose == null) {
        break missingId;
      }

      // Cast of the root instead of a child lookup; a root of another type throws
      // ClassCastException here, before rlPlanetStar and tvHeaderxD are checked.
      RelativeLayout rlBack = (RelativeLayout) rootView;

      id = R.id.rlPlanetStar;
      LinearLayout rlPlanetStar = ViewBindings.findChildViewById(rootView, id);
      if (rlPlanetStar == null) {
        break missingId;
      }

      id = R.id.tvHeaderxD;
      TextView tvHeaderxD = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderxD == null) {
        break missingId;
      }

      return new DialogOtzivBinding((RelativeLayout) rootView, btnCancell, glEndRightPlanet,
          glStartLeftPlanet, iv1star, iv2star, iv3star, iv4star, iv5star, llTop, otzivclose,
          rlBack, rlPlanetStar, tvHeaderxD);
    }
    // If otzivclose were missing, for example, id would still be R.id.otzivclose and its resource
    // name would be added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
