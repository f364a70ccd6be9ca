package us.zoom.business.jni;

import androidx.annotation.Nullable;

/**
 * The engine's answer to a dial-in country conflict check: the dial-in countries still available
 * (a serialized MeetingInfoProtos.AvailableDialinCountry) once the chosen data and join regions
 * are applied.
 */
public class DialinCountryForConflictItem {
    @Nullable
    private final byte[] mRvailableDialinCountry;
    private final boolean removeConflictList;

    public DialinCountryForConflictItem(@Nullable byte[] availableDialinCountry, boolean removeConflictList) {
        mRvailableDialinCountry = availableDialinCountry;
        this.removeConflictList = removeConflictList;
    }

    /** Whether conflicting countries were taken out of the dial-in list. */
    public boolean isRemoveConflictList() {
        return removeConflictList;
    }

    @Nullable
    public byte[] getmRvailableDialinCountry() {
        return mRvailableDialinCountry;
    }
}
