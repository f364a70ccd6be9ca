/*
 * Int codes for channel sort order in a shared space, numbered from 0 to 2.
 */
package com.belrozo.videobox.ptapp.enums;

public interface SharedSpaceChannelSortType {
    final static int SharedSpaceChannelSortType_Custom = 0;
    final static int SharedSpaceChannelSortType_Custom_unreadFirst = 1;
    final static int SharedSpaceChannelSortType_Custom_alpha = 2;
}
