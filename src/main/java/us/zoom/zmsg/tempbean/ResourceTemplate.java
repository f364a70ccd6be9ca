/*
 * Holds a template block carrying URLs for a resource and its image, an extension, a size, nested
 * Information, event and item ids and an index, on top of the common BaseBlock fields. fromJson
 * first lets BaseBlock.fillFrom read the shared keys into a new instance, then reads its own keys.
 * write opens one object, lets BaseBlock add the shared keys into it, then appends its own. Some
 * numeric fields use sentinel values so that unset ones are left out of the output.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ResourceTemplate extends BaseBlock{
    @Nullable
    private String resourceUrl;

    @Nullable
    private String imgUrl;

    @Nullable
    private String ext;

    @Nullable
    private Information information;

    @Nullable
    private String eventId;

    @Nullable
    private String id;

    /**
     * -1 marks an unknown size; write emits the key only for 0 or more, and fromJson changes it
     * only when the key is present.
     */
    private long size = -1;

    /**
     * Written only when greater than 0, so an index of 0 disappears on output; reading that output
     * back still gives 0 because that is the default.
     */
    private long index;

    /**
     * Neither read by fromJson nor written by write; starts true and changes only through
     * setEnabled.
     */
    private boolean enabled = true;

    @Override
    public void write(@Nullable JsonWriter writer) throws IOException {
        if (writer == null) return;
        writer.beginObject();
        // Must come after beginObject: BaseBlock.write emits bare name/value pairs, so the type,
        // fall_back and version keys land inside this object ahead of the fields below.
        super.write(writer);

        if (resourceUrl !=null){
            writer.name("resource_url").value(resourceUrl);
        }

        if (imgUrl !=null){
            writer.name("img_url").value(imgUrl);
        }

        if (ext !=null){
            writer.name("ext").value(ext);
        }

        // The two checks differ, >= 0 here and > 0 for index, so a block with size 0 and index 0
        // outputs "size": 0 but no "index" key.
        if (size >=0){
            writer.name("size").value(size);
        }

        if (information != null){
            writer.name("information");
            information.write(writer);
        }

        if (eventId != null){
            writer.name("event_id").value(eventId);
        }

        if (id != null){
            writer.name("id").value(id);
        }

        if (index >0){
            writer.name("index").value(index);
        }

        writer.endObject();
    }

    public void setEventId(@Nullable String eventId) {
        this.eventId = eventId;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    public void setExt(@Nullable String ext) {
         this.ext = ext;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public void setInformation(@Nullable Information information) {
        this.information = information;
    }

    public void setResourceUrl(@Nullable String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setImgUrl(@Nullable String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Nullable
    public String getEventId() {
        return eventId;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getImgUrl() {
        return imgUrl;
    }

    public long getIndex() {
        return index;
    }

    @Nullable
    public Information getInformation() {
        return information;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Nullable
    public String getExt() {
        return ext;
    }

    @Nullable
    public String getResourceUrl() {
        return resourceUrl;
    }

    public long getSize() {
        return size;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Nullable
    public static ResourceTemplate fromJson(@Nullable JsonObject json) {
        if (json == null) return null;

        // fillFrom returns the same new instance it is given, typed as ResourceTemplate, with
        // type, fall_back and version already set.
        ResourceTemplate template = fillFrom(json, new ResourceTemplate());
        if (template == null) return null;

        JsonElement jsonElement;

        if (json.has("resource_url")) {
            jsonElement = json.get("resource_url");
            if (jsonElement.isJsonPrimitive()) {
                template.setResourceUrl(jsonElement.getAsString());
            }
        }

        if (json.has("img_url")) {
            jsonElement = json.get("img_url");
            if (jsonElement.isJsonPrimitive()) {
                template.setImgUrl(jsonElement.getAsString());
            }
        }

        if (json.has("ext")) {
            jsonElement = json.get("ext");
            if (jsonElement.isJsonPrimitive()) {
                template.setExt(jsonElement.getAsString());
            }
        }

        if (json.has("size")) {
            jsonElement = json.get("size");
            if (jsonElement.isJsonPrimitive()) {
                // getAsLong also accepts a numeric string such as "2048"; a non-numeric string
                // throws instead of being skipped.
                template.setSize(jsonElement.getAsLong());
            }
        }

        if (json.has("event_id")) {
            jsonElement = json.get("event_id");
            if (jsonElement.isJsonPrimitive()) {
                template.setEventId(jsonElement.getAsString());
            }
        }

        if (json.has("information")) {
            jsonElement = json.get("information");
            if (jsonElement.isJsonObject()) {
                template.setInformation(Information.fromJson(jsonElement.getAsJsonObject()));
            }
        }

        if (json.has("id")) {
            jsonElement = json.get("id");
            if (jsonElement.isJsonPrimitive()) {
                template.setId(jsonElement.getAsString());
            }
        }

        if (json.has("index")) {
            jsonElement = json.get("index");
            if (jsonElement.isJsonPrimitive()) {
                template.setIndex(jsonElement.getAsLong());
            }
        }



        return template;
    }
}
