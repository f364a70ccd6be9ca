/*
 * Fixed details come in through the constructor, while the unread flag and preview text can change
 * after construction through their setters. The session id is stored in ChatChannelItem, and
 * getSessionId turns a missing one into an empty string for callers that need a non-null value.
 */
package us.zoom.zmsg.view.mm;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;

/**
 * A locally created session listed among the chats (a channel being set up, an external consent
 * request): its kind, title, account name, time, icon, unread flag and preview text.
 */
public class HcpEntity extends ChatChannelItem {
    @Nullable
    private final String sessionType;
    @Nullable
    private final String title;
    private final long timeStamp;
    @Nullable
    private final String accName;
    @DrawableRes
    private final int iconRes;
    /**
     * False until setUnread is called.
     */
    private boolean unread;
    @Nullable
    private CharSequence messageText;

    public HcpEntity(@NonNull MessengerInstance messengerInst, @NonNull NavigationComponent navigation,
            @Nullable String sessionType, @Nullable String title, @NonNull String sessionId, long timeStamp,
            @Nullable String accName, @DrawableRes int iconRes) {
        super(messengerInst, navigation);
        this.sessionType = sessionType;
        this.title = title;
        this.timeStamp = timeStamp;
        this.accName = accName;
        this.iconRes = iconRes;
        // Stored through the superclass, so its own getter and any caller working with
        // ChatChannelItem see the same id.
        setSessionId(sessionId);
    }

    /** Never null: the session is made with its id. */
    @NonNull
    @Override
    public String getSessionId() {
        String sessionId = super.getSessionId();
        // Falls back to the empty string rather than null if the superclass holds no id.
        return sessionId != null ? sessionId : "";
    }

    @Nullable
    public String getSessionType() {
        return sessionType;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    @Nullable
    public String getAccName() {
        return accName;
    }

    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    @Nullable
    public CharSequence getMessageText() {
        return messageText;
    }

    public void setMessageText(@Nullable CharSequence messageText) {
        this.messageText = messageText;
    }
}
