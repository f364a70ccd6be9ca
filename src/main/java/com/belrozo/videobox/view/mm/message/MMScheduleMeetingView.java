/*
 * Renders a scheduled-meeting chat message card and keeps it live while it is on screen.
 * setMmMessageItem stores the meeting info and its status bit flags, then calls bindMeeting.
 * bindMeeting first runs updateStatusViews, which picks the status text, action button and
 * countdown and may fill the attendee list; it then fills the date, time, title, member count and
 * avatars from that list. A nested CountdownTimer posts one-second ticks on the main looper and
 * reports minutes left or time elapsed through a listener that this view installs. Button clicks
 * join through the schedule manager and report the action to the message callback, and detaching
 * from the window stops the ticks.
 */
package com.belrozo.videobox.view.mm.message;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belrozo.cmmlib.CmmTime;
import com.belrozo.videobox.model.ScheduleMeetingBean;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.mm.ScheduleChannelMeetingMgr;
import us.zoom.zmsg.ptapp.trigger.ZMBuddySyncInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import com.belrozo.videobox.view.AvatarView;
import us.zoom.zmsg.view.mm.message.AbsMessageView;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.ScheduleMeetingParams;
import us.zoom.zmsg.AvatarUtils;
import us.zoom.zimmsg.module.ZmMessengerModule;

import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.DeepLinkSettings;
import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.MessengerProvider;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.TimeFormatUtils;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.videomeetings.R;

public class MMScheduleMeetingView extends LinearLayout implements View.OnClickListener {

    private static final String TAG = "ScheduleMeetingView";
    /**
     * The most avatars updateMemberAvatars shows; attendees beyond this are only counted in
     * moreCountText.
     */
    public static final int MAX_AVATAR_COUNT = 7;

    public static final int STATUS_INVALID = -1;
    public static final int STATUS_NONE = 0;
    public static final int STATUS_ACTIVE = 1;

    public static final int TYPE_ONE_TIME = 0;
    public static final int TYPE_RECURRING = 1;
    public static final int TYPE_CHANNEL = 2;
    public static final int TYPE_PERSONAL = 3;

    @Nullable
    private TextView statusText;
    @Nullable
    private View timerPanel;
    @Nullable
    private TextView durationText;
    @Nullable
    private TextView joinedCountText;
    @Nullable
    private TextView dateText;
    @Nullable
    private ImageView recurringIcon;
    @Nullable
    private TextView meetingTimeText;
    @Nullable
    private TextView titleText;
    @Nullable
    private LinearLayout membersPanel;
    @Nullable
    private TextView moreCountText;
    @Nullable
    private LinearLayout avatarsPanel;
    @Nullable
    private TextView actionButton;

    /**
     * Created on the first countdown and reused by later binds of this same view.
     */
    @Nullable
    CountdownTimer countdownTimer;
    @Nullable
    private IMProtos.ScheduleMeetingInfo meetingInfo;
    @Nullable
    private String sessionId;
    /**
     * Filled only inside updateStatusViews: searched from the manager for a running meeting, or
     * taken from the meeting info when bit 2 is set. Otherwise it stays null, which hides the
     * members panel and skips the avatars.
     */
    @Nullable
    private List<String> attendees;
    /**
     * Bit flags copied from the meeting info. The code tests 0x10 (count down to the start), 1
     * (time since the meeting started), 2, 4 (changed text) and 8 (cancelled text).
     */
    private int meetingStatus;

    @Nullable
    private AbsMessageView.MessageBus callback;

    /**
     * Every constructor inflates the card through initViews, so the view fields are looked up once
     * per instance.
     */
    public MMScheduleMeetingView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public MMScheduleMeetingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MMScheduleMeetingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public MMScheduleMeetingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    @Nullable
    public View getAction() {
        return actionButton;
    }

    /**
     * Runs ticks from a simulated clock. setTargetTime seeds baseTime with the current time, and
     * each handled message then advances it by exactly one second instead of reading the clock
     * again.
     */
    public static class CountdownTimer {
        public static final int MSG_COUNT_DOWN = 1;
        public static final int MSG_ELAPSED = 2;
        private CountdownListener listener;
        private long baseTime;
        private long targetTime;

        private int status;

        /**
         * Bound to the main looper, so listener calls run on the UI thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case CountdownTimer.MSG_COUNT_DOWN:
                        // With no listener the message is dropped and no further tick is
                        // scheduled.
                        if (listener != null) {
                            baseTime += 1000L;
                            long diff = targetTime - baseTime;
                            // Example: the target is 90 s after baseTime. The first tick leaves a
                            // diff of 89000, and 89000/60000 is about 1.48, reported as 1 minute.
                            listener.onRemainingMinutesChanged(Math.round(diff * 1.f / 60000.0F));
                            // Ticking stops once the start is reached, after a single report of 0
                            // or fewer minutes.
                            if (diff > 0) {
                                handler.sendEmptyMessageDelayed(CountdownTimer.MSG_COUNT_DOWN, 1000L);
                            }
                        }
                        break;
                    case CountdownTimer.MSG_ELAPSED:
                        if (listener != null) {
                            baseTime += 1000L;
                            long now = baseTime - targetTime;
                            // Example: 3725000 ms elapsed gives 01:02:05, and 125000 ms gives
                            // 02:05.
                            if (now >= 3600000L) {
                                listener.onElapsedTextChanged(String.format("%02d:%02d:%02d",
                                        now / 3600000L,
                                        now % 3600000L / 60000L,
                                        now % 60000L / 1000L));
                            } else {
                                listener.onElapsedTextChanged(String.format("%02d:%02d",
                                        now / 60000L,
                                        now % 60000L / 1000L));
                            }
                            // Elapsed ticks repeat until stop is called.
                            handler.sendEmptyMessageDelayed(CountdownTimer.MSG_ELAPSED, 1000L);
                        }
                        break;
                }
            }
        };

        public void setStatus(int status) {
            this.status = status;
        }

        public void setListener(CountdownListener listener) {
            this.listener = listener;
        }

        /** Told of each tick: the minutes left before the start, or the time since it. */
        public interface CountdownListener {
            void onRemainingMinutesChanged(int minutes);

            void onElapsedTextChanged(String text);
        }

        /**
         * Must run before start, because it also resets baseTime to now.
         */
        public void setTargetTime(long targetTime) {
            this.targetTime = targetTime;
            baseTime = CmmTime.getMMNow();
        }

        /**
         * Clears pending ticks so repeated starts never run two chains at once. The 0x10 bit is
         * checked first, so when both bits are set only the countdown runs; with neither bit set
         * nothing is posted.
         */
        public void start() {
            handler.removeCallbacksAndMessages(null);
            if ((this.status & 0x10) == 16) {
                handler.sendEmptyMessage(CountdownTimer.MSG_COUNT_DOWN);
            } else if ((this.status & 1) == 1) {
                handler.sendEmptyMessage(CountdownTimer.MSG_ELAPSED);
            }
        }

        public void stop() {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Host and guest both go through joinMeeting; only the reported action differs. The callback
     * is told only when joinMeeting returns true, and nothing happens without a manager or meeting
     * info.
     */
    @Override
    public void onClick(View v) {
        ScheduleChannelMeetingMgr scheduleMgr = MessengerProvider.getScheduleChannelMeetingMgr();
        if (scheduleMgr == null) {
            return;
        }

        IMProtos.ScheduleMeetingInfo scheduleMeetingInfo = meetingInfo;
        if (scheduleMeetingInfo == null) {
            return;
        }

        // The host check decides only whether the callback hears StartMeeting or JoinMeeting.
        if (DeepLinkSettings.isMyself(scheduleMeetingInfo.getHostId())) {
            if (scheduleMgr.joinMeeting(sessionId, meetingInfo.getNumber(), meetingInfo.getPassword())) {
                if (callback != null) {
                    callback.onMessageAction(MessageItemAction.ScheduleMeetingStartMeeting, new ScheduleMeetingParams(meetingInfo, sessionId));
                }
            }
        } else {
            if (scheduleMgr.joinMeeting(sessionId, meetingInfo.getNumber(), meetingInfo.getPassword())) {
                if (callback != null) {
                    callback.onMessageAction(MessageItemAction.ScheduleMeetingJoinMeeting, new ScheduleMeetingParams(meetingInfo, sessionId));
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops the main-looper ticks so they no longer write into this view's texts after it
        // leaves the window.
        if (countdownTimer != null) {
            countdownTimer.stop();
        }
    }

    public void setMmMessageItem(@NonNull MessageItem messageItem) {
        meetingInfo = messageItem.getScheduleMeetingInfo();
        // Cleared before binding so that attendees of an earlier message shown in this reused view
        // are not carried over.
        attendees = null;
        sessionId = messageItem.sessionId;
        if (meetingInfo == null) {
            return;
        }

        // The status is updated only for messages that carry meeting info.
        meetingStatus = (int) meetingInfo.getStatus();

        bindMeeting();
    }

    private void startCountdown() {
        ScheduleChannelMeetingMgr scheduleMgr = MessengerProvider.getScheduleChannelMeetingMgr();
        if (scheduleMgr == null) {
            return;
        }

        if (meetingInfo == null) {
            return;
        }

        if (countdownTimer == null) {
            countdownTimer = new CountdownTimer();
        }
        // For a running meeting, attendees are searched by meeting number so the members panel can
        // show who joined.
        if ((meetingStatus & 1) == 1) {
            attendees = scheduleMgr.searchMeetingAttendees("", meetingInfo.getNumber());
        }

        // The listener is replaced on every call and writes into this view's status and duration
        // texts.
        countdownTimer.setListener(new CountdownTimer.CountdownListener() {
            @Override
            public void onElapsedTextChanged(String text) {
                if (durationText != null) {
                    durationText.setText(text);
                }
            }

            @Override
            public void onRemainingMinutesChanged(int minutes) {
                if (statusText != null) {
                    if (minutes <= 0) {
                        // Zero or negative minutes, which the last countdown tick reports, switch
                        // the status to the now text.
                        statusText.setText(getResources().getString(R.string.zm_schedule_meeting_status_now_404978));
                    } else {
                        statusText.setText(getResources().getQuantityString(R.plurals.zm_schedule_meeting_count_donw_404978, minutes, minutes));
                    }
                    // The countdown text and the now text share one color.
                    statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.zm_schedule_meeting_now));
                }
            }
        });
        // A running meeting measures from its actual start, and an upcoming one counts toward its
        // scheduled start. Both setTargetTime and setStatus must come before start, because start
        // reads the status and the tick clock.
        if ((meetingStatus & 1) == 1) {
            countdownTimer.setTargetTime(meetingInfo.getStartedTime());
        } else if ((meetingStatus & 0x10) == 16) {
            countdownTimer.setTargetTime(meetingInfo.getStartTime());
        }
        countdownTimer.setStatus(meetingStatus);
        countdownTimer.start();
    }

    private void bindMeeting() {
        if (meetingInfo == null) {
            return;
        }

        ZMLog.w(TAG, "mScheduleMeetingInfo _type:" + meetingInfo.getType());

        // Must come first: it may fill attendees, which the members panel and avatars below read.
        updateStatusViews();

        if (meetingTimeText != null && dateText != null && recurringIcon != null) {
            // A start and end of 0 shows the generic recurring label. INVISIBLE hides the time
            // line but keeps its space.
            if (meetingInfo.getStartTime() == 0L && meetingInfo.getEndTime() == 0L) {
                dateText.setText(getContext().getString(R.string.zm_schedule_meeting_recurring_397534));
                meetingTimeText.setVisibility(View.INVISIBLE);
            } else {
                // -1 marks a non-recurring meeting, shown with its full start date. A recurring
                // meeting shows only its start date while upcoming, and otherwise a short range
                // from its start to the end of its recurrence.
                if (meetingInfo.getRecurringType() == -1) {
                    dateText.setText(TimeFormatUtils.formatDate(getContext(), meetingInfo.getStartTime()));
                } else {
                    if ((meetingStatus & 0x10) == 16) {
                        dateText.setText(TimeFormatUtils.formatDate(getContext(), meetingInfo.getStartTime()));
                    } else {
                        dateText.setText(
                                TimeFormatUtils.formatShortDate(getContext(), meetingInfo.getStartTime()) +
                                        " - " +
                                        TimeFormatUtils.formatShortDate(getContext(), meetingInfo.getRecurringEndTime()));
                    }
                }
                meetingTimeText.setVisibility(View.VISIBLE);

                String startTime = TimeFormatUtils.formatTime(getContext(), meetingInfo.getStartTime());
                String endTime = TimeFormatUtils.formatTime(getContext(), meetingInfo.getEndTime());
                // Start and end times are passed as doubles; the formatted line combines start,
                // end and duration.
                String durationTime = TimeFormatUtils.formatDuration(getContext(), meetingInfo.getStartTime() * 1d, meetingInfo.getEndTime() * 1d);
                meetingTimeText.setText(getContext().getString(R.string.zm_schedule_meeting_duration_311995, startTime, endTime, durationTime));
            }

            // For an upcoming meeting the icon marks personal meetings; otherwise it marks any
            // meeting whose recurring type is not -1.
            boolean showRecurringIcon =
                    (meetingStatus & 0x10) == 16 ?
                            meetingInfo.getMeetingType() == TYPE_PERSONAL : meetingInfo.getRecurringType() != -1;
            if (showRecurringIcon) {
                recurringIcon.setVisibility(View.VISIBLE);
                recurringIcon.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The recurring tip is requested only when a callback exists and the bean
                        // built from the meeting info gives a non-empty string.
                        if (callback != null && !StringUtils.isEmptyOrNull(new ScheduleMeetingBean(meetingInfo).toString())) {
                            callback.onMessageAction(MessageItemAction.ScheduleMeetingShowRecurringTip, new ScheduleMeetingParams(meetingInfo));
                        }
                    }
                });
            } else {
                recurringIcon.setVisibility(View.GONE);
            }
        }

        if (titleText != null) {
            titleText.setText(meetingInfo.getTopic());
        }
        if (membersPanel != null) {
            // The panel is hidden when attendees is null or empty, which covers every status that
            // does not fill it.
            if (CollectionUtils.isEmpty(attendees)) {
                membersPanel.setVisibility(View.GONE);
            } else {
                membersPanel.setVisibility(View.VISIBLE);
                if (joinedCountText != null) {
                    // The plural form is chosen by the attendee count, and the same count fills
                    // the text.
                    String membersJoinedText = getContext().getResources().getQuantityString(R.plurals.zm_schedule_meeting_member_joined_311995,
                            attendees.size(),
                            attendees.size());
                    joinedCountText.setText(membersJoinedText);
                }
            }
        }

        updateMemberAvatars();
    }

    /**
     * Sets the status line, action button, strike-through and countdown from the status bits.
     * Later checks in the method override the text chosen by earlier ones.
     */
    private void updateStatusViews() {
        if (meetingInfo == null) {
            return;
        }
        // Starts by resetting the status line, timer panel and strike-through, since a reused view
        // may still show an earlier meeting's state.
        if (statusText != null) {
            statusText.setVisibility(View.GONE);
        }
        if (timerPanel != null) {
            timerPanel.setVisibility(View.GONE);
        }

        if (titleText != null) {
            titleText.setPaintFlags(titleText.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
        }

        if (actionButton != null) {
            // Meetings with bit 2 or bit 8 set get no action button.
            if (((meetingStatus & 2) == 2)
                || (meetingStatus & 8) == 8) {
                actionButton.setVisibility(View.GONE);
            } else {
                actionButton.setVisibility(View.VISIBLE);

                ScheduleChannelMeetingMgr scheduleMgr = MessengerProvider.getScheduleChannelMeetingMgr();
                if (scheduleMgr != null) {
                    ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
                    if (zoomMessenger != null) {
                        ZoomBuddy thisBuddy = zoomMessenger.getMyself();
                        if (thisBuddy != null) {
                            boolean isUserInMeeting = scheduleMgr.isUserInMeeting(thisBuddy.getJid(), meetingInfo.getNumber());

                            // The button is disabled while the current user is already in the
                            // meeting, and its label also depends on that and on whether the user
                            // is the host.
                            actionButton.setEnabled(!isUserInMeeting);

                            if (DeepLinkSettings.isMyself(meetingInfo.getHostId())) {
                                actionButton.setText(getContext().getString(isUserInMeeting ? R.string.zm_lbl_start_a_meeting_403153 : R.string.zm_btn_start));
                            } else {
                                actionButton.setText(getContext().getString(isUserInMeeting ? R.string.zm_lbl_join_a_meeting_403153 : R.string.zm_lbl_join_a_meeting_21854));
                            }
                        }
                    }
                }
            }
        }
        // Stops any earlier ticks before the status decides whether to start new ones.
        if (countdownTimer != null) {
            countdownTimer.stop();
        }
        if (meetingStatus != STATUS_NONE) {
            if ((meetingStatus & 0x10) == 16) {
                statusText.setVisibility(View.VISIBLE);
                // A start time that has already passed shows the now text directly instead of
                // counting down.
                if ((CmmTime.getMMNow() - meetingInfo.getStartTime()) > 0) {
                    statusText.setText(R.string.zm_schedule_meeting_status_now_404978);
                    statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.zm_schedule_meeting_now));
                } else {
                    startCountdown();
                }
            }
            // A running meeting hides the status line and shows elapsed time in the timer panel.
            if ((meetingStatus & 1) == 1) {
                statusText.setVisibility(View.GONE);
                if (timerPanel != null) {
                    timerPanel.setVisibility(View.VISIBLE);
                }
                startCountdown();
            } else if ((meetingStatus & 2) == 2) {
                statusText.setVisibility(View.GONE);
                if (countdownTimer != null) {
                    countdownTimer.stop();
                }
                // With bit 2 set, the attendee list comes from the meeting info itself.
                attendees = meetingInfo.getAttendeeListList();
            }

            // "Changed" and "cancelled" are checked after the time states, so their text overrides
            // the countdown text set above. A changed upcoming meeting stops the countdown, so no
            // tick overwrites its text.
            if ((meetingStatus & 4) == 4) {
                if ((meetingStatus & 0x10) == 16 && countdownTimer != null) {
                    countdownTimer.stop();
                }
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(R.string.zm_schedule_meeting_status_changed_311995);
                statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.zm_schedule_meeting_changed));
            } else if ((meetingStatus & 8) == 8) {
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(R.string.zm_schedule_meeting_status_cancelled_311995);
                statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.zm_schedule_meeting_now));

                if (titleText != null) {
                    titleText.setPaintFlags(titleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        }
    }

    /**
     * Shows up to MAX_AVATAR_COUNT attendee avatars by reusing the AvatarView children of
     * avatarsPanel, plus a count of the remaining attendees.
     */
    private void updateMemberAvatars() {
        if (avatarsPanel == null || membersPanel == null) {
            return;
        }

        if (meetingInfo == null) {
            return;
        }

        if (CollectionUtils.isEmpty(attendees)) {
            return;
        }

        int avatarSize = DensityUtil.dip2px(getContext(), 24.0F);
        // Example: with 10 attendees the target is min(7, 10) = 7 avatar views.
        int maxAvatarCount = Math.min(MAX_AVATAR_COUNT, attendees.size());
        int currentChildCount = avatarsPanel.getChildCount();
        // Example: 10 attendees and 3 existing children give a target of 7, so 4 views are added.
        if (currentChildCount < maxAvatarCount) {
            for (int i = 0; i < maxAvatarCount - currentChildCount; i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(avatarSize, avatarSize);
                params.rightMargin = DensityUtil.dip2px(getContext(), 4.0F);
                avatarsPanel.addView(new AvatarView(getContext()), params);
            }
        } else if (avatarsPanel.getChildCount() > maxAvatarCount) {
            for (int i = maxAvatarCount; i < avatarsPanel.getChildCount(); i++) {
                View child = avatarsPanel.getChildAt(i);
                if (child != null) {
                    child.setVisibility(View.GONE);
                }
            }
        }

        for (int i = 0; i < maxAvatarCount; i++) {
            // This cast requires every child of avatarsPanel to be an AvatarView.
            AvatarView avatarView = (AvatarView) avatarsPanel.getChildAt(i);
            avatarView.setVisibility(View.VISIBLE);

            String jid = attendees.get(i);
            AvatarView.AvatarOptions avatarParams = null;
            if (!StringUtils.isEmptyOrNull(jid)) {
                ZmBuddyMetaInfo metaInfo = ZmMessengerModule.getInstance().getBuddyRepository().getBuddyByJid(jid, false);
                if (metaInfo != null) {
                    avatarParams = AvatarUtils.buildAvatarOptions(metaInfo, metaInfo.getAvatarPath());
                }
            }
            // Empty jids and unknown buddies fall back to the default no-avatar image.
            if (avatarParams == null) {
                avatarParams = new AvatarView.AvatarOptions(0, true).setResource(R.drawable.zm_no_avatar, null);
            }
            avatarView.setAvatar(avatarParams);
        }

        if (moreCountText != null) {
            if (attendees.size() > MAX_AVATAR_COUNT) {
                moreCountText.setVisibility(View.VISIBLE);
                // With MAX_AVATAR_COUNT at 7 the limit is 106, so up to 106 attendees show "+N"
                // (at most "+99") and more show "99+".
                if (attendees.size() > (2 * MAX_AVATAR_COUNT + 92)) {
                    moreCountText.setText("99+");
                } else {
                    moreCountText.setText("+" + (attendees.size() - MAX_AVATAR_COUNT));
                }
                // Clicking the count asks the callback to show the full member list for this
                // meeting and session.
                moreCountText.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.onMessageAction(MessageItemAction.ScheduleMeetingShowMemberList, new ScheduleMeetingParams(meetingInfo, sessionId));
                        }
                    }
                });
            } else {
                moreCountText.setVisibility(View.GONE);
            }
        }
    }

    public void initViews() {
        // Inflates the layout into this view, so the lookups below find the children of this card.
        inflate(getContext(), R.layout.zm_meeting_schedule, this);

        statusText = findViewById(R.id.txtStatus);
        timerPanel = findViewById(R.id.timerPanel);
        durationText = findViewById(R.id.txtDuration);
        joinedCountText = findViewById(R.id.txtJoinedCount);
        dateText = findViewById(R.id.txtDate);
        recurringIcon = findViewById(R.id.recurring);
        meetingTimeText = findViewById(R.id.txtMeetingTime);
        titleText = findViewById(R.id.txtMeetingTitle);
        membersPanel = findViewById(R.id.panelMembers);
        moreCountText = findViewById(R.id.txtMoreCount);
        avatarsPanel = findViewById(R.id.panelAvatars);
        actionButton = findViewById(R.id.btnAction);

        // Sends button clicks to onClick.
        actionButton.setOnClickListener(this);
    }

    /**
     * Shows up to maxCount attendee avatars in avatarsPanel (its AvatarView children are reused, the spare ones
     * hidden) and, in moreCountText, how many of totalAttendees are not shown ("99+" above 99).
     */
    public static void showAttendeeAvatars(@NonNull us.zoom.zmsg.msgapp.MessengerInstance inst,
            @NonNull LinearLayout avatarsPanel, @NonNull TextView moreCountText, @Nullable List<String> attendees,
            long totalAttendees, int maxCount) {
        Context context = avatarsPanel.getContext();
        // A null list shows no avatars and hides every existing child.
        int count = attendees == null ? 0 : Math.min(maxCount, attendees.size());
        int avatarSize = DensityUtil.dip2px(context, 24.0F);
        while (avatarsPanel.getChildCount() < count) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(avatarSize, avatarSize);
            params.rightMargin = DensityUtil.dip2px(context, 4.0F);
            avatarsPanel.addView(new AvatarView(context), params);
        }
        // Children at or past count are hidden rather than removed, so a later call with more
        // attendees can reuse them.
        for (int i = 0; i < avatarsPanel.getChildCount(); i++) {
            View child = avatarsPanel.getChildAt(i);
            if (i >= count) {
                child.setVisibility(View.GONE);
                continue;
            }
            child.setVisibility(View.VISIBLE);
            String jid = attendees.get(i);
            // Buddies are looked up in the given instance's repository, not the module singleton.
            ZmBuddyMetaInfo metaInfo = StringUtils.isEmptyOrNull(jid) ? null
                    : inst.getBuddyRepository().getBuddyByJid(jid, false);
            ((AvatarView) child).setAvatar(metaInfo != null
                    ? AvatarUtils.buildAvatarOptions(metaInfo, metaInfo.getAvatarPath())
                    : new AvatarView.AvatarOptions(0, true).setResource(R.drawable.zm_no_avatar, null));
        }
        // Counts from totalAttendees, not the list size. Example: 120 in total with 5 shown leaves
        // 115, displayed as 99+, and 9 in total leaves +4. A total not above the shown count hides
        // the text.
        long others = totalAttendees - count;
        if (others > 0) {
            moreCountText.setVisibility(View.VISIBLE);
            moreCountText.setText(others > 99 ? "99+" : "+" + others);
        } else {
            moreCountText.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the start, join, recurring-tip and member-list actions. When it is null those
     * actions are dropped.
     */
    public void setMmScheduleMeetingCallback(@Nullable AbsMessageView.MessageBus callback) {
        this.callback = callback;
    }


}
