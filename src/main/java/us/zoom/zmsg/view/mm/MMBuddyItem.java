package us.zoom.zmsg.view.mm;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import us.zoom.uicommon.widget.recyclerview.AdapterItem;

/**
 * A contact (or group) row of the contact pickers: its id, chat id, name, email and the kind of
 * account it is. Rows sort by name (sortKey), falling back to the email.
 */
public abstract class MMBuddyItem implements AdapterItem {
    @Nullable
    protected String itemId;
    @Nullable
    protected String buddyJid;
    @Nullable
    protected String screenName;
    @Nullable
    protected String email;
    @Nullable
    protected String sortKey;
    protected boolean isDeactivated;
    protected boolean isRobot;
    protected boolean isAuditRobot;
    protected boolean needToShowAddExternalUserLayout;

    /** The row's id: the contact's chat id for contacts. */
    @Nullable
    public String getItemId() {
        return itemId;
    }

    @Nullable
    public String getBuddyJid() {
        return buddyJid;
    }

    @Nullable
    public String getScreenName() {
        return screenName;
    }

    /** Also the sort key: rows are ordered by name. */
    public void setScreenName(@Nullable String screenName) {
        this.screenName = screenName;
        this.sortKey = TextUtils.isEmpty(screenName) ? email : screenName;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    public void setEmail(@Nullable String email) {
        this.email = email;
        if (TextUtils.isEmpty(screenName)) {
            this.sortKey = email;
        }
    }

    @Nullable
    @Override
    public String getSortKey() {
        return sortKey;
    }

    public boolean isDeactivated() {
        return isDeactivated;
    }

    public boolean isRobot() {
        return isRobot;
    }

    public boolean isAuditRobot() {
        return isAuditRobot;
    }

    /** Whether the row offers adding an external contact (share an invite link) instead. */
    public boolean isNeedToShowAddExternalUserLayout() {
        return needToShowAddExternalUserLayout;
    }

    public void setNeedToShowAddExternalUserLayout(boolean needToShowAddExternalUserLayout) {
        this.needToShowAddExternalUserLayout = needToShowAddExternalUserLayout;
    }
}
