/*
 * Holds the route paths for the PBX voicemail business and voicemail event services.
 */
package us.zoom.zpbx.constants;

public class PbxVMPaths {
    public static final String PBX_VM_BUSINESS_PATH = "/zpbxService/service/pbxVMBusiness";
    public static final String VM_EVENT_PATH = "/zpbxService/service/vmEvent";
}
