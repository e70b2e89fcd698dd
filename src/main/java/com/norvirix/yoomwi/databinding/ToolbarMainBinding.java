/*
 * Gives typed, non-null access to the children of the toolbar_main layout so callers reach the
 * label text and both image views without repeated lookups. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each required child, builds the immutable
 * binding, and throws when any child is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvirix.yoomwi.R;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView prevScreen;

  @NonNull
  public final ImageView prevScreen2;

  /**
   * Not a separate child: bind stores the root object here, so toolbar and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so instances come only from bind, which supplies non-null views for every argument.
   */
  private ToolbarMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText,
      @NonNull ImageView prevScreen, @NonNull ImageView prevScreen2,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.prevScreen = prevScreen;
    this.prevScreen2 = prevScreen2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below so bind receives the layout's own root rather than the parent. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out of this labeled block leaves id
    // naming the first missing view. Lookups run in the order label_text, prev_screen,
    // prev_screen2, and later ones are skipped.
    missingId: {
      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.prev_screen;
      ImageView prevScreen = ViewBindings.findChildViewById(rootView, id);
      if (prevScreen == null) {
        break missingId;
      }

      id = R.id.prev_screen2;
      ImageView prevScreen2 = ViewBindings.findChildViewById(rootView, id);
      if (prevScreen2 == null) {
        break missingId;
      }

      // The layout root itself must be a ConstraintLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      return new ToolbarMainBinding((ConstraintLayout) rootView, labelText, prevScreen,
          prevScreen2, toolbar);
    }
    // Reached only through a break. The resource name of the failed id becomes the suffix of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
