/*
 * Holds a list block of ListItemBean entries and an event id, parsed from a JsonObject and written
 * back through a JsonWriter. parse copies the base block fields with fillFrom, then reads
 * event_id. It also parses each object element of items with ListItemBean.parse, passing along the
 * MessengerInstance it receives. write opens one object and lets the superclass write its fields
 * into it. It then writes the items in list order, followed by event_id.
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

public class ItemListBean extends BaseBlock {

    @Nullable
    private String eventId;
    @Nullable
    private List<ListItemBean> items;

    public void setEventId(@Nullable String eventId) {
        this.eventId = eventId;
    }

    public void setItems(@Nullable List<ListItemBean> items) {
        this.items = items;
    }

    @Nullable
    public String getEventId() {
        return eventId;
    }

    @Nullable
    public List<ListItemBean> getItems() {
        return items;
    }

    /**
     * instance is not used here except to be passed to ListItemBean.parse for each item.
     */
    @Nullable
    public static ItemListBean parse(@Nullable JsonObject htNode, @NonNull MessengerInstance instance) {
        if (htNode == null) {
            return null;
        }
        //set base block node properties
        ItemListBean listItemBean = fillFrom(htNode, new ItemListBean());
        // A null from fillFrom ends parsing early with null.
        if (listItemBean == null) {
            return null;
        }
        if (htNode.has("items")) {
            // The list is stored only when the value is an array. Non-object elements are skipped,
            // so [{...}, 3, {...}] yields two items.
            List<ListItemBean> items = new ArrayList<>();
            JsonElement items2 = htNode.get("items");
            if (items2.isJsonArray()) {
                JsonArray jsonArray = items2.getAsJsonArray();
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonElement jsonObject = jsonArray.get(i);
                    if (jsonObject.isJsonObject()) {
                        items.add(ListItemBean.parse(jsonObject.getAsJsonObject(), instance));
                    }
                }
                listItemBean.setItems(items);
            }
        }
        if (htNode.has("event_id")) {
            JsonElement eventId = htNode.get("event_id");
            if (eventId.isJsonPrimitive()) {
                listItemBean.setEventId(eventId.getAsString());
            }
        }
        return listItemBean;
    }

    @Override
    public void write(@Nullable JsonWriter writer) throws IOException {
        if (writer == null) {
            return;
        }
        writer.beginObject();
        super.write(writer);
        // Each item writes itself in list order; an empty list writes "items":[] and a null list
        // omits the key.
        if (items != null) {
            writer.name("items");
            writer.beginArray();
            for (ListItemBean itemBean : items) {
                itemBean.write(writer);
            }
            writer.endArray();
        }

        // Here event_id follows items, whereas ImageCarouselBean writes it before images; the key
        // order does not matter to the parse methods shown, which look keys up by name.
        if (eventId != null) {
            writer.name("event_id").value(eventId);
        }

        writer.endObject();
    }

}
