/*
 * Result codes for launching from a URL. Zero means success and codes 1 to 12 name the failure.
 * The failures range from protocol and nonce checks to a missing session or message and to channel
 * and meeting checks.
 */
package com.belrozo.videobox.ptapp.enums;

public interface UrlLaunchErrorCodeEnum {
    /**
     * Callers can treat any nonzero code as a failure.
     */
    final static public int UrlLaunchError_OK = 0 ;
    final static public int UrlLaunchError_InValidProtocol = 1 ;
    final static public int UrlLaunchError_InValidNonce = 2 ;
    final static public int UrlLaunchError_WebRequestFailed = 3 ;
    final static public int UrlLaunchError_UrlParse = 4 ;
    final static public int UrlLaunchError_SessionNotFound = 5 ;
    final static public int UrlLaunchError_MessageNotFound = 6 ;
    final static public int UrlLaunchError_PMCInvalidMeeting = 7 ;
    final static public int UrlLaunchError_PMCInvalidChannel = 8 ;
    final static public int UrlLaunchError_PMCXmppDisconnected = 9 ;
    final static public int UrlLaunchError_SubCMCNotInChannel = 10 ;
    final static public int UrlLaunchError_SubCMCNotInDM = 11 ;
    /**
     * Unknown is 12, the highest code, rather than zero, so zero keeps its meaning of success.
     */
    final static public int UrlLaunchError_Unknown = 12 ;
}
