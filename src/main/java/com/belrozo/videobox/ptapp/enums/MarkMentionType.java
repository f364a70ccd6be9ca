/*
 * Mention-marking modes as int codes from 0 to 3.
 */
package com.belrozo.videobox.ptapp.enums;

public interface MarkMentionType {
    final static int MarkMentionType_None = 0;
    final static int MarkMentionType_AtMe = 1;
    final static int MarkMentionType_AtMePlus = 2;
    /**
     * Both is 3, which equals AtMe | AtMePlus (1 | 2).
     */
    final static int MarkMentionType_Both = 3;
}
