/*
 * Inflates or wraps the zm_room_system_call_out_view layout, whose root is a ZMSettingsLayout, and
 * holds typed references to eleven required views: two buttons, a dropdown button, a
 * RoomDeviceAutoCompleteTextView, two images, three panels and two text views. Both inflate
 * overloads pass the inflated root to bind, which resolves the views one by one in a fixed order.
 * The first id that cannot be found stops the search and raises a NullPointerException naming that
 * resource; otherwise the binding is built with the root cast to ZMSettingsLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.RoomDeviceAutoCompleteTextView;

import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

public final class RoomSystemCallOutViewBinding implements ViewBinding {
  /**
   * Typed as ZMSettingsLayout, so getRootLayout gives callers that type while getRoot returns the
   * same object as a plain View.
   */
  @NonNull
  private final ZMSettingsLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton btnRoomDeviceDropdown;

  @NonNull
  public final RoomDeviceAutoCompleteTextView edtRoomDevice;

  @NonNull
  public final ImageView imgH323;

  @NonNull
  public final ImageView imgSip;

  @NonNull
  public final RelativeLayout panelConfNumber;

  @NonNull
  public final LinearLayout panelH323;

  @NonNull
  public final LinearLayout panelSip;

  @NonNull
  public final TextView txtAddressPrompt;

  @NonNull
  public final TextView txtNotification;

  /**
   * Private, with bind as its only caller, so every reference passed in has already been checked
   * for null.
   */
  private RoomSystemCallOutViewBinding(@NonNull ZMSettingsLayout rootView, @NonNull Button btnCall,
      @NonNull Button btnCancel, @NonNull ImageButton btnRoomDeviceDropdown,
      @NonNull RoomDeviceAutoCompleteTextView edtRoomDevice, @NonNull ImageView imgH323,
      @NonNull ImageView imgSip, @NonNull RelativeLayout panelConfNumber,
      @NonNull LinearLayout panelH323, @NonNull LinearLayout panelSip,
      @NonNull TextView txtAddressPrompt, @NonNull TextView txtNotification) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.btnRoomDeviceDropdown = btnRoomDeviceDropdown;
    this.edtRoomDevice = edtRoomDevice;
    this.imgH323 = imgH323;
    this.imgSip = imgSip;
    this.panelConfNumber = panelConfNumber;
    this.panelH323 = panelH323;
    this.panelSip = panelSip;
    this.txtAddressPrompt = txtAddressPrompt;
    this.txtNotification = txtNotification;
  }

  @NonNull
  public ZMSettingsLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSystemCallOutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSystemCallOutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the root of this layout rather
    // than the parent; the root is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_room_system_call_out_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSystemCallOutViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id on the first missing view;
      // for example, if imgSip is absent, id is R.id.imgSip and the four panel and text lookups
      // after it never run.
      id = R.id.btnCall;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRoomDeviceDropdown;
      ImageButton btnRoomDeviceDropdown = ViewBindings.findChildViewById(rootView, id);
      if (btnRoomDeviceDropdown == null) {
        break missingId;
      }

      id = R.id.edtRoomDevice;
      // findChildViewById is generic, so the cast to RoomDeviceAutoCompleteTextView happens on
      // assignment; a view of another type under this id raises a ClassCastException rather than
      // the missing-view error.
      RoomDeviceAutoCompleteTextView edtRoomDevice = ViewBindings.findChildViewById(rootView, id);
      if (edtRoomDevice == null) {
        break missingId;
      }

      id = R.id.imgH323;
      ImageView imgH323 = ViewBindings.findChildViewById(rootView, id);
      if (imgH323 == null) {
        break missingId;
      }

      id = R.id.imgSip;
      ImageView imgSip = ViewBindings.findChildViewById(rootView, id);
      if (imgSip == null) {
        break missingId;
      }

      id = R.id.panelConfNumber;
      RelativeLayout panelConfNumber = ViewBindings.findChildViewById(rootView, id);
      if (panelConfNumber == null) {
        break missingId;
      }

      id = R.id.panelH323;
      LinearLayout panelH323 = ViewBindings.findChildViewById(rootView, id);
      if (panelH323 == null) {
        break missingId;
      }

      id = R.id.panelSip;
      LinearLayout panelSip = ViewBindings.findChildViewById(rootView, id);
      if (panelSip == null) {
        break missingId;
      }

      // The field is named txtAddressPrompt, but it is looked up by R.id.txtAddressPromt, so a
      // missing view is reported under that id.
      id = R.id.txtAddressPromt;
      TextView txtAddressPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressPrompt == null) {
        break missingId;
      }

      id = R.id.txtNotification;
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups have succeeded; a root that is not a
      // ZMSettingsLayout fails here with a ClassCastException.
      return new RoomSystemCallOutViewBinding((ZMSettingsLayout) rootView, btnCall, btnCancel,
          btnRoomDeviceDropdown, edtRoomDevice, imgH323, imgSip, panelConfNumber, panelH323,
          panelSip, txtAddressPrompt, txtNotification);
    }
    // getResourceName returns the package:type/entry form of the failing id, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
