/*
 * Message delivery result codes: zero means enabled, -1 an invalid parameter, positive values a
 * blocking reason.
 */
package com.belrozo.videobox.confapp.enums;

public interface MessageDeliveryCap {
    int MessageDeliveryCap_InvalidParam = -1;
    int MessageDeliveryCap_Enable = 0;
    int MessageDeliveryCap_ExternalAndDisabled = 1;
    int MessageDeliveryCap_UnsupportPrivate = 2;
    int MessageDeliveryCap_SelfUnsupportPrivate = 3;
    int MessageDeliveryCap_ChatDisabledForDLPFail = 4;
}
