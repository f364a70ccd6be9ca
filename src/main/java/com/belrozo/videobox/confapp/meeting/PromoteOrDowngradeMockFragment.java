/*
 * Sends a webinar role change through the meeting control of the active conference instance and
 * keeps the change in the host fragment's state bundle under its type, jid and user name. The host
 * passes its saved bundle to onCreateView and its out bundle to onSaveInstanceState.
 * promoteOrDowngrade sets the pending change, sends it and clears it again before returning.
 */
package com.belrozo.videobox.confapp.meeting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.confapp.ConfAppProvider;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingControl;

/**
 * Runs webinar role changes for a host fragment that is not itself a role-change screen; the
 * change being sent is kept in the host's saved state.
 */
public class PromoteOrDowngradeMockFragment {
    private static final String KEY_TYPE = "promote_or_downgrade_type";
    private static final String KEY_JID = "promote_or_downgrade_jid";
    private static final String KEY_NAME = "promote_or_downgrade_name";

    @NonNull
    private final Fragment hostFragment;
    @Nullable
    private PromoteOrDowngradeItem pendingItem;

    public PromoteOrDowngradeMockFragment(@NonNull Fragment hostFragment) {
        this.hostFragment = hostFragment;
    }

    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // The type key marks a saved change; without it nothing is restored and the pending change
        // stays as it was.
        if (savedInstanceState == null || !savedInstanceState.containsKey(KEY_TYPE)) {
            return;
        }
        pendingItem = new PromoteOrDowngradeItem(savedInstanceState.getInt(KEY_TYPE),
                savedInstanceState.getString(KEY_JID), savedInstanceState.getString(KEY_NAME));
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Nothing is written when no change is pending, so a later restore finds no type key.
        if (pendingItem == null) {
            return;
        }
        outState.putInt(KEY_TYPE, pendingItem.getType());
        outState.putString(KEY_JID, pendingItem.getJid());
        outState.putString(KEY_NAME, pendingItem.getUserName());
    }

    /** Sends the role change; false when it was not sent. */
    public boolean promoteOrDowngrade(@NonNull PromoteOrDowngradeItem item, boolean fromPList) {
        pendingItem = item;
        MeetingControl control = ConfAppProvider.getMeetingControl(MeetingSdkManager.INSTANCE);
        ConfInstInfo confInstInfo = MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst().getActiveConfInstInfo();
        boolean sent;
        // Only type 2 downgrades; any other type, 1 or an unknown value alike, promotes the jid to
        // panelist.
        if (item.getType() == PromoteOrDowngradeItem.TYPE_DOWNGRADE_TO_ATTENDEE) {
            sent = control.downgradeToAttendee(confInstInfo, item.getJid());
        } else {
            sent = control.promotePanelist(confInstInfo, item.getJid());
        }
        pendingItem = null;
        return sent;
    }
}
