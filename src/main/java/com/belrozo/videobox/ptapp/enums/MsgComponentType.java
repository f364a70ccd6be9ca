/*
 * Bit flags for the parts a message can carry. Each constant takes one bit, so a message's parts
 * are stored in one int with OR and read back with a mask. For example, MeetingCard | Attachment
 * gives 3, and (value & MsgComponentType_Attachment) != 0 tests for the attachment.
 */
package com.belrozo.videobox.ptapp.enums;

/**
 * Bit flags; values can be combined.
 */
public interface MsgComponentType {
    final static public int MsgComponentType_None = 0;
    final static public int MsgComponentType_MeetingCard = 0x0001;
    final static public int MsgComponentType_Attachment = 0x0002;
    final static public int MsgComponentType_Email = 0x0004;
    final static public int MsgComponentType_IsTriggerByUser = 0x0008;
    final static public int MsgComponentType_IsLinkUnfurlingV2 = 0x0010;
    final static public int MsgComponentType_Recording = 0x0020;
    final static public int MsgComponentType_Summary = 0x0040;
    /**
     * Transcript skips to 0x0100, and the bit in between, 0x0080, is taken by Assets below.
     * Together the flags fill bits 0 to 9 with no gaps, so all of them combined give 0x3FF (1023).
     */
    final static public int MsgComponentType_Transcript = 0x0100;
    final static public int MsgComponentType_CMCAttachments = 0x0200;
    final static public int MsgComponentType_Assets = 0x0080;
}
