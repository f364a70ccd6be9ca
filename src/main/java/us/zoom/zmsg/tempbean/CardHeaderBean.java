/*
 * Maps a card header block between a Gson JsonObject tree and a bean, and writes it back out
 * through a streaming JsonWriter. The header has three nested parts: title, description and icon
 * style. The static parse methods build the header and each part from snake_case keys. A key whose
 * value is the wrong JSON kind is skipped silently, so the field keeps its default of null, 0 or
 * false. write opens one object, lets the superclass write the base block fields into it, then
 * writes each non-null part under the same key parse reads. The class has no setters, so its state
 * comes only from parse.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class CardHeaderBean extends BaseBlock {

    @Nullable
    private String iconUrl;

    @Nullable
    private CardTitle title;

    @Nullable
    private CardDescription description;

    /**
     * Read from "icon_style"; isSpanLine is derived from its span_line.
     */
    @Nullable
    private IconStyle iconStyle;

    /**
     * Title part of the header: text, an optional file URL and a TextStyle2, each serialized only
     * when non-null.
     */
    public static class CardTitle {
        @Nullable
        private String text;

        @Nullable
        private String fileUrl;

        @Nullable
        private TextStyle2 style;

        /**
         * An all-null title still writes {}, so the name written by the caller is always followed
         * by a value, as JsonWriter requires.
         */
        public void writeTo(@NonNull JsonWriter writer) throws IOException {
            writer.beginObject();
            if (text != null)
                writer.name("text").value(text);
            if (fileUrl != null)
                writer.name("file_url").value(fileUrl);
            if (style != null) {
                writer.name("style");
                // TextStyle2 must write exactly one value here to pair with the "style" name
                // above.
                style.write(writer);
            }
            writer.endObject();
        }

        @Nullable
        public static CardTitle parse(@Nullable JsonObject htNode) {
            if (htNode == null) {
                return null;
            }
            CardTitle title = new CardTitle();
            // Any primitive is accepted and coerced by getAsString, so a number 5 becomes "5";
            // arrays, objects and JSON null are skipped.
            if (htNode.has("text")) {
                JsonElement text = htNode.get("text");
                if (text.isJsonPrimitive()) {
                    title.text = text.getAsString();
                }
            }

            if (htNode.has("file_url")) {
                JsonElement file_url = htNode.get("file_url");
                if (file_url.isJsonPrimitive()) {
                    title.fileUrl = file_url.getAsString();
                }
            }
            if (htNode.has("style")) {
                JsonElement style = htNode.get("style");
                // Only an object reaches TextStyle2.parse; any other kind leaves style null.
                if (style.isJsonObject()) {
                    title.style = TextStyle2.parse(style.getAsJsonObject());
                }
            }
            return title;
        }

        @Nullable
        public String getFileUrl() {
            return fileUrl;
        }

        @Nullable
        public String getText() {
            return text;
        }

        @Nullable
        public TextStyle2 getStyle() {
            return style;
        }
    }

    public static class IconStyle {
        /**
         * Defaults to 0 when span_line is missing or not a primitive; writeTo always emits it, so
         * an absent value comes back as 0.
         */
        private int spanLine;

        @Nullable
        private String marginStyle;

        /**
         * Used by isSpanLine, which checks for null before calling; the argument is dereferenced
         * directly.
         */
        public static int getSpanLine(IconStyle iconStyle) {
            return iconStyle.spanLine;
        }

        public void writeTo(@NonNull JsonWriter writer) throws IOException {
            writer.beginObject();
            writer.name("span_line").value(spanLine);
            if (marginStyle != null)
                writer.name("margin_style").value(marginStyle);
            writer.endObject();
        }

        @Nullable
        public static IconStyle parse(@Nullable JsonObject htNode) {
            if (htNode == null) {
                return null;
            }
            IconStyle iconStyle = new IconStyle();
            if (htNode.has("span_line")) {
                JsonElement spanLine = htNode.get("span_line");
                if (spanLine.isJsonPrimitive()) {
                    // A numeric 1.7 truncates to 1, while a non-numeric string such as "abc"
                    // throws NumberFormatException out of parse.
                    iconStyle.spanLine = spanLine.getAsInt();
                }
            }

            if (htNode.has("margin_style")) {
                JsonElement marginStyle = htNode.get("margin_style");
                if (marginStyle.isJsonPrimitive()) {
                    iconStyle.marginStyle = marginStyle.getAsString();
                }
            }
            return iconStyle;
        }

        @Nullable
        public String getMarginStyle() {
            return marginStyle;
        }

        public int getSpanLine() {
            return spanLine;
        }
    }

    public static class CardDescription {
        @Nullable
        private String text;

        /**
         * False unless parsed as true; writeTo always emits it, so an absent key serializes as
         * false.
         */
        private boolean isMarkdownSupport;

        /**
         * parsed but not written back by writeTo
         */
        @Nullable
        private TextStyle2 style;

        public void writeTo(@NonNull JsonWriter writer) throws IOException {
            writer.beginObject();
            if (text != null)
                writer.name("text").value(text);
            writer.name("is_markdown_support").value(isMarkdownSupport);
            writer.endObject();
        }

        @Nullable
        public static CardDescription parse(@Nullable JsonObject htNode) {
            if (htNode == null) {
                return null;
            }
            CardDescription description = new CardDescription();
            if (htNode.has("text")) {
                JsonElement text = htNode.get("text");
                if (text.isJsonPrimitive()) {
                    description.text = text.getAsString();
                }
            }

            if (htNode.has("is_markdown_support")) {
                JsonElement isMarkdownSupport = htNode.get("is_markdown_support");
                if (isMarkdownSupport.isJsonPrimitive()) {
                    // A boolean primitive is read directly, a string is true only for "true" in
                    // any case, and a number such as 1 reads as false.
                    description.isMarkdownSupport = isMarkdownSupport.getAsBoolean();
                }
            }
            if (htNode.has("style")) {
                JsonElement style = htNode.get("style");
                if (style.isJsonObject()) {
                    description.style = TextStyle2.parse(style.getAsJsonObject());
                }
            }
            return description;
        }

        @Nullable
        public TextStyle2 getStyle() {
            return style;
        }

        @Nullable
        public String getText() {
            return text;
        }

        public boolean isMarkdownSupport() {
            return isMarkdownSupport;
        }
    }

    /**
     * A null writer is a no-op. beginObject comes before super.write so the base block fields and
     * header fields share one JSON object, which endObject closes last.
     */
    @Override
    public void write(@Nullable JsonWriter writer) throws IOException {
        if (writer == null) {
            return;
        }
        writer.beginObject();
        super.write(writer);
        if (iconUrl != null)
            writer.name("icon_url").value(iconUrl);

        if (title != null) {
            writer.name("title");
            title.writeTo(writer);
        }

        if (description != null) {
            writer.name("description");
            description.writeTo(writer);
        }

        if (iconStyle != null) {
            writer.name("icon_style");
            iconStyle.writeTo(writer);
        }
        writer.endObject();
    }

    //parse json node to bean class
    @Nullable
    public static CardHeaderBean parse(@Nullable JsonObject htNode) {
        if (htNode == null) {
            return null;
        }
        // If fillFrom yields null, every branch below is skipped by its null check and null is
        // returned.
        CardHeaderBean cardHeaderBean = BaseBlock.fillFrom(htNode, new CardHeaderBean());
        if (htNode.has("icon_url")) {
            JsonElement iconUrl = htNode.get("icon_url");
            if (iconUrl.isJsonPrimitive() && cardHeaderBean != null) {
                cardHeaderBean.iconUrl = iconUrl.getAsString();
            }
        }
        if (htNode.has("title")) {
            JsonElement title = htNode.get("title");
            if (title.isJsonObject() && cardHeaderBean != null) {
                // A present title object is parsed even if empty, giving a CardTitle with null
                // fields rather than a null title.
                cardHeaderBean.title = CardTitle.parse(title.getAsJsonObject());
            }
        }
        if (htNode.has("description")) {
            JsonElement description = htNode.get("description");
            if (description.isJsonObject() && cardHeaderBean != null) {
                cardHeaderBean.description = CardDescription.parse(description.getAsJsonObject());
            }
        }
        if (htNode.has("icon_style")) {
            JsonElement iconStyle = htNode.get("icon_style");
            if (iconStyle.isJsonObject() && cardHeaderBean != null) {
                cardHeaderBean.iconStyle = IconStyle.parse(iconStyle.getAsJsonObject());
            }
        }
        return cardHeaderBean;
    }

    @Nullable
    public CardDescription getDescription() {
        return description;
    }

    @Nullable
    public IconStyle getIconStyle() {
        return iconStyle;
    }

    @Nullable
    public String getIconUrl() {
        return iconUrl;
    }

    @Nullable
    public CardTitle getTitle() {
        return title;
    }

    /** The title's text, or null without a title. */
    @Nullable
    public String getText() {
        return title == null ? null : title.getText();
    }

    /**
     * False without an icon style; otherwise only a span_line of exactly 1 counts, so the default
     * 0 and a value of 2 both give false.
     */
    public boolean isSpanLine() {
        if (iconStyle == null) {
            return false;
        }
        //span_line of 1 marks a span-line icon
        return IconStyle.getSpanLine(iconStyle) == 1;
    }
}
