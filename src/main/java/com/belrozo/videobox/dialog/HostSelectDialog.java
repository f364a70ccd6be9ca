/*
 * Builds a single-choice list of hosts: the signed-in user first, then each alternative host from
 * the conference app. The entry whose user id matches the host id passed to show is checked.
 * Picking an entry reports its HostItem to the listener set in show and closes the dialog. The
 * list is read again each time the dialog is built, so it follows the current set of alternative
 * hosts.
 */
package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.jni.ZmConfApp;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.utils.meeting.MeetingUtils;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.StringUtils;

/**
 * Picks whose meetings the meeting list shows: the signed-in user or one of the hosts that made them an
 * alternative host. The current host is checked.
 */
public class HostSelectDialog extends DialogFragment {

    private static final String TAG = "HostSelectDialog";
    private static final String ARG_HOST_ID = "hostId";

    /** Told of the host picked. */
    public interface SelectListener {
        void onSelect(HostItem item);
    }

    /** One host of the list: its user id (the list filter) and the name shown. */
    public static class HostItem {
        @NonNull
        private final String person;
        @NonNull
        private final String label;

        public HostItem(@NonNull String person, @NonNull String label) {
            this.person = person;
            this.label = label;
        }

        @NonNull
        public String getPerson() {
            return person;
        }

        @NonNull
        public String getLabel() {
            return label;
        }
    }

    /**
     * Set only by show; when it is null, a pick still closes the dialog but reports nothing.
     */
    @Nullable
    private SelectListener listener;

    public static void show(@NonNull FragmentManager fragmentManager, @Nullable String hostId,
                            @Nullable SelectListener listener) {
        HostSelectDialog dialog = new HostSelectDialog();
        Bundle args = new Bundle();
        args.putString(ARG_HOST_ID, hostId);
        dialog.setArguments(args);
        dialog.listener = listener;
        dialog.show(fragmentManager, TAG);
    }

    /**
     * Entry 0 is always the signed-in user. Alternative hosts that are null, have an empty id or
     * carry the signed-in user's id are skipped, so that user is listed once. Example: alternative
     * hosts with ids A, empty and the user's own id give the list me, A.
     */
    @NonNull
    private static List<HostItem> loadHosts(@NonNull Context context) {
        List<HostItem> hosts = new ArrayList<>();
        String myUserId = StringUtils.safeString(MeetingUtils.getMyUserId());
        hosts.add(new HostItem(myUserId, MeetingUtils.getHostLabel(context, myUserId)));
        ZmConfApp confApp = ZmPTApp.getInstance().getConfApp();
        int count = confApp.getAltHostCount();
        for (int i = 0; i < count; i++) {
            MeetingInfoProtos.AlterHost host = confApp.getAltHostAt(i);
            if (host == null || StringUtils.isEmptyOrNull(host.getHostID()) || myUserId.equals(host.getHostID())) {
                continue;
            }
            hosts.add(new HostItem(host.getHostID(), MeetingUtils.getHostLabel(context, host.getHostID())));
        }
        return hosts;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        final List<HostItem> hosts = loadHosts(context);
        // A null or empty host id matches no entry, leaving entry 0 checked.
        String hostId = getArguments() == null ? null : getArguments().getString(ARG_HOST_ID);
        String[] labels = new String[hosts.size()];
        // Defaults to the signed-in user's entry. Example: for hosts me, A, B and host id B the
        // loop sets checked to 2; if an id repeats, the last match wins.
        int checked = 0;
        for (int i = 0; i < hosts.size(); i++) {
            labels[i] = hosts.get(i).getLabel();
            if (!StringUtils.isEmptyOrNull(hostId) && hostId.equals(hosts.get(i).getPerson())) {
                checked = i;
            }
        }
        return new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    if (listener != null) {
                        listener.onSelect(hosts.get(which));
                    }
                    dismiss();
                })
                .create();
    }
}
