/*
 * Int codes for the state of a session ID, numbered from 0 to 3 with 0 for none.
 */
package com.belrozo.videobox.ptapp.enums;

public interface ZoomSessionIDCurrentState {
    final static public int ZoomSessionIDCurrentState_None = 0;
    final static public int ZoomSessionIDCurrentState_Good = 1;
    /**
     * WillExpired comes between Good and Expired.
     */
    final static public int ZoomSessionIDCurrentState_WillExpired = 2;
    final static public int ZoomSessionIDCurrentState_Expired = 3;
}
