/*
 * Gives typed access to the fragment_scan_qr_code_container layout: its root and eleven child
 * views. These include the title bar, the back, gallery and flashlight buttons, the scan
 * container, and an error panel with its icon and message. Either inflate overload builds the tree
 * and passes it to bind, which resolves every child by id in field order and throws, naming the
 * first one missing. The private constructor only stores the resolved views, so an instance never
 * holds a null field.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ScanQrCodeContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Declared as a LinearLayout, not a button. The layout must give btn_my_qr_code that class, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnMyQrCode;

  @NonNull
  public final ImageButton btnOpenGallery;

  @NonNull
  public final ImageButton btnToggleFlashlight;

  /**
   * A LinearLayout found inside this tree by the error_dialog id, not a separate dialog window.
   */
  @NonNull
  public final LinearLayout errorDialog;

  @NonNull
  public final ImageView imgErrorIcon;

  @NonNull
  public final FrameLayout layoutScanQrCodeContainer;

  @NonNull
  public final TextView myQrCodeButtonTextView;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtErrorMsg;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  private ScanQrCodeContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull LinearLayout btnMyQrCode,
      @NonNull ImageButton btnOpenGallery, @NonNull ImageButton btnToggleFlashlight,
      @NonNull LinearLayout errorDialog, @NonNull ImageView imgErrorIcon,
      @NonNull FrameLayout layoutScanQrCodeContainer, @NonNull TextView myQrCodeButtonTextView,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView txtErrorMsg,
      @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMyQrCode = btnMyQrCode;
    this.btnOpenGallery = btnOpenGallery;
    this.btnToggleFlashlight = btnToggleFlashlight;
    this.errorDialog = errorDialog;
    this.imgErrorIcon = imgErrorIcon;
    this.layoutScanQrCodeContainer = layoutScanQrCodeContainer;
    this.myQrCodeButtonTextView = myQrCodeButtonTextView;
    this.panelTitleBar = panelTitleBar;
    this.txtErrorMsg = txtErrorMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanQrCodeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanQrCodeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand so that the inflater
    // returns the layout root rather than the parent, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scan_qr_code_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanQrCodeContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eleven lookups run in field order and stop at the first failure. If btnBack exists but
    // btn_open_gallery does not, the message names btn_open_gallery even when later ids are
    // missing too.
    missingId: {
      id = R.id.btnBack;
      // A view found under this id but of another class throws ClassCastException at this
      // assignment, since the result type comes from the variable.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The ids mix camel and snake case while every field name is camel case, so each id must be
      // written exactly as it appears here.
      id = R.id.btn_my_qr_code;
      LinearLayout btnMyQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnMyQrCode == null) {
        break missingId;
      }

      id = R.id.btn_open_gallery;
      ImageButton btnOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenGallery == null) {
        break missingId;
      }

      id = R.id.btn_toggle_flashlight;
      ImageButton btnToggleFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleFlashlight == null) {
        break missingId;
      }

      id = R.id.error_dialog;
      LinearLayout errorDialog = ViewBindings.findChildViewById(rootView, id);
      if (errorDialog == null) {
        break missingId;
      }

      id = R.id.imgErrorIcon;
      ImageView imgErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorIcon == null) {
        break missingId;
      }

      id = R.id.layout_scan_qr_code_container;
      FrameLayout layoutScanQrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanQrCodeContainer == null) {
        break missingId;
      }

      id = R.id.my_qr_code_button_text_view;
      TextView myQrCodeButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (myQrCodeButtonTextView == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtErrorMsg;
      TextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new ScanQrCodeContainerBinding((LinearLayout) rootView, btnBack, btnMyQrCode,
          btnOpenGallery, btnToggleFlashlight, errorDialog, imgErrorIcon,
          layoutScanQrCodeContainer, myQrCodeButtonTextView, panelTitleBar, txtErrorMsg, txtTitle);
    }
    // getResourceName gives the package:type/entry name of the id that failed, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
