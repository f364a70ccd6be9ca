/*
 * Builds the argument bundle for a group's mention-settings dialog, which subclasses read back by
 * the same "groupId" and "gMemberOption" keys.
 */
package us.zoom.zmsg.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * Settings of a group's member mentions.
 */
public abstract class BaseSettingsFragment extends BaseDialogFragment {

    @NonNull
    public static Bundle createArguments(@Nullable String groupId, @Nullable String memberOption) {
        Bundle bundle = new Bundle();
        // A null group or option is stored as a null entry, so getString on these keys returns
        // null.
        bundle.putString("groupId", groupId);
        bundle.putString("gMemberOption", memberOption);
        return bundle;
    }
}
