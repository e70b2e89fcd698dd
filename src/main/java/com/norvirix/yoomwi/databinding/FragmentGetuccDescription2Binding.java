/*
 * Keeps direct references to every view of the fragment_getucc_description2 layout, including two
 * nested bindings: one for the child with id get_uc and one for the toolbar. The inflate overloads
 * load the layout and pass its root to bind. bind checks each required child id in a fixed order,
 * binds the two nested views as it reaches them, and calls the private constructor only when
 * nothing is missing. The root is cast to ConstraintLayout up front and stored twice, as rootView
 * and as accountDescription. The first absent id ends binding with a NullPointerException naming
 * it.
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

public final class FragmentGetuccDescription2Binding implements ViewBinding {
  /**
   * Holds the same object as accountDescription; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountDescription;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * A binding built from the get_uc child rather than the view itself, so that child's own views
   * are reached through it.
   */
  @NonNull
  public final GetUcYoomwiBinding getUc;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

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
  public final ImageView questionLogo6;

  @NonNull
  public final ImageView questionLogo7;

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

  @NonNull
  public final TextView step6;

  @NonNull
  public final TextView step7;

  /**
   * Built the same way as getUc, from the child with id toolbar.
   */
  @NonNull
  public final ToolbarAccYoomwiBinding toolbar;

  /**
   * Private and called only from bind after every lookup has succeeded, so no field of a
   * constructed instance is null.
   */
  private FragmentGetuccDescription2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountDescription, @NonNull TextView descriptionLabel,
      @NonNull View divider1, @NonNull View divider2, @NonNull GetUcYoomwiBinding getUc,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView questionLogo,
      @NonNull ImageView questionLogo2, @NonNull ImageView questionLogo3,
      @NonNull ImageView questionLogo4, @NonNull ImageView questionLogo5,
      @NonNull ImageView questionLogo6, @NonNull ImageView questionLogo7, @NonNull TextView step1,
      @NonNull LinearLayout step13, @NonNull TextView step2, @NonNull TextView step3,
      @NonNull TextView step4, @NonNull TextView step5, @NonNull TextView step6,
      @NonNull TextView step7, @NonNull ToolbarAccYoomwiBinding toolbar) {
    this.rootView = rootView;
    this.accountDescription = accountDescription;
    this.descriptionLabel = descriptionLabel;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.getUc = getUc;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.questionLogo = questionLogo;
    this.questionLogo2 = questionLogo2;
    this.questionLogo3 = questionLogo3;
    this.questionLogo4 = questionLogo4;
    this.questionLogo5 = questionLogo5;
    this.questionLogo6 = questionLogo6;
    this.questionLogo7 = questionLogo7;
    this.step1 = step1;
    this.step13 = step13;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
    this.step6 = step6;
    this.step7 = step7;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetuccDescription2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a container
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetuccDescription2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater never attaches, and addView below does
    // it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_getucc_description2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetuccDescription2Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Cast before any child lookup, so a root of another type fails with ClassCastException
      // before any missing-child check.
      ConstraintLayout accountDescription = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so a break leaves the id of the first missing child;
      // if description_label, divider1 and divider2 are found but get_uc is not, the message names
      // get_uc and no later id is checked.
      id = R.id.description_label;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.get_uc;
      View getUc = ViewBindings.findChildViewById(rootView, id);
      if (getUc == null) {
        break missingId;
      }
      // This bind runs as soon as get_uc is found, before the guideline and later lookups, so if
      // it throws, that exception is raised ahead of any missing-child error for those later ids.
      GetUcYoomwiBinding binding_getUc = GetUcYoomwiBinding.bind(getUc);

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

      id = R.id.question_logo6;
      ImageView questionLogo6 = ViewBindings.findChildViewById(rootView, id);
      if (questionLogo6 == null) {
        break missingId;
      }

      id = R.id.question_logo7;
      ImageView questionLogo7 = ViewBindings.findChildViewById(rootView, id);
      if (questionLogo7 == null) {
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

      id = R.id.step6;
      TextView step6 = ViewBindings.findChildViewById(rootView, id);
      if (step6 == null) {
        break missingId;
      }

      id = R.id.step7;
      TextView step7 = ViewBindings.findChildViewById(rootView, id);
      if (step7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound last, after every other lookup has passed, and stored in place of the raw toolbar
      // view.
      ToolbarAccYoomwiBinding binding_toolbar = ToolbarAccYoomwiBinding.bind(toolbar);

      // Arguments must follow the constructor's parameter order; the cast rootView and
      // accountDescription are the same object.
      return new FragmentGetuccDescription2Binding((ConstraintLayout) rootView,
          accountDescription, descriptionLabel, divider1, divider2, binding_getUc,
          guidelineBottom, guidelineEnd, guidelineStart, questionLogo, questionLogo2,
          questionLogo3, questionLogo4, questionLogo5, questionLogo6, questionLogo7, step1,
          step13, step2, step3, step4, step5, step6, step7, binding_toolbar);
    }
    // Reached only by a break; getResourceName maps the saved int id to its full resource name for
    // the message, and the thrown NullPointerException takes the place of a return value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
