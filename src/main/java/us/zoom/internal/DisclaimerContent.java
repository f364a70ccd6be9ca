/*
 * Holds the data of one reminder shown to the user: its type, an optional list of types, title,
 * text, whether it blocks, and an action type. The UI object is kept only by weak reference, so
 * holding this object does not keep the UI alive. getDisclaimerUI returns null and logs an error
 * when that reference is missing or the UI has been collected. Setters let the title, content,
 * type list, flags and UI reference change after construction.
 */
package us.zoom.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

import com.belrozo.videobox.conference.helper.ConfHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.sdk.ActionType;
import us.zoom.sdk.IReminderHelper;
import us.zoom.sdk.IReminderHelper.ReminderType;

public class DisclaimerContent<T> implements IReminderHelper.IReminderContent {
    private static final String TAG = "DisclaimerContentImpl";

    private ReminderType reminderType;
    private List<ReminderType> multiTypes;
    private String title;
    private String content;
    private boolean blocking;
    private String extraInfo;
    /**
     * Weak, so the garbage collector may clear it; readers go through getDisclaimerUI for the null
     * checks.
     */
    private WeakReference<T> uiRef;
    /**
     * Null until setFlags is called, hence the nullable getter.
     */
    private Set<String> flags;
    /**
     * Created in both constructors, so getHelper never returns null.
     */
    private final ReminderEventLog helper;

    /**
     * Stays NONE unless the five-argument constructor sees a private-mode meeting reminder.
     */
    private ActionType actionType = ActionType.ACTION_TYPE_NONE;

    /**
     * Takes an explicit list of types and never changes the action type from NONE.
     */
    public DisclaimerContent(ReminderType reminderType, List<ReminderType> multiTypes, String title, String content, boolean blocking, T uiRef) {
        helper = new ReminderEventLog();
        this.reminderType = reminderType;
        this.multiTypes = multiTypes;
        this.title = title;
        this.content = content;
        this.blocking = blocking;
        this.uiRef = new WeakReference<>(uiRef);
    }

    /**
     * Leaves multiTypes null until setMultiReminderTypes is called.
     */
    public DisclaimerContent(ReminderType reminderType, String title, String content, boolean blocking, T uiRef) {
        helper = new ReminderEventLog();
        this.reminderType = reminderType;
        this.title = title;
        this.content = content;
        this.blocking = blocking;
        this.uiRef = new WeakReference<>(uiRef);
        // For a private-mode meeting reminder the action follows the login state: a logged-in user
        // gets SWITCH_ACCOUNT, anyone else gets SIGN_IN.
        if (reminderType == ReminderType.TYPE_JOIN_PRIVATE_MODE_MEETING_REMINDER) {
            if (ConfHelper.isLoggedIn()) {
                actionType = ActionType.ACTION_TYPE_NEED_SWITCH_ACCOUNT;
            } else {
                actionType = ActionType.ACTION_TYPE_NEED_SIGN_IN;
            }
        }
    }

    @Override
    public ActionType getActionType() {
        return actionType;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public ReminderType getType() {
        return reminderType;
    }

    @Override
    public boolean isBlocking() {
        return blocking;
    }

    @Override
    public List<ReminderType> getMultiReminderTypes() {
        return multiTypes;
    }

    @Nullable
    public Set<String> getFlags() {
        return flags;
    }

    public T getDisclaimerUI() {
        // Both constructors set a reference, so this is null only after setUiRef(null).
        if (uiRef == null) {
            LogHelper.error(TAG, "getDisclaimerUI null");
            return null;
        }
        // get returns null once the UI object has been collected.
        T ui = uiRef.get();
        if (ui == null) {
            LogHelper.error(TAG, "getDisclaimerUI fail for gc");
            return null;
        }

        return ui;
    }

    @NonNull
    public ReminderEventLog getHelper() {
        return helper;
    }

    public void setMultiReminderTypes(List<ReminderType> multiReminderTypes) {
        this.multiTypes = multiReminderTypes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUiRef(WeakReference<T> uiRef) {
        this.uiRef = uiRef;
    }

    public void setFlags(Set<String> flags) {
        this.flags = flags;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }
}
