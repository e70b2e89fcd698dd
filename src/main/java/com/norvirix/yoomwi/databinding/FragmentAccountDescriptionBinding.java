/*
 * Holds typed references to the views of the fragment_account_description layout so callers can
 * reach them without repeated lookups. Both inflate overloads load that layout and pass the result
 * to bind. bind resolves each child id in a fixed order and calls the private constructor only
 * after every lookup succeeds. The root view serves both as the root and as the accountDescription
 * field, and the toolbar child is wrapped in its own ToolbarAccYoomwiBinding. A missing child
 * stops binding with a NullPointerException naming the first absent id.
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

public final class FragmentAccountDescriptionBinding implements ViewBinding {
  /**
   * Same object as accountDescription, since bind passes the root, cast to ConstraintLayout, for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountDescription;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final View divider2;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imgNiz;

  @NonNull
  public final ImageView questionLogo;

  @NonNull
  public final ImageView questionLogo2;

  @NonNull
  public final ImageView questionLogo3;

  @NonNull
  public final ImageView questionLogo4;

  @NonNull
  public final ImageView questionLogo5;

  @NonNull
  public final TextView step1;

  @NonNull
  public final LinearLayout step13;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step3;

  @NonNull
  public final TextView step4;

  @NonNull
  public final TextView step5;

  /**
   * A nested binding built from the view with id toolbar rather than the raw view, so that view's
   * own children are reached through this object.
   */
  @NonNull
  public final ToolbarAccYoomwiBinding toolbar;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned non-null; each field is therefore set and never null.
   */
  private FragmentAccountDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountDescription, @NonNull TextView descriptionLabel,
      @NonNull View divider2, @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView imgNiz,
      @NonNull ImageView questionLogo, @NonNull ImageView questionLogo2,
      @NonNull ImageView questionLogo3, @NonNull ImageView questionLogo4,
      @NonNull ImageView questionLogo5, @NonNull TextView step1, @NonNull LinearLayout step13,
      @NonNull TextView step2, @NonNull TextView step3, @NonNull TextView step4,
      @NonNull TextView step5, @NonNull ToolbarAccYoomwiBinding toolbar) {
    this.rootView = rootView;
    this.accountDescription = accountDescription;
    this.descriptionLabel = descriptionLabel;
    this.divider2 = divider2;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgNiz = imgNiz;
    this.questionLogo = questionLogo;
    this.questionLogo2 = questionLogo2;
    this.questionLogo3 = questionLogo3;
    this.questionLogo4 = questionLogo4;
    this.questionLogo5 = questionLogo5;
    this.step1 = step1;
    this.step13 = step13;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentAccountDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always left false here and done by hand below.
    View root = inflater.inflate(R.layout.fragment_account_description, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDescriptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if every child is present.
      ConstraintLayout accountDescription = (ConstraintLayout) rootView;

      // Lookups run in this order and id always holds the id being checked, so only the first
      // missing view is reported; for example, if description_label exists but divider2 does not,
      // the break leaves id equal to R.id.divider2 and no later id is checked.
      id = R.id.description_label;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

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

      id = R.id.question_logo;
      ImageView questionLogo = ViewBindings.findChildViewById(rootView, id);
      if (questionLogo == null) {
        break missingId;
      }

      id = R.id.question_logo2;
      ImageView questionLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (questionLogo2 == null) {
        break missingId;
      }

      id = R.id.question_logo3;
      ImageView questionLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (questionLogo3 == null) {
        break missingId;
      }

      id = R.id.question_logo4;
      ImageView questionLogo4 = ViewBindings.findChildViewById(rootView, id);
      if (questionLogo4 == null) {
        break missingId;
      }

      id = R.id.question_logo5;
      ImageView questionLogo5 = ViewBindings.findChildViewById(rootView, id);
      if (questionLogo5 == null) {
        break missingId;
      }

      id = R.id.step1;
      TextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step13;
      LinearLayout step13 = ViewBindings.findChildViewById(rootView, id);
      if (step13 == null) {
        break missingId;
      }

      id = R.id.step2;
      TextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      TextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step4;
      TextView step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.step5;
      TextView step5 = ViewBindings.findChildViewById(rootView, id);
      if (step5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and then handed to ToolbarAccYoomwiBinding.bind, whose result is
      // stored instead of the view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarAccYoomwiBinding binding_toolbar = ToolbarAccYoomwiBinding.bind(toolbar);

      return new FragmentAccountDescriptionBinding((ConstraintLayout) rootView,
          accountDescription, descriptionLabel, divider2, guidelineBottom, guidelineEnd,
          guidelineStart, imgNiz, questionLogo, questionLogo2, questionLogo3, questionLogo4,
          questionLogo5, step1, step13, step2, step3, step4, step5, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the saved int id into its full resource
    // name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
