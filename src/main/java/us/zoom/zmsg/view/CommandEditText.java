package us.zoom.zmsg.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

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
}
