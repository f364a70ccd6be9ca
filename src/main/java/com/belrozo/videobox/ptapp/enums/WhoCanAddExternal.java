package com.belrozo.videobox.ptapp.enums;

/**
 * Int codes for who may add external users, with 3 marking an invalid value.
 */
public interface WhoCanAddExternal {
    final static int WhoCanAddExternal_EveryOne = 0;
    final static int WhoCanAddExternal_SameOrg = 1;
    final static int WhoCanAddExternal_OwnerAdmin = 2;
    final static int WhoCanAddExternal_Invalid = 3;
}
