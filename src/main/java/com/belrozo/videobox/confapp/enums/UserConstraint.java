/*
 * Codes naming user constraints: values 0 to 15 exclude a kind of user, values 16 to 21 include
 * one.
 */
package com.belrozo.videobox.confapp.enums;

public interface UserConstraint {
    int ExcludeWaitRoom = 0;
    int ExcludeAttendeeCanTalk = 1;
    int ExcludeAttendeeNotTalk = 2;
    int ExcludePureCallInUser = 3;
    int ExcludeVirtualAssistant = 4;
    int ExcludeCompanionModeWithParent = 5;
    int ExcludePSLProducer = 6;
    int ExcludeVirtualUser = 7;
    int ExcludeMultiStreamVideo = 8;
    int ExcludeSupportAlphaMode = 9;
    int ExcludeSupportShareMultiObj = 10;
    int ExcludeBO = 11;
    int ExcludeGR = 12;
    int ExcludeNewBO = 13;
    int ExcludeSpots = 14;
    int ExcludePBO = 15;

    /**
     * Inclusion codes continue the same numbering instead of restarting, so every constraint has a
     * distinct value.
     */
    int IncludeSdkClient = 16;
    int IncludeNDIBroadcasting = 17;
    int IncludeConfAppUser = 18;
    int IncludeBO = 19;
    int IncludeSpeechToBoUser = 20;
    int IncludeUnencrypted = 21;
}
