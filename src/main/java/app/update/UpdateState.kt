package app.update

/*
 The update state of the app.
*/
enum class UpdateState {
    /**
     * Declaration order fixes each ordinal, so reordering changes ordinal-based comparisons or
     * stored ordinals.
     */
    UNDEFINED, // Unknown
    APP_START, // App just started
    NETWORK_ERROR,
    NETWORK_ERROR_RETRIEVING_BUILD_INFO, // Network error while trying to download build information
    CRITICAL_UPDATE_AVAILABLE,
    OPTIONAL_UPDATE_AVAILABLE,
    UPDATE_NOT_NEEDED,
    REQUESTING_APK_FROM_SERVER, // About to request APK
    REQUESTING_USER_CONFIRMATION, // About to ask user for confirmation
    REQUESTING_UNKNOWN_SOURCES, // About to ask user to activate `unknown sources` in settings
    TESTING_AVAILABILITY,
    FAILED_REQUEST, // Request for APK failed
    SUCCESSFUL_DOWNLOAD, // APK is downloaded
    SAVING_NEW_APK, // Saving APK in device
    FAILED_SAVING_APK, // Failed saving APK
    SUCCEEDED_SAVING, // APK saved successfully
    OPENING_APK,  // About to open APK
    FAILED_OPENING_APK, // Failed opening APK
    STARTING_UPDATE; // APK is being installed

    companion object {
        /**
         * Throws IllegalArgumentException for any string that is not an exact, case-sensitive
         * constant name, so persisted names must match these spellings.
         */
        fun fromString(updateStateString: String) = valueOf(updateStateString)

        fun isUpdateNotNeeded(updateState: UpdateState) = updateState == UPDATE_NOT_NEEDED
    }
}
