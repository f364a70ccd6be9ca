/*
 * Int codes for who may start an instant meeting in a channel, numbered from 0 to 2.
 */
package com.belrozo.videobox.ptapp.enums;

public interface WhoCanChannelInstantMeeting {
    final static int WhoCanChannelInstantMeeting_EveryOne = 0;
    final static int WhoCanChannelInstantMeeting_Disable = 1;
    final static int WhoCanChannelInstantMeeting_OwnerAdmin = 2;
}
