/*
 * Codes for which users a CMC feature covers: unknown, same-org invitees, same-org users, or all.
 */
package com.belrozo.videobox.confapp.meeting;

public class CMCFeatureUserType {
    public static final int UNKNOWN = 0;
    public static final int SameOrgInvitees = 1;
    public static final int SameOrgUsers = 2;
    public static final int AllUsers = 3;
}
