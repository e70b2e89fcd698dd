/*
 * Wraps the views of the dialog_giftbox_result_no layout so callers reach them through typed
 * fields instead of repeated id lookups. Both inflate overloads end in bind, and bind can also
 * take a tree that is already inflated. Bind resolves every required child before calling the
 * private constructor, so a built instance never holds a null view. Nothing changes after
 * construction.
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

public final class DialogGiftboxResultNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final TextView chanceWinTvx;

  @NonNull
  public final Guideline glEndRightPlanet;

  @NonNull
  public final Guideline glStartLeftPlanet;

  @NonNull
  public final ImageView image122;

  @NonNull
  public final LinearLayout llTopp;

  /**
   * Not looked up by id: bind stores the root view itself here, so rlBack and getRoot() are the
   * same object.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvHeaderr;

  private DialogGiftboxResultNoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull TextView chanceWinTvx,
      @NonNull Guideline glEndRightPlanet, @NonNull Guideline glStartLeftPlanet,
      @NonNull ImageView image122, @NonNull LinearLayout llTopp, @NonNull RelativeLayout rlBack,
      @NonNull TextView tvHeaderr) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.chanceWinTvx = chanceWinTvx;
    this.glEndRightPlanet = glEndRightPlanet;
    this.glStartLeftPlanet = glStartLeftPlanet;
    this.image122 = image122;
    this.llTopp = llTopp;
    this.rlBack = rlBack;
    this.tvHeaderr = tvHeaderr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftboxResultNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftboxResultNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent without adding it; the add happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_giftbox_result_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftboxResultNoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null the break leaves id
    // holding that view's id, which the code after the block turns into a resource name.
    missingId: {
      id = R.id.btnCancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.chance_win_tvx;
      TextView chanceWinTvx = ViewBindings.findChildViewById(rootView, id);
      if (chanceWinTvx == null) {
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

      id = R.id.image122;
      ImageView image122 = ViewBindings.findChildViewById(rootView, id);
      if (image122 == null) {
        break missingId;
      }

      id = R.id.llTopp;
      LinearLayout llTopp = ViewBindings.findChildViewById(rootView, id);
      if (llTopp == null) {
        break missingId;
      }

      // Cast instead of lookup; a root that is not a RelativeLayout fails here with
      // ClassCastException rather than the missing-view exception.
      RelativeLayout rlBack = (RelativeLayout) rootView;

      id = R.id.tvHeaderr;
      TextView tvHeaderr = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderr == null) {
        break missingId;
      }

      return new DialogGiftboxResultNoBinding((RelativeLayout) rootView, btnCancel, chanceWinTvx,
          glEndRightPlanet, glStartLeftPlanet, image122, llTopp, rlBack, tvHeaderr);
    }
    // Reached only through a break; if llTopp is absent, for example, id is still R.id.llTopp and
    // the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
