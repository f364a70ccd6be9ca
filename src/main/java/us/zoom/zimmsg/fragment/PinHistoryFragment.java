package us.zoom.zimmsg.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.zmsg.view.mm.MessageItem;

/**
 * The pin history screen of a team chat session; the session comes in the arguments as "sessionID".
 */
public class PinHistoryFragment extends BaseDialogFragment {

    @Nullable
    public String getSessionId() {
        Bundle args = getArguments();
        return args != null ? args.getString("sessionID") : null;
    }

    public boolean isGroup() {
        Bundle args = getArguments();
        return args != null && args.getBoolean("isGroup", false);
    }

    public void dismissDialog() {
        finishFragment(true);
    }

    public void onMessageUpdated(@NonNull MessageItem item) {
    }

    @NonNull
    public String getFragmentTag() {
        return getClass().getName();
    }
}
