package us.zoom.zmsg.util;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.belrozo.videobox.model.MessageActionType;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Util class to handle rich message actions.
 */
public class MessageActionUtils {

    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";

    public static final String KEY_EVENT_ID = "eventid";

    public static final String KEY_TYPE = "type";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_METHOD = "method";
    public static final String KEY_URL = "url";
    public static final String KEY_TEXT = "text";

    public static final String VALUE_FIRST = "1";
    public static final String VALUE_SECOND = "2";


    /**
     * Sends action via http and returns response, without extra params.
     *
     * @param params param map
     * @return response string
     */
    @Nullable
    public static String sendHttpAction(Map<String, String> params,
            @NonNull MessengerInstance instance) {
        return sendHttpActionWithExtras(params, false, instance);
    }

    /**
     * Sends action via http and returns response.
     * When autoAppendExtras is set, the text and eventid params are added to the POST payload.
     *
     * @param params param map
     * @return response string
     */
    @Nullable
    public static String sendHttpActionWithExtras(@Nullable Map<String, String> params,
            boolean autoAppendExtras, @NonNull MessengerInstance instance) {
        // Null is returned, and nothing is sent, when the map is empty, has no method or has no
        // url, or when the messenger is unavailable.
        if (params == null || params.isEmpty() || !params.containsKey(KEY_METHOD)) {
            return null;
        }
        String method = params.get(KEY_METHOD);
        String actionUrl = params.get(KEY_URL);
        if (TextUtils.isEmpty(actionUrl)) {
            return null;
        }
        ZoomMessenger zoomMessenger = instance.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }

        String response = null;
        // Methods are matched without regard to case; a method other than GET or POST sends
        // nothing and returns null.
        if (METHOD_GET.equalsIgnoreCase(method)) {
            response = zoomMessenger.sendGetHttp(actionUrl);
        } else if (METHOD_POST.equalsIgnoreCase(method)) {
            Uri actionUri = Uri.parse(actionUrl);
            if (actionUri == null) {
                return null;
            }
            // Move all existing query params to the payload.
            Set<String> keyNames = actionUri.getQueryParameterNames();
            Map<String, String> nvpairs = new HashMap<>();
            for (String s : keyNames) {
                nvpairs.put(s, actionUri.getQueryParameter(s));
            }
            // Add other extra params into payload
            if (autoAppendExtras) {
                // Extras overwrite query params of the same name, because they are put into the
                // map after them.
                if (params.get(KEY_TEXT) != null) {
                    nvpairs.put(KEY_TEXT, params.get(KEY_TEXT));
                }
                if (params.get(KEY_EVENT_ID) != null) {
                    nvpairs.put(KEY_EVENT_ID, params.get(KEY_EVENT_ID));
                }
            }
            // The query string is dropped from the posted url, since its values are already in the
            // payload.
            response = zoomMessenger.sendPostHttp(
                    actionUri.buildUpon().clearQuery().fragment(null).build().toString(), nvpairs);
        }
        return response;
    }

    /**
     * Gets action params from action json object.
     *
     * @param jsonActionObj action json object
     * @return param map
     */
    @Nullable
    public static Map<String, String> parseActionParams(@NonNull String jsonActionObj) {
        // Only SENDMSG, COPYMSG and SENDHTTPMSG produce a map; any other type, an unparsed type or
        // a string that is too short returns null.
        MessageActionType actionType = MessageActionType.parseType(jsonActionObj);
        if (actionType == null) {
            return null;
        }
        switch (actionType) {
            case SENDMSG:
            case COPYMSG: {
                // drop the 8-character prefix and the trailing character
                if (jsonActionObj.length() > 9) {
                    String inner = jsonActionObj.substring(8, jsonActionObj.length() - 1);
                    List<String> keys = actionType.getKeys();
                    if (keys.isEmpty()) {
                        // A type with no keys recurses on the inner text, so nested actions are
                        // unwrapped one level at a time.
                        return parseActionParams(inner);
                    }
                    return buildParamMap(inner, keys.toArray(new String[keys.size()]));
                }
                break;
            }
            case SENDHTTPMSG: {
                // drop the 12-character prefix and the trailing character
                if (jsonActionObj.length() > 13) {
                    String inner = jsonActionObj.substring(12, jsonActionObj.length() - 1);
                    List<String> keys = actionType.getKeys();
                    if (keys.isEmpty()) {
                        return parseActionParams(inner);
                    }
                    return buildParamMap(inner, keys.toArray(new String[keys.size()]));
                }
                break;
            }
            default:
        }
        return null;
    }

    /**
     * Builds param key/value mapping.
     *
     * @param params param string
     * @param keys keys, nullable
     * @return param map, and empty if param string is empty.
     */
    @NonNull
    public static Map<String, String> buildParamMap(@Nullable String params, @Nullable String... keys) {
        // Values are split on commas, and quoted pieces split by a comma are rejoined, so 'a, b',c
        // gives the groups 'a, b' and c.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(params)) {
            String[] parts = params.split(",");
            if (parts.length > 0) {
                List<String> groups = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                // Quoted parts that contain commas are joined back into one element
                for (int i = 0; i < parts.length; i++) {
                    String raw = parts[i];
                    parts[i] = parts[i].trim();
                    int start = raw.indexOf(parts[i]);
                    if (parts[i].startsWith("'") || parts[i].startsWith("\"")) {
                        // A lone quote character counts as an opening quote, not as a complete
                        // quoted value.
                        if (parts[i].length() > 1 && (parts[i].endsWith("'") || parts[i].endsWith("\""))) {
                            groups.add(parts[i]);
                        } else {
                            sb.append(raw.substring(start));
                        }
                    } else if (parts[i].endsWith("'") || parts[i].endsWith("\"")) {
                        sb.append(",").append(raw.substring(0, start + parts[i].length()));
                        groups.add(sb.toString());
                        sb = new StringBuilder();
                    } else {
                        if (sb.length() <= 0) {
                            groups.add(parts[i]);
                        } else {
                            sb.append(",").append(raw);
                        }
                    }
                }
                if (sb.length() > 0) {
                    groups.add(sb.toString());
                }
                String[] newParts = groups.toArray(new String[groups.size()]);
                if (keys != null) {
                    for (int i = 0; i < keys.length; i++) {
                        if (i < newParts.length && (newParts[i].startsWith("'") || newParts[i].startsWith("\""))
                                && newParts[i].length() > 1 && (newParts[i].endsWith("'") || newParts[i].endsWith("\""))) {
                            // Only the outer quotes are stripped, and only for indexes that have a
                            // value; a value whose quote is never closed stays unchanged.
                            newParts[i] = newParts[i].substring(1, newParts[i].length() - 1 > 0 ? newParts[i].length() - 1 : newParts[i].length());
                        }
                        // record the index key/value pair; with fewer values than keys, align key->value from last.
                        if (newParts.length >= keys.length) {
                            map.put(keys[i], newParts[i]);
                        } else {
                            // pad empty
                            if (keys.length - i > newParts.length) {
                                map.put(keys[i], "");
                            } else {
                                int padding = keys.length - i;
                                map.put(keys[i], newParts[newParts.length - padding]);
                            }
                        }
                    }
                }
            }
        }
        return map;
    }

}
