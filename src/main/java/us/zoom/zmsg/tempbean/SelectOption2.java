/*
 * Holds one option as a value and a display text, read from a Gson object and written as a JSON
 * object through a JsonWriter.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class SelectOption2 {

  @Nullable
  private String value;

  @Nullable
  private String text;

  @Nullable
  public static SelectOption2 fromJson(@Nullable JsonObject obj) {
    if (obj == null) {
      return null;
    }
    // Any non-null object yields an option, even one with neither key, in which case both fields
    // stay null.
    SelectOption2 option = new SelectOption2();
    if (obj.has("value")) {
      JsonElement valueEle = obj.get("value");
      if (valueEle.isJsonPrimitive()) {
        option.setValue(valueEle.getAsString());
      }
    }

    if (obj.has("text")) {
      JsonElement textEle = obj.get("text");
      if (textEle.isJsonPrimitive()) {
        option.setText(textEle.getAsString());
      }
    }

    return option;
  }

  @Nullable
  public String getValue() {
    return value;
  }

  public void setValue(@Nullable String value) {
    this.value = value;
  }

  public void write(@Nullable JsonWriter jsonWriter) throws IOException {
    if (jsonWriter == null) {
      return;
    }
    jsonWriter.beginObject();

    // Null fields are omitted, so an option parsed from {} writes back as {} and absent keys stay
    // absent on a round trip.
    if (value != null) {
      jsonWriter.name("value").value(value);
    }

    if (text != null) {
      jsonWriter.name("text").value(text);
    }

    jsonWriter.endObject();
  }

  @Nullable
  public String getText() {
    return text;
  }

  public void setText(@Nullable String text) {
    this.text = text;
  }
}
