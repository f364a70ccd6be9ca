/*
 * Renders a collapsible preview card for a deep link shown under a chat message. showLinkPreview
 * asks the deep-link manager to decode the link and registers a one-shot decode listener; its
 * callback records the decoded session and message ids, and updatePreview then fills the card
 * either from the decoded channel's group data or from the linked message, which fetchMessage
 * reads locally or requests as thread data before handing it to showChatPreview and
 * showMessagePreview. The card starts hidden and is made visible only by the branches that fill
 * it. onGroupUpdated uses the recorded ids to redraw, and a static set of session ids, shared by
 * every instance, suppresses previews for those sessions. Child views are bound only by inflate,
 * so an instance built through a constructor alone makes showLinkPreview return at once.
 */
package com.belrozo.videobox.view.mm.message;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI;
import com.belrozo.videobox.ptapp.IMProtos;
import us.zoom.zmsg.ptapp.trigger.ThreadDataProvider;
import us.zoom.zmsg.ptapp.callback.ThreadDataUI;
import us.zoom.zimmsg.single.ThreadDataUISingleton;
import com.belrozo.videobox.ptapp.mm.DeepLinkV2Manager;
import us.zoom.zmsg.model.GroupAction;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import com.belrozo.videobox.view.ZMGifView;
import us.zoom.zmsg.model.MMZoomFile;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.FileRestrictionUtils;
import us.zoom.proguard.GifImageLoader;
import us.zoom.zmsg.util.ImageLoader;
import us.zoom.proguard.MessengerProvider;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.proguard.PreviewUpdateEvent;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.TimeFormatUtils;
import us.zoom.uicommon.widget.view.ZMImageButton;
import us.zoom.videomeetings.R;

/**
 * Each instance previews one link at a time; calling showLinkPreview again replaces the stored
 * link and host session and starts a new decode.
 */
public class PreviewDeepLinkView extends LinearLayout {
    /**
     * Raw link as given to showLinkPreview; it is followed on click and re-decoded on group
     * updates, and while it is null or empty both onPreviewClick and onGroupUpdated do nothing.
     */
    @Nullable
    private String link;
    /**
     * Session of the chat that hosts the link, not the session the link points to; it is the id
     * posted in PreviewUpdateEvent.
     */
    @Nullable
    private String sessionId;

    @Nullable
    private ConstraintLayout layout;
    @Nullable
    private ImageView previewTypeIcon;
    @Nullable
    private TextView previewTypeText;
    @Nullable
    private TextView previewTitle;
    @Nullable
    private TextView previewSender;
    @Nullable
    private TextView description;
    @Nullable
    private ZMGifView imagePreview;
    @Nullable
    private TextView fileName;

    @Nullable
    private ZMImageButton collapseButton;
    @Nullable
    private ConstraintLayout collapseLayout;

    /**
     * Session id reported by the decode callback, matched against group updates in onGroupUpdated;
     * it stays null until the first decode arrives.
     */
    @Nullable
    private String decodedSessionId = null;
    /**
     * Message id reported by the decode callback; an empty value means the link targets a channel
     * rather than a message.
     */
    @Nullable
    private String decodedMessageId = null;

    // Sessions that received a group action of type 4; no preview is shown for them.
    private static final ConcurrentHashMap<String, String> handledSessionIds = new ConcurrentHashMap<String, String>();

    /**
     * These constructors do not bind child views, so every field stays null and areViewsReady
     * fails; build instances through inflate.
     */
    public PreviewDeepLinkView(Context context) {
        super(context);
    }

    public PreviewDeepLinkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewDeepLinkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates with no parent, so the layout's root element must be this class for the cast to
     * succeed; bindViews runs before the view is returned, which is what the other methods rely
     * on.
     */
    public static PreviewDeepLinkView inflate(@NonNull Context context) {
        PreviewDeepLinkView view = (PreviewDeepLinkView) View.inflate(context, R.layout.zm_mm_message_preview_deeplink_item, null);
        view.bindViews();
        return view;
    }

    /**
     * Looks up every child once; the click listeners are set only when all of them are found,
     * which is why toggleCollapse and onPreviewClick can use the fields without their own null
     * checks.
     */
    private void bindViews() {
        layout = (ConstraintLayout) findViewById(R.id.layout);
        previewTypeIcon = (ImageView) findViewById(R.id.preview_type);
        previewTypeText = (TextView) findViewById(R.id.preview_type_text);
        previewTitle = (TextView) findViewById(R.id.preview_title);
        previewSender = (TextView) findViewById(R.id.preview_sender);
        description = (TextView) findViewById(R.id.description);
        imagePreview = (ZMGifView) findViewById(R.id.image_preview);
        fileName = (TextView) findViewById(R.id.file_name);
        collapseLayout = (ConstraintLayout) findViewById(R.id.collapse_layout);
        collapseButton = (ZMImageButton) findViewById(R.id.collapse_button);

        // If any child is missing, the view keeps its inflated state, gets no listeners, and every
        // later call guarded by areViewsReady becomes a no-op.
        if (!areViewsReady()) return;

        // Hides the card and each optional part so nothing shows until a decode result fills it;
        // collapseLayout keeps its inflated visibility, which toggleCollapse reads as the starting
        // state.
        layout.setVisibility(GONE);
        previewTypeIcon.setVisibility(GONE);
        previewTypeText.setVisibility(GONE);
        previewTitle.setVisibility(GONE);
        previewSender.setVisibility(GONE);
        description.setVisibility(GONE);
        imagePreview.setVisibility(GONE);
        fileName.setVisibility(GONE);

        // The click follows the raw stored link rather than the decoded ids, so it works even when
        // no decode result has arrived.
        layout.setOnClickListener(this::onPreviewClick);

        collapseButton.setOnClickListener(this::toggleCollapse);
    }

    /**
     * Shared guard for every method that touches child views; showChatPreview skips it because it
     * is only reached through updatePreview, which has already checked.
     */
    private boolean areViewsReady() {
        return layout != null &&
               previewTypeIcon != null &&
               previewTypeText != null &&
               previewTitle != null &&
               previewSender != null &&
               description != null &&
               imagePreview != null &&
               fileName != null &&
               collapseButton != null &&
               collapseLayout != null;
    }

    /**
     * Does nothing until showLinkPreview has stored a link, or when the messenger or its deep-link
     * manager is unavailable.
     */
    private void onPreviewClick(View view) {
        if (StringUtils.isEmptyOrNull(link)) return;

        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        DeepLinkV2Manager deepLinkV2Manager = zoomMessenger != null ? zoomMessenger.getDeepLinkManager() : null;
        if (deepLinkV2Manager != null) deepLinkV2Manager.followLink(link);
    }

    /**
     * Called from outside for any group change; groupId is compared with the decoded session, not
     * the host session, so only previews that point into that group react.
     */
    public void onGroupUpdated(
        @NonNull final String groupId,
        @NonNull final String deletedMessageId,
        boolean isDeleted,
        boolean isDisbanded,
        @Nullable final GroupAction groupAction) {
        // Returns before touching the shared map, so only previews with a link and a valid view
        // record group actions.
        if (StringUtils.isEmptyOrNull(link) || DensityUtil.isViewInvalid(this)) return;

        // The map is updated for any group carrying an action, even one this preview does not
        // point to; since it is static, the change affects every preview of that session. Values
        // are always empty strings, so only the keys matter.
        if (groupAction != null) {
            if (groupAction.getActionType() == 4) {
                handledSessionIds.put(groupId, "");
            } else {
                handledSessionIds.remove(groupId);
            }
        }

        // Refreshes group info only when the disbanded group is the one this link decoded to; the
        // id passed comes from the action, which may differ from groupId.
        if (isDisbanded && groupAction != null && StringUtils.isSameString(decodedSessionId, groupId)) {
            ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
            if (zoomMessenger != null) zoomMessenger.refreshGroupInfo(groupAction.getGroupId());
        }

        // Removes the local copy only when both the session and the deleted message match the
        // decoded pair, so deleting other messages in the same group leaves it alone.
        if (isDeleted && StringUtils.isSameString(decodedSessionId, groupId) && StringUtils.isSameString(decodedMessageId, deletedMessageId)) {
            ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
            ZoomChatSession sessionById = zoomMessenger != null ? zoomMessenger.getSessionById(groupId) : null;
            if (sessionById != null) {
                sessionById.deleteLocalMessage(deletedMessageId);
            }
        }

        // Redraws when the update names the decoded session and either the decoded message or no
        // message at all. Example with decoded ids g1 and m1: update (g1, m1) or (g1, "") redraws,
        // while (g1, m2) or (g2, m1) does not. The redraw decodes the stored link again with the
        // stored host session.
        if ((StringUtils.isSameString(decodedSessionId, groupId) && StringUtils.isSameString(decodedMessageId, deletedMessageId))
            || (StringUtils.isSameString(decodedSessionId, groupId) && StringUtils.isEmptyOrNull(deletedMessageId))) {
            showLinkPreview(sessionId, link);
        }
    }

    /**
     * Stores the link before any guard past areViewsReady, so a click can follow it even if
     * decoding cannot start. Results arrive asynchronously through the decode listener, not
     * through this call.
     */
    public void showLinkPreview(@Nullable String sessionId, @NonNull String link) {
        if (!areViewsReady()) return;

        this.link = link;
        this.sessionId = sessionId;

        // Handed to the listener so that a pending decode reaches this view only weakly.
        final WeakReference<PreviewDeepLinkView> weakView = new WeakReference<>(this);

        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        DeepLinkV2Manager deepLinkV2Manager = zoomMessenger != null ? zoomMessenger.getDeepLinkManager() : null;
        // Without a deep-link manager nothing is decoded and the card stays hidden.
        if (deepLinkV2Manager == null) return;

        // The value returned here is what identifies the matching callback, since the listener
        // receives results for every decoded link.
        final String decodedLink = deepLinkV2Manager.decodeLink(link);
        DeepLinkV2ManagerUI.getInstance().addDecodeListener(createDecodeListener(weakView, decodedLink));
    }

    // Built in a static method so the listener reaches the view only through weakView; an
    // anonymous class made in showLinkPreview would hold the view through its outer reference.
    @NonNull
    private static DeepLinkV2ManagerUI.IDeepLinkV2ManagerUIDecodeListener createDecodeListener(
        @NonNull final WeakReference<PreviewDeepLinkView> weakView, final String decodedLink) {
        // One listener is created per showLinkPreview call and is added to a shared singleton, so
        // several previews can have listeners pending at once.
        return new DeepLinkV2ManagerUI.IDeepLinkV2ManagerUIDecodeListener() {
            @Override
            public void onDecodeCallback(
                final String link,
                final String title,
                final String sessionId,
                final String messageId,
                final long messageTime,
                final int errorCode) {
                // Callbacks for other links pass through untouched and leave this listener
                // registered.
                if (!StringUtils.isSameString(link, decodedLink)) return;

                // Removed on the first match, so each decode updates the view at most once; a
                // later redraw registers a new listener.
                DeepLinkV2ManagerUI.getInstance().removeDecodeListener(this);

                // The view is held weakly so a pending decode does not keep a detached view alive.
                // If it has been collected, nothing is stored or drawn.
                PreviewDeepLinkView view = weakView.get();
                if (view == null) return;

                // Stored before drawing so onGroupUpdated can match later updates against these
                // ids even if updatePreview returns early.
                view.decodedSessionId = sessionId;
                view.decodedMessageId = messageId;
                view.updatePreview(sessionId, messageId, messageTime);
            }
        };
    }

    /**
     * Chooses the card's content from the decoded ids: a message preview when messageId is set;
     * otherwise a chat, public-channel or private-channel card from the group's data; otherwise
     * the card is hidden.
     */
    private void updatePreview(
        @Nullable String sessionId,
        @Nullable String messageId,
        long messageTime) {
        if (!areViewsReady()) return;

        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        ZoomGroup group = zoomMessenger != null ? zoomMessenger.getGroupById(sessionId) : null;
        ZoomBuddy myself = zoomMessenger != null ? zoomMessenger.getMyself() : null;
        ThreadDataProvider threadDataProvider = zoomMessenger != null ? zoomMessenger.getThreadDataProvider() : null;
        // Missing own jid, messenger, thread provider or session leaves the card in whatever state
        // it had, without hiding it.
        if (StringUtils.isEmptyOrNull(myself != null ? myself.getJid() : null) || zoomMessenger == null || threadDataProvider == null || sessionId == null) return;
        // Sessions in the shared map, and sessions this client does not know, are hidden rather
        // than shown as empty cards.
        if (handledSessionIds.containsKey(sessionId) || zoomMessenger.getSessionById(sessionId) == null) {
            setUnknownPreview(messageId);
            return;
        }

        if (!StringUtils.isEmptyOrNull(messageId)) {
            // showChatPreview is passed as the callback and may run later, after a remote
            // thread-data response.
            fetchMessage(sessionId, messageId, messageTime, this::showChatPreview);
        } else if (group != null && !group.isRoom()) {
            String desc = "";
            if (group.isPersistentMeetingGroup()) {
                previewTypeIcon.setPadding(0, 0, DensityUtil.dip2px(getContext(), 4.0F), 0);
                if (group.isPMCRecurring()) {
                    previewTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.zm_deeplink_preview_type_recurring_pmc));
                } else {
                    previewTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.zm_deeplink_preview_type_pmc));
                }
            } else {
                previewTypeIcon.setPadding(0, 0, 0, 0);
                previewTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.zm_deeplink_preview_type_muc));
            }
            previewTypeText.setText(R.string.zm_deeplink_preview_channel_type_chat_380105);
            previewSender.setText(group.getGroupName());
            previewSender.setVisibility(VISIBLE);
            String groupDesc = group.getGroupDesc();
            if (!StringUtils.isEmptyOrNull(groupDesc)) {
                description.setText(groupDesc);
                description.setVisibility(VISIBLE);
                desc = groupDesc;
            }
            previewTypeIcon.setVisibility(VISIBLE);
            previewTypeText.setVisibility(VISIBLE);
            layout.setVisibility(VISIBLE);
            // Texts are read back from the views so the spoken description matches what is shown;
            // desc stays empty when the group has no description.
            setAccessibility(previewTypeText.getText().toString(), previewSender.getText().toString(), desc);
        } else if (group != null && group.isRoom() && group.isPublicRoom()) {
            String desc = "";
            previewTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.zm_deeplink_preview_type_public));
            previewTypeText.setText(getResources().getString(R.string.zm_deeplink_preview_channel_type_public_380105));
            previewTitle.setText(group.getGroupName());
            previewTitle.setVisibility(VISIBLE);
            String groupDesc = group.getGroupDesc();
            if (!StringUtils.isEmptyOrNull(groupDesc)) {
                description.setText(groupDesc);
                description.setVisibility(VISIBLE);
                desc = groupDesc;
            }
            previewTypeIcon.setVisibility(VISIBLE);
            previewTypeText.setVisibility(VISIBLE);
            layout.setVisibility(VISIBLE);
            setAccessibility(previewTypeText.getText().toString(), previewTitle.getText().toString(), desc);
        } else if (group != null && group.isRoom() && !group.isPublicRoom()) {
            String desc = "";
            previewTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.zm_deeplink_preview_type_private));
            previewTypeText.setText(getResources().getString(StringUtils.isEmptyOrNull(messageId) ? R.string.zm_deeplink_preview_channel_type_private_380105 : R.string.zm_deeplink_preview_message_type_private_380105));
            previewTitle.setText(group.getGroupName());
            previewTitle.setVisibility(VISIBLE);
            String groupDesc = group.getGroupDesc();
            if (!StringUtils.isEmptyOrNull(groupDesc)) {
                description.setText(groupDesc);
                description.setVisibility(VISIBLE);
                desc = groupDesc;
            }
            previewTypeIcon.setVisibility(VISIBLE);
            previewTypeText.setVisibility(VISIBLE);
            layout.setVisibility(VISIBLE);
            setAccessibility(previewTypeText.getText().toString(), previewTitle.getText().toString(), desc);
        } else {
            setUnknownPreview(messageId);
        }
    }

    /**
     * Joins a heading string with each part on its own line, each followed by a newline. Example:
     * parts ("Chat", "Team", "") give heading, "Chat", "Team" and an empty line. The text goes on
     * the type icon, not on the card.
     */
    private void setAccessibility(@Nullable String... desc) {
        if (!areViewsReady()) return;

        StringBuilder sb = new StringBuilder(getResources().getString(R.string.zm_deeplink_preview_accessibility_head_380105));
        sb.append("\n");
        // desc is null only if a caller passes a null array explicitly; a call with no arguments
        // yields an empty array.
        if (desc != null) {
            for (String s : desc) {
                sb.append(s);
                sb.append("\n");
            }
        }
        previewTypeIcon.setContentDescription(sb.toString());
    }

    /**
     * Hides the whole card; the child views keep their last contents and visibility.
     */
    private void setUnknownPreview(@Nullable String messageId) {
        if (!areViewsReady()) return;

        layout.setVisibility(GONE);
    }

    /**
     * Fills the card from the fetched message; receives null when the message could not be loaded
     * or its session is suppressed.
     */
    private void showChatPreview(ZoomMessage message) {
        previewTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.zm_deeplink_preview_type_chat));
        description.setVisibility(VISIBLE);
        previewSender.setVisibility(VISIBLE);
        // A missing or deleted-thread message still shows the card, with a fixed "no message" text
        // in place of sender and body, and with image, file name and description hidden.
        if (message == null || message.IsDeletedThread()) {
            previewTypeText.setText(R.string.zm_deeplink_preview_message_type_chat_380105);
            previewSender.setText(R.string.zm_deeplink_preview_no_message_380105);
            description.setVisibility(GONE);
            imagePreview.setVisibility(GONE);
            fileName.setVisibility(GONE);
            setAccessibility(previewTypeText.getText().toString(), previewSender.getText().toString());
        } else {
            // The server time goes through Calendar.getTime(), so the sender line shows the Date's
            // default toString form in the device time zone.
            Calendar destinationCalendar = Calendar.getInstance();
            long serverTimeInMills = message.getServerSideTime();
            destinationCalendar.setTimeInMillis(serverTimeInMills);
            previewTypeText.setText(getResources().getString(R.string.zm_deeplink_preview_message_type_chat_380105));
            previewSender.setText(String.format("%s (%s)", message.getSenderName(), destinationCalendar.getTime()));
            // Sets the body text that showMessagePreview later reads to decide whether the
            // description stays visible.
            setDescription(message);
            setAccessibility(previewTypeText.getText().toString(), previewSender.getText().toString(), description.getText().toString());
        }
        previewTypeIcon.setVisibility(VISIBLE);
        previewTypeText.setVisibility(VISIBLE);
        layout.setVisibility(VISIBLE);
    }

    /**
     * For message type 60 it builds a multi-line text from the schedule info; any other type shows
     * the plain body.
     */
    private void setDescription(@Nullable ZoomMessage message) {
        Context ctx = PreviewDeepLinkView.this.getContext();
        if (!areViewsReady() || ctx == null || message == null) return;

        if (message.getMessageType() == 60) {
            String dateString = "";
            String timeString = "";
            String msgBody = "";
            IMProtos.ScheduleMeetingInfo scheduleMeetingInfo = message.getScheduleMeetingInfo();
            if (scheduleMeetingInfo != null) {
                long startTime = scheduleMeetingInfo.getStartTime();
                long endTime = scheduleMeetingInfo.getEndTime();
                // Both times zero selects the fixed recurring text as the date line, with no time
                // line.
                if (startTime == 0 && endTime == 0) {
                    dateString = getContext().getString(R.string.zm_schedule_meeting_recurring_397534);
                } else {
                    dateString = TimeFormatUtils.formatDate(ctx, startTime);
                    timeString = getContext().getString(R.string.zm_schedule_meeting_duration_311995,
                                                        TimeFormatUtils.formatTime(ctx, startTime),
                                                        TimeFormatUtils.formatTime(ctx, endTime),
                                                        TimeFormatUtils.formatDuration(ctx, (double) startTime, (double) endTime));
                }
                msgBody = scheduleMeetingInfo.getTopic();
            }

            SpannableStringBuilder ss = new SpannableStringBuilder();
            if (!StringUtils.isEmptyOrNull(dateString)) ss.append(dateString).append("\n");
            if (!StringUtils.isEmptyOrNull(timeString)) ss.append(timeString).append("\n");
            if (!StringUtils.isEmptyOrNull(msgBody)) {
                // Start of the topic is the length of the lines already appended, each plus its
                // newline. Example: a 10-character date and a 20-character time line give start 11
                // + 21 = 32 and end 32 plus the topic length, so only the topic is bold.
                int start = (StringUtils.isEmptyOrNull(dateString) ? 0 : dateString.length() + 1) + (StringUtils.isEmptyOrNull(timeString) ? 0 : timeString.length() + 1);
                int end = start + msgBody.length();
                ss.append(msgBody);
                ss.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // With no schedule info every part is empty, so the description becomes empty and
            // showMessagePreview hides it.
            description.setText(ss, TextView.BufferType.SPANNABLE);
        } else {
            description.setText(message.getBody());
        }
    }

    /**
     * Calls back with the message, or with null for a suppressed session; it returns without
     * calling back when ids, thread provider or request result are missing, leaving the card as it
     * was.
     */
    private void fetchMessage(
        @Nullable String sessionId,
        @Nullable String messageId,
        long messageTime,
        @NonNull final MessageCallback callback) {
        if (sessionId == null || messageId == null) return;
        if (handledSessionIds.containsKey(sessionId)) {
            callback.onMessage(null);
            return;
        }

        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        ThreadDataProvider threadDataProvider = zoomMessenger != null ? zoomMessenger.getThreadDataProvider() : null;
        if (threadDataProvider == null) return;

        // A locally cached message is used at once, with no network request.
        ZoomMessage message = threadDataProvider.getMessagePtr(sessionId, messageId);
        if (message != null) {
            // The callback runs before showMessagePreview so the description text that
            // showMessagePreview reads has already been set.
            callback.onMessage(message);

            showMessagePreview(message, sessionId);
            return;
        }

        // The returned result carries the request id that the response listener matches on.
        final IMProtos.ThreadDataResult requestResult = threadDataProvider.getThreadData(sessionId, 1, messageId, messageTime, 1);
        if (requestResult == null) return;

        // The listener is registered on a shared singleton and receives every thread-data
        // response.
        ThreadDataUISingleton.getInstance().addListener(new ThreadDataUI.SimpleThreadDataUIListener() {
            @Override
            public void OnGetThreadData(IMProtos.ThreadDataResult result) {
                super.OnGetThreadData(result);
                // Responses to other requests are ignored and leave this listener registered.
                if (!StringUtils.isSameString(requestResult.getXmsReqId(), result.getXmsReqId())) return;

                ThreadDataUISingleton.getInstance().removeListener(this);
                // The message is read again after the response; if it is still missing, the
                // callback gets null and the card shows the "no message" state.
                ZoomMessage message = threadDataProvider.getMessagePtr(sessionId, messageId);
                callback.onMessage(message);
                if (message != null) showMessagePreview(message, sessionId);
            }
        });
    }

    /**
     * Adds media under a message preview: a GIF for type 12, or a picture and file-name line drawn
     * from the message's files for other types.
     */
    private void showMessagePreview(@NonNull ZoomMessage message, @NonNull String sessionId) {
        if (!areViewsReady()) return;

        if (!StringUtils.isEmptyOrNull(this.sessionId)) {
            // Posted with the host session id whenever a message preview is drawn, before any
            // media is known.
            EventBus.getDefault().post(new PreviewUpdateEvent(this.sessionId));
        }
        imagePreview.setVisibility(GONE);
        fileName.setVisibility(GONE);
        CharSequence desc = description.getText();
        // For the listed types, or an empty body, the description line is hidden even though
        // showChatPreview made it visible.
        if (message.getMessageType() == 10 ||
            message.getMessageType() == 1 ||
            message.getMessageType() == 5 ||
            message.getMessageType() == 6 ||
            message.getMessageType() == 1 ||
            message.getMessageType() == 15 ||
            StringUtils.isEmptyText(desc)) {
            description.setVisibility(GONE);
        }
        if (message.getMessageType() == 12) {
            ZoomMessenger mZoomMessenger = MessengerProvider.getZoomMessenger();
            IMProtos.GiphyMsgInfo giphyMsgInfo = null;
            if (mZoomMessenger != null) {
                giphyMsgInfo = mZoomMessenger.getGiphyInfo(message.getGiphyID());
            }
            // Without GIF info the method returns with the description still visible and no image.
            if (giphyMsgInfo == null) {
                return;
            }

            String bigPath = giphyMsgInfo.getBigPicPath();
            String localFilePath = giphyMsgInfo.getLocalPath();
            // The big picture is preferred over the local file; if neither exists, a download is
            // requested and no image is shown on this pass.
            if (FileUtils.fileExists(bigPath)) {
                imagePreview.setGifResourse(bigPath);
                imagePreview.setVisibility(VISIBLE);
            } else if (FileUtils.fileExists(localFilePath)) {
                imagePreview.setGifResourse(localFilePath);
                imagePreview.setVisibility(VISIBLE);
            } else {
                mZoomMessenger.checkGiphyAutoDownload(getContext(), sessionId, message.getGiphyID(), false);
            }
            description.setVisibility(GONE);
        } else {
            List<MMZoomFile> mmFiles = message.getAllMMZoomFiles();
            if (mmFiles == null || CollectionUtils.isEmpty(mmFiles)) {
                return;
            }

            int previewPictureNumber = 0;
            int previewPictureIndex = 0;
            int displayFileNumber = 0;
            String displayName = "";
            boolean isFileRestriction = false;
            // Counts files in two groups: pictures (file types 5, 1 and 4) and named files (every
            // other type, or any restricted file). Example: types 1, 7, 4 give two pictures and
            // one named file, shown as "(3 Files)"; types 1 and 7 load the picture and show the
            // type-7 file's name.
            for (MMZoomFile mmZoomFile : mmFiles) {
                final int messageType = message.getMessageType();
                final int fileType = mmZoomFile.getFileType();
                if (!FileRestrictionUtils.isFileAllowed((FragmentActivity) null, mmZoomFile.getWebID())) {
                    // We don't show the image preview when restricted the file type.
                    if (messageType == 4 ||
                        messageType == 10 ||
                        messageType == 6 ||
                        messageType == 27) {
                        // Once set, this flag stays true for the remaining files of the loop, so
                        // they are all counted as named files.
                        isFileRestriction = true;
                    }
                }

                if (isFileRestriction ||
                    (fileType != 5 &&
                     fileType != 1 &&
                     fileType != 4)) {
                    if (fileName != null) {
                        ++displayFileNumber;
                        if (displayFileNumber == 1) {
                            // Only the first named file's name is kept; with more than one file
                            // the count text replaces it.
                            displayName = isFileRestriction ? getContext().getString(R.string.zm_mm_retriction_disable_file_311833) : mmZoomFile.getFileName();
                        }
                    }
                    continue;
                }

                ++previewPictureNumber;
                if (previewPictureNumber == 1) {
                    // Records the file's own index, not its position in the list;
                    // loadPicturePreview uses it as both.
                    previewPictureIndex = (int) mmZoomFile.getFileIndex();
                }
            }

            // A picture is loaded only when exactly one picture exists; several pictures are
            // folded into the file count instead.
            if (previewPictureNumber == 1) {
                ZoomMessenger mZoomMessenger = MessengerProvider.getZoomMessenger();
                ZoomChatSession mSession = null;
                if (mZoomMessenger != null) {
                    mSession = mZoomMessenger.getSessionById(sessionId);
                }
                if (mSession != null) {
                    if ((!message.couldReallySupport()
                         || message.getPMCUnsupportMessageType() == 0)) {
                        mSession.checkAutoDownloadForMessage(message.getMessageID());
                    }
                }
                if (imagePreview != null) {
                    loadPicturePreview(imagePreview, message, previewPictureIndex);
                }
            } else if (previewPictureNumber > 1) {
                displayFileNumber += previewPictureNumber;
            }

            // fileName stays hidden when there are no named files and at most one picture.
            if (displayFileNumber > 0) {
                if (fileName != null) {
                    fileName.setVisibility(VISIBLE);
                    if (displayFileNumber == 1) {
                        fileName.setText(displayName);
                    } else {
                        String showText = String.format("(%d Files)", displayFileNumber);
                        fileName.setText(showText);
                    }
                }
            }
        }
    }

    /**
     * Runs from the delayed retry; re-reading the message by id avoids reusing an object that may
     * have changed since the first attempt.
     */
    private void retryPicturePreview(
        String groupId,
        String messageId,
        WeakReference<ZMGifView> weakView,
        int pictureIndex) {
        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        ThreadDataProvider threadDataProvider = zoomMessenger != null ? zoomMessenger.getThreadDataProvider() : null;
        ZoomMessage _message = threadDataProvider != null ? threadDataProvider.getMessagePtr(groupId, messageId) : null;
        ZMGifView textureView = weakView.get();
        // Skips the retry when the message is gone, the view has been collected, or the view is
        // already visible because an earlier load succeeded.
        if (_message == null || textureView == null || textureView.getVisibility() == VISIBLE) return;

        // This can schedule another retry whenever the loader again reports an empty path, so
        // retries repeat once a second under those conditions.
        loadPicturePreview(textureView, _message, pictureIndex);
    }

    /**
     * Picks a preview path for one picture and hands it to the GIF loader, whose callback decides
     * between showing it and retrying.
     */
    private void loadPicturePreview(@NonNull ZMGifView textureView, @NonNull ZoomMessage _message,
                                    final int pictureIndex) {
        final String groupId = _message.getGroupID();
        final String messageId = _message.getMessageID();
        if (DensityUtil.isViewInvalid(textureView) || StringUtils.isEmptyOrNull(messageId)) return;

        final WeakReference<ZMGifView> weakView = new WeakReference<>(textureView);
        String imagePath = _message.getPicturePreviewPath(pictureIndex);
        // Falls back to the attachment preview path of the file at that list position; the size
        // check keeps an index past the list's end from throwing.
        if (StringUtils.isEmptyOrNull(imagePath)) {
            final List<MMZoomFile> mmFiles = _message.getAllMMZoomFiles();
            if (mmFiles != null && mmFiles.size() > pictureIndex) {
                final MMZoomFile mmZoomFile = mmFiles.get(pictureIndex);
                imagePath = mmZoomFile.getAttachmentPreviewPath();
            }
        }
        // With no path from either source nothing is loaded and no retry is scheduled.
        if (StringUtils.isEmptyOrNull(imagePath)) return;

        // Ids are captured here instead of the message so the callback and any retry can look the
        // message up again.
        GifImageLoader.loadImage(getContext(), textureView, imagePath, DensityUtil.dip2px(getContext(), 200.0F),
                         R.drawable.zm_image_placeholder, (imageView, path) ->
                             onPicturePreviewLoaded(groupId, messageId, weakView, pictureIndex, imageView, path));
    }

    /**
     * Completes a picture load: an empty path schedules a retry, anything else is drawn into the
     * view returned by the loader.
     */
    private void onPicturePreviewLoaded(
        String sessionId,
        String messageId,
        WeakReference<ZMGifView> weakView,
        final int pictureIndex,
        ImageView view,
        String imagePath) {
        if (StringUtils.isEmptyOrNull(imagePath)) {
            // The preview is not available yet; try again after a second.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> retryPicturePreview(sessionId, messageId, weakView, pictureIndex), 1000L);
            return;
        }

        // Posted again once the image is drawn, since the card's height changes when the picture
        // appears.
        if (!StringUtils.isEmptyOrNull(this.sessionId)) {
            EventBus.getDefault().post(new PreviewUpdateEvent(this.sessionId));
        }
        // The error drawable covers a path that turns out to be unreadable, so no retry is
        // scheduled at this point.
        ImageLoader.builder(view.getContext()).setImageUrl(imagePath)
                                .setPlaceholderRes(R.drawable.zm_image_placeholder)
                                .setErrorRes(R.drawable.zm_image_download_error).into(view);
        view.setVisibility(VISIBLE);
    }

    /**
     * Reads the current state from collapseLayout's visibility instead of a stored flag; the
     * button turns to 270 degrees when collapsing and back to 0 when expanding, over 200 ms.
     */
    private void toggleCollapse(View view) {
        if (collapseLayout.getVisibility() == VISIBLE) {
            collapseLayout.setVisibility(GONE);
            collapseButton.animate().setDuration(200).rotation(270);
        } else {
            collapseLayout.setVisibility(VISIBLE);
            collapseButton.animate().setDuration(200).rotation(0);
        }
    }

    /**
     * Receives null when the message cannot be loaded or its session is suppressed; fetchMessage
     * may call it synchronously or from a later thread-data response.
     */
    public interface MessageCallback {
        void onMessage(@Nullable ZoomMessage message);
    }
}
