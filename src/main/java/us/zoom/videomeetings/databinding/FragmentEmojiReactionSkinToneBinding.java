/*
 * Gives typed access to the twenty-one id-bearing child views of the skin tone layout and to its
 * LinearLayout root. The children include two title-bar buttons, a scroll container, and six image
 * views and six panels whose names pair up by the suffixes default, light, medium light, medium,
 * medium dark and dark. inflate builds the view tree and hands it to bind. bind resolves each
 * child in a fixed order, stops at the first absent one, and otherwise builds an immutable holder
 * through the private constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class FragmentEmojiReactionSkinToneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  /**
   * imgDark through imgMediumLight each share a suffix with one of the panel fields below; bind
   * looks them all up independently from the root, so nothing here checks that an image sits
   * inside its matching panel.
   */
  @NonNull
  public final ImageView imgDark;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final ImageView imgMedium;

  @NonNull
  public final ImageView imgMediumDark;

  @NonNull
  public final ImageView imgMediumLight;

  @NonNull
  public final FrameLayout leftButton;

  /**
   * Each field's declared type is enforced when bind assigns the lookup result, so a different
   * widget under this id fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final ZMSettingsCategory panelAutoConnectAudio;

  @NonNull
  public final LinearLayout panelDark;

  @NonNull
  public final LinearLayout panelDefault;

  @NonNull
  public final LinearLayout panelLight;

  @NonNull
  public final LinearLayout panelMedium;

  @NonNull
  public final LinearLayout panelMediumDark;

  @NonNull
  public final LinearLayout panelMediumLight;

  /**
   * This id is also used by the call-out label binding, but each binding searches only its own
   * root, so the two never collide.
   */
  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtCallMe;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Declared as plain View, so any widget type carrying viewRight satisfies the lookup; only its
   * presence is required.
   */
  @NonNull
  public final View viewRight;

  /**
   * Reached only from bind after all twenty-one lookups returned non-null, so every stored
   * reference is non-null and none can be reassigned.
   */
  private FragmentEmojiReactionSkinToneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnClose, @NonNull ImageView imgDark,
      @NonNull ImageView imgDefault, @NonNull ImageView imgLight, @NonNull ImageView imgMedium,
      @NonNull ImageView imgMediumDark, @NonNull ImageView imgMediumLight,
      @NonNull FrameLayout leftButton, @NonNull ZMSettingsCategory panelAutoConnectAudio,
      @NonNull LinearLayout panelDark, @NonNull LinearLayout panelDefault,
      @NonNull LinearLayout panelLight, @NonNull LinearLayout panelMedium,
      @NonNull LinearLayout panelMediumDark, @NonNull LinearLayout panelMediumLight,
      @NonNull ScrollView panelOptions, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull TextView txtCallMe, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.imgDark = imgDark;
    this.imgDefault = imgDefault;
    this.imgLight = imgLight;
    this.imgMedium = imgMedium;
    this.imgMediumDark = imgMediumDark;
    this.imgMediumLight = imgMediumLight;
    this.leftButton = leftButton;
    this.panelAutoConnectAudio = panelAutoConnectAudio;
    this.panelDark = panelDark;
    this.panelDefault = panelDefault;
    this.panelLight = panelLight;
    this.panelMedium = panelMedium;
    this.panelMediumDark = panelMediumDark;
    this.panelMediumLight = panelMediumLight;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.txtCallMe = txtCallMe;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiReactionSkinToneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets default layout params and the caller must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiReactionSkinToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added manually below, so a
    // true flag needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.zm_fragment_emoji_reaction_skin_tone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiReactionSkinToneBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the block and is reported.
    int id;
    missingId: {
      // Checks begin with the title-bar buttons; a layout lacking both btnBack and img_dark fails
      // on btnBack, and the message names only that id.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Resource ids in this run are snake_case, such as img_dark, while the fields are camelCase,
      // so renaming a layout id means changing this R.id reference, not the field name.
      id = R.id.img_dark;
      ImageView imgDark = ViewBindings.findChildViewById(rootView, id);
      if (imgDark == null) {
        break missingId;
      }

      id = R.id.img_default;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.img_light;
      ImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.img_medium;
      ImageView imgMedium = ViewBindings.findChildViewById(rootView, id);
      if (imgMedium == null) {
        break missingId;
      }

      id = R.id.img_medium_dark;
      ImageView imgMediumDark = ViewBindings.findChildViewById(rootView, id);
      if (imgMediumDark == null) {
        break missingId;
      }

      id = R.id.img_medium_light;
      ImageView imgMediumLight = ViewBindings.findChildViewById(rootView, id);
      if (imgMediumLight == null) {
        break missingId;
      }

      // leftButton is looked up as a FrameLayout, separate from btnBack, so the layout must
      // provide both ids.
      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // The two R.id references around this one mix naming styles, panel_auto_connect_audio
      // against panelOptions, so each must match the layout exactly as written.
      id = R.id.panel_auto_connect_audio;
      ZMSettingsCategory panelAutoConnectAudio = ViewBindings.findChildViewById(rootView, id);
      if (panelAutoConnectAudio == null) {
        break missingId;
      }

      id = R.id.panel_dark;
      LinearLayout panelDark = ViewBindings.findChildViewById(rootView, id);
      if (panelDark == null) {
        break missingId;
      }

      id = R.id.panel_default;
      LinearLayout panelDefault = ViewBindings.findChildViewById(rootView, id);
      if (panelDefault == null) {
        break missingId;
      }

      id = R.id.panel_light;
      LinearLayout panelLight = ViewBindings.findChildViewById(rootView, id);
      if (panelLight == null) {
        break missingId;
      }

      id = R.id.panel_medium;
      LinearLayout panelMedium = ViewBindings.findChildViewById(rootView, id);
      if (panelMedium == null) {
        break missingId;
      }

      id = R.id.panel_medium_dark;
      LinearLayout panelMediumDark = ViewBindings.findChildViewById(rootView, id);
      if (panelMediumDark == null) {
        break missingId;
      }

      id = R.id.panel_medium_light;
      LinearLayout panelMediumLight = ViewBindings.findChildViewById(rootView, id);
      if (panelMediumLight == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txt_call_me;
      TextView txtCallMe = ViewBindings.findChildViewById(rootView, id);
      if (txtCallMe == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This is the last of twenty-one lookups, so a layout missing only viewRight still runs
      // every earlier lookup before failing.
      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root cast happens only after all children are found; a non-LinearLayout root therefore
      // throws ClassCastException here instead of the missing-view exception.
      return new FragmentEmojiReactionSkinToneBinding((LinearLayout) rootView, btnBack, btnClose,
          imgDark, imgDefault, imgLight, imgMedium, imgMediumDark, imgMediumLight, leftButton,
          panelAutoConnectAudio, panelDark, panelDefault, panelLight, panelMedium, panelMediumDark,
          panelMediumLight, panelOptions, panelTitleBar, txtCallMe, txtTitle, viewRight);
    }
    // id holds whichever lookup broke out of the block, so the message names exactly one missing
    // view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
