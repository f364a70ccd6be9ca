/*
 * Renders upcoming scheduled meetings as rows, each with a time, a topic, a meeting-id line and an
 * optional start or join button. getItemViewType picks one of three row kinds per position. A
 * single wide card is used when a landscape tablet shows exactly one meeting, an events row for
 * events sessions or lobbies, and the normal row otherwise. onCreateViewHolder inflates the
 * matching layout and holder subclass. Every holder runs the same bind sequence, and the two
 * subclasses override single steps of it. Button taps go to the listener's onPrimaryClick and row
 * taps to onSecondaryClick, with the item stored as the clicked view's tag.
 */
package com.belrozo.videobox.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.annotate.ZmStringBuilderUtils;
import com.belrozo.videobox.util.PtUtils;
import com.belrozo.videobox.utils.meeting.AlterHostUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import java.util.List;

import audioroute.device.bluetooth.BtTextFormat;
import audioroute.device.bluetooth.StringConcat;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.videomeetings.R;

/**
 * Holders are inner classes, so they read items, context and inviteMode straight from the adapter.
 */
public class ScheduledMeetingAdapter extends RecyclerView.Adapter<ScheduledMeetingAdapter.ScheduledMeetingViewHolder> {

    /**
     * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
     */
    public static final long TEN_MINUTES_MILLIS = 10 * 60 * 1000;

    public interface ActionListener2 {
        void onPrimaryClick(View v);

        void onSecondaryClick(View v);
    }

    private final Context context;
    /**
     * When true, the start button reads as an invite button for every meeting that shows one.
     */
    private boolean inviteMode;
    private @Nullable
    List<ScheduledMeetingItem> items;
    private final ActionListener2 listener;


    public static int VIEW_TYPE_SINGLE = 1;
    public static int VIEW_TYPE_NORMAL = 2;
    public static int VIEW_TYPE_ZOOM_EVENT = 3;

    /**
     * Set only by the two-argument setItems; the one-argument setItems keeps whatever value was
     * last set.
     */
    private boolean useSingleLayout = true;

    public ScheduledMeetingAdapter(Context context, ActionListener2 listener) {
        this(context, false, listener);
    }

    public ScheduledMeetingAdapter(Context context, boolean inviteMode, ActionListener2 listener) {
        this.context = context;
        this.listener = listener;
        this.inviteMode = inviteMode;

    }

    /**
     * All conditions must hold. For example, a landscape tablet with two items, or one item on a
     * phone, gets normal rows.
     */
    private boolean shouldShowSingleItem() {
        return ZmDeviceUtils.isTabletNew(context) && UiUtils.isLandscape(context) && useSingleLayout
                && items != null && items.size() == 1;
    }

    public void setItems(@Nullable List<ScheduledMeetingItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduledMeetingViewHolder holder, int position) {
        holder.bind(position, primaryClickListener, secondaryClickListener);
    }

    @NonNull
    @Override
    public ScheduledMeetingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any other view type, including VIEW_TYPE_NORMAL, gets the base holder and the normal row
        // layout.
        if (viewType == VIEW_TYPE_SINGLE) {
            return new SingleItemViewHolder(inflater.inflate(R.layout.zm_item_sigle_latest_upcoming_meeting_item, parent, false));
        }
        if (viewType == VIEW_TYPE_ZOOM_EVENT) {
            return new ZoomEventViewHolder(inflater.inflate(R.layout.zm_item_latest_ze_upcoming_meeting_item, parent, false));
        }
        return new ScheduledMeetingViewHolder(inflater.inflate(R.layout.zm_item_latest_upcoming_meeting_item, parent, false));
    }


    /**
     * Both listeners read the listener field only when clicked, so being created before the
     * constructor assigns it causes no problem.
     */
    private final View.OnClickListener primaryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            listener.onPrimaryClick(v);
        }
    };

    private final View.OnClickListener secondaryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            listener.onSecondaryClick(v);
        }
    };

    /**
     * The flag is set before notifyDataSetChanged so that the redraw's view-type checks already
     * see it.
     */
    public void setItems(@Nullable List<ScheduledMeetingItem> items, boolean useSingleLayout) {
        this.useSingleLayout = useSingleLayout;
        this.items = items;
        notifyDataSetChanged();
    }

    @Nullable
    public List<ScheduledMeetingItem> getItems() {
        return items;
    }


    private boolean isZoomEventItem(int position) {
        // items.get is reached only after CollectionUtils.isEmpty has been checked. A null entry
        // counts as not an event.
        if (CollectionUtils.isEmpty(items)) {
            return false;
        }
        ScheduledMeetingItem item = items.get(position);
        return item != null && item.isZoomEventsSessionOrLobby();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The single card applies only at position 0, and shouldShowSingleItem already requires
        // the list to hold exactly one item.
        if (shouldShowSingleItem() && position == 0) {
            return VIEW_TYPE_SINGLE;
        }
        if (isZoomEventItem(position)) {
            return VIEW_TYPE_ZOOM_EVENT;
        }
        return VIEW_TYPE_NORMAL;
    }


    public class ZoomEventViewHolder extends ScheduledMeetingViewHolder {

        @NonNull
        TextView statusText;

        @NonNull
        LinearLayout eventLayout;


        public ZoomEventViewHolder(@NonNull View itemView) {
            super(itemView);
            statusText = itemView.findViewById(R.id.zoomEventStatus);
            eventLayout = itemView.findViewById(R.id.zoomEventsItemLayout);
        }

        @Override
        public void bindMeetingId(@NonNull ScheduledMeetingItem item) {
            // The event layout and status appear only when the item passes both ismIsZoomMeeting
            // and ismIsCanViewDetail. In that case the meeting-id line is hidden in favour of the
            // status.
            if (item.ismIsZoomMeeting() && item.ismIsCanViewDetail()) {
                eventLayout.setVisibility(View.VISIBLE);
                meetingId.setVisibility(View.GONE);
                statusText.setText(item.getZoomEventsStatusId());
            } else {
                eventLayout.setVisibility(View.GONE);
            }
        }
    }

    public class SingleItemViewHolder extends ScheduledMeetingViewHolder {

        @NonNull
        TextView hostIdView;

        public SingleItemViewHolder(@NonNull View itemView) {
            super(itemView);
            hostIdView = itemView.findViewById(R.id.txtHostId);
        }

        /**
         * bind calls bindTime before bindTopic. The host line that bindTime makes visible is
         * therefore hidden again here for items whose details can't be viewed.
         */
        @Override
        public void bindTopic(@NonNull ScheduledMeetingItem item) {
            super.bindTopic(item);
            if (!item.ismIsCanViewDetail()) {
                hostIdView.setVisibility(View.GONE);
            }
        }

        /**
         * Replaces the base single time with a start-to-end range and also fills the host line.
         */
        @Override
        public void bindTime(@NonNull ScheduledMeetingItem item) {

            String startTime = DateTimeFormatter2.formatTime(context, item.getRealStartTime());


            long nextTime = PtUtils.getNextRepeatStartTime(System.currentTimeMillis(), item);
            // Duration is in minutes: a 30-minute meeting ends 30 * 60000 = 1800000 ms after its
            // next repeat start.
            long endTimeMillis = nextTime + item.getDuration() * 60000L;

            String endTime = DateTimeFormatter2.formatTime(context, endTimeMillis);
            LogHelper.e("bind", StringConcat.concat("endTime==", endTime));
            // If either time text is empty, the time view is cleared.
            if (!StringUtils.isEmptyOrNull(startTime) && !StringUtils.isEmptyOrNull(endTime)) {
                String timeTxt = BtTextFormat.formatThreeParts(startTime, "-", endTime);
                LogHelper.e("timeTxt", StringConcat.concat("timeTxt==", timeTxt));
                time.setText(timeTxt);
            } else {
                time.setText("");
            }

            int mZmStrMeetingHost = R.string.zm_lbl_meeting_host_colon;
            hostIdView.setVisibility(View.VISIBLE);
            String mMeetingHostId = item.getHostName();
            // An empty or null host name falls back to the host email, and safeString below covers
            // a missing email.
            if (StringUtils.isEmptyOrNull(mMeetingHostId)) {
                mMeetingHostId = item.getHostEmail();
            }

            // The host line is the meeting-host label resource, then a space, then the host name
            // or email.
            String title = ZmStringBuilderUtils.appendText(context, mZmStrMeetingHost, new StringBuilder(), " ")
                    .append(StringUtils.safeString(mMeetingHostId)).toString();

            hostIdView.setText(title);
        }
    }


    public class ScheduledMeetingViewHolder extends RecyclerView.ViewHolder {


        TextView topic;
        TextView time;
        TextView meetingId;
        Button startButton;
        @Nullable
        TextView hostId;

        public ScheduledMeetingViewHolder(@NonNull View itemView) {
            super(itemView);
            topic = itemView.findViewById(R.id.txtTopic);
            time = itemView.findViewById(R.id.txtTime);
            meetingId = itemView.findViewById(R.id.txtMeetingId);
            startButton = itemView.findViewById(R.id.btnStart);
            hostId = itemView.findViewById(R.id.txtHostId);

        }

        /**
         * listener goes to the start button and rowClickListener to the whole row.
         * onBindViewHolder passes primaryClickListener and secondaryClickListener in that order.
         */
        public void bind(int position, @NonNull View.OnClickListener listener, @NonNull View.OnClickListener rowClickListener) {
            if (items == null) {
                return;
            }
            ScheduledMeetingItem item = items.get(position);

            // A null item leaves the recycled row as previously bound.
            if (item == null) {
                return;
            }
            // The order matters to subclasses: SingleItemViewHolder shows its host line in
            // bindTime and may hide it again in bindTopic.
            bindTime(item);
            bindTopic(item);
            bindMeetingId(item);


            bindButton(item, listener);


            // Stored as the tag so the row click handler can get the meeting back from the clicked
            // view.
            itemView.setTag(item);

            // Rows that fail ismIsZoomMeeting are disabled, and no row click listener is set on
            // them here.
            if (!item.ismIsZoomMeeting()) {
                itemView.setEnabled(false);
            } else {
                itemView.setEnabled(true);
                itemView.setOnClickListener(rowClickListener);
            }
        }

        private void bindButton(@NonNull ScheduledMeetingItem item, @NonNull View.OnClickListener listener) {
            // The button needs all three conditions: viewable details, ismIsZoomMeeting, and no
            // canNotStartF2fMeeting block. Failing any of them hides it.
            if (item.ismIsCanViewDetail() && item.ismIsZoomMeeting() && !item.canNotStartF2fMeeting()) {
                if (item.ismIsEventDirectMeeting()) {
                    // Returning here skips the tag and click listener below and leaves the button
                    // hidden.
                    if (item.ismHideDirectMeetingJoinBtn()) {
                        startButton.setVisibility(View.GONE);
                        return;
                    }
                    startButton.setVisibility(View.VISIBLE);
                }
                startButton.setVisibility(View.VISIBLE);
                // invite mode
                if (inviteMode) {
                    startButton.setText(R.string.zm_btn_invite);
                } else if (AlterHostUtils.isCurrentMeeting(item)) {
                    startButton.setText(R.string.zm_btn_back);
                } else if (item.isZoomEventsSessionOrLobby() && !item.ismIsDisplayStartOrJoinForLobby()) {

                    startButton.setText(R.string.zm_in_progress_lobby_btn_text_432121);
                } else {
                    startButton.setText(item.ismIsCanStartMeetingForMySelf() ? R.string.zm_btn_start : R.string.zm_btn_join);
                }

                // The primary click handler receives the button, whose tag carries the item.
                startButton.setTag(item);
                startButton.setOnClickListener(listener);
            } else {
                startButton.setVisibility(View.GONE);
            }


        }

        public void bindTime(@NonNull ScheduledMeetingItem item) {
            String startTime = DateTimeFormatter2.formatTime(context, item.getRealStartTime());
            if (!StringUtils.isEmptyOrNull(startTime)) {
                // Both plain spaces and U+202F narrow no-break spaces become line breaks, so a
                // text like "9:30 AM" shows as "9:30" above "AM".
                time.setText(startTime.replace(" ", "\n").replace("\u202F", "\n"));
                time.setVisibility(View.VISIBLE);
            } else {
                // The view is hidden with INVISIBLE when the item has no time.
                time.setVisibility(View.INVISIBLE);
            }
        }

        public void bindTopic(@NonNull ScheduledMeetingItem item) {
            // Items without viewable details show a fixed private-meeting label instead of their
            // topic; calendar type 2 selects the alternate label string.
            if (!item.ismIsCanViewDetail()) {
                int mZmStrPrivateEvent = R.string.zm_outlook_private_meeting_317030;
                if (item.getmPrivateEventCalendarType() == 2) {
                    mZmStrPrivateEvent = R.string.zm_google_private_meeting_317030;
                }
                topic.setVisibility(View.VISIBLE);

                topic.setText(mZmStrPrivateEvent);
            } else {
                topic.setText(StringUtils.safeString(item.getTopic()));
            }
        }

        public void bindMeetingId(@NonNull ScheduledMeetingItem item) {
            meetingId.setVisibility(View.VISIBLE);

            // Case order: face-to-face meetings show the personal meeting title even without
            // viewable details. Otherwise, missing details hide the line, and meetings failing
            // ismIsZoomMeeting get a not-a-meeting description. Event direct meetings hide the
            // line, a nonzero meeting number is formatted after the label, and a zero number falls
            // back to the personal link.
            if (item.isEnableFace2FaceMeeting()) {
                meetingId.setText(R.string.zm_personal_meeting_title_801548);
            } else if (!item.ismIsCanViewDetail()) {
                meetingId.setVisibility(View.GONE);
            } else {
                if (!item.ismIsZoomMeeting()) {
                    meetingId.setText(R.string.zm_description_not_zoom_meeting_63007);
                } else {
                    int mZmStrMeetingId = R.string.zm_lbl_meeting_id;
                    if (item.ismIsEventDirectMeeting()) {
                        meetingId.setVisibility(View.GONE);
                    } else if (item.getMeetingNo() != 0) {
                        meetingId.setText(context.getText(mZmStrMeetingId) + " "
                                + StringUtils.formatMeetingNumber(item.getMeetingNo(), 0));
                    } else {
                        String pmiDisplayStr = item.getPersonalLink();
                        meetingId.setText(context.getText(mZmStrMeetingId) + " "
                                + pmiDisplayStr);
                    }
                }

            }
        }
    }


}
