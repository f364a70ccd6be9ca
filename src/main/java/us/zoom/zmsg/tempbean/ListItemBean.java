package us.zoom.zmsg.tempbean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * One entry of a fields block (ItemListBean): a key and its value, with an id and a flag saying
 * whether the user may edit the value. Absent keys leave the defaults (null, false).
 */
public class ListItemBean {
    @Nullable
    private String id;
    @Nullable
    private String key;
    @Nullable
    private String value;
    private boolean isShort;
    private boolean editable;

    @NonNull
    public static ListItemBean parse(@NonNull JsonObject jsonObject, @NonNull MessengerInstance instance) {
        ListItemBean item = new ListItemBean();
        JsonElement element;
        if (jsonObject.has("id")) {
            element = jsonObject.get("id");
            if (element.isJsonPrimitive()) {
                item.setId(element.getAsString());
            }
        }
        if (jsonObject.has("key")) {
            element = jsonObject.get("key");
            if (element.isJsonPrimitive()) {
                item.setKey(element.getAsString());
            }
        }
        if (jsonObject.has("value")) {
            element = jsonObject.get("value");
            if (element.isJsonPrimitive()) {
                item.setValue(element.getAsString());
            }
        }
        if (jsonObject.has("short")) {
            element = jsonObject.get("short");
            if (element.isJsonPrimitive()) {
                item.setShort(element.getAsBoolean());
            }
        }
        if (jsonObject.has("editable")) {
            element = jsonObject.get("editable");
            if (element.isJsonPrimitive()) {
                item.setEditable(element.getAsBoolean());
            }
        }
        return item;
    }

    public void write(@Nullable JsonWriter writer) throws IOException {
        if (writer == null) {
            return;
        }
        writer.beginObject();
        if (id != null) {
            writer.name("id").value(id);
        }
        if (key != null) {
            writer.name("key").value(key);
        }
        if (value != null) {
            writer.name("value").value(value);
        }
        writer.name("short").value(isShort);
        writer.name("editable").value(editable);
        writer.endObject();
    }

    @Nullable
    public String getId() {
        return id;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public String getKey() {
        return key;
    }

    public void setKey(@Nullable String key) {
        this.key = key;
    }

    @Nullable
    public String getValue() {
        return value;
    }

    public void setValue(@Nullable String value) {
        this.value = value;
    }

    public boolean isShort() {
        return isShort;
    }

    public void setShort(boolean isShort) {
        this.isShort = isShort;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
