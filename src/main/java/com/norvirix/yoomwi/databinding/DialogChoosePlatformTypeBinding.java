/*
 * Wraps the dialog_choose_platform_type layout so callers reach its named views through final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves each id in a fixed order and calls the private constructor only when
 * all of them are found. If any id is absent, bind throws before an object exists, so a
 * constructed instance never holds a null field. The instance keeps no state beyond these
 * references and changes no view.
 */
package com.norvirix.yoomwi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvirix.yoomwi.R;

/**
 * Implementing ViewBinding lets code that accepts any binding call getRoot to get the top-level
 * view.
 */
public final class DialogChoosePlatformTypeBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind stores this same RelativeLayout here and in rlBack.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final Guideline glEndLeftPlanet;

  @NonNull
  public final Guideline glEndRightPlanet;

  @NonNull
  public final Guideline glStartLeftPlanet;

  @NonNull
  public final Guideline glStartRightPlanet;

  @NonNull
  public final ImageView ivEarth;

  @NonNull
  public final ImageView ivJupiter;

  @NonNull
  public final ImageView ivSaturn;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar pbJupiter;

  /**
   * Not a lookup result: it is the root view itself, so rlBack and getRoot() return one object.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlInfoBlock;

  @NonNull
  public final RelativeLayout rlPlanetEarth;

  @NonNull
  public final RelativeLayout rlPlanetJupiter;

  @NonNull
  public final RelativeLayout rlPlanetSaturn;

  @NonNull
  public final TextView tvEarth;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvJupiter;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvSaturn;

  /**
   * Private so that instances come only from bind, which passes each argument after checking it is
   * non-null; arguments follow the order in which the fields are declared.
   */
  private DialogChoosePlatformTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull Guideline glEndLeftPlanet,
      @NonNull Guideline glEndRightPlanet, @NonNull Guideline glStartLeftPlanet,
      @NonNull Guideline glStartRightPlanet, @NonNull ImageView ivEarth,
      @NonNull ImageView ivJupiter, @NonNull ImageView ivSaturn, @NonNull LinearLayout llTop,
      @NonNull ProgressBar pbJupiter, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlInfoBlock, @NonNull RelativeLayout rlPlanetEarth,
      @NonNull RelativeLayout rlPlanetJupiter, @NonNull RelativeLayout rlPlanetSaturn,
      @NonNull TextView tvEarth, @NonNull TextView tvHeader, @NonNull TextView tvJupiter,
      @NonNull TextView tvQuestion1, @NonNull TextView tvQuestion2, @NonNull TextView tvSaturn) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.glEndLeftPlanet = glEndLeftPlanet;
    this.glEndRightPlanet = glEndRightPlanet;
    this.glStartLeftPlanet = glStartLeftPlanet;
    this.glStartRightPlanet = glStartRightPlanet;
    this.ivEarth = ivEarth;
    this.ivJupiter = ivJupiter;
    this.ivSaturn = ivSaturn;
    this.llTop = llTop;
    this.pbJupiter = pbJupiter;
    this.rlBack = rlBack;
    this.rlInfoBlock = rlInfoBlock;
    this.rlPlanetEarth = rlPlanetEarth;
    this.rlPlanetJupiter = rlPlanetJupiter;
    this.rlPlanetSaturn = rlPlanetSaturn;
    this.tvEarth = tvEarth;
    this.tvHeader = tvHeader;
    this.tvJupiter = tvJupiter;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvSaturn = tvSaturn;
  }

  /**
   * Returns the root, which is the view a dialog or parent container should show or attach.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the tree is built with no parent, so the XML
   * root's layout parameters are not resolved against any container and nothing is attached.
   */
  @NonNull
  public static DialogChoosePlatformTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; passing
   * null with true ends in a NullPointerException.
   */
  @NonNull
  public static DialogChoosePlatformTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // bind needs; parent is still passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.dialog_choose_platform_type, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned binding pointed at the new root, not
      // at parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout; rootView must be a RelativeLayout or the
   * casts throw ClassCastException.
   */
  @NonNull
  public static DialogChoosePlatformTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so when a break leaves the block, id still names the
    // view that was not found; the order also decides which id is reported when several are
    // missing, e.g. with both tvEarth and tvSaturn absent the message names tvEarth.
    missingId: {
      id = R.id.btnCancel;
      // ViewBindings.findChildViewById searches the children of rootView, so the root's own id is
      // never matched here.
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.glEndLeftPlanet;
      Guideline glEndLeftPlanet = ViewBindings.findChildViewById(rootView, id);
      if (glEndLeftPlanet == null) {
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

      id = R.id.glStartRightPlanet;
      Guideline glStartRightPlanet = ViewBindings.findChildViewById(rootView, id);
      if (glStartRightPlanet == null) {
        break missingId;
      }

      id = R.id.ivEarth;
      ImageView ivEarth = ViewBindings.findChildViewById(rootView, id);
      if (ivEarth == null) {
        break missingId;
      }

      id = R.id.ivJupiter;
      ImageView ivJupiter = ViewBindings.findChildViewById(rootView, id);
      if (ivJupiter == null) {
        break missingId;
      }

      id = R.id.ivSaturn;
      ImageView ivSaturn = ViewBindings.findChildViewById(rootView, id);
      if (ivSaturn == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pbJupiter;
      ProgressBar pbJupiter = ViewBindings.findChildViewById(rootView, id);
      if (pbJupiter == null) {
        break missingId;
      }

      // The root is used directly for rlBack with no id check, so rlBack can never be the reported
      // missing view.
      RelativeLayout rlBack = (RelativeLayout) rootView;

      id = R.id.rlInfoBlock;
      RelativeLayout rlInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoBlock == null) {
        break missingId;
      }

      id = R.id.rlPlanetEarth;
      RelativeLayout rlPlanetEarth = ViewBindings.findChildViewById(rootView, id);
      if (rlPlanetEarth == null) {
        break missingId;
      }

      id = R.id.rlPlanetJupiter;
      RelativeLayout rlPlanetJupiter = ViewBindings.findChildViewById(rootView, id);
      if (rlPlanetJupiter == null) {
        break missingId;
      }

      id = R.id.rlPlanetSaturn;
      RelativeLayout rlPlanetSaturn = ViewBindings.findChildViewById(rootView, id);
      if (rlPlanetSaturn == null) {
        break missingId;
      }

      id = R.id.tvEarth;
      TextView tvEarth = ViewBindings.findChildViewById(rootView, id);
      if (tvEarth == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvJupiter;
      TextView tvJupiter = ViewBindings.findChildViewById(rootView, id);
      if (tvJupiter == null) {
        break missingId;
      }

      id = R.id.tvQuestion1;
      TextView tvQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion1 == null) {
        break missingId;
      }

      id = R.id.tvQuestion2;
      TextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      id = R.id.tvSaturn;
      TextView tvSaturn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // giving the same object as rlBack.
      return new DialogChoosePlatformTypeBinding((RelativeLayout) rootView, btnCancel,
          glEndLeftPlanet, glEndRightPlanet, glStartLeftPlanet, glStartRightPlanet, ivEarth,
          ivJupiter, ivSaturn, llTop, pbJupiter, rlBack, rlInfoBlock, rlPlanetEarth,
          rlPlanetJupiter, rlPlanetSaturn, tvEarth, tvHeader, tvJupiter, tvQuestion1, tvQuestion2,
          tvSaturn);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
