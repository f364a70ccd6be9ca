/*
 * Holds typed references to the twelve named child views of the zm_custom_status layout, which has
 * a LinearLayout root. The children are buttons, an image button, an image view, an emoji edit
 * text, text views, layouts and custom title, settings and text widgets. Inflating builds the tree
 * and hands it to bind. bind looks up each child in a fixed order and calls the private
 * constructor only when all twelve are found; otherwise it throws. All fields are final, so a
 * binding stays tied to the one tree it was built from.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.emoji.ZmIMEmojiEditText;

public final class CustomStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout btnDisplayTime;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView customStatusDes;

  @NonNull
  public final ZmIMEmojiEditText edtCustomStatus;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ZMSettingsCategory optionDisplayTime;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtDisplayTime;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every field is non-null
   * for the life of the binding.
   */
  private CustomStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCancel,
      @NonNull Button btnClose, @NonNull LinearLayout btnDisplayTime, @NonNull Button btnSave,
      @NonNull TextView customStatusDes, @NonNull ZmIMEmojiEditText edtCustomStatus,
      @NonNull ImageView imgClear, @NonNull FrameLayout leftButton,
      @NonNull ZMSettingsCategory optionDisplayTime,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView txtDisplayTime,
      @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnDisplayTime = btnDisplayTime;
    this.btnSave = btnSave;
    this.customStatusDes = customStatusDes;
    this.edtCustomStatus = edtCustomStatus;
    this.imgClear = imgClear;
    this.leftButton = leftButton;
    this.optionDisplayTime = optionDisplayTime;
    this.panelTitleBar = panelTitleBar;
    this.txtDisplayTime = txtDisplayTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root is always a single view that bind can
    // search. When attachToParent is true, the view is added afterwards, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.zm_custom_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported.
    int id;
    // Lookups run top to bottom, and each one sets id before searching. Example: if btnCancel and
    // btnClose are found but btnDisplayTime is absent, the break leaves id equal to
    // R.id.btnDisplayTime, and that is the name reported, even if views further down are also
    // missing.
    missingId: {
      id = R.id.btnCancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDisplayTime;
      LinearLayout btnDisplayTime = ViewBindings.findChildViewById(rootView, id);
      if (btnDisplayTime == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.customStatusDes;
      TextView customStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (customStatusDes == null) {
        break missingId;
      }

      id = R.id.edtCustomStatus;
      ZmIMEmojiEditText edtCustomStatus = ViewBindings.findChildViewById(rootView, id);
      if (edtCustomStatus == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.optionDisplayTime;
      ZMSettingsCategory optionDisplayTime = ViewBindings.findChildViewById(rootView, id);
      if (optionDisplayTime == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtDisplayTime;
      TextView txtDisplayTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with another root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new CustomStatusBinding((LinearLayout) rootView, btnCancel, btnClose, btnDisplayTime,
          btnSave, customStatusDes, edtCustomStatus, imgClear, leftButton, optionDisplayTime,
          panelTitleBar, txtDisplayTime, txtTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
