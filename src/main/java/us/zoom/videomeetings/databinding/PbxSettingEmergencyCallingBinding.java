/*
 * Holds typed references to all twenty child views of the emergency calling settings screen, plus
 * its root LinearLayout. The inflate overloads load the layout and delegate to bind, and bind can
 * also wrap a view that was already inflated. bind resolves each child by ID in a fixed order. It
 * either builds the binding with every reference non-null, or it throws with the resource name of
 * the first ID it could not find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class PbxSettingEmergencyCallingBinding implements ViewBinding {
  /**
   * The root is not looked up by ID; bind receives it and casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blockDisplayLocation;

  @NonNull
  public final LinearLayout blockNetwork;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ZMSettingsCategory catDisplayLocation;

  @NonNull
  public final ZMSettingsCategory catNetworkInfo;

  @NonNull
  public final ImageView iconDisplayLocation;

  @NonNull
  public final LinearLayout optionBSSID;

  @NonNull
  public final LinearLayout optionDisplayLocation;

  @NonNull
  public final LinearLayout optionIPAddress;

  @NonNull
  public final LinearLayout optionWifiName;

  @NonNull
  public final LinearLayout optionWifiStatus;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtBSSID;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDescNoWiFi;

  @NonNull
  public final TextView txtDisplayLocation;

  @NonNull
  public final TextView txtIPAddress;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView txtWifiName;

  @NonNull
  public final TextView txtWifiStatus;

  /**
   * The constructor is private, so every instance comes from bind, which passes a found, non-null
   * view for each argument.
   */
  private PbxSettingEmergencyCallingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blockDisplayLocation, @NonNull LinearLayout blockNetwork,
      @NonNull ImageButton btnBack, @NonNull ZMSettingsCategory catDisplayLocation,
      @NonNull ZMSettingsCategory catNetworkInfo, @NonNull ImageView iconDisplayLocation,
      @NonNull LinearLayout optionBSSID, @NonNull LinearLayout optionDisplayLocation,
      @NonNull LinearLayout optionIPAddress, @NonNull LinearLayout optionWifiName,
      @NonNull LinearLayout optionWifiStatus, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull TextView txtBSSID, @NonNull TextView txtDesc, @NonNull TextView txtDescNoWiFi,
      @NonNull TextView txtDisplayLocation, @NonNull TextView txtIPAddress,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull TextView txtWifiName,
      @NonNull TextView txtWifiStatus) {
    this.rootView = rootView;
    this.blockDisplayLocation = blockDisplayLocation;
    this.blockNetwork = blockNetwork;
    this.btnBack = btnBack;
    this.catDisplayLocation = catDisplayLocation;
    this.catNetworkInfo = catNetworkInfo;
    this.iconDisplayLocation = iconDisplayLocation;
    this.optionBSSID = optionBSSID;
    this.optionDisplayLocation = optionDisplayLocation;
    this.optionIPAddress = optionIPAddress;
    this.optionWifiName = optionWifiName;
    this.optionWifiStatus = optionWifiStatus;
    this.panelTitleBar = panelTitleBar;
    this.txtBSSID = txtBSSID;
    this.txtDesc = txtDesc;
    this.txtDescNoWiFi = txtDescNoWiFi;
    this.txtDisplayLocation = txtDisplayLocation;
    this.txtIPAddress = txtIPAddress;
    this.txtTitle = txtTitle;
    this.txtWifiName = txtWifiName;
    this.txtWifiStatus = txtWifiStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates without a parent, so the root gets no layout params from a container
   * and is left unattached.
   */
  @NonNull
  public static PbxSettingEmergencyCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxSettingEmergencyCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false makes the inflater derive layout params from parent without
    // attaching the root, and the attach happens in the step below.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_emergency_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through bind whether or not it was attached, so both paths give the same
    // validated binding.
    return bind(root);
  }

  @NonNull
  public static PbxSettingEmergencyCallingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the ID
    // whose lookup just failed.
    int id;
    // The labeled block is a single failure exit. Any absent view breaks out to the error code
    // after the block, and only full success returns from inside it.
    missingId: {
      id = R.id.blockDisplayLocation;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type, so a view with this ID but a different class throws
      // ClassCastException rather than being skipped.
      LinearLayout blockDisplayLocation = ViewBindings.findChildViewById(rootView, id);
      if (blockDisplayLocation == null) {
        break missingId;
      }

      id = R.id.blockNetwork;
      LinearLayout blockNetwork = ViewBindings.findChildViewById(rootView, id);
      if (blockNetwork == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.catDisplayLocation;
      ZMSettingsCategory catDisplayLocation = ViewBindings.findChildViewById(rootView, id);
      if (catDisplayLocation == null) {
        break missingId;
      }

      id = R.id.catNetworkInfo;
      ZMSettingsCategory catNetworkInfo = ViewBindings.findChildViewById(rootView, id);
      if (catNetworkInfo == null) {
        break missingId;
      }

      id = R.id.iconDisplayLocation;
      ImageView iconDisplayLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconDisplayLocation == null) {
        break missingId;
      }

      id = R.id.optionBSSID;
      LinearLayout optionBSSID = ViewBindings.findChildViewById(rootView, id);
      if (optionBSSID == null) {
        break missingId;
      }

      id = R.id.optionDisplayLocation;
      LinearLayout optionDisplayLocation = ViewBindings.findChildViewById(rootView, id);
      if (optionDisplayLocation == null) {
        break missingId;
      }

      id = R.id.optionIPAddress;
      LinearLayout optionIPAddress = ViewBindings.findChildViewById(rootView, id);
      if (optionIPAddress == null) {
        break missingId;
      }

      id = R.id.optionWifiName;
      LinearLayout optionWifiName = ViewBindings.findChildViewById(rootView, id);
      if (optionWifiName == null) {
        break missingId;
      }

      id = R.id.optionWifiStatus;
      LinearLayout optionWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (optionWifiStatus == null) {
        break missingId;
      }

      // Lookups run in a fixed order and the first failure ends the search. If both panelTitleBar
      // and txtDesc were absent, the error would name panelTitleBar and never check txtDesc.
      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtBSSID;
      TextView txtBSSID = ViewBindings.findChildViewById(rootView, id);
      if (txtBSSID == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDescNoWiFi;
      TextView txtDescNoWiFi = ViewBindings.findChildViewById(rootView, id);
      if (txtDescNoWiFi == null) {
        break missingId;
      }

      id = R.id.txtDisplayLocation;
      TextView txtDisplayLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayLocation == null) {
        break missingId;
      }

      id = R.id.txtIPAddress;
      TextView txtIPAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtIPAddress == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWifiName;
      TextView txtWifiName = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiName == null) {
        break missingId;
      }

      id = R.id.txtWifiStatus;
      TextView txtWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiStatus == null) {
        break missingId;
      }

      // This is reached only when all twenty lookups found a view. Casting the root throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new PbxSettingEmergencyCallingBinding((LinearLayout) rootView, blockDisplayLocation,
          blockNetwork, btnBack, catDisplayLocation, catNetworkInfo, iconDisplayLocation, optionBSSID,
          optionDisplayLocation, optionIPAddress, optionWifiName, optionWifiStatus, panelTitleBar,
          txtBSSID, txtDesc, txtDescNoWiFi, txtDisplayLocation, txtIPAddress, txtTitle, txtWifiName,
          txtWifiStatus);
    }
    // getResourceName returns the full package:type/entry form, so an absent txtWifiStatus yields
    // a message ending in id/txtWifiStatus rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
