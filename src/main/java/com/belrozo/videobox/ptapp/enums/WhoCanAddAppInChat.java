package com.belrozo.videobox.ptapp.enums;

/**
 * Int codes for who may add an app in a chat. Code 3 marks an invalid value.
 */
public interface WhoCanAddAppInChat {
    final static int WhoCanAddAppInChat_EveryOne = 0;
    final static int WhoCanAddAppInChat_OwnerAndAdmin = 1;
    final static int WhoCanAddAppInChat_InternalUser  = 2;
    final static int WhoCanAddAppInChat_Invalid = 3;
}
