/*
 * Wraps the views of the host caption settings layout so callers reach them through typed final
 * fields instead of repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up the ten required children in a fixed order and builds an instance only when every
 * one is found; otherwise it throws. An instance holds nothing beyond the view references set once
 * in the constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class HostCaptionSettingsFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts whatever root it is given to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Bound from the view with ID captionChx; the field name differs from the ID.
   */
  @NonNull
  public final ZMCheckedTextView captionCheckBox;

  @NonNull
  public final LinearLayout captionLock;

  /**
   * Bound from the view with ID captionLockChx.
   */
  @NonNull
  public final ZMCheckedTextView captionLockCheckBox;

  /**
   * Bound from the view with ID captionLockTxt.
   */
  @NonNull
  public final TextView captionLockText;

  /**
   * Bound from the view with ID captionTxt.
   */
  @NonNull
  public final TextView captionText;

  @NonNull
  public final LinearLayout optionAllowCaption;

  @NonNull
  public final ZMSettingsCategory optionLockCaption;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * Bound from the view with ID txtTitle.
   */
  @NonNull
  public final TextView titleText;

  private HostCaptionSettingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ZMCheckedTextView captionCheckBox,
      @NonNull LinearLayout captionLock, @NonNull ZMCheckedTextView captionLockCheckBox,
      @NonNull TextView captionLockText, @NonNull TextView captionText,
      @NonNull LinearLayout optionAllowCaption, @NonNull ZMSettingsCategory optionLockCaption,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.captionCheckBox = captionCheckBox;
    this.captionLock = captionLock;
    this.captionLockCheckBox = captionLockCheckBox;
    this.captionLockText = captionLockText;
    this.captionText = captionText;
    this.optionAllowCaption = optionAllowCaption;
    this.optionLockCaption = optionLockCaption;
    this.panelTitleBar = panelTitleBar;
    this.titleText = titleText;
  }

  /**
   * Returns the same object as getRoot, but typed as LinearLayout so callers need no cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static HostCaptionSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so LayoutInflater uses parent only to build the root's
   * layout params, then adds the root by hand when asked; passing true therefore needs a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static HostCaptionSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(
        R.layout.zm_host_caption_settings_fragment, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing child in the order below; id always holds the ID currently being
   * looked up, so the exception can name it.
   */
  @NonNull
  public static HostCaptionSettingsFragmentBinding bind(@NonNull View rootView) {
        int id;

    // Each null lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id still set to the missing view's ID.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.captionChx;
      ZMCheckedTextView captionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (captionCheckBox == null) {
        break missingId;
      }

      id = R.id.captionLock;
      LinearLayout captionLock = ViewBindings.findChildViewById(rootView, id);
      if (captionLock == null) {
        break missingId;
      }

      id = R.id.captionLockChx;
      ZMCheckedTextView captionLockCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (captionLockCheckBox == null) {
        break missingId;
      }

      id = R.id.captionLockTxt;
      TextView captionLockText = ViewBindings.findChildViewById(rootView, id);
      if (captionLockText == null) {
        break missingId;
      }

      id = R.id.captionTxt;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.optionAllowCaption;
      LinearLayout optionAllowCaption = ViewBindings.findChildViewById(rootView, id);
      if (optionAllowCaption == null) {
        break missingId;
      }

      id = R.id.optionLockCaption;
      ZMSettingsCategory optionLockCaption = ViewBindings.findChildViewById(rootView, id);
      if (optionLockCaption == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type gives a
      // ClassCastException rather than the NullPointerException below.
      return new HostCaptionSettingsFragmentBinding((LinearLayout) rootView, btnBack, captionCheckBox,
          captionLock, captionLockCheckBox, captionLockText, captionText, optionAllowCaption,
          optionLockCaption, panelTitleBar, titleText);
    }
    // Example: if btnBack and captionChx are found but captionLock is not, id equals
    // R.id.captionLock, the later lookups never run, and the message ends with that ID's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
