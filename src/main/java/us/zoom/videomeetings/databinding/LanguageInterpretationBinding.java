/*
 * Binds the language interpretation screen, whose root is a LinearLayout, to ten child views held
 * in public final fields. The single-argument inflate delegates to the three-argument one, which
 * inflates the layout, optionally attaches it to a parent and hands the root to bind. bind looks
 * up each child by id in a fixed order and stops at the first one that is missing, reporting it by
 * resource name. Because only a complete set of lookups reaches the private constructor, every
 * field of a returned binding is non-null and was found inside the root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.listview.ZMChildListView;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class LanguageInterpretationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ZMCheckedTextView chkMuteOriginalAudio;

  @NonNull
  public final LinearLayout llShowLanguages;

  @NonNull
  public final LinearLayout llShowSignlanguages;

  @NonNull
  public final ZMSettingsCategory optionMuteOriginalAudio;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMChildListView showLanguages;

  @NonNull
  public final ZMChildListView showSignlanguages;

  @NonNull
  public final ZMCommonTextView txtTitle;

  /**
   * Private, so bind is the only way in, and bind has already checked that every view exists.
   */
  private LanguageInterpretationBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnDone, @NonNull ZMCheckedTextView chkMuteOriginalAudio,
      @NonNull LinearLayout llShowLanguages, @NonNull LinearLayout llShowSignlanguages,
      @NonNull ZMSettingsCategory optionMuteOriginalAudio,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMChildListView showLanguages,
      @NonNull ZMChildListView showSignlanguages, @NonNull ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.chkMuteOriginalAudio = chkMuteOriginalAudio;
    this.llShowLanguages = llShowLanguages;
    this.llShowSignlanguages = llShowSignlanguages;
    this.optionMuteOriginalAudio = optionMuteOriginalAudio;
    this.panelTitleBar = panelTitleBar;
    this.showLanguages = showLanguages;
    this.showSignlanguages = showSignlanguages;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageInterpretationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageInterpretationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root as the inflated LinearLayout itself,
    // which bind then casts; attaching happens separately below.
    View root = inflater.inflate(R.layout.zm_language_interpretation, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageInterpretationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path after it. Only
    // the path where all ten lookups succeed reaches the return inside.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the descendants of rootView and returns null when no descendant
      // has this id, which triggers the break.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.chkMuteOriginalAudio;
      ZMCheckedTextView chkMuteOriginalAudio = ViewBindings.findChildViewById(rootView, id);
      if (chkMuteOriginalAudio == null) {
        break missingId;
      }

      id = R.id.ll_show_languages;
      LinearLayout llShowLanguages = ViewBindings.findChildViewById(rootView, id);
      if (llShowLanguages == null) {
        break missingId;
      }

      id = R.id.ll_show_signlanguages;
      LinearLayout llShowSignlanguages = ViewBindings.findChildViewById(rootView, id);
      if (llShowSignlanguages == null) {
        break missingId;
      }

      id = R.id.optionMuteOriginalAudio;
      ZMSettingsCategory optionMuteOriginalAudio = ViewBindings.findChildViewById(rootView, id);
      if (optionMuteOriginalAudio == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.show_languages;
      ZMChildListView showLanguages = ViewBindings.findChildViewById(rootView, id);
      if (showLanguages == null) {
        break missingId;
      }

      id = R.id.show_signlanguages;
      ZMChildListView showSignlanguages = ViewBindings.findChildViewById(rootView, id);
      if (showSignlanguages == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type makes this cast throw
      // ClassCastException even though all ten children were found.
      return new LanguageInterpretationBinding((LinearLayout) rootView, btnBack, btnDone,
          chkMuteOriginalAudio, llShowLanguages, llShowSignlanguages, optionMuteOriginalAudio,
          panelTitleBar, showLanguages, showSignlanguages, txtTitle);
    }
    // Reached only through a break, so id still holds the id that failed. For example, if the done
    // button is absent, btnBack has already been found and the message carries btnDone's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
