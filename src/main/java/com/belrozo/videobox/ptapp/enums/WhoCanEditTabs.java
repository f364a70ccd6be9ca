/*
 * Int codes for who may edit tabs, with 2 marking an invalid value.
 */
package com.belrozo.videobox.ptapp.enums;

public interface WhoCanEditTabs {
    final static int WhoCanEditTabs_EveryOne = 0;
    final static int WhoCanEditTabs_OwnerAndAdmin = 1;
    final static int WhoCanEditTabs_Invalid = 2;
}
