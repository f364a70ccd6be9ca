/*
 * Holds typed references to the root LinearLayout and eight descendant views of the
 * zm_fragment_login_activation_code layout. inflate creates the view tree, adds it to the parent
 * only when attachToParent is true, and then passes it to bind. bind resolves the children by id
 * one after another and constructs the holder only once all eight are found. Otherwise it throws
 * an exception naming the first absent id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class LoginActivationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final LinearLayout optionEnterCode;

  @NonNull
  public final LinearLayout optionScanQRCode;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Typed as plain View, so a view of any class carrying the viewRight id satisfies the lookup.
   */
  @NonNull
  public final View viewRight;

  private LoginActivationCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull FrameLayout leftButton,
      @NonNull LinearLayout optionEnterCode, @NonNull LinearLayout optionScanQRCode,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.leftButton = leftButton;
    this.optionEnterCode = optionEnterCode;
    this.optionScanQRCode = optionScanQRCode;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is always false. Adding to the parent
    // happens only through the explicit addView, so bind always receives the layout's root.
    View root = inflater.inflate(R.layout.zm_fragment_login_activation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivationCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching and breaks out on null. The code after the block
    // therefore sees the id of the first view that was not found.
    missingId: {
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

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.optionEnterCode;
      LinearLayout optionEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (optionEnterCode == null) {
        break missingId;
      }

      id = R.id.optionScanQRCode;
      LinearLayout optionScanQRCode = ViewBindings.findChildViewById(rootView, id);
      if (optionScanQRCode == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      // The generic lookup casts to ZMIOSStyleTitlebarLayout. A view with this id but of another
      // class throws ClassCastException instead of the missing-view error.
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LoginActivationCodeBinding((LinearLayout) rootView, btnBack, btnClose, leftButton,
          optionEnterCode, optionScanQRCode, panelTitleBar, txtTitle, viewRight);
    }
    // For example, if every view up to txtTitle exists but viewRight does not, id still holds the
    // viewRight id, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
