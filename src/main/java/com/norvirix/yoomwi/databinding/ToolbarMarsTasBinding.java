/*
 * Gives typed, non-null access to the eleven child views of the toolbar_mars_tas layout, one of
 * them a ProgressBar and one an ImageView, plus its ConstraintLayout root. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds every required child in a fixed order
 * and either builds the immutable binding or throws a NullPointerException naming the first absent
 * id. The binding shares no state beyond the view objects it holds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvirix.yoomwi.R;

public final class ToolbarMarsTasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView celText;

  @NonNull
  public final TextView celTextEwe;

  @NonNull
  public final TextView celTextEweSkok;

  @NonNull
  public final TextView celTextPoluch;

  @NonNull
  public final TextView celTextProgress;

  @NonNull
  public final TextView celTextProgressSkok;

  @NonNull
  public final TextView celTextSkok;

  @NonNull
  public final TextView marsNagrada;

  @NonNull
  public final ProgressBar marsProgressBar;

  @NonNull
  public final ImageView marsUnderProgressbar;

  @NonNull
  public final TextView slash;

  /**
   * Holds the layout root itself, not a child, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout toolbarMrs;

  /**
   * Private, so construction goes only through bind. Both rootView and toolbarMrs receive the same
   * root view there.
   */
  private ToolbarMarsTasBinding(@NonNull ConstraintLayout rootView, @NonNull TextView celText,
      @NonNull TextView celTextEwe, @NonNull TextView celTextEweSkok, @NonNull TextView celTextPoluch,
      @NonNull TextView celTextProgress, @NonNull TextView celTextProgressSkok,
      @NonNull TextView celTextSkok, @NonNull TextView marsNagrada,
      @NonNull ProgressBar marsProgressBar, @NonNull ImageView marsUnderProgressbar,
      @NonNull TextView slash, @NonNull ConstraintLayout toolbarMrs) {
    this.rootView = rootView;
    this.celText = celText;
    this.celTextEwe = celTextEwe;
    this.celTextEweSkok = celTextEweSkok;
    this.celTextPoluch = celTextPoluch;
    this.celTextProgress = celTextProgress;
    this.celTextProgressSkok = celTextProgressSkok;
    this.celTextSkok = celTextSkok;
    this.marsNagrada = marsNagrada;
    this.marsProgressBar = marsProgressBar;
    this.marsUnderProgressbar = marsUnderProgressbar;
    this.slash = slash;
    this.toolbarMrs = toolbarMrs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMarsTasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout params are not generated from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMarsTasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root and can still use
    // parent to build layout params. The manual addView below does the attaching, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_mars_tas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMarsTasBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it set to the failing view's id.
    // Example: if cel_text and cel_text_ewe are found but cel_text_ewe_skok is not, the block
    // exits with id equal to R.id.cel_text_ewe_skok, and the views after it are never searched.
    missingId: {
      id = R.id.cel_text;
      TextView celText = ViewBindings.findChildViewById(rootView, id);
      if (celText == null) {
        break missingId;
      }

      id = R.id.cel_text_ewe;
      TextView celTextEwe = ViewBindings.findChildViewById(rootView, id);
      if (celTextEwe == null) {
        break missingId;
      }

      id = R.id.cel_text_ewe_skok;
      TextView celTextEweSkok = ViewBindings.findChildViewById(rootView, id);
      if (celTextEweSkok == null) {
        break missingId;
      }

      id = R.id.cel_text_poluch;
      TextView celTextPoluch = ViewBindings.findChildViewById(rootView, id);
      if (celTextPoluch == null) {
        break missingId;
      }

      id = R.id.cel_text_progress;
      TextView celTextProgress = ViewBindings.findChildViewById(rootView, id);
      if (celTextProgress == null) {
        break missingId;
      }

      id = R.id.cel_text_progress_skok;
      TextView celTextProgressSkok = ViewBindings.findChildViewById(rootView, id);
      if (celTextProgressSkok == null) {
        break missingId;
      }

      id = R.id.cel_text_skok;
      TextView celTextSkok = ViewBindings.findChildViewById(rootView, id);
      if (celTextSkok == null) {
        break missingId;
      }

      id = R.id.mars_nagrada;
      TextView marsNagrada = ViewBindings.findChildViewById(rootView, id);
      if (marsNagrada == null) {
        break missingId;
      }

      id = R.id.mars_progress_bar;
      // findChildViewById is generic, so a view that has this id but is not a ProgressBar fails
      // with ClassCastException at this assignment rather than reaching the missing-id branch. The
      // same holds for each typed lookup in this block.
      ProgressBar marsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (marsProgressBar == null) {
        break missingId;
      }

      id = R.id.mars_under_progressbar;
      ImageView marsUnderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (marsUnderProgressbar == null) {
        break missingId;
      }

      id = R.id.slash;
      TextView slash = ViewBindings.findChildViewById(rootView, id);
      if (slash == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      ConstraintLayout toolbarMrs = (ConstraintLayout) rootView;

      return new ToolbarMarsTasBinding((ConstraintLayout) rootView, celText, celTextEwe,
          celTextEweSkok, celTextPoluch, celTextProgress, celTextProgressSkok, celTextSkok,
          marsNagrada, marsProgressBar, marsUnderProgressbar, slash, toolbarMrs);
    }
    // Only a break from the block above reaches this point. getResourceName turns the stored id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
