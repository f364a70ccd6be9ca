package com.belrozo.videobox.ptapp.enums;

/**
 * Int codes for who may use a workflow, with 3 marking an invalid value.
 */
public interface WhoCanUseWorkFlow {
    final static int WhoCanUseWorkFlow_EveryOne = 0;
    final static int WhoCanUseWorkFlow_Admin = 1;
    final static int WhoCanUseWorkFlow_NoOneAllowed = 2;
    final static int WhoCanUseWorkFlow_Invalid = 3;
}
