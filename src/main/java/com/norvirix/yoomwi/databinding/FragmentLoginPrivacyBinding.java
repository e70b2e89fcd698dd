/*
 * Gives typed, final references to the views of the fragment_login_privacy layout: guidelines, an
 * image, text views and a checkbox. Either inflate overload builds the tree and calls bind, which
 * looks up each required child by id and builds the binding only if all are present. A missing
 * child makes bind throw an exception that names the id. getRoot returns the ConstraintLayout root
 * for the caller to display.
 */
package com.norvirix.yoomwi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvirix.yoomwi.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each field is
 * non-null.
 */
public final class FragmentLoginPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottomCheckbox;

  @NonNull
  public final Guideline guidelineCheckboxEnd;

  @NonNull
  public final Guideline guidelineTopImage;

  @NonNull
  public final TextView loginPrivacyAccept;

  @NonNull
  public final TextView loginPrivacyDecline;

  @NonNull
  public final ImageView loginPrivacyLabel;

  @NonNull
  public final TextView loginPrivacyText;

  /**
   * Holds the platform CheckBox type, so the layout element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final CheckBox privacyCheckbox;

  private FragmentLoginPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottomCheckbox, @NonNull Guideline guidelineCheckboxEnd,
      @NonNull Guideline guidelineTopImage, @NonNull TextView loginPrivacyAccept,
      @NonNull TextView loginPrivacyDecline, @NonNull ImageView loginPrivacyLabel,
      @NonNull TextView loginPrivacyText, @NonNull CheckBox privacyCheckbox) {
    this.rootView = rootView;
    this.guidelineBottomCheckbox = guidelineBottomCheckbox;
    this.guidelineCheckboxEnd = guidelineCheckboxEnd;
    this.guidelineTopImage = guidelineTopImage;
    this.loginPrivacyAccept = loginPrivacyAccept;
    this.loginPrivacyDecline = loginPrivacyDecline;
    this.loginPrivacyLabel = loginPrivacyLabel;
    this.loginPrivacyText = loginPrivacyText;
    this.privacyCheckbox = privacyCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so layout params are built, then attaches only
    // when the caller asks.
    View root = inflater.inflate(R.layout.fragment_login_privacy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so breaking out leaves the first missing id; if both the
    // accept and decline views are absent, only login_privacy_accept is reported because it is
    // checked first.
    missingId: {
      id = R.id.guideline_bottom_checkbox;
      Guideline guidelineBottomCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomCheckbox == null) {
        break missingId;
      }

      id = R.id.guideline_checkbox_end;
      Guideline guidelineCheckboxEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCheckboxEnd == null) {
        break missingId;
      }

      id = R.id.guideline_top_image;
      Guideline guidelineTopImage = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopImage == null) {
        break missingId;
      }

      id = R.id.login_privacy_accept;
      TextView loginPrivacyAccept = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacyAccept == null) {
        break missingId;
      }

      id = R.id.login_privacy_decline;
      TextView loginPrivacyDecline = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacyDecline == null) {
        break missingId;
      }

      id = R.id.login_privacy_label;
      ImageView loginPrivacyLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacyLabel == null) {
        break missingId;
      }

      id = R.id.login_privacy_text;
      TextView loginPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacyText == null) {
        break missingId;
      }

      id = R.id.privacy_checkbox;
      CheckBox privacyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckbox == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentLoginPrivacyBinding((ConstraintLayout) rootView,
          guidelineBottomCheckbox, guidelineCheckboxEnd, guidelineTopImage, loginPrivacyAccept,
          loginPrivacyDecline, loginPrivacyLabel, loginPrivacyText, privacyCheckbox);
    }
    // Maps the numeric id to its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
