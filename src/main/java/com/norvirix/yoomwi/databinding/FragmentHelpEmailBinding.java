/*
 * Gives typed, final references to the views of the fragment_help_email layout so callers skip
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind, which looks
 * up each required child by id under the root and only then calls the private constructor. A
 * missing child stops the work with an exception naming its id. getRoot hands back the
 * ConstraintLayout root to be placed on screen.
 */
package com.norvirix.yoomwi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * The constructor is private, so instances come only from bind, and each field is therefore
 * non-null whenever a binding exists.
 */
public final class FragmentHelpEmailBinding implements ViewBinding {
  /**
   * Holds the layout root itself; bind casts it to ConstraintLayout only after every child lookup
   * has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accPict;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final Guideline end;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final TextView messageSend;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final Guideline start;

  /**
   * Holds a nested binding built from the toolbar child, not the raw view.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private FragmentHelpEmailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView accPict,
      @NonNull EditText emailEt, @NonNull Guideline end, @NonNull EditText messageEt,
      @NonNull TextView messageSend, @NonNull TextView placeholder, @NonNull Guideline start,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.accPict = accPict;
    this.emailEt = emailEt;
    this.end = end;
    this.messageEt = messageEt;
    this.messageSend = messageSend;
    this.placeholder = placeholder;
    this.start = start;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached until the attachToParent check below.
    View root = inflater.inflate(R.layout.fragment_help_email, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call, so callers that ask to attach
      // must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id naming the first child
    // not found; if email_et is absent, id ends as R.id.email_et and the later views are never
    // searched.
    missingId: {
      id = R.id.acc_pict;
      ImageView accPict = ViewBindings.findChildViewById(rootView, id);
      if (accPict == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.message_et;
      EditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.message_send;
      TextView messageSend = ViewBindings.findChildViewById(rootView, id);
      if (messageSend == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child stays a plain View until it is passed to ToolbarMainBinding.bind, whose
      // result fills the toolbar field.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      return new FragmentHelpEmailBinding((ConstraintLayout) rootView, accPict, emailEt, end,
          messageEt, messageSend, placeholder, start, binding_toolbar, tv1, tv2, tv3, tv4);
    }
    // Turns the numeric id into its resource name so the exception message shows a readable id
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
