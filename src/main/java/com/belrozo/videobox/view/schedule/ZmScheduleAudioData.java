/*
 * Holds the audio choices for a schedule: an audio option item, a dial-in country protobuf, an
 * audio type and dial-in numbers, plus a PMI audio type that is not parcelled. After the base
 * fields the parcel holds the option, then the country as protobuf bytes or a null array, then the
 * audio type int, then the number list. writeToParcel, the constructor and readFromParcel keep
 * that order.
 */
package com.belrozo.videobox.view.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.AudioOptionParcelItem;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;

import java.util.List;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.helper.LogHelper;

public class ZmScheduleAudioData extends ScheduleExtraInfo {
    private int pmiAudioType;

    private static final String TAG = "ZmScheduleAudioData";

    @Nullable
    private AudioOptionParcelItem audioOption;
    @Nullable
    private MeetingInfoProtos.AvailableDialinCountry dialinCountry;
    /**
     * Starts at 2 until setAudioType or a parcel read replaces it.
     */
    private int audioType = 2;

    @Nullable
    private List<String> dialinNumbers;

    public ZmScheduleAudioData() {
    }

    public void setAudioOption(@NonNull AudioOptionParcelItem audioOption) {
        this.audioOption = audioOption;
    }

    public void setDialinCountry(@Nullable MeetingInfoProtos.AvailableDialinCountry dialinCountry) {
        this.dialinCountry = dialinCountry;
    }

    /**
     * CREATOR uses this to build a new instance, so unlike readFromParcel there is no earlier
     * country to clear.
     */
    public ZmScheduleAudioData(Parcel in) {
        super(in);
        audioOption = in.readParcelable(AudioOptionParcelItem.class.getClassLoader());
        // createByteArray consumes the whole array even when parsing then fails, so the following
        // readInt stays aligned; on a parse error the exception is logged and the country is left
        // null.
        byte[] countryBytes = in.createByteArray();
        if (countryBytes != null) {
            try {
                dialinCountry = MeetingInfoProtos.AvailableDialinCountry.parseFrom(countryBytes);
            } catch (InvalidProtocolBufferException e) {
                LogHelper.e(TAG, "e = " + e);
            }
        }
        audioType = in.readInt();
        dialinNumbers = in.createStringArrayList();
    }

    public void setDialinNumbers(@Nullable List<String> dialinNumbers) {
        this.dialinNumbers = dialinNumbers;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        audioOption = in.readParcelable(AudioOptionParcelItem.class.getClassLoader());
        // In readFromParcel a null byte array clears any earlier country.
        byte[] countryBytes = in.createByteArray();
        if (countryBytes != null) {
            try {
                // If parsing fails here, the earlier country stays, because only the null-array
                // branch clears it.
                dialinCountry = MeetingInfoProtos.AvailableDialinCountry.parseFrom(countryBytes);
            } catch (InvalidProtocolBufferException e) {
                LogHelper.e(TAG, "e = " + e);
            }
        } else {
            dialinCountry = null;
        }
        audioType = in.readInt();
        dialinNumbers = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ZmScheduleAudioData> CREATOR = new Parcelable.Creator<ZmScheduleAudioData>() {
        @Override
        public ZmScheduleAudioData createFromParcel(Parcel in) {
            return new ZmScheduleAudioData(in);
        }

        @Override
        public ZmScheduleAudioData[] newArray(int size) {
            return new ZmScheduleAudioData[size];
        }
    };

    @NonNull
    public AudioOptionParcelItem getAudioOption() {
        // Lazily creates and keeps a default option, so the returned object can be edited in place
        // and is what writeToParcel later writes.
        if (audioOption == null) {
            audioOption = new AudioOptionParcelItem();
        }
        return audioOption;
    }

    @Nullable
    public MeetingInfoProtos.AvailableDialinCountry getDialinCountry() {
        return dialinCountry;
    }

    public int getAudioType() {
        return audioType;
    }

    @Nullable

    /** The PMI meeting's own audio type, kept apart while the PMI is used (not parcelled: reloaded with the meeting). */
    public int getPmiAudioType() {
        return pmiAudioType;
    }

    public void setPmiAudioType(int pmiAudioType) {
        this.pmiAudioType = pmiAudioType;
    }
    public List<String> getDialinNumbers() {
        return dialinNumbers;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(audioOption, flags);
        // A missing country is written as a null array, which both readers turn back into no
        // country.
        dest.writeByteArray(dialinCountry != null ? dialinCountry.toByteArray() : null);
        dest.writeInt(audioType);
        // A null list written by writeStringList is read back by createStringArrayList as null.
        dest.writeStringList(dialinNumbers);
    }
}
