/*
 * Builds a notice block from a Gson object. BaseBlock.fillFrom fills the base fields first; then
 * come the closeable and closed flags, event id, level, text style, text and a list of extracted
 * messages, each read only when its key exists with a fitting JSON type. Extracted messages need
 * the MessengerInstance passed to fromJson, which is why parsing takes it as an argument. Parsed
 * values are exposed through getters, and isInfoLevel checks the stored level against the info
 * constant.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.msgapp.MessengerInstance;

public class NoticeBlock extends BaseBlock {

  private static final String INFO_LEVEL = "info";
  private static final String NOTE_LEVEL = "note";
  private static final String SUCCESS_LEVEL = "success";
  private static final String WARNING_LEVEL = "warning";

  /**
   * Both flags stay false when their keys are missing or are not primitives.
   */
  private boolean closeable;

  private boolean closed;

  @Nullable
  private String eventId;

  @Nullable
  private String level;

  @Nullable
  private TextStyle2 style;

  @Nullable
  private String text;

  @Nullable
  private List<ExtractedMessage> extractedMessages;

  @Nullable
  public static NoticeBlock fromJson(@Nullable JsonObject object, @NonNull MessengerInstance messengerInstance) {
    if (object == null) {
      return null;
    }

    // A null result from fillFrom ends parsing with null before any notice fields are read.
    final NoticeBlock noticeBlock = BaseBlock.fillFrom(object, new NoticeBlock());
    if (noticeBlock == null) {
      return null;
    }

    if (object.has("closeable")) {
      JsonElement closeableEle = object.get("closeable");
      // Gson's getAsBoolean reads a non-boolean primitive through Boolean.parseBoolean on its
      // string form, so "true" gives true and a number such as 1 gives false.
      if (closeableEle.isJsonPrimitive()) {
        noticeBlock.setCloseable(closeableEle.getAsBoolean());
      }
    }

    if (object.has("closed")) {
      JsonElement closedEle = object.get("closed");
      if (closedEle.isJsonPrimitive()) {
        noticeBlock.setClosed(closedEle.getAsBoolean());
      }
    }

    if (object.has("event_id")) {
      JsonElement eventIdEle = object.get("event_id");
      // getAsString turns a numeric primitive into text, so an event_id of 42 is stored as "42".
      if (eventIdEle.isJsonPrimitive()) {
        noticeBlock.setEventId(eventIdEle.getAsString());
      }
    }

    if (object.has("level")) {
      JsonElement levelEle = object.get("level");
      if (levelEle.isJsonPrimitive()) {
        noticeBlock.setLevel(levelEle.getAsString());
      }
    }

    if (object.has("style")) {
      JsonElement styleEle = object.get("style");
      if (styleEle.isJsonObject()) {
        // The style is taken only from a JSON object; any other type leaves style null.
        noticeBlock.setStyle(TextStyle2.parse(styleEle.getAsJsonObject()));
      }
    }

    if (object.has("text")) {
      JsonElement textEle = object.get("text");
      if (textEle.isJsonPrimitive()) {
        noticeBlock.setText(textEle.getAsString());
      }
    }

    if (object.has("extracted_messages")) {
      JsonElement extractedMessagesEle = object.get("extracted_messages");
      if (extractedMessagesEle.isJsonArray()) {
        JsonArray jsonArray = extractedMessagesEle.getAsJsonArray();
        List<ExtractedMessage> extractedMessages = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
          JsonElement extractedMessageEle = jsonArray.get(i);
          // Elements that are not objects, and messages for which fromJson returns null, are
          // dropped. The rest keep their order, and an empty array still sets an empty, non-null
          // list.
          if (extractedMessageEle.isJsonObject()) {
            ExtractedMessage extractedMessage = ExtractedMessage.fromJson(extractedMessageEle.getAsJsonObject(), messengerInstance);
            if (extractedMessage != null) {
              extractedMessages.add(extractedMessage);
            }
          }


        }
        noticeBlock.setExtractedMessages(extractedMessages);
      }
    }

    return noticeBlock;
  }

  public boolean isCloseable() {
    return closeable;
  }

  public void setText(@Nullable String text) {
    this.text = text;
  }

  public void setCloseable(boolean closeable) {
    this.closeable = closeable;
  }

  public void setStyle(@Nullable TextStyle2 style) {
    this.style = style;
  }

  public void setExtractedMessages(@Nullable List<ExtractedMessage> extractedMessages) {
    this.extractedMessages = extractedMessages;
  }

  public void setClosed(boolean closed) {
    this.closed = closed;
  }

  public void setEventId(@Nullable String eventId) {
    this.eventId = eventId;
  }

  public void setLevel(@Nullable String level) {
    this.level = level;
  }

  public boolean isClosed() {
    return closed;
  }

  @Nullable
  public String getEventId() {
    return eventId;
  }

  @Nullable
  public List<ExtractedMessage> getExtractedMessages() {
    return extractedMessages;
  }

  @Nullable
  public String getLevel() {
    return level;
  }

  @Nullable
  public TextStyle2 getStyle() {
    return style;
  }

  @Nullable
  public String getText() {
    return text;
  }

  public boolean isInfoLevel() {
    // Compares the stored level with the info constant through StringUtils.isEqual, passing false
    // as its third argument.
    return StringUtils.isEqual(INFO_LEVEL, level, false);
  }
}
