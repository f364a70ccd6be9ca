/*
 * Parcelable option data that adds a topic and two flags, enabled2 and controlByApproveOrBlock, to
 * ScheduleBaseOptionData. The Parcel constructor and readFromParcel read in the order
 * writeToParcel writes: the superclass fields first, then the topic string, then one byte per
 * flag, where any non-zero byte means true. Subclasses append their own fields after these, so
 * adding a field here means changing all three methods at the same position.
 */
package com.belrozo.videobox.view.schedule;

import android.os.Parcel;

import androidx.annotation.Nullable;

public class ScheduleExtraInfo extends ScheduleBaseOptionData {
    /**
     * Parcel uses this to rebuild the object through the Parcel constructor; each subclass
     * declares its own CREATOR so it comes back as its own type.
     */
    public static final Creator<ScheduleExtraInfo> CREATOR =
            new Creator<ScheduleExtraInfo>() {
                @Override
                public ScheduleExtraInfo createFromParcel(Parcel in) {
                    return new ScheduleExtraInfo(in);
                }

                @Override
                public ScheduleExtraInfo[] newArray(int size) {
                    return new ScheduleExtraInfo[size];
                }
            };
    @Nullable
    private String topic;

    private boolean     enabled2     = false;

    /** Whether the approve-or-block-regions choice shows or hides this option. */
    private boolean controlByApproveOrBlock;

    public ScheduleExtraInfo() {
    }

    public ScheduleExtraInfo(Parcel in) {
        super(in);
        topic = in.readString();
        // Each flag is written as a single byte, 1 or 0, in writeToParcel.
        enabled2 = in.readByte() != 0;
        controlByApproveOrBlock = in.readByte() != 0;
    }

    @Nullable
    public String getTopic() {
        return topic;
    }

    public boolean isEnabled2() {
        return enabled2;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        topic = in.readString();
        enabled2 = in.readByte() != 0;
        controlByApproveOrBlock = in.readByte() != 0;
    }

    public void setTopic(@Nullable String topic) {
        this.topic = topic;
    }

    /** The text the option row shows on its action side (read back through getTopic). */
    public void setActionText(@Nullable String actionText) {
        this.topic = actionText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isControlByApproveOrBlock() {
        return controlByApproveOrBlock;
    }

    public void setControlByApproveOrBlock(boolean controlByApproveOrBlock) {
        this.controlByApproveOrBlock = controlByApproveOrBlock;
    }

    public void setEnabled2(boolean enabled2) {
        this.enabled2 = enabled2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(topic);
        dest.writeByte((byte) (enabled2 ? 1 : 0));
        dest.writeByte((byte) (controlByApproveOrBlock ? 1 : 0));
    }
}
