/*
 * Routes conference UI commands into typed live data for the view model. handleUICommand first
 * gives the base class a chance to handle the command, and stops there if it does. Otherwise five
 * command types are claimed by returning true, each posting its payload, or true, to live data
 * keyed by the same command type. Every other type returns false for other handlers to take.
 */
package com.belrozo.videobox.conference.viewmodel.model.pip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.data.ConfInfo;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ConfBaseModel;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;

public class CommonConfPipModel extends ConfBaseModel {

    public CommonConfPipModel(@NonNull ZmBaseConfViewModel viewModel) {
        super(viewModel);
    }

    @NonNull
    @Override
    public String getTag() {
        return "ZmCommonConfPipModel";
    }

    @Override
    public <T> boolean handleUICommand(@NonNull ConfUICommand<T> uicmd, @Nullable T data) {
        if (super.handleUICommand(uicmd, data)) {
            return true;
        }
        ZmConfUICmdType type = uicmd.getCmdInfo().getType();
        // Every command the base class did not claim is logged at error level, including types
        // this method does not handle.
        LogHelper.e(getTag(), "handleUICommand type=%s", type.name());
        if (type == ZmConfUICmdType.DEVICE_STATUS_CHANGED) {
            // 设备状态变化
            if (data instanceof ConfStatusData) {
                ZmMutableLiveData<ConfStatusData> dataZmMutableLiveData = getMutableLiveData(
                        ZmConfUICmdType.DEVICE_STATUS_CHANGED);
                if (dataZmMutableLiveData != null) {
                    dataZmMutableLiveData.setValue((ConfStatusData) data);
                }
            }
            return true;
        } else if (type == ZmConfUICmdType.ON_FECC_CONTROLLABLE_GROUP_ADDED) {
            // 远程控制
            ZmMutableLiveData<Boolean> dataZmMutableLiveData = getMutableLiveData(
                    ZmConfUICmdType.ON_FECC_CONTROLLABLE_GROUP_ADDED);
            // The command carries no usable payload here; observers only get true as a signal.
            if (dataZmMutableLiveData != null) {
                dataZmMutableLiveData.setValue(true);
            }
            return true;
        } else if (type == ZmConfUICmdType.ON_GALLERY_PLUS_WALLPAPER_CHANGED) {
            // Wallpaper and transparency changes both carry ConfInfo but use separate live-data
            // keys, so each observer fires only for its own change.
            if (data instanceof ConfInfo) {
                ZmMutableLiveData<ConfInfo> dataZmMutableLiveData = getMutableLiveData(
                        ZmConfUICmdType.ON_GALLERY_PLUS_WALLPAPER_CHANGED);
                if (dataZmMutableLiveData != null) {
                    dataZmMutableLiveData.setValue((ConfInfo) data);
                }
            }
            return true;
        } else if (type == ZmConfUICmdType.ON_GALLERY_PLUS_TRANSPARENCY_CHANGED) {
            if (data instanceof ConfInfo) {
                ZmMutableLiveData<ConfInfo> dataZmMutableLiveData = getMutableLiveData(
                        ZmConfUICmdType.ON_GALLERY_PLUS_TRANSPARENCY_CHANGED);
                if (dataZmMutableLiveData != null) {
                    dataZmMutableLiveData.setValue((ConfInfo) data);
                }
            }
            return true;
        } else if (type == ZmConfUICmdType.ON_GALLERY_PLUS_WALLPAPER_DOWNLOAD_RESULT) {
            // Any String payload is posted as-is with no checking; a null or non-String payload is
            // skipped.
            if (data instanceof String) {
                ZmMutableLiveData<String> dataZmMutableLiveData = getMutableLiveData(
                        ZmConfUICmdType.ON_GALLERY_PLUS_WALLPAPER_DOWNLOAD_RESULT);
                if (dataZmMutableLiveData != null) {
                    dataZmMutableLiveData.setValue((String) data);
                }
            }
            return true;
        }
        // Returning false leaves unhandled types to the caller.
        return false;
    }

}
