/*
 * Binds fourteen required views of the zm_welcome_new_static layout to typed fields: six buttons,
 * a logo image, a text view and six panels and layouts. Either inflate overload builds the layout
 * and passes its root to bind, and bind can also be called on a root that already exists. bind
 * checks the children one at a time in a fixed order and, when one is absent, stops and throws a
 * NullPointerException naming it. The root must be a RelativeLayout; getRootLayout returns it
 * under that type and getRoot returns it as a plain View.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

public final class WelcomeNewStaticBinding implements ViewBinding {
  /**
   * The RelativeLayout that every field below was found under; fixed at construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMPrismButton joinConfButton;

  @NonNull
  public final ZMPrismButton loginButton;

  @NonNull
  public final ZMPrismButton returnToConfButton;

  /**
   * The one button typed as a plain ImageButton; the other five are ZMPrismButton.
   */
  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final ZMPrismButton signupButton;

  @NonNull
  public final ZMPrismButton loginInternationalButton;

  @NonNull
  public final RelativeLayout actionsPanel;

  @NonNull
  public final RelativeLayout connectingPanel;

  @NonNull
  public final FrameLayout joinBackPanel;

  @NonNull
  public final RelativeLayout settingIndexLayout;

  @NonNull
  public final TextView survivabilityModeText;

  @NonNull
  public final LinearLayout signInUpLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageView zoomLogoImage;

  /**
   * Private; bind reaches it only after all fourteen lookups have returned non-null views.
   */
  private WelcomeNewStaticBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMPrismButton joinConfButton, @NonNull ZMPrismButton loginButton,
      @NonNull ZMPrismButton returnToConfButton, @NonNull ImageButton settingsButton,
      @NonNull ZMPrismButton signupButton, @NonNull ZMPrismButton loginInternationalButton,
      @NonNull RelativeLayout actionsPanel, @NonNull RelativeLayout connectingPanel,
      @NonNull FrameLayout joinBackPanel, @NonNull RelativeLayout settingIndexLayout,
      @NonNull TextView survivabilityModeText, @NonNull LinearLayout signInUpLayout,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatImageView zoomLogoImage) {
    this.rootView = rootView;
    this.joinConfButton = joinConfButton;
    this.loginButton = loginButton;
    this.returnToConfButton = returnToConfButton;
    this.settingsButton = settingsButton;
    this.signupButton = signupButton;
    this.loginInternationalButton = loginInternationalButton;
    this.actionsPanel = actionsPanel;
    this.connectingPanel = connectingPanel;
    this.joinBackPanel = joinBackPanel;
    this.settingIndexLayout = settingIndexLayout;
    this.survivabilityModeText = survivabilityModeText;
    this.signInUpLayout = signInUpLayout;
    this.bottomLayout = bottomLayout;
    this.zoomLogoImage = zoomLogoImage;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeNewStaticBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and gives the inflater no container from which to build its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeNewStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's own root, which bind then casts
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.zm_welcome_new_static, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeNewStaticBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id is reassigned before each lookup, so when the block breaks it still holds the id that
    // failed. The order decides what gets reported: if btnLogin and panelConnecting are both
    // absent, only R.id.btnLogin is named, because it is checked second and the search ends there.
    missingId: {
      id = R.id.btnJoinConf;
      ZMPrismButton joinConfButton = ViewBindings.findChildViewById(rootView, id);
      if (joinConfButton == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      ZMPrismButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.btnReturnToConf;
      ZMPrismButton returnToConfButton = ViewBindings.findChildViewById(rootView, id);
      if (returnToConfButton == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.btnSignup;
      ZMPrismButton signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.loginInternational;
      ZMPrismButton loginInternationalButton = ViewBindings.findChildViewById(rootView, id);
      if (loginInternationalButton == null) {
        break missingId;
      }

      id = R.id.panelActions;
      RelativeLayout actionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (actionsPanel == null) {
        break missingId;
      }

      id = R.id.panelConnecting;
      RelativeLayout connectingPanel = ViewBindings.findChildViewById(rootView, id);
      if (connectingPanel == null) {
        break missingId;
      }

      id = R.id.panelJoinBack;
      FrameLayout joinBackPanel = ViewBindings.findChildViewById(rootView, id);
      if (joinBackPanel == null) {
        break missingId;
      }

      id = R.id.rlSettingIndex;
      RelativeLayout settingIndexLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingIndexLayout == null) {
        break missingId;
      }

      id = R.id.survivability_mode;
      TextView survivabilityModeText = ViewBindings.findChildViewById(rootView, id);
      if (survivabilityModeText == null) {
        break missingId;
      }

      id = R.id.vSignInUp;
      LinearLayout signInUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInUpLayout == null) {
        break missingId;
      }

      id = R.id.zm_welcome_bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.zm_welcome_zoom_logo;
      AppCompatImageView zoomLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomLogoImage == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout.
      return new WelcomeNewStaticBinding((RelativeLayout) rootView, joinConfButton, loginButton,
          returnToConfButton, settingsButton, signupButton, loginInternationalButton, actionsPanel,
          connectingPanel, joinBackPanel, settingIndexLayout, survivabilityModeText, signInUpLayout,
          bottomLayout, zoomLogoImage);
    }
    // Only a break reaches this; getResourceName converts id into its package:type/entry name for
    // the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
