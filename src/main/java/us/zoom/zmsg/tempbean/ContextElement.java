/*
 * Reads a context block from a Gson JsonObject and writes it back through a JsonWriter. parse lets
 * fillFrom populate a new instance first, then copies channel id, icon and text from their keys,
 * taking either of two keys for each of the first two. write emits the inherited fields and these
 * three into one JSON object, always under the primary key names, so input using channel_jid or
 * icon_type comes out as channel_id or icon.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ContextElement extends BaseBlock {

    public static final String TYPE_MESSAGE = "message";

    public static final String TYPE_FILE = "file";

    @Nullable
    private String channelId;

    @Nullable
    private String icon;

    @Nullable
    private String text;

    @Nullable
    public static ContextElement parse(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        // A null result from fillFrom ends the parse at once, so no partly filled element is
        // returned.
        ContextElement elem = fillFrom(jsonObject, new ContextElement());
        if (elem == null) {
            return null;
        }

        // Each key is applied only when its value is a JSON primitive; a JSON null, object or
        // array is skipped and the field keeps its previous value, while number and boolean
        // primitives are stored in their string form.
        if (jsonObject.has("channel_id")) {
            JsonElement elementIcon = jsonObject.get("channel_id");
            if (elementIcon.isJsonPrimitive()) {
                elem.setChannelId(elementIcon.getAsString());
            }
        }

        // "channel_jid" 与 "channel_id" 写入同一字段
        if (jsonObject.has("channel_jid")) {
            // This check runs after the channel_id check, so channel_jid wins when both are
            // present: {"channel_id":"a","channel_jid":"b"} leaves channelId as "b".
            JsonElement elementIcon = jsonObject.get("channel_jid");
            if (elementIcon.isJsonPrimitive()) {
                elem.setChannelId(elementIcon.getAsString());
            }
        }

        if (jsonObject.has("icon")) {
            JsonElement elementIconType = jsonObject.get("icon");
            if (elementIconType.isJsonPrimitive()) {
                elem.setIcon(elementIconType.getAsString());
            }
        }

        // "icon_type" 与 "icon" 写入同一字段
        if (jsonObject.has("icon_type")) {
            // Running after the icon check makes icon_type win when both keys are present.
            JsonElement elementIconType = jsonObject.get("icon_type");
            if (elementIconType.isJsonPrimitive()) {
                elem.setIcon(elementIconType.getAsString());
            }
        }

        if (jsonObject.has("text")) {
            JsonElement elementText = jsonObject.get("text");
            if (elementText.isJsonPrimitive()) {
                elem.setText(elementText.getAsString());
            }
        }

        return elem;
    }
    @Nullable
    public String getIcon() {
        return icon;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    @Override
    public void write(@Nullable JsonWriter writer) throws IOException {
        if(writer == null){
            return;
        }
        writer.beginObject();
        // super.write runs after beginObject, so whatever the base class emits lands inside this
        // same object, ahead of channel_id, icon and text.
        super.write(writer);
        // Null fields are left out instead of being written as JSON null.
        if (channelId != null) {
            writer.name("channel_id").value(channelId);
        }

        if (icon != null) {
            writer.name("icon").value(icon);
        }
        
        if (text != null) {
            writer.name("text").value(this.text);
        }

        writer.endObject();
    }

    public void setIcon(@Nullable String icon) {
        this.icon = icon;
    }

    public void setChannelId(@Nullable String channelId) {
        this.channelId = channelId;
    }

    @Nullable
    public String getChannelId() {
        return this.channelId;
    }

    @Nullable
    public String getText() {
        return text;
    }
}
