/*
 * Carries layout flags for a template section (split sidebar, sidebar color, form, disabled
 * sidebar) plus an optional fallback JSON object, and maps them to and from JSON. Parsing fills
 * only the keys present, while writing always emits the three flags, so a parse-then-write round
 * trip turns missing flags into explicit false values.
 */
package us.zoom.zmsg.tempbean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class TemplateSectionParams {
    /**
     * Defaults to false, as do form and disableSidebar, which is also what write emits for any of
     * these keys absent from the parsed JSON.
     */
    private boolean splitSidebar;
    @Nullable
    private String sidebarColor;
    private boolean form;
    private boolean disableSidebar;
    /**
     * Kept as a raw Gson object for callers to read through getFallbackContent; it has no typed
     * form here.
     */
    @Nullable
    private JsonObject fallbackContent;

    /**
     * Returns a non-null instance for any non-null input. For a non-boolean primitive getAsBoolean
     * is true only for the text "true" in any letter case, so "is_split_sidebar": "yes" or 1 gives
     * false.
     */
    @Nullable
    public static TemplateSectionParams fromJson(@Nullable JsonObject json) {
        if (json == null) return null;
        TemplateSectionParams params = new TemplateSectionParams();
        JsonElement jsonElement;

        if (json.has("is_split_sidebar")) {
            jsonElement = json.get("is_split_sidebar");
            if (jsonElement.isJsonPrimitive()) {
                params.setSplitSidebar(jsonElement.getAsBoolean());
            }
        }

        if (json.has("default_sidebar_color")) {
            jsonElement = json.get("default_sidebar_color");
            if (jsonElement.isJsonPrimitive()) {
                params.setSidebarColor(jsonElement.getAsString());
            }
        }

        if (json.has("form")) {
            jsonElement = json.get("form");
            if (jsonElement.isJsonPrimitive()) {
                params.setForm(jsonElement.getAsBoolean());
            }
        }

        if (json.has("disable_sidebar")) {
            jsonElement = json.get("disable_sidebar");
            if (jsonElement.isJsonPrimitive()) {
                params.setDisableSidebar(jsonElement.getAsBoolean());
            }
        }

        if (json.has("fallback_content")) {
            jsonElement = json.get("fallback_content");
            if (jsonElement.isJsonObject()) {
                params.setFallbackContent(jsonElement.getAsJsonObject());
            }
        }

        return params;
    }

    public void setForm(boolean form) {
        this.form = form;
    }

    public void setSplitSidebar(boolean splitSidebar) {
        this.splitSidebar = splitSidebar;
    }

    @Nullable
    public JsonObject getFallbackContent() {
        return fallbackContent;
    }

    public boolean isDisableSidebar() {
        return disableSidebar;
    }

    public void setFallbackContent(@Nullable JsonObject fallbackContent) {
        this.fallbackContent = fallbackContent;
    }

    // The fallback content is read but never written back.
    public void write(@NonNull JsonWriter writer) throws IOException {
        writer.beginObject();
        writer.name("is_split_sidebar").value(splitSidebar);
        // TextUtils.isEmpty skips both null and "", so a color read as an empty string is dropped
        // on output rather than written back.
        if (!TextUtils.isEmpty(sidebarColor)) {
            writer.name("default_sidebar_color").value(sidebarColor);
        }
        writer.name("form").value(form);
        writer.name("disable_sidebar").value(disableSidebar);
        writer.endObject();
    }

    @Nullable
    public String getSidebarColor() {
        return sidebarColor;
    }

    public void setSidebarColor(@Nullable String sidebarColor) {
        this.sidebarColor = sidebarColor;
    }

    public void setDisableSidebar(boolean disableSidebar) {
        this.disableSidebar = disableSidebar;
    }

    public boolean isForm() {
        return form;
    }

    public boolean isSplitSidebar() {
        return splitSidebar;
    }
}
