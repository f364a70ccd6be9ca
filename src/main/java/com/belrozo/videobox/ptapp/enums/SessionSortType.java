/*
 * Int codes for session sort order, 0 for alpha and 1 for unread.
 */
package com.belrozo.videobox.ptapp.enums;

public interface SessionSortType {
    final static int SessionSortType_Alpha = 0;
    final static int SessionSortType_Unread = 1;
}
