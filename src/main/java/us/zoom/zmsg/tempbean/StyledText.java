/*
 * Pairs a text string with an optional TextStyle2. It is parsed from a Gson object and written
 * back through a JsonWriter, with the style nested as its own JSON value.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StyledText {

  @Nullable
  private String text;

  @Nullable
  private TextStyle2 style;

  /**
   * The writer is used without a null check, so callers must pass a non-null one, unlike the block
   * write methods that return early on null.
   */
  public void write(@NonNull JsonWriter jsonWriter) throws IOException {
    jsonWriter.beginObject();
    if (text != null) {
      jsonWriter.name("text").value(text);
    }
    if (style != null) {
      jsonWriter.name("style");
      style.write(jsonWriter);
    }
    jsonWriter.endObject();
  }

  @Nullable
  public static StyledText fromJson(@Nullable JsonObject obj) {
    if (obj == null) {
      return null;
    }

    // A non-null object always yields an instance; a style that is not a JSON object is ignored
    // and leaves style null.
    StyledText styledText = new StyledText();
    if (obj.has("text")) {
      JsonElement textEle = obj.get("text");
      if (textEle.isJsonPrimitive()) {
        styledText.setText(textEle.getAsString());
      }
    }

    if (obj.has("style")) {
      JsonElement styleEle = obj.get("style");
      if (styleEle.isJsonObject()) {
        // TextStyle2.parse does the style parsing, and its result is stored as is.
        styledText.setStyle(TextStyle2.parse(styleEle.getAsJsonObject()));
      }
    }

    return styledText;
  }

  public void setText(@Nullable String text) {
    this.text = text;
  }

  @Nullable
  public TextStyle2 getStyle() {
    return style;
  }

  public void setStyle(@Nullable TextStyle2 style) {
    this.style = style;
  }

  @Nullable
  public String getText() {
    return text;
  }
}
