/*
 * Result codes for accepting a subscription request. Zero means success and each nonzero code
 * names the reason for a failure.
 */
package com.belrozo.videobox.ptapp.enums;

public interface SubscriptionAcceptError {
    final static int subscribeAccept_OK = 0;
    final static int subscribeAccept_ReceiverRestrictSender = 1;
    final static int subscribeAccept_ReceiverBlockSender = 2;
    final static int subscribeAccept_ReceiverTypeInvalid = 3;
    final static int subscribeAccept_ContactRequestNotFound = 4;

}
