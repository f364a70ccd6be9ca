/*
 * Holds a list block of action buttons with an optional overflow menu, limit and event id, and
 * converts it between Gson trees and streamed JSON. fromJson fills the base fields through
 * BaseBlock.fillFrom, then reads each of its own keys only when the JSON type fits. write does the
 * reverse: it opens one object, lets the base class write into it, and then adds its own fields.
 * setExtraMetrics pushes metrics only into the buttons held at the moment it runs.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.CollectionUtils;

public class ItemListBlock extends BaseBlock {

  private static final String OVERFLOW_KEY = "overflow";

  @Nullable
  private String eventId;

  @Nullable
  private List<ActionButton> items;

  @Nullable
  private OverflowMenu overflow;

  /**
   * Defaults to 0, and write emits any value of 0 or more, so a block that never saw a limit key
   * still writes "limit": 0; only a negative limit is left out.
   */
  private int limit;


  /**
   * 设置extra metrics
   *
   * @param extraMetrics Metrics
   */
  public void setExtraMetrics(@Nullable Metrics extraMetrics) {
    // The metrics are not kept on the block itself: a null or empty item list makes this a no-op,
    // and items set afterwards do not receive them.
    if (!CollectionUtils.isEmpty(items)) {
      for (ActionButton btn : items) {
        btn.setExtraMetrics(extraMetrics);
      }
    }
  }

  @Override
  public void write(@Nullable JsonWriter jsonWriter) throws IOException {
    if (jsonWriter == null) {
      return;
    }

    jsonWriter.beginObject();
    // Called after beginObject so the base fields are written into this same object and not into a
    // separate one.
    super.write(jsonWriter);

    if (limit >= 0) {
      jsonWriter.name("limit").value(limit);
    }

    if (eventId != null) {
      jsonWriter.name("event_id").value(eventId);
    }


    // A null list omits the key, while an empty list, such as one parsed from an empty JSON array,
    // still writes "items": [].
    if (items != null) {
      jsonWriter.name("items");
      jsonWriter.beginArray();
      for (ActionButton item : items) {
        item.write(jsonWriter);
      }
      jsonWriter.endArray();
    }


    if (overflow != null) {
      jsonWriter.name(OVERFLOW_KEY);
      overflow.write(jsonWriter);
    }

    jsonWriter.endObject();
  }

  @Nullable
  public static ItemListBlock fromJson(@Nullable JsonObject object) {
    if (object == null) {
      return null;
    }

    // A null result from fillFrom ends parsing with null before any of this block's own keys are
    // read.
    final ItemListBlock itemListBlock = BaseBlock.fillFrom(object, new ItemListBlock());
    if (itemListBlock == null) {
      return null;
    }

    if (object.has("limit")) {
      JsonElement limitEle = object.get("limit");
      if (limitEle.isJsonPrimitive()) {
        itemListBlock.setLimit(limitEle.getAsInt());
      }
    }

    if (object.has("event_id")) {
      JsonElement eventIdEle = object.get("event_id");
      if (eventIdEle.isJsonPrimitive()) {
        itemListBlock.setEventId(eventIdEle.getAsString());
      }
    }


    if (object.has("items")) {
      JsonElement itemsEle = object.get("items");
      if (itemsEle.isJsonArray()) {
        List<ActionButton> list = new ArrayList<>();
        JsonArray jsonArray = itemsEle.getAsJsonArray();
        for (int i = 0; i < jsonArray.size(); i++) {
          ActionButton actionButton = ActionButton.fromJson(jsonArray.get(i).getAsJsonObject());
          if (actionButton != null) {
            list.add(actionButton);
          }
        }
        itemListBlock.setItems(list);
      }
    }

    if (object.has(OVERFLOW_KEY)) {
      JsonElement overflowEle = object.get(OVERFLOW_KEY);
      if (overflowEle.isJsonObject()) {
        // OverflowMenu.fromJson's result is stored as is, so the overflow may still end up null.
        itemListBlock.setOverflow(OverflowMenu.fromJson(overflowEle.getAsJsonObject()));
      }
    }

    return itemListBlock;
  }

  public void setEventId(@Nullable String eventId) {
    this.eventId = eventId;
  }

  public void setItems(@Nullable List<ActionButton> items) {
    this.items = items;
  }

  public void setLimit(int limit) {
    this.limit = limit;
  }

  public void setOverflow(@Nullable OverflowMenu overflow) {
    this.overflow = overflow;
  }

  @Nullable
  public String getEventId() {
    return eventId;
  }

  @Nullable
  public List<ActionButton> getItems() {
    return items;
  }

  public int getLimit() {
    return limit;
  }

  @Nullable
  public OverflowMenu getOverflow() {
    return overflow;
  }
}
