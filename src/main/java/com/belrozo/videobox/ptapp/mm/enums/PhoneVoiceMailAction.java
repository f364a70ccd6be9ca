/*
 * Codes voicemail actions as None 0, Create 1 and Delete 2, so an unassigned int reads as None.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface PhoneVoiceMailAction {
    public static final int PhoneVoiceMailAction_None   = 0;
    public static final int PhoneVoiceMailAction_Create = 1;
    public static final int PhoneVoiceMailAction_Delete = 2;
}
