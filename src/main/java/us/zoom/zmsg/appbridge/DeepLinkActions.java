/*
 * Names the deep link actions (DLAct_ prefix) and events (DLEv_ prefix) passed through the
 * messenger's chat deep link handler, and groups the actions into lists. AppBridgeCenter registers
 * MAIN_ACTIONS, MENU_ACTIONS and DOCUMENT_ACTIONS with that handler, while ALL_ACTIONS is
 * assembled in the static block at the end.
 */
package us.zoom.zmsg.appbridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeepLinkActions {

    // Actions
    public static final String ACTION_CURRENT_TAB = "DLAct_CurrentTab";
    public static final String ACTION_GET_ACTIVE_SESSION_VISIBLE_MESSAGES = "DLAct_GetActiveSessionVisibleMessages";
    public static final String ACTION_JUMP_MESSAGE = "DLAct_JumpMessage";
    public static final String ACTION_CHAT = "DLAct_Chat";
    public static final String ACTION_APP_LOAD_FINISHED = "DLAct_AppLoadFinished";
    public static final String ACTION_SEND_MESSAGE_TO_OTHER_APP = "DLAct_SendMessageToOtherApp";
    public static final String ACTION_IS_AI_COMPANION_PLUS_ENABLED = "DLAct_IsAICompanionPlusEnabled";
    public static final String ACTION_SHOW_MENU_CARD = "DLAct_ShowMenuCard";
    public static final String ACTION_OPEN_MESSAGE_TRANSLATION_ON_CHAT_SETTINGS = "DLAct_OpenMessageTranslationOnChatSettings";
    public static final String ACTION_CLOSE_PANEL = "DLAct_ClosePanel";
    public static final String ACTION_SHOW_MOBILE_PTAIC = "DLAct_ShowMobilePTAIC";
    public static final String ACTION_OPEN_URL = "DLAct_OpenURL";
    public static final String ACTION_NOTIFY_DOCUMENT_VIEW_SESSION_EXPIRATION = "DLAct_NotifyDocumentViewSessionExpiration";
    public static final String ACTION_NOTIFY_DOCUMENT_VIEW_JS_PAGE_LOAD_SUCCESS = "DLAct_NotifyDocumentViewJSPageLoadSuccess";

    // Events
    public static final String EVENT_CURRENT_TAB = "DLEv_CurrentTab";
    /**
     * Like several events here, this one shares its suffix with an action, here
     * ACTION_GET_ACTIVE_SESSION_VISIBLE_MESSAGES.
     */
    public static final String EVENT_GET_ACTIVE_SESSION_VISIBLE_MESSAGES = "DLEv_GetActiveSessionVisibleMessages";
    public static final String EVENT_JUMP_MESSAGE = "DLEv_JumpMessage";
    public static final String EVENT_CHAT = "DLEv_Chat";
    public static final String EVENT_COMMON_TRANSMIT = "DLEv_CommonTransmit";
    public static final String EVENT_NTF_OPEN_TEAM_CHAT_SESSION = "DLEv_Ntf_OpenTeamChatSession";
    public static final String EVENT_CONNECT_ACCOUNT_STATUS_CHANGED = "DLEv_ConnectAccountStatusChanged";
    public static final String EVENT_RECEIVE_MESSAGE_FROM_OTHER_APP = "DLEv_RecieveMessageFromOtherApp";
    public static final String EVENT_IS_AI_COMPANION_PLUS_ENABLED = "DLEv_IsAICompanionPlusEnabled";
    public static final String EVENT_ON_AI_COMPANION_PLUS_UPDATE = "DLEv_OnAICompanionPlusUpdate";
    public static final String EVENT_MENU_CARD_SELECTED = "DLEv_MenuCardSelected";
    public static final String EVENT_OPEN_URL = "DLEv_OpenURL";

    /**
     * Mutable ArrayList filled only by the static block below; it ends up with 19 names: 7 literal
     * chat actions, then the 10 of MAIN_ACTIONS, then the 2 of MENU_ACTIONS.
     */
    public static final List<String> ALL_ACTIONS = new ArrayList<>();

    /**
     * Arrays.asList returns a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final List<String> MAIN_ACTIONS = Arrays.asList(
            ACTION_CURRENT_TAB,
            ACTION_GET_ACTIVE_SESSION_VISIBLE_MESSAGES,
            ACTION_JUMP_MESSAGE,
            ACTION_CHAT,
            ACTION_APP_LOAD_FINISHED,
            ACTION_SEND_MESSAGE_TO_OTHER_APP,
            ACTION_IS_AI_COMPANION_PLUS_ENABLED,
            ACTION_CLOSE_PANEL,
            ACTION_SHOW_MOBILE_PTAIC,
            ACTION_OPEN_URL
    );

    public static final List<String> MENU_ACTIONS = Arrays.asList(
            ACTION_SHOW_MENU_CARD,
            ACTION_OPEN_MESSAGE_TRANSLATION_ON_CHAT_SETTINGS
    );

    /**
     * Registered by AppBridgeCenter together with MAIN_ACTIONS and MENU_ACTIONS.
     */
    public static final List<String> DOCUMENT_ACTIONS = Arrays.asList(
            ACTION_NOTIFY_DOCUMENT_VIEW_SESSION_EXPIRATION,
            ACTION_NOTIFY_DOCUMENT_VIEW_JS_PAGE_LOAD_SUCCESS
    );

    static {
        // These seven names exist only as literals here and appear in no other list of this class.
        List<String> chatActions = Arrays.asList(
                "DLAct_LeaveChannel",
                "DLAct_GetStarSessionList",
                "DLAct_ChannelCreatePage",
                "DLAct_CloseSearchApp",
                "DLAct_JumpToMessage",
                "DLAct_GetPhoneStatus",
                "DLAct_GetAccountSettings"
        );

        // Static initializers run in textual order, so MAIN_ACTIONS and MENU_ACTIONS are already
        // assigned here; moving this block above their declarations would pass null to addAll and
        // throw.
        ALL_ACTIONS.addAll(chatActions);
        ALL_ACTIONS.addAll(MAIN_ACTIONS);
        ALL_ACTIONS.addAll(MENU_ACTIONS);
    }
}
