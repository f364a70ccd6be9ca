/*
 * Gives typed access to the views of the zm_sip_dialpad layout, whose root is a RelativeLayout.
 * inflate builds the tree and calls bind, and bind resolves eighteen child views by id in a fixed
 * order. It stops at the first one missing; otherwise it hands them, with the cast root, to the
 * private constructor. The bound views include a ViewStub and app widget classes such as
 * DialKeyboardView, ConnectAlertView and ZMAlertView, which the layout must declare under the
 * matching ids.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.ConnectAlertView;
import com.belrozo.videobox.view.sip.DialKeyboardView;

import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.videomeetings.R;

public final class SipDialpadBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view passed to bind. A root that is not a RelativeLayout
   * throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Typed as TextView, not Button, so the view with this id only has to be a TextView or a
   * subclass of one.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView btnDial;

  /**
   * The field is camel case but its resource id is btn_phone_tablet_aic_plus. ivNoEmergencyCall
   * and ivOutOfRange likewise map to underscored ids, and those are the names to search for in the
   * layout.
   */
  @NonNull
  public final AppCompatImageView btnPhoneTabletAicPlus;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivNoEmergencyCall;

  @NonNull
  public final ImageView ivOutOfRange;

  @NonNull
  public final LinearLayout panelCallBtns;

  @NonNull
  public final ConnectAlertView panelConnectionAlert;

  @NonNull
  public final DialKeyboardView panelKeybord;

  @NonNull
  public final LinearLayout panelRegisterSipNo;

  /**
   * Refers to the stub as found at bind time. Inflating a ViewStub removes it from the tree and
   * puts its layout in its place, while this field keeps pointing at the stub. The inflated view
   * therefore has to be taken from the value ViewStub.inflate returns, and a stub can be inflated
   * only once.
   */
  @NonNull
  public final ViewStub titlebarStub;

  @NonNull
  public final EditText txtDialNum;

  @NonNull
  public final TextView txtDialUserName;

  @NonNull
  public final TextView txtRegisterSipNo;

  @NonNull
  public final ZMAlertView txtSipUnavailable;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this; the root and all eighteen views are stored as given, with no checks of
   * their own.
   */
  private SipDialpadBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView btnClose,
      @NonNull ImageView btnDial, @NonNull AppCompatImageView btnPhoneTabletAicPlus,
      @NonNull LinearLayout content, @NonNull ImageView imgDelete, @NonNull ImageView imgSearch,
      @NonNull ImageView ivNoEmergencyCall, @NonNull ImageView ivOutOfRange,
      @NonNull LinearLayout panelCallBtns, @NonNull ConnectAlertView panelConnectionAlert,
      @NonNull DialKeyboardView panelKeybord, @NonNull LinearLayout panelRegisterSipNo,
      @NonNull ViewStub titlebarStub, @NonNull EditText txtDialNum,
      @NonNull TextView txtDialUserName, @NonNull TextView txtRegisterSipNo,
      @NonNull ZMAlertView txtSipUnavailable, @NonNull TextView txtTitle) {
    this.rootLayout = rootLayout;
    this.btnClose = btnClose;
    this.btnDial = btnDial;
    this.btnPhoneTabletAicPlus = btnPhoneTabletAicPlus;
    this.content = content;
    this.imgDelete = imgDelete;
    this.imgSearch = imgSearch;
    this.ivNoEmergencyCall = ivNoEmergencyCall;
    this.ivOutOfRange = ivOutOfRange;
    this.panelCallBtns = panelCallBtns;
    this.panelConnectionAlert = panelConnectionAlert;
    this.panelKeybord = panelKeybord;
    this.panelRegisterSipNo = panelRegisterSipNo;
    this.titlebarStub = titlebarStub;
    this.txtDialNum = txtDialNum;
    this.txtDialUserName = txtDialUserName;
    this.txtRegisterSipNo = txtRegisterSipNo;
    this.txtSipUnavailable = txtSipUnavailable;
    this.txtTitle = txtTitle;
  }

  /**
   * Required by ViewBinding; returns the same object as getRootLayout, only typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static SipDialpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, using parent only for the root's layout params, then attaches by addView
   * when asked. Passing attachToParent true with a null parent throws NullPointerException from
   * addView.
   */
  @NonNull
  public static SipDialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_dialpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same pattern as the other bindings: each id is stored before its lookup, so a null result
   * breaks out with id naming the missing view. Only the first missing view in lookup order is
   * reported.
   */
  @NonNull
  public static SipDialpadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDial;
      ImageView btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      // If this view is missing, the message names btn_phone_tablet_aic_plus, the resource name,
      // not the field name.
      id = R.id.btn_phone_tablet_aic_plus;
      AppCompatImageView btnPhoneTabletAicPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneTabletAicPlus == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_no_emergency_call;
      ImageView ivNoEmergencyCall = ViewBindings.findChildViewById(rootView, id);
      if (ivNoEmergencyCall == null) {
        break missingId;
      }

      id = R.id.iv_out_of_range;
      ImageView ivOutOfRange = ViewBindings.findChildViewById(rootView, id);
      if (ivOutOfRange == null) {
        break missingId;
      }

      id = R.id.panelCallBtns;
      LinearLayout panelCallBtns = ViewBindings.findChildViewById(rootView, id);
      if (panelCallBtns == null) {
        break missingId;
      }

      id = R.id.panelConnectionAlert;
      ConnectAlertView panelConnectionAlert = ViewBindings.findChildViewById(rootView, id);
      if (panelConnectionAlert == null) {
        break missingId;
      }

      id = R.id.panelKeybord;
      DialKeyboardView panelKeybord = ViewBindings.findChildViewById(rootView, id);
      if (panelKeybord == null) {
        break missingId;
      }

      id = R.id.panelRegisterSipNo;
      LinearLayout panelRegisterSipNo = ViewBindings.findChildViewById(rootView, id);
      if (panelRegisterSipNo == null) {
        break missingId;
      }

      id = R.id.titlebarStub;
      // The stub is found only while it is still in the tree, so binding a tree whose stub was
      // already inflated cannot return it here.
      ViewStub titlebarStub = ViewBindings.findChildViewById(rootView, id);
      if (titlebarStub == null) {
        break missingId;
      }

      id = R.id.txtDialNum;
      EditText txtDialNum = ViewBindings.findChildViewById(rootView, id);
      if (txtDialNum == null) {
        break missingId;
      }

      id = R.id.txtDialUserName;
      TextView txtDialUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtDialUserName == null) {
        break missingId;
      }

      id = R.id.txtRegisterSipNo;
      TextView txtRegisterSipNo = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterSipNo == null) {
        break missingId;
      }

      id = R.id.txtSipUnavailable;
      ZMAlertView txtSipUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (txtSipUnavailable == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null views.
      return new SipDialpadBinding((RelativeLayout) rootView, btnClose, btnDial,
          btnPhoneTabletAicPlus, content, imgDelete, imgSearch, ivNoEmergencyCall, ivOutOfRange,
          panelCallBtns, panelConnectionAlert, panelKeybord, panelRegisterSipNo, titlebarStub,
          txtDialNum, txtDialUserName, txtRegisterSipNo, txtSipUnavailable, txtTitle);
    }
    // getResourceName returns package:type/entry; a layout missing only txtTitle, the last lookup,
    // yields a message ending in id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
