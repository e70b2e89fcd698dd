/*
 * Gives typed access to the views of the dialog_choose_zaim layout: the root RelativeLayout, a
 * cancel button, guidelines, a top LinearLayout, six numbered sets of container, image and text,
 * and several header texts. Control runs from either inflate overload into bind, which finds each
 * view by id and constructs the binding only after all lookups succeed. A missing id stops bind
 * with a NullPointerException naming that id, so every public field of a built instance refers to
 * a real view. Fields are final and set once in the constructor, and the class does not touch the
 * views beyond holding them.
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

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot without knowing this
 * layout.
 */
public final class DialogChooseZaimBinding implements ViewBinding {
  /**
   * The same RelativeLayout instance that bind also stores in rlBack.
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

  /**
   * Starts the numbered set ivEarth to ivEarth6; each member has its own id and lookup, so adding
   * or removing one means changing the field, the constructor parameter and the bind step
   * together.
   */
  @NonNull
  public final ImageView ivEarth;

  @NonNull
  public final ImageView ivEarth2;

  @NonNull
  public final ImageView ivEarth3;

  @NonNull
  public final ImageView ivEarth4;

  @NonNull
  public final ImageView ivEarth5;

  @NonNull
  public final ImageView ivEarth6;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Holds the root itself rather than a child found by id.
   */
  @NonNull
  public final RelativeLayout rlBack;

  /**
   * rlZaim1 to rlZaim6 are bound independently; nothing here links a container to the ivEarth or
   * tvEarth view with the same number.
   */
  @NonNull
  public final RelativeLayout rlZaim1;

  @NonNull
  public final RelativeLayout rlZaim2;

  @NonNull
  public final RelativeLayout rlZaim3;

  @NonNull
  public final RelativeLayout rlZaim4;

  @NonNull
  public final RelativeLayout rlZaim5;

  @NonNull
  public final RelativeLayout rlZaim6;

  /**
   * The text views follow the same numbering as the images, with one field per id.
   */
  @NonNull
  public final TextView tvEarth;

  @NonNull
  public final TextView tvEarth2;

  @NonNull
  public final TextView tvEarth3;

  @NonNull
  public final TextView tvEarth4;

  @NonNull
  public final TextView tvEarth5;

  @NonNull
  public final TextView tvEarth6;

  @NonNull
  public final TextView tvHeader;

  /**
   * A separate view from tvHeader and tvHeaderx, checked in bind under its own id.
   */
  @NonNull
  public final TextView tvHeaderrr;

  @NonNull
  public final TextView tvHeaderx;

  /**
   * Only bind calls this, after every argument has been found, which keeps the non-null
   * annotations true.
   */
  private DialogChooseZaimBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnCancel,
      @NonNull Guideline glEndLeftPlanet, @NonNull Guideline glEndRightPlanet,
      @NonNull Guideline glStartLeftPlanet, @NonNull Guideline glStartRightPlanet,
      @NonNull ImageView ivEarth, @NonNull ImageView ivEarth2, @NonNull ImageView ivEarth3,
      @NonNull ImageView ivEarth4, @NonNull ImageView ivEarth5, @NonNull ImageView ivEarth6,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlZaim1,
      @NonNull RelativeLayout rlZaim2, @NonNull RelativeLayout rlZaim3,
      @NonNull RelativeLayout rlZaim4, @NonNull RelativeLayout rlZaim5,
      @NonNull RelativeLayout rlZaim6, @NonNull TextView tvEarth, @NonNull TextView tvEarth2,
      @NonNull TextView tvEarth3, @NonNull TextView tvEarth4, @NonNull TextView tvEarth5,
      @NonNull TextView tvEarth6, @NonNull TextView tvHeader, @NonNull TextView tvHeaderrr,
      @NonNull TextView tvHeaderx) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.glEndLeftPlanet = glEndLeftPlanet;
    this.glEndRightPlanet = glEndRightPlanet;
    this.glStartLeftPlanet = glStartLeftPlanet;
    this.glStartRightPlanet = glStartRightPlanet;
    this.ivEarth = ivEarth;
    this.ivEarth2 = ivEarth2;
    this.ivEarth3 = ivEarth3;
    this.ivEarth4 = ivEarth4;
    this.ivEarth5 = ivEarth5;
    this.ivEarth6 = ivEarth6;
    this.llTop = llTop;
    this.rlBack = rlBack;
    this.rlZaim1 = rlZaim1;
    this.rlZaim2 = rlZaim2;
    this.rlZaim3 = rlZaim3;
    this.rlZaim4 = rlZaim4;
    this.rlZaim5 = rlZaim5;
    this.rlZaim6 = rlZaim6;
    this.tvEarth = tvEarth;
    this.tvEarth2 = tvEarth2;
    this.tvEarth3 = tvEarth3;
    this.tvEarth4 = tvEarth4;
    this.tvEarth5 = tvEarth5;
    this.tvEarth6 = tvEarth6;
    this.tvHeader = tvHeader;
    this.tvHeaderrr = tvHeaderrr;
    this.tvHeaderx = tvHeaderx;
  }

  /**
   * Returns rootView, the view to pass to a dialog or a parent container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout without a parent container and without attaching it anywhere.
   */
  @NonNull
  public static DialogChooseZaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static DialogChooseZaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root instead of parent, so bind gets the tree
    // it expects; the parent argument still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_choose_zaim, parent, false);
    if (attachToParent) {
      // Attaching manually keeps the returned binding rooted at the new view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must come from this layout and have a RelativeLayout at its top; otherwise a cast
   * fails, or a lookup comes back null and the method throws.
   */
  @NonNull
  public static DialogChooseZaimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so on break it names the first missing
    // view in this order; for instance, if rlZaim3 and tvEarth2 are both absent, rlZaim3 is
    // reported because it is checked earlier.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById looks only below rootView, never at rootView's own id.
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

      id = R.id.ivEarth2;
      ImageView ivEarth2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEarth2 == null) {
        break missingId;
      }

      id = R.id.ivEarth3;
      ImageView ivEarth3 = ViewBindings.findChildViewById(rootView, id);
      if (ivEarth3 == null) {
        break missingId;
      }

      id = R.id.ivEarth4;
      ImageView ivEarth4 = ViewBindings.findChildViewById(rootView, id);
      if (ivEarth4 == null) {
        break missingId;
      }

      id = R.id.ivEarth5;
      ImageView ivEarth5 = ViewBindings.findChildViewById(rootView, id);
      if (ivEarth5 == null) {
        break missingId;
      }

      id = R.id.ivEarth6;
      ImageView ivEarth6 = ViewBindings.findChildViewById(rootView, id);
      if (ivEarth6 == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Taken straight from rootView with no lookup, so it can never be the reported missing id.
      RelativeLayout rlBack = (RelativeLayout) rootView;

      id = R.id.rlZaim1;
      RelativeLayout rlZaim1 = ViewBindings.findChildViewById(rootView, id);
      if (rlZaim1 == null) {
        break missingId;
      }

      id = R.id.rlZaim2;
      RelativeLayout rlZaim2 = ViewBindings.findChildViewById(rootView, id);
      if (rlZaim2 == null) {
        break missingId;
      }

      id = R.id.rlZaim3;
      RelativeLayout rlZaim3 = ViewBindings.findChildViewById(rootView, id);
      if (rlZaim3 == null) {
        break missingId;
      }

      id = R.id.rlZaim4;
      RelativeLayout rlZaim4 = ViewBindings.findChildViewById(rootView, id);
      if (rlZaim4 == null) {
        break missingId;
      }

      id = R.id.rlZaim5;
      RelativeLayout rlZaim5 = ViewBindings.findChildViewById(rootView, id);
      if (rlZaim5 == null) {
        break missingId;
      }

      id = R.id.rlZaim6;
      RelativeLayout rlZaim6 = ViewBindings.findChildViewById(rootView, id);
      if (rlZaim6 == null) {
        break missingId;
      }

      id = R.id.tvEarth;
      TextView tvEarth = ViewBindings.findChildViewById(rootView, id);
      if (tvEarth == null) {
        break missingId;
      }

      id = R.id.tvEarth2;
      TextView tvEarth2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEarth2 == null) {
        break missingId;
      }

      id = R.id.tvEarth3;
      TextView tvEarth3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEarth3 == null) {
        break missingId;
      }

      id = R.id.tvEarth4;
      TextView tvEarth4 = ViewBindings.findChildViewById(rootView, id);
      if (tvEarth4 == null) {
        break missingId;
      }

      id = R.id.tvEarth5;
      TextView tvEarth5 = ViewBindings.findChildViewById(rootView, id);
      if (tvEarth5 == null) {
        break missingId;
      }

      id = R.id.tvEarth6;
      TextView tvEarth6 = ViewBindings.findChildViewById(rootView, id);
      if (tvEarth6 == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHeaderrr;
      TextView tvHeaderrr = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderrr == null) {
        break missingId;
      }

      id = R.id.tvHeaderx;
      TextView tvHeaderx = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderx == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView is cast once more for the
      // rootView field, giving the same object as rlBack.
      return new DialogChooseZaimBinding((RelativeLayout) rootView, btnCancel, glEndLeftPlanet,
          glEndRightPlanet, glStartLeftPlanet, glStartRightPlanet, ivEarth, ivEarth2, ivEarth3,
          ivEarth4, ivEarth5, ivEarth6, llTop, rlBack, rlZaim1, rlZaim2, rlZaim3, rlZaim4, rlZaim5,
          rlZaim6, tvEarth, tvEarth2, tvEarth3, tvEarth4, tvEarth5, tvEarth6, tvHeader, tvHeaderrr,
          tvHeaderx);
    }
    // Converts the numeric id to its resource name so the exception text identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with the name appended to the message, before any binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
