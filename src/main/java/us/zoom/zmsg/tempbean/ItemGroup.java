/*
 * Parses and writes a named group of text/value items, keeping the items in their JSON array order
 * and handing each one to TempMessageData for its own fields.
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

public class ItemGroup {
    @Nullable
    private String group;
    @Nullable
    private List<TempMessageData> items;

    @Nullable
    public static ItemGroup fromJson(@Nullable JsonObject json) {
        if (json == null) return null;
        ItemGroup group = new ItemGroup();
        JsonElement jsonElement;

        if (json.has("group")) {
            jsonElement = json.get("group");
            // Unlike the other keys in these parsers, only a JSON null is skipped here; any other
            // value goes straight to getAsString.
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                group.setGroup(jsonElement.getAsString());
            }
        }

        if (json.has("items")) {
            // Expects "items" to be an array whose every element is an object; an empty array
            // yields an empty list rather than null.
            ArrayList<TempMessageData> items = new ArrayList<>();
            JsonArray jsonArray = json.getAsJsonArray("items");
            for (int i = 0; i < jsonArray.size(); i++) {
                TempMessageData data = TempMessageData.fromJson(jsonArray.get(i).getAsJsonObject());
                items.add(data);
            }
            group.setItems(items);
        }

        return group;
    }

    public void write(@NonNull JsonWriter writer) throws IOException {
        writer.beginObject();
        if (group != null) {
            writer.name("group").value(group);
        }
        // A null list leaves the key out, while an empty list is written as "items": [], so the
        // two cases stay distinct on a round trip.
        if (items != null) {
            writer.name("items");
            writer.beginArray();
            for (TempMessageData item : items) {
                item.write(writer);
            }
            writer.endArray();
        }
        writer.endObject();
    }

    @Nullable
    public String getGroup() {
        return group;
    }

    @Nullable
    public List<TempMessageData> getItems() {
        return items;
    }

    public void setGroup(@Nullable String group) {
        this.group = group;
    }

    public void setItems(@Nullable List<TempMessageData> items) {
        this.items = items;
    }
}
