/*
 * Groups constants into nested interfaces, whose fields are implicitly public static final. They
 * cover default values, UI notification names for app and page foreground and background changes,
 * key names used in JS call messages, and a ping name for the JS bridge.
 */
package us.zoom.hybrid;

/**
 * Constant definitions of the hybrid module.
 */
public interface HybridConstants {

    interface CommonDefaults {
        String EMPTY = "";
        int VALUE_NONE = 0;
        int VALUE_ONE = 1;
    }

    interface UiNotifications {
        String APP_ENTER_FOREGROUND = "ZoomUINotif_OnAppEnterForeground";
        String APP_ENTER_BACKGROUND = "ZoomUINotif_OnAppEnterBackground";
        String PAGE_ENTER_FOREGROUND = "ZoomUINotif_OnPageEnterForeground";
        String PAGE_ENTER_BACKGROUND = "ZoomUINotif_OnPageEnterBackground";
    }

    interface JsCallKeys {
        String KEY_JS_CALL_ID = "jsCallId";
        String KEY_NEED_RESPONSE = "needResponse";

        String KEY_FUNCTION_NAME = "functionName";

        String KEY_PARAMS = "params";
        String KEY_TIMEOUT = "timeout";
        String KEY_NO_DELETE = "noDelete";
        String KEY_OVERWRITE_RESPONSE = "overWriteResponse";

        String KEY_RETURN_CODE = "returnCode";
        String KEY_RESULT = "result";
        String KEY_NOTIFICATION = "notification";
    }


    interface JsBridgeConstants {
        String JS_BRIDGE_PING = "zoomui_jsbridgeping";
    }
}
