/*
 * Int identifiers for individual settings, numbered from 0 to 7 without gaps. These are keys that
 * pick a setting, not the values of the settings, so each identifier must stay unique.
 */
package com.belrozo.videobox.ptapp.enums;

public interface SettingsID {
    final static int SupressGroupAddRemoveNotifications = 0;
    final static int AllowToSendMultipleDestinations = 1;
    final static int BlockDisplayLimitedBanner = 2;
    final static int MentionNotInChannelEnhancement = 3;
    final static int DisableChannelInstantMeeting = 4;
    final static int EnableChannelInstantMeetingOnlyOwnerAndAdmin = 5;
    final static int EnableChannelCanAddExternalByDefault = 6;
    final static int EnableDeepInviteLinkV4 = 7;
}
