package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.MeetingInfo;
import us.zoom.zmsg.view.mm.MessageItem;

/**
 * The meeting card inside a meeting-to-chat message: the meeting's topic, its meeting id and the extra text that
 * goes with it. getCopyString gives the same text for copying the message.
 */
public class MMMeetingCardInfoView extends LinearLayout {

    @NonNull
    private final TextView topicView;
    @NonNull
    private final TextView meetingIdView;
    @NonNull
    private final TextView extraView;
    @Nullable
    private MessageItem mmMessageItem;
    private boolean isMyNotes;
    private int meetCardStatus;

    public MMMeetingCardInfoView(Context context) {
        this(context, null);
    }

    public MMMeetingCardInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MMMeetingCardInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        topicView = new TextView(context);
        meetingIdView = new TextView(context);
        extraView = new TextView(context);
        addView(topicView);
        addView(meetingIdView);
        addView(extraView);
    }

    /** Whether the card is shown in the user's own notes (a note of the meeting rather than a post of it). */
    public void setIsMyNotes(boolean isMyNotes) {
        this.isMyNotes = isMyNotes;
    }

    public boolean isMyNotes() {
        return isMyNotes;
    }

    public void setMmMessageItem(@Nullable MessageItem mmMessageItem) {
        this.mmMessageItem = mmMessageItem;
    }

    @Nullable
    public MessageItem getMmMessageItem() {
        return mmMessageItem;
    }

    /** Shows the meeting: topic, meeting id (hidden when there is none) and the extra text (hidden when empty). */
    public void setMeetingInfo(@Nullable MeetingInfo meetingInfo, @Nullable String extra) {
        if (meetingInfo == null) {
            topicView.setText("");
            meetingIdView.setVisibility(View.GONE);
        } else {
            topicView.setText(meetingInfo.topic == null ? "" : meetingInfo.topic);
            if (StringUtils.isEmptyOrNull(meetingInfo.id)) {
                meetingIdView.setVisibility(View.GONE);
            } else {
                meetingIdView.setText(getContext().getString(R.string.zm_lbl_meeting_id) + " " + meetingInfo.id);
                meetingIdView.setVisibility(View.VISIBLE);
            }
        }
        if (StringUtils.isEmptyOrNull(extra)) {
            extraView.setVisibility(View.GONE);
        } else {
            extraView.setText(extra);
            extraView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the meeting of a my-notes card: topic, meeting id and its time (date, start to end); the status (1 new,
     * 2 posted, 3 no longer postable) is kept for the card's row.
     */
    public void setMeetCardInfo(@Nullable us.zoom.proguard.MeetCardInfo meetCardInfo, int status) {
        this.meetCardStatus = status;
        MeetingInfo info = null;
        String time = null;
        if (meetCardInfo != null) {
            info = new MeetingInfo();
            info.id = meetCardInfo.meetingId;
            info.topic = meetCardInfo.topic;
            if (meetCardInfo.startTime > 0) {
                time = us.zoom.proguard.TimeFormatUtils.formatDate(getContext(), meetCardInfo.startTime) + " "
                        + us.zoom.proguard.TimeFormatUtils.formatTime(getContext(), meetCardInfo.startTime);
                if (meetCardInfo.endTime > meetCardInfo.startTime) {
                    time = time + " - " + us.zoom.proguard.TimeFormatUtils.formatTime(getContext(), meetCardInfo.endTime);
                }
            }
        }
        setMeetingInfo(info, time);
    }

    public int getMeetCardStatus() {
        return meetCardStatus;
    }

    /** The card's shown lines (topic, meeting id, extra), one a line. */
    @NonNull
    public String getCopyString() {
        StringBuilder sb = new StringBuilder();
        for (TextView view : new TextView[] {topicView, meetingIdView, extraView}) {
            CharSequence text = view.getText();
            if (view.getVisibility() != View.VISIBLE || text == null || text.length() == 0) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(text);
        }
        return sb.toString();
    }
}
