/*
 * Singleton that decides whether the connection service path is used, and that can enable or
 * disable the meeting service component. shouldUseConnection depends on the main service reporting
 * support for the Android connection service. shouldUseCnnForPush depends on a stored preference
 * flag, which is read only when the main service and its global context exist. setServiceEnabled
 * changes the component state in the package manager without killing the app.
 */
package com.belrozo.videobox.auto;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.module.api.IMainService;

public class ConnectionManager {
  private static ConnectionManager instance;

  public boolean isSupported() {
    return true;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Static and independent of the instance. Without an application context nothing changes, and
   * any exception from the package manager is swallowed, so callers get no sign of failure.
   */
  public static void setServiceEnabled(boolean enabled) {
    try {
      Context ctx = ZmBaseApplication.getContext();
      if (ctx != null) {
        ComponentName component = new ComponentName(ctx, SERVICE_CLASS_NAME);
        // DONT_KILL_APP keeps the running process alive while the component state changes.
        ctx.getPackageManager()
            .setComponentEnabledSetting(
                component,
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
      }
    } catch (Exception e) {
    }
  }

  @NonNull
  private final String logTag = "ZmPtConnectionManager";

  private static final String SERVICE_CLASS_NAME = "com.belrozo.videobox.auto.ZmAutoMeetingServiceV3";

  private boolean enabled = false;

  @NonNull
  public static synchronized ConnectionManager getInstance() {
    if (instance == null) {
      instance = new ConnectionManager();
    }
    return instance;
  }

  private ConnectionManager() {}

  private boolean checkServiceSupport() {
    IMainService mainService = ServiceLocator.getService(IMainService.class);
    return mainService != null && mainService.canSupportAndroidConnectionService();
  }

  private boolean isCnnEnabled() {
    IMainService mainService = ServiceLocator.getService(IMainService.class);
    boolean isEnabled = false;
    if (mainService != null && mainService.getGlobalContext() != null) {
      // Defaults to false when the key has never been written; without the main service or its
      // context the preference is not read at all.
      isEnabled = PreferenceUtil.readBooleanValue("CONNECTION_SERVICE", "CONNECTION_SERVICE_OP_FLAG", false);
    }
    return isEnabled;
  }

  public boolean shouldUseCnnForPush() {
    if (!isCnnEnabled()) {
      LogHelper.info(logTag, "shouldUseCnnForPushCall, isCnnSupported = false");
      return false;
    }
    return true;
  }

  public boolean shouldUseConnection() {
    if (!checkServiceSupport()) {
      LogHelper.info(logTag, "shouldUseConnection, isCnnSupported = false");
      return false;
    }
    return true;
  }

  public void start() {
  }

  public void stop() {
  }
}
