/*
 * Codes for how a UUI string is displayed: none, hardcoded, or from UUI.
 */
package com.belrozo.videobox.confapp.enums;

public interface UuiStrDisplayedType {
    int kUuiStrDisplayed_None = 0;
    int kUuiStrDisplayed_Hardcode = 1;
    int kUuiStrDisplayed_FromUui = 2;
}
