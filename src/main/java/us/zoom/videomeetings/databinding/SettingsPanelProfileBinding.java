/*
 * Binds the zm_settings_panel_profile layout, a CardView root holding thirteen required child
 * views, into one object of final typed references. Callers inflate through either inflate
 * overload or call bind on an already inflated tree; both routes end in bind. bind checks the
 * children one by one and fails fast with the resource name of the first absent one. Nothing is
 * cached across calls: each bind performs fresh lookups and returns a new instance.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class SettingsPanelProfileBinding implements ViewBinding {
  /**
   * getRoot returns this with its CardView type, so callers can use CardView methods without
   * casting.
   */
  @NonNull
  private final CardView rootView;

  /**
   * bind requires a view of the AvatarView class, or a subclass, under the avatarView id.
   */
  @NonNull
  public final AvatarView avatarView;

  /**
   * dlpMark and the other ImageView fields share one type, so they are told apart only by their
   * ids; two swapped ids in the layout would still bind without error.
   */
  @NonNull
  public final ImageView dlpMark;

  @NonNull
  public final ImageView imgAccountType;

  @NonNull
  public final ImageView imgIndicatorQr;

  @NonNull
  public final ImageView imgIndicatorSetProfile;

  @NonNull
  public final ImageView imgSettingItemArrow;

  @NonNull
  public final LinearLayout optionAccountEmail;

  @NonNull
  public final LinearLayout optionMMProfile;

  @NonNull
  public final LinearLayout panelProfile;

  /**
   * The three ZMCommonTextView fields need that class or a subclass in the layout; a plain
   * TextView under these ids throws ClassCastException in bind.
   */
  @NonNull
  public final ZMCommonTextView txtDisplayName;

  @NonNull
  public final ZMCommonTextView txtEmail;

  @NonNull
  public final ZMCommonTextView txtUserType;

  @NonNull
  public final ImageView userIcon;

  private SettingsPanelProfileBinding(@NonNull CardView rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView dlpMark, @NonNull ImageView imgAccountType,
      @NonNull ImageView imgIndicatorQr, @NonNull ImageView imgIndicatorSetProfile,
      @NonNull ImageView imgSettingItemArrow, @NonNull LinearLayout optionAccountEmail,
      @NonNull LinearLayout optionMMProfile, @NonNull LinearLayout panelProfile,
      @NonNull ZMCommonTextView txtDisplayName, @NonNull ZMCommonTextView txtEmail,
      @NonNull ZMCommonTextView txtUserType, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.dlpMark = dlpMark;
    this.imgAccountType = imgAccountType;
    this.imgIndicatorQr = imgIndicatorQr;
    this.imgIndicatorSetProfile = imgIndicatorSetProfile;
    this.imgSettingItemArrow = imgSettingItemArrow;
    this.optionAccountEmail = optionAccountEmail;
    this.optionMMProfile = optionMMProfile;
    this.panelProfile = panelProfile;
    this.txtDisplayName = txtDisplayName;
    this.txtEmail = txtEmail;
    this.txtUserType = txtUserType;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsPanelProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving it to the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPanelProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attaching are split so bind always receives the inflated root, not the parent
    // it may have been added to.
    View root = inflater.inflate(R.layout.zm_settings_panel_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsPanelProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.avatarView;
      // Lookup order follows field order, so when several children are absent the error names the
      // earliest, e.g. avatarView before dlpMark.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.dlpMark;
      ImageView dlpMark = ViewBindings.findChildViewById(rootView, id);
      if (dlpMark == null) {
        break missingId;
      }

      id = R.id.imgAccountType;
      ImageView imgAccountType = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountType == null) {
        break missingId;
      }

      id = R.id.imgIndicatorQr;
      ImageView imgIndicatorQr = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicatorQr == null) {
        break missingId;
      }

      id = R.id.imgIndicatorSetProfile;
      ImageView imgIndicatorSetProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicatorSetProfile == null) {
        break missingId;
      }

      id = R.id.imgSettingItemArrow;
      ImageView imgSettingItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingItemArrow == null) {
        break missingId;
      }

      id = R.id.optionAccountEmail;
      LinearLayout optionAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (optionAccountEmail == null) {
        break missingId;
      }

      id = R.id.optionMMProfile;
      LinearLayout optionMMProfile = ViewBindings.findChildViewById(rootView, id);
      if (optionMMProfile == null) {
        break missingId;
      }

      id = R.id.panelProfile;
      LinearLayout panelProfile = ViewBindings.findChildViewById(rootView, id);
      if (panelProfile == null) {
        break missingId;
      }

      id = R.id.txtDisplayName;
      ZMCommonTextView txtDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayName == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      ZMCommonTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtUserType;
      ZMCommonTextView txtUserType = ViewBindings.findChildViewById(rootView, id);
      if (txtUserType == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The CardView cast comes last; until here rootView is handled as a plain View.
      return new SettingsPanelProfileBinding((CardView) rootView, avatarView, dlpMark,
          imgAccountType, imgIndicatorQr, imgIndicatorSetProfile, imgSettingItemArrow,
          optionAccountEmail, optionMMProfile, panelProfile, txtDisplayName, txtEmail, txtUserType,
          userIcon);
    }
    // getResourceName turns the numeric id into a readable name, so the thrown
    // NullPointerException carries that name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
