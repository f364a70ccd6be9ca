/*
 * Holds one host's id, email, first and last name, picture address and a long pmi, and carries
 * them across Android parcels. writeToParcel, the Parcel constructor used by CREATOR, and
 * readFromParcel all use one fixed field order, so adding a field means changing all three
 * together.
 */
package com.belrozo.videobox.view.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class AlterHostData implements Parcelable {

    @Nullable
    private String hostId;
    @Nullable
    private String email;
    @Nullable
    private String firstName;
    @Nullable
    private String lastName;
    @Nullable
    private String picUrl;
    private long pmi;

    /**
     * Arguments come in a different order from the parcel layout, with picUrl and pmi second and
     * third, so callers must follow this signature rather than the parcel order.
     */
    public AlterHostData(@Nullable String hostId, @Nullable String picUrl, long pmi, @Nullable String firstName, @Nullable String lastName, @Nullable String email) {
        this.hostId = hostId;
        this.picUrl = picUrl;
        this.lastName = lastName;
        this.firstName = firstName;
        this.email = email;
        this.pmi = pmi;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    /**
     * Refills an existing instance in place and must read exactly what writeToParcel wrote:
     * hostId, email, firstName, lastName, picUrl, then pmi; reading one value out of turn shifts
     * every later value.
     */
    public void readFromParcel(Parcel in) {
        hostId = in.readString();
        email = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        picUrl = in.readString();
        pmi = in.readLong();
    }

    public AlterHostData(Parcel in) {
        hostId = in.readString();
        email = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        picUrl = in.readString();
        pmi = in.readLong();
    }

    public static final Creator<AlterHostData> CREATOR = new Creator<com.belrozo.videobox.view.schedule.AlterHostData>() {
        @Override
        public AlterHostData createFromParcel(Parcel in) {
            return new com.belrozo.videobox.view.schedule.AlterHostData(in);
        }

        @Override
        public AlterHostData[] newArray(int size) {
            return new AlterHostData[size];
        }
    };

    @Nullable
    public String getFirstName() {
        return firstName;
    }

    @Nullable
    public String getHostId() {
        return hostId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public String getLastName() {
        return lastName;
    }

    @Nullable
    public String getPicUrl() {
        return picUrl;
    }

    public long getPmi() {
        return pmi;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hostId);
        dest.writeString(email);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(picUrl);
        // pmi goes last as a long, so every reader must finish with readLong to stay aligned with
        // it.
        dest.writeLong(pmi);
    }
}
