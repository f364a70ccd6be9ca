package us.zoom.zmsg.view;

import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.richtext.toolbar.ZMRichTextToolbar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import us.zoom.zmsg.msgapp.model.AtNotInChannelSpan;
import us.zoom.zmsg.msgapp.model.AtSpan;
import us.zoom.zmsg.msgapp.model.AtSpanInfo;
import us.zoom.zmsg.msgapp.model.BuddySpan;

/**
 * The chat compose box's text field. While the code itself rewrites the text (a suggestion shown in
 * grey, then taken or dropped) it is marked as updating, so text watchers can tell that change from
 * the user's typing.
 */
public class CommandEditText extends AppCompatEditText {

    private boolean updating;
    @Nullable
    private String sessionId;
    @Nullable
    private String threadId;
    private boolean disableHyperLink;
    @Nullable
    private ZMRichTextToolbar toolbar;
    @Nullable
    private ContentListener contentListener;

    public CommandEditText(Context context) {
        super(context);
    }

    public CommandEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommandEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Marks the start (true) or end (false) of a change the code makes to the text. */
    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    /** Whether the code is changing the text right now (not the user). */
    public boolean isUpdating() {
        return updating;
    }

    /** The text, never null (an empty text when the field has none yet). */
    @NonNull
    @Override
    public Editable getText() {
        Editable text = super.getText();
        return text != null ? text : Editable.Factory.getInstance().newEditable("");
    }

    /** The chat session the box writes to. */
    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(@Nullable String sessionId) {
        this.sessionId = sessionId;
    }

    /** The thread the box replies in, or null for the session itself. */
    @Nullable
    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(@Nullable String threadId) {
        this.threadId = threadId;
    }

    /**
     * The mentions of one kind in [text], in text order: 2 @-mentions (AtSpan), 3 buddy links
     * (BuddySpan), 5 mentions of someone not in the channel (AtNotInChannelSpan).
     */
    @NonNull
    public List<AtSpanInfo> getTextCommand(@Nullable Editable text, int type) {
        List<AtSpanInfo> result = new ArrayList<>();
        if (text == null || text.length() == 0) {
            return result;
        }
        Class<?> kind;
        if (type == 2) {
            kind = AtSpan.class;
        } else if (type == 3) {
            kind = BuddySpan.class;
        } else if (type == 5) {
            kind = AtNotInChannelSpan.class;
        } else {
            return result;
        }
        Object[] spans = text.getSpans(0, text.length(), kind);
        Arrays.sort(spans, Comparator.comparingInt(text::getSpanStart));
        for (Object span : spans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            if (start < 0 || end < start) {
                continue;
            }
            String covered = text.subSequence(start, end).toString();
            String jid;
            String label;
            if (span instanceof AtSpan) {
                jid = ((AtSpan) span).jId;
                label = ((AtSpan) span).label;
            } else if (span instanceof BuddySpan) {
                jid = ((BuddySpan) span).buddyJid;
                label = ((BuddySpan) span).atText;
            } else {
                jid = ((AtNotInChannelSpan) span).jId;
                label = ((AtNotInChannelSpan) span).label;
            }
            result.add(new AtSpanInfo(type, start, end, covered, jid, label));
        }
        return result;
    }

    /** Whether [text] is typed as a slash command ("/name ...") for the session [sessionId]. */
    public boolean hasPlainTextCommand(@Nullable Editable text, @Nullable String sessionId) {
        if (text == null || sessionId == null || sessionId.isEmpty()) {
            return false;
        }
        String plain = text.toString().trim();
        return plain.length() > 1 && plain.charAt(0) == '/';
    }

    /** Turns recognising typed links as hyperlinks off (true) or on. */
    public void setIsDisableHyperLink(boolean disableHyperLink) {
        this.disableHyperLink = disableHyperLink;
    }

    public boolean isDisableHyperLink() {
        return disableHyperLink;
    }

    /** Binds the rich text toolbar to this field, so its items style this text. */
    public void setToolbar(@Nullable ZMRichTextToolbar toolbar) {
        this.toolbar = toolbar;
        if (toolbar != null) {
            toolbar.setEditText(this);
        }
    }

    @Nullable
    public ZMRichTextToolbar getToolbar() {
        return toolbar;
    }

    /** A toolbar item changed: the text is redrawn with the styles now in force. */
    public void onToolbarLayoutChanged() {
        invalidate();
    }

    /** Ends any code-made change in progress, so the next edits count as the user's. */
    public void resetState() {
        updating = false;
    }

    public void setContentListener(@Nullable ContentListener contentListener) {
        this.contentListener = contentListener;
    }

    /** With a content listener set, images the keyboard commits are handed to it. */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (connection == null || contentListener == null) {
            return connection;
        }
        EditorInfoCompat.setContentMimeTypes(outAttrs, new String[] {"image/*"});
        return InputConnectionCompat.createWrapper(connection, outAttrs, (info, flags, opts) -> {
            ContentListener listener = contentListener;
            if (listener == null) {
                return false;
            }
            if ((flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                try {
                    info.requestPermission();
                } catch (Exception e) {
                    return false;
                }
            }
            listener.onCommitContent(info.getContentUri(), info.getDescription());
            return true;
        });
    }

    /** Told of command changes in the text and of content the keyboard commits. */
    public interface ContentListener {
        void onCommandChanged(int type);

        void onCommitContent(@NonNull Uri uri, @NonNull ClipDescription description);
    }

    /** How a text is sent: as a new message of the session, or as a reply in the input's thread. */
    public enum SendMsgType {
        TEXT,
        REPLY
    }
}
