/*
 * Shows one scheduled meeting, taken from the "meetingItem" argument, in views built in code: a
 * back button, the topic, the number, the start time and a start or join button.
 * onMeetingItemChanged swaps in an edited item and writes it back to the arguments. showItem fills
 * the views whenever both the item and the views exist. close dismisses the dialog on tablets and
 * finishes the fragment page on phones.
 */
package com.belrozo.videobox.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.utils.meeting.AlterHostUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.videomeetings.R;

/**
 * The details of a scheduled meeting (argument "meetingItem"): its topic, number and start time,
 * with a button that starts it (its host) or joins it. A page on phones, a dialog on tablets.
 */
public class MeetingInfoFragment extends BaseDialogFragment {

    public static final String ARG_MEETING_ITEM = "meetingItem";
    public static final String ARG_AUTO_ADD_INVITEE = "autoAddInvitee";

    /**
     * Read from the arguments once, or replaced by onMeetingItemChanged.
     */
    @Nullable
    private ScheduledMeetingItem meetingItem;
    @Nullable
    private TextView topicView;
    @Nullable
    private TextView numberView;
    @Nullable
    private TextView timeView;
    @Nullable
    private Button startButton;

    /**
     * The autoAddInvitee flag is stored here, but this fragment's code never reads it.
     */
    @NonNull
    public static Bundle buildArgs(@NonNull ScheduledMeetingItem item, boolean autoAddInvitee) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_MEETING_ITEM, item);
        args.putBoolean(ARG_AUTO_ADD_INVITEE, autoAddInvitee);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle args = getArguments();
        // An item already held, such as one set by onMeetingItemChanged, is kept instead of being
        // reread from the arguments.
        if (meetingItem == null && args != null) {
            meetingItem = (ScheduledMeetingItem) args.getSerializable(ARG_MEETING_ITEM);
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        Button backButton = new Button(context);
        backButton.setText(R.string.zm_btn_back);
        backButton.setOnClickListener(v -> close());
        root.addView(backButton);
        topicView = new TextView(context);
        numberView = new TextView(context);
        timeView = new TextView(context);
        root.addView(topicView);
        root.addView(numberView);
        root.addView(timeView);
        startButton = new Button(context);
        // The item is read at click time, so a later onMeetingItemChanged changes what Start or
        // Join uses.
        startButton.setOnClickListener(v -> AlterHostUtils.prepareJoin(getActivity(), meetingItem));
        root.addView(startButton);
        // Runs after all views exist, so the null check in showItem passes once an item is
        // present.
        showItem();
        return root;
    }

    /** The meeting was edited elsewhere: show it as it is now. */
    public void onMeetingItemChanged(@Nullable ScheduledMeetingItem item) {
        // A null item is ignored and the current one stays.
        if (item == null) {
            return;
        }
        meetingItem = item;
        Bundle args = getArguments();
        if (args != null) {
            // Written back so a recreated fragment reads the edited item instead of the first one.
            args.putSerializable(ARG_MEETING_ITEM, item);
        }
        showItem();
    }

    private void showItem() {
        ScheduledMeetingItem item = meetingItem;
        // Returns early before onCreateView has run; the stored item is shown once the views
        // exist.
        if (item == null || topicView == null || numberView == null || timeView == null || startButton == null) {
            return;
        }
        topicView.setText(item.getTopic());
        numberView.setText(StringUtils.formatMeetingNumber(item.getMeetingNo(), 0));
        timeView.setText(DateTimeFormatter2.formatDateTime(getContext(), item.getRealStartTime()));
        // The button label is Start when the item's isHostByLabel is true, and Join otherwise.
        startButton.setText(item.isHostByLabel() ? R.string.zm_btn_start : R.string.zm_btn_join);
    }

    private void close() {
        // getShowsDialog tells the tablet dialog apart from the phone page.
        if (getShowsDialog()) {
            dismiss();
        } else {
            finishFragment(true);
        }
    }
}
