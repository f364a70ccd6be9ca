/*
 * Holds an embed block and converts it to and from JSON: fromJson reads a Gson JsonObject into an
 * instance, and write streams it back through a JsonWriter using the same key names. Base fields
 * go through BaseBlock, via BaseBlock.fillFrom on read and super.write on write. The nested
 * TextContent and EmbedPlayer types each have their own fromJson/writeJson pair, and the outer
 * methods hand the title, description and player objects to them. Every field is optional: an
 * absent key, a JSON null or a value of the wrong shape leaves the field null (false for the
 * player's flags), and null fields are left out when writing.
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

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * videoUrl here and EmbedPlayer.videoUrl are separate fields, written under the same key name but
 * at different nesting depths.
 */
public class OEmbedData extends BaseBlock {

    @Nullable
    private TextContent title;

    @Nullable
    private String titleUrl;

    @Nullable
    private TextContent description;

    @Nullable
    private String videoUrl;

    @Nullable
    private String thumbnailUrl;

    @Nullable
    private String authorName;

    @Nullable
    private String providerName;

    @Nullable
    private String providerIconUrl;

    @Nullable
    private EmbedPlayer player;

    public OEmbedData() {
    }

    /**
     * Holds text plus an optional list of parsed messages; the same shape serves both the title
     * and the description.
     */
    public static class TextContent {

        @Nullable
        private String text;

        /**
         * Null means the key was absent or was not an array; an empty list means the array was
         * present but gave no usable entries, and writeJson tells the two apart by emitting no key
         * versus [].
         */
        @Nullable
        private List<ExtractedMessage> extractedMessages;

        /**
         * Always emits one complete object, even {} when both fields are null, so a caller can
         * write a name and call this without checking contents; each message writes itself into
         * the open array.
         */
        public void writeJson(@NonNull JsonWriter writer) throws IOException {
            writer.beginObject();
            if (text != null) {
                writer.name("text").value(text);
            }
            if (extractedMessages != null) {
                writer.name("extracted_messages");
                writer.beginArray();
                for(ExtractedMessage message : extractedMessages) {
                    message.writeJson(writer);
                }
                writer.endArray();
            }
           writer.endObject();
        }

        /**
         * Returns null only for a null argument; any other object, even {}, yields an instance.
         * Array entries that are not objects, or for which ExtractedMessage.fromJson returns null,
         * are dropped, so [{...}, 5, {...}] gives at most two messages, and a later writeJson
         * emits the shorter list.
         */
        @Nullable
        public static TextContent fromJson(@Nullable JsonObject json, @NonNull MessengerInstance loader) {
            if (json == null) {
                return null;
            }
            TextContent content = new TextContent();
            if (json.has("text")) {
                JsonElement ele = json.get("text");
                // "text": null arrives as a JsonNull, which is not a primitive, so text stays null
                // instead of throwing; numbers and booleans are primitives and are stored in their
                // string form.
                if (ele.isJsonPrimitive()) {
                    content.text = ele.getAsString();
                }
            }
            if (json.has("extracted_messages")) {
                JsonElement ele = json.get("extracted_messages");
                if (ele.isJsonArray()) {
                    JsonArray array = ele.getAsJsonArray();
                    List<ExtractedMessage> extractedMessages = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        JsonElement ele2 = array.get(i);
                        if (ele2.isJsonObject()) {
                            ExtractedMessage message = ExtractedMessage.fromJson(ele2.getAsJsonObject(), loader);
                            if (message != null) {
                                extractedMessages.add(message);
                            }
                        }
                    }
                    content.extractedMessages = extractedMessages;
                }
            }
            return content;
        }

        @Nullable
        public List<ExtractedMessage> getExtractedMessages() {
            return extractedMessages;
        }

        @Nullable
        public String getText() {
            return text;
        }
    }

    /**
     * Describes an inline player: which app id or video URL to use, an action id, two visibility
     * flags and an optional title.
     */
    public static class EmbedPlayer {

        @Nullable
        private String zoomAppId;

        @Nullable
        private String videoUrl;

        @Nullable
        private String actionId;

        /**
         * Stays false when the key is missing or its value is not a primitive.
         */
        private boolean hideApp;

        private boolean hideTitle;

        @Nullable
        private PlayerTitle title;

        public EmbedPlayer() {
        }

        /**
         * Unlike the string fields, hide_app and hide_title are written unconditionally, so
         * reading {} and writing it back produces {"hide_app":false,"hide_title":false}.
         */
        public void writeJson(@NonNull JsonWriter writer) throws IOException {
            writer.beginObject();
            if (zoomAppId != null) {
                writer.name("zoomapp_id").value(zoomAppId);
            }
            if (videoUrl != null) {
                writer.name("video_url").value(videoUrl);
            }
            if (actionId != null) {
                writer.name("action_id").value(actionId);
            }
            writer.name("hide_app").value(hideApp);
            writer.name("hide_title").value(hideTitle);
            if (title != null) {
                writer.name("title");
                title.writeJson(writer);
            }
            writer.endObject();
        }

        public void setVideoUrl(@Nullable String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setZoomAppId(@Nullable String zoomAppId) {
            this.zoomAppId = zoomAppId;
        }

        public void setHideTitle(boolean hideTitle) {
            this.hideTitle = hideTitle;
        }

        @Nullable
        public String getVideoUrl() {
            return videoUrl;
        }

        @Nullable
        public PlayerTitle getTitle() {
            return title;
        }

        /**
         * Each key is copied only when its value has the expected shape, and other values are
         * skipped. For the flags, Gson's getAsBoolean parses a non-boolean primitive from its
         * string form, so "true" gives true while a number such as 1 gives false.
         */
        @Nullable
        public static EmbedPlayer fromJson(@Nullable JsonObject json, @NonNull MessengerInstance loader) {
            if (json == null) {
                return null;
            }
            EmbedPlayer player = new EmbedPlayer();
            if (json.has("zoomapp_id")) {
                JsonElement ele = json.get("zoomapp_id");
                if (ele.isJsonPrimitive()) {
                    player.zoomAppId = ele.getAsString();
                }
            }
            if (json.has("video_url")) {
                JsonElement ele = json.get("video_url");
                if (ele.isJsonPrimitive()) {
                    player.videoUrl = ele.getAsString();
                }
            }
            if (json.has("action_id")) {
                JsonElement ele = json.get("action_id");
                if (ele.isJsonPrimitive()) {
                    player.actionId = ele.getAsString();
                }
            }
            if (json.has("hide_app")) {
                JsonElement ele = json.get("hide_app");
                if (ele.isJsonPrimitive()) {
                    player.hideApp = ele.getAsBoolean();
                }
            }
            if (json.has("hide_title")) {
                JsonElement ele = json.get("hide_title");
                if (ele.isJsonPrimitive()) {
                    player.hideTitle = ele.getAsBoolean();
                }
            }
            if (json.has("title")) {
                JsonElement ele = json.get("title");
                if (ele.isJsonObject()) {
                    // PlayerTitle.fromJson takes no loader, and a non-object "title" leaves title
                    // null.
                    player.title = PlayerTitle.fromJson(ele.getAsJsonObject());
                }
            }
            return player;
        }

        @Nullable
        public String getActionId() {
            return actionId;
        }

        public void setActionId(@Nullable String actionId) {
            this.actionId = actionId;
        }

        public void setHideApp(boolean hideApp) {
            this.hideApp = hideApp;
        }

        public void setTitle(@Nullable PlayerTitle title) {
            this.title = title;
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

        /**
         * Same shape as TextTitle: one optional text field, written as {"text": ...}, or as {}
         * when text is null.
         */
        public static class PlayerTitle {

            @Nullable
            private String text;

            public PlayerTitle() {
            }

            public void writeJson(@NonNull JsonWriter writer) throws IOException {
                writer.beginObject();
                if (text != null) {
                    writer.name("text").value(text);
                }
                writer.endObject();
            }

            @Nullable
            public static PlayerTitle fromJson(@Nullable JsonObject json) {
                if (json == null) {
                    return null;
                }
                PlayerTitle title = new PlayerTitle();
                if (json.has("text")) {
                    JsonElement ele = json.get("text");
                    if (ele.isJsonPrimitive()) {
                        title.text = ele.getAsString();
                    }
                }
                return title;
            }

            @Nullable
            public String getText() {
                return text;
            }
        }
    }

    /**
     * A null writer makes this return without writing anything. The object is opened before
     * super.write, so whatever the base class emits lands inside this same object. It is closed
     * only after the player, so each nested writeJson call must leave the writer balanced.
     */
    @Override
    public void write(@Nullable JsonWriter writer) throws IOException {
        if (writer == null) {
            return;
        }
        writer.beginObject();
        super.write(writer);
        if (title != null) {
            writer.name("title");
            title.writeJson(writer);
        }
        if (titleUrl != null) {
            writer.name("title_url").value(titleUrl);
        }
        if (description != null) {
            writer.name("description");
            description.writeJson(writer);
        }
        if (videoUrl != null) {
            writer.name("video_url").value(videoUrl);
        }
        if (thumbnailUrl != null) {
            writer.name("thumbnail_url").value(thumbnailUrl);
        }
        if (authorName != null) {
            writer.name("author_name").value(authorName);
        }
        if (providerName != null) {
            writer.name("provider_name").value(providerName);
        }
        if (providerIconUrl != null) {
            writer.name("provider_icon_url").value(providerIconUrl);
        }
        if (player != null) {
            writer.name("player");
            player.writeJson(writer);
        }
        writer.endObject();
    }

    @Nullable
    public String getAuthorName() {
        return authorName;
    }

    @Nullable
    public TextContent getDescription() {
        return description;
    }

    public void setTitleUrl(@Nullable String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setProviderName(@Nullable String providerName) {
        this.providerName = providerName;
    }

    public void setThumbnailUrl(@Nullable String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Nullable
    public EmbedPlayer getPlayer() {
        return player;
    }

    @Nullable
    public String getProviderIconUrl() {
        return providerIconUrl;
    }

    @Nullable
    public String getProviderName() {
        return providerName;
    }

    @Nullable
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Nullable
    public TextContent getTitle() {
        return title;
    }

    @Nullable
    public String getTitleUrl() {
        return titleUrl;
    }

    @Nullable
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Returns null for a null argument or when BaseBlock.fillFrom returns null. Otherwise it reads
     * the keys that write emits for this class. Nested objects go to TextContent.fromJson and
     * EmbedPlayer.fromJson, and the loader is passed down for extracted messages.
     */
    @Nullable
    public static OEmbedData fromJson(@Nullable JsonObject json, @NonNull MessengerInstance loader) {
        if (json == null) {
            return null;
        }
        // fillFrom is given a fresh instance. Its result, when non-null, is the object the
        // remaining keys are applied to and the one this method returns.
        OEmbedData data = BaseBlock.fillFrom(json, new OEmbedData());
        if (data == null) {
            return null;
        }
        if (json.has("title")) {
            JsonElement ele = json.get("title");
            if (ele.isJsonObject()) {
                // A "title" given as a string rather than an object is ignored, leaving title
                // null.
                data.setTitle(TextContent.fromJson(ele.getAsJsonObject(), loader));
            }
        }
        if (json.has("title_url")) {
            JsonElement ele = json.get("title_url");
            if (ele.isJsonPrimitive()) {
                data.setTitleUrl(ele.getAsString());
            }
        }
        if (json.has("description")) {
            JsonElement ele = json.get("description");
            if (ele.isJsonObject()) {
                data.setDescription(TextContent.fromJson(ele.getAsJsonObject(), loader));
            }
        }
        if (json.has("video_url")) {
            JsonElement ele = json.get("video_url");
            if (ele.isJsonPrimitive()) {
                data.setVideoUrl(ele.getAsString());
            }
        }
        if (json.has("thumbnail_url")) {
            JsonElement ele = json.get("thumbnail_url");
            if (ele.isJsonPrimitive()) {
                data.setThumbnailUrl(ele.getAsString());
            }
        }
        if (json.has("author_name")) {
            JsonElement ele = json.get("author_name");
            if (ele.isJsonPrimitive()) {
                data.setAuthorName(ele.getAsString());
            }

        }
        if (json.has("provider_name")) {
            JsonElement ele = json.get("provider_name");
            if (ele.isJsonPrimitive()) {
                data.setProviderName(ele.getAsString());
            }
        }
        if (json.has("provider_icon_url")) {
            JsonElement ele = json.get("provider_icon_url");
            if (ele.isJsonPrimitive()) {
                data.setProviderIconUrl(ele.getAsString());
            }
        }
        if (json.has("player")) {
            JsonElement ele = json.get("player");
            if (ele.isJsonObject()) {
                data.setPlayer(EmbedPlayer.fromJson(ele.getAsJsonObject(), loader));
            }
        }
        return data;
    }


    public void setDescription(@Nullable TextContent description) {
        this.description = description;
    }

    public void setPlayer(@Nullable EmbedPlayer player) {
        this.player = player;
    }

    public void setTitle(@Nullable TextContent title) {
        this.title = title;
    }

    public void setAuthorName(@Nullable String authorName) {
        this.authorName = authorName;
    }

    public void setProviderIconUrl(@Nullable String providerIconUrl) {
        this.providerIconUrl = providerIconUrl;
    }
}
