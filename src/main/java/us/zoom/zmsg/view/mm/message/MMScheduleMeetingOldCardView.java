/*
 * Renders a chat card for a scheduled meeting and keeps it live while it is shown.
 * setMmMessageItem is the entry point: it stores the message's meeting info, session and status
 * bits, then bindMeetingInfo calls setStatus, which sets the action button, status label and timer
 * and may load the attendee list before the member panel and avatars are drawn from it. The nested
 * CountdownTimer posts one-second ticks on the main looper, either counting minutes down to the
 * start or showing elapsed time since the start, and reports through DisplayCallback into the
 * status and duration views. Taps on the button, member panel, recurring icon or chat icon are
 * forwarded as MessageItemAction events to the MessageBus set by setMmScheduleMeetingCallback.
 */
package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.view.AvatarView;

import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.AvatarUtils;
import com.belrozo.cmmlib.CmmTime;
import com.belrozo.videobox.model.ScheduleMeetingBean;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import com.belrozo.videobox.ptapp.mm.ScheduleChannelMeetingMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.ScheduleMeetingParams;

public class MMScheduleMeetingOldCardView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Compared against the recurring type to mean "not recurring".
     */
    public static final int NO_VALUE = -1;
    /**
     * Compared against start and end times; both equal to it means the card has no concrete time
     * and shows the recurring label instead.
     */
    public static final int ZERO_VALUE = 0;
    public static final int ONE_VALUE = 1;
    /**
     * Meeting type for which an upcoming card shows the recurring icon.
     */
    public static final int MEETING_TYPE_INSTANT = 3;
    private static final String TAG = "MMScheduleMeetingOldCardView";
    /**
     * Cap on avatars drawn in the member panel; attendees beyond it are shown as a "+N" count.
     */
    public static final int MAX_AVATARS = 7;

    @Nullable
    private TextView txtStatus;
    @Nullable
    private View timerPanel;
    @Nullable
    private TextView txtDuration;
    @Nullable
    private TextView txtJoinedCount;
    @Nullable
    private TextView txtDate;
    @Nullable
    private ImageView recurringIcon;
    @Nullable
    private TextView txtMeetingTime;
    @Nullable
    private TextView txtMeetingTitle;
    @Nullable
    private LinearLayout panelMembers;
    @Nullable
    private TextView txtMoreCount;
    @Nullable
    private LinearLayout panelAvatars;
    @Nullable
    private TextView btnAction;

    /**
     * Created lazily by bindCountdown and reused across rebinds, so stop() on it clears ticks from
     * the previous item.
     */
    @Nullable
    CountdownTimer countdownTimer;
    /**
     * Bit set copied from the meeting info's status in setMmMessageItem; every binding step
     * branches on its bits.
     */
    private int meetingStatus;
    /**
     * Field initializers run after super() and before the constructor body, so this is ready when
     * initViews applies it as padding.
     */
    int paddingSize = getResources().getDimensionPixelSize(R.dimen.zm_padding_smaller_size);

    @Nullable
    private MessengerInstance messageItemSource;
    @Nullable
    private IMProtos.ScheduleMeetingInfo meetingInfo;
    /**
     * Null after each setMmMessageItem; setStatus fills it for ongoing or ended meetings, and the
     * member panel and avatars stay hidden while it is empty.
     */
    @Nullable
    private List<String> attendees;
    @Nullable
    private String sessionId;
    @Nullable
    private AbsMessageView.MessageBus meetingCallback;
    @Nullable
    private ImageView chatWithEveryoneIcon;
    @Nullable
    private View unreadBubble;
    @Nullable
    private View chatButtonRow;

    public MMScheduleMeetingOldCardView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public MMScheduleMeetingOldCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MMScheduleMeetingOldCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public MMScheduleMeetingOldCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Tick source driven by a main-looper Handler; it advances baseTime by exactly one second per
     * message rather than rereading the clock, so setTargetTime must be called before start to
     * anchor baseTime to now.
     */
    public static class CountdownTimer {
        private final Handler handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Countdown tick: minutes left are rounded, e.g. 150,000 ms left gives 2.5,
                    // which rounds to 3; once the difference is zero or less the last onTick is
                    // sent and no further tick is posted.
                    case WHAT_TICK_SECOND: {
                        DisplayCallback fn = callback;
                        // A cleared callback ends the tick chain because nothing is reposted.
                        if (fn == null) return;
                        baseTime += 1000;
                        long diff = targetTime - baseTime;
                        float m = 60_000f;
                        int min = Math.round(diff * 1f / m);
                        fn.onTick(min);
                        if (diff > 0) {
                            handler.sendEmptyMessageDelayed(WHAT_TICK_SECOND, 1000);
                        }
                    }
                    break;
                    // Elapsed tick, posted forever until stop(): 3,725,000 ms past the start gives
                    // 1 h, 125,000 ms left, so "01:02:05"; under an hour, 125,000 ms gives
                    // "02:05".
                    case WHAT_TICK_ELAPSED: {
                        DisplayCallback fn = callback;
                        if (fn == null) return;
                        baseTime += 1000;
                        long m = 60_000, h = m * 60;
                        long ov = baseTime - targetTime;
                        if (ov >= h) {
                            long hs = ov / h, ms = (ov % h) / m, ss = (ov % m) / 1000;
                            fn.onTextUpdate(String.format("%02d:%02d:%02d", hs, ms, ss));
                        } else {
                            long ms = ov / m, ss = (ov % m) / 1000;
                            fn.onTextUpdate(String.format("%02d:%02d", ms, ss));
                        }
                        handler.sendEmptyMessageDelayed(WHAT_TICK_ELAPSED, 1000);
                    }
                    break;
                }
            }
        };
        public static final int WHAT_TICK_SECOND = 1;
        public static final int WHAT_TICK_ELAPSED = 2;
        @Nullable
        private DisplayCallback callback;
        private long targetTime, baseTime;
        private int flags;
        public void setCallback(DisplayCallback callback){
            this.callback = callback;
        }
        public void stop() {
            // Removes every pending tick, which also breaks the self-reposting chain.
            handler.removeCallbacksAndMessages(null);
        }
        public void setTargetTime(long targetTime){
            this.targetTime = targetTime;
            this.baseTime = CmmTime.getMMNow();
        }
        public void setFlags(int flags) {
            this.flags = flags;
        }
        /**
         * Clears pending ticks first so repeated starts never run two chains; when both bits are
         * set the countdown wins because it is tested first, and with neither bit set nothing is
         * posted.
         */
        public void start(){
            handler.removeCallbacksAndMessages(null);
            // 0x10: upcoming meeting counts down, 1: ongoing meeting counts up
            if ((flags & 0x10) == 0x10) {
                handler.sendEmptyMessage(WHAT_TICK_SECOND);
            } else if ((flags & 1) == 1) {
                handler.sendEmptyMessage(WHAT_TICK_ELAPSED);
            }
        }
    }
    /**
     * Receives timer output: onTick gets whole minutes until the start, onTextUpdate gets
     * formatted elapsed time.
     */
    public interface DisplayCallback {
        void onTick(int min);
        void onTextUpdate(@Nullable String text);
    }

    /**
     * Inflates the card layout into this view, caches its children and routes the four clickable
     * children to onClick; run from every constructor.
     */
    public void initViews() {
        View.inflate(getContext(), R.layout.zm_meeting_schedule_for_old_card, this);
        txtStatus = findViewById(R.id.txtStatus);
        timerPanel = findViewById(R.id.timerPanel);
        txtDuration = findViewById(R.id.txtDuration);
        txtJoinedCount = findViewById(R.id.txtJoinedCount);
        txtDate = findViewById(R.id.txtDate);
        recurringIcon = findViewById(R.id.recurring);
        txtMeetingTime = findViewById(R.id.txtMeetingTime);
        txtMeetingTitle = findViewById(R.id.txtMeetingTitle);
        panelMembers = findViewById(R.id.panelMembers);
        txtMoreCount = findViewById(R.id.txtMoreCount);
        panelAvatars = findViewById(R.id.panelAvatars);
        btnAction = findViewById(R.id.btnAction);
        chatWithEveryoneIcon = findViewById(R.id.ivChatWithEveryone);
        unreadBubble = findViewById(R.id.unreadBubble);
        chatButtonRow = findViewById(R.id.rlChatBtn);
        if (btnAction != null) {
            btnAction.setOnClickListener(this);
        }
        if (panelMembers != null) {
            panelMembers.setOnClickListener(this);
        }
        if (recurringIcon != null) {
            recurringIcon.setOnClickListener(this);
        }
        if (chatWithEveryoneIcon != null){
            chatWithEveryoneIcon.setOnClickListener(this);
        }
        setPadding(paddingSize,paddingSize,paddingSize,paddingSize);
    }

    /**
     * Shows up to MAX_AVATARS avatars for the current attendee list, reusing the panel's existing
     * children: it adds AvatarViews when there are too few and hides surplus ones, so every child
     * is expected to be an AvatarView for the cast below.
     */
    private void bindAttendeeAvatars(@NonNull MessengerInstance messageItemSource) {
        if (panelAvatars == null || panelMembers == null) return;
        if (meetingInfo == null) return;
        List<String> attendees = this.attendees;
        if (CollectionUtils.isEmpty(attendees)) return;
        int dp24 = UiUtils.dpToPx(getContext(), 24.0f);
        int dp24Height = UiUtils.dpToPx(getContext(), 24.0f);
        int avatarsCount = Math.min(MAX_AVATARS, attendees.size());
        int readyViewSize = panelAvatars.getChildCount();
        if (readyViewSize < avatarsCount) {
            for (int i = 0; i < avatarsCount - readyViewSize; i++) {
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(dp24, dp24Height);
                layoutParams.rightMargin = UiUtils.dpToPx(getContext(), 4.0f);
                panelAvatars.addView(new AvatarView(getContext()), layoutParams);
            }
        } else if (panelAvatars.getChildCount() > avatarsCount) {
            // Surplus children stay in the panel as GONE and are made VISIBLE again by the loop
            // below if a later item has more attendees.
            for (int i = avatarsCount; i < panelAvatars.getChildCount(); i++) {
                View childView = panelAvatars.getChildAt(i);
                if (childView != null) {
                    childView.setVisibility(GONE);
                }
            }
        }
        for (int i = 0; i < avatarsCount; i++) {
            AvatarView avatar = (AvatarView) panelAvatars.getChildAt(i);
            avatar.setVisibility(VISIBLE);
            String attendee = attendees.get(i);
            AvatarView.AvatarOptions avatarOptions = null;
            String avatarName = "";
            // An attendee id that is empty or not found by the buddy repository falls back to the
            // no-avatar drawable with an empty name.
            if (!StringUtils.isEmptyOrNull(attendee)) {
                ZmBuddyMetaInfo zmBuddyMetaInfo = messageItemSource.getBuddyRepository().getBuddyByJid(attendee, false);
                if (zmBuddyMetaInfo != null) {
                    avatarOptions = AvatarUtils.buildAvatarOptions(zmBuddyMetaInfo, null);
                    avatarName = zmBuddyMetaInfo.getScreenName();
                }
            }
            avatarOptions = (avatarOptions != null) ? avatarOptions : new AvatarView.AvatarOptions(0, true).setResource(R.drawable.zm_no_avatar, null);
            avatar.show(avatarOptions);
            avatar.setFocusable(true);
            avatar.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
            // Spoken as name plus position, e.g. the third of seven shown avatars reads as
            // position 3 of 7.
            avatar.setContentDescription(String.format(getContext().getString(R.string.zm_sub_cmc_meeting_card_ax_participant_list_589214), avatarName, i + 1, avatarsCount));
        }
        if (txtMoreCount == null) return;
        // With 10 attendees, 7 avatars are drawn and the label reads "+3"; above a fixed threshold
        // the label is capped at "99+".
        if (attendees.size() > MAX_AVATARS) {
            txtMoreCount.setVisibility(VISIBLE);
            if (attendees.size() > 105 + 1) {
                txtMoreCount.setText("99+");
            } else
                txtMoreCount.setText("+" + (attendees.size() - MAX_AVATARS));
        } else {
            txtMoreCount.setVisibility(GONE);
        }
    }

    /**
     * Sets up the shared timer for the current status: an ongoing meeting reloads its attendees
     * and counts up from the real start time, an upcoming one counts down to the scheduled start.
     */
    private void bindCountdown(@NonNull MessengerInstance messageItemSource) {
        ScheduleChannelMeetingMgr scheduleChannelMeetingMgr = messageItemSource.getScheduleChannelMeetingMgr();
        if (scheduleChannelMeetingMgr == null) return;
        IMProtos.ScheduleMeetingInfo meetingInfo = this.meetingInfo;
        if (meetingInfo == null) return;
        CountdownTimer timerInstance = this.countdownTimer;
        if (timerInstance == null) {
            timerInstance = new CountdownTimer();
            this.countdownTimer = timerInstance;
        }
        if ((meetingStatus & 1) == 1) {
            // An empty filter is passed so the manager's attendee search is not narrowed; the
            // result replaces the list that later drives the member panel.
            attendees = scheduleChannelMeetingMgr.searchMeetingAttendees("", meetingInfo.getNumber());
        }
        timerInstance.setCallback(new DisplayCallback() {
            @Override
            public void onTick(int min) {
                TextView textView = getStatusView(MMScheduleMeetingOldCardView.this);
                if (textView == null) return;
                // Zero or negative minutes means the start time has been reached, so the label
                // switches from "in N minutes" to the "now" text.
                if (min <= 0) {
                    textView.setText(getResources().getString(R.string.zm_schedule_meeting_status_now_404978));
                } else {
                    textView.setText(getResources().getQuantityString(R.plurals.zm_schedule_meeting_count_donw_404978, min, min));
                }
                getStatusView(MMScheduleMeetingOldCardView.this).setTextColor(ContextCompat.getColor(getContext(), R.color.zm_schedule_meeting_now));
            }
            @Override
            public void onTextUpdate(@Nullable String text) {
                TextView view = getDurationView(MMScheduleMeetingOldCardView.this);
                if (view != null) {
                    view.setFocusable(false);
                    // The duration is kept out of accessibility focus here; the joined-count
                    // delegate in bindMeetingInfo reads it aloud instead.
                    view.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
                    view.setText(text);
                }
            }
        });
        if ((meetingStatus & 1) == 1) {
            timerInstance.setTargetTime(meetingInfo.getStartedTime());
        } else if ((meetingStatus & 0x10) == 0x10) {
            timerInstance.setTargetTime(meetingInfo.getStartTime());
        }
        // The whole status is passed as flags, so start() picks its mode from the same 0x10 and 1
        // bits tested above.
        timerInstance.setFlags(meetingStatus);
        timerInstance.start();
    }

    /**
     * setStatus runs first because it may fill attendees, which the member panel and avatar steps
     * below read.
     */
    private void bindMeetingInfo(@NonNull MessengerInstance messageItemSource) {
        if (meetingInfo == null) return;
        LogHelper.info(TAG, "mScheduleMeetingInfo _type:" + meetingInfo.getType());
        setStatus(messageItemSource);
        setChatWithEveryOneBtn(messageItemSource);
        if (txtMeetingTime != null && txtDate != null && recurringIcon != null) {
            // Both times zero means no single occurrence to show, so the date line carries the
            // recurring label and the time line is hidden but keeps its space.
            if (meetingInfo.getStartTime() == ZERO_VALUE && meetingInfo.getEndTime() == ZERO_VALUE) {
                txtDate.setText(getContext().getString(R.string.zm_schedule_meeting_recurring_397534));
                txtMeetingTime.setVisibility(INVISIBLE);
            } else {
                // A non-recurring or upcoming meeting shows one date; any other recurring meeting
                // shows a range from its start date to its recurring end date.
                if (meetingInfo.getRecurringType() == NO_VALUE) {
                    txtDate.setText(DateTimeFormatter2.formatMeetingDate(getContext(), meetingInfo.getStartTime()));
                } else if ((meetingStatus & 0x10) == 0x10) {
                    txtDate.setText(DateTimeFormatter2.formatMeetingDate(getContext(), meetingInfo.getStartTime()));
                } else {
                    txtDate.setText(DateUtils.formatDateTime(getContext(), meetingInfo.getStartTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH) + " - " + DateUtils.formatDateTime(getContext(), meetingInfo.getRecurringEndTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH));
                }
                txtMeetingTime.setVisibility(VISIBLE);
                String time = DateUtils.formatDateTime(getContext(), meetingInfo.getStartTime(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_NO_NOON | DateUtils.FORMAT_NO_MIDNIGHT);
                String endTime = DateUtils.formatDateTime(getContext(), meetingInfo.getEndTime(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_NO_NOON | DateUtils.FORMAT_NO_MIDNIGHT);
                txtMeetingTime.setText(getContext().getString(R.string.zm_time_duration_format_287600, time, endTime));
            }
            // Upcoming cards show the recurring icon only for MEETING_TYPE_INSTANT; all other
            // cards show it whenever a recurring type is set.
            if ((meetingStatus & 0x10) == 0x10) {
                if (meetingInfo.getMeetingType() == MEETING_TYPE_INSTANT) {
                    recurringIcon.setVisibility(VISIBLE);
                } else {
                    recurringIcon.setVisibility(GONE);
                }
            } else {
                if (meetingInfo.getRecurringType() != NO_VALUE) {
                    recurringIcon.setVisibility(VISIBLE);
                } else {
                    recurringIcon.setVisibility(GONE);
                }
            }
        }
        if (txtMeetingTitle != null) {
            txtMeetingTitle.setVisibility(VISIBLE);
            txtMeetingTitle.setText(meetingInfo.getTopic());
        }
        if (panelMembers != null) {
            if (CollectionUtils.isEmpty(attendees)) {
                panelMembers.setVisibility(GONE);
            } else {
                panelMembers.setVisibility(VISIBLE);
                if (txtJoinedCount != null) {
                    String joinedText = getContext().getResources().getQuantityString(R.plurals.zm_schedule_meeting_member_joined_311995, attendees.size(), attendees.size());
                    txtJoinedCount.setText(joinedText);
                    // Merges the elapsed-time text, when the timer has written one, with the
                    // joined count so both are read as one item.
                    txtJoinedCount.setAccessibilityDelegate(new AccessibilityDelegate(){
                        @Override
                        public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfo info) {
                            super.onInitializeAccessibilityNodeInfo(host, info);
                            if (getDurationView(MMScheduleMeetingOldCardView.this) != null && !StringUtils.isEmptyText(getDurationView(MMScheduleMeetingOldCardView.this).getText())) {
                                info.setText(getDurationView(MMScheduleMeetingOldCardView.this).getText() + ", " + joinedText);
                            } else {
                                info.setText(joinedText);
                            }
                        }
                    });
                }
            }
        }
        bindAttendeeAvatars(messageItemSource);
        // meeting type 1: one-on-one instant meeting
        if (meetingInfo.getMeetingType() == 1){
            setOneOneInstantMeetingCardInfo(messageItemSource);
        }
    }

    private void chatWithEveryone(){
        if (meetingCallback != null){
            meetingCallback.onMessageAction(MessageItemAction.ScheduleMeetingChatWithEveryOne, new ScheduleMeetingParams(meetingInfo));
        }
    }

    /**
     * Host and non-host both go through joinMeeting; the event sent, start versus join, depends on
     * who hosts, and nothing is sent when joinMeeting returns false.
     */
    private void onActionClick() {
        MessengerInstance messageItemSource = this.messageItemSource;
        if (messageItemSource == null) return;
        ScheduleChannelMeetingMgr scheduleChannelMeetingMgr = messageItemSource.getScheduleChannelMeetingMgr();
        if (scheduleChannelMeetingMgr == null) return;
        if (meetingInfo == null) return;
        if (messageItemSource.isMyself(meetingInfo.getHostId())) {
            if (scheduleChannelMeetingMgr.joinMeeting(sessionId, meetingInfo.getNumber(), meetingInfo.getPassword())) {
                if (meetingCallback != null) {
                    meetingCallback.onMessageAction(MessageItemAction.ScheduleMeetingStartMeeting, new ScheduleMeetingParams(meetingInfo, sessionId));
                }
            }
        } else {
            if (scheduleChannelMeetingMgr.joinMeeting(sessionId, meetingInfo.getNumber(), meetingInfo.getPassword())) {
                if (meetingCallback != null) {
                    meetingCallback.onMessageAction(MessageItemAction.ScheduleMeetingJoinMeeting, new ScheduleMeetingParams(meetingInfo, sessionId));
                }
            }
        }
    }

    /**
     * Stops ticking and hides every timer, status, title, member and recurring view, leaving only
     * the date and time lines for the call summary.
     */
    private void hideCountdownViews(){
        if (countdownTimer != null) countdownTimer.stop();
        if (timerPanel != null) timerPanel.setVisibility(GONE);
        if (btnAction != null) btnAction.setVisibility(GONE);
        if (txtStatus != null) txtStatus.setVisibility(GONE);
        if (txtMeetingTitle != null) txtMeetingTitle.setVisibility(GONE);
        if (panelMembers != null) panelMembers.setVisibility(GONE);
        if (recurringIcon != null) recurringIcon.setVisibility(GONE);
    }

    private void setOneOneInstantMeetingCardInfo(@NonNull MessengerInstance messageItemSource) {
        if (meetingInfo == null) return;
        ZoomMessenger zoomMessenger = messageItemSource.getZoomMessenger();
        if (zoomMessenger == null) return;
        ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
        // Applies only to a non-group session; group sessions keep the regular meeting card.
        if (session != null && !session.isGroup()) {
            hideCountdownViews();
            Context context = getContext();
            if (txtMeetingTime != null && context != null) {
                StringBuilder contentDescriptionBuilder = new StringBuilder();
                // The label is the outgoing-call text when the current user hosted, otherwise the
                // other call text, followed by " - " and the real duration.
                boolean isMeAsHost = zoomMessenger.isMyself(meetingInfo.getHostId());
                contentDescriptionBuilder.append(context.getString(
                        isMeAsHost ? R.string.zm_msg_video_calling_out_895990 : R.string.zm_mm_video_unknown_call_895990));
                contentDescriptionBuilder.append(" - ");
                String duration = DateTimeFormatter2.formatDuration(meetingInfo.getRealDuration());
                contentDescriptionBuilder.append(duration);
                String description = contentDescriptionBuilder.toString();
                txtMeetingTime.setVisibility(VISIBLE);
                txtMeetingTime.setTextColor(context.getColor(R.color.zm_v2_one_one_instant_meeting_card_txt));
                txtMeetingTime.setText(description);
                if (txtDate != null) {
                    txtDate.setVisibility(VISIBLE);
                    txtDate.setTextColor(context.getColor(R.color.zm_v2_one_one_instant_meeting_card_txt));
                }
            }
        }
    }

    private void showMemberList() {
        if (meetingCallback != null) {
            meetingCallback.onMessageAction(MessageItemAction.ScheduleMeetingShowMemberList, new ScheduleMeetingParams(meetingInfo, sessionId));
        }
    }

    private void showRecurringTip(){
        // The tip event is sent only when the meeting bean's string form is non-empty.
        if (meetingCallback != null && !StringUtils.isEmptyOrNull(new ScheduleMeetingBean(meetingInfo).toString())) {
            meetingCallback.onMessageAction(MessageItemAction.ScheduleMeetingShowRecurringTip, new ScheduleMeetingParams(meetingInfo));
        }
    }

    /**
     * Static accessors let the anonymous timer callback and accessibility delegate reach the
     * private views.
     */
    public static TextView getDurationView(MMScheduleMeetingOldCardView view) {
        return view.txtDuration;
    }

    public static TextView getStatusView(MMScheduleMeetingOldCardView view) {
        return view.txtStatus;
    }

    // Status bits: 0x10 upcoming, 1 ongoing, 2 ended, 4 changed, 8 cancelled
    private void setStatus(@NonNull MessengerInstance messageItemSource){
        if (meetingInfo == null) return;
        if (txtStatus != null){
            txtStatus.setVisibility(GONE);
        }
        if (timerPanel != null){
            timerPanel.setVisibility(GONE);
        }
        if (txtMeetingTitle != null){
            txtMeetingTitle.setPaintFlags(txtMeetingTitle.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        if (btnAction != null) {
            // Ended or cancelled meetings hide the action button; otherwise it is disabled while
            // the current user is already in the meeting, and its label depends on hosting and
            // in-meeting state.
            if ((this.meetingStatus & 2) == 2 || (this.meetingStatus & 8) == 8) {
                btnAction.setVisibility(View.GONE);
            } else {
                btnAction.setVisibility(View.VISIBLE);
                ScheduleChannelMeetingMgr scheduleChannelMeetingMgr = messageItemSource.getScheduleChannelMeetingMgr();
                if (scheduleChannelMeetingMgr != null) {
                    ZoomMessenger zoomMessenger = messageItemSource.getZoomMessenger();
                    if (zoomMessenger != null) {
                        ZoomBuddy zoomBuddy = zoomMessenger.getMyself();
                        if (zoomBuddy != null) {
                            boolean isInMeeting = scheduleChannelMeetingMgr.isUserInMeeting(zoomBuddy.getJid(), meetingInfo.getNumber());
                            btnAction.setEnabled(!isInMeeting);
                            if (messageItemSource.isMyself(meetingInfo.getHostId())) {
                                btnAction.setText(isInMeeting ? getContext().getString(R.string.zm_lbl_start_a_meeting_403153) : getContext().getString(R.string.zm_btn_start));
                            } else {
                                btnAction.setText(isInMeeting ? getContext().getString(R.string.zm_lbl_join_a_meeting_403153) : getContext().getString(R.string.zm_lbl_join_a_meeting_21854));
                            }
                        }
                    }
                }
            }
        }
        // Any earlier timer is stopped before the status decides whether a new one starts.
        if (countdownTimer != null) {
            countdownTimer.stop();
        }
        if (this.txtStatus != null){
            // A status of zero leaves the label and timer panel hidden.
            if (meetingStatus == 0){
                return;
            }
            if ((this.meetingStatus & 0x10) == 0x10) {
                txtStatus.setVisibility(VISIBLE);
                long now = CmmTime.getMMNow();
                // If the scheduled start has already passed, the "now" label is set directly and
                // no countdown runs.
                if ((now - meetingInfo.getStartTime()) > 0){
                    txtStatus.setText(R.string.zm_schedule_meeting_status_now_404978);
                    txtStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.zm_schedule_meeting_now));
                } else {
                    bindCountdown(messageItemSource);
                }
            }
            if ((this.meetingStatus & 1) == 1) {
                txtStatus.setVisibility(GONE);
                if (timerPanel != null) {
                    timerPanel.setVisibility(VISIBLE);
                }
                bindCountdown(messageItemSource);
            } else if ((this.meetingStatus & 2) == 2) {
                this.txtStatus.setVisibility(View.GONE);
                if (countdownTimer != null) {
                    countdownTimer.stop();
                }
                // An ended meeting takes its attendees from the info's own list instead of a
                // search.
                attendees = meetingInfo.getAttendeeListList();
            }
            // The changed bit replaces the status text and, for an upcoming meeting, stops the
            // countdown so its ticks cannot overwrite that text.
            if ((this.meetingStatus & 4) == 4) {
                if ((this.meetingStatus & 0x10) == 0x10 && countdownTimer != null) {
                    countdownTimer.stop();
                }
                txtStatus.setVisibility(VISIBLE);
                txtStatus.setText(R.string.zm_schedule_meeting_status_changed_311995);
                txtStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.zm_schedule_meeting_changed));
            } else if ((this.meetingStatus & 8) == 8) {
                txtStatus.setVisibility(VISIBLE);
                txtStatus.setText(R.string.zm_schedule_meeting_status_cancelled_311995);
                txtStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.zm_schedule_meeting_now));
                if (txtMeetingTitle != null){
                    txtMeetingTitle.setPaintFlags(txtMeetingTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        }
    }

    /**
     * The chat row is shown only when the meeting's channel id resolves to a group session whose
     * group is a sub-channel; every other case hides the row, icon and bubble.
     */
    private void setChatWithEveryOneBtn(@NonNull MessengerInstance messageItemSource){
        if (chatWithEveryoneIcon != null){
            ZoomMessenger zoomMessenger = messageItemSource.getZoomMessenger();
            if (meetingInfo == null || zoomMessenger == null){
                setChatIconAndUnreadBubbleVisibility(GONE);
                return;
            }
            ZoomChatSession session = zoomMessenger.getSessionById(meetingInfo.getCmcChannelId());
            if (session == null){
                setChatIconAndUnreadBubbleVisibility(GONE);
                return;
            }
            ZoomGroup sessionGroup = session.isGroup() ? session.getSessionGroup() : null;
            if (sessionGroup == null){
                setChatIconAndUnreadBubbleVisibility(GONE);
                return;
            }
            if (!sessionGroup.isSubCmc()){
                setChatIconAndUnreadBubbleVisibility(GONE);
                return;
            }
            // This also turns the bubble on, so the next step corrects it from the unread count.
            setChatIconAndUnreadBubbleVisibility(VISIBLE);
            if (unreadBubble != null){
                unreadBubble.setVisibility(session.getUnreadMessageCount() > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Applies one visibility to the chat row, chat icon and unread bubble together.
     */
    private void setChatIconAndUnreadBubbleVisibility(int visibility){
        if (chatButtonRow != null){
            chatButtonRow.setVisibility(visibility);
        }
        if (chatWithEveryoneIcon != null){
            chatWithEveryoneIcon.setVisibility(visibility);
        }
        if (unreadBubble != null){
            unreadBubble.setVisibility(visibility);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.countdownTimer != null) {
            countdownTimer.stop();
        }
    }

    /**
     * Attendees are cleared before binding so a reused view never shows the previous item's list;
     * an item without meeting info stores its fields but binds nothing.
     */
    public void setMmMessageItem(@NonNull MessageItem messageItem) {
        this.messageItemSource = messageItem.getMessengerInstance();
        this.meetingInfo = messageItem.getScheduleMeetingInfo();
        this.attendees = null;
        this.sessionId = messageItem.sessionId;
        if (meetingInfo == null) return;
        meetingStatus = (int) meetingInfo.getStatus();
        bindMeetingInfo(messageItemSource);
    }

    @Override
    public void onClick(View v) {
        if (v == btnAction) {
            onActionClick();
        } else if (v == panelMembers) {
            showMemberList();
        }else if (v == recurringIcon) {
            showRecurringTip();
        } else if (v == chatWithEveryoneIcon){
            chatWithEveryone();
        }
    }

    /**
     * May be null, in which case clicks on the card send no events.
     */
    public void setMmScheduleMeetingCallback(@Nullable AbsMessageView.MessageBus meetingCallback) {
        this.meetingCallback = meetingCallback;
    }
}
