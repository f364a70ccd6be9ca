/*
 * Maps each js function name to a numeric id and a handler instance implementing JsApi.
 * getRegister looks a name up, and callers take the handler from the matched constant. Each
 * constant owns one handler created when the enum loads, so every message with the same name
 * reaches that same instance and any state it keeps. Ids are distinct powers of two, so they can
 * be combined as bit flags, and getAllIds ORs every one together.
 */
package us.zoom.zapp.onzoom.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zapp.onzoom.common.jsapi.CloseVideoHandler;
import us.zoom.zapp.onzoom.common.jsapi.GuestAccessJoinHandler;
import us.zoom.zapp.onzoom.common.jsapi.GuestAuthStashHandler;
import us.zoom.zapp.onzoom.common.jsapi.IdentityInfoHandler;
import us.zoom.zapp.onzoom.common.jsapi.JoinFromTrayHandler;
import us.zoom.zapp.onzoom.common.jsapi.JsonValueHandler;
import us.zoom.zapp.onzoom.common.jsapi.LoginCloseHandler;
import us.zoom.zapp.onzoom.common.jsapi.LoginCustomHandler;
import us.zoom.zapp.onzoom.common.jsapi.OpenUrlHandler;
import us.zoom.zapp.onzoom.common.jsapi.SignalHandler;
import us.zoom.zapp.onzoom.common.jsapi.UrlValueHandler;

/**
 * 注册的ze js api 映射关系
 */
public enum ZEJsApiRegister {
    /**
     * Ids double from one constant to the next, one bit each, so a new entry takes the next unused
     * power of two and must also be added to getAllIds by hand.
     */
    CLOSE_WINDOW(1L, "closeWindow", new SignalHandler()),
    JUMP_TO_SIGN_IN(2L, "jumpToClientSignIn", new LoginCustomHandler()),
    GET_DEVICE_INFO(4L, "getDeviceInfo", new IdentityInfoHandler()),
    CALL_NATIVE_JOIN_ZE_MEETING(8L, "callNativeJoinZeMeeting", new JoinFromTrayHandler()),
    SET_HYBRID_HEADER(16L, "setHybridHeader", new JsonValueHandler()),
    JUMP_TO_CLIENT_JOIN_WITH_AUTHENTICATION_INFO
        (32L, "jumpToClientJoinWithAuthenticationInfo", new GuestAccessJoinHandler()),
    OPEN_URL_IN_BROWSER(64L, "openUrl", new OpenUrlHandler()),
    JUMP_TO_SIGN_IN_MULT_PARAMS(128L, "jumpToClientSignInMultParams", new LoginCloseHandler()),
    CALL_NATIVE_JOIN_ZE_MEETING_MULT_PARAMS(256L, "callNativeJoinZeMeetingMultParams", new CloseVideoHandler()),
    CALL_NATIVE_STASH_GUEST_AUTHENTICATION_INFO
        (512L, "stashGuestAuthenticationInfo", new GuestAuthStashHandler()),
    CALL_NATIVE_RELOAD_URL(1024L, "reLoadUrl", new UrlValueHandler()),
    ;


    private final long id;

    private final String funcName;

    /**
     * One handler per constant, shared by every lookup of that function name.
     */
    private final transient JsApi jsApi;

    ZEJsApiRegister(long id, @NonNull String funcName, @NonNull JsApi jsApi) {
        this.id = id;
        this.funcName = funcName;
        this.jsApi = jsApi;
    }

    public static long getAllIds() {
        // With the eleven ids 1 through 1024 the result is 2047, the low eleven bits all set.
        return CLOSE_WINDOW.id | JUMP_TO_SIGN_IN.id | GET_DEVICE_INFO.id | CALL_NATIVE_JOIN_ZE_MEETING.id
                | SET_HYBRID_HEADER.id | JUMP_TO_CLIENT_JOIN_WITH_AUTHENTICATION_INFO.id
                | OPEN_URL_IN_BROWSER.id | JUMP_TO_SIGN_IN_MULT_PARAMS.id | CALL_NATIVE_JOIN_ZE_MEETING_MULT_PARAMS.id
                | CALL_NATIVE_STASH_GUEST_AUTHENTICATION_INFO.id | CALL_NATIVE_RELOAD_URL.id;
    }

    @Nullable
    public static ZEJsApiRegister getRegister(@NonNull String funcName) {
        // Linear scan in declaration order with an exact, case-sensitive match. It returns the
        // first match, and null for any name not listed, including the empty string.
        for (ZEJsApiRegister value : ZEJsApiRegister.values()) {
            if (value.funcName.equals(funcName)) {
                return value;
            }
        }
        return null;
    }

    @NonNull
    public String getFuncName() {
        return funcName;
    }

    public long getId() {
        return id;
    }

    @NonNull
    public JsApi getJsApi() {
        return jsApi;
    }


}
