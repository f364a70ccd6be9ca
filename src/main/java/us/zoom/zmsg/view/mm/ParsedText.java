package us.zoom.zmsg.view.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The body of an add-on message, parsed: a JSON object with its "text", an optional "label" link
 * ({"text", "url"}) and its "actions" ([{"action_id", "text"}] as links, plain entries as text items).
 * It reads as its text; a body with neither label nor actions is plain text.
 */
public class ParsedText implements CharSequence {

    @NonNull
    private final String text;
    @Nullable
    private final LinkSpan linkSpan;
    @NonNull
    private final List<Item> items;

    private ParsedText(@NonNull String text, @Nullable LinkSpan linkSpan, @NonNull List<Item> items) {
        this.text = text;
        this.linkSpan = linkSpan;
        this.items = items;
    }

    /** The parsed body, or null when the body is not such an object. */
    @Nullable
    public static ParsedText parse(@Nullable String body) {
        if (body == null) {
            return null;
        }
        String trimmed = body.trim();
        if (!trimmed.startsWith("{")) {
            return null;
        }
        JsonObject json;
        try {
            JsonElement element = JsonParser.parseString(trimmed);
            if (!element.isJsonObject()) {
                return null;
            }
            json = element.getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
        String text = getString(json, "text");
        if (text == null) {
            return null;
        }
        LinkSpan linkSpan = null;
        JsonElement label = json.get("label");
        if (label != null && label.isJsonObject()) {
            JsonObject labelJson = label.getAsJsonObject();
            linkSpan = new LinkSpan(getString(labelJson, "text"), getString(labelJson, "url"));
        }
        List<Item> items = new ArrayList<>();
        JsonElement actions = json.get("actions");
        if (actions != null && actions.isJsonArray()) {
            JsonArray array = actions.getAsJsonArray();
            for (JsonElement action : array) {
                if (action.isJsonObject()) {
                    JsonObject actionJson = action.getAsJsonObject();
                    String actionId = getString(actionJson, "action_id");
                    String actionText = getString(actionJson, "text");
                    if (actionId != null) {
                        items.add(new LinkItem(actionText, actionId));
                    } else {
                        items.add(new Item(actionText));
                    }
                } else if (action.isJsonPrimitive()) {
                    items.add(new Item(action.getAsString()));
                }
            }
        }
        return new ParsedText(text, linkSpan, items);
    }

    @Nullable
    private static String getString(@NonNull JsonObject json, @NonNull String key) {
        JsonElement element = json.get(key);
        if (element == null || !element.isJsonPrimitive()) {
            return null;
        }
        return element.getAsString();
    }

    /** True when the body carries no label and no actions, so it shows as an ordinary text message. */
    public boolean isPlainText() {
        return linkSpan == null && items.isEmpty();
    }

    @NonNull
    public String getText() {
        return text;
    }

    @Nullable
    public LinkSpan getLinkSpan() {
        return linkSpan;
    }

    /** The actions in body order; the first is the one shown beside the message, the rest go in its menu. */
    @NonNull
    public List<Item> getItems() {
        return Collections.unmodifiableList(items);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @NonNull
    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @NonNull
    @Override
    public String toString() {
        return text;
    }

    /** One entry of the body's actions. */
    public static class Item {
        @Nullable
        private final String text;

        public Item(@Nullable String text) {
            this.text = text;
        }

        @Nullable
        public String getText() {
            return text;
        }
    }

    /** An action the add-on runs when picked, named by its action id. */
    public static class LinkItem extends Item {
        @NonNull
        private final String actionId;

        public LinkItem(@Nullable String text, @NonNull String actionId) {
            super(text);
            this.actionId = actionId;
        }

        @NonNull
        public String getActionId() {
            return actionId;
        }
    }

    /** The add-on's label and the page it opens. */
    public static class LinkSpan {
        @Nullable
        private final String text;
        @Nullable
        private final String url;

        public LinkSpan(@Nullable String text, @Nullable String url) {
            this.text = text;
            this.url = url;
        }

        @Nullable
        public String getText() {
            return text;
        }

        @Nullable
        public String getUrl() {
            return url;
        }
    }
}
