package us.zoom.zmsg.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * Base of the chat screens a tablet shows as dialogs.
 */
public abstract class TabletBaseFragment extends BaseDialogFragment {

    /** Arguments of a group screen: the group, an optional file, and whether its panel shows. */
    @NonNull
    public static Bundle createArguments(@Nullable String groupId, @Nullable String fileId, boolean showPanel) {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("fileId", fileId);
        bundle.putBoolean("showPanel", showPanel);
        return bundle;
    }
}
