/*
 * Carries the join-region settings between Android components as a Parcelable and turns them into
 * the meeting's region policy proto. writeToParcel and the Parcel constructor must handle the same
 * four fields in the same order: type, selected codes, all codes, default regions. Only the type
 * and the selected codes go into the policy; the full list and the default regions stay on the UI
 * side.
 */
package com.belrozo.videobox.confapp.meeting;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.MeetingInfoProtos;

import java.util.ArrayList;
import java.util.List;

/**
 * Which countries may join a meeting: the chosen policy type (allow all, allow only or deny the
 * selected), the selected country codes, every code the account offers and its default region.
 */
public class ApproveOrBlockRegionsOptionParcelItem implements Parcelable {

    private int mSelectedType;
    /**
     * Both lists are kept non-null: the setters and the Parcel constructor replace null with a new
     * empty list.
     */
    @NonNull
    private List<String> mSelectedCountries = new ArrayList<>();
    @NonNull
    private List<String> mAllCountries = new ArrayList<>();
    @Nullable
    private String mDefaultRegions;

    public ApproveOrBlockRegionsOptionParcelItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; swapping the two list reads
     * would put each list's codes into the other.
     */
    protected ApproveOrBlockRegionsOptionParcelItem(@NonNull Parcel in) {
        mSelectedType = in.readInt();
        List<String> selected = in.createStringArrayList();
        mSelectedCountries = selected != null ? selected : new ArrayList<>();
        List<String> all = in.createStringArrayList();
        mAllCountries = all != null ? all : new ArrayList<>();
        mDefaultRegions = in.readString();
    }

    public static final Creator<ApproveOrBlockRegionsOptionParcelItem> CREATOR =
            new Creator<ApproveOrBlockRegionsOptionParcelItem>() {
                @Override
                public ApproveOrBlockRegionsOptionParcelItem createFromParcel(Parcel in) {
                    return new ApproveOrBlockRegionsOptionParcelItem(in);
                }

                @Override
                public ApproveOrBlockRegionsOptionParcelItem[] newArray(int size) {
                    return new ApproveOrBlockRegionsOptionParcelItem[size];
                }
            };

    /** The chosen type (0 allow only, 1 deny) and countries as the meeting's join-region policy. */
    @NonNull
    public MeetingInfoProtos.JoinMeetingRegionPolicy getJoinMeetingRegionPolicy() {
        // The builder copies the selected codes when it builds, so later edits to
        // mSelectedCountries do not change a policy already built. An empty selection yields a
        // policy with no region codes.
        return MeetingInfoProtos.JoinMeetingRegionPolicy.newBuilder()
                .setRegionType(mSelectedType)
                .addAllVregionCodes(mSelectedCountries)
                .build();
    }

    public int getmSelectedType() {
        return mSelectedType;
    }

    public void setmSelectedType(int selectedType) {
        this.mSelectedType = selectedType;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this item and whatever
     * is later written to a Parcel.
     */
    @NonNull
    public List<String> getmSelectedCountries() {
        return mSelectedCountries;
    }

    public void setmSelectedCountries(@Nullable List<String> selectedCountries) {
        this.mSelectedCountries = selectedCountries != null ? selectedCountries : new ArrayList<>();
    }

    @NonNull
    public List<String> getmAllCountries() {
        return mAllCountries;
    }

    public void setmAllCountries(@Nullable List<String> allCountries) {
        this.mAllCountries = allCountries != null ? allCountries : new ArrayList<>();
    }

    @Nullable
    public String getmDefaultRegions() {
        return mDefaultRegions;
    }

    public void setmDefaultRegions(@Nullable String defaultRegions) {
        this.mDefaultRegions = defaultRegions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(mSelectedType);
        dest.writeStringList(mSelectedCountries);
        dest.writeStringList(mAllCountries);
        // Written last; readString in the constructor gives back null when the default region was
        // null.
        dest.writeString(mDefaultRegions);
    }
}
