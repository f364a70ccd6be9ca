package us.zoom.sdk;

import androidx.fragment.app.FragmentActivity;

/**
 * Zoom Docs permissions are split into two settings, one for who may create and one for who may
 * share, and each has its own setter and getter.
 */
public interface InMeetingDocsController {

    /**
     * Docs options setting.
     */
    public enum SDKDocsCreateOption{
        /**
         * None is the value that means no create option is set.
         */
        SDKDocsCreateOption_None,
        SDKDocsCreateOption_HostOnly,
        SDKDocsCreateOption_AccountUsers,
        SDKDocsCreateOption_All
    }

    /**
     * docs status.
     */
    public enum SDKDocsStatus {
        SDKDocsStatus_start,
        SDKDocsStatus_stop
    }

    /**
     * The option values of Zoom Docs share.
     */
    public enum SDKDocsShareOption{
        /**
         * The default none option.
         */
        SDKDocsShareOption_None,
        /**
         * only host can share docs.
         */
        SDKDocsShareOption_HostShare,
        /**
         * ony host can share docs, but  other can grab.
         */
        SDKDocsShareOption_HostGrabShare,
        /**
         * other can share docs and host can grab.
         */
        SDKDocsShareOption_AllGrabShare
    }

    /**
     * Register callback events for Zoom Docs.
     * @param inMeetingDocsEvent callback events for Zoom Docs.
     * @return
     */
    MobileRTCSDKError setEvent (InMeetingDocsEvent inMeetingDocsEvent);

    /**
     *  To check whether Zoom Docs is supported.
     *  @return true: Zoom Docs is supported, otherwise false.
     */
    boolean isSupportDocs();

    /**
     *  To set Zoom Docs create option.
     *  Only host have the permission to call the function.
     *
     *  @param option the option values to set.
     *  @return The result of setting Zoom Docs create option.
     */
    MobileRTCSDKError setDocsCreateOption(SDKDocsCreateOption option);

    /**
     * To determine if the Zoom Docs options can be set.
     * @return Return true if the Zoom Docs options can be set, otherwise false.
     */
    boolean canSetDocsOption();

    /**
     * Get the Zoom Docs create option.
     * @return the result of the Zoom Docs create option.
     */
    SDKDocsCreateOption getDocsCreateOption();

    /**
     * To determine if another participant is now sharing the Zoom Docs.
     * @return true if another participant is sharing Zoom Docs, otherwise false.
     */
    boolean isOtherSharingDocs();

    /**
     * To determine if the current Zoom Docs can be shared out.
     * @return the result of the current Zoom Docs can be shared our or not.
     */
    boolean isSharingDocsOut();

    /**
     * To determine if the currently Zoom Docs can be shared.
     * @return the result of the current Zoom Dos can be shared or not.
     */
    CannotShareReasonType canStartShareDoc();

    /**
     *  To set Zoom Docs share option.
     *
     *  @param option the option values to set.
     *  @return The result of setting Zoom Docs share option.
     */
    MobileRTCSDKError setDocsShareOption(SDKDocsShareOption option);

    /**
     * To get the Zoom Docs Share option.
     *
     * @return the result of the Zoom Docs Share option.
     */
    SDKDocsShareOption getDocsShareOption();

    /**
     * Show the list of Zoom Docs on the current meeting,
     * which the participant can use to open and share the Zoom Docs.
     *
     * @param fragmentActivity  the current FragmentActivity.
     * @return If the method call is excuted successfully, 'MobileRTCSDKError_SUCCESS' is returned.
     * Otherwise, returns failure. Details, see {@link MobileRTCSDKError}.
     */
    MobileRTCSDKError showDocsHomeView(FragmentActivity fragmentActivity);

    /**
     * Callback events for Zoom Docs.
     */
    public interface InMeetingDocsEvent {
        /**
         *  Callback event of Zoom Docs status.
         *
         *  @param status the value of Zoom Docs status, defined in {@link SDKDocsStatus}.
         */
        void onDocsStatusChanged(SDKDocsStatus status);

        /**
         *  Callback event of Zoom Docs permission status.
         *
         *  @param createOption the created option for current meeting,
         *                      value is defined in {@link SDKDocsCreateOption}.
         *  @param shareOption  the shared option for current meeting,
         *                      value is defined in{@link SDKDocsShareOption}.
         */
        void onDocsPermissionChanged(SDKDocsCreateOption createOption,
                                     SDKDocsShareOption shareOption);
    }
}
