package com.belrozo.videobox.utils.meeting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.UserSettingProvider;
import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.ptapp.CustomDCInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import us.zoom.uicommon.fragment.FragmentResultUtils;

/**
 * Meeting scheduling helpers that read the signed-in user's (or the scheduled-for user's) settings.
 */
public class MeetingUtils {

    /**
     * Whether end-to-end encryption may be chosen when scheduling for userId (null: the signed-in
     * user). False when the user settings are not available.
     */
    public static boolean isE2EEncryptionAllowed(@Nullable String userId) {
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        return setting != null && setting.isE2EEncryptionAllowed(userId);
    }

    /**
     * The custom data centers userId may pick from; empty when there are none or no settings.
     */
    @NonNull
    public static List<CustomDCInfo> getCustomDataCenters(@Nullable String userId) {
        List<CustomDCInfo> result = new ArrayList<>();
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        if (setting == null) {
            return result;
        }
        CustomDCInfo[] dataCenters = setting.getCustomDataCenters(userId);
        if (dataCenters != null) {
            Collections.addAll(result, dataCenters);
        }
        return result;
    }

    /**
     * Puts into args what a picker opened for a result needs to send it back: the requesting
     * fragment's result target id (only when a result is wanted) and the request code.
     */
    @NonNull
    public static Bundle putFragmentResultArgs(@NonNull Bundle args, @Nullable String resultTargetId,
            int requestCode, boolean wantResult) {
        if (wantResult) {
            args.putString(FragmentResultUtils.ARG_FRAGMENT_RESULT_TARGET_ID, resultTargetId);
        }
        args.putInt("requestCode", requestCode);
        return args;
    }

    /**
     * The extended waiting-room type (1-4) shown for a waiting-room admit type; admit types outside
     * 1-4 fall back to 1.
     */
    public static int toExtWrType(int wrType) {
        return wrType >= 1 && wrType <= 4 ? wrType : 1;
    }
}
