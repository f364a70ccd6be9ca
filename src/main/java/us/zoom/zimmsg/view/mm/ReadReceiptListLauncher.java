package us.zoom.zimmsg.view.mm;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.zimmsg.chats.tablet.MMSessionJidsDialogFragment;

/**
 * The list of a message's readers (the session members who read it) that the tablet MMSessionJidsDialogFragment shows as a dialog; the session and message come in its arguments.
 */
public class ReadReceiptListLauncher extends BaseDialogFragment {

    /**
     * Shows the readers (jids) over the host's fragment manager; only the title of extras is kept.
     */
    public static void show(@NonNull Fragment host, @Nullable List<String> jids, @Nullable Bundle extras,
            int requestCode) {
        if (!host.isAdded()) {
            return;
        }
        MMSessionJidsDialogFragment.showSessionMembersList(host.getParentFragmentManager(), extras,
                jids != null ? new ArrayList<>(jids) : null, requestCode);
    }
}
