package com.belrozo.videobox.utils.meeting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.UserSettingProvider;
import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.ptapp.TemplateItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the meeting templates a user may schedule with.
 */
public class MeetingTemplateHelper {

    /**
     * The templates available to userId (null: the signed-in user), in the engine's order; empty
     * when the user settings are not available.
     */
    @NonNull
    public static List<TemplateItem> getTemplateItems(@Nullable String userId) {
        List<TemplateItem> items = new ArrayList<>();
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        if (setting == null) {
            return items;
        }
        int count = setting.getMeetingTemplateCount(userId);
        for (int i = 0; i < count; i++) {
            items.add(new TemplateItem(setting.getMeetingTemplateId(userId, i),
                    setting.getMeetingTemplateType(userId, i), setting.getMeetingTemplateName(userId, i)));
        }
        return items;
    }
}
