/*
 * Gives typed access to the views of the get_uc_yoomwi layout, either by inflating it or by
 * wrapping a tree that is already inflated. Both inflate overloads end in bind, which looks up
 * each required child under the root and throws a NullPointerException naming the first id it
 * cannot find. A returned binding therefore never holds a null view.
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

public final class GetUcYoomwiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout getUcYoomwi;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView mainGetUcLogo;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private GetUcYoomwiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout getUcYoomwi, @NonNull Guideline guideline6,
      @NonNull ImageView mainGetUcLogo, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.getUcYoomwi = getUcYoomwi;
    this.guideline6 = guideline6;
    this.mainGetUcLogo = mainGetUcLogo;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetUcYoomwiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetUcYoomwiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attaching off, and attaching is done by addView below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.get_uc_yoomwi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetUcYoomwiBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    ConstraintLayout getUcYoomwi = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.main_get_uc_logo;
      ImageView mainGetUcLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainGetUcLogo == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new GetUcYoomwiBinding((ConstraintLayout) rootView, getUcYoomwi, guideline6,
          mainGetUcLogo, textView6);
    }
    // Reached only through a break, so id still holds the id of the view that was not found.
    // getResourceName returns the full name in the form package:id/entry, for example ending in
    // id/textView6 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
