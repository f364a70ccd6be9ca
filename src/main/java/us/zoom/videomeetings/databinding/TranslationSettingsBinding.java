/*
 * Binds a layout with twelve required child views under a LinearLayout root: a ConstraintLayout
 * titleBar, two LinearLayout option rows, two plain TextViews and seven ZMCommonTextView fields,
 * among them btnClose and btnSave. Callers inflate it, optionally into a parent, or hand an
 * existing root to bind. bind looks up the twelve ids one by one in alphabetical field order and
 * stops at the first that is absent, so an instance exists only when all twelve were found and
 * every field is non-null. Nothing here sets text or listeners; the holder only carries
 * references.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class TranslationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnClose and btnSave are typed as ZMCommonTextView, not Button. The generic findChildViewById
   * inserts an implicit cast, so a layout that declares an unrelated view type under either id
   * fails with ClassCastException at that assignment in bind.
   */
  @NonNull
  public final ZMCommonTextView btnClose;

  @NonNull
  public final ZMCommonTextView btnSave;

  @NonNull
  public final ZMCommonTextView captionLangHint;

  @NonNull
  public final LinearLayout optionSpeakingLanguage;

  @NonNull
  public final LinearLayout optionTranslateLanguage;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ZMCommonTextView translationLangHint;

  @NonNull
  public final ZMCommonTextView txtCurrentSpeakingLanguage;

  @NonNull
  public final ZMCommonTextView txtCurrentTranslationLanguage;

  @NonNull
  public final TextView txtSpeakingLanguage;

  @NonNull
  public final ZMCommonTextView txtTitle;

  @NonNull
  public final TextView txtTranslationLanguage;

  /**
   * Private and called only from bind, with all twelve views already checked non-null. Arguments
   * are positional in field order, so swapping two ZMCommonTextView arguments would compile but
   * bind the wrong views.
   */
  private TranslationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView btnClose, @NonNull ZMCommonTextView btnSave,
      @NonNull ZMCommonTextView captionLangHint, @NonNull LinearLayout optionSpeakingLanguage,
      @NonNull LinearLayout optionTranslateLanguage, @NonNull ConstraintLayout titleBar,
      @NonNull ZMCommonTextView translationLangHint,
      @NonNull ZMCommonTextView txtCurrentSpeakingLanguage,
      @NonNull ZMCommonTextView txtCurrentTranslationLanguage, @NonNull TextView txtSpeakingLanguage,
      @NonNull ZMCommonTextView txtTitle, @NonNull TextView txtTranslationLanguage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.captionLangHint = captionLangHint;
    this.optionSpeakingLanguage = optionSpeakingLanguage;
    this.optionTranslateLanguage = optionTranslateLanguage;
    this.titleBar = titleBar;
    this.translationLangHint = translationLangHint;
    this.txtCurrentSpeakingLanguage = txtCurrentSpeakingLanguage;
    this.txtCurrentTranslationLanguage = txtCurrentTranslationLanguage;
    this.txtSpeakingLanguage = txtSpeakingLanguage;
    this.txtTitle = txtTitle;
    this.txtTranslationLanguage = txtTranslationLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only lends layout parameters; addView below attaches when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_translation_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Each failed lookup breaks here with id left at its value; e.g. if txtTitle and titleBar are
    // both missing, titleBar is checked earlier and is the one reported.
    missingId: {
      id = R.id.btnClose;
      ZMCommonTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ZMCommonTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.captionLangHint;
      ZMCommonTextView captionLangHint = ViewBindings.findChildViewById(rootView, id);
      if (captionLangHint == null) {
        break missingId;
      }

      id = R.id.optionSpeakingLanguage;
      LinearLayout optionSpeakingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (optionSpeakingLanguage == null) {
        break missingId;
      }

      id = R.id.optionTranslateLanguage;
      LinearLayout optionTranslateLanguage = ViewBindings.findChildViewById(rootView, id);
      if (optionTranslateLanguage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.translationLangHint;
      ZMCommonTextView translationLangHint = ViewBindings.findChildViewById(rootView, id);
      if (translationLangHint == null) {
        break missingId;
      }

      id = R.id.txtCurrentSpeakingLanguage;
      ZMCommonTextView txtCurrentSpeakingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentSpeakingLanguage == null) {
        break missingId;
      }

      id = R.id.txtCurrentTranslationLanguage;
      ZMCommonTextView txtCurrentTranslationLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTranslationLanguage == null) {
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

      id = R.id.txtTranslationLanguage;
      TextView txtTranslationLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslationLanguage == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after all twelve lookups, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new TranslationSettingsBinding((LinearLayout) rootView, btnClose, btnSave,
          captionLangHint, optionSpeakingLanguage, optionTranslateLanguage, titleBar,
          translationLangHint, txtCurrentSpeakingLanguage, txtCurrentTranslationLanguage,
          txtSpeakingLanguage, txtTitle, txtTranslationLanguage);
    }
    // Resolves the saved numeric id to its full resource name for the message. Only the first
    // missing id is ever reported, so restoring one may reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
