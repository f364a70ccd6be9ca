/*
 * Holds typed references to the views of the allow-device layout, whose root is a LinearLayout, so
 * callers do not repeat id lookups. An instance comes either from inflate, which builds the layout
 * and hands its root to bind, or from calling bind directly on a view tree that already exists.
 * bind looks up ten child views in a fixed order and throws at the first one that is absent, so an
 * instance exists only when every field is filled. Each field is final and set once in the private
 * constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class AllowDeviceBinding implements ViewBinding {
  /**
   * The inflated root. getRootView returns it as its concrete LinearLayout type, and getRoot
   * returns it as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final Button verifyOtpButton;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final ZMCommonTextView allowDescText;

  @NonNull
  public final ZMCommonTextView notificationText;

  @NonNull
  public final ZMCommonTextView titleText;

  @NonNull
  public final ZMCommonTextView verifyOtpText;

  private AllowDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull Button cancelButton, @NonNull LinearLayout leftLayout, @NonNull Button resendButton,
      @NonNull Button verifyOtpButton, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull ZMCommonTextView allowDescText, @NonNull ZMCommonTextView notificationText,
      @NonNull ZMCommonTextView titleText, @NonNull ZMCommonTextView verifyOtpText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.leftLayout = leftLayout;
    this.resendButton = resendButton;
    this.verifyOtpButton = verifyOtpButton;
    this.titleBar = titleBar;
    this.allowDescText = allowDescText;
    this.notificationText = notificationText;
    this.titleText = titleText;
    this.verifyOtpText = verifyOtpText;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers can use layout-specific
   * methods without a cast.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AllowDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach because, with attach set, it would return the parent
   * instead of the new root, and bind needs the root itself. Passing the parent still lets it
   * supply layout params for the root. The root is then attached by addView only when
   * attachToParent is true, and this happens before the views are bound.
   */
  @NonNull
  public static AllowDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_layout_allow_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing and works on any tree whose root is a LinearLayout holding the ten ids below.
   * The root is cast only after every lookup succeeds, so a missing child is reported before a
   * wrong root type would raise ClassCastException.
   */
  @NonNull
  public static AllowDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Control leaves this labeled block by break only when a lookup returns null. The success path
    // returns from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.btnBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.btnResend;
      Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.btnVerifyOTP;
      Button verifyOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpButton == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtAllowDesc;
      ZMCommonTextView allowDescText = ViewBindings.findChildViewById(rootView, id);
      if (allowDescText == null) {
        break missingId;
      }

      id = R.id.txtNotification;
      ZMCommonTextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtVerifyOTP;
      ZMCommonTextView verifyOtpText = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpText == null) {
        break missingId;
      }

      return new AllowDeviceBinding((LinearLayout) rootView, backButton, cancelButton, leftLayout,
          resendButton, verifyOtpButton, titleBar, allowDescText, notificationText, titleText,
          verifyOtpText);
    }
    // id still holds the last id tried, which is the missing one. For example, if btnResend is
    // absent, the four earlier lookups succeed, id equals R.id.btnResend, and the message shows
    // that resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
