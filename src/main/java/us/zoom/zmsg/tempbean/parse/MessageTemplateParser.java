/*
 * Turns a raw JSON string into a MessageTemplate by parsing it with Gson and passing a top-level
 * object, with the messenger instance, to MessageTemplate.parse. Empty input, a top-level value
 * that is not an object, and any exception thrown while parsing all give null.
 */
package us.zoom.zmsg.tempbean.parse;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import us.zoom.core.helper.LogHelper;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.tempbean.MessageTemplate;

public class MessageTemplateParser {
    private static final String TAG = "MessageTemplateParse";

    @Nullable
    public static MessageTemplate parseTemplate(@Nullable String jsonString, @NonNull MessengerInstance messengerInstance) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }

        try {
            JsonElement el = new JsonParser().parse(jsonString);
            if (el.isJsonObject()) {
                return MessageTemplate.parse(el.getAsJsonObject(), messengerInstance);
            }
        } catch (Exception e) {
            LogHelper.error(TAG, e.getMessage());
        }

        return null;
    }
}
