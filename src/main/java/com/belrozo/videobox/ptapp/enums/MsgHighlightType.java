/*
 * Int codes for the kinds of highlighted text in a message.
 */
package com.belrozo.videobox.ptapp.enums;

public interface MsgHighlightType {
    final static public int MsgHighlightType_CommonUrl = 0 ;
    final static public int MsgHighlightType_NumberLink = 1 ;
    final static public int MsgHighlightType_Email = 2 ;
    /**
     * None is -1, which lies outside the 0 to 2 range used by the real kinds.
     */
    final static public int MsgHighlightType_None = -1 ;
}
