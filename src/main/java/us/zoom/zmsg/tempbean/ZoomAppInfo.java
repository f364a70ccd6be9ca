/*
 * Holds an app entry. Its JSON-backed fields (id, link, two visibility flags, title, a feature bit
 * set and an ext string) are read by fromJson, while local state such as icon, read, pinned,
 * timestamp and download path changes only through setters. writeJson emits the id, link, flags
 * and title but not feature or ext, so writing an instance and reading it back leaves feature at 0
 * and ext null. The feature bits are tested either on the instance with isFlag1Set or on any value
 * with the static isFlag checks.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ZoomAppInfo {

    @Nullable
    private String zoomAppId;

    @Nullable
    private String link;

    private boolean hideApp;

    private boolean hideTitle;

    @Nullable
    private TextTitle title;

    /**
     * Bit set read from "feature", 0 when absent. For 66 (binary 1000010), isFlag2Set and
     * isFlag64Set return true, while isFlag1Set and isFlag128Set return false.
     */
    private long feature;
    @Nullable
    private String ext;

    public ZoomAppInfo() {
    }

    /**
     * Static, so callers can test a raw feature value without an instance; each check masks a
     * single bit, so other set bits do not affect its result.
     */
    public static boolean isFlag2Set(long feature) {
        return (feature & 2) == 2L;
    }

    public static boolean isFlag64Set(long feature) {
        return (feature & 64) == 64L;
    }

    public static boolean isFlag128Set(long feature) {
        return (feature & 128) == 128L;
    }

    /**
     * hide_app and hide_title are always written, false by default; the title goes to
     * TextTitle.writeJson, which writes {} when its text is null.
     */
    public void writeJson(@NonNull JsonWriter writer) throws IOException {
        writer.beginObject();
        if (zoomAppId != null) {
            writer.name("zoomapp_id").value(zoomAppId);
        }
        if (link != null) {
            writer.name("link").value(link);
        }
        writer.name("hide_app").value(hideApp);
        writer.name("hide_title").value(hideTitle);
        if (title != null) {
            writer.name("title");
            title.writeJson(writer);
        }
        writer.endObject();
    }

    @Nullable
    public String getLink() {
        return link;
    }

    public void setZoomAppId(@Nullable String zoomAppId) {
        this.zoomAppId = zoomAppId;
    }

    @Nullable
    public String getExt() {
        return ext;
    }

    public void setHideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
    }

    @Nullable
    public TextTitle getTitle() {
        return title;
    }

    public void setExt(@Nullable String ext) {
        this.ext = ext;
    }

    /**
     * Returns null only for a null argument. The shape checks skip JsonNull and objects, but
     * getAsLong on a non-numeric string primitive such as "abc" throws NumberFormatException out
     * of this method, while a numeric string such as "3" parses to 3.
     */
    @Nullable
    public static ZoomAppInfo fromJson(@Nullable JsonObject json) {
        if (json == null) {
            return null;
        }
        ZoomAppInfo info = new ZoomAppInfo();
        if (json.has("zoomapp_id")) {
            JsonElement ele = json.get("zoomapp_id");
            if (ele.isJsonPrimitive()) {
                info.zoomAppId = ele.getAsString();
            }
        }
        if (json.has("link")) {
            JsonElement ele = json.get("link");
            if (ele.isJsonPrimitive()) {
                info.link = ele.getAsString();
            }
        }
        if (json.has("hide_app")) {
            JsonElement ele = json.get("hide_app");
            if (ele.isJsonPrimitive()) {
                info.hideApp = ele.getAsBoolean();
            }
        }
        if (json.has("hide_title")) {
            JsonElement ele = json.get("hide_title");
            if (ele.isJsonPrimitive()) {
                info.hideTitle = ele.getAsBoolean();
            }
        }
        if (json.has("title")) {
            JsonElement ele = json.get("title");
            if (ele.isJsonObject()) {
                info.title = TextTitle.fromJson(ele.getAsJsonObject());
            }
        }
        if (json.has("feature")) {
            JsonElement ele = json.get("feature");
            if (ele.isJsonPrimitive()) {
                info.feature = ele.getAsLong();
            }
        }
        if (json.has("ext")) {
            JsonElement ele = json.get("ext");
            if (ele.isJsonPrimitive()) {
                info.ext = ele.getAsString();
            }
        }
        return info;
    }

    public void setLink(@Nullable String link) {
        this.link = link;
    }

    public void setHideApp(boolean hideApp) {
        this.hideApp = hideApp;
    }

    public void setTitle(@Nullable TextTitle title) {
        this.title = title;
    }

    public long getFeature() {
        return feature;
    }

    @Nullable
    public String getZoomAppId() {
        return zoomAppId;
    }

    public boolean isHideApp() {
        return hideApp;
    }

    public boolean isHideTitle() {
        return hideTitle;
    }

    public void setFeature(long feature) {
        this.feature = feature;
    }

    /**
     * Reads this instance's feature field, unlike the static checks above.
     */
    public boolean isFlag1Set() {
        return (feature & 1L) == 1L;
    }


    /**
     * This field and those below are not touched by fromJson or writeJson; they keep their
     * defaults (null, false, 0) until set directly.
     */
    @Nullable
    private ImageItem icon;

    private boolean read;

    private boolean pinned;

    private long timestamp;

    @Nullable
    private String downloadPath;

    /** The URL the app is launched with: its link. */
    @Nullable
    public String getLaunchUrl() {
        return link;
    }

    /**
     * Returns the same value as getZoomAppId.
     */
    @Nullable
    public String getAppId() {
        return zoomAppId;
    }

    @Nullable
    public ImageItem getIcon() {
        return icon;
    }

    public void setIcon(@Nullable ImageItem icon) {
        this.icon = icon;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Nullable
    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(@Nullable String downloadPath) {
        this.downloadPath = downloadPath;
    }
}
