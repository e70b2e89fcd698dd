/*
 * Holds typed references to the views of the welcome_screen_three layout so callers can reach each
 * child without repeated lookups. Both inflate overloads inflate that layout and hand the root to
 * bind, and bind can also be called directly on a root that is already inflated. bind looks up
 * every required child by id in a fixed order and builds the binding only when all of them are
 * found. Otherwise it throws, naming the first id that was not found. The root ConstraintLayout is
 * kept privately, returned by getRoot, and also exposed as accountDescription.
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

import com.norvirix.yoomwi.R;

public final class WelcomeScreenThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself to fill this field
   * rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout accountDescription;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imgNiz;

  @NonNull
  public final TextView nextWelcome;

  @NonNull
  public final ImageView pointlast;

  @NonNull
  public final LinearLayout pointsWelcome;

  @NonNull
  public final TextView skipWelcome;

  @NonNull
  public final ImageView welcomeOneImg;

  @NonNull
  public final ImageView welcomeOneImgd;

  @NonNull
  public final TextView welcomeOneLabel;

  @NonNull
  public final TextView welcomeOneText;

  @NonNull
  public final TextView welcomeOneTextd;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * non-null; that is what backs the NonNull annotations on the fields.
   */
  private WelcomeScreenThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountDescription, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView imgNiz, @NonNull TextView nextWelcome, @NonNull ImageView pointlast,
      @NonNull LinearLayout pointsWelcome, @NonNull TextView skipWelcome,
      @NonNull ImageView welcomeOneImg, @NonNull ImageView welcomeOneImgd,
      @NonNull TextView welcomeOneLabel, @NonNull TextView welcomeOneText,
      @NonNull TextView welcomeOneTextd) {
    this.rootView = rootView;
    this.accountDescription = accountDescription;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgNiz = imgNiz;
    this.nextWelcome = nextWelcome;
    this.pointlast = pointlast;
    this.pointsWelcome = pointsWelcome;
    this.skipWelcome = skipWelcome;
    this.welcomeOneImg = welcomeOneImg;
    this.welcomeOneImgd = welcomeOneImgd;
    this.welcomeOneLabel = welcomeOneLabel;
    this.welcomeOneText = welcomeOneText;
    this.welcomeOneTextd = welcomeOneTextd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeScreenThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root ends up with no parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeScreenThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attachment is always false here, and attaching is done by hand
    // below. When attachToParent is true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.welcome_screen_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so the returned object refers to views that are already in the
    // parent when one was requested.
    return bind(root);
  }

  @NonNull
  public static WelcomeScreenThreeBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error thrown below.
    int id;
    // This labeled block lets any failed lookup skip the constructor call and fall through to the
    // throw after the block.
    missingId: {
      // The cast happens before any id check, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout accountDescription = (ConstraintLayout) rootView;

      // Each lookup first stores its id in id, so after a break that variable still holds the id
      // whose lookup returned null. For example, if next_welcome is absent, the loop stops there
      // with id set to that value.
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imgNiz;
      ImageView imgNiz = ViewBindings.findChildViewById(rootView, id);
      if (imgNiz == null) {
        break missingId;
      }

      id = R.id.next_welcome;
      TextView nextWelcome = ViewBindings.findChildViewById(rootView, id);
      if (nextWelcome == null) {
        break missingId;
      }

      id = R.id.pointlast;
      ImageView pointlast = ViewBindings.findChildViewById(rootView, id);
      if (pointlast == null) {
        break missingId;
      }

      id = R.id.points_welcome;
      LinearLayout pointsWelcome = ViewBindings.findChildViewById(rootView, id);
      if (pointsWelcome == null) {
        break missingId;
      }

      id = R.id.skip_welcome;
      TextView skipWelcome = ViewBindings.findChildViewById(rootView, id);
      if (skipWelcome == null) {
        break missingId;
      }

      id = R.id.welcome_one_img;
      ImageView welcomeOneImg = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOneImg == null) {
        break missingId;
      }

      id = R.id.welcome_one_imgd;
      ImageView welcomeOneImgd = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOneImgd == null) {
        break missingId;
      }

      id = R.id.welcome_one_label;
      TextView welcomeOneLabel = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOneLabel == null) {
        break missingId;
      }

      id = R.id.welcome_one_text;
      TextView welcomeOneText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOneText == null) {
        break missingId;
      }

      id = R.id.welcome_one_textd;
      TextView welcomeOneTextd = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOneTextd == null) {
        break missingId;
      }

      // Reaching this line means all thirteen child lookups succeeded.
      return new WelcomeScreenThreeBinding((ConstraintLayout) rootView, accountDescription,
          guidelineBottom, guidelineEnd, guidelineStart, imgNiz, nextWelcome, pointlast,
          pointsWelcome, skipWelcome, welcomeOneImg, welcomeOneImgd, welcomeOneLabel, welcomeOneText,
          welcomeOneTextd);
    }
    // getResourceName turns the numeric id into its resource name, so the error message names the
    // view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
