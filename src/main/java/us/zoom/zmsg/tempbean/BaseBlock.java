/*
 * Holds the fields shared by template blocks (type, fallback text and version) and moves them
 * between Gson trees and a JsonWriter. Subclasses parse by passing a fresh instance to fillFrom
 * and then reading their own keys. They write by opening an object, calling write here for the
 * common keys, then adding their own before closing it. The version read here is what isSupported
 * hands to the message template, together with the type, to ask whether the pair is supported.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessageTemplate;

public class BaseBlock {
    @Nullable
    protected String type;
    /**
     * Starts at 0, so a block parsed without any version key is still written out as "version": 0;
     * only a negative value set through setVersion keeps the key out.
     */
    private int version;

    @Nullable
    private String fallBack = null;

    /**
     * Defaults to -1 and is neither parsed by fillFrom nor emitted by write; only setMinVersion
     * changes it.
     */
    private int minVersion = -1;

    /** The position of the block's card among the message's cards; never parsed or written. */
    private int pageIndex;

    /** Whether the last command sent from this block failed; never parsed or written. */
    private boolean responseFailed;

    // Writes only the common fields; the caller opens and closes the object.
    public void write(@Nullable JsonWriter writer) throws IOException {
        if (writer == null) return;
        if (type != null){
            writer.name("type").value(type);
        }

        if (fallBack != null){
            writer.name("fall_back").value(fallBack);
        }

        if (version >=0){
            writer.name("version").value(version);
        }
    }

    public void setType(@Nullable String type) {
        this.type = type;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    public int getMinVersion() {
        return minVersion;
    }

    /**
     * Returns the same block it was given, typed as the caller's subclass, so a subclass can call
     * fillFrom(json, new X()) and keep parsing on the result. A missing key, or one holding a
     * non-primitive, leaves the field at its current value; getAsString also accepts numbers and
     * booleans and turns them into their text.
     */
    @Nullable
    public static <T extends BaseBlock> T fillFrom(@Nullable JsonObject json, @Nullable T block) {
        if (block == null || json == null) return null;

        JsonElement jsonElement;

        if (json.has("type")) {
            jsonElement = json.get("type");
            if (jsonElement.isJsonPrimitive()) {
                block.setType(jsonElement.getAsString());
            }
        }

        if (json.has("fall_back")) {
            jsonElement = json.get("fall_back");
            if (jsonElement.isJsonPrimitive()) {
                block.setFallBack(jsonElement.getAsString());
            }
        }

        if (json.has("version")) {
            jsonElement = json.get("version");
            // Only a primitive "version" is read; a non-numeric string still makes getAsInt throw.
            if (jsonElement.isJsonPrimitive()) {
                block.setVersion(jsonElement.getAsInt());
            }
        }
        // An Android entry in "min_vers" replaces the version read above.
        if (json.has("min_vers")) {
            jsonElement = json.get("min_vers");
            if (jsonElement.isJsonObject()) {
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                // For {"version": 2, "min_vers": {"ANDROID": 5}} the block ends with version 5,
                // while {"version": 2, "min_vers": {"IOS": 5}} keeps 2.
                if (jsonObject.has("ANDROID")) {
                    jsonElement = jsonObject.get("ANDROID");
                    if (jsonElement.isJsonPrimitive()) {
                        block.setVersion(jsonElement.getAsInt());
                    }
                }
            }
        }

        return block;
    }

    @Nullable
    public String getType() {
        return type;
    }

    @Nullable
    public String getFallBack() {
        return fallBack;
    }

    public void setFallBack(@Nullable String fallBack) {
        this.fallBack = fallBack;
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    public boolean isSupported(@NonNull MessengerInstance instance) {
        ZoomMessageTemplate messageTemplate = instance.getZoomMessageTemplate();
        // Without a message template there is nothing to ask, so the block counts as unsupported.
        if (messageTemplate == null) {
            return false;
        }
        // Passes the possibly null type and the version set by fillFrom, which may be the Android
        // entry rather than the plain "version" key.
        return messageTemplate.isSupportItem(type, version);
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public boolean isResponseFailed() {
        return responseFailed;
    }

    public void setResponseFailed(boolean responseFailed) {
        this.responseFailed = responseFailed;
    }
}
