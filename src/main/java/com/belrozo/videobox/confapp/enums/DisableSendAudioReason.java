/*
 * Bit flags naming why sending audio is disabled; reasons combine with bitwise OR, and zero means
 * no reason applies.
 */
package com.belrozo.videobox.confapp.enums;

public interface DisableSendAudioReason {
    int DisableSendAudioByNone = 0;
    int DisableSendAudioByInGreenRoom = 1;
    int DisableSendAudioByHostPermission = 1 << 1;
    int DisableSendAudioByNoPrivilege = 1 << 2;
    int DisableSendAudioByUnconfirmedDisclaimers = 1 << 3;
    int DisableSendAudioByIsSignLanguageInterpreter = 1 << 4;
    int DisableSendAudioByNewBO = 1 << 5;
    int DisableSendAudioBySpots = 1 << 6;
    int DisableSendAudioByPBO = 1 << 7;
    int DisableSendAudioByExplicitAIC = 1 << 8;
}
