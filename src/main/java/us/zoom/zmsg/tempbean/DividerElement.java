/*
 * Represents a divider block with an optional text style. parse runs a new instance through
 * BaseBlock.fillFrom and then reads an optional "style" object. write puts the base fields and the
 * style into one JSON object.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DividerElement extends BaseBlock {
  @Nullable
  private TextStyle3 style;

  @Nullable
  public static DividerElement parse(@Nullable JsonObject jsonObject) {
    if (jsonObject == null) {
      return null;
    }

    // A null from fillFrom ends parsing, so a style is only ever read into a block that exists.
    DividerElement block = BaseBlock.fillFrom(jsonObject, new DividerElement());
    if (block == null) {
      return null;
    }

    if (jsonObject.has("style")) {
      JsonElement styleObj = jsonObject.get("style");
      // A style that is not an object is ignored and leaves style null, so write then omits it.
      if (styleObj.isJsonObject()) {
        block.setStyle(TextStyle3.parse(styleObj.getAsJsonObject()));
      }
    }

    return block;
  }

  @Override
  public void write(@Nullable JsonWriter jsonWriter) throws IOException {
    if (jsonWriter == null) {
      return;
    }

    jsonWriter.beginObject();
    super.write(jsonWriter);

    if (this.style != null) {
      jsonWriter.name("style");
      this.style.writeJson(jsonWriter);
    }

    jsonWriter.endObject();
  }

  public void setStyle(@Nullable TextStyle3 style) {
    this.style = style;
  }

  @Nullable
  public TextStyle3 getStyle() {
    return style;
  }
}
