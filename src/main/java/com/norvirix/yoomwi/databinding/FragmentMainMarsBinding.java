/*
 * Gives typed access to the views of the fragment_main_mars layout and checks that they are
 * present. Either inflate overload builds the view tree from R.layout.fragment_main_mars and
 * passes its root to bind. bind looks up each required view by id under that root, binds each
 * included toolbar through its own binding class, and fills every final field through the private
 * constructor. If any lookup finds nothing, no binding object is returned; a NullPointerException
 * naming the missing id's resource name is thrown instead.
 */
package com.norvirix.yoomwi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvirix.yoomwi.R;

/**
 * An instance is only produced by bind, so every public field is non-null and stays fixed for the
 * lifetime of the binding.
 */
public final class FragmentMainMarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView eqError;

  @NonNull
  public final TextView eqViewMarsAds;

  /**
   * Same object as rootView: bind takes the layout root itself for giftbox_flow instead of looking
   * it up among the children.
   */
  @NonNull
  public final ConstraintLayout giftboxFlow;

  @NonNull
  public final TextView giftboxLabel;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView itxtMars;

  @NonNull
  public final ConstraintLayout marsTask;

  @NonNull
  public final ConstraintLayout marsUnity;

  @NonNull
  public final LinearLayout moreaads;

  @NonNull
  public final ScrollView myScroll;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView statusReklamiMars;

  @NonNull
  public final TextView textsunduk;

  @NonNull
  public final LinearLayout titleViewMarsA;

  @NonNull
  public final TextView titleViewMarsAds;

  /**
   * Holds a nested binding instead of a raw view, so the views inside the included toolbar are
   * reached through this field's own fields.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  /**
   * toolbarMarsA through toolbarMarsH are eight separate includes that share the
   * ToolbarMarsTasBinding type; each wraps a different view found under its own id.
   */
  @NonNull
  public final ToolbarMarsTasBinding toolbarMarsA;

  @NonNull
  public final ToolbarMarsTasBinding toolbarMarsB;

  @NonNull
  public final ToolbarMarsTasBinding toolbarMarsC;

  @NonNull
  public final ToolbarMarsTasBinding toolbarMarsD;

  @NonNull
  public final ToolbarMarsTasBinding toolbarMarsE;

  @NonNull
  public final ToolbarMarsTasBinding toolbarMarsF;

  @NonNull
  public final ToolbarMarsTasBinding toolbarMarsG;

  @NonNull
  public final ToolbarMarsTasBinding toolbarMarsH;

  /**
   * Private so that instances come only from bind, after every required view has been checked for
   * null.
   */
  private FragmentMainMarsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline end,
      @NonNull TextView eqError, @NonNull TextView eqViewMarsAds,
      @NonNull ConstraintLayout giftboxFlow, @NonNull TextView giftboxLabel,
      @NonNull ImageView image3, @NonNull TextView itxtMars, @NonNull ConstraintLayout marsTask,
      @NonNull ConstraintLayout marsUnity, @NonNull LinearLayout moreaads,
      @NonNull ScrollView myScroll, @NonNull Guideline start, @NonNull TextView statusReklamiMars,
      @NonNull TextView textsunduk, @NonNull LinearLayout titleViewMarsA,
      @NonNull TextView titleViewMarsAds, @NonNull ToolbarMainBinding toolbar,
      @NonNull ToolbarMarsTasBinding toolbarMarsA, @NonNull ToolbarMarsTasBinding toolbarMarsB,
      @NonNull ToolbarMarsTasBinding toolbarMarsC, @NonNull ToolbarMarsTasBinding toolbarMarsD,
      @NonNull ToolbarMarsTasBinding toolbarMarsE, @NonNull ToolbarMarsTasBinding toolbarMarsF,
      @NonNull ToolbarMarsTasBinding toolbarMarsG, @NonNull ToolbarMarsTasBinding toolbarMarsH) {
    this.rootView = rootView;
    this.end = end;
    this.eqError = eqError;
    this.eqViewMarsAds = eqViewMarsAds;
    this.giftboxFlow = giftboxFlow;
    this.giftboxLabel = giftboxLabel;
    this.image3 = image3;
    this.itxtMars = itxtMars;
    this.marsTask = marsTask;
    this.marsUnity = marsUnity;
    this.moreaads = moreaads;
    this.myScroll = myScroll;
    this.start = start;
    this.statusReklamiMars = statusReklamiMars;
    this.textsunduk = textsunduk;
    this.titleViewMarsA = titleViewMarsA;
    this.titleViewMarsAds = titleViewMarsAds;
    this.toolbar = toolbar;
    this.toolbarMarsA = toolbarMarsA;
    this.toolbarMarsB = toolbarMarsB;
    this.toolbarMarsC = toolbarMarsC;
    this.toolbarMarsD = toolbarMarsD;
    this.toolbarMarsE = toolbarMarsE;
    this.toolbarMarsF = toolbarMarsF;
    this.toolbarMarsG = toolbarMarsG;
    this.toolbarMarsH = toolbarMarsH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root, which a fragment would hand back as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentMainMarsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when a parent is given; the parent is used only to
    // create fitting layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_main_mars, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view is reported even though the root may
    // already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainMarsBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; each step sets it before searching, so after a
    // break it holds exactly the id that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; only reaching the
    // return at its end means all views were found.
    missingId: {
      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.eq_error;
      TextView eqError = ViewBindings.findChildViewById(rootView, id);
      if (eqError == null) {
        break missingId;
      }

      id = R.id.eq_view_mars_ads;
      TextView eqViewMarsAds = ViewBindings.findChildViewById(rootView, id);
      if (eqViewMarsAds == null) {
        break missingId;
      }

      // Unchecked cast with no id lookup: it throws ClassCastException if the given root is not a
      // ConstraintLayout. id still holds R.id.eq_view_mars_ads here, which does no harm because no
      // lookup happens at this step.
      ConstraintLayout giftboxFlow = (ConstraintLayout) rootView;

      id = R.id.giftbox_label;
      TextView giftboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftboxLabel == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.itxt_mars;
      TextView itxtMars = ViewBindings.findChildViewById(rootView, id);
      if (itxtMars == null) {
        break missingId;
      }

      id = R.id.mars_task;
      ConstraintLayout marsTask = ViewBindings.findChildViewById(rootView, id);
      if (marsTask == null) {
        break missingId;
      }

      id = R.id.mars_unity;
      ConstraintLayout marsUnity = ViewBindings.findChildViewById(rootView, id);
      if (marsUnity == null) {
        break missingId;
      }

      id = R.id.moreaads;
      LinearLayout moreaads = ViewBindings.findChildViewById(rootView, id);
      if (moreaads == null) {
        break missingId;
      }

      id = R.id.my_scroll;
      ScrollView myScroll = ViewBindings.findChildViewById(rootView, id);
      if (myScroll == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.status_reklami_mars;
      TextView statusReklamiMars = ViewBindings.findChildViewById(rootView, id);
      if (statusReklamiMars == null) {
        break missingId;
      }

      id = R.id.textsunduk;
      TextView textsunduk = ViewBindings.findChildViewById(rootView, id);
      if (textsunduk == null) {
        break missingId;
      }

      id = R.id.title_view_mars_a;
      LinearLayout titleViewMarsA = ViewBindings.findChildViewById(rootView, id);
      if (titleViewMarsA == null) {
        break missingId;
      }

      id = R.id.title_view_mars_ads;
      TextView titleViewMarsAds = ViewBindings.findChildViewById(rootView, id);
      if (titleViewMarsAds == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Included layouts are fetched as plain View, since only their own binding class knows the
      // type and the children they need.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and may throw its own
      // missing-view exception before this method goes on.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.toolbar_mars_a;
      View toolbarMarsA = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMarsA == null) {
        break missingId;
      }
      // The eight toolbar includes are checked in order A to H, so if several are absent only the
      // first missing one is named in the error.
      ToolbarMarsTasBinding binding_toolbarMarsA = ToolbarMarsTasBinding.bind(toolbarMarsA);

      id = R.id.toolbar_mars_b;
      View toolbarMarsB = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMarsB == null) {
        break missingId;
      }
      ToolbarMarsTasBinding binding_toolbarMarsB = ToolbarMarsTasBinding.bind(toolbarMarsB);

      id = R.id.toolbar_mars_c;
      View toolbarMarsC = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMarsC == null) {
        break missingId;
      }
      ToolbarMarsTasBinding binding_toolbarMarsC = ToolbarMarsTasBinding.bind(toolbarMarsC);

      id = R.id.toolbar_mars_d;
      View toolbarMarsD = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMarsD == null) {
        break missingId;
      }
      ToolbarMarsTasBinding binding_toolbarMarsD = ToolbarMarsTasBinding.bind(toolbarMarsD);

      id = R.id.toolbar_mars_e;
      View toolbarMarsE = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMarsE == null) {
        break missingId;
      }
      ToolbarMarsTasBinding binding_toolbarMarsE = ToolbarMarsTasBinding.bind(toolbarMarsE);

      id = R.id.toolbar_mars_f;
      View toolbarMarsF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMarsF == null) {
        break missingId;
      }
      ToolbarMarsTasBinding binding_toolbarMarsF = ToolbarMarsTasBinding.bind(toolbarMarsF);

      id = R.id.toolbar_mars_g;
      View toolbarMarsG = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMarsG == null) {
        break missingId;
      }
      ToolbarMarsTasBinding binding_toolbarMarsG = ToolbarMarsTasBinding.bind(toolbarMarsG);

      id = R.id.toolbar_mars_h;
      View toolbarMarsH = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMarsH == null) {
        break missingId;
      }
      ToolbarMarsTasBinding binding_toolbarMarsH = ToolbarMarsTasBinding.bind(toolbarMarsH);

      // The root is cast again for the rootView field; the same object is also passed as
      // giftboxFlow.
      return new FragmentMainMarsBinding((ConstraintLayout) rootView, end, eqError, eqViewMarsAds,
          giftboxFlow, giftboxLabel, image3, itxtMars, marsTask, marsUnity, moreaads, myScroll,
          start, statusReklamiMars, textsunduk, titleViewMarsA, titleViewMarsAds, binding_toolbar,
          binding_toolbarMarsA, binding_toolbarMarsB, binding_toolbarMarsC, binding_toolbarMarsD,
          binding_toolbarMarsE, binding_toolbarMarsF, binding_toolbarMarsG, binding_toolbarMarsH);
    }
    // Turns the numeric id into its full resource name for the message, for example a package
    // prefix plus ":id/toolbar_mars_c" if the C include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException rather than a checked exception, so
    // callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
