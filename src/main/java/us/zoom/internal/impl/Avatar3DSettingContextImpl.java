/*
 * Handles avatar image selection for local video. It checks device and feature support, lists the
 * available images with their selected and last-used marks, and applies a chosen image; when the
 * image's data is not ready, it starts a download first. The downloading flag links
 * set3DAvatarImage to the download callback: a successful download start sets it, and the next
 * onFaceMakeupDataDownloaded applies the image named by the callback on the main thread and then
 * clears the flag. The constructor registers the listener with SDKConfUIEventHandler, and both
 * listener events are posted through MainThreadHandler.
 */
package us.zoom.internal.impl;

import java.util.ArrayList;
import java.util.List;

import com.belrozo.videobox.common.DeviceCapabilityUtils;
import com.belrozo.videobox.sdk.MainThreadHandler;

import audioroute.device.DeviceTextUtil;
import us.zoom.core.helper.LogHelper;
import us.zoom.feature.videoeffects.VideoEffectsManager;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.bean.I3DAvatarImageInfoImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDK3DAvatarHelper;
import us.zoom.sdk.I3DAvatarImageInfo;
import us.zoom.sdk.I3DAvatarSettingContext;
import us.zoom.sdk.MobileRTCSDKError;

public class Avatar3DSettingContextImpl implements I3DAvatarSettingContext {
    private static final String TAG = "I3DAvatarSettingContextImpl";
    /**
     * Set by setEvent and may be null, so every posted callback checks it before use.
     */
    private I3DAvatarSettingContextEvent eventListener;
    /**
     * True from a successful downloadAvatarData call in set3DAvatarImage until the next download
     * callback clears it on the main thread; set3DAvatarImage sets it on whatever thread calls it.
     */
    private boolean downloading = false;
    private SDKConfUIEventHandler.ISDKConfUIListener sdkListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
        @Override
        public void onFaceMakeupDataDownloaded(boolean isSuccess, int type, int index) {
            MainThreadHandler.getInstance().post(new Runnable() {

                @Override
                public void run() {
                    // apply the image whose data was being downloaded
                    if (downloading){
                       // While downloading is true, preload data is reloaded and useAvatarImage
                       // runs whatever isSuccess reports, using the type and index carried by the
                       // callback rather than those of the original request.
                       VideoEffectsManager.INSTANCE.getDiContainer().preload().reloadData();
                       int ret = ZoomMeetingSDK3DAvatarHelper.getInstance().useAvatarImage(type, index);
                       if (!SdkErrorHelper.isSuccess(ret)) {
                           LogHelper.error(TAG, DeviceTextUtil.wrapText("use 3d avatat image fail after download for error: ", ret));
                       }
                       // Cleared even when applying fails, so a later download callback only
                       // notifies the listener.
                       downloading = false;
                    }
                    // The listener hears every download result, including failures and callbacks
                    // that arrive while downloading is false.
                    if (eventListener != null) {
                        eventListener.on3DAvatarItemDataDownloaded(isSuccess, index);
                    }
                }
            });
        }
    };

    public Avatar3DSettingContextImpl() {
        SDKConfUIEventHandler.getInstance().addListener(sdkListener);
    }

    /**
     * Cancels the pending automatic apply, so the next download callback only notifies the
     * listener.
     */
    public void resetDownloading() {
        downloading = false;
    }

    @Override
    public MobileRTCSDKError enable3DAvatarEffectForAllMeeting(boolean enable) {
        int ret = ZoomMeetingSDK3DAvatarHelper.getInstance().enableAvatarEffectForAllMeeting(enable);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(TAG, DeviceTextUtil.wrapText("enable3DAvatarEffectForAllMeeting fail for error: ", ret));
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public List<I3DAvatarImageInfo> get3DAvatarImageList() {
        // Returns null, not an empty list, when the device lacks support, the feature is off, or
        // the helper returns no list.
        if (!is3DAvatarSupportedByDevice() || !is3DAvatarEnabled()) {
            return null;
        }
        List<I3DAvatarImageInfoImpl> list = ZoomMeetingSDK3DAvatarHelper.getInstance().getAvatarImageList();
        if (list == null) {
            return null;
        }
        int currentIndex = ZoomMeetingSDK3DAvatarHelper.getInstance().getSelectedIndex();
        int lastUsedIndex = ZoomMeetingSDK3DAvatarHelper.getInstance().getLastUsedIndex();
        // Marks each item against the helper's selected and last-used indexes; the -1 item is also
        // marked whenever the helper index is 0 or less. Example: currentIndex 3 selects the item
        // with index 3 and clears every other item, and currentIndex 0 selects the -1 item. With
        // -2, the -1 item is still selected, while the other items keep the flags they already
        // had.
        for (I3DAvatarImageInfoImpl info : list) {
            if (info.getIndex() == currentIndex || (info.getIndex() == -1 && currentIndex <= 0)) {
                info.setSelect(true);
            } else if (currentIndex != -2){
                info.setSelect(false);
            }
            if (info.getIndex() == lastUsedIndex || (info.getIndex() == -1 && lastUsedIndex <= 0)) {
                info.setLastUsed(true);
            } else if (lastUsedIndex != -2){
                info.setLastUsed(false);
            }
        }

        // A new ArrayList lets the result be typed as List<I3DAvatarImageInfo>; it holds the same
        // info objects the helper returned, with their flags already updated.
        return new ArrayList<>(list);
    }

    @Override
    public boolean is3DAvatarEffectForAllMeetingEnabled() {
        return  ZoomMeetingSDK3DAvatarHelper.getInstance().isAvatarEffectForAllMeetingEnabled();
    }

    @Override
    public boolean is3DAvatarEnabled() {
        return ZoomMeetingSDK3DAvatarHelper.getInstance().isAvatarEnabled();
    }

    @Override
    public boolean is3DAvatarSupportedByDevice() {
        // Both the device capability check and the helper's support flag must pass.
        return DeviceCapabilityUtils.isDeviceSupported() && ZoomMeetingSDK3DAvatarHelper.getInstance().isAvatarSupported();
    }

    @Override
    public MobileRTCSDKError set3DAvatarImage(I3DAvatarImageInfo info) {
        if (!is3DAvatarSupportedByDevice() || !is3DAvatarEnabled()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        // Only the internal implementation carries the type the helper needs, so any other
        // implementation is rejected as an invalid parameter.
        if (!(info instanceof I3DAvatarImageInfoImpl)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        int index = info.getIndex();
        int ret;
        int type = ((I3DAvatarImageInfoImpl) info).getType();
        // Index -1 is applied at once, with no data check and no download.
        if (-1 == index) {
            ret = ZoomMeetingSDK3DAvatarHelper.getInstance().useAvatarImage(type, index);
            if (ret != 0) {
                LogHelper.error(TAG, DeviceTextUtil.wrapText("use3DAvatarImage fail for none avatar for error: ", ret));
            }
        } else {
            if (ZoomMeetingSDK3DAvatarHelper.getInstance().isAvatarDataReady(type, index)) {
                ret = ZoomMeetingSDK3DAvatarHelper.getInstance().useAvatarImage(type, index);
                if (ret != 0) {
                    LogHelper.error(TAG, DeviceTextUtil.wrapText("use3DAvatarImage fail for avatar error: ", ret));
                }
            } else {
                // Missing data starts a download, and ret becomes 0 on success or 14 on failure;
                // the image itself is applied later by the download callback, not here.
                ret = ZoomMeetingSDK3DAvatarHelper.getInstance().downloadAvatarData(type, index)? 0: 14;
                if (ret == 0) {
                    downloading = true;
                    MainThreadHandler.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            if (eventListener != null) {
                                // Reports that data for this index has started downloading;
                                // set3DAvatarImage has already returned success by the time this
                                // runs.
                                eventListener.on3DAvatarItemDataDownloading(index);
                            }
                        }
                    });
                } else {
                    LogHelper.error(TAG, DeviceTextUtil.wrapText("download3DAvatarData fail for error: ", ret));
                }
            }
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public void setEvent(I3DAvatarSettingContextEvent event) {
        this.eventListener = event;
    }
}
