/*
 * Handles QR type "7" by opening a screen in SimpleActivity on top of the front activity, passing
 * the scanned data under the "ein" key. When ZSpaces is enabled, the ZSpaces fragment is shown.
 * Otherwise the main Zapp fragment is opened for the open-workspace context, with settings read
 * from login, feature and common-app state. Every path returns true.
 */
package com.belrozo.videobox.qrbiz.actions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.auto.BundleUtils;
import com.belrozo.videobox.BundleFactory;
import com.belrozo.videobox.login.model.LoginHelper;
import com.belrozo.videobox.qrbiz.ZmScanQRConfirmSheet;
import com.belrozo.videobox.utils.BusinessFeatureUtils;

import us.zoom.module.api.zapp.internal.IZmZappInternalPtService;
import us.zoom.module.api.zspaces.IZSpacesService;
import us.zoom.module.data.types.ZmZappMsgType;
import us.zoom.uicommon.activity.ZMActivity;

public class OpenWorkspaceQrAction implements QrAction {

  @Override
  public boolean matchesType(@Nullable String type) {
    return "7".equals(type);
  }

  @Override
  public boolean execute(@NonNull QrActionData data) {
    ZMActivity activity = ZMActivity.getFrontActivity();
    // Without a front activity there is nothing to show on, so the method returns true without
    // opening anything.
    if (activity == null) {
      return true;
    }
    // The ZSpaces branch always returns here, even when its service is missing, so the Zapp branch
    // runs only when ZSpaces is disabled.
    if (BusinessFeatureUtils.isZSpacesEnabled()) {
      IZSpacesService service = ServiceLocator.getService(IZSpacesService.class);
      if (service != null) {
        Bundle bundle = BundleUtils.createIntBundle("module_type", 19);
        bundle.putString("ein", data.getData());
        SimpleActivity.show(activity, service.getZSpacesFragmentClass(), bundle,
            -1, 3, false, 1);
      }
      return true;
    }

    IZmZappInternalPtService service = ServiceLocator.getService(IZmZappInternalPtService.class);
    if (service != null) {
      // Unlike the ZSpaces bundle, this one also carries the portal app id, the apps and
      // mobile-portal flags and the mobile home URL. The trailing show arguments are the same in
      // both branches.
      Bundle bundle = BundleFactory.create("PROCESS", "PT");
      bundle.putString("appId", LoginHelper.getWorkspacePortalAppid());
      bundle.putBoolean("apps.enabled", BusinessFeatureUtils.isZappEnabled());
      bundle.putString("mobile.homeUrl", ZmPTApp.getInstance().getCommonApp().getWorkspacesMobileHomeUrl());
      bundle.putBoolean("workspace.enabled", BusinessFeatureUtils.isZappMobilePortalEnabled());
      bundle.putString("ein", data.getData());
      SimpleActivity.show(activity, service.getMainZappFragmentClass(ZmZappMsgType.OPEN_WORKSPACE_CONTEXT),
          bundle, -1, 3, false, 1);
    }

    return true;
  }

  @NonNull
  @Override
  public ZmScanQRConfirmSheet.ConfirmInfo createConfirmSheet(@NonNull Fragment fragment, @NonNull String qrType,
      @Nullable String dataHash) {
    return new ZmScanQRConfirmSheet.ConfirmInfo();
  }
}
