/*
 * Holds a text style, made of an optional color and two flags, bold and dotted, and converts it to
 * and from a JSON object with Gson. parse and writeJson use the same three keys.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class TextStyle3 {
  @Nullable
  private String color;
  private boolean bold;
  private boolean dotted;

  /**
   * Returns null only for a null input. Each key is applied only when its value is a primitive,
   * and missing keys leave color null and both flags false. Flags go through getAsBoolean, so the
   * string "true" reads as true and a non-boolean primitive such as 1 reads as false.
   */
  @Nullable
  public static TextStyle3 parse(@Nullable JsonObject jsonObject) {
    if (jsonObject == null) {
      return null;
    }
    TextStyle3 style = new TextStyle3();
    if (jsonObject.has("color")) {
      JsonElement colorProp = jsonObject.get("color");
      if (colorProp.isJsonPrimitive()) {
        style.setColor(colorProp.getAsString());
      }
    }

    if (jsonObject.has("bold")) {
      JsonElement boldProp = jsonObject.get("bold");
      if (boldProp.isJsonPrimitive()) {
        style.setBold(boldProp.getAsBoolean());
      }
    }

    if (jsonObject.has("dotted")) {
      JsonElement dottedProp = jsonObject.get("dotted");
      if (dottedProp.isJsonPrimitive()) {
        style.setDotted(dottedProp.getAsBoolean());
      }
    }
    return style;
  }

  public void writeJson(@Nullable JsonWriter jsonWriter) throws IOException {
    if (jsonWriter == null) {
      return;
    }

    jsonWriter.beginObject();

    if (this.color != null) {
      jsonWriter.name("color").value(this.color);
    }

    // Both flags are always written, even when false, while color is omitted when null.
    jsonWriter.name("bold").value(this.bold);
    jsonWriter.name("dotted").value(this.dotted);

    jsonWriter.endObject();
  }

  @Nullable
  public String getColor() {
    return color;
  }

  public boolean isBold() {
    return bold;
  }

  public boolean isDotted() {
    return dotted;
  }

  public void setBold(boolean bold) {
    this.bold = bold;
  }

  public void setDotted(boolean dotted) {
    this.dotted = dotted;
  }

  public void setColor(@Nullable String color) {
    this.color = color;
  }
}
