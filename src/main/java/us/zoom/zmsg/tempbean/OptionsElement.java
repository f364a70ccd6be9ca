/*
 * Models a block that offers a list of options, with limits on how many may be selected, a style
 * string and, optionally, a list of options already selected. parse fills the inherited fields
 * through fillFrom, reads the ids, limits and style as primitives, and builds both option lists by
 * running OptionItem2.parse on each object entry of the matching JSON array. write emits the
 * inherited fields, ids, limits, style and the options array, with each option writing itself
 * through OptionItem2.write. The list getters return the stored lists themselves, so a caller that
 * changes a returned list changes this element.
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

public class OptionsElement extends BaseBlock {

    public static final String TYPE_TOGGLE_SWITCH = "toggle_switch";

    public static final String TYPE_CHECKBOX = "checkbox";

    @Nullable
    private String actionId;
    @Nullable
    private String eventId;

    /**
     * Both limits default to 0 and keep that value when their keys are missing or not primitives.
     */
    private int minSelected = 0;
    private int maxSelected = 0;

    @Nullable
    private String style;

    /**
     * Stays null when the options key is absent or not an array; an array with no usable entries
     * gives an empty list instead.
     */
    private List<OptionItem2> options;

    /**
     * Stays null unless selected_item or selected_items holds an array; write never emits this
     * list.
     */
    private List<OptionItem2> selectedOptions = null;

    @Nullable
    public static OptionsElement parse(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        OptionsElement elem = fillFrom(jsonObject, new OptionsElement());
        // A null from fillFrom ends the parse before any own key is read.
        if (elem == null) {
            return null;
        }
        // A JSON null or a non-primitive value is skipped, leaving the field unchanged.
        if (jsonObject.has("action_id")) {
            JsonElement elementActionId = jsonObject.get("action_id");
            if (elementActionId.isJsonPrimitive()) {
                elem.setActionId(elementActionId.getAsString());
            }
        }
        if (jsonObject.has("event_id")) {
            JsonElement elementActionId = jsonObject.get("event_id");
            if (elementActionId.isJsonPrimitive()) {
                elem.setEventId(elementActionId.getAsString());
            }
        }

        // getAsInt throws NumberFormatException for a non-numeric string primitive, and parse does
        // not catch it.
        if (jsonObject.has("min_selected")) {
            JsonElement elementMinSelected = jsonObject.get("min_selected");
            if (elementMinSelected.isJsonPrimitive()) {
                elem.setMinSelected(elementMinSelected.getAsInt());
            }
        }

        if (jsonObject.has("max_selected")) {
            JsonElement elementMaxSelected = jsonObject.get("max_selected");
            if (elementMaxSelected.isJsonPrimitive()) {
                elem.setMaxSelected(elementMaxSelected.getAsInt());
            }
        }

        if (jsonObject.has("style")) {
            JsonElement elementStyle = jsonObject.get("style");
            if (elementStyle.isJsonPrimitive()) {
                elem.setStyle(elementStyle.getAsString());
            }
        }

        if (jsonObject.has("options")) {
            JsonElement elementOptions = jsonObject.get("options");
            if (elementOptions.isJsonArray()) {
                List<OptionItem2> options = new ArrayList<>();
                JsonArray jsonArray = elementOptions.getAsJsonArray();
                // Entries that are not JSON objects are dropped, so [1, {"value":"b"}] yields a
                // single option whose value is "b".
                for (JsonElement optionsElementElem : jsonArray) {
                    if (optionsElementElem.isJsonObject()) {
                        OptionItem2 optionItem =
                            OptionItem2.parse(optionsElementElem.getAsJsonObject());
                        if (optionItem != null) {
                            options.add(optionItem);
                        }
                    }
                }
                // The list is stored only after the loop, so a non-array options value leaves
                // options untouched.
                elem.setOptions(options);
            }
        }

        // "selected_item" 优先于 "selected_items"
        if (jsonObject.has("selected_item")) {
            // Because of the else-if, a selected_item key that is present but not an array still
            // prevents selected_items from being read, leaving selectedOptions null.
            JsonElement elementSelectedOptions = jsonObject.get("selected_item");
            if (elementSelectedOptions.isJsonArray()) {
                List<OptionItem2> options = new ArrayList<>();
                JsonArray jsonArray = elementSelectedOptions.getAsJsonArray();
                for (JsonElement optionsElementElem : jsonArray) {
                    if (optionsElementElem.isJsonObject()) {
                        OptionItem2 optionItem = OptionItem2.parse(optionsElementElem.getAsJsonObject());
                        if (optionItem != null) {
                            options.add(optionItem);
                        }
                    }
                }
                elem.setSelectedOptions(options);
            }
        } else if (jsonObject.has("selected_items")) {
            JsonElement elementSelectedOptions = jsonObject.get("selected_items");
            if (elementSelectedOptions.isJsonArray()) {
                List<OptionItem2> options = new ArrayList<>();
                JsonArray jsonArray = elementSelectedOptions.getAsJsonArray();
                for (JsonElement optionsElementElem : jsonArray) {
                    if (optionsElementElem.isJsonObject()) {
                        OptionItem2 optionItem = OptionItem2.parse(optionsElementElem.getAsJsonObject());
                        if (optionItem != null) {
                            options.add(optionItem);
                        }
                    }
                }
                elem.setSelectedOptions(options);
            }
        }

        return elem;
    }

    public void setActionId(@Nullable String actionId) {
        this.actionId = actionId;
    }

    public void setMinSelected(int minSelected) {
        this.minSelected = minSelected;
    }

    @Nullable
    public String getActionId() {
        return actionId;
    }

    public void setMaxSelected(int maxSelected) {
        this.maxSelected = maxSelected;
    }

    public void setEventId(@Nullable String eventId) {
        this.eventId = eventId;
    }

    public void setStyle(@Nullable String style) {
        this.style = style;
    }

    @Override
    public void write(@Nullable JsonWriter writer) throws IOException {
        if(writer == null){
            return;
        }
        writer.beginObject();
        super.write(writer);
        if (actionId != null) {
            writer.name("action_id").value(this.actionId);
        }
        if (eventId != null) {
            writer.name("event_id").value(this.eventId);
        }
        // Limits are always written, so an element with no limits set emits 0 for both.
        writer.name("min_selected").value(this.minSelected);
        writer.name("max_selected").value(this.maxSelected);
        if (style != null) {
            writer.name("style").value(this.style);
        }
        // The options key is left out completely when CollectionUtils.isEmpty reports the list as
        // empty, so no empty array appears in the output.
        if (!CollectionUtils.isEmpty(options)) {
            writer.name("options");
            writer.beginArray();
            for (OptionItem2 opt : options) {
                // Each option writes its own complete object into the open array, so beginArray
                // and endArray have to bracket this loop.
                opt.write(writer);
            }
            writer.endArray();
        }
        writer.endObject();
    }

    public void setOptions(List<OptionItem2> options) {
        this.options = options;
    }

    public void setSelectedOptions(List<OptionItem2> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    @Nullable
    public String getEventId() {
        return eventId;
    }

    public int getMaxSelected() {
        return maxSelected;
    }

    public int getMinSelected() {
        return minSelected;
    }

    public List<OptionItem2> getOptions() {
        return options;
    }

    public List<OptionItem2> getSelectedOptions() {
        return selectedOptions;
    }

    @Nullable
    public String getStyle() {
        return style;
    }
}
