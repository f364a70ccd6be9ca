/*
 * Holds the selected meeting template, the list of templates to choose from, and whether the
 * template tip has been shown, and parcels them after the base fields. The selection can come from
 * a meeting's protobuf template or a TemplateItem, or be reset to a labelled empty item.
 * clearInvalidTemplate can also swap an unavailable template for an empty one, judged by the user
 * settings and the inherited user id.
 */
package com.belrozo.videobox.view.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.TemplateItem;
import com.belrozo.videobox.UserSettingProvider;

import java.util.ArrayList;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

public class ZmScheduleTemplateData extends ScheduleExtraInfo {

    @Nullable
    private TemplateItem template;

    @Nullable
    private ArrayList<TemplateItem> templates;

    private boolean templateTipShown = false;

    public ZmScheduleTemplateData() {
    }

    public void setTemplateFromMeeting(@NonNull MeetingInfoProtos.MeetingTemplate meetingTemplate) {
        // Builds a new item from the protobuf's id, type and name, replacing any earlier
        // selection.
        template = new TemplateItem(meetingTemplate.getTemplateId(), meetingTemplate.getTemplateType(), meetingTemplate.getTemplateName());
    }

    public void setTemplate(@Nullable TemplateItem template) {
        this.template = template;
    }

    public ZmScheduleTemplateData(Parcel in) {
        super(in);
        template = in.readParcelable(TemplateItem.class.getClassLoader());
        // The order here must match writeToParcel: template, template list, then the tip flag
        // byte. A list written as null comes back null, and getTemplates then makes an empty one.
        templates = in.createTypedArrayList(TemplateItem.CREATOR);
        templateTipShown = in.readByte() != 0;
    }

    public void setTemplates(@NonNull ArrayList<TemplateItem> templates) {
        this.templates = templates;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        template = in.readParcelable(TemplateItem.class.getClassLoader());
        templates = in.createTypedArrayList(TemplateItem.CREATOR);
        templateTipShown = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ZmScheduleTemplateData> CREATOR = new Parcelable.Creator<ZmScheduleTemplateData>() {
        @Override
        public ZmScheduleTemplateData createFromParcel(Parcel in) {
            return new ZmScheduleTemplateData(in);
        }

        @Override
        public ZmScheduleTemplateData[] newArray(int size) {
            return new ZmScheduleTemplateData[size];
        }
    };

    @NonNull
    public ArrayList<TemplateItem> getTemplates() {
        // Lazily creates and stores an empty list, so callers can add to the returned list and
        // writeToParcel writes it.
        if (templates == null) {
            templates = new ArrayList<>();
        }
        return templates;
    }


    @Nullable
    public TemplateItem getTemplate() {
        return template;
    }

    /**
     * 所选模板对当前用户不可用时，重置为空模板
     */
    public boolean clearInvalidTemplate() {
        // Without user settings nothing can be checked, so the template is kept and false is
        // returned.
        PTUserSetting settingsWrap = UserSettingProvider.get();
        if (settingsWrap == null) {
            return false;
        }

        // Only a template with a non-zero type is checked against the user's setting; when that
        // check fails, the selection is replaced and true is returned.
        if (template != null && template.getTemplateType() != 0 && !settingsWrap.isMeetingTemplateEnabled(getUserId())) {
            template = new TemplateItem("", 0, "");
            return true;
        }

        return false;
    }

    public boolean isTemplateTipShown() {
        return templateTipShown;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setTemplateTipShown(boolean templateTipShown) {
        this.templateTipShown = templateTipShown;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmScheduleTemplateData{" +
                "mMeetingTemplate=" + template +
                ", mArrMeetingTemplates=" + templates +
                ", mTemplateTipBeenShow=" + templateTipShown +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeParcelable(template,  flags);
        dest.writeTypedList(templates);
        dest.writeByte((byte) (templateTipShown ? 1 : 0));
    }

    /**
     * 重置选择的模板
     */
    public void resetTemplate() {
        // Unlike clearInvalidTemplate, the empty item here carries a display name loaded from a
        // string resource and passed through StringUtils.safeString.
        template = new TemplateItem("", 0, StringUtils.safeString(VideoBoxApplication.getNonNullInstance().getResources().getString(R.string.zm_lbl_repeat_never_in_list)));
    }
}
