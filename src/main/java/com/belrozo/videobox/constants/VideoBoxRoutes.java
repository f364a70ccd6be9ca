/*
 * Route path strings for the main app's activities, fragments and services, each written as
 * /group/kind/name where kind is activity, fragment or service. Several fragment routes have a
 * matching service route whose name begins with pathReplaceFor, pairing them by the shared name,
 * such as settingAboutPath with settingAboutReplacePath, or phoneCallPath with
 * phoneCallReplacePath.
 */
package com.belrozo.videobox.constants;

public class VideoBoxRoutes {

    /**
     * Service route paired by name with settingAboutPath among the fragment routes further down.
     */
    public static final String settingAboutReplacePath = "/videobox/service/pathReplaceForSettingAbout";

    public static final String newSettingMeetingDialogReplacePath = "/videobox/service/pathReplaceForNewSettingMeetingDialog";

    public static final String pbxVMBusinessProviderPath = "/videobox/service/pbxVMBusinessProvider";

    public static final String listenerAddOrRemovePath = "/videobox/service/listenerAddOrRemove";

    public static final String imWindowManagerPath = "/videobox/service/IMWindowManager";

    /**
     * Activity routes, whose kind segment is activity, come before the fragment routes.
     */
    public static final String mmChatInImPath = "/videobox/activity/mmChatInIM";

    public static final String simpleMeetingPath = "/videobox/activity/simpleMeeting";


    public static final String integrationPath = "/vodeobox/activity/integration";
    public static final String launcherPath = "/videobox/activity/launcher";
    public static final String contactsPath = "/videobox/fragment/contacts";
    public static final String tabSettingsPath = "/videobox/fragment/tabSettings";
    public static final String whiteboardPath = "/videobox/fragment/whiteboard";
    public static final String myProfilePath = "/videobox/fragment/myprofile";
    public static final String moreTabPath = "/videobox/fragment/moretab";
    public static final String phonePbxTabPath = "/videobox/fragment/phonePBXTab";
    /**
     * Three phone call fragment routes. Each has its own pathReplaceFor service route at the end
     * of the class.
     */
    public static final String phoneCallPath = "/videobox/fragment/phoneCall";
    public static final String psiPhoneCallPath = "/videobox/fragment/PSIPhoneCall";
    public static final String mitelPhoneCallPath = "/videobox/fragment/MitelPhoneCall";

    public static final String meetingSettingsPath = "/videobox/fragment/meetingSettings";
    public static final String settingAboutPath = "/videobox/fragment/settingAbout";
    public static final String notificationPath = "/videobox/fragment/notification";
    public static final String teamChatSettingPath = "/videobox/fragment/teamchatSetting";
    public static final String faxHistoryPath = "/videbox/fragment/faxHistory";
    public static final String contactCenterPath = "/videobox/fragment/contactCenter";

    public static final String fragmentContainerPath = "/videobox/service/fragmentContainer";

    public static final String simpleActivityServicePath = "/videbox/service/SimpleActivityService";

    /**
     * From here on, each service route is the pathReplaceFor counterpart of a fragment route
     * declared above, matched by name: myProfile, phonePBXTab, phoneCall, PSIPhoneCall and
     * MitelPhoneCall.
     */
    public static final String myProfileReplacePath = "/videobox/service/pathReplaceForMyProfile";

    public static final String phonePbxTabReplacePath = "/videobox/service/pathReplaceForPhonePBXTab";

    public static final String phoneCallReplacePath = "/videobox/service/pathReplaceForPhoneCall";

    public static final String psiPhoneCallReplacePath = "/videobox/service/pathReplaceForPSIPhoneCall";

    public static final String mitelPhoneCallReplacePath = "/videobox/service/pathReplaceForMitelPhoneCall";

}
