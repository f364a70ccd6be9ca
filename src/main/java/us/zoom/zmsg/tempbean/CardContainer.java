/*
 * Holds a section card of a message template and converts it to and from JSON. parse first lets
 * BaseBlock.fillFrom fill the shared block fields. It then copies each optional key only when its
 * value is a JSON primitive, and parses "sections" into child blocks. write emits the base fields
 * and the same keys inside one object, skipping null values and a non-positive time. Layout is
 * written but only ever set through setLayout, and footerMessages is neither read by parse nor
 * written.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Section block of a message template: an ordered list of child blocks ("sections") with an
 * optional id, layout, side bar colour and footer.
 */
public class CardContainer extends BaseBlock {
    @Nullable
    private String id;
    @Nullable
    private String layout;
    @Nullable
    private String sideBarColor;
    @Nullable
    private String footerTitle;
    @Nullable
    private String footerSubtitle;
    private long footerTime;
    @Nullable
    private List<ExtractedMessage> footerMessages;
    /**
     * The child blocks in template order; null when the JSON had no "sections" array.
     */
    @Nullable
    private List<BaseBlock> items;

    @Nullable
    public static CardContainer parse(@Nullable JsonObject jsonObject, @NonNull MessengerInstance instance) {
        // A missing object gives no card.
        if (jsonObject == null) {
            return null;
        }
        // If the base block rejects the object, the whole card is rejected and no optional key is
        // read.
        CardContainer container = BaseBlock.fillFrom(jsonObject, new CardContainer());
        if (container == null) {
            return null;
        }
        JsonElement element;
        if (jsonObject.has("id")) {
            element = jsonObject.get("id");
            // Objects, arrays and JSON null fail this check, so the field keeps its default of
            // null.
            if (element.isJsonPrimitive()) {
                container.setId(element.getAsString());
            }
        }
        if (jsonObject.has("sidebar_color")) {
            element = jsonObject.get("sidebar_color");
            if (element.isJsonPrimitive()) {
                container.setSideBarColor(element.getAsString());
            }
        }
        // The key "footer" fills footerTitle and "footer_icon" fills footerSubtitle, and write
        // maps them back to the same keys.
        if (jsonObject.has("footer")) {
            element = jsonObject.get("footer");
            if (element.isJsonPrimitive()) {
                container.setFooterTitle(element.getAsString());
            }
        }
        if (jsonObject.has("footer_icon")) {
            element = jsonObject.get("footer_icon");
            if (element.isJsonPrimitive()) {
                container.setFooterSubtitle(element.getAsString());
            }
        }
        if (jsonObject.has("ts")) {
            element = jsonObject.get("ts");
            if (element.isJsonPrimitive()) {
                // getAsLong on a string primitive that is not a number throws
                // NumberFormatException out of parse.
                container.setFooterTime(element.getAsLong());
            }
        }
        if (jsonObject.has("sections")) {
            element = jsonObject.get("sections");
            if (element.isJsonArray()) {
                // The children are parsed with the same messenger instance; a "sections" value
                // that is not an array leaves items null.
                container.setItems(MessageTemplate.parseItems(element.getAsJsonArray(), instance));
            }
        }
        return container;
    }

    @Override
    public void write(@Nullable JsonWriter writer) throws IOException {
        // With a null writer nothing is written, not even an empty object.
        if (writer == null) {
            return;
        }
        writer.beginObject();
        // The base block's fields go into this same object, ahead of the card's own keys.
        super.write(writer);
        if (id != null) {
            writer.name("id").value(id);
        }
        if (layout != null) {
            writer.name("layout").value(layout);
        }
        if (sideBarColor != null) {
            writer.name("sidebar_color").value(sideBarColor);
        }
        if (footerTitle != null) {
            writer.name("footer").value(footerTitle);
        }
        if (footerSubtitle != null) {
            writer.name("footer_icon").value(footerSubtitle);
        }
        // A time of 0 or below is left out, so a parsed "ts":0 does not survive a round trip.
        if (footerTime > 0) {
            writer.name("ts").value(footerTime);
        }
        if (items != null) {
            writer.name("sections");
            writer.beginArray();
            for (BaseBlock item : items) {
                // Null children are skipped, and an empty list still writes "sections":[].
                if (item != null) {
                    item.write(writer);
                }
            }
            writer.endArray();
        }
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
    public String getLayout() {
        return layout;
    }

    public void setLayout(@Nullable String layout) {
        this.layout = layout;
    }

    @Nullable
    public String getSideBarColor() {
        return sideBarColor;
    }

    public void setSideBarColor(@Nullable String sideBarColor) {
        this.sideBarColor = sideBarColor;
    }

    @Nullable
    public String getFooterTitle() {
        return footerTitle;
    }

    public void setFooterTitle(@Nullable String footerTitle) {
        this.footerTitle = footerTitle;
    }

    @Nullable
    public String getFooterSubtitle() {
        return footerSubtitle;
    }

    public void setFooterSubtitle(@Nullable String footerSubtitle) {
        this.footerSubtitle = footerSubtitle;
    }

    public long getFooterTime() {
        return footerTime;
    }

    public void setFooterTime(long footerTime) {
        this.footerTime = footerTime;
    }

    @Nullable
    public List<ExtractedMessage> getFooterMessages() {
        return footerMessages;
    }

    public void setFooterMessages(@Nullable List<ExtractedMessage> footerMessages) {
        this.footerMessages = footerMessages;
    }

    @Nullable
    public List<BaseBlock> getItems() {
        return items;
    }

    /** The child blocks, as the section views and item builders read them. */
    @Nullable
    public List<BaseBlock> getBlocks() {
        // This returns the same list object as getItems, so changes through either one show in
        // both.
        return items;
    }

    public void setItems(@Nullable List<BaseBlock> items) {
        this.items = items;
    }

    /** Whether this client can show the card (its version is supported); otherwise the error message shows. */
    public boolean isVisible(@Nullable MessengerInstance instance) {
        // A null instance always means the card is not shown.
        return instance != null && isSupported(instance);
    }

    /** Whether the footer has more than its title: an icon, a time or extracted messages. */
    public boolean isFooterVisible(@Nullable MessengerInstance instance) {
        // The title alone does not count. For example, title "Bot" with time 0 and no subtitle or
        // messages gives false, while the same card with time 5 gives true.
        return (footerSubtitle != null && !footerSubtitle.isEmpty()) || footerTime > 0
                || (footerMessages != null && !footerMessages.isEmpty());
    }

    /** The footer as plain text: its title, or empty. */
    @NonNull
    public String getFooterContent() {
        // A null title becomes "", so callers never get null.
        return footerTitle != null ? footerTitle : "";
    }

    /** What shows in place of a card this client cannot show: the card's fallback text. */
    @Nullable
    public String getErrorMessage() {
        // The base block's fallback text is used, which is null when there is none.
        return getFallBack();
    }
}
