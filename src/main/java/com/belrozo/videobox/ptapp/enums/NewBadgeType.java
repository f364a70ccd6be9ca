/*
 * Int codes for the kinds of "new" badge, numbered 0 and 1.
 */
package com.belrozo.videobox.ptapp.enums;

public interface NewBadgeType {
    final static int NewBadgeType_Channel = 0;
    final static int NewBadgeType_SS = 1;
}
