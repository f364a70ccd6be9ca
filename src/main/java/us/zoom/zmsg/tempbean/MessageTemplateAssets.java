/*
 * Converts one asset block between a Gson JsonObject and this bean, and writes it back with a
 * JsonWriter. fromJson first lets BaseBlock.fillFrom fill the shared base fields. It then reads
 * each of its own keys only when the key is present and a primitive, so absent or non-primitive
 * keys keep the field defaults. write opens one object, lets BaseBlock.write add its fields into
 * it, then adds this class's fields. The thumbnail type is an int in memory and a word on the
 * wire, while enabled is derived from the banner type during fromJson and is not written.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class MessageTemplateAssets extends BaseBlock {
    private static final String IS_MEETING_ASSET_KEY = "is_meeting_asset";
    private static final String THUMBNAIL_TS_KEY = "thumbnail_ts";
    private static final String THUMBNAIL_URL_KEY = "thumbnail_url";
    private static final String THUMBNAIL_TYPE_LOCAL_KEY = "thumbnail_type_local";
    private static final String PEND_VALUE = "pend";
    private static final String LOAD_VALUE = "load";
    private static final String PLAY_VALUE = "play";
    private static final String ASSETS_TYPE_KEY = "assets_type";
    private static final String SUMMARY_KEY = "summary";
    private static final String BANNER_TYPE_LOCAL_KEY = "banner_type_local";
    private static final String DOC_SUMMARY_EDITED_KEY = "doc_summary_edited";


    @Nullable
    private String eventId;

    private boolean isMeetingAsset = false;

    @Nullable
    private String thumbnailTs;
    @Nullable
    private String thumbnailUrl;

    /**
     * Code from thumbnail_type_local: 1 play, 2 pend, 3 load, and 0 for anything else that
     * fromJson reads.
     */
    private int thumbnailTypeLocal = 0;

    private int assetsType;
    @Nullable
    private String summary;
    private int bannerTypeLocal;
    /**
     * Starts true and is turned off only by fromJson, when the banner type has the 4 bit set;
     * write does not emit it.
     */
    private boolean enabled = true;
    private boolean docSummaryEdited = false;

    public MessageTemplateAssets() {
    }

    @Override
    public void write(@Nullable JsonWriter jsonWriter) throws IOException {
        // A null writer writes nothing and throws nothing.
        if (jsonWriter == null) {
            return;
        }
        jsonWriter.beginObject();
        // Called after beginObject so the base fields land in the same JSON object as the fields
        // below, not in a separate one.
        super.write(jsonWriter);
        if (this.eventId != null) {
            jsonWriter.name("event_id").value(this.eventId);
        }

        // Always written, unlike the nullable strings, which are left out when null so that
        // fromJson leaves them null on read.
        jsonWriter.name("is_meeting_asset").value(this.isMeetingAsset);

        if (this.thumbnailTs != null) {
            jsonWriter.name("thumbnail_ts").value(this.thumbnailTs);
        }
        if (this.thumbnailUrl != null) {
            jsonWriter.name("thumbnail_url").value(this.thumbnailUrl);
        }
        // The int code is written as the word that fromJson expects. A code with no word is
        // written as a number, which fromJson reads back as 0.
        String thumbnailTypeWord = toThumbnailTypeWord(this.thumbnailTypeLocal);
        if (thumbnailTypeWord != null) {
            jsonWriter.name("thumbnail_type_local").value(thumbnailTypeWord);
        } else {
            jsonWriter.name("thumbnail_type_local").value((long)this.thumbnailTypeLocal);
        }
        jsonWriter.name("assets_type").value((long)this.assetsType);

        if (this.summary != null) {
            jsonWriter.name("summary").value(this.summary);
        }
        jsonWriter.name("banner_type_local").value((long)this.bannerTypeLocal);
        jsonWriter.name("doc_summary_edited").value(this.docSummaryEdited);
        jsonWriter.endObject();
    }

    @Nullable
    private static String toThumbnailTypeWord(int thumbnailTypeLocal) {
        switch (thumbnailTypeLocal) {
            case 1:
                return PLAY_VALUE;
            case 2:
                return PEND_VALUE;
            case 3:
                return LOAD_VALUE;
            default:
                return null;
        }
    }

    public void setEventId(@Nullable String eventId) {
        this.eventId = eventId;
    }

    public void setThumbnailUrl(@Nullable String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setThumbnailTypeLocal(int thumbnailTypeLocal) {
        this.thumbnailTypeLocal = thumbnailTypeLocal;
    }

    public void setThumbnailTs(@Nullable String thumbnailTs) {
        this.thumbnailTs = thumbnailTs;
    }

    public void setAssetsType(int assetsType) {
        this.assetsType = assetsType;
    }

    public void setBannerTypeLocal(int bannerTypeLocal) {
        this.bannerTypeLocal = bannerTypeLocal;
    }

    public int getAssetsType() {
        return this.assetsType;
    }

    public int getBannerTypeLocal() {
        return bannerTypeLocal;
    }

    public void setEnabled(boolean bEnable) {
        this.enabled = bEnable;
    }

    public void setSummary(@Nullable String summary) {
        this.summary = summary;
    }

    @Nullable
    public static MessageTemplateAssets fromJson(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // Base fields are filled first, and if fillFrom returns null the whole block is rejected.
        MessageTemplateAssets assets = BaseBlock.fillFrom(jsonObject, new MessageTemplateAssets());
        if (assets == null) {
            return null;
        }

        if (jsonObject.has("event_id")) {
            JsonElement jsonElement = jsonObject.get("event_id");
            // An explicit JSON null, an object or an array fails this check, so the field keeps
            // its default.
            if (jsonElement.isJsonPrimitive()) {
                assets.setEventId(jsonElement.getAsString());
            }
        }

        if (jsonObject.has("is_meeting_asset")) {
            JsonElement jsonElement = jsonObject.get("is_meeting_asset");
            if (jsonElement.isJsonPrimitive()) {
                // Gson reads a string or number primitive through its text here, so "true" in any
                // letter case reads as true, and other text or numbers such as 1 read as false.
                assets.setMeetingAsset(jsonElement.getAsBoolean());
            }
        }

        if (jsonObject.has("thumbnail_ts")) {
            JsonElement jsonElement = jsonObject.get("thumbnail_ts");
            if (jsonElement.isJsonPrimitive()) {
                assets.setThumbnailTs(jsonElement.getAsString());
            }
        }

        if (jsonObject.has("thumbnail_url")) {
            JsonElement jsonElement = jsonObject.get("thumbnail_url");
            if (jsonElement.isJsonPrimitive()) {
                assets.setThumbnailUrl(jsonElement.getAsString());
            }
        }

        if (jsonObject.has("assets_type")) {
            JsonElement jsonElement = jsonObject.get("assets_type");
            if (jsonElement.isJsonPrimitive()) {
                // A primitive that is not numeric makes getAsInt throw NumberFormatException,
                // which fromJson does not catch.
                assets.setAssetsType(jsonElement.getAsInt());
            }

        }

        if (jsonObject.has("summary")) {
            JsonElement jsonElement = jsonObject.get("summary");
            if (jsonElement.isJsonPrimitive()) {
                assets.setSummary(jsonElement.getAsString());
            }

        }

        if (jsonObject.has("thumbnail_type_local")) {
            JsonElement jsonElement = jsonObject.get("thumbnail_type_local");
            if (jsonElement.isJsonPrimitive()) {
                // Numbers and booleans are compared as their text, so only the three exact
                // lowercase words set a nonzero code.
                String value = jsonElement.getAsString();
                if (PEND_VALUE.equals(value)) {
                    assets.setThumbnailTypeLocal(2);

                } else if (LOAD_VALUE.equals(value)) {
                    assets.setThumbnailTypeLocal(3);

                } else if (PLAY_VALUE.equals(value)) {
                    assets.setThumbnailTypeLocal(1);

                } else {
                    assets.setThumbnailTypeLocal(0);
                }
            }
        }

        // Read before the enabled check below, which depends on it; moving this after that check
        // would leave enabled true.
        if (jsonObject.has("banner_type_local")) {
            JsonElement jsonElement = jsonObject.get("banner_type_local");
            if (jsonElement.isJsonPrimitive()) {
                assets.setBannerTypeLocal(jsonElement.getAsInt());
            }
        }


        // Each of the three masks requires the 4 bit, so this is true exactly when that bit is
        // set: 4, 5, 6 or 12 disable the block, while 3 (binary 011) leaves enabled true.
        if ((assets.getBannerTypeLocal() & 5) == 5
                || (assets.getBannerTypeLocal() & 4) == 4
                || (assets.getBannerTypeLocal() & 6) == 6) {
            assets.setEnabled(false);
        }

        if (jsonObject.has("doc_summary_edited")) {
            JsonElement jsonElement = jsonObject.get("doc_summary_edited");
            if (jsonElement.isJsonPrimitive()) {
                assets.setDocSummaryEdited(jsonElement.getAsBoolean());
            }
        }

        return assets;
    }

    public void setDocSummaryEdited(boolean docSummaryEdited) {
        this.docSummaryEdited = docSummaryEdited;
    }

    public void setMeetingAsset(boolean meetingAsset) {
        isMeetingAsset = meetingAsset;
    }

    @Nullable
    public String getEventId() {
        return eventId;
    }

    @Nullable
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Nullable
    public String getSummary() {
        return summary;
    }


    public int getThumbnailTypeLocal() {
        return thumbnailTypeLocal;
    }


    @Nullable
    public String getThumbnailTs() {
        return thumbnailTs;
    }

    public boolean isDocSummaryEdited() {
        return docSummaryEdited;
    }

    public boolean isMeetingAsset() {
        return isMeetingAsset;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private static final String RECORDING_THUMBNAIL_KEY = "recording_thumbnail";
}
