package us.zoom.zmsg.msgapp.model;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ptapp.enums.UrlLaunchErrorCodeEnum;

/**
 * The engine's result of launching a chat link (UrlLaunchErrorCodeEnum): OK, or why the link could not be opened.
 */
public enum UrlLaunchErrorCode {
    UrlLaunchError_OK(UrlLaunchErrorCodeEnum.UrlLaunchError_OK),
    UrlLaunchError_InValidProtocol(UrlLaunchErrorCodeEnum.UrlLaunchError_InValidProtocol),
    UrlLaunchError_InValidNonce(UrlLaunchErrorCodeEnum.UrlLaunchError_InValidNonce),
    UrlLaunchError_WebRequestFailed(UrlLaunchErrorCodeEnum.UrlLaunchError_WebRequestFailed),
    UrlLaunchError_UrlParse(UrlLaunchErrorCodeEnum.UrlLaunchError_UrlParse),
    UrlLaunchError_SessionNotFound(UrlLaunchErrorCodeEnum.UrlLaunchError_SessionNotFound),
    UrlLaunchError_MessageNotFound(UrlLaunchErrorCodeEnum.UrlLaunchError_MessageNotFound),
    UrlLaunchError_PMCInvalidMeeting(UrlLaunchErrorCodeEnum.UrlLaunchError_PMCInvalidMeeting),
    UrlLaunchError_PMCInvalidChannel(UrlLaunchErrorCodeEnum.UrlLaunchError_PMCInvalidChannel),
    UrlLaunchError_PMCXmppDisconnected(UrlLaunchErrorCodeEnum.UrlLaunchError_PMCXmppDisconnected),
    UrlLaunchError_SubCMCNotInChannel(UrlLaunchErrorCodeEnum.UrlLaunchError_SubCMCNotInChannel),
    UrlLaunchError_SubCMCNotInDM(UrlLaunchErrorCodeEnum.UrlLaunchError_SubCMCNotInDM),
    UrlLaunchError_Unknown(UrlLaunchErrorCodeEnum.UrlLaunchError_Unknown);

    private final int chatProtEventType;

    UrlLaunchErrorCode(int code) {
        this.chatProtEventType = code;
    }

    /** The engine's number of the code (the value handed back to the engine with a chat link event). */
    public int getChatProtEventType() {
        return chatProtEventType;
    }

    /** The code of the engine's number; a number the client does not know is Unknown. */
    @NonNull
    public static UrlLaunchErrorCode fromValue(int value) {
        for (UrlLaunchErrorCode code : values()) {
            if (code.chatProtEventType == value) {
                return code;
            }
        }
        return UrlLaunchError_Unknown;
    }
}
