/*
 * Static conversions between native integer codes and SDK enums, in both directions. An unknown
 * input yields a fallback value rather than an exception, and only mapChatDeleteType logs it.
 * Methods taking an enum throw NullPointerException on null, because Java switches on the enum.
 */
package us.zoom.internal;

import us.zoom.core.helper.LogHelper;
import us.zoom.sdk.CannotShareReasonType;
import us.zoom.sdk.ChatMessageDeleteType;
import us.zoom.sdk.MobileRTCShareContentType;
import us.zoom.sdk.ZoomSDKAICompanionQueryFeedbackType;
import us.zoom.sdk.ZoomSDKAICompanionQueryRequestError;
import us.zoom.sdk.ZoomSDKAICompanionQuerySettingOptions;
import us.zoom.sdk.ZoomSDKChatMessageType;

public class EnumMapping {
    private static final String TAG = "EnumMapping";

    /**
     * Inverse of mapChatMessageType for codes 0 to 4: To_Individual becomes 3, and 3 maps back to
     * To_Individual. To_None and any unlisted constant give -1, which maps back to To_None.
     */
    public static int mapChatMessageTypeToInt(ZoomSDKChatMessageType messageType) {
        switch (messageType) {
            case ZoomSDKChatMessageType_To_None:
                return -1;
            case ZoomSDKChatMessageType_To_All:
                return 0;
            case ZoomSDKChatMessageType_To_All_Panelist:
                return 1;
            case ZoomSDKChatMessageType_To_Individual_Panelist:
                return 2;
            case ZoomSDKChatMessageType_To_Individual:
                return 3;
            case ZoomSDKChatMessageType_To_WaitingRoomUsers:
                return 4;
            default:
                return -1;
        }
    }

    /**
     * Any code outside 1 to 5, including 0 and negative values, leaves Options_None.
     */
    public static ZoomSDKAICompanionQuerySettingOptions mapQuerySettingOptions(int querySettingOptions) {
        ZoomSDKAICompanionQuerySettingOptions ret = ZoomSDKAICompanionQuerySettingOptions.Options_None;
        switch (querySettingOptions) {
            case 1:
                ret = ZoomSDKAICompanionQuerySettingOptions.Options_WhenQueryStarted;
                break;
            case 2:
                ret = ZoomSDKAICompanionQuerySettingOptions.Options_WhenParticipantsJoin;
                break;
            case 3:
                ret = ZoomSDKAICompanionQuerySettingOptions.Options_OnlyHost;
                break;
            case 4:
                ret = ZoomSDKAICompanionQuerySettingOptions.Options_ParticipantsAndInviteesInOurOrganization;
                break;
            case 5:
                ret = ZoomSDKAICompanionQuerySettingOptions.Options_WhenParticipantsAndOrganizationJoin;
                break;
        }
        return ret;
    }

    /**
     * The long is cast to int, keeping only its low 32 bits, so 4294967297 becomes 1 and maps to
     * Locked. Codes not in 0 to 12 give UnKnown. Case 12 is last, so its missing break lets
     * nothing fall through.
     */
    public static CannotShareReasonType mapCannotShareReason(long cannotShareReason) {
        CannotShareReasonType ret = CannotShareReasonType.CannotShareReasonType_UnKnown;
        switch ((int)cannotShareReason) {
            case 0:
                ret = CannotShareReasonType.CannotShareReasonType_None;
                break;
            case 1:
                ret = CannotShareReasonType.CannotShareReasonType_Locked;
                break;
            case 2:
                ret = CannotShareReasonType.CannotShareReasonType_Disabled;
                break;
            case 3:
                ret = CannotShareReasonType.CannotShareReasonType_Other_Screen_Sharing;
                break;
            case 4:
                ret = CannotShareReasonType.CannotShareReasonType_Other_WB_Sharing;
                break;
            case 5:
                ret = CannotShareReasonType.CannotShareReasonType_Need_Grab_Myself_Screen_Sharing;
                break;
            case 6:
                ret = CannotShareReasonType.CannotShareReasonType_Need_Grab_Other_Screen_Sharing;
                break;
            case 7:
                ret = CannotShareReasonType.CannotShareReasonType_Need_Grab_Audio_Sharing;
                break;
            case 8:
                ret = CannotShareReasonType.CannotShareReasonType_Need_Grap_WB_Sharing;
                break;
            case 9:
                ret = CannotShareReasonType.CannotShareReasonType_Reach_Maximum;
                break;
            case 10:
                ret = CannotShareReasonType.CannotShareReasonType_Have_Share_From_Mainsession;
                break;
            case 11:
                ret = CannotShareReasonType.CannotShareReasonType_Other_DOCS_Sharing;
                break;
            case 12:
                ret = CannotShareReasonType.CannotShareReasonType_Need_Grab_DOCS_Sharing;
        }
        return ret;
    }

    /**
     * Good gives 0 and Bad gives 1. Any other constant leaves the switch and also returns 0.
     */
    public static int mapQueryFeedbackType(ZoomSDKAICompanionQueryFeedbackType type) {
        switch (type) {
            case Good:
                return 0;
            case Bad:
                return 1;
        }
        return 0;
    }

    /**
     * Codes not in 0 to 5 leave Unknown.
     */
    public static ZoomSDKAICompanionQueryRequestError mapQueryRequestError(int code) {
        ZoomSDKAICompanionQueryRequestError ret = ZoomSDKAICompanionQueryRequestError.Unknown;
        switch (code) {
            case 0:
                ret = ZoomSDKAICompanionQueryRequestError.OK;
                break;
            case 1:
                ret = ZoomSDKAICompanionQueryRequestError.InvalidParam;
                break;
            case 2:
                ret = ZoomSDKAICompanionQueryRequestError.SendFailed;
                break;
            case 3:
                ret = ZoomSDKAICompanionQueryRequestError.WebUnAvailable;
                break;
            case 4:
                ret = ZoomSDKAICompanionQueryRequestError.PermissionVerifyFailed;
                break;
            case 5:
                ret = ZoomSDKAICompanionQueryRequestError.QueryRateLimitError;
                break;
        }
        return ret;
    }


    /**
     * An unknown value is logged but still returns DELETE_BY_NONE, so callers cannot tell it apart
     * from 0.
     */
    public static ChatMessageDeleteType mapChatDeleteType(int deleteTypeValue) {
        switch (deleteTypeValue) {
            case 0:
                return ChatMessageDeleteType.SDK_CHAT_DELETE_BY_NONE;
            case 1:
                return ChatMessageDeleteType.SDK_CHAT_DELETE_BY_SELF;
            case 2:
                return ChatMessageDeleteType.SDK_CHAT_DELETE_BY_HOST;
            case 3:
                return ChatMessageDeleteType.SDK_CHAT_DELETE_BY_DLP;
            default: {
                LogHelper.error(TAG, "mappingChatMessageDeleteType wrong delete type: " + deleteTypeValue);
                return ChatMessageDeleteType.SDK_CHAT_DELETE_BY_NONE;
            }
        }
    }

    /**
     * Any code other than 0 to 4, such as -1, gives To_None.
     */
    public static ZoomSDKChatMessageType mapChatMessageType(int chatMessageType) {
        switch (chatMessageType) {
            case 0:
                return ZoomSDKChatMessageType.ZoomSDKChatMessageType_To_All;
            case 1:
                return ZoomSDKChatMessageType.ZoomSDKChatMessageType_To_All_Panelist;
            case 2:
                return ZoomSDKChatMessageType.ZoomSDKChatMessageType_To_Individual_Panelist;
            case 3:
                return ZoomSDKChatMessageType.ZoomSDKChatMessageType_To_Individual;
            case 4:
                return ZoomSDKChatMessageType.ZoomSDKChatMessageType_To_WaitingRoomUsers;
            default:
                return ZoomSDKChatMessageType.ZoomSDKChatMessageType_To_None;
        }
    }

    /**
     * Codes 1 to 10 and 20 are mapped. Code 0, codes 11 to 19 and any other value give UNKNOWN.
     */
    public static MobileRTCShareContentType mapShareContentType(int contentType) {
        switch (contentType) {
            case 1:
                return MobileRTCShareContentType.MobileRTCShareContentType_AS;
            case 2:
                return MobileRTCShareContentType.MobileRTCShareContentType_DS;
            case 3:
                return MobileRTCShareContentType.MobileRTCShareContentType_WB;
            case 4:
                return MobileRTCShareContentType.MobileRTCShareContentType_AIRHOST;
            case 5:
                return MobileRTCShareContentType.MobileRTCShareContentType_CAMERA;
            case 6:
                return MobileRTCShareContentType.MobileRTCShareContentType_DATA;
            case 7:
                return MobileRTCShareContentType.MobileRTCShareContentType_WIRED_DEVICE;
            case 8:
                return MobileRTCShareContentType.MobileRTCShareContentType_FRAME;
            case 9:
                return MobileRTCShareContentType.MobileRTCShareContentType_DOCUMENT;
            case 10:
                return MobileRTCShareContentType.MobileRTCShareContentType_COMPUTER_AUDIO;
            case 20:
                return MobileRTCShareContentType.MobileRTCShareContentType_VIDEO_FILE;
            default:
                return MobileRTCShareContentType.MobileRTCShareContentType_UNKNOWN;
        }
    }
}
