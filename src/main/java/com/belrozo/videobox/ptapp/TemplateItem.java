/*
 * Carries one meeting template between screens as a Parcelable value. The id, type and name are
 * fixed when the object is built, and the select flag is the only state that changes afterwards.
 * writeToParcel and the Parcel constructor must keep the same field order.
 * getMeetingTemplateBuilder turns the item into the MeetingTemplate builder that a scheduled
 * meeting carries, and the select flag is not part of it.
 */
package com.belrozo.videobox.ptapp;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One meeting template offered when scheduling: its id, type (0 for "no template") and name, and
 * whether it is the selected row of the template list.
 */
public class TemplateItem implements Parcelable {

    /**
     * May be null. It is kept as null, also across a Parcel round trip, and only
     * getMeetingTemplateBuilder turns it into an empty string.
     */
    @Nullable
    private final String templateId;
    private final int templateType;
    @Nullable
    private final String templateName;
    /**
     * The public constructor does not set it, so a new item starts unselected (false). Only
     * setSelect and the Parcel constructor change it, and it is not copied into the
     * MeetingTemplate.
     */
    private boolean select;

    public TemplateItem(@Nullable String templateId, int templateType, @Nullable String templateName) {
        this.templateId = templateId;
        this.templateType = templateType;
        this.templateName = templateName;
    }

    /**
     * Reads back in exactly the order writeToParcel writes: id, type, name, then select as one
     * byte. Changing the order on one side only would shift every later value. A null string
     * written by writeString reads back as null.
     */
    protected TemplateItem(@NonNull Parcel in) {
        templateId = in.readString();
        templateType = in.readInt();
        templateName = in.readString();
        select = in.readByte() != 0;
    }

    /**
     * Parcelable needs this public static CREATOR to rebuild items from a Parcel. newArray serves
     * typed-array unmarshalling and only allocates; its slots stay null.
     */
    public static final Creator<TemplateItem> CREATOR = new Creator<TemplateItem>() {
        @Override
        public TemplateItem createFromParcel(Parcel in) {
            return new TemplateItem(in);
        }

        @Override
        public TemplateItem[] newArray(int size) {
            return new TemplateItem[size];
        }
    };

    /** This template as the MeetingTemplate a scheduled meeting carries (null id/name sent as empty). */
    @NonNull
    public MeetingInfoProtos.MeetingTemplate.Builder getMeetingTemplateBuilder() {
        // A null id or name is sent as an empty string, and the type goes through unchanged. The
        // builder is returned unbuilt, so a caller can still set more before building.
        return MeetingInfoProtos.MeetingTemplate.newBuilder()
                .setTemplateId(templateId == null ? "" : templateId)
                .setTemplateType(templateType)
                .setTemplateName(templateName == null ? "" : templateName);
    }

    @Nullable
    public String getTemplateId() {
        return templateId;
    }

    public int getTemplateType() {
        return templateType;
    }

    @Nullable
    public String getTemplateName() {
        return templateName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, type, name and select in the same order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(templateId);
        dest.writeInt(templateType);
        dest.writeString(templateName);
        // The boolean travels as the byte 1 or 0. The reading side treats any non-zero byte as
        // true.
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
