/*
 * A text block of a message template that extends BaseBlock with text, link, style, flags, event
 * ids, extracted messages and display limits. fromJson first passes a new block through fillFrom,
 * then reads each of its own keys, converting style via TextStyle2 and each extracted message via
 * ExtractedMessage with the given MessengerInstance. write nests BaseBlock's fields and its own in
 * one object. Extracted messages always pass through MarkdownHelper.processMessages on the way in,
 * since the only assignment is in their setter.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import us.zoom.zmsg.markdown.MarkdownHelper;
import us.zoom.zmsg.msgapp.MessengerInstance;

public class TextBlock extends BaseBlock {

    @Nullable
    private String text;

    @Nullable
    private String link;

    @Nullable
    private TextStyle2 style;

    private boolean editable;

    @Nullable
    private String eventId;

    @Nullable
    private String actionId;

    @Nullable
    private String event;

    private boolean markdown;

    /**
     * Null means no extracted_messages key, so write omits it; an empty list writes an empty
     * array.
     */
    private List<ExtractedMessage> extractedMessages;

    /**
     * -1 means unset; write emits max_lines only for 0 or more, e.g. 3 is written, while -5 read
     * from JSON is dropped on the next write.
     */
    private int maxLines = -1;

    /**
     * Defaults to true and is written every time, so a block parsed without the key writes back
     * "expandable": true.
     */
    private boolean expandable = true;

    /**
     * Neither read by fromJson nor written by write; it changes only through setCollapsible.
     */
    private boolean collapsible = false;


    /**
     * Returns silently on a null writer. Opens the object before super.write so BaseBlock's fields
     * and these share one object; editable, markdown and expandable are always emitted, the rest
     * only when set.
     */
    @Override
    public void write(@Nullable JsonWriter writer) throws IOException {
        if (writer == null) {
            return;
        }
        writer.beginObject();

        super.write(writer);

        if (text != null) {
            writer.name("text").value(text);
        }

        if (link != null) {
            writer.name("link").value(link);
        }

        if (style != null) {
            writer.name("style");
            style.write(writer);
        }

        writer.name("editable").value(editable);

        if (eventId != null) {
            writer.name("event_id").value(eventId);
        }

        if (event != null) {
            writer.name("event").value(event);
        }

        if (actionId != null) {
            writer.name("action_id").value(actionId);
        }

        writer.name("markdown").value(markdown);

        if (extractedMessages != null) {
            writer.name("extracted_messages");
            writer.beginArray();
            for (ExtractedMessage message : extractedMessages) {
                message.writeJson(writer);
            }
            writer.endArray();
        }

        if (maxLines > -1) {
            writer.name(MAX_LINES_KEY).value(maxLines);
        }

        writer.name(EXPANDABLE_KEY).value(expandable);

        writer.endObject();
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void setEvent(@Nullable String event) {
        this.event = event;
    }

    public void setEventId(@Nullable String eventId) {
        this.eventId = eventId;
    }

    public void setLink(@Nullable String link) {
        this.link = link;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public void setMarkdown(boolean markdown) {
        this.markdown = markdown;
    }

    @Nullable
    public String getActionId() {
        return actionId;
    }

    @Nullable
    public String getEvent() {
        return this.event;
    }

    @Nullable
    public String getEventId() {
        return this.eventId;
    }

    public void setActionId(@Nullable String actionId) {
        this.actionId = actionId;
    }

    /**
     * Null in, null out, as is a null from fillFrom. Each key counts only with the expected JSON
     * kind, and others leave the default in place, so a missing expandable stays true and a
     * missing max_lines stays -1. getAsInt on a non-numeric max_lines string throws out of this
     * method.
     */
    @Nullable
    public static TextBlock fromJson(@Nullable JsonObject jsonObject, @NonNull MessengerInstance instance) {
        if (jsonObject == null) {
            return null;
        }
        TextBlock textBlock = fillFrom(jsonObject, new TextBlock());
        if (textBlock == null) {
            return null;
        }
        JsonElement jsonElement;
        if (jsonObject.has("text")) {
            jsonElement = jsonObject.get("text");
            if (jsonElement.isJsonPrimitive()) {
                textBlock.setText(jsonElement.getAsString());
            }
        }
        if (jsonObject.has("link")) {
            jsonElement = jsonObject.get("link");
            if (jsonElement.isJsonPrimitive()) {
                textBlock.setLink(jsonElement.getAsString());
            }
        }

        if (jsonObject.has("style")) {
            jsonElement = jsonObject.get("style");
            if (jsonElement.isJsonObject()) {
                // Parsed by TextStyle2.parse and written back by the style's own write under the
                // same key.
                textBlock.setStyle(TextStyle2.parse(jsonElement.getAsJsonObject()));
            }
        }

        if (jsonObject.has("editable")) {
            jsonElement = jsonObject.get("editable");
            if (jsonElement.isJsonPrimitive()) {
                textBlock.setEditable(jsonElement.getAsBoolean());
            }
        }

        if (jsonObject.has("event_id")) {
            jsonElement = jsonObject.get("event_id");
            if (jsonElement.isJsonPrimitive()) {
                textBlock.setEventId(jsonElement.getAsString());
            }
        }

        if (jsonObject.has("action_id")) {
            jsonElement = jsonObject.get("action_id");
            if (jsonElement.isJsonPrimitive()) {
                textBlock.setActionId(jsonElement.getAsString());
            }
        }

        if (jsonObject.has("event")) {
            jsonElement = jsonObject.get("event");
            if (jsonElement.isJsonPrimitive()) {
                textBlock.setEvent(jsonElement.getAsString());
            }
        }

        if (jsonObject.has("markdown")) {
            jsonElement = jsonObject.get("markdown");
            if (jsonElement.isJsonPrimitive()) {
                textBlock.setMarkdown(jsonElement.getAsBoolean());
            }
        }

        // A non-array value leaves the list null; inside an array, non-object elements and
        // messages that ExtractedMessage.fromJson returns as null are skipped, so an array of one
        // object and the number 5 yields at most one message.
        if (jsonObject.has("extracted_messages")) {
            jsonElement = jsonObject.get("extracted_messages");
            if (jsonElement.isJsonArray()) {
                JsonArray childArray =  jsonElement.getAsJsonArray();
                List<ExtractedMessage> messages = new ArrayList<>();

                for (int i = 0; i < childArray.size(); i++) {
                    jsonElement = childArray.get(i);
                    if (jsonElement.isJsonObject()) {
                        ExtractedMessage childBlock = ExtractedMessage.fromJson(jsonElement.getAsJsonObject(), instance);
                        if (childBlock != null) {
                            messages.add(childBlock);
                        }
                    }
                }
                // Goes through the setter so MarkdownHelper processes the list, even an empty one,
                // before it is stored.
                textBlock.setExtractedMessages(messages);
            }
        }

        if (jsonObject.has(MAX_LINES_KEY)) {
            jsonElement = jsonObject.get(MAX_LINES_KEY);
            if (jsonElement.isJsonPrimitive()) {
                textBlock.setMaxLines(jsonElement.getAsInt());
            }
        }

        if (jsonObject.has(EXPANDABLE_KEY)) {
            jsonElement = jsonObject.get(EXPANDABLE_KEY);
            if (jsonElement.isJsonPrimitive()) {
                textBlock.setExpandable(jsonElement.getAsBoolean());
            }
        }

        return textBlock;
    }

    public void setStyle(@Nullable TextStyle2 style) {
        this.style = style;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Runs MarkdownHelper.processMessages on the given list before storing that same list object,
     * so every path into the field, fromJson included, holds processed messages.
     */
    public void setExtractedMessages(@NonNull List<ExtractedMessage> extractedMessages) {
        MarkdownHelper.processMessages(extractedMessages);
        this.extractedMessages = extractedMessages;
    }

    public void setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;
    }

    @Nullable
    public List<ExtractedMessage> getExtractedMessages() {
        return extractedMessages;
    }

    @Nullable
    public String getLink() {
        return link;
    }

    public int getMaxLines() {
        return maxLines;
    }

    @Nullable
    public TextStyle2 getStyle() {
        return style;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isCollapsible() {
        return collapsible;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public boolean isMarkdown() {
        return markdown;
    }

    /**
     * Keys shared by write and fromJson so both sides use the same names.
     */
    private static final String MAX_LINES_KEY = "max_lines";

    private static final String EXPANDABLE_KEY = "expandable";
}
