/*
 * Binds the views of the fragment_ban_flow layout to final fields. inflate loads the layout and
 * hands its root to bind, which looks up the five required children in order and builds the object
 * only when all of them exist. The first child found missing ends binding with a
 * NullPointerException that names its id.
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

public final class FragmentBanFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helpButton;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final Guideline top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private FragmentBanFlowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView helpButton,
      @NonNull ImageView image1, @NonNull Guideline top, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.helpButton = helpButton;
    this.image1 = image1;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBanFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBanFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so addView below decides attachment; a true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_ban_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBanFlowBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failing id in it; with help_button
      // present and tv1 missing, the message names tv1.
      id = R.id.help_button;
      TextView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.top;
      Guideline top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // This cast runs only after all five lookups succeed, so a root that is not a
      // ConstraintLayout but has every child fails here with ClassCastException.
      return new FragmentBanFlowBinding((ConstraintLayout) rootView, helpButton, image1, top, tv1,
          tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
