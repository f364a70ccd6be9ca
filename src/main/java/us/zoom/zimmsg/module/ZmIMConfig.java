/*
 * Lists IM configuration flags, each carrying the string key in configName; keys differ in case
 * and spelling from the constant names (THREAD_SORT_TYPE, IsEnableSidebarNewTabStyle), so lookups
 * must use configName as written.
 */
package us.zoom.zimmsg.module;

public enum ZmIMConfig {
    IS_IM_ENABLE("isIMEnabled"),
    IS_IM_DISABLED("isIMDisabled"),
    IS_ENABLE_NEW_UREAD_STYLE("isEnableNewUnreadStyle"),
    IS_PRESENCE_DISABLED("isPresenceDisabled"),
    IS_IMAGE_FILE_SHARING_IMPROVEMENTS_FEATURE_ENABLE("isImageFileSharingImprovementsFeatureEnabled"),
    THREAD_SORT_TYPE("THREAD_SORT_TYPE"),
    IS_FILE_ALLOWED_DOWNLOAD_TO_LOCAL_DEVICE("isFileAllowedDownloadToLocalDevice"),
    IS_ENABLE_SIDEBAR_NEW_TAB_STYLE("IsEnableSidebarNewTabStyle"),
    IS_FRONT_LINE_ENABLED("isFrontLineEnabled"),
    IS_FRONT_LINE_SHIFTS_ENABLED("isFrontLineShiftsEnabled");

    public final String configName;

    ZmIMConfig(String configName) {
        this.configName = configName;
    }
}
