/*
 * Result codes for sending a subscription request, numbered from 0 to 8. Zero means success and
 * codes 1 to 8 are failure reasons.
 */
package com.belrozo.videobox.ptapp.enums;

public interface SubscriptionSentError {
    final static int subscribeSent_OK = 0;
    final static int subscribeSent_SenderRestrictReceiver = 1;
    final static int subscribeSent_SenderBlockReceiver = 2;
    /**
     * Duplicate and Already_Contact are kept apart, so the two cases can be told apart when
     * handling the result.
     */
    final static int subscribeSent_Duplicate = 3;
    final static int subscribeSent_Already_Contact= 4;
    final static int subscribeSent_InformationBarrier = 5;
    final static int subscribeSent_EmailLimitExceeded = 6;
    final static int subscribeSent_EmailQueryFailed = 7;
    final static int subscribeSent_CheckApprovalFlowFailed = 8;
}
