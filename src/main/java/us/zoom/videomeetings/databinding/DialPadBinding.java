/*
 * Binds the views of the zm_meeting_dial_pad layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up twelve child IDs in a fixed order and then calls the private constructor.
 * bind can also be called directly on a tree inflated elsewhere. Once built, the binding holds
 * only these references and keeps no other state, so getRoot returns the same root on every call.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderViewPanel;
import com.belrozo.videobox.view.sip.DialKeyboardView;

import us.zoom.videomeetings.R;

/**
 * The constructor is private, so instances come only from bind, and every field is filled from a
 * view that was found.
 */
public final class DialPadBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is typed RelativeLayout because bind casts the view it is given
   * to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnDial;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout panelCallBtns;

  /**
   * Filled from the view with ID panelKeybord; the field name and the ID differ, so search for the
   * ID as written in bind when editing the layout.
   */
  @NonNull
  public final DialKeyboardView panelKeyboard;

  @NonNull
  public final LinearLayout panelRegisterSipNo;

  @NonNull
  public final ZmThumbnailRenderViewPanel panelThumbnail;

  @NonNull
  public final FrameLayout thumbnailContainer;

  @NonNull
  public final TextView txtConnected;

  @NonNull
  public final EditText txtDialNum;

  @NonNull
  public final TextView txtHideKeyPad;

  @NonNull
  public final TextView txtScreamName;

  private DialPadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnDial, @NonNull LinearLayout content,
      @NonNull LinearLayout panelCallBtns, @NonNull DialKeyboardView panelKeyboard,
      @NonNull LinearLayout panelRegisterSipNo, @NonNull ZmThumbnailRenderViewPanel panelThumbnail,
      @NonNull FrameLayout thumbnailContainer, @NonNull TextView txtConnected,
      @NonNull EditText txtDialNum, @NonNull TextView txtHideKeyPad,
      @NonNull TextView txtScreamName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDial = btnDial;
    this.content = content;
    this.panelCallBtns = panelCallBtns;
    this.panelKeyboard = panelKeyboard;
    this.panelRegisterSipNo = panelRegisterSipNo;
    this.panelThumbnail = panelThumbnail;
    this.thumbnailContainer = thumbnailContainer;
    this.txtConnected = txtConnected;
    this.txtDialNum = txtDialNum;
    this.txtHideKeyPad = txtHideKeyPad;
    this.txtScreamName = txtScreamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialPadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than the parent, and
    // bind needs that root. When attachToParent is set, the root is added to the parent separately
    // below, and the parent also supplies layout params during inflation.
    View root = inflater.inflate(R.layout.zm_meeting_dial_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialPadBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup fails and the block is left, id still
    // holds the ID that was not found.
    int id;
    // Each lookup that returns null breaks out of this labeled block, and reaching its end means
    // all twelve views were found. Lookups run in field order, so if both btnClose and btnDial are
    // missing, only btnClose is reported.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDial;
      ImageView btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.panelCallBtns;
      LinearLayout panelCallBtns = ViewBindings.findChildViewById(rootView, id);
      if (panelCallBtns == null) {
        break missingId;
      }

      id = R.id.panelKeybord;
      DialKeyboardView panelKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (panelKeyboard == null) {
        break missingId;
      }

      id = R.id.panelRegisterSipNo;
      LinearLayout panelRegisterSipNo = ViewBindings.findChildViewById(rootView, id);
      if (panelRegisterSipNo == null) {
        break missingId;
      }

      id = R.id.panelThumbnail;
      ZmThumbnailRenderViewPanel panelThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (panelThumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnailContainer;
      FrameLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.txtConnected;
      TextView txtConnected = ViewBindings.findChildViewById(rootView, id);
      if (txtConnected == null) {
        break missingId;
      }

      id = R.id.txtDialNum;
      EditText txtDialNum = ViewBindings.findChildViewById(rootView, id);
      if (txtDialNum == null) {
        break missingId;
      }

      id = R.id.txtHideKeyPad;
      TextView txtHideKeyPad = ViewBindings.findChildViewById(rootView, id);
      if (txtHideKeyPad == null) {
        break missingId;
      }

      id = R.id.txtScreamName;
      TextView txtScreamName = ViewBindings.findChildViewById(rootView, id);
      if (txtScreamName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout, even
      // when every child was found.
      return new DialPadBinding((RelativeLayout) rootView, btnClose, btnDial, content,
          panelCallBtns, panelKeyboard, panelRegisterSipNo, panelThumbnail, thumbnailContainer,
          txtConnected, txtDialNum, txtHideKeyPad, txtScreamName);
    }
    // Reached only after a break: turns the numeric ID left in id into its resource name for the
    // message, so a missing txtDialNum is reported under that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
