/*
 * Int codes for why an item is pending, numbered from 0 to 3 with 0 for unknown.
 */
package com.belrozo.videobox.ptapp.enums;

public interface PendingStatus {
    final static int PendingStatus_UnKnown = 0;
    final static int PendingStatus_MyAdminApprove = 1;
    final static int PendingStatus_PeerAdminApprove = 2;
    final static int PendingStatus_UserConsent = 3;
}
