/*
 * Binds a LinearLayout-rooted menu-row layout to typed fields: the root itself plus five required
 * descendants, among them image views and a ZMCommonTextView. Either inflate overload builds the
 * tree and forwards its root to bind, which searches for each id in order, constructing the
 * binding only when all five exist and throwing on the first one that does not.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class SettingsOptionMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root: bind assigns rootView to it, so optionContainer is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final ImageView indicatorImage;

  @NonNull
  public final AppCompatImageView dotImage;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ZMCommonTextView menuText;

  @NonNull
  public final TextView unreadCountText;

  private SettingsOptionMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionContainer, @NonNull ImageView indicatorImage,
      @NonNull AppCompatImageView dotImage, @NonNull ImageView menuIcon,
      @NonNull ZMCommonTextView menuText, @NonNull TextView unreadCountText) {
    this.rootView = rootView;
    this.optionContainer = optionContainer;
    this.indicatorImage = indicatorImage;
    this.dotImage = dotImage;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
    this.unreadCountText = unreadCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsOptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; the parent is used only for
    // layout params and then, if requested, added to explicitly.
    View root = inflater.inflate(R.layout.zm_settings_option_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsOptionMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken by cast, not lookup, because findChildViewById looks only among descendants; this
      // step sets no id, so a wrong root type surfaces as ClassCastException instead of the
      // missing-view message.
      LinearLayout optionContainer = (LinearLayout) rootView;

      id = R.id.imgIndicator;
      ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      id = R.id.ivDot;
      // The generic result is cast to AppCompatImageView on assignment, so the view under ivDot
      // must be that class or a subclass or a ClassCastException is thrown here.
      AppCompatImageView dotImage = ViewBindings.findChildViewById(rootView, id);
      if (dotImage == null) {
        break missingId;
      }

      id = R.id.ivMenuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.tvMenuText;
      ZMCommonTextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.txtUnreadCount;
      TextView unreadCountText = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountText == null) {
        break missingId;
      }

      return new SettingsOptionMenuBinding((LinearLayout) rootView, optionContainer,
          indicatorImage, dotImage, menuIcon, menuText, unreadCountText);
    }
    // Example: with imgIndicator and ivDot present but ivMenuIcon absent, id holds ivMenuIcon's
    // value when the block is left, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
