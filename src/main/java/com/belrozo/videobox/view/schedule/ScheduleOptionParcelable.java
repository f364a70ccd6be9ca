/*
 * A menu entry for choosing a schedule template or host, extending MenuItemModel with a template
 * id and name. It parcels only these two strings, templateId then templateName, and the Parcel
 * constructor and readFromParcel read them back in that order.
 */
package com.belrozo.videobox.view.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import us.zoom.uicommon.model.MenuItemModel;

public class ScheduleOptionParcelable extends MenuItemModel implements Parcelable {
    public static final Parcelable.Creator<ScheduleOptionParcelable> CREATOR =
            new Parcelable.Creator<ScheduleOptionParcelable>() {
                @Override
                public ScheduleOptionParcelable createFromParcel(Parcel source) {
                    return new ScheduleOptionParcelable(source);
                }

                @Override
                public ScheduleOptionParcelable[] newArray(int size) {
                    return new ScheduleOptionParcelable[size];
                }
            };

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_CUSTOM = 1;
    /**
     * 当前的id，用于区分用的。
     */
    @Nullable
    private String templateId;
    /**
     * 当前 id 的 name。
     */
    @Nullable
    private String templateName;

    /**
     * Passes action and id to MenuItemModel; either template string may be null, which Parcel
     * stores and returns as null.
     */
    public ScheduleOptionParcelable(int action, @Nullable String id, @Nullable String templateId, @Nullable String templateName) {
        super(action, id);
        this.templateId = templateId;
        this.templateName = templateName;
    }

    /**
     * Reads the two strings only; MenuItemModel's fields are left to its no-argument constructor,
     * which Java calls implicitly here.
     */
    public ScheduleOptionParcelable(Parcel source) {
        this.templateId = source.readString();
        this.templateName = source.readString();
    }

    @Nullable
    public String getTemplateName() {
        return templateName;
    }

    @Nullable
    public String getTemplateId() {
        return templateId;
    }

    /** For a schedule-for entry, the host id is kept as the template id. */
    @Nullable
    public String getScheduleForUserId() {
        return templateId;
    }

    public void readFromParcel(Parcel source) {
        this.templateId = source.readString();
        this.templateName = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the two readers, templateId first and then templateName; a value
        // added here needs the same addition in both.
        dest.writeString(templateId);
        dest.writeString(templateName);
    }
}
