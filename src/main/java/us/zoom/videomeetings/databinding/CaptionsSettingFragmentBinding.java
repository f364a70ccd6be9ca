/*
 * Binds the zm_captions_setting_fragment layout to typed references for every view the class
 * exposes. inflate creates the tree from the layout and passes its root to bind. bind looks up
 * each id below the root in a fixed sequence, stops at the first one it cannot find and throws
 * with that id's resource name. Otherwise it passes all the found views, by position, to the
 * private constructor. The resulting object holds only final references and never queries the tree
 * again, so if views are replaced later, the binding keeps pointing at the originals.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private, so every public field has passed bind's null check.
 */
public final class CaptionsSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in the same order the lookups in bind run and the constructor takes its
   * arguments, which is ASCII order of the ids, so the capitalised OriginalAndTranslated names
   * come before btnClose.
   */
  @NonNull
  public final ZMCheckedTextView OriginalAndTranslatedChx;

  @NonNull
  public final TextView OriginalAndTranslatedTxt;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ZMCheckedTextView captionChx;

  @NonNull
  public final ZMCommonTextView captionLanguageHint;

  @NonNull
  public final LinearLayout captionLanguagePanel;

  @NonNull
  public final TextView captionTxt;

  @NonNull
  public final ImageView captionlanguageArrow;

  @NonNull
  public final LinearLayout optionCaptionLanguage;

  @NonNull
  public final LinearLayout optionHostControlCaptionSetting;

  @NonNull
  public final LinearLayout optionOriginalAndTranslated;

  @NonNull
  public final LinearLayout optionShowCaption;

  @NonNull
  public final LinearLayout optionSimuliveLanguage;

  @NonNull
  public final LinearLayout optionSpeakingLanguage;

  @NonNull
  public final LinearLayout optionTranslation;

  @NonNull
  public final LinearLayout optionViewFullTranslation;

  @NonNull
  public final ZMCommonTextView showCaptionHint;

  @NonNull
  public final LinearLayout showCaptionPanel;

  /**
   * titleBar is the only ConstraintLayout here, while the panels and options bind as LinearLayout;
   * if the layout changes one view's class, that field's type must change too, or the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ZMCheckedTextView translationChx;

  @NonNull
  public final ZMCommonTextView translationHint;

  @NonNull
  public final LinearLayout translationOptionPanel;

  @NonNull
  public final TextView translationTxt;

  @NonNull
  public final TextView txtCaptionLanguage;

  @NonNull
  public final ZMCommonTextView txtCurrentCaptionLanguage;

  @NonNull
  public final ZMCommonTextView txtCurrentSimuliveLanguage;

  @NonNull
  public final ZMCommonTextView txtCurrentSpeakingLanguage;

  @NonNull
  public final TextView txtSimuliveLanguage;

  @NonNull
  public final TextView txtSpeakingLanguage;

  @NonNull
  public final ZMCommonTextView txtTitle;

  @NonNull
  public final TextView txtViewFullTranslation;

  /**
   * Many parameters share a type (LinearLayout, TextView, ZMCommonTextView, ZMCheckedTextView), so
   * swapping two arguments in the call from bind still compiles and silently cross-wires fields;
   * keep the call's argument order identical to this list.
   */
  private CaptionsSettingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCheckedTextView OriginalAndTranslatedChx,
      @NonNull TextView OriginalAndTranslatedTxt, @NonNull ImageButton btnClose,
      @NonNull ZMCheckedTextView captionChx, @NonNull ZMCommonTextView captionLanguageHint,
      @NonNull LinearLayout captionLanguagePanel, @NonNull TextView captionTxt,
      @NonNull ImageView captionlanguageArrow, @NonNull LinearLayout optionCaptionLanguage,
      @NonNull LinearLayout optionHostControlCaptionSetting,
      @NonNull LinearLayout optionOriginalAndTranslated, @NonNull LinearLayout optionShowCaption,
      @NonNull LinearLayout optionSimuliveLanguage, @NonNull LinearLayout optionSpeakingLanguage,
      @NonNull LinearLayout optionTranslation, @NonNull LinearLayout optionViewFullTranslation,
      @NonNull ZMCommonTextView showCaptionHint, @NonNull LinearLayout showCaptionPanel,
      @NonNull ConstraintLayout titleBar, @NonNull ZMCheckedTextView translationChx,
      @NonNull ZMCommonTextView translationHint, @NonNull LinearLayout translationOptionPanel,
      @NonNull TextView translationTxt, @NonNull TextView txtCaptionLanguage,
      @NonNull ZMCommonTextView txtCurrentCaptionLanguage,
      @NonNull ZMCommonTextView txtCurrentSimuliveLanguage,
      @NonNull ZMCommonTextView txtCurrentSpeakingLanguage, @NonNull TextView txtSimuliveLanguage,
      @NonNull TextView txtSpeakingLanguage, @NonNull ZMCommonTextView txtTitle,
      @NonNull TextView txtViewFullTranslation) {
    // The assignments only copy references and no view is touched, so constructing a binding has
    // no effect on the tree.
    this.rootView = rootView;
    this.OriginalAndTranslatedChx = OriginalAndTranslatedChx;
    this.OriginalAndTranslatedTxt = OriginalAndTranslatedTxt;
    this.btnClose = btnClose;
    this.captionChx = captionChx;
    this.captionLanguageHint = captionLanguageHint;
    this.captionLanguagePanel = captionLanguagePanel;
    this.captionTxt = captionTxt;
    this.captionlanguageArrow = captionlanguageArrow;
    this.optionCaptionLanguage = optionCaptionLanguage;
    this.optionHostControlCaptionSetting = optionHostControlCaptionSetting;
    this.optionOriginalAndTranslated = optionOriginalAndTranslated;
    this.optionShowCaption = optionShowCaption;
    this.optionSimuliveLanguage = optionSimuliveLanguage;
    this.optionSpeakingLanguage = optionSpeakingLanguage;
    this.optionTranslation = optionTranslation;
    this.optionViewFullTranslation = optionViewFullTranslation;
    this.showCaptionHint = showCaptionHint;
    this.showCaptionPanel = showCaptionPanel;
    this.titleBar = titleBar;
    this.translationChx = translationChx;
    this.translationHint = translationHint;
    this.translationOptionPanel = translationOptionPanel;
    this.translationTxt = translationTxt;
    this.txtCaptionLanguage = txtCaptionLanguage;
    this.txtCurrentCaptionLanguage = txtCurrentCaptionLanguage;
    this.txtCurrentSimuliveLanguage = txtCurrentSimuliveLanguage;
    this.txtCurrentSpeakingLanguage = txtCurrentSpeakingLanguage;
    this.txtSimuliveLanguage = txtSimuliveLanguage;
    this.txtSpeakingLanguage = txtSpeakingLanguage;
    this.txtTitle = txtTitle;
    this.txtViewFullTranslation = txtViewFullTranslation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view handed to bind, already narrowed to LinearLayout by the cast there, so
    // callers can use LinearLayout methods without casting again.
    return rootView;
  }

  @NonNull
  public static CaptionsSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes have no container
    // to resolve against; the caller sets layout params if it needs them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptionsSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the root's
    // XML attributes and leaves attachment to the code below; inflate then returns the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.zm_captions_setting_fragment, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps root pointing at the inflated layout; with attachToParent
      // true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptionsSettingFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block is a single exit for failures: each failed lookup breaks out with id
    // still holding that lookup's value, and only a run where every lookup succeeds reaches the
    // return inside.
    missingId: {
      id = R.id.OriginalAndTranslatedChx;
      // findChildViewById is generic, so the assignment casts to the declared type; a view with
      // this id but a different class throws ClassCastException instead of taking the missing-id
      // path.
      ZMCheckedTextView OriginalAndTranslatedChx = ViewBindings.findChildViewById(rootView, id);
      if (OriginalAndTranslatedChx == null) {
        break missingId;
      }

      id = R.id.OriginalAndTranslatedTxt;
      TextView OriginalAndTranslatedTxt = ViewBindings.findChildViewById(rootView, id);
      if (OriginalAndTranslatedTxt == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several ids are absent only the first
      // in that order is reported; for example, with both btnClose and titleBar gone, the message
      // names btnClose.
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.captionChx;
      ZMCheckedTextView captionChx = ViewBindings.findChildViewById(rootView, id);
      if (captionChx == null) {
        break missingId;
      }

      id = R.id.captionLanguageHint;
      ZMCommonTextView captionLanguageHint = ViewBindings.findChildViewById(rootView, id);
      if (captionLanguageHint == null) {
        break missingId;
      }

      id = R.id.captionLanguagePanel;
      LinearLayout captionLanguagePanel = ViewBindings.findChildViewById(rootView, id);
      if (captionLanguagePanel == null) {
        break missingId;
      }

      id = R.id.captionTxt;
      TextView captionTxt = ViewBindings.findChildViewById(rootView, id);
      if (captionTxt == null) {
        break missingId;
      }

      id = R.id.captionlanguageArrow;
      ImageView captionlanguageArrow = ViewBindings.findChildViewById(rootView, id);
      if (captionlanguageArrow == null) {
        break missingId;
      }

      id = R.id.optionCaptionLanguage;
      LinearLayout optionCaptionLanguage = ViewBindings.findChildViewById(rootView, id);
      if (optionCaptionLanguage == null) {
        break missingId;
      }

      // Each check repeats the same three steps: set id, look up, break on null. Adding a view to
      // the layout means adding such a step here, plus a field, a constructor parameter and an
      // argument in the call below, all in matching positions.
      id = R.id.optionHostControlCaptionSetting;
      LinearLayout optionHostControlCaptionSetting = ViewBindings.findChildViewById(rootView, id);
      if (optionHostControlCaptionSetting == null) {
        break missingId;
      }

      id = R.id.optionOriginalAndTranslated;
      LinearLayout optionOriginalAndTranslated = ViewBindings.findChildViewById(rootView, id);
      if (optionOriginalAndTranslated == null) {
        break missingId;
      }

      id = R.id.optionShowCaption;
      LinearLayout optionShowCaption = ViewBindings.findChildViewById(rootView, id);
      if (optionShowCaption == null) {
        break missingId;
      }

      id = R.id.optionSimuliveLanguage;
      LinearLayout optionSimuliveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (optionSimuliveLanguage == null) {
        break missingId;
      }

      id = R.id.optionSpeakingLanguage;
      LinearLayout optionSpeakingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (optionSpeakingLanguage == null) {
        break missingId;
      }

      id = R.id.optionTranslation;
      LinearLayout optionTranslation = ViewBindings.findChildViewById(rootView, id);
      if (optionTranslation == null) {
        break missingId;
      }

      id = R.id.optionViewFullTranslation;
      LinearLayout optionViewFullTranslation = ViewBindings.findChildViewById(rootView, id);
      if (optionViewFullTranslation == null) {
        break missingId;
      }

      id = R.id.showCaptionHint;
      ZMCommonTextView showCaptionHint = ViewBindings.findChildViewById(rootView, id);
      if (showCaptionHint == null) {
        break missingId;
      }

      id = R.id.showCaptionPanel;
      LinearLayout showCaptionPanel = ViewBindings.findChildViewById(rootView, id);
      if (showCaptionPanel == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.translationChx;
      ZMCheckedTextView translationChx = ViewBindings.findChildViewById(rootView, id);
      if (translationChx == null) {
        break missingId;
      }

      id = R.id.translationHint;
      ZMCommonTextView translationHint = ViewBindings.findChildViewById(rootView, id);
      if (translationHint == null) {
        break missingId;
      }

      id = R.id.translationOptionPanel;
      LinearLayout translationOptionPanel = ViewBindings.findChildViewById(rootView, id);
      if (translationOptionPanel == null) {
        break missingId;
      }

      id = R.id.translationTxt;
      TextView translationTxt = ViewBindings.findChildViewById(rootView, id);
      if (translationTxt == null) {
        break missingId;
      }

      id = R.id.txtCaptionLanguage;
      TextView txtCaptionLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtCaptionLanguage == null) {
        break missingId;
      }

      id = R.id.txtCurrentCaptionLanguage;
      ZMCommonTextView txtCurrentCaptionLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentCaptionLanguage == null) {
        break missingId;
      }

      id = R.id.txtCurrentSimuliveLanguage;
      ZMCommonTextView txtCurrentSimuliveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentSimuliveLanguage == null) {
        break missingId;
      }

      id = R.id.txtCurrentSpeakingLanguage;
      ZMCommonTextView txtCurrentSpeakingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentSpeakingLanguage == null) {
        break missingId;
      }

      id = R.id.txtSimuliveLanguage;
      TextView txtSimuliveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtSimuliveLanguage == null) {
        break missingId;
      }

      id = R.id.txtSpeakingLanguage;
      TextView txtSpeakingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeakingLanguage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, every id has been found and control falls through
      // to the constructor call.
      id = R.id.txtViewFullTranslation;
      TextView txtViewFullTranslation = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFullTranslation == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all children were found, so a root of another
      // type shows up as ClassCastException here, not as a missing id.
      return new CaptionsSettingFragmentBinding((LinearLayout) rootView, OriginalAndTranslatedChx,
          OriginalAndTranslatedTxt, btnClose, captionChx, captionLanguageHint, captionLanguagePanel,
          captionTxt, captionlanguageArrow, optionCaptionLanguage,
          optionHostControlCaptionSetting, optionOriginalAndTranslated, optionShowCaption,
          optionSimuliveLanguage, optionSpeakingLanguage, optionTranslation,
          optionViewFullTranslation, showCaptionHint, showCaptionPanel, titleBar,
          translationChx, translationHint, translationOptionPanel, translationTxt,
          txtCaptionLanguage, txtCurrentCaptionLanguage, txtCurrentSimuliveLanguage,
          txtCurrentSpeakingLanguage, txtSimuliveLanguage, txtSpeakingLanguage, txtTitle,
          txtViewFullTranslation);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name of the
    // form package:id/entry, so the message names the view as written in the layout rather than as
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind for every caller; a
    // view from a different layout gets this error at its first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
