/*
 * Int codes that record where an invite came from, numbered from 0 to 7 with 0 for unknown.
 */
package com.belrozo.videobox.ptapp.enums;

public interface InviteSource {
    final static int inviteSource_unknown = 0;
    final static int inviteSource_Email = 1;
    final static int inviteSource_ContactRecommand = 2;
    final static int inviteSource_ProfileCard = 3;
    final static int inviteSource_ProfileCardInChannel = 4;
    final static int inviteSource_ProfileCardInMeeting = 5;
    final static int inviteSource_ProfileCardInPhoneTab = 6;
    final static int inviteSource_ChannelMemberList = 7;

}
