/*
 * Defines the action strings set on intents aimed at the integration activity, grouped by the
 * comments into a general block, meeting reminder entries, CCI entries and a meeting doc share
 * entry. Every value is built the same way: the fully qualified name of IntegrationActivity, then
 * .action. and a suffix. Senders such as IntegrationIntentBuilder put one of these on an intent,
 * and the receiving side can recognize it only by comparing against the same string.
 */
package com.belrozo.videobox.conference.model.intent;

import com.belrozo.videobox.IntegrationActivity;

/**
 * Each value calls getName during class initialization, so none of these fields is a compile-time
 * constant. They cannot serve as case labels in a switch over strings, and using any of them
 * requires the IntegrationActivity class to be loadable.
 */
public class IntegrationActions {
    /**
     * With IntegrationActivity in package com.belrozo.videobox, this evaluates to
     * com.belrozo.videobox.IntegrationActivity.action.GO_MEETING_DETAILS. Moving or renaming that
     * class changes every value here, so text built from the old name would no longer be equal.
     */
    public static final String goMeetingDetails = IntegrationActivity.class.getName() + ".action.GO_MEETING_DETAILS";
    //////////////////////////////////////////////////////////
    /// Actions for meeting reminder notification
    ////////////////////////////////////////////////////////
    public static final String startReminderMeeting = IntegrationActivity.class.getName() + ".action.START_REMINDER_MEETING";
    public static final String joinReminderMeeting = IntegrationActivity.class.getName() + ".action.JOIN_REMINDER_MEETING";
    /**
     * The reminder suffixes are not uniform: start and join use bare names while this one carries
     * an ACTION_ prefix, so each must be used through its field rather than rebuilt from a
     * pattern.
     */
    public static final String meetingReminderCancel = IntegrationActivity.class.getName() + ".action.ACTION_MEETING_REMINDER_CANCEL";
    ////////////////////////////////////////////////////////////
    public static final String returnToApp = IntegrationActivity.class.getName() + ".action.RETURN_TO_APP";
    /**
     * RETURN_TO_CONF here is prefixed with the class name; a bare action.RETURN_TO_CONF string is
     * a different value and is not equal to this field.
     */
    public static final String returnToConf = IntegrationActivity.class.getName() + ".action.RETURN_TO_CONF";
    public static final String returnToZclips = IntegrationActivity.class.getName() + ".action.RETURN_TO_ZCLIPS";
    /**
     * Some suffixes repeat ACTION_ inside the text, giving values that end in
     * .action.ACTION_SHOW_MAIN_PAGE. The field names drop that prefix, so a field name does not
     * spell out its suffix one to one.
     */
    public static final String showMainPage = IntegrationActivity.class.getName() + ".action.ACTION_SHOW_MAIN_PAGE";
    public static final String showOtpDlg = IntegrationActivity.class.getName() + ".action.ACTION_SHOW_OTP_DLG";
    public static final String showMailPage = IntegrationActivity.class.getName() + ".action.ACTION_SHOW_MAIL_PAGE";
    public static final String showZeHybridPage = IntegrationActivity.class.getName() + ".action.ACTION_SHOW_ZE_HYBRID_PAGE";
    public static final String showUnreadMessageMm = IntegrationActivity.class.getName() + ".action.SHOW_UNREAD_MESSAGE_MM";
    public static final String openReminderPage = IntegrationActivity.class.getName() + ".action.OPEN_REMINDER_PAGE";
    public static final String showUnreadMessageFlw = IntegrationActivity.class.getName() + ".action.SHOW_UNREAD_MESSAGE_FLW";
    public static final String workspaceCheckIn = IntegrationActivity.class.getName() + ".action.WORKSPACE_CHECK_IN";
    public static final String workspaceLaunch = IntegrationActivity.class.getName() + ".action.ACTION_WORKSPACE_LAUNCH";
    /////////////////////////////////////////////////////////
    public static final String marketPushNotification = IntegrationActivity.class.getName() + ".action.MARKET_PUSH_NOTIFICATION";
    /////////////////////////////
    public static final String newIncomingCall = IntegrationActivity.class.getName() + ".action.ACTION_NEW_INCOMING_CALL";
    public static final String acceptCall = IntegrationActivity.class.getName() + ".action.ACTION_ACCEPT_CALL";
    public static final String declineCall = IntegrationActivity.class.getName() + ".action.ACTION_DECLINE_CALL";
    public static final String inputProxyNamePass = IntegrationActivity.class.getName() + ".action.ACTION_INPUT_PROXY_NAME_PASS";
    public static final String showCallNotAnsweredMessage = IntegrationActivity.class.getName() + ".action.ACTION_SHOW_CALL_NOT_ANSWERED_MESSAGE";
    /**
     * The suffix has two consecutive underscores before MESSAGE. Any comparison must go through
     * this field, since a retyped value with a single underscore would not be equal.
     */
    public static final String showCallTimeoutDeclineMessage = IntegrationActivity.class.getName() + ".action.ACTION_SHOW_CALL_TIMEOUT_DECLINE__MESSAGE";
    public static final String tokenExpired = IntegrationActivity.class.getName() + ".action.ACTION_TOKEN_EXPIRED";
    public static final String confirmVerifyCertFailure = IntegrationActivity.class.getName() + ".action.ACTION_CONFIRM_VERIFY_CERT_FAILURE";
    public static final String receiveImErrorMsg = IntegrationActivity.class.getName() + ".action.ACTION_RECEIVE_IM_ERROR_MSG";
    public static final String receiveImInformationBarries = IntegrationActivity.class.getName() + ".action.ACTION_RECEIVE_IM_INFORMATION_BARRIES";
    public static final String receiveErrorConfirmMsg = IntegrationActivity.class.getName() + ".action.ACTION_RECEIVE_ERROR_CONFIRM_MSG";
    /**
     * This value is a prefix of returnToSipIncome, returnToSipAccept and returnToSipDecline, so a
     * startsWith test on it would match all four; equals keeps them apart.
     */
    public static final String returnToSip = IntegrationActivity.class.getName() + ".action.RETURN_TO_SIP";
    public static final String returnToPtt = IntegrationActivity.class.getName() + ".action.RETURN_TO_PTT";
    /**
     * The text of this field begins with the text of returnToPtt, so a prefix test on returnToPtt
     * would also match this action.
     */
    public static final String returnToPttTab = IntegrationActivity.class.getName() + ".action.RETURN_TO_PTT_TAB";
    public static final String nosCall = IntegrationActivity.class.getName() + ".action.ACTION_NOS_CALL";
    public static final String sipCall = IntegrationActivity.class.getName() + ".action.ACTION_SIP_CALL";
    public static final String cancelSipCall = IntegrationActivity.class.getName() + ".action.ACTION_CANCEL_SIP_CALL";
    public static final String sipCallFromSchema = IntegrationActivity.class.getName() + ".action.ACTION_SIP_CALL_FROM_SCHEMA";
    public static final String pbxNewSmsFromSchema = IntegrationActivity.class.getName() + ".action.ACTION_PBX_NEW_SMS_FROM_SCHEMA";
    public static final String pbxNewSmsHistoryFromSchema = IntegrationActivity.class.getName() + ".action.ACTION_PBX_NEW_SMS_HISTORY_FROM_SCHEMA";
    public static final String pbxHistoryFromSchema = IntegrationActivity.class.getName() + ".action.ACTION_PBX_HISTORY_FROM_SCHEMA";
    public static final String sipCallMissed = IntegrationActivity.class.getName() + ".action.ACTION_SIP_CALL_MISSED";
    public static final String sipCallNotLocationPermissionIndiaUser = IntegrationActivity.class.getName() + ".action.ACTION_SIP_CALL_NOT_LOCATION_PERMISSION_INDIA_USER";
    public static final String sipNewVoicemail = IntegrationActivity.class.getName() + ".action.ACTION_SIP_NEW_VOICEMAIL";
    public static final String sipNewFax = IntegrationActivity.class.getName() + ".action.ACTION_SIP_NEW_FAX";
    public static final String returnToSipIncome = IntegrationActivity.class.getName() + ".action.RETURN_TO_SIP_INCOME";
    /**
     * Accept and decline extend RETURN_TO_SIP with a dot and a word, unlike the income variant,
     * which uses an underscore.
     */
    public static final String returnToSipAccept = IntegrationActivity.class.getName() + ".action.RETURN_TO_SIP.ACCEPT";
    public static final String returnToSipDecline = IntegrationActivity.class.getName() + ".action.RETURN_TO_SIP.DECLINE";
    public static final String pbxShowUnreadMessage = IntegrationActivity.class.getName() + ".action.PBX_SHOW_UNREAD_MESSAGE";
    public static final String returnToPlist = IntegrationActivity.class.getName() + ".action.RETURN_TO_PLIST";
    public static final String captchaRequest = IntegrationActivity.class.getName() + ".action.CAPTCHA_REQUEST";
    public static final String dlpLogout = IntegrationActivity.class.getName() + ".action.DLP_LOGOUT";
    public static final String inviteToMeetingByZoomPhone = IntegrationActivity.class.getName() + ".action.INVITE_TO_MEETING_BY_ZOOM_PHONE";
    public static final String showUpgradeUserDlg = IntegrationActivity.class.getName() + ".action.ACTION_SHOW_UPGRADE_USER_DLG";
    public static final String requestPermissionInPip = IntegrationActivity.class.getName() + ".action.ACTION_REQUEST_PERMISSION_IN_PIP";
    public static final String encryptDataGenerateBackupKey = IntegrationActivity.class.getName() + ".action.ENCRYPT_DATA_GENERATE_BACKUP_KEY";
    public static final String tabletStartOneToOneChat = IntegrationActivity.class.getName() + ".action.ACTION_TABLET_START_ONE_TO_ONE_CHAT";
    public static final String tabletStartGroupChat = IntegrationActivity.class.getName() + ".action.ACTION_TABLET_START_GROUP_CHAT";
    public static final String tabletShareFileSelectSession = IntegrationActivity.class.getName() + ".action.ACTION_TABLET_SHARE_FILE_SELECT_SESSION";
    public static final String tabletSwitchToChatsList = IntegrationActivity.class.getName() + ".action.ACTION_TABLET_SWITCH_TO_CHATS_LIST";
    public static final String pmcSwitchToChatsList = IntegrationActivity.class.getName() + ".action.ACTION_PMC_SWITCH_TO_CHATS_LIST";
    public static final String deepLinkFromMeetingChatToChatSession = IntegrationActivity.class.getName() + ".action.ACTION_DEEP_LINK_FROM_MEETING_CHAT_TO_CHAT_SESSION";

    //+--------------------------------------------------------------------------
    //|
    //|  CCI actions
    //|
    //+--------------------------------------------------------------------------
    public static final String returnToCciIncome = IntegrationActivity.class.getName() + ".action.RETURN_TO_CCI_INCOME";
    public static final String returnToCciMainPage = IntegrationActivity.class.getName() + ".action.RETURN_TO_CCI_MAIN_PAGE";
    /**
     * Within the CCI group, the income and main page suffixes start with RETURN_TO while this one
     * adds an ACTION_ prefix, so the three entries do not share one naming pattern.
     */
    public static final String returnToCciInCall = IntegrationActivity.class.getName() + ".action.ACTION_RETURN_TO_CCI_IN_CALL";
    //+--------------------------------------------------------------------------
    //|
    //|  Meeting doc share action
    //|
    //+--------------------------------------------------------------------------
    public static final String meetingDocShareSelectContact = IntegrationActivity.class.getName() + ".action.ACTION_MEETING_DOC_SHARE_SELECT_CONTACT";

}
