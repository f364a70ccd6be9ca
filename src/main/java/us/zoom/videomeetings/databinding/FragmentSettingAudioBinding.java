/*
 * Gives typed, final references to the views of the zm_fragment_setting_audio layout so callers
 * reach them without repeated id lookups. Callers either use an inflate overload, which creates
 * the view tree and passes its root to bind, or call bind on a view tree they already have. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing NullPointerException with that id's resource name. Only when every lookup succeeds does
 * it cast the root to LinearLayout and build the binding, which getRoot then returns.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Every field is final and is set only by the private constructor, so instances come only from
 * bind and each field keeps the same view reference for the binding's whole life.
 */
public final class FragmentSettingAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ZMPrismButton btnDeleteAudioIso;

  @NonNull
  public final ZMPrismButton btnUpdateAudioIso;

  @NonNull
  public final ZMSettingsCategory catAudioProfile;

  @NonNull
  public final ZMSettingsCategory catRingtone;

  @NonNull
  public final ZMPrismImageView chkAudioIso;

  @NonNull
  public final ZMPrismImageView chkAutoNoise;

  @NonNull
  public final ZMPrismImageView chkOriginalSound;

  @NonNull
  public final ZMPrismLinearLayout layoutAudioIso;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ZMPrismLinearLayout optionAudioIso;

  @NonNull
  public final ZMPrismLinearLayout optionAutoNoise;

  @NonNull
  public final ZMPrismLinearLayout optionOriginalSound;

  @NonNull
  public final ZMPrismLinearLayout optionRingtone;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final ZMPrismTextView txtRingtoneDesc;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Only assigns and checks nothing, because bind calls it only after every lookup has returned a
   * non-null view.
   */
  private FragmentSettingAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull ZMPrismButton btnDeleteAudioIso,
      @NonNull ZMPrismButton btnUpdateAudioIso, @NonNull ZMSettingsCategory catAudioProfile,
      @NonNull ZMSettingsCategory catRingtone, @NonNull ZMPrismImageView chkAudioIso,
      @NonNull ZMPrismImageView chkAutoNoise, @NonNull ZMPrismImageView chkOriginalSound,
      @NonNull ZMPrismLinearLayout layoutAudioIso, @NonNull FrameLayout leftButton,
      @NonNull ZMPrismLinearLayout optionAudioIso, @NonNull ZMPrismLinearLayout optionAutoNoise,
      @NonNull ZMPrismLinearLayout optionOriginalSound, @NonNull ZMPrismLinearLayout optionRingtone,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ScrollView svContent,
      @NonNull ZMPrismTextView txtRingtoneDesc, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnDeleteAudioIso = btnDeleteAudioIso;
    this.btnUpdateAudioIso = btnUpdateAudioIso;
    this.catAudioProfile = catAudioProfile;
    this.catRingtone = catRingtone;
    this.chkAudioIso = chkAudioIso;
    this.chkAutoNoise = chkAutoNoise;
    this.chkOriginalSound = chkOriginalSound;
    this.layoutAudioIso = layoutAudioIso;
    this.leftButton = leftButton;
    this.optionAudioIso = optionAudioIso;
    this.optionAutoNoise = optionAutoNoise;
    this.optionOriginalSound = optionOriginalSound;
    this.optionRingtone = optionRingtone;
    this.panelTitleBar = panelTitleBar;
    this.svContent = svContent;
    this.txtRingtoneDesc = txtRingtoneDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflater has no parent to build layout params for
    // the root from, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent is used only to build layout params
    // and the returned view is the layout's own root. With true, the inflater would return the
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.zm_fragment_setting_audio, parent, false);
    // Nothing checks parent here, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id on the view that was
    // missing and jumps to the code after the block. For example, if btnBack and btnClose are
    // found but btnDeleteAudioIso is not, the error names btnDeleteAudioIso and the remaining
    // views are never looked up.
    missingId: {
      id = R.id.btnBack;
      // ViewBindings.findChildViewById searches the views beneath rootView. Its generic result is
      // assigned to a typed local, so a view with this id but another class throws
      // ClassCastException here instead of returning null.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDeleteAudioIso;
      ZMPrismButton btnDeleteAudioIso = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAudioIso == null) {
        break missingId;
      }

      id = R.id.btnUpdateAudioIso;
      ZMPrismButton btnUpdateAudioIso = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateAudioIso == null) {
        break missingId;
      }

      id = R.id.catAudioProfile;
      ZMSettingsCategory catAudioProfile = ViewBindings.findChildViewById(rootView, id);
      if (catAudioProfile == null) {
        break missingId;
      }

      id = R.id.catRingtone;
      ZMSettingsCategory catRingtone = ViewBindings.findChildViewById(rootView, id);
      if (catRingtone == null) {
        break missingId;
      }

      id = R.id.chkAudioIso;
      ZMPrismImageView chkAudioIso = ViewBindings.findChildViewById(rootView, id);
      if (chkAudioIso == null) {
        break missingId;
      }

      id = R.id.chkAutoNoise;
      ZMPrismImageView chkAutoNoise = ViewBindings.findChildViewById(rootView, id);
      if (chkAutoNoise == null) {
        break missingId;
      }

      id = R.id.chkOriginalSound;
      ZMPrismImageView chkOriginalSound = ViewBindings.findChildViewById(rootView, id);
      if (chkOriginalSound == null) {
        break missingId;
      }

      id = R.id.layoutAudioIso;
      ZMPrismLinearLayout layoutAudioIso = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudioIso == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.optionAudioIso;
      ZMPrismLinearLayout optionAudioIso = ViewBindings.findChildViewById(rootView, id);
      if (optionAudioIso == null) {
        break missingId;
      }

      id = R.id.optionAutoNoise;
      ZMPrismLinearLayout optionAutoNoise = ViewBindings.findChildViewById(rootView, id);
      if (optionAutoNoise == null) {
        break missingId;
      }

      id = R.id.optionOriginalSound;
      ZMPrismLinearLayout optionOriginalSound = ViewBindings.findChildViewById(rootView, id);
      if (optionOriginalSound == null) {
        break missingId;
      }

      id = R.id.optionRingtone;
      ZMPrismLinearLayout optionRingtone = ViewBindings.findChildViewById(rootView, id);
      if (optionRingtone == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      // The resource id is spelled sv_content while the field is svContent, so renaming either one
      // must keep this lookup in step.
      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.txtRingtoneDesc;
      ZMPrismTextView txtRingtoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRingtoneDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view exception.
      return new FragmentSettingAudioBinding((LinearLayout) rootView, btnBack, btnClose,
          btnDeleteAudioIso, btnUpdateAudioIso, catAudioProfile, catRingtone, chkAudioIso,
          chkAutoNoise, chkOriginalSound, layoutAudioIso, leftButton, optionAudioIso,
          optionAutoNoise, optionOriginalSound, optionRingtone, panelTitleBar, svContent,
          txtRingtoneDesc, txtTitle);
    }
    // Converts the numeric id left by the break into its full resource name of the form
    // package:type/entry, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
