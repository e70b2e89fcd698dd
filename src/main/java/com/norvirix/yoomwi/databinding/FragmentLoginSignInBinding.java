/*
 * Binds the views of the fragment_login_sign_in layout to typed final fields. Callers use an
 * inflate method, which inflates the layout and passes its root to bind, or call bind directly on
 * a root they already have. bind looks up each required child by id and builds the holder only
 * when every lookup succeeds. A missing view makes bind throw a NullPointerException that names
 * the view's resource, so removing or renaming an id fails at bind time rather than later.
 */
package com.norvirix.yoomwi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvirix.yoomwi.R;

public final class FragmentLoginSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView getLable;

  @NonNull
  public final Guideline guidelineTopImage;

  @NonNull
  public final ImageView loginSignInButton;

  @NonNull
  public final ImageView loginSignInLabel;

  @NonNull
  public final TextView loginSignInText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progress;

  private FragmentLoginSignInBinding(@NonNull ConstraintLayout rootView, @NonNull TextView getLable,
      @NonNull Guideline guidelineTopImage, @NonNull ImageView loginSignInButton,
      @NonNull ImageView loginSignInLabel, @NonNull TextView loginSignInText,
      @NonNull ImageView logo, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.getLable = getLable;
    this.guidelineTopImage = guidelineTopImage;
    this.loginSignInButton = loginSignInButton;
    this.loginSignInLabel = loginSignInLabel;
    this.loginSignInText = loginSignInText;
    this.logo = logo;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so here the parent only supplies layout params
    // for the root, and addView does the attaching when asked. Parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSignInBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed check breaks out of this block past the constructor call, with id still holding the
    // id that failed. Lookups run in this order, so when several views are missing the first one
    // here is reported.
    missingId: {
      id = R.id.get_lable;
      TextView getLable = ViewBindings.findChildViewById(rootView, id);
      if (getLable == null) {
        break missingId;
      }

      id = R.id.guideline_top_image;
      Guideline guidelineTopImage = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopImage == null) {
        break missingId;
      }

      id = R.id.login_sign_in_button;
      ImageView loginSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (loginSignInButton == null) {
        break missingId;
      }

      id = R.id.login_sign_in_label;
      ImageView loginSignInLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginSignInLabel == null) {
        break missingId;
      }

      id = R.id.login_sign_in_text;
      TextView loginSignInText = ViewBindings.findChildViewById(rootView, id);
      if (loginSignInText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentLoginSignInBinding((ConstraintLayout) rootView, getLable,
          guidelineTopImage, loginSignInButton, loginSignInLabel, loginSignInText, logo, progress);
    }
    // getResourceName turns the numeric id into its full name, for example package:id/logo when
    // the logo lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
