/*
 * Binds the buy-code card layout's six required children (two relative layouts, a text view and
 * three image views) to typed fields. The inflate overloads inflate detached, optionally attach to
 * the parent, and delegate to bind; bind checks each child in declaration order and throws
 * NullPointerException with the resource name of the first one missing.
 */
package com.norvirix.yoomwi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvirix.yoomwi.R;

public final class CardBuyCodeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView background;

  public final RelativeLayout codeLayout;

  public final TextView codeValue;

  public final ImageView image;

  public final ImageView notEnoughUc;

  public final RelativeLayout textLayout;

  private CardBuyCodeBinding(ConstraintLayout rootView, ImageView background,
      RelativeLayout codeLayout, TextView codeValue, ImageView image,
      ImageView notEnoughUc, RelativeLayout textLayout) {
    this.rootView = rootView;
    this.background = background;
    this.codeLayout = codeLayout;
    this.codeValue = codeValue;
    this.image = image;
    this.notEnoughUc = notEnoughUc;
    this.textLayout = textLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CardBuyCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardBuyCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching waits for the check
    // below.
    View root = inflater.inflate(R.layout.card_buy_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardBuyCodeBinding bind(View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    // The labeled block stands in for nested ifs: every failed lookup breaks out with id still set
    // to that view's id.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.code_layout;
      RelativeLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      // Checked only after background and code_layout were found; if code_value and text_layout
      // were both missing, the error would name code_value.
      id = R.id.code_value;
      TextView codeValue = ViewBindings.findChildViewById(rootView, id);
      if (codeValue == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.not_enough_uc;
      ImageView notEnoughUc = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughUc == null) {
        break missingId;
      }

      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Reached only with all six views non-null; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new CardBuyCodeBinding((ConstraintLayout) rootView, background, codeLayout, codeValue,
          image, notEnoughUc, textLayout);
    }
    // Resolves the integer id back to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
