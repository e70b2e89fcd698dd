/*
 * Wraps the fragment_main_help layout in typed references to its views, mostly numbered sets of
 * texts, images, guidelines and containers plus a nested toolbar binding. Creation always goes
 * through bind: the inflate overloads build the tree, optionally attach it, and pass the root on.
 * bind looks up each required child in a fixed order, turns the toolbar view into a
 * ToolbarMainBinding and passes all results to the private constructor. The first missing view
 * aborts bind with an exception naming its id, so no partly filled binding is ever returned. Once
 * built, the object only holds these references; getRoot exposes the ScrollView at the top.
 */
package com.norvirix.yoomwi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Holds final references into one inflated help layout; the constructor is private, so bind is the
 * only way to obtain an instance.
 */
public final class FragmentMainHelpBinding implements ViewBinding {
  /**
   * The top ScrollView returned by getRoot; helpFlow points to this same object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each field below is assigned once in the constructor and is non-null in any instance that bind
   * returns.
   */
  @NonNull
  public final ImageView accPict;

  /**
   * The fields numbered 1 to 7 form five parallel series: answer, arrow, divider, questionCl and
   * questionText. Nothing in this class links a member to its same-numbered partners, so any
   * grouping is left to the code that uses the binding.
   */
  @NonNull
  public final TextView answer1;

  @NonNull
  public final TextView answer2;

  @NonNull
  public final TextView answer3;

  @NonNull
  public final TextView answer4;

  @NonNull
  public final TextView answer5;

  @NonNull
  public final TextView answer6;

  @NonNull
  public final TextView answer7;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView arrow5;

  @NonNull
  public final ImageView arrow6;

  @NonNull
  public final ImageView arrow7;

  /**
   * Guidelines, like start and end, are ConstraintLayout positioning helpers, but bind still
   * requires them, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline divider1;

  @NonNull
  public final Guideline divider2;

  @NonNull
  public final Guideline divider3;

  @NonNull
  public final Guideline divider4;

  @NonNull
  public final Guideline divider5;

  @NonNull
  public final Guideline divider6;

  @NonNull
  public final Guideline divider7;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView eula;

  @NonNull
  public final TextView helpEmail;

  /**
   * Not looked up by id: bind casts the root into this field, so it and rootView are the same
   * ScrollView.
   */
  @NonNull
  public final ScrollView helpFlow;

  @NonNull
  public final TextView historyUserActions;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ConstraintLayout question1Cl;

  @NonNull
  public final TextView question1Text;

  @NonNull
  public final ConstraintLayout question2Cl;

  @NonNull
  public final TextView question2Text;

  @NonNull
  public final ConstraintLayout question3Cl;

  @NonNull
  public final TextView question3Text;

  @NonNull
  public final ConstraintLayout question4Cl;

  @NonNull
  public final TextView question4Text;

  @NonNull
  public final ConstraintLayout question5Cl;

  @NonNull
  public final TextView question5Text;

  @NonNull
  public final ConstraintLayout question6Cl;

  @NonNull
  public final TextView question6Text;

  @NonNull
  public final ConstraintLayout question7Cl;

  @NonNull
  public final TextView question7Text;

  @NonNull
  public final Guideline start;

  /**
   * A nested binding built from the child under the toolbar id, not a view; its contents come from
   * ToolbarMainBinding.bind.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView welcomeMore;

  /**
   * Takes its 47 arguments in the order bind resolves them; many share a type, so swapping two
   * would still compile, and the order must match the field names.
   */
  private FragmentMainHelpBinding(@NonNull ScrollView rootView, @NonNull ImageView accPict,
      @NonNull TextView answer1, @NonNull TextView answer2, @NonNull TextView answer3,
      @NonNull TextView answer4, @NonNull TextView answer5, @NonNull TextView answer6,
      @NonNull TextView answer7, @NonNull ImageView arrow1, @NonNull ImageView arrow2,
      @NonNull ImageView arrow3, @NonNull ImageView arrow4, @NonNull ImageView arrow5,
      @NonNull ImageView arrow6, @NonNull ImageView arrow7, @NonNull Guideline divider1,
      @NonNull Guideline divider2, @NonNull Guideline divider3, @NonNull Guideline divider4,
      @NonNull Guideline divider5, @NonNull Guideline divider6, @NonNull Guideline divider7,
      @NonNull Guideline end, @NonNull TextView eula, @NonNull TextView helpEmail,
      @NonNull ScrollView helpFlow, @NonNull TextView historyUserActions,
      @NonNull TextView privacy, @NonNull ConstraintLayout question1Cl,
      @NonNull TextView question1Text, @NonNull ConstraintLayout question2Cl,
      @NonNull TextView question2Text, @NonNull ConstraintLayout question3Cl,
      @NonNull TextView question3Text, @NonNull ConstraintLayout question4Cl,
      @NonNull TextView question4Text, @NonNull ConstraintLayout question5Cl,
      @NonNull TextView question5Text, @NonNull ConstraintLayout question6Cl,
      @NonNull TextView question6Text, @NonNull ConstraintLayout question7Cl,
      @NonNull TextView question7Text, @NonNull Guideline start, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView version, @NonNull TextView welcomeMore) {
    // Plain assignments with no checks; the non-null guarantee rests on bind having rejected any
    // missing view first.
    this.rootView = rootView;
    this.accPict = accPict;
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answer3 = answer3;
    this.answer4 = answer4;
    this.answer5 = answer5;
    this.answer6 = answer6;
    this.answer7 = answer7;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.arrow6 = arrow6;
    this.arrow7 = arrow7;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.end = end;
    this.eula = eula;
    this.helpEmail = helpEmail;
    this.helpFlow = helpFlow;
    this.historyUserActions = historyUserActions;
    this.privacy = privacy;
    this.question1Cl = question1Cl;
    this.question1Text = question1Text;
    this.question2Cl = question2Cl;
    this.question2Text = question2Text;
    this.question3Cl = question3Cl;
    this.question3Text = question3Text;
    this.question4Cl = question4Cl;
    this.question4Text = question4Text;
    this.question5Cl = question5Cl;
    this.question5Text = question5Text;
    this.question6Cl = question6Cl;
    this.question6Text = question6Text;
    this.question7Cl = question7Cl;
    this.question7Text = question7Text;
    this.start = start;
    this.toolbar = toolbar;
    this.version = version;
    this.welcomeMore = welcomeMore;
  }

  /**
   * Returns the same ScrollView that helpFlow holds.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout parameters from a
   * container; the caller adds getRoot() where needed.
   */
  @NonNull
  public static FragmentMainHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentMainHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself rather than parent, which
    // bind needs as its starting point; a given parent still lets the inflater build layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.fragment_main_help, parent, false);
    // Attaching by hand after inflation means the inflated root, not the parent, is the view
    // passed to bind in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever path ran, the tree is fully built before bind searches it.
    return bind(root);
  }

  /**
   * Resolves 45 children by id and takes the root itself for helpFlow, then builds the binding or
   * throws if any child is absent.
   */
  @NonNull
  public static FragmentMainHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the next id before its lookup, so a null result breaks out with id naming
    // the first missing view in this order; views listed later are never checked, and fixing one
    // missing id can reveal the next.
    missingId: {
      // ViewBindings.findChildViewById searches beneath rootView and returns null when nothing
      // matches, which is what the break checks rely on.
      id = R.id.acc_pict;
      ImageView accPict = ViewBindings.findChildViewById(rootView, id);
      if (accPict == null) {
        break missingId;
      }

      id = R.id.answer_1;
      TextView answer1 = ViewBindings.findChildViewById(rootView, id);
      if (answer1 == null) {
        break missingId;
      }

      id = R.id.answer_2;
      TextView answer2 = ViewBindings.findChildViewById(rootView, id);
      if (answer2 == null) {
        break missingId;
      }

      id = R.id.answer_3;
      TextView answer3 = ViewBindings.findChildViewById(rootView, id);
      if (answer3 == null) {
        break missingId;
      }

      id = R.id.answer_4;
      TextView answer4 = ViewBindings.findChildViewById(rootView, id);
      if (answer4 == null) {
        break missingId;
      }

      id = R.id.answer_5;
      TextView answer5 = ViewBindings.findChildViewById(rootView, id);
      if (answer5 == null) {
        break missingId;
      }

      id = R.id.answer_6;
      TextView answer6 = ViewBindings.findChildViewById(rootView, id);
      if (answer6 == null) {
        break missingId;
      }

      id = R.id.answer_7;
      TextView answer7 = ViewBindings.findChildViewById(rootView, id);
      if (answer7 == null) {
        break missingId;
      }

      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      ImageView arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.arrow5;
      ImageView arrow5 = ViewBindings.findChildViewById(rootView, id);
      if (arrow5 == null) {
        break missingId;
      }

      id = R.id.arrow6;
      ImageView arrow6 = ViewBindings.findChildViewById(rootView, id);
      if (arrow6 == null) {
        break missingId;
      }

      id = R.id.arrow7;
      ImageView arrow7 = ViewBindings.findChildViewById(rootView, id);
      if (arrow7 == null) {
        break missingId;
      }

      // The seven divider guidelines are required like any other view, although they only position
      // content.
      id = R.id.divider1;
      Guideline divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      Guideline divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      Guideline divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      Guideline divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      Guideline divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      Guideline divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      Guideline divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.eula;
      TextView eula = ViewBindings.findChildViewById(rootView, id);
      if (eula == null) {
        break missingId;
      }

      id = R.id.help_email;
      TextView helpEmail = ViewBindings.findChildViewById(rootView, id);
      if (helpEmail == null) {
        break missingId;
      }

      // Taken by a cast because the child lookup does not match rootView itself; if the layout
      // root is not a ScrollView, this throws ClassCastException before the remaining lookups run.
      ScrollView helpFlow = (ScrollView) rootView;

      id = R.id.history_user_actions;
      TextView historyUserActions = ViewBindings.findChildViewById(rootView, id);
      if (historyUserActions == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.question1_cl;
      ConstraintLayout question1Cl = ViewBindings.findChildViewById(rootView, id);
      if (question1Cl == null) {
        break missingId;
      }

      id = R.id.question1_text;
      TextView question1Text = ViewBindings.findChildViewById(rootView, id);
      if (question1Text == null) {
        break missingId;
      }

      id = R.id.question2_cl;
      ConstraintLayout question2Cl = ViewBindings.findChildViewById(rootView, id);
      if (question2Cl == null) {
        break missingId;
      }

      id = R.id.question2_text;
      TextView question2Text = ViewBindings.findChildViewById(rootView, id);
      if (question2Text == null) {
        break missingId;
      }

      id = R.id.question3_cl;
      ConstraintLayout question3Cl = ViewBindings.findChildViewById(rootView, id);
      if (question3Cl == null) {
        break missingId;
      }

      id = R.id.question3_text;
      TextView question3Text = ViewBindings.findChildViewById(rootView, id);
      if (question3Text == null) {
        break missingId;
      }

      id = R.id.question4_cl;
      ConstraintLayout question4Cl = ViewBindings.findChildViewById(rootView, id);
      if (question4Cl == null) {
        break missingId;
      }

      id = R.id.question4_text;
      TextView question4Text = ViewBindings.findChildViewById(rootView, id);
      if (question4Text == null) {
        break missingId;
      }

      id = R.id.question5_cl;
      ConstraintLayout question5Cl = ViewBindings.findChildViewById(rootView, id);
      if (question5Cl == null) {
        break missingId;
      }

      id = R.id.question5_text;
      TextView question5Text = ViewBindings.findChildViewById(rootView, id);
      if (question5Text == null) {
        break missingId;
      }

      id = R.id.question6_cl;
      ConstraintLayout question6Cl = ViewBindings.findChildViewById(rootView, id);
      if (question6Cl == null) {
        break missingId;
      }

      id = R.id.question6_text;
      TextView question6Text = ViewBindings.findChildViewById(rootView, id);
      if (question6Text == null) {
        break missingId;
      }

      id = R.id.question7_cl;
      ConstraintLayout question7Cl = ViewBindings.findChildViewById(rootView, id);
      if (question7Cl == null) {
        break missingId;
      }

      id = R.id.question7_text;
      TextView question7Text = ViewBindings.findChildViewById(rootView, id);
      if (question7Text == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Fetched as a plain View because it is only handed to ToolbarMainBinding.bind, whose result
      // is stored instead of the view.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to be non-null; nothing here catches exceptions
      // from the nested bind, so they reach the caller of this bind.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The last lookup; getting past it means all 45 views were found.
      id = R.id.welcome_more;
      TextView welcomeMore = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMore == null) {
        break missingId;
      }

      // The root is cast again to the same type used for helpFlow, so both constructor arguments
      // are one object.
      return new FragmentMainHelpBinding((ScrollView) rootView, accPict, answer1, answer2, answer3,
          answer4, answer5, answer6, answer7, arrow1, arrow2, arrow3, arrow4, arrow5, arrow6,
          arrow7, divider1, divider2, divider3, divider4, divider5, divider6, divider7, end, eula,
          helpEmail, helpFlow, historyUserActions, privacy, question1Cl, question1Text, question2Cl,
          question2Text, question3Cl, question3Text, question4Cl, question4Text, question5Cl,
          question5Text, question6Cl, question6Text, question7Cl, question7Text, start,
          binding_toolbar, version, welcomeMore);
    }
    // Example: if every view is present except the one under R.id.privacy, id still holds that id
    // here, getResourceName gives a name of the form package:id/privacy, and the message is
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only failure bind raises itself; a missing view never results in a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
