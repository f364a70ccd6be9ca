/*
 * Renders a chat card for a channel meeting, either scheduled or already held, and passes its taps
 * to a message bus. bindCard reads the item's ScheduleMeetingInfo and lets one of two CardBinder
 * subclasses fill the title and time, with meeting type 1 taking the post-meeting path. It then
 * fills the recording preview, attendee avatars, asset icons, summary text, pending-authorization
 * banner and AI companion button, and sets last the divider whose visibility depends on those
 * views. Most click handlers are set once in init and read messageItem, meetingInfo and
 * scheduleMeetingCallback only when tapped, so they act on the card that was bound last. While
 * attached to a window, the view listens for share-asset replies and re-enables its share button
 * when a request for this same message fails.
 */
package us.zoom.zmsg.view.mm.message;

import com.belrozo.videobox.view.mm.message.MMScheduleMeetingView;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.conference.ui.container.control.ResourceStringBuilder;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.ZMsgProtos;
import com.belrozo.videobox.view.AvatarView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Triple;

import us.zoom.business.buddy.BuddyNameHelper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.module.api.IMainService;
import us.zoom.uicommon.adapter.BaseListAdapter;
import us.zoom.uicommon.interfaces.ItemClickListener;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.spans.BoldStyleSpan;
import us.zoom.zmsg.AvatarUtils;
import com.belrozo.videobox.model.ScheduleMeetingBean;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import com.belrozo.videobox.ptapp.ScheduleChannelMeetingUICallback;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import com.belrozo.videobox.ptapp.mm.ScheduleChannelMeetingMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.tempbean.MessageTemplateAssets;
import us.zoom.zmsg.util.ImageLoader;
import us.zoom.zmsg.view.SimpleReactionContextMenuDialog;
import us.zoom.zmsg.view.ZmViewWrapper;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.OpenAICPanelParams;
import us.zoom.zmsg.view.mm.ScheduleMeetingParams;

/**
 * Message item for schedule channel content
 * Ref to MMScheduleMeetingView
 */
public class MMScheduleMeetingImprovementView extends LinearLayout {
    /**
     * Bit in the assets-type value that turns on the summary icon. Together with RECORDING_FLAG
     * and the literal keys 2 and 1 added in init, it makes up the four bits that updateAssetIcons
     * tests.
     */
    private static final int SUMMARY_FLAG = 0x08;
    private static final int RECORDING_FLAG = 0x04;

    /**
     * Child views found once in init. Any of them may be null if the inflated layout lacks the id,
     * so each use is either null-checked or passed through ZmViewWrapper.
     */
    @Nullable
    private TextView titleText;
    @Nullable
    private DateTimeTextView dateTimeView;
    @Nullable
    private ViewGroup membersPanel;
    @Nullable
    private AvatarView hostAvatar;
    @Nullable
    private View hostDivider;
    @Nullable
    private LinearLayout avatarsPanel;
    @Nullable
    private TextView moreCountText;
    @Nullable
    private ViewGroup recordingPreviewLayout;
    @Nullable
    private ImageView recordingPreviewImage;
    @Nullable
    private TextView timestampText;
    @Nullable
    private ImageView pendingImage;
    @Nullable
    private TextView pendingText;
    @Nullable
    private ViewGroup attachmentGroup;
    @Nullable
    private View summaryImage;
    @Nullable
    private View recordingImage;
    @Nullable
    private View transcriptImage;
    @Nullable
    private View attachmentImage;
    @Nullable
    private TextView attachmentsText;
    @Nullable
    private TextView docLabelText;
    @Nullable
    private LimitLengthTextView messageText;
    @Nullable
    private View recordingPreviewDivider;
    @Nullable
    private ViewGroup meetingInfoLayout;
    @Nullable
    private ViewGroup actionsLayout;
    @Nullable
    private TextView recordStatusText;
    @Nullable
    private Button shareButton;
    @Nullable
    private ImageView playImage;
    @Nullable
    private View aiImage;

    /**
     * The item and meeting info bound last. Listeners read them only when tapped. meetingInfo is
     * replaced only when the bound item carries schedule info, so otherwise it keeps the value
     * from an earlier binding.
     */
    @Nullable
    private MessageItem messageItem;
    @Nullable
    private IMProtos.ScheduleMeetingInfo meetingInfo;
    /**
     * Receives every action this card raises. When it is null, the card, preview and message taps
     * still report their interaction but send nothing.
     */
    @Nullable
    private AbsMessageView.MessageBus scheduleMeetingCallback;
    @Nullable
    private ViewGroup recurringLayout;
    @Nullable
    private TextView recurringLabel;

    /**
     * Maps each asset bit to its icon view, the string used when that asset comes first in the
     * spoken list, and the string used for later positions. LinkedHashMap keeps insertion order,
     * which fixes the order of the description: summary, recording, transcript, attachments.
     */
    @NonNull
    private final Map<Integer, Triple<View, Integer, Integer>> assetViews = new LinkedHashMap<>();

    /**
     * Kept after bindCard so the share-result listener can set the enabled flag back on the same
     * assets object that the share click cleared.
     */
    @Nullable
    private MessageTemplateAssets cardData;

    /**
     * Each of the three constructors calls init, so the views, listeners and asset map are ready
     * whichever constructor inflation uses.
     */
    public MMScheduleMeetingImprovementView(@NonNull Context context) {
        super(context);
        init();
    }

    public MMScheduleMeetingImprovementView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MMScheduleMeetingImprovementView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Builds the request mask from the two pending flags. 0x08 is set in every non-zero result,
     * 0x04 is added when showSummary is true, and 0x02 when showRecording is true. For example,
     * both true gives 0x08|0x04|0x02 = 0x0E, recording alone gives 0x0A, and neither gives 0.
     */
    private static int computeShareFlags(boolean showRecording, boolean showSummary) {
        if (showRecording && showSummary) {
            return 0x0E;
        }
        if (showRecording) {
            return 0x0A;
        }
        if (showSummary) {
            return 0x0C;
        }
        return 0x00;
    }

    /**
     * Shows a menu of the AI companion settings from the messenger. Choosing one posts
     * MessageItemClickOpenAICPannel with that setting and the current item. It returns without
     * showing anything when there is no item, no messenger, or a null or empty settings list.
     */
    private void showAiCompanionSettings() {
        if (this.messageItem == null) {
            return;
        }
        ZoomMessenger zoomMessenger = this.messageItem.getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZMsgProtos.AICConfSettingResult settings = zoomMessenger.getAIConfSettings();
        if (settings == null || settings.getListCount() == 0) {
            return;
        }

        // Each row is a MenuItemModel built from a setting title. The label hook returns null and
        // is not used for display here.
        BaseListAdapter<MenuItemModel> adapter = new BaseListAdapter<MenuItemModel>(getContext()) {
            @Override
            @Nullable
            public String getItemLabel(@Nullable Object obj) {
                return null;
            }
        };
        // Menu rows are added in the same order as this list, so the clicked position indexes
        // straight back into settingList.
        final List<ZMsgProtos.AICConfSetting> settingList = settings.getListList();
        for (ZMsgProtos.AICConfSetting setting : settingList) {
            adapter.add(new MenuItemModel(0, setting.getTitle()));
        }

        // The dialog needs a FragmentActivity's fragment manager; if the view has no such host,
        // nothing is shown.
        FragmentActivity activity = UiUtils.getFragmentActivity(this);
        if (activity != null) {
            new SimpleReactionContextMenuDialog.Builder(activity)
                    .setAdapter(adapter, new ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            ZMsgProtos.AICConfSetting setting = settingList.get(position);
                            // The item is read again when clicked, because a rebind may have
                            // changed it while the menu was open.
                            if (MMScheduleMeetingImprovementView.this.messageItem != null) {
                                AbsMessageView.MessageBus bus = MMScheduleMeetingImprovementView.this.scheduleMeetingCallback;
                                if (bus != null) {
                                    bus.onMessageAction(MessageItemAction.MessageItemClickOpenAICPannel, new OpenAICPanelParams(setting, MMScheduleMeetingImprovementView.this.messageItem));
                                }
                            }
                        }
                    }).build().show(activity.getSupportFragmentManager(), "BaseReactionContextMenuDialog");
        }
    }

    /**
     * Inflates the card layout, caches the child views, rounds the preview corners, wires the
     * fixed click handlers and fills assetViews. The constructors run it exactly once.
     */
    private void init() {
        setOrientation(VERTICAL);
        // With attachToRoot true, the layout's views become children of this LinearLayout, so the
        // findViewById calls below search this view.
        LayoutInflater.from(getContext()).inflate(R.layout.zm_meeting_schedule_improvement, this);

        titleText = findViewById(R.id.txtMeetingTitle);
        dateTimeView = findViewById(R.id.dateTimeText);
        membersPanel = findViewById(R.id.panelMembers);
        hostAvatar = findViewById(R.id.hostImage);
        hostDivider = findViewById(R.id.hostDevider);
        avatarsPanel = findViewById(R.id.panelAvatars);
        moreCountText = findViewById(R.id.txtMoreCount);
        recordingPreviewLayout = findViewById(R.id.recordingPreviewLayout);
        recordingPreviewImage = findViewById(R.id.recordingPreviewImage);
        playImage = findViewById(R.id.play_img);
        timestampText = findViewById(R.id.timestampText);
        pendingImage = findViewById(R.id.pendingImage);
        pendingText = findViewById(R.id.pendingText);
        attachmentGroup = findViewById(R.id.attachmentGroupView);
        summaryImage = findViewById(R.id.summaryImage);
        recordingImage = findViewById(R.id.recordingImage);
        transcriptImage = findViewById(R.id.transcriptImage);
        attachmentImage = findViewById(R.id.attachmentImage);
        attachmentsText = findViewById(R.id.attachmentsText);
        docLabelText = findViewById(R.id.docLabelText);
        messageText = findViewById(R.id.messageText);
        recordingPreviewDivider = findViewById(R.id.recoredPreviewDivider);
        meetingInfoLayout = findViewById(R.id.meetingInfoLayout);
        recurringLayout = findViewById(R.id.recurringLayout);
        recurringLabel = findViewById(R.id.recurringLabel);
        actionsLayout = findViewById(R.id.actionsViewGroup);
        recordStatusText = findViewById(R.id.recordStatusText);
        shareButton = findViewById(R.id.shareButton);
        aiImage = findViewById(R.id.aiImage);

        if (recordingPreviewImage != null) {
            // The corner radius comes from a stroke dimension. The outline reads the view's
            // current size on each query, and clipToOutline then crops the thumbnail to that
            // rounded rectangle.
            final int cornerRadius = getResources().getDimensionPixelSize(R.dimen.zm_stroke_medium_size);
            recordingPreviewImage.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
                }
            });
            recordingPreviewImage.setClipToOutline(true);
        }

        // A tap anywhere on the card opens the post-meeting details when a bus and meeting info
        // exist. It always reports interaction code 4, even when no action is sent.
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AbsMessageView.MessageBus bus = scheduleMeetingCallback;
                if (bus != null && meetingInfo != null) {
                    bus.onMessageAction(MessageItemAction.ScheduleMeetingShowMeetingDetailsForPostMeeting,
                            new ScheduleMeetingParams(meetingInfo));
                }
                reportCardInteraction(4);
            }
        });

        if (recordingPreviewLayout != null) {
            // A preview tap sends the same details action as the card tap but reports code 3, so
            // the two can be told apart.
            recordingPreviewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AbsMessageView.MessageBus bus = scheduleMeetingCallback;
                    if (bus != null && meetingInfo != null) {
                        bus.onMessageAction(MessageItemAction.ScheduleMeetingShowMeetingDetailsForPostMeeting,
                                new ScheduleMeetingParams(meetingInfo));
                    }
                    reportCardInteraction(3);
                }
            });
            // Gives the preview a single spoken label, set as both text and content description,
            // for accessibility services.
            ViewCompat.setAccessibilityDelegate(recordingPreviewLayout, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(@NonNull View host,
                        @NonNull AccessibilityNodeInfoCompat info) {
                    String description = host.getResources().getString(
                            R.string.zm_im_meeting_card_accessbility_for_recording_play_779254);
                    info.setText(description);
                    info.setContentDescription(description);
                    super.onInitializeAccessibilityNodeInfo(host, info);
                }
            });
        }

        // The recurring row sends ScheduleMeetingShowRecurringTip only when a bus and meeting info
        // exist and the ScheduleMeetingBean built from the info has a non-empty string form. It
        // reports no interaction.
        ZmViewWrapper.forView(recurringLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (scheduleMeetingCallback != null && meetingInfo != null) {
                    ScheduleMeetingBean bean = new ScheduleMeetingBean(meetingInfo);
                    if (!StringUtils.isEmptyOrNull(bean.toString())) {
                        scheduleMeetingCallback.onMessageAction(MessageItemAction.ScheduleMeetingShowRecurringTip,
                                new ScheduleMeetingParams(meetingInfo));
                    }
                }
            }
        });

        // A tap on the summary text also opens details and reports code 5.
        ZmViewWrapper.forText(messageText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AbsMessageView.MessageBus bus = scheduleMeetingCallback;
                if (bus != null && meetingInfo != null) {
                    bus.onMessageAction(MessageItemAction.ScheduleMeetingShowMeetingDetailsForPostMeeting,
                            new ScheduleMeetingParams(meetingInfo));
                }
                reportCardInteraction(5);
            }
        });

        // Summary and recording use the named flags; transcript uses bit 2 and attachments bit 1.
        // Insertion order sets which asset is named first in the description.
        assetViews.put(SUMMARY_FLAG, new Triple<>(summaryImage,
                R.string.zm_im_meeting_card_summary_with_uppercase_823878,
                R.string.zm_im_meeting_card_summary_823878));
        assetViews.put(RECORDING_FLAG, new Triple<>(recordingImage,
                R.string.zm_im_meeting_card_recording_with_uppercase_823878,
                R.string.zm_im_meeting_card_recording_823878));
        assetViews.put(2, new Triple<>(transcriptImage,
                R.string.zm_im_meeting_card_transcript_with_uppercase_823878,
                R.string.zm_im_meeting_card_transcript_823878));
        assetViews.put(1, new Triple<>(attachmentImage,
                R.string.zm_im_meeting_card_attachments_with_uppercase_823878,
                R.string.zm_im_meeting_card_attachments_823878));
    }

    /**
     * Forwards an interaction code, with the item's session id and the meeting id, to
     * ScheduleChannelMeetingMgr. It does nothing unless both the item and the meeting info are
     * bound and the manager exists. Callers use 3 for preview, 4 for card, 5 for summary text, 6
     * for share and 7 for AI button.
     */
    private void reportCardInteraction(int infoFlag) {
        if (this.messageItem != null && this.meetingInfo != null) {
            ScheduleChannelMeetingMgr scheduleChannelMeetingMgr = this.messageItem.getMessengerInst().getScheduleChannelMeetingMgr();
            if (scheduleChannelMeetingMgr != null) {
                scheduleChannelMeetingMgr.monitorMeetingAssetsCardInteraction(infoFlag, this.messageItem.sessionId, this.meetingInfo.getId());
            }
        }
    }

    /**
     * Stores the item and card data, then rebuilds every section. It only stores when the item is
     * null or has no schedule info, so the views keep their earlier content in that case.
     */
    public void bindCard(@Nullable MessageItem messageItem, @NonNull MessageTemplateAssets cardData) {
        this.messageItem = messageItem;
        this.cardData = cardData;
        if (messageItem != null) {
            IMProtos.ScheduleMeetingInfo scheduleMeetingInfo = messageItem.getScheduleMeetingInfo();
            if (scheduleMeetingInfo != null) {
                this.meetingInfo = scheduleMeetingInfo;
                // Meeting type 1 takes the post-meeting title and duration layout; any other type
                // takes the scheduled layout with dates and recurrence.
                if (scheduleMeetingInfo.getMeetingType() == 1L) {
                    new PostMeetingBinder(this).bindMeetingInfo(messageItem, scheduleMeetingInfo, cardData);
                } else {
                    new ScheduledMeetingBinder(this).bindMeetingInfo(messageItem, scheduleMeetingInfo, cardData);
                }
                // The thumbnail type and the asset bits both come from cardData, so preview and
                // icons always match the same assets snapshot.
                updateRecordingCard(cardData, cardData.getAssetsType());
                updateAttendees(messageItem, scheduleMeetingInfo);
                updateAssetIcons(cardData.getAssetsType());
                // The doc label shows only when the summary was edited and the summary is not
                // empty. An unedited summary, or an edited but empty one, hides it.
                int isVisible = (!cardData.isDocSummaryEdited() || StringUtils.isEmptyOrNull(cardData.getSummary())) ? View.GONE : View.VISIBLE;
                ZmViewWrapper.setVisibility(isVisible, docLabelText);
                if (messageText != null) {
                    // An edited summary is drawn bold in the doc-summary color with a view-update
                    // ellipsis link. An unedited one uses plain text, the normal color and the
                    // view-more link.
                    if (cardData.isDocSummaryEdited()) {
                        messageText.setEllipsisText(buildEllipsisText(true));
                        messageText.setTextColor(getContext().getColor(R.color.zm_v2_schedule_meeting_active_text_color_doc_summary));
                        SpannableString text = new SpannableString(StringUtils.safeString(cardData.getSummary()));
                        text.setSpan(new BoldStyleSpan(), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        messageText.setText(text);
                    } else {
                        messageText.setEllipsisText(buildEllipsisText(false));
                        messageText.setTextColor(getContext().getColor(R.color.zm_schedule_meeting_active_text_color));
                        messageText.setText(cardData.getSummary());
                    }
                    // safeString keeps a null summary from reaching the content description. The
                    // text view is hidden when the summary is empty or null.
                    messageText.setContentDescription(StringUtils.safeString(cardData.getSummary()));
                    int textVisibility = StringUtils.isEmptyOrNull(cardData.getSummary()) ? View.GONE : View.VISIBLE;
                    messageText.setVisibility(textVisibility);
                }

                // Sets recordStatusText, actionsLayout and the share button. It must run before
                // the divider check below, which reads actionsLayout's visibility.
                updatePendingAuthorization(cardData, StringUtils.safeString(scheduleMeetingInfo.getHostId()));

                // Replacing the listener on every bind keeps the AI button in step with the
                // current restriction and service state. When hidden, its listener is cleared so a
                // stale one cannot fire.
                if (canShowAiCompanion(messageItem)) {
                    ZmViewWrapper.forView(aiImage).setVisibility(View.VISIBLE).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showAiCompanionSettings();
                            reportCardInteraction(7);
                        }
                    });
                } else {
                    ZmViewWrapper.forView(aiImage).setVisibility(View.GONE).setOnClickListener((View.OnClickListener) null);
                }

                // Set last because it depends on the visibility that the steps above gave
                // messageText, actionsLayout and aiImage. The divider shows if any one of the
                // three is visible.
                if (ZmViewWrapper.isVisible(messageText) || ZmViewWrapper.isVisible(actionsLayout) || ZmViewWrapper.isVisible(aiImage)) {
                    ZmViewWrapper.setVisibility(View.VISIBLE, recordingPreviewDivider);
                } else {
                    ZmViewWrapper.setVisibility(View.GONE, recordingPreviewDivider);
                }
            }
        }
    }

    /**
     * Builds the link shown where the summary is cut off. true gives the view-update label and
     * false gives view-more, both colored over their full length with the template link color.
     */
    @NonNull
    private SpannableString buildEllipsisText(boolean isUpdate) {
        SpannableString text = new SpannableString(getContext().getString(
                isUpdate ? R.string.zm_im_btn_view_update : R.string.zm_btn_view_more));
        int templateLinkColor = ContextCompat.getColor(getContext(), R.color.zm_template_link);
        text.setSpan(new ForegroundColorSpan(templateLinkColor), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return text;
    }

    /**
     * The AI button is allowed only when the messenger instance is not feature-restricted and an
     * IMainService is registered that reports AI companion plus as enabled.
     */
    private boolean canShowAiCompanion(@NonNull MessageItem messageItem) {
        if (messageItem.getMessengerInst().isFeatureRestricted()) {
            return false;
        }

        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService == null) {
            return false;
        }

        return mainService.isAICompanionPlusEnabled();
    }

    /**
     * Fills the host avatar and the attendee strip. The whole panel is hidden only when status bit
     * 0x01 is clear and the attendee list is empty.
     */
    private void updateAttendees(@NonNull MessageItem messageItem, @NonNull IMProtos.ScheduleMeetingInfo meetingInfo) {
        boolean isHostInList = (meetingInfo.getStatus() & 0x01) == 0x01;
        List<String> attendeeList = meetingInfo.getAttendeeListList();
        if (!isHostInList && CollectionUtils.isEmpty(attendeeList)) {
            ZmViewWrapper.setVisibility(GONE, membersPanel);
            return;
        }

        ZmViewWrapper.setVisibility(VISIBLE, membersPanel);
        long totalAttendees = meetingInfo.getAttendeeCount();
        ZmBuddyMetaInfo hostBuddy = null;
        String hostId = meetingInfo.getHostId();
        // The host is taken out of a copy of the list so the list read from meetingInfo is not
        // changed. The host is looked up only when its id is non-empty and present in the list.
        if (!StringUtils.isEmptyOrNull(hostId) && attendeeList.contains(hostId)) {
            hostBuddy = messageItem.getMessengerInst().getBuddyRepository().getBuddyByJid(meetingInfo.getHostId(), false);
            List<String> filteredList = new ArrayList<>(attendeeList);
            filteredList.remove(hostId);
            attendeeList = filteredList;
            // The shown total then excludes the host. For example, an attendee count of 6 that
            // includes the host passes 5 and a five-id list.
            totalAttendees--;
        }
        // The host avatar and its divider show only when the buddy repository returned the host.
        // If the host is absent from the list or unknown, both are hidden.
        if (hostBuddy != null) {
            ZmViewWrapper.setVisibility(VISIBLE, hostAvatar, hostDivider);
            AvatarView.AvatarOptions options = AvatarUtils.buildAvatarOptions(hostBuddy, null);
            if (hostAvatar != null) {
                hostAvatar.setAvatar(options);
                hostAvatar.setFocusable(true);
                hostAvatar.setImportantForAccessibility(ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
                String hostDescription = getContext().getString(
                        R.string.zm_sub_cmc_meeting_card_ax_participant_host_857876, hostBuddy.getScreenName());
                hostAvatar.setContentDescription(hostDescription);
            }
        } else {
            ZmViewWrapper.setVisibility(GONE, hostAvatar, hostDivider);
        }
        // Hands the host-free list and count, with 4 as the last argument, to
        // MMScheduleMeetingView's shared avatar routine. It is skipped if either target view is
        // missing.
        if (avatarsPanel != null && moreCountText != null) {
            MMScheduleMeetingView.showAttendeeAvatars(messageItem.getMessengerInst(), avatarsPanel, moreCountText, attendeeList, totalAttendees,
                    4);
        }
    }

    /**
     * Chooses the preview mode from the local thumbnail type. The flags argument is not read here.
     */
    private void updateRecordingCard(@NonNull MessageTemplateAssets cardData, int flags) {
        switch (cardData.getThumbnailTypeLocal()) {
            // Type 1: a finished recording, shown with the play icon and no pending indicator.
            case 1:
                ZmViewWrapper.setVisibility(VISIBLE, recordingPreviewLayout, playImage);
                ZmViewWrapper.setVisibility(GONE, pendingImage, pendingText);

                // A null URL clears the drawable so the view does not keep an image from an
                // earlier binding. Otherwise the loader shows the recording background while
                // loading and on error.
                if (cardData.getThumbnailUrl() == null) {
                    ZmViewWrapper.forImage(this.recordingPreviewImage).setImageDrawable((Drawable) null);
                } else {
                    if (recordingPreviewImage != null) {
                        new ImageLoader.ImageLoaderBuilder(getContext())
                                .setImageUrl(cardData.getThumbnailUrl())
                                .setPlaceholderRes(R.drawable.zm_bg_schedule_meeting_card_recording_v2)
                                .setErrorRes(R.drawable.zm_bg_schedule_meeting_card_recording_v2)
                                .into(recordingPreviewImage);
                    }
                }
                // The duration stamp, and its spoken form, show only when the thumbnail timestamp
                // is not empty.
                if (StringUtils.isEmptyOrNull(cardData.getThumbnailTs())) {
                    ZmViewWrapper.setVisibility(GONE, timestampText);
                } else {
                    ZmViewWrapper.forText(timestampText).setText(StringUtils.safeString(cardData.getThumbnailTs())).setVisibility(VISIBLE);
                    if (timestampText != null) {
                        String durationDescription = getResources().getString(
                                R.string.zm_im_meeting_card_accessbility_for_recording_duration_779254,
                                StringUtils.safeString(cardData.getThumbnailTs()));
                        this.timestampText.setContentDescription(durationDescription);
                    }
                }
                break;
            // Type 3: the preview area shows the loading image and the recording-in-progress text,
            // with play icon and timestamp hidden.
            case 3:
                ZmViewWrapper.setVisibility(VISIBLE, recordingPreviewLayout, pendingImage, pendingText);
                ZmViewWrapper.setVisibility(GONE, playImage, timestampText);
                ZmViewWrapper.forImage(pendingImage).setImageResource(R.drawable.zm_bg_schedule_meeting_card_recording_loading);
                ZmViewWrapper.forText(pendingText).setText(R.string.zm_im_meeting_card_recording_recording_823878);
                break;
            // Types 0 and 2 hide the whole preview. Any other value matches no case and leaves the
            // preview views as they were.
            case 2:
            case 0:
                ZmViewWrapper.setVisibility(GONE, recordingPreviewLayout);
                break;
        }
    }

    /**
     * Shows each icon whose bits are all set in flags and builds a spoken list of the shown
     * assets. The same text goes into attachmentsText. The group is hidden when no asset is
     * present.
     */
    private void updateAssetIcons(int flags) {
        if (attachmentGroup == null) {
            return;
        }
        StringBuilder accessDesc = new StringBuilder();
        String separator = getResources().getString(R.string.zm_mm_group_names_list_comma);
        for (Map.Entry<Integer, Triple<View, Integer, Integer>> entry : assetViews.entrySet()) {
            Triple<View, Integer, Integer> value = entry.getValue();
            // Entries whose icon view is missing are skipped entirely: not hidden, and left out of
            // the description.
            if (value != null && value.component1() != null) {
                int key = entry.getKey();
                if ((flags & key) == key) {
                    ZmViewWrapper.setVisibility(View.VISIBLE, value.component1());
                    // The first shown asset uses the first-position string; each later one is
                    // added after the separator and a space, using the other string.
                    if (StringUtils.isEmpty(accessDesc)) {
                        accessDesc.append(getResources().getString(value.component2()));
                    } else {
                        accessDesc.append(separator).append(" ").append(getResources().getString(value.component3()));
                    }
                } else {
                    ZmViewWrapper.setVisibility(View.GONE, value.component1());
                }
            }
        }

        if (!StringUtils.isEmpty(accessDesc)) {
            ZmViewWrapper.forView(attachmentGroup).setContentDescription(accessDesc).setVisibility(View.VISIBLE);
            // When two or more assets are listed, the single character at the last separator is
            // replaced by a space plus the and-string. For flags 0x0D, summary, recording and
            // attachments are listed and the separator before attachments becomes the and-word;
            // with one asset the index is -1, so nothing changes.
            int commaIndex = accessDesc.lastIndexOf(separator);
            if (commaIndex > 0) {
                String and = ResourceStringBuilder.appendResourceString(getResources(), R.string.zm_mm_lbl_and_636050,
                        new StringBuilder(" "));
                accessDesc.replace(commaIndex, commaIndex + 1, and);
            }
        } else {
            ZmViewWrapper.setVisibility(View.GONE, attachmentGroup);
        }
        // Runs in both branches. With no assets the text is set to the empty builder, so stale
        // text is cleared.
        ZmViewWrapper.forText(attachmentsText).setText(accessDesc);
    }

    /**
     * Adds one wrap-content ImageView with the given drawable, centered and with a 4 dp right
     * margin, to the end of iconLayout.
     */
    private void addIconView(@NonNull ViewGroup iconLayout, int resId) {
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = UiUtils.dpToPxAppContext(4.0f);
        ImageView icon = new ImageView(iconLayout.getContext());
        icon.setScaleType(ImageView.ScaleType.CENTER);
        icon.setImageResource(resId);
        iconLayout.addView(icon, lp);
    }

    /**
     * Picks the pending-authorization message from the local banner bits, with wording for host or
     * non-host, and shows the share button only for an unrestricted host. With no pending bits,
     * the whole actions row is hidden.
     */
    private void updatePendingAuthorization(@NonNull MessageTemplateAssets cardData, @NonNull String hostId) {
        boolean isHostUser = messageItem != null && messageItem.getMessengerInst().isMyself(hostId);
        // Combined pending needs bits 0x1 and 0x2, or 0x2 and 0x4. Recording-only needs 0x2, or
        // both 0x1 and 0x4. Summary-only needs 0x1 or 0x4. For example 0x3 is combined, 0x2 is
        // recording-only, 0x4 is summary-only, and 0x5 is recording-only.
        boolean isRecordingAndSummaryPending = (cardData.getBannerTypeLocal() & 0x3) == 0x3
                || (cardData.getBannerTypeLocal() & 0x6) == 0x6;
        boolean isRecordingOnlyPending = (cardData.getBannerTypeLocal() & 0x2) == 0x2
                || (cardData.getBannerTypeLocal() & 0x5) == 0x5;
        boolean isSummaryOnlyPending = (cardData.getBannerTypeLocal() & 0x1) == 0x1
                || (cardData.getBannerTypeLocal() & 0x4) == 0x4;

        // The order matters: 0x3 also satisfies the two single tests, so the combined case must be
        // checked first.
        if (isRecordingAndSummaryPending) {
            ZmViewWrapper.forText(recordStatusText).setText(
                    isHostUser ? R.string.zm_im_meeting_card_recording_and_summary_pending_authorization_v3_823878
                            : R.string.zm_im_meeting_card_recording_and_summary_pending_authorization_for_not_host_823878);
        } else if (isRecordingOnlyPending) {
            ZmViewWrapper.forText(recordStatusText).setText(
                    isHostUser ? R.string.zm_im_meeting_card_recording_pending_authorization_v3_823878
                            : R.string.zm_im_meeting_card_recording_pending_authorization_for_not_host_823878);
        } else if (isSummaryOnlyPending) {
            ZmViewWrapper.forText(recordStatusText).setText(
                    isHostUser ? R.string.zm_im_meeting_card_summary_pending_authorization_v3_823878
                            : R.string.zm_im_meeting_card_summary_pending_authorization_for_not_host_823878);
        } else {
            ZmViewWrapper.setVisibility(View.GONE, actionsLayout);
            return;
        }

        ZmViewWrapper.setVisibility(View.VISIBLE, actionsLayout);
        // Even a host gets no share button while the messenger instance is feature-restricted.
        boolean isMeetingLocked = messageItem != null && messageItem.getMessengerInst().isFeatureRestricted();

        int shareButtonVisibility = isHostUser && !isMeetingLocked ? View.VISIBLE : View.GONE;
        ZmViewWrapper.setVisibility(shareButtonVisibility, shareButton);

        if (isHostUser && !isMeetingLocked) {
            // A tap reports code 6, then disables both the button and cardData's flag, so a rebind
            // before the reply still shows it disabled. The request needs a manager and non-empty
            // session and message ids.
            ZmViewWrapper.forText(shareButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reportCardInteraction(6);
                    ZmViewWrapper.forText(shareButton).setEnabled(false);
                    cardData.setEnabled(false);
                    if (messageItem != null && meetingInfo != null) {
                        ScheduleChannelMeetingMgr mgr = messageItem.getMessengerInst().getScheduleChannelMeetingMgr();
                        if (mgr != null && !StringUtils.isEmptyOrNull(messageItem.sessionId) && !StringUtils.isEmptyOrNull(messageItem.messageId)) {
                            // The mask comes from the two single-asset tests; for a 0x3 banner
                            // both are true, which gives 0x0E.
                            int shareFlags = computeShareFlags(isRecordingOnlyPending, isSummaryOnlyPending);
                            mgr.requestShareMeetingAssets(shareFlags, messageItem.sessionId,
                                    StringUtils.safeString(meetingInfo.getId()), messageItem.messageId);
                        }
                    }
                }
            }).setEnabled(cardData.isEnabled());
        } else {
            ZmViewWrapper.forText(shareButton).setOnClickListener((View.OnClickListener) null);
        }
    }

    /**
     * Resolves the host's display name through the messenger's buddy lookup. It returns null for a
     * null id, a missing messenger or an unknown buddy.
     */
    @Nullable
    private String getHostName(@NonNull MessageItem messageItem, @Nullable String hostId) {
        if (hostId == null) {
            return null;
        }
        ZoomMessenger messenger = messageItem.getMessengerInst().getZoomMessenger();
        if (messenger == null) {
            return null;
        }
        ZoomBuddy buddy = messenger.getBuddyWithJID(hostId);
        if (buddy == null) {
            return null;
        }
        return BuddyNameHelper.getBuddyDisplayName(buddy, null, false);
    }

    /**
     * Registration is tied to the window: the listener is added on attach and removed on detach,
     * so a detached card receives no share results.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ScheduleChannelMeetingUICallback.getInstance().addListener(scheduleListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ScheduleChannelMeetingUICallback.getInstance().removeListener(scheduleListener);
    }

    /**
     * The bus is read only when tapped, so setting it after bindCard still takes effect.
     */
    public void setScheduleMeetingCallback(@Nullable AbsMessageView.MessageBus callback) {
        this.scheduleMeetingCallback = callback;
    }

    /**
     * Created when the object is built, before init runs, so it exists by the time
     * onAttachedToWindow registers it.
     */
    private final ScheduleChannelMeetingUICallback.IZoomScheduleChannelMeetingUIListener scheduleListener =
            new ScheduleChannelMeetingUICallback.SimpleScheduleChannelMeetingUIListener() {
                @Override
                public void OnRequestShareMeetingAssets(@Nullable ZMsgProtos.ShareMeetingAssetsSimpleInfo info,
                        @Nullable String errorCode, boolean success) {
                    super.OnRequestShareMeetingAssets(info, errorCode, success);
                    // Acts only on a failed reply whose session and message ids both match the
                    // bound item. It then re-enables the button and cardData's flag so the host
                    // can retry. A successful reply changes nothing here.
                    if (messageItem != null && cardData != null && info != null
                            && StringUtils.isSameString(messageItem.sessionId, info.getSessionId())
                            && StringUtils.isSameString(messageItem.messageId, info.getMessageId()) && !success) {
                        ZmViewWrapper.forText(shareButton).setEnabled(true);
                        cardData.setEnabled(true);
                    }
                }
            };

    /**
     * Binds a meeting that has already happened: the title joins the topic and the formatted start
     * time, and the time row shows the real duration.
     */
    public static class PostMeetingBinder extends CardBinder {
        public PostMeetingBinder(@NonNull MMScheduleMeetingImprovementView ownerView) {
            super(ownerView);
        }

        @Override
        public void bindMeetingInfo(@NonNull MessageItem messageItem, @NonNull IMProtos.ScheduleMeetingInfo meetingInfo,
                @NonNull MessageTemplateAssets cardData) {
            // A non-empty topic is followed by " - " before the time, for example "Weekly sync -
            // <today>,<time>". An empty topic leaves only the time. The same text becomes the
            // card's content description.
            StringBuilder titleHeader = new StringBuilder();
            if (!StringUtils.isEmptyOrNull(meetingInfo.getTopic())) {
                titleHeader.append(meetingInfo.getTopic()).append(" - ");
            }
            titleHeader.append(formatStartTime(meetingInfo.getStartedTime()));
            ZmViewWrapper.forText(ownerView.titleText).setText(titleHeader).setVisibility(View.VISIBLE);
            ZmViewWrapper.forView(ownerView).setContentDescription(titleHeader);

            // Post-meeting cards never show the recurring row.
            ZmViewWrapper.setVisibility(View.GONE, ownerView.recurringLayout, ownerView.dateTimeView);

            String formattedDuration = DateTimeFormatter2.formatDuration(meetingInfo.getRealDuration());
            // The date-time view then shows the real duration, formatted by DateTimeFormatter2,
            // instead of a scheduled range.
            ZmViewWrapper.forText(ownerView.dateTimeView).setText(formattedDuration).setVisibility(View.VISIBLE);
        }

        /**
         * Formats the start time relative to now: the today or yesterday label plus a comma and
         * the time; otherwise weekday, abbreviated date and time, with the year dropped in the
         * current year and shown for other years.
         */
        private String formatStartTime(long startTime) {
            StringBuilder timeText = new StringBuilder();
            long currentTime = System.currentTimeMillis();
            // Yesterday is tested as the day that contains the moment exactly 86,400,000 ms, or 24
            // hours, before now.
            long yesterdayTime = currentTime - 86400000L;
            if (DateTimeFormatter2.isSameDay(startTime, currentTime)) {
                timeText.append(getContext().getString(R.string.zm_lbl_today_196942));
                timeText.append(",");
                timeText.append(DateUtils.formatDateTime(getContext(), startTime, DateUtils.FORMAT_SHOW_TIME));
            } else if (DateTimeFormatter2.isSameDay(startTime, yesterdayTime)) {
                timeText.append(getContext().getString(R.string.zm_lbl_yesterday_196942));
                timeText.append(",");
                timeText.append(DateUtils.formatDateTime(getContext(), startTime, DateUtils.FORMAT_SHOW_TIME));
            } else if (DateTimeFormatter2.isSameYear(startTime, currentTime)) {
                timeText.append(DateUtils.formatDateTime(getContext(), startTime,
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_TIME));
            } else {
                timeText.append(DateUtils.formatDateTime(getContext(), startTime,
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_TIME));
            }
            return timeText.toString();
        }
    }

    /**
     * Binds a meeting that has not yet happened: the title, then either the recurring row or the
     * date row with a time range.
     */
    public static class ScheduledMeetingBinder extends CardBinder {
        public ScheduledMeetingBinder(@NonNull MMScheduleMeetingImprovementView ownerView) {
            super(ownerView);
        }

        @Override
        public void bindMeetingInfo(@NonNull MessageItem messageItem, @NonNull IMProtos.ScheduleMeetingInfo meetingInfo,
                @NonNull MessageTemplateAssets cardData) {
            // An empty or null topic hides the title and is still used as the card's content
            // description.
            String title = meetingInfo.getTopic();
            ZmViewWrapper.forText(ownerView.titleText).setText(title).setVisibility(
                    StringUtils.isEmptyOrNull(title) ? View.GONE : View.VISIBLE);
            ZmViewWrapper.forView(ownerView).setContentDescription(title);

            // Recurring meeting types, and any start time of zero or less, go to the recurring
            // row, which formatTimeRange fills. The date row is hidden.
            if (isRecurringType(meetingInfo) || meetingInfo.getStartTime() <= 0) {
                CharSequence recurringTime = formatTimeRange(meetingInfo.getStartTime(), meetingInfo.getEndTime());
                ZmViewWrapper.setVisibility(View.GONE, ownerView.dateTimeView);
                ZmViewWrapper.forView(ownerView.recurringLayout).setVisibility(View.VISIBLE).setContentDescription(recurringTime);
                ZmViewWrapper.forText(ownerView.recurringLabel).setText(recurringTime);
            } else {
                ZmViewWrapper.setVisibility(View.GONE, ownerView.recurringLayout);

                String dateLabel;

                // Recurring type -1, or status bit 0x10, gives the full start date. Any other
                // value gives short start and end dates joined by " - ".
                if (meetingInfo.getRecurringType() == -1) {
                    dateLabel = DateTimeFormatter2.formatDate(getContext(), meetingInfo.getStartTime());
                } else if ((meetingInfo.getStatus() & 0x10) == 0x10) {
                    dateLabel = DateTimeFormatter2.formatDate(getContext(), meetingInfo.getStartTime());
                } else {
                    dateLabel = DateTimeFormatter2.formatShortDate(getContext(), meetingInfo.getStartTime()) + " - "
                            + DateTimeFormatter2.formatShortDate(getContext(), meetingInfo.getEndTime());
                }

                String startTimeText = DateTimeFormatter2.formatTime(getContext(), meetingInfo.getStartTime());
                // An end time of zero or less gives an empty end, so the range shows only the
                // start time; otherwise both are joined with the duration format string.
                String endTimeText = meetingInfo.getEndTime() <= 0 ? ""
                        : DateTimeFormatter2.formatTime(getContext(), meetingInfo.getEndTime());

                ZmViewWrapper.forText(ownerView.dateTimeView).setVisibility(View.VISIBLE);
                if (ownerView.dateTimeView != null) {
                    String timeRange = StringUtils.isEmptyOrNull(endTimeText) ? startTimeText
                            : getContext().getString(R.string.zm_time_duration_format_287600, startTimeText, endTimeText);
                    ownerView.dateTimeView.setDateTime(dateLabel, timeRange);
                }
            }
        }

        /**
         * Meeting types 3 and 8 count as recurring.
         */
        private boolean isRecurringType(@NonNull IMProtos.ScheduleMeetingInfo meetingInfo) {
            long type = meetingInfo.getMeetingType();
            return type == 3 || type == 8;
        }

        /**
         * With start zero or less it returns the recurring label. With end zero or less it returns
         * "date, time". On the same day it returns "date, start - end"; otherwise the full date
         * and time for both sides.
         */
        @NonNull
        private CharSequence formatTimeRange(long startTime, long endTime) {
            if (startTime <= 0) {
                return ownerView.getContext().getString(R.string.zm_schedule_meeting_recurring_397534);
            }
            if (endTime <= 0) {
                return DateTimeFormatter2.formatDate(getContext(), startTime) + ", "
                        + DateTimeFormatter2.formatTime(getContext(), startTime);
            }
            StringBuilder rangeText = new StringBuilder();
            if (DateTimeFormatter2.isSameDay(startTime, endTime)) {
                return rangeText.append(DateTimeFormatter2.formatDate(getContext(), startTime))
                        .append(", ")
                        .append(DateTimeFormatter2.formatTime(getContext(), startTime))
                        .append(" - ")
                        .append(DateTimeFormatter2.formatTime(getContext(), endTime));
            } else {
                return rangeText.append(DateTimeFormatter2.formatDate(getContext(), startTime) + ", "
                        + DateTimeFormatter2.formatTime(getContext(), startTime))
                        .append(" - ")
                        .append(DateTimeFormatter2.formatDate(getContext(), endTime) + ", "
                                + DateTimeFormatter2.formatTime(getContext(), endTime));
            }
        }
    }

    /**
     * Base class that fills title and time for one card kind. Subclasses reach the owning view's
     * private child fields through ownerView, because they are nested classes.
     */
    public abstract static class CardBinder {
        @NonNull
        protected final MMScheduleMeetingImprovementView ownerView;

        public CardBinder(@NonNull MMScheduleMeetingImprovementView view) {
            this.ownerView = view;
        }

        public abstract void bindMeetingInfo(@NonNull MessageItem messageItem, @NonNull IMProtos.ScheduleMeetingInfo meetingInfo,
                @NonNull MessageTemplateAssets cardData);

        /**
         * Delegates to the owning view so subclasses can resolve strings and formats.
         */
        public Context getContext() {
            return ownerView.getContext();
        }
    }
}
