/*
 * Int codes for invite state, with 0 as unknown. Codes 1 to 3 cover sent invites and codes 4 to 6
 * cover received ones.
 */
package com.belrozo.videobox.ptapp.enums;

public interface InviteStatus {
    final static int inviteStatus_unknown = 0;
    final static int inviteStatus_sendPending = 1;
    final static int inviteStatus_sendAccepted = 2;
    final static int inviteStatus_sendDeclined = 3;
    final static int inviteStatus_receivePending = 4;
    final static int inviteStatus_receiveAccepted = 5;
    final static int inviteStatus_receiveDeclined = 6;
    /**
     * Codes 7 to 11 cover the admin-approval steps that come after the plain send and receive
     * states.
     */
    final static int inviteStatus_waitMyAdminApproval = 7;
    final static int inviteStatus_waitPeerAdminApproval = 8;
    final static int inviteStatus_declinedByMyAdmin = 9;
    final static int inviteStatus_declinedByPeerAdmin = 10;
    final static int inviteStatus_adminsApproved = 11;

}
