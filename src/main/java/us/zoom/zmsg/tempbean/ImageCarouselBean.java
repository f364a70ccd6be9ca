/*
 * Holds an image carousel block: an event id, the current index and a list of images, parsed from
 * a JsonObject and written with a JsonWriter. parse fills the base block fields through fillFrom,
 * then reads cur_index, event_id and images. It sorts the images by image_index, so list order
 * follows that field rather than array order. write emits the base fields, cur_index
 * unconditionally, and the event id and image array only when set. The setters let callers change
 * the index, event id or list between parse and write.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ImageCarouselBean extends BaseBlock {

    @Nullable
    private String eventId;

    /**
     * current image index
     */
    private int curIndex;

    @Nullable
    private List<ImageItem> images;

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    public void setEventId(@Nullable String eventId) {
        this.eventId = eventId;
    }

    public int getCurIndex() {
        return curIndex;
    }

    @Nullable
    public String getEventId() {
        return eventId;
    }

    public void setImages(@Nullable List<ImageItem> images) {
        this.images = images;
    }

    @Nullable
    public List<ImageItem> getImages() {
        return images;
    }

    @Nullable
    public static ImageCarouselBean parse(@Nullable JsonObject htNode) {
        if (htNode == null) {
            return null;
        }
        //set base block node properties
        ImageCarouselBean imageCarouselBean = fillFrom(htNode, new ImageCarouselBean());
        // A null from fillFrom ends parsing early with null.
        if (imageCarouselBean == null) {
            return null;
        }
        if (htNode.has("cur_index")) {
            JsonElement curIndex = htNode.get("cur_index");
            if (curIndex.isJsonPrimitive()) {
                imageCarouselBean.setCurIndex(curIndex.getAsInt());
            }
        }
        if (htNode.has("event_id")) {
            JsonElement eventId = htNode.get("event_id");
            if (eventId.isJsonPrimitive()) {
                imageCarouselBean.setEventId(eventId.getAsString());
            }
        }
        if (htNode.has("images")) {
            JsonElement images = htNode.get("images");
            if (images.isJsonArray()) {
                // A present images array always yields a non-null list, even an empty one; a
                // missing or non-array key leaves images null.
                List<ImageItem> imageItems = new ArrayList<>();
                JsonArray jsonArray = images.getAsJsonArray();
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonElement jsonObject = jsonArray.get(i);
                    // Each element is taken as an object; getAsJsonObject throws
                    // IllegalStateException for any other element kind.
                    imageItems.add(ImageItem.parse(jsonObject.getAsJsonObject()));
                }
                // Sorting is skipped for zero or one item. Collections.sort is stable, so indexes
                // [2,0,2] become [0,2,2] with the two 2s in their array order.
                if (imageItems.size() > 1) {
                    Collections.sort(imageItems, new Comparator<ImageItem>() {
                        @Override
                        public int compare(ImageItem item1, ImageItem item2) {
                            if (item1 == null || item2 == null) {
                                return 0;
                            }
                            // Ascending by image_index; a null on either side compares as equal.
                            return item1.getImageIndex() - item2.getImageIndex();
                        }
                    });
                }
                imageCarouselBean.setImages(imageItems);
            }
        }
        return imageCarouselBean;
    }

    @Override
    public void write(@Nullable JsonWriter writer) throws IOException {
        if (writer == null) {
            return;
        }
        writer.beginObject();
        super.write(writer);
        // Written even when 0, so a parsed default survives a round trip.
        writer.name("cur_index").value(curIndex);
        if (eventId != null)
            writer.name("event_id").value(eventId);
        if (images != null) {
            // Images are written under "images", the key parse reads.
            writer.name("images");
            writer.beginArray();
            for (ImageItem imageItem : images) {
                imageItem.writeTo(writer);
            }
            writer.endArray();
        }
        writer.endObject();
    }
}
