package us.zoom.zmsg.tempbean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * One entry of a template text's "extracted_messages": a piece the server pulled out of the text
 * (a mention, link or message reference). It is kept as the server sent it and written back the
 * same way.
 */
public class ExtractedMessage {

    @NonNull
    private final JsonObject json;

    @Nullable
    private CharSequence styledText;

    private ExtractedMessage(@NonNull JsonObject json) {
        this.json = json;
    }

    /** An entry built here rather than sent by the server; it starts with no text. */
    public ExtractedMessage(@NonNull MessengerInstance messengerInstance) {
        this(new JsonObject());
    }

    /** The entry of the object, or null for a missing or empty object. */
    @Nullable
    public static ExtractedMessage fromJson(@Nullable JsonObject json, @NonNull MessengerInstance messengerInstance) {
        if (json == null || json.size() == 0) {
            return null;
        }
        return new ExtractedMessage(json.deepCopy());
    }

    @NonNull
    public JsonObject getJson() {
        return json;
    }

    public void writeJson(@NonNull JsonWriter writer) throws IOException {
        new Gson().toJson(json, writer);
    }

    /** The entry's "text", or null when it has none. */
    @Nullable
    public String getText() {
        if (json.has("text") && json.get("text").isJsonPrimitive()) {
            return json.get("text").getAsString();
        }
        return null;
    }

    /** The text with its markdown marks turned into spans (see MarkdownHelper.processMessages). */
    @Nullable
    public CharSequence getStyledText() {
        return styledText;
    }

    public void setStyledText(@Nullable CharSequence styledText) {
        this.styledText = styledText;
    }

    public void setText(@Nullable String text) {
        json.addProperty("text", text);
        styledText = null;
    }

    /**
     * Appends the entry's styled text (or its plain text) to the builder, and a space when the entry
     * that follows starts with neither a space nor an empty text; the callback is told when an inline
     * drawable of the text has loaded.
     */
    public void appendTo(@NonNull android.content.Context context, @NonNull android.text.SpannableStringBuilder builder,
            @NonNull android.widget.TextView textView, @Nullable ExtractedMessage next,
            @Nullable us.zoom.zmsg.markdown.DrawableUpdateCallback callback,
            @NonNull MessengerInstance messengerInstance) {
        CharSequence text = styledText;
        if (text == null) {
            String plain = getText();
            if (plain == null || plain.isEmpty()) {
                return;
            }
            text = us.zoom.zmsg.markdown.MarkdownHelper.parse(plain);
        }
        builder.append(text);
        String nextText = next != null ? next.getText() : null;
        if (nextText != null && !nextText.isEmpty() && !Character.isWhitespace(nextText.charAt(0))
                && builder.length() > 0 && !Character.isWhitespace(builder.charAt(builder.length() - 1))) {
            builder.append(' ');
        }
    }
}
