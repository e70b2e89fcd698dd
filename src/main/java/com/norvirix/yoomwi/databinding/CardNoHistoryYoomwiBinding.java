/*
 * Binds a card layout whose root serves as both the root view and the cl1 field, plus two required
 * children found by id; bind throws NullPointerException naming whichever of those children is
 * missing first.
 */
package com.norvirix.yoomwi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvirix.yoomwi.R;

public final class CardNoHistoryYoomwiBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout cl1;

  public final View d1;

  public final TextView l1;

  private CardNoHistoryYoomwiBinding(ConstraintLayout rootView,
      ConstraintLayout cl1, View d1, TextView l1) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.d1 = d1;
    this.l1 = l1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CardNoHistoryYoomwiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardNoHistoryYoomwiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_no_history_yoomwi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardNoHistoryYoomwiBinding bind(View rootView) {
    // The root view itself is also bound as cl1.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.d1;
      // d1 is kept as a plain View, so any view type carrying this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.l1;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView and constraintLayout are the same object, so getRoot() and cl1 return identical
      // references.
      return new CardNoHistoryYoomwiBinding((ConstraintLayout) rootView, constraintLayout, divider,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
