package com.belrozo.videobox.fragment.tablet.home;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.fragment.CallRoomFragment;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * Opens the call-a-room-system screen as a dialog on the tablet home; the address comes from the
 * first argument, else the second.
 */
public final class TabletCallRoomHelper {

    private TabletCallRoomHelper() {
    }

    public static void show(@Nullable FragmentManager fragmentManager, @Nullable String roomAddress, @Nullable String fallbackAddress) {
        String tag = CallRoomFragment.class.getName();
        if (fragmentManager == null || !BaseDialogFragment.shouldShow(fragmentManager, tag, null)) {
            return;
        }
        CallRoomFragment fragment = new CallRoomFragment();
        fragment.setArguments(CallRoomFragment.buildArgs(TextUtils.isEmpty(roomAddress) ? fallbackAddress : roomAddress));
        fragment.showNow(fragmentManager, tag);
    }
}
