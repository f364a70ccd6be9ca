/*
 * Models a selectable action block: a list of options, an initial option, a selected item, and
 * action and event ids. It is read from a Gson object and written back with a JsonWriter. fromJson
 * fills the base fields through BaseBlock.fillFrom and then each of its own keys, and later keys
 * can replace the selected item. write emits the base fields inside the same object, followed by
 * the block's own fields. The expanded and multiSelect flags are set only through their setters;
 * neither fromJson nor write touches them.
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

public class SelectActionBlock extends BaseBlock {

  @Nullable
  private SelectOption2 initialOption;

  @Nullable
  private List<SelectOption2> options;

  private boolean expanded;

  private boolean multiSelect;

  @Nullable
  private String eventId;

  @Nullable
  private String actionId;

  /**
   * One field receives the selection from three possible input keys, but write always emits it
   * under selected_radio_button_item.
   */
  @Nullable
  private SelectOption2 selectedRadioButtonItem;


  @Nullable
  public static SelectActionBlock fromJson(@Nullable JsonObject object) {
    if (object == null) {
      return null;
    }
    final SelectActionBlock selectActionBlock = BaseBlock.fillFrom(object, new SelectActionBlock());
    if (selectActionBlock == null) {
      return null;
    }

    if (object.has("action_id")) {
      JsonElement actionIdEle = object.get("action_id");
      if (actionIdEle.isJsonPrimitive()) {
        selectActionBlock.setActionId(actionIdEle.getAsString());
      }
    }
    if (object.has("event_id")) {
      JsonElement eventIdEle = object.get("event_id");
      if (eventIdEle.isJsonPrimitive()) {
        selectActionBlock.setEventId(eventIdEle.getAsString());
      }
    }
    if (object.has("initial_option")) {
      JsonElement initialOptionEle = object.get("initial_option");
      if (initialOptionEle.isJsonObject()) {
        selectActionBlock.setInitialOption(SelectOption2.fromJson(initialOptionEle.getAsJsonObject()));
      }
    }

    // Read first so that selected_item or selected_items below can overwrite it.
    if (object.has("selected_radio_button_item")) {
      JsonElement selectedRadioButtonItemEle = object.get("selected_radio_button_item");
      if (selectedRadioButtonItemEle.isJsonObject()) {
        selectActionBlock.setSelectedRadioButtonItem(SelectOption2.fromJson(selectedRadioButtonItemEle.getAsJsonObject()));
      }
    }

    // selected_items
    if (object.has("selected_item")) {
      // selected_item takes precedence: when it is present, selected_items is never looked at, and
      // if selected_item is not an object nothing replaces the earlier value. For example,
      // {"selected_radio_button_item":{"value":"a"},"selected_item":{"value":"b"}} ends with b,
      // while the same input with "selected_item":"b" as a plain string keeps a.
      JsonElement selectedItemsEle = object.get("selected_item");
      if (selectedItemsEle.isJsonObject()) {
        selectActionBlock.setSelectedRadioButtonItem(SelectOption2.fromJson(selectedItemsEle.getAsJsonObject()));
      }
    } else if (object.has("selected_items")) {
      // Accepted only when it is a JSON object; an array under this key leaves the previous
      // selection in place.
      JsonElement selectedItemsEle = object.get("selected_items");
      if (selectedItemsEle.isJsonObject()) {
        selectActionBlock.setSelectedRadioButtonItem(SelectOption2.fromJson(selectedItemsEle.getAsJsonObject()));
      }
    }

    if (object.has("options")) {
      JsonElement optionsEle = object.get("options");
      if (optionsEle.isJsonArray()) {
        List<SelectOption2> list = new ArrayList<>();

        JsonArray array = optionsEle.getAsJsonArray();
        // Non-object elements are skipped, and the remaining options keep their input order.
        for (JsonElement jsonElement : array) {
          if (jsonElement.isJsonObject()) {
            SelectOption2 selectOption = SelectOption2.fromJson(jsonElement.getAsJsonObject());
            if (selectOption != null) {
              list.add(selectOption);
            }
          }
        }
        selectActionBlock.setOptions(list);
      }
    }

    return selectActionBlock;
  }

  public void setMultiSelect(boolean multiSelect) {
    this.multiSelect = multiSelect;
  }

  public void setSelectedRadioButtonItem(@Nullable SelectOption2 selectedRadioButtonItem) {
    this.selectedRadioButtonItem = selectedRadioButtonItem;
  }

  @Override
  public void write(@Nullable JsonWriter jsonWriter) throws IOException {
    if (jsonWriter == null) {
      return;
    }
    jsonWriter.beginObject();
    // Called after beginObject so the base fields land in this same object.
    super.write(jsonWriter);

    if (actionId != null) {
      jsonWriter.name("action_id").value(actionId);
    }

    if (eventId != null) {
      jsonWriter.name("event_id").value(eventId);
    }

    if (initialOption != null) {
      jsonWriter.name("initial_option");
      initialOption.write(jsonWriter);
    }

    if (selectedRadioButtonItem != null) {
      jsonWriter.name("selected_radio_button_item");
      selectedRadioButtonItem.write(jsonWriter);
    }

    // An empty options list is left out just like a null one, so an input with "options": []
    // writes back without the key.
    if (!CollectionUtils.isEmpty(options)) {
      jsonWriter.name("options");
      jsonWriter.beginArray();
      for (SelectOption2 option : options) {
        option.write(jsonWriter);
      }
      jsonWriter.endArray();
    }

    jsonWriter.endObject();
  }

  public void setInitialOption(@Nullable SelectOption2 initialOption) {
    this.initialOption = initialOption;
  }

  public void setOptions(@Nullable List<SelectOption2> options) {
    this.options = options;
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
  }

  public void setActionId(@Nullable String actionId) {
    this.actionId = actionId;
  }

  public void setEventId(@Nullable String eventId) {
    this.eventId = eventId;
  }

  @Nullable
  public String getActionId() {
    return actionId;
  }

  @Nullable
  public String getEventId() {
    return eventId;
  }

  @Nullable
  public SelectOption2 getInitialOption() {
    return initialOption;
  }

  @Nullable
  public List<SelectOption2> getOptions() {
    return options;
  }

  @Nullable
  public SelectOption2 getSelectedRadioButtonItem() {
    return selectedRadioButtonItem;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public boolean isMultiSelect() {
    return multiSelect;
  }
}
