package com.belrozo.videobox.utils.meeting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.UserSettingProvider;
import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.ptapp.CustomDCInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
}
