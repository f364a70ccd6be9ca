/*
 * Plain holder of channel settings carried alongside the contact-selection parameters; all fields
 * are public and read or written directly, with no logic.
 */
package us.zoom.zimmsg.contacts.select.param;

import androidx.annotation.Nullable;

import us.zoom.business.model.SelectContactsParamter;

public class MMSelectForChannelParam extends SelectContactsParamter {

    @Nullable
    public String classificationId;
    @Nullable
    public String createGroupName;
    public boolean isAccessHistory;

    public boolean isPostByAdmin = false;

    public boolean isAllowEveryoneToReply = false;

    public boolean isAtAllDisabled = false;

    public boolean isAtAllRestrictedToAdmins = false;
    /**
     * Integer codes this class does not interpret; each starts at 0, like the boolean flags above
     * start at false.
     */
    public int whoCanUseWorkFlow = 0;
    public int whoCanAddAppInChat = 0;
    public int whoCanEditTabs = 0;

    /**
     * whether start channel instant now is enabled for current channel
     */
    public boolean isInstantMeetingOptionEnable = true;
    public int whoCanChannelInstantMeeting = 0;
}
