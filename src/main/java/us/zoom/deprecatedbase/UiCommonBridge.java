/*
 * Implements the UiCommonCallback hooks by looking up a service through ServiceLocator on each
 * call and forwarding to it when one is found. A null lookup makes a hook do nothing or return
 * false. Activity binding sets the global application if none is set, applies the SDK theme and
 * may mark the window secure. Both permission queries return true only for the camera permission
 * on a device flagged as having no camera. The dialog hook and the non-ZM permission request
 * forward only in SDK customize UI mode.
 */
package us.zoom.deprecatedbase;

import android.content.Context;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.component.support.ui.uicommon.UiCommonCallback;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.module.api.businesscommon.IBusinessCommonService;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.module.api.pbx.IPBXService;
import us.zoom.module.api.zr.IZmZRService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;

public class UiCommonBridge implements UiCommonCallback {
  @Override
  public void bindActivity(@NonNull ZMActivity activity) {
    IZmMeetingService iZmMeetingService = 
      ServiceLocator.getService(IZmMeetingService.class);
    // Only fills an empty slot: once an application is set it is kept, so the first bound
    // activity's application stays in place.
    if (ZmBaseApplication.getApplication() == null)
      ZmBaseApplication.setApplication(activity.getApplication()); 
    if (iZmMeetingService != null)
      iZmMeetingService.setThemeForSDK(activity); 
    // Passing FLAG_SECURE as both value and mask to setFlags sets that bit alone and leaves the
    // window's other flags unchanged.
    if (iZmMeetingService != null && iZmMeetingService
      .enableBlockScreenshots()) {
      LogHelper.info("BiometricUtils", "BiometricActivity enableBlockScreenshots");
      // FLAG_SECURE stops screenshots and screen recording of this window.
      activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    } 
  }
  
  @Override
  public void bindActivityContext(@NonNull ZMActivity activity, @NonNull Context context) {
    IZmMeetingService iZmMeetingService =
      ServiceLocator.getService(IZmMeetingService.class);
    // Only the activity is forwarded; with no meeting service this hook does nothing.
    if (iZmMeetingService != null)
      iZmMeetingService.onAfterAttachBaseContextForSDK(activity); 
  }
  
  @Override
  public boolean hasPermission(@NonNull String permission) {
    // E.g. "android.permission.CAMERA" on a device the business service flags as having no camera
    // gives true. The same permission on a device with a camera, any other permission string, or a
    // missing service gives false.
    if (StringUtils.isSameString(permission, "android.permission.CAMERA")) {
      IBusinessCommonService iBusinessCommonService = 
        ServiceLocator.getService(IBusinessCommonService.class);
      if (iBusinessCommonService != null && iBusinessCommonService
        .isDeviceNoCamera())
        return true; 
    } 
    return false;
  }
  
  @Override
  public void release() {
    // With no ZR service registered, release does nothing.
    IZmZRService iZmZRService =
      ServiceLocator.getService(IZmZRService.class);
    if (iZmZRService != null)
      iZmZRService.resetState(); 
  }
  
  @Override
  public void requestPermissions(@NonNull ZMActivity activity, @NonNull String[] permissions, int requestCode) {
    // Forwards to the PBX service with no UI mode check, unlike the Fragment variant below.
    IPBXService iPBXService =
      ServiceLocator.getService(IPBXService.class);
    if (iPBXService != null)
      iPBXService.onStartRequestPermissions(activity, permissions, requestCode); 
  }
  
  @Override
  public void requestPermissionsCompatForNonZmActivity(@NotNull Fragment fragment, @NotNull String[] permissions, int requestCode) {
    IZmMeetingService iZmMeetingService = 
      ServiceLocator.getService(IZmMeetingService.class);
    // Outside SDK customize UI mode the request is not passed on from here.
    if (iZmMeetingService != null && iZmMeetingService
      .isSDKCustomizeUIMode())
      iZmMeetingService.requestPermissionsCompatForNonZmActivity(fragment, permissions, requestCode); 
  }
  
  @Override
  public void showDialog(@NonNull ZMAlertDialog dialog) {
    IZmMeetingService iZmMeetingService =
      ServiceLocator.getService(IZmMeetingService.class);
    if (iZmMeetingService != null && iZmMeetingService
      .isSDKCustomizeUIMode()) {
      // A throw while setting the background is caught and logged, so the dimension step below
      // still runs.
      try {
        dialog.getWindow().setBackgroundDrawableResource(iZmMeetingService
            .getCustomizedDisclaimerBackgroundForSDK());
      } catch (Throwable throwable) {
        LogHelper.error("ZMAlertDialog", "set custom background fail: ");
      } 
      iZmMeetingService.setAlertDialogDimension(dialog.getWindow().getDecorView());
    } 
  }
  
  @Override
  public boolean shouldShowPermissionRationale(@NonNull String permission) {
    // Uses the same camera and no-camera test as hasPermission, so both methods answer alike for
    // every input.
    if (StringUtils.isSameString(permission, "android.permission.CAMERA")) {
      IBusinessCommonService iBusinessCommonService = 
        ServiceLocator.getService(IBusinessCommonService.class);
      if (iBusinessCommonService != null && iBusinessCommonService
        .isDeviceNoCamera())
        return true; 
    } 
    return false;
  }
}
