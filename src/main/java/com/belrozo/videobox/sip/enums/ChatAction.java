/*
 * Constants 2, 1 and 0 declared without modifiers, which interface fields make implicitly public
 * static final.
 */
package com.belrozo.videobox.sip.enums;

public interface ChatAction {
    int VALUE_2 = 2;
    int VALUE_1 = 1;
    int VALUE_0 = 0;
}
