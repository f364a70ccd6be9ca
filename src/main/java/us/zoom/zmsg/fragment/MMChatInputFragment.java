package us.zoom.zmsg.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.MessengerProvider;
import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.zmsg.model.ThreadStateCallback;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.CommandEditText;

/**
 * Message compose box of a chat; its session, thread and default text come in its arguments
 * ("sessionId", "threadId", "defaultMessage").
 */
public abstract class MMChatInputFragment extends ZMFragment {

    @Nullable
    private CharSequence inputText;
    @Nullable
    private String inputHint;
    @Nullable
    private ThreadStateCallback performanceEvent;

    @Nullable
    public String getSessionId() {
        Bundle args = getArguments();
        return args == null ? null : args.getString("sessionId");
    }

    @Nullable
    public String getThreadId() {
        Bundle args = getArguments();
        return args == null ? null : args.getString("threadId");
    }

    /** The text in the box; before anything is typed, the default text of the arguments. */
    @Nullable
    public String getInputText() {
        if (inputText != null) {
            return inputText.toString();
        }
        Bundle args = getArguments();
        return args == null ? null : args.getString("defaultMessage");
    }

    public void setInputText(@Nullable String text) {
        inputText = text;
    }

    /** Puts the text of a message being edited in the box. */
    public void setEditText(@Nullable CharSequence text) {
        inputText = text;
    }

    @Nullable
    public String getInputHint() {
        return inputHint;
    }

    public void setInputHint(@Nullable String hint) {
        inputHint = hint;
    }

    /** Appends a mention of the contact ("@name ") to the text in the box. */
    public void addMention(@NonNull ZmBuddyMetaInfo buddy) {
        String current = StringUtils.safeString(getInputText());
        inputText = current + "@" + StringUtils.safeString(buddy.getScreenName()) + " ";
    }

    /** Replaces the text in the box with an add-on's slash command and its command text. */
    public void insertAddOnCommand(@Nullable String slashCommand, @Nullable String command) {
        if (StringUtils.isEmptyOrNull(slashCommand)) {
            return;
        }
        inputText = StringUtils.isEmptyOrNull(command) ? slashCommand + " " : slashCommand + " " + command;
    }

    /**
     * Whether nothing can be typed: no messenger, or the session of the box is unknown to it. With
     * showBlackScreenWithSafeCondition a box that is not added counts as disabled too.
     */
    public boolean isInputDisabled(boolean showBlackScreenWithSafeCondition) {
        if (showBlackScreenWithSafeCondition && !isAdded()) {
            return true;
        }
        ZoomMessenger messenger = MessengerProvider.getZoomMessenger();
        return messenger == null || messenger.getSessionById(getSessionId()) == null;
    }

    /** Shows the draft in the box; an empty draft leaves the current text. */
    public void updateDraft(@Nullable String draftText, boolean clearExisting) {
        if (!StringUtils.isEmptyOrNull(draftText)) {
            inputText = draftText;
        } else if (clearExisting) {
            inputText = null;
        }
    }

    /**
     * Sends the text to the box's session, as a reply in its thread for SendMsgType.REPLY. A sent
     * text empties the box, erases the draft of the session or thread and starts the timing record
     * of the message. Returns whether the message was sent.
     */
    public boolean sendText(@Nullable CharSequence text, @Nullable String draft,
            @NonNull CommandEditText.SendMsgType sendMsgType) {
        if (text == null || StringUtils.isEmptyOrNull(text.toString().trim())) {
            return false;
        }
        ZoomMessenger messenger = MessengerProvider.getZoomMessenger();
        String sessionId = getSessionId();
        if (messenger == null || sessionId == null) {
            return false;
        }
        ZoomChatSession session = messenger.getSessionById(sessionId);
        if (session == null) {
            return false;
        }
        boolean isGroup = session.isGroup();
        boolean isReply = sendMsgType == CommandEditText.SendMsgType.REPLY && !StringUtils.isEmptyOrNull(getThreadId());
        String threadId = isReply ? getThreadId() : null;
        long startTime = System.currentTimeMillis();
        String messageId = messenger.sendText(isGroup ? sessionId : null, isGroup ? null : sessionId, text,
                false, null, null, false, null, threadId, isReply, null, false);
        if (messageId == null) {
            return false;
        }
        performanceEvent = new ThreadStateCallback(startTime);
        inputText = null;
        if (draft != null && messenger.getDraftMessageMgr() != null) {
            messenger.getDraftMessageMgr().eraseMessageDrafts(draft);
        }
        return true;
    }

    /** The timing record of the last sent message, until it is reported. */
    @Nullable
    public ThreadStateCallback getPerformanceEvent() {
        return performanceEvent;
    }

    public void resetPerformanceEvent() {
        performanceEvent = null;
    }
}
