/*
 * Feeds a RecyclerView from a list of ScheduledMeetingItem rows and renders each one in one of six
 * layouts: section label, host-filter label, ordinary meeting, event session or lobby,
 * add-to-calendar, and PMI. getItemViewType sorts each item by its flags. onCreateViewHolder
 * inflates the layout for that ordinal, and onBindViewHolder hands the item to the matching
 * holder's bind method. The inner holders reach the adapter's stored context and private actions
 * through static bridge methods such as getContext, updateStartButton and startMeetingFromItem.
 * Row taps go out through the single OnItemViewClickListener. The start, invite and edit buttons
 * act directly: they prepare a join, share a template-built invitation, or open the PMI edit
 * screen.
 */
package com.belrozo.videobox.view.meetinglist;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.MeetingHelperHolder;
import com.belrozo.videobox.MeetingSettings;
import com.belrozo.videobox.CurrentUserProfiles;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.common.user.PTUserProfile;
import com.belrozo.videobox.dialog.HostSelectDialog;
import com.belrozo.videobox.fragment.schedule.PmiEditFragment;
import com.belrozo.videobox.monitorlog.MonitorLog;
import com.belrozo.videobox.ptapp.MeetingHelper;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.util.MeetingInvitationUtil;
import com.belrozo.videobox.utils.meeting.AlterHostUtils;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import us.zoom.core.helper.LogHelper;
import us.zoom.feature.newbo.model.BoRoomItem;
import us.zoom.libtools.helper.TemplateFormatter;
import us.zoom.proguard.DensityUtil;
import us.zoom.libtools.utils.ResourceUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.ShareHelper;
import us.zoom.videomeetings.R;

public class ZmMeetingListRecyclerAdapter
extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {

  /**
   * Row kinds whose ordinal values serve as the view-type ints. getItemViewType and
   * onCreateViewHolder stay in step only because both compare ordinal() values, so adding or
   * reordering constants changes both sides together.
   */
  public static enum MEETING_ITEM {
    TYPE_NORMAL_ITEM, // 正常安排会议数据
    TYPE_LABEL_ITEM, //Label 标签
    TYPE_HOST_LABEL_ITEM, //host label标签
    TYPE_ZE_LOBBY_ITEM, // zoom event大厅会议
    TYPE_ADD_CALENDAR_ITEM, // 添加至本地日历
    TYPE_PMI_ITEM // PMI item
  }

  /**
   * When true, getItemId may derive ids from the item itself. When false, the RecyclerView default
   * id is always returned.
   */
  private final boolean stableIds;

  /**
   * Backing list owned by the adapter. setMeetings copies the caller's entries into it, so later
   * changes to the caller's list are not seen. It can hold null entries, which the binding,
   * view-type and search methods each guard against.
   */
  @NonNull
  private List<ScheduledMeetingItem> meetingItems = new ArrayList<>();
  @Nullable
  private OnItemViewClickListener itemClickListener;
  /**
   * Context from the constructor, used for strings, dialogs, sharing and navigation. The
   * non-static holders read it through getContext, and several actions cast it to ZMActivity.
   */
  private Context context;

  public ZmMeetingListRecyclerAdapter(final boolean stableIds, final Context context) {

    this.stableIds = stableIds;
    this.context = context;
  }

  /**
   * Empties the list without calling any notify method, so the RecyclerView keeps its old rows
   * until a later setMeetings or notify call refreshes it.
   */
  public void clearMeetings() {
    meetingItems.clear();
  }

  public boolean isEmpty() {
    return meetingItems.size() == 0;
  }

  /**
   * Only when stableIds is on and the entry at the position is a BoRoomItem does the id come from
   * its hashCode. Every other case falls back to the superclass id, including a position where
   * getMeetingItem returns null.
   */
  @Override
  public long getItemId(final int position) {
    if (stableIds) {
      Object item = getMeetingItem(position);
      if (item == null) {
        return super.getItemId(position);
      }
      if (item instanceof BoRoomItem) {
        return ((BoRoomItem) item).hashCode();
      }
    }

    return super.getItemId(position);
  }

  /**
   * Counts every entry, including label rows and null entries.
   */
  @Override
  public int getItemCount() {
    return meetingItems.size();
  }

  /**
   * Checks flags in a fixed order, and the first match wins: label, host label, session-or-lobby,
   * negative extend type (add-to-calendar), extend type 1 (PMI), else normal. For example, an item
   * that is both a label and has extend type 1 becomes TYPE_LABEL_ITEM. An item with extend type
   * -1 and no other flags becomes TYPE_ADD_CALENDAR_ITEM.
   */
  @Override
  public int getItemViewType(int position) {

    // A null entry yields -1, which matches no constant, so onCreateViewHolder gives it the normal
    // meeting layout.
    if (meetingItems.get(position) == null) {
      return -1;
    }

    ScheduledMeetingItem item = meetingItems.get(position);
    if(item.ismIsLabel()){
      return MEETING_ITEM.TYPE_LABEL_ITEM.ordinal();
    }else if(item.isHostByLabel()){
      return MEETING_ITEM.TYPE_HOST_LABEL_ITEM.ordinal();
    }else if(item.isZoomEventsSessionOrLobby()){
      return MEETING_ITEM.TYPE_ZE_LOBBY_ITEM.ordinal();
    }else if(item.getExtendMeetingType() < 0){
      return MEETING_ITEM.TYPE_ADD_CALENDAR_ITEM.ordinal();
    }else if(item.getExtendMeetingType() == 1){
      return MEETING_ITEM.TYPE_PMI_ITEM.ordinal();
    }
    return MEETING_ITEM.TYPE_NORMAL_ITEM.ordinal();
  }

  /**
   * Dispatches by holder class rather than by view type. Each holder was created for its
   * position's type, so the branch taken calls the bind that fits the inflated layout. A null
   * entry returns early and leaves the holder's views as they were last bound.
   */
  @Override
  public void onBindViewHolder(@NonNull androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {

    // - update ui item view
    ScheduledMeetingItem item = meetingItems.get(position);
    if (item == null) {
      return;
    }
    if (holder instanceof MeetingItemViewHolder) {
      ((MeetingItemViewHolder) holder).bind(item);
    }else if (holder instanceof AddCalendarViewHolder){
      ((AddCalendarViewHolder) holder).bind(item);
    }else if (holder instanceof ZeLobbyViewHolder){
      ((ZeLobbyViewHolder) holder).bind(item);
    }else if (holder instanceof HostByLabelViewHolder){
      ((HostByLabelViewHolder) holder).bind(item);
    }else if (holder instanceof LabelViewHolder){
      ((LabelViewHolder) holder).bind(item);
    }else if (holder instanceof PmiViewHolder){
      ((PmiViewHolder) holder).bind(item);
    }

  }

  /**
   * Bounds-checked access used by getItemId. It returns null for a negative or too-large position
   * instead of throwing, unlike the direct get calls in getItemViewType and onBindViewHolder.
   */
  @Nullable
  public Object getMeetingItem(int position) {

    if (position < 0 || position >= meetingItems.size()) {
      return null;
    }

    return meetingItems.get(position);
  }

  /**
   * Maps each ordinal from getItemViewType to a layout. Anything unmatched, including
   * TYPE_NORMAL_ITEM and the -1 for null entries, gets the ordinary meeting layout. Inflating with
   * attachToRoot false lets RecyclerView attach the view itself.
   */
  @Override
  @NonNull
  public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    if(viewType == MEETING_ITEM.TYPE_LABEL_ITEM.ordinal()){
      return new LabelViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_item_schedule_label, parent, false));
    }else if(viewType == MEETING_ITEM.TYPE_HOST_LABEL_ITEM.ordinal()){
      return new HostByLabelViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_item_schedule_host_by_label, parent, false));
    }else if(viewType == MEETING_ITEM.TYPE_ZE_LOBBY_ITEM.ordinal()){
      return new ZeLobbyViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_item_ze_schedule_meeting, parent, false));
    }else if(viewType == MEETING_ITEM.TYPE_ADD_CALENDAR_ITEM.ordinal()){
      return new AddCalendarViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_schedule_meeting_add_calendar_item, parent, false));
    }else if(viewType == MEETING_ITEM.TYPE_PMI_ITEM.ordinal()){
      return new PmiViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_scheduled_meeting_item_pmi, parent, false));
    }else{
      return new MeetingItemViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_item_schedule_meeting, parent, false));
    }
  }

  /**
   * Reached from the PMI row's invite button. It shares first, then records the share in the
   * monitor log.
   */
  private void shareInvitation(@NonNull ScheduledMeetingItem item) {
    final Context context = this.context;

    sendInvitation(context, item);

    MonitorLog.logShareInvitation();
  }

  /**
   * Share a scheduled meeting invitation built from a template.
   *
   * @param context the activity context
   * @param item    the meeting item
   */
  private void sendInvitation(@NonNull Context context, @NonNull ScheduledMeetingItem item) {

    // The email subject is the invitation-topic string with the meeting topic inserted. The rest
    // of this block runs only when a MeetingHelper is registered.
    String meetingTopic = item.getTopic();
    String emailSubject = context.getString(R.string.zm_title_meeting_invitation_email_topic, meetingTopic);
    com.belrozo.videobox.ptapp.MeetingHelper meetingHelper = MeetingHelperHolder.getMeetingHelper();
    if (meetingHelper != null) {
      // The invitation content is stored on the item before toMeetingInfo builds the proto from
      // it.
      item.setInvitationEmailContentWithTime(MeetingInvitationUtil.buildInvitationContent(context, item, true));
      MeetingInfoProtos.MeetingInfoProto meetingInfo = item.toMeetingInfo();
      ZmMimeTypeUtils.EventRepeatType curEventRepeatType = ScheduledMeetingItem.zoomRepeatTypeToNativeRepeatType(
          item.getRepeatType());
      // An ics file is requested unless the row is a PMI (extend type 1). For recurring meetings
      // it is requested only when the repeat type maps to a native repeat other than NONE.
      // Example: a one-off meeting with extend type 0 gets an ics. A recurring meeting whose
      // repeat type maps to NONE does not.
      if (item.getExtendMeetingType() != 1 && (!item.isRecurring() || (curEventRepeatType != ZmMimeTypeUtils.EventRepeatType.NONE))) { //单独的会议也要生成ics
        meetingHelper.createIcsFileFromMeeting(meetingInfo, new String[]{ context.getString(R.string.zm_meeting_invitation_ics_name) }, TimeZone.getDefault().getID(), 0L, "");
      }
    }

    // The shared body is the SMS invite template with joinMeetingUrl and meetingId filled in, not
    // the longer content built above. The body is built and shared even when no MeetingHelper
    // exists. The meeting number is inserted as plain digits without formatting.
    String joinMeetingUrl = item.getJoinMeetingUrl();
    long meetingNumber = item.getMeetingNo();
    HashMap<String, String> map = new HashMap<>();
    map.put("joinMeetingUrl", joinMeetingUrl);
    map.put("meetingId", String.valueOf(meetingNumber));

    TemplateFormatter formatter = new TemplateFormatter(context.getString(R.string.zm_msg_sms_invite_scheduled_meeting));
    String emailContent = formatter.format(map);

    // The cast requires the adapter's context to be a ZMActivity. Any other Context throws
    // ClassCastException here.
    ShareHelper.share(emailSubject, emailContent, (ZMActivity) context);
  }

  /**
   * Static holder for section labels. It shows the item's label text and does nothing if the
   * layout has no txtLabel view.
   */
  public static class LabelViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    @Nullable
    TextView labelText;

    public LabelViewHolder(@NonNull View itemView) {
      super(itemView);

      labelText = itemView.findViewById(R.id.txtLabel);
    }

    public void bind(@NonNull final ScheduledMeetingItem item) {
      if (labelText == null) {
        return;
      }

      labelText.setText(item.getmLabel());
    }
  }
  /**
   * Non-static so it can reach the adapter's context. It shows which host the list is filtered by
   * and opens a picker to change that host.
   */
  public class HostByLabelViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    @Nullable
    View hostByView;

    @Nullable
    TextView hostByLabelText;

    public HostByLabelViewHolder(@NonNull View itemView) {
      super(itemView);

      hostByView = itemView.findViewById(R.id.hostByView);
      hostByLabelText = itemView.findViewById(R.id.txtLabel);
    }

    public void bind(@NonNull final ScheduledMeetingItem item) {
      // Skips the whole bind if the context or either view is missing, so no click listener is
      // attached in that case.
      if (getContext(ZmMeetingListRecyclerAdapter.this) == null || hostByView == null || hostByLabelText == null) {
        return;
      }

      // The current host id comes from the conference app's stored last-displayed value, not from
      // the item.
      String hostId = ZmPTApp.getInstance().getConfApp().getMeetingListLastDisplayedHostId();
      String label = MeetingUtils.getHostLabel(getContext(ZmMeetingListRecyclerAdapter.this), hostId);
      String hostByLabel = getContext(ZmMeetingListRecyclerAdapter.this).getString(R.string.zm_lbl_host_by_title_101105, label);
      hostByView.setContentDescription(getContext(ZmMeetingListRecyclerAdapter.this).getString(R.string.zm_accessibility_host_by_btn_101105, label));
      hostByLabelText.setText(hostByLabel);
      // The listener captures hostId as it was at bind time, and that value is what the dialog
      // receives on a later tap.
      hostByView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Context context = getContext(ZmMeetingListRecyclerAdapter.this);
          // The dialog needs a fragment manager, so nothing happens when the context is not a
          // ZMActivity.
          if (context instanceof ZMActivity) {
            HostSelectDialog.show(((ZMActivity) context).getSupportFragmentManager(), hostId, new HostSelectDialog.SelectListener() {
              @Override
              public void onSelect(HostSelectDialog.HostItem item) {
                MeetingHelper meetingHelper = MeetingHelperHolder.getMeetingHelper();

                // The filter, the label text and the stored last-host id change only when a
                // MeetingHelper exists. Otherwise the selection has no effect.
                if (meetingHelper != null) {
                  meetingHelper.setFilterPerson(item.getPerson());
                  hostByLabelText.setText(getContext(ZmMeetingListRecyclerAdapter.this).getString(R.string.zm_lbl_host_by_title_101105, item.getLabel()));
                  ZmPTApp.getInstance().getConfApp().refreshMeetingListLastDisplayedHostIdFromDb();
                }
              }
            });
          }
        }
      });
    }
  }

  /**
   * Callback for row taps, set through setOnItemViewClickListener. The adapter holds at most one
   * listener at a time.
   */
  public static interface OnItemViewClickListener {

    /**
     * 某个会议项被点击的时候通知外界
     * @param item
     */
    void onItemClick(ScheduledMeetingItem item);
  }

  /**
   * Binds ordinary meeting rows. Several paths return early, and those paths skip the
   * accessibility description built at the end of bind.
   */
  public class MeetingItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    TextView topicText;
    TextView timeText;
    TextView meetingIdText;
    Button startButton;
    ImageView arrowImage;
    TextView allDayText;
    TextView zoomEventStatusText;
    View zoomEventsItemLayout;

    public MeetingItemViewHolder(@NonNull View itemView) {
      super(itemView);
      topicText = itemView.findViewById(R.id.txtTopic);
      timeText = itemView.findViewById(R.id.txtTime);
      meetingIdText = itemView.findViewById(R.id.txtMeetingId);
      startButton = itemView.findViewById(R.id.btnStart);
      arrowImage = itemView.findViewById(R.id.ivArrow);
      allDayText = itemView.findViewById(R.id.txtAllDayEvent);
      zoomEventStatusText = itemView.findViewById(R.id.zoomEventStatus);
      zoomEventsItemLayout = itemView.findViewById(R.id.zoomEventsItemLayout);
    }

    public void bind(@NonNull final ScheduledMeetingItem item) {

      // When details cannot be viewed, the topic is replaced by a private-event string. Calendar
      // type 2 picks one string and any other value picks the other. The log line records the
      // hidden item's fields.
      if (!item.ismIsCanViewDetail()) {
        LogHelper.e("MeetingItemViewHolder", ",item.getTopic==" + item.getTopic()
            + ",getMeetingNo==" + item.getMeetingNo() +",getmLabel=="
            + item.getmLabel() + ",getStartTime==" + item.getStartTime());

        String privateTip ;
        if(item.getmPrivateEventCalendarType()== 2){
          privateTip = getContext(ZmMeetingListRecyclerAdapter.this).getString(R.string.zm_google_private_meeting_317030);
        }else{
          privateTip = getContext(ZmMeetingListRecyclerAdapter.this).getString(R.string.zm_outlook_private_meeting_317030);
        }

        topicText.setVisibility(View.VISIBLE);
        topicText.setText(privateTip);

      } else {
        String topic = item.getTopic();
        // A null or empty topic hides the view with GONE, which collapses its space.
        if (StringUtils.isEmpty(topic)) {
          topicText.setVisibility(View.GONE);
        } else {
          topicText.setVisibility(View.VISIBLE);
          topicText.setText(topic);
        }
      }

      // A normal recurring item that is not a copy hides its time with INVISIBLE, which keeps the
      // column's width.
      if (item.isNormalRecurring() && !item.ismIsRecCopy()) {
        timeText.setVisibility(View.INVISIBLE);
      } else {
        timeText.setVisibility(View.VISIBLE);
        // isInEditMode is true only inside layout preview tools, which show a fixed sample time
        // and colour.
        if (timeText.isInEditMode()) {
          timeText.setText("2012/11/22 10:00 am");
          timeText.setTextColor(getContext(ZmMeetingListRecyclerAdapter.this).getResources().getColor(R.color.zm_meetinglistitem_time_normal));
        } else {
          // Only the time of day is formatted, without noon or midnight words. Spaces and narrow
          // no-break spaces become line breaks, so "10:00 AM" shows on two lines. The unsplit
          // string becomes the content description.
          final String startTime = DateUtils.formatDateTime(getContext(ZmMeetingListRecyclerAdapter.this), item.getRealStartTime(),
              DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_NO_NOON | DateUtils.FORMAT_NO_MIDNIGHT);
          if (!StringUtils.isEmpty(startTime)) {
            timeText.setContentDescription(startTime);
            timeText.setText(startTime.replace(" ", "\n").replace("\u202F", "\n"));
          } else {
            timeText.setVisibility(View.INVISIBLE);
          }
        }
      }
      // Non-meeting calendar entries show a fixed note and are disabled. The return skips the
      // click listeners and the description below.
      if (!item.ismIsZoomMeeting()) {
        meetingIdText.setVisibility(View.VISIBLE);
        meetingIdText.setText(R.string.zm_description_not_zoom_meeting_63007);
        startButton.setVisibility(View.GONE);
        arrowImage.setVisibility(View.GONE);
        allDayText.setVisibility(View.GONE);
        itemView.setEnabled(false);
        return;
      } else {
        // The webinar label is used only for a webinar that is not a recurrence meeting.
        int textResId = R.string.zm_lbl_meeting_id;
        if (item.ismIsWebinar() && !item.ismIsWebRecurrenceMeeting()) {
          textResId = R.string.zm_lbl_webinar_id_75475;
        }
        meetingIdText.setVisibility(View.VISIBLE);

        // Voice-recording rows stay clickable through the listener, but they have no start button
        // or arrow.
        if(item.isEnableFace2FaceMeeting()) {
          meetingIdText.setVisibility(View.VISIBLE);
          meetingIdText.setText(R.string.zm_meeting_voice_recording_893176);
          allDayText.setVisibility(View.GONE);
          startButton.setVisibility(View.GONE);
          arrowImage.setVisibility(View.GONE);
          itemView.setEnabled(true);
          itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
              notifyItemClick(item);
            }
          });
          return;
        } else if (!item.ismIsCanViewDetail()) {
          meetingIdText.setVisibility(View.GONE);
          allDayText.setVisibility(View.GONE);
          startButton.setVisibility(View.GONE);
          arrowImage.setVisibility(View.GONE);
          itemView.setEnabled(false);
          return;
        } else {
          // The meeting id text takes the first match: hidden for event-direct meetings, a
          // disabled-PMI note, the formatted number when non-zero, or the personal link when the
          // number is 0.
          if (item.ismIsEventDirectMeeting()) {
            meetingIdText.setVisibility(View.GONE);
          } else if (item.isDisablePMIMeeting()) {
            meetingIdText.setText(getContext(ZmMeetingListRecyclerAdapter.this).getText(R.string.zm_lbl_PMI_disabled_153610));
          } else if (item.getMeetingNo() != 0) {
            meetingIdText.setText(getContext(ZmMeetingListRecyclerAdapter.this).getText(textResId) + " " + StringUtils.formatMeetingId(item.getMeetingNo(), 0));
          } else {
            meetingIdText.setText(getContext(ZmMeetingListRecyclerAdapter.this).getText(textResId) + " " + item.getPersonalLink());
          }

          // All-day events show a label and hide the time, overriding the time visibility set
          // earlier.
          if (item.ismIsAllDayEvent()) {
            allDayText.setVisibility(View.VISIBLE);
            allDayText.setText(R.string.zm_lbl_all_dat_event_196175);
            timeText.setVisibility(View.INVISIBLE);
          } else {
            allDayText.setVisibility(View.GONE);
          }

          // The active meeting number, call id and connection state are read fresh on every bind
          // so the button text reflects the current call.
          final long confMeetingNo = ZmPTApp.getInstance().getConfApp().getActiveMeetingNo();
          final String confMeetingId = ZmPTApp.getInstance().getConfApp().getActiveCallId();
          int connectionState = MeetingSettings.getConnectionState();

          ZmMeetingListRecyclerAdapter.updateStartButton(ZmMeetingListRecyclerAdapter.this, startButton,
              confMeetingNo, confMeetingId, connectionState, item);

          // A user who cannot start the meeting sees an arrow instead of the button.
          if (!item.ismIsCanStartMeetingForMySelf()) {
            startButton.setVisibility(View.GONE);
            arrowImage.setVisibility(View.VISIBLE);
          } else {
            startButton.setVisibility(View.VISIBLE);
            arrowImage.setVisibility(View.GONE);
          }
          // The button is disabled while connection state is 1 or the PMI is disabled, even when
          // visible.
          startButton.setEnabled(connectionState != 1 && !item.isDisablePMIMeeting());
          startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
              // isFastClick drops rapid repeat taps on the same view before a start is attempted.
              if (DensityUtil.isFastClick(v)) {
                return;
              }
              ZmMeetingListRecyclerAdapter.startMeetingFromItem(ZmMeetingListRecyclerAdapter.this, item);
            }
          });

          itemView.setEnabled(true);
          itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
              notifyItemClick(item);
            }
          });
        }
      }
      // Builds the row's accessibility text from the views that are visible, in order: time,
      // topic, all-day, meeting id. A newline follows each of the first three. The time uses its
      // content description so it is read without the inserted line breaks.
      StringBuilder contentDescription = new StringBuilder();
      if (timeText.getVisibility() == View.VISIBLE) {
        contentDescription.append(timeText.getContentDescription());
        contentDescription.append("\n");
      }
      if (topicText.getVisibility() == View.VISIBLE) {
        contentDescription.append(topicText.getText());
        contentDescription.append("\n");
      }
      if (allDayText.getVisibility() == View.VISIBLE) {
        contentDescription.append(allDayText.getText());
        contentDescription.append("\n");
      }
      if (meetingIdText.getVisibility() == View.VISIBLE) {
        contentDescription.append(meetingIdText.getText());
      }

      itemView.setContentDescription(contentDescription);

    }
  }

  /**
   * A null list is ignored and the current rows stay. Otherwise the entries are copied in and the
   * whole list is redrawn through notifyDataSetChanged.
   */
  public void setMeetings(@Nullable List<ScheduledMeetingItem> list) {
    if (list == null) {
      return;
    }

    this.meetingItems.clear();
    this.meetingItems.addAll(list);

    notifyDataSetChanged();
  }

  /**
   * Linear scan that returns the first adapter position whose meeting number matches, skipping
   * null entries. It returns -1 when nothing matches.
   */
  public int indexOfMeetingNo(long meetingNo) {

    for (int i = 0; i < meetingItems.size(); i++) {
      if (meetingItems.get(i) == null) {
        continue;
      }

      if (meetingItems.get(i).getMeetingNo() == meetingNo) {
        return i;
      }
    }

    return -1;
  }


  /**
   * Same flow as MeetingItemViewHolder for event sessions and lobbies. For a viewable meeting that
   * is not all-day, it replaces the id and all-day text with an event-status line.
   */
  public class ZeLobbyViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    TextView topicText;
    TextView timeText;
    TextView meetingIdText;
    Button startButton;
    ImageView arrowImage;
    TextView allDayText;
    TextView zoomEventStatusText;
    View zoomEventsItemLayout;

    public ZeLobbyViewHolder(@NonNull View itemView) {
      super(itemView);
      topicText = itemView.findViewById(R.id.txtTopic);
      timeText = itemView.findViewById(R.id.txtTime);
      meetingIdText = itemView.findViewById(R.id.txtMeetingId);
      startButton = itemView.findViewById(R.id.btnStart);
      arrowImage = itemView.findViewById(R.id.ivArrow);
      allDayText = itemView.findViewById(R.id.txtAllDayEvent);
      zoomEventStatusText = itemView.findViewById(R.id.zoomEventStatus);
      zoomEventsItemLayout = itemView.findViewById(R.id.zoomEventsItemLayout);
    }

    public void bind(@NonNull final ScheduledMeetingItem item) {

      if (!item.ismIsCanViewDetail()) {
        String privateTip ;
        if(item.getmPrivateEventCalendarType()== 2){
          privateTip = getContext(ZmMeetingListRecyclerAdapter.this).getString(R.string.zm_google_private_meeting_317030);
        }else{
          privateTip = getContext(ZmMeetingListRecyclerAdapter.this).getString(R.string.zm_outlook_private_meeting_317030);
        }

        topicText.setVisibility(View.VISIBLE);
        topicText.setText(privateTip);

      } else {
        String topic = item.getTopic();
        if (StringUtils.isEmpty(topic)) {
          topicText.setVisibility(View.GONE);
        } else {
          topicText.setVisibility(View.VISIBLE);
          topicText.setText(topic);
        }
      }

      if (item.isNormalRecurring() && !item.ismIsRecCopy()) {
        timeText.setVisibility(View.INVISIBLE);
      } else {
        timeText.setVisibility(View.VISIBLE);
        if (timeText.isInEditMode()) {
          timeText.setText("2012/11/22 10:00 am");
          timeText.setTextColor(getContext(ZmMeetingListRecyclerAdapter.this).getResources().getColor(R.color.zm_meetinglistitem_time_normal));
        } else {
          long startTime = item.getRealStartTime();
          final String startTimeStr = DateUtils.formatDateTime(getContext(ZmMeetingListRecyclerAdapter.this), startTime,
              DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_NO_NOON | DateUtils.FORMAT_NO_MIDNIGHT);
          // Logs the formatted start time at error level on every bind of this row type.
          LogHelper.e("ZEOrLobbyViewHolder", ",startTime==" + startTimeStr);
          if (!StringUtils.isEmpty(startTimeStr)) {
            timeText.setContentDescription(startTimeStr);
            timeText.setText(startTimeStr.replace(" ", "\n").replace("\u202F", "\n"));
          } else {
            timeText.setVisibility(View.INVISIBLE);
          }
        }
      }
      if (!item.ismIsZoomMeeting()) {
        meetingIdText.setVisibility(View.VISIBLE);
        meetingIdText.setText(R.string.zm_description_not_zoom_meeting_63007);
        startButton.setVisibility(View.GONE);
        arrowImage.setVisibility(View.GONE);
        allDayText.setVisibility(View.GONE);
        itemView.setEnabled(false);
        return;
      } else {
        int textResId = R.string.zm_lbl_meeting_id;
        if (item.ismIsWebinar() && !item.ismIsWebRecurrenceMeeting()) {
          textResId = R.string.zm_lbl_webinar_id_75475;
        }
        meetingIdText.setVisibility(View.VISIBLE);

        if(item.isEnableFace2FaceMeeting()) {
          meetingIdText.setVisibility(View.VISIBLE);
          meetingIdText.setText(R.string.zm_meeting_voice_recording_893176);
          allDayText.setVisibility(View.GONE);
          startButton.setVisibility(View.GONE);
          arrowImage.setVisibility(View.GONE);
          itemView.setEnabled(true);
          itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
              notifyItemClick(item);
            }
          });
          return;
        } else if (!item.ismIsCanViewDetail()) {
          meetingIdText.setVisibility(View.GONE);
          allDayText.setVisibility(View.GONE);
          startButton.setVisibility(View.GONE);
          arrowImage.setVisibility(View.GONE);
          // Private rows also hide the event-status layout here.
          zoomEventsItemLayout.setVisibility(View.GONE);
          itemView.setEnabled(false);
          return;
        } else {
          if (item.ismIsEventDirectMeeting()) {
            meetingIdText.setVisibility(View.GONE);
          } else if (item.isDisablePMIMeeting()) {
            meetingIdText.setText(getContext(ZmMeetingListRecyclerAdapter.this).getText(R.string.zm_lbl_PMI_disabled_153610));
          } else if (item.getMeetingNo() != 0) {
            meetingIdText.setText(getContext(ZmMeetingListRecyclerAdapter.this).getText(textResId) + " " + StringUtils.formatMeetingId(item.getMeetingNo(), 0));
          } else {
            meetingIdText.setText(getContext(ZmMeetingListRecyclerAdapter.this).getText(textResId) + " " + item.getPersonalLink());
          }

          if (item.ismIsAllDayEvent()) {
            allDayText.setVisibility(View.VISIBLE);
            allDayText.setText(R.string.zm_lbl_all_dat_event_196175);
            timeText.setVisibility(View.INVISIBLE);
          } else {
            allDayText.setVisibility(View.GONE);
          }

          final long confMeetingNo = ZmPTApp.getInstance().getConfApp().getActiveMeetingNo();
          final String confMeetingId = ZmPTApp.getInstance().getConfApp().getActiveCallId();
          int connectionState = MeetingSettings.getConnectionState();

          ZmMeetingListRecyclerAdapter.updateStartButton(ZmMeetingListRecyclerAdapter.this, startButton,
              confMeetingNo, confMeetingId, connectionState, item);

          if (!item.ismIsCanStartMeetingForMySelf()) {
            startButton.setVisibility(View.GONE);
            arrowImage.setVisibility(View.VISIBLE);
          } else {
            startButton.setVisibility(View.VISIBLE);
            arrowImage.setVisibility(View.GONE);
          }
          startButton.setEnabled(connectionState != 1 && !item.isDisablePMIMeeting());
          startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
              if (DensityUtil.isFastClick(v)) {
                return;
              }
              ZmMeetingListRecyclerAdapter.startMeetingFromItem(ZmMeetingListRecyclerAdapter.this, item);
            }
          });
          // Inside this branch the item is already a viewable meeting, so only the all-day flag
          // decides. The status value is a string resource id passed to setText(int).
          if (!item.ismIsAllDayEvent() && item.ismIsZoomMeeting() && item.ismIsCanViewDetail()) {
            meetingIdText.setVisibility(View.GONE);
            allDayText.setVisibility(View.GONE);

            zoomEventsItemLayout.setVisibility(View.VISIBLE);
            int zoomEventsStatus = item.getZoomEventsStatusId();
            zoomEventStatusText.setText(zoomEventsStatus);
          } else {
            // The branch above sets this layout back to visible for later items in a recycled view.
            zoomEventsItemLayout.setVisibility(View.GONE);
          }

          itemView.setEnabled(true);
          itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
              notifyItemClick(item);
            }
          });
        }
      }
      StringBuilder contentDescription = new StringBuilder();
      if (timeText.getVisibility() == View.VISIBLE) {
        contentDescription.append(timeText.getContentDescription());
        contentDescription.append("\n");
      }
      if (topicText.getVisibility() == View.VISIBLE) {
        contentDescription.append(topicText.getText());
        contentDescription.append("\n");
      }
      if (allDayText.getVisibility() == View.VISIBLE) {
        contentDescription.append(allDayText.getText());
        contentDescription.append("\n");
      }
      if (meetingIdText.getVisibility() == View.VISIBLE) {
        contentDescription.append(meetingIdText.getText().toString());
      }

      itemView.setContentDescription(contentDescription);
    }
  }

  /**
   * Static bridge to the private updateStartButtonText. The holders call it with the adapter they
   * belong to.
   */
  public static void updateStartButton(ZmMeetingListRecyclerAdapter adapter, Button btnStart, long meetingNo,
                                       String meetingId, int connectionState, ScheduledMeetingItem item) {
    adapter.updateStartButtonText(btnStart, meetingNo, meetingId, connectionState, item);
  }

  /**
   * Row with no bound content. Tapping it forwards the item to the listener like other rows.
   */
  public class AddCalendarViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public AddCalendarViewHolder(@NonNull View itemView) {
      super(itemView);
    }

    public void bind(@NonNull final ScheduledMeetingItem item) {

      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          notifyItemClick(item);
        }
      });

    }
  }

  /**
   * Personal meeting row with start, invite and edit buttons, bound from the item and the current
   * user's profile.
   */
  public class PmiViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder{

    TextView meetingNoText;
    TextView vanityUrlText;
    Button startButton;
    Button inviteButton;
    Button editButton;

    public PmiViewHolder(@NonNull View itemView) {
      super(itemView);

      meetingNoText = itemView.findViewById(R.id.txtMeetingNo);
      startButton = itemView.findViewById(R.id.btnStart);
      inviteButton = itemView.findViewById(R.id.btnInvite);
      editButton = itemView.findViewById(R.id.btnEdit);
      vanityUrlText = itemView.findViewById(R.id.txtVanityURL);

    }

    public void bind(@NonNull final ScheduledMeetingItem item) {

      long meetingNo = item.getMeetingNo();
      String meetingNoStr = String.valueOf(meetingNo);

      int idFormatType = 0;
      // Numbers longer than 10 digits use a format type read from an integer resource, defaulting
      // to 0. Shorter numbers use type 0. For example, 12345678901 has 11 digits, so the resource
      // value applies.
      if (meetingNoStr.length() > 10) {
        idFormatType = ResourceUtils.getInteger(VideoBoxApplication.getNonNullInstance(), R.integer.zm_config_long_meeting_id_format_type, 0);
      }
      meetingNoText.setText(StringUtils.formatMeetingId(meetingNo, idFormatType));

      final long confMeetingNo = ZmPTApp.getInstance().getConfApp().getActiveMeetingNo();
      final String confMeetingId = ZmPTApp.getInstance().getConfApp().getActiveCallId();
      int connectionState = MeetingSettings.getConnectionState();

      ZmMeetingListRecyclerAdapter.updateStartButton(ZmMeetingListRecyclerAdapter.this, startButton,
          confMeetingNo, confMeetingId, connectionState, item);

      // The vanity URL comes from the current user profile, not from the item. It is hidden when
      // the profile or the URL is missing or empty.
      PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
      String vanityURL = userProfile != null?userProfile.getVanityUrl():null;
      if (StringUtils.isEmpty(vanityURL)) {
        vanityUrlText.setVisibility(View.GONE);
      } else {
        vanityUrlText.setVisibility(View.VISIBLE);
        vanityUrlText.setText(vanityURL);
      }

      // The PMI start button is disabled by connection state 1 or the disabled-PMI flag, as in
      // the other rows.
      startButton.setEnabled(connectionState != 1 && !item.isDisablePMIMeeting());
      startButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (DensityUtil.isFastClick(v)) {
            return;
          }
          startMeetingFromItem(ZmMeetingListRecyclerAdapter.this, item);
        }
      });
      inviteButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          shareInvitationFor(ZmMeetingListRecyclerAdapter.this, item);
        }
      });
      editButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          openMeetingItemFor(ZmMeetingListRecyclerAdapter.this, item);
        }
      });
    }
  }

  /**
   * Static accessors that let the holder code reach the adapter's private context and methods.
   */
  public static Context getContext(ZmMeetingListRecyclerAdapter adapter) {
    return adapter.context;
  }

  public static void openMeetingItemFor(ZmMeetingListRecyclerAdapter adapter, ScheduledMeetingItem item) {
    adapter.openMeetingItem(item);
  }

  public static void shareInvitationFor(ZmMeetingListRecyclerAdapter adapter, ScheduledMeetingItem item) {
    adapter.shareInvitation(item);
  }

  public static void notifyItemClickFor(ZmMeetingListRecyclerAdapter adapter, ScheduledMeetingItem item) {
    adapter.notifyItemClick(item);
  }

  public static void startMeetingFromItem(ZmMeetingListRecyclerAdapter adapter, ScheduledMeetingItem item) {
    adapter.startMeetingFromItem(item);
  }

  /**
   * On tablets, editing goes through the row-click listener. On phones it opens PmiEditFragment in
   * a SimpleActivity, and does nothing if the context is not a ZMActivity.
   */
  private void openMeetingItem(@NonNull ScheduledMeetingItem item) {
    if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
      notifyItemClick(item);
    } else {
      final Context context = this.context;

      if (!(context instanceof ZMActivity)) {
        return;
      }
      SimpleActivity.show((ZMActivity) context,
              PmiEditFragment.class.getName(), null, 0, true);
    }
  }

  public void setOnItemViewClickListener(@Nullable OnItemViewClickListener listener) {
    itemClickListener = listener;
  }

  /**
   * Does nothing when no listener is set.
   */
  private void notifyItemClick(@NonNull ScheduledMeetingItem item) {
    if (itemClickListener != null) {
      itemClickListener.onItemClick(item);
    }
  }

  /**
   * Shows Back when connection state is 2 and the item matches the active meeting, either by
   * number or by a non-empty call id. Otherwise it shows an in-progress lobby label for
   * event-summit items or calendar event type 2, and Start for everything else. Example: active
   * number 123, state 2, item number 123 gives Back. The same item with state 1 gives Start or the
   * lobby text.
   */
  private void updateStartButtonText(@NonNull Button button, long confMeetingNo,
                                     @Nullable String confMeetingId, int connectionState, @NonNull ScheduledMeetingItem meetingItem) {

    if (((confMeetingNo == meetingItem.getMeetingNo()) ||
        (!TextUtils.isEmpty(confMeetingId) && TextUtils.equals(confMeetingId, meetingItem.getId())))
        && (connectionState == 2)) {
      button.setText(R.string.zm_btn_back);
    } else {
      if (meetingItem.ismIsEventSummitConference()
          || meetingItem.getmOnZoomCalendarEventType() == 2) {
        button.setText(R.string.zm_in_progress_lobby_btn_text_432121);
      } else {
        button.setText(R.string.zm_btn_start);
      }
    }
  }

  /**
   * Join preparation is delegated to AlterHostUtils. The join scenario location is then set to 36,
   * and the start is logged as a PMI start for extend type 1 or as a normal start otherwise.
   */
  private void startMeetingFromItem(@NonNull ScheduledMeetingItem item) {
    final Context context = this.context;

    AlterHostUtils.prepareJoin(context, item);
    ZmPTApp.getInstance().getConfApp().setJoinMeetingScenarioLocation(36);
    if (item.getExtendMeetingType() == 1) {
      MonitorLog.logStartPmiMeeting();

    } else {
      MonitorLog.logStartMeeting();
    }

  }
}
