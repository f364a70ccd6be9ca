/*
 * Represents one carousel image with its URL, sort index and alt text, plus optional action, tab
 * and url strings, converted from and to JSON. parse reads each key only when its value is a JSON
 * primitive, coercing numbers or booleans to strings where a string is expected. writeTo writes
 * back only the non-null strings, plus the index, which is always written. ImageCarouselBean sorts
 * items by getImageIndex after parsing. Every field has a setter, so callers can also build or
 * edit items without JSON.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ImageItem {

    /**
     * Used only by writeTo; parse spells the same keys literally, so the two must change together.
     */
    private static final String ACTION_KEY = "action";
    private static final String TAB_KEY = "tab";
    private static final String URL_KEY = "url";

    @Nullable
    private String imageUrl;

    /**
     * Stays 0 when image_index is missing, so such items sort together with explicit 0 entries.
     */
    private int imageIndex;

    @Nullable
    private String altText;

    @Nullable
    private String action;

    @Nullable
    private String tab;

    @Nullable
    private String url;

    public void setAltText(@Nullable String altText) {
        this.altText = altText;
    }

    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTab(@Nullable String tab) {
        this.tab = tab;
    }

    public int getImageIndex() {
        return imageIndex;
    }

    public void setImageIndex(int imageIndex) {
        this.imageIndex = imageIndex;
    }

    @Nullable
    public String getAction() {
        return action;
    }

    public void setAction(@Nullable String action) {
        this.action = action;
    }

    @Nullable
    public String getAltText() {
        return altText;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public String getTab() {
        return tab;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    public void setUrl(@Nullable String url) {
        this.url = url;
    }

    /**
     * Returns null only for null input; otherwise absent or non-primitive keys leave fields at
     * null or 0.
     */
    @Nullable
    public static ImageItem parse(@Nullable JsonObject htNode) {
        if (htNode == null) {
            return null;
        }

        ImageItem imageItem = new ImageItem();
        if (htNode.has("image_url")) {
            JsonElement image_url = htNode.get("image_url");
            if (image_url.isJsonPrimitive()) {
                imageItem.setImageUrl(image_url.getAsString());
            }
        }
        if (htNode.has("image_index")) {
            JsonElement image_index = htNode.get("image_index");
            if (image_index.isJsonPrimitive()) {
                // A numeric 2.9 truncates to 2; a non-numeric string throws NumberFormatException
                // out of parse.
                imageItem.setImageIndex(image_index.getAsInt());
            }
        }
        if (htNode.has("alt_text")) {
            JsonElement alt_text = htNode.get("alt_text");
            if (alt_text.isJsonPrimitive()) {
                imageItem.setAltText(alt_text.getAsString());
            }
        }
        if (htNode.has("action")) {
            JsonElement action = htNode.get("action");
            if (action.isJsonPrimitive()) {
                imageItem.setAction(action.getAsString());
            }
        }
        if (htNode.has("tab")) {
            JsonElement tab = htNode.get("tab");
            if (tab.isJsonPrimitive()) {
                imageItem.setTab(tab.getAsString());
            }
        }
        if (htNode.has("url")) {
            JsonElement actionUrl = htNode.get("url");
            if (actionUrl.isJsonPrimitive()) {
                imageItem.setUrl(actionUrl.getAsString());
            }
        }
        return imageItem;
    }

    /**
     * A null writer writes nothing. image_index is written unconditionally, so an item with every
     * string null still writes {"image_index":0}.
     */
    public void writeTo(@Nullable JsonWriter writer) throws IOException {
        if (writer == null) {
            return;
        }
        writer.beginObject();
        if (imageUrl != null)
            writer.name("image_url").value(imageUrl);
        if (altText != null)
            writer.name("alt_text").value(altText);
        writer.name("image_index").value(imageIndex);

        if (action != null)
            writer.name(ACTION_KEY).value(action);
        if (tab != null)
            writer.name(TAB_KEY).value(tab);

        if (url != null)
            writer.name(URL_KEY).value(url);

        writer.endObject();
    }
}
