package com.belrozo.videobox.confapp.meeting;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.MeetingInfoProtos;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A meeting's audio choice carried between the schedule screen and the audio option picker: the
 * audio type (0 computer audio, 1 telephone, 2 both, 3 third-party audio), the dial-in countries
 * offered and picked, and whether toll-free numbers are included.
 */
public class AudioOptionParcelItem implements Parcelable {

    private int mSelectedAudioType;
    @Nullable
    private List<String> mAllDialInCountries;
    @NonNull
    private List<String> mSelectedDialInCountries = new ArrayList<>();
    private boolean includeTollFree;
    /** The engine's hash of the user's dial-in country set, sent back with the meeting's choice. */
    @Nullable
    private String hash;

    public AudioOptionParcelItem() {
    }

    protected AudioOptionParcelItem(@NonNull Parcel in) {
        mSelectedAudioType = in.readInt();
        mAllDialInCountries = in.createStringArrayList();
        List<String> selected = in.createStringArrayList();
        mSelectedDialInCountries = selected != null ? selected : new ArrayList<>();
        includeTollFree = in.readByte() != 0;
        hash = in.readString();
    }

    public static final Creator<AudioOptionParcelItem> CREATOR = new Creator<AudioOptionParcelItem>() {
        @Override
        public AudioOptionParcelItem createFromParcel(Parcel in) {
            return new AudioOptionParcelItem(in);
        }

        @Override
        public AudioOptionParcelItem[] newArray(int size) {
            return new AudioOptionParcelItem[size];
        }
    };

    public void setHash(@Nullable String hash) {
        this.hash = hash;
    }

    /** The dial-in countries chosen here as the meeting's AvailableDialinCountry. */
    @NonNull
    public MeetingInfoProtos.AvailableDialinCountry getAvailableDialinCountry() {
        MeetingInfoProtos.AvailableDialinCountry.Builder builder = MeetingInfoProtos.AvailableDialinCountry.newBuilder()
                .setHash(hash == null ? "" : hash)
                .setIncludedTollfree(includeTollFree);
        if (mAllDialInCountries != null) {
            for (String country : mAllDialInCountries) {
                builder.addAllCountries(country);
            }
        }
        for (String country : mSelectedDialInCountries) {
            builder.addSelectedCountries(country);
        }
        return builder.build();
    }

    public int getmSelectedAudioType() {
        return mSelectedAudioType;
    }

    public void setmSelectedAudioType(int selectedAudioType) {
        this.mSelectedAudioType = selectedAudioType;
    }

    @Nullable
    public List<String> getmAllDialInCountries() {
        return mAllDialInCountries;
    }

    public void setmAllDialInCountries(@Nullable List<String> allDialInCountries) {
        this.mAllDialInCountries = allDialInCountries;
    }

    public void setmSelectedDialInCountries(@Nullable List<String> selectedDialInCountries) {
        this.mSelectedDialInCountries = selectedDialInCountries != null ? selectedDialInCountries : new ArrayList<>();
    }

    /**
     * The picked dial-in countries that are still offered (all picked ones when the offered list
     * is not known).
     */
    @NonNull
    public List<String> getmShowSelectedDialInCountries() {
        if (mAllDialInCountries == null) {
            return new ArrayList<>(mSelectedDialInCountries);
        }
        List<String> shown = new ArrayList<>();
        for (String code : mSelectedDialInCountries) {
            if (mAllDialInCountries.contains(code)) {
                shown.add(code);
            }
        }
        return shown;
    }

    /** Dial-in countries matter only when telephone audio is part of the choice. */
    public boolean isCanEditCountry() {
        return mSelectedAudioType == 1 || mSelectedAudioType == 2;
    }

    public boolean isIncludeTollFree() {
        return includeTollFree;
    }

    public void setIncludeTollFree(boolean includeTollFree) {
        this.includeTollFree = includeTollFree;
    }

    /** The shown dial-in countries by their display names, comma separated. */
    @NonNull
    public String getmSelectedDialInCountryDesc(@NonNull Context context) {
        StringBuilder desc = new StringBuilder();
        for (String code : getmShowSelectedDialInCountries()) {
            if (code == null || code.isEmpty()) {
                continue;
            }
            String name = new Locale("", code).getDisplayCountry();
            if (desc.length() > 0) {
                desc.append(", ");
            }
            desc.append(name.isEmpty() ? code : name);
        }
        return desc.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(mSelectedAudioType);
        dest.writeStringList(mAllDialInCountries);
        dest.writeStringList(mSelectedDialInCountries);
        dest.writeByte((byte) (includeTollFree ? 1 : 0));
        dest.writeString(hash);
    }
}
