/*
 * Holds a message card, made of an optional head, settings and an ordered list of body blocks, and
 * converts it to and from JSON with Gson. parse reads head and settings first, then hands the body
 * array to parseItems, which maps each element's type string to a block class. If any parsed block
 * reports it is unsupported for the given MessengerInstance, the fallback body from settings
 * replaces the parsed blocks. writeJson and toJson serialize the same three parts back, and the
 * find methods look up input blocks by id at the top level and one CardContainer level down.
 */
package us.zoom.zmsg.tempbean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.zmsg.msgapp.MessengerInstance;

public class MessageTemplate {
  private static final String LOG_TAG = "IZoomMessageTemplate";

  /**
   * Stays null when "head" is missing or not an object; writeJson writes "head" only when this is
   * non-null.
   */
  @Nullable
  private CardHeaderBean head;
  /**
   * Body blocks in JSON order. Null means parse found no usable body, and writeJson then omits
   * "body"; an empty list still writes an empty array.
   */
  @Nullable
  private List<BaseBlock> items;
  /**
   * Read before the body in parse, because its fallback content decides whether the parsed body is
   * replaced.
   */
  @Nullable
  private TemplateSectionParams settings;

  /**
   * Returns null only for a null input; any other object yields a template, even when every key is
   * missing, and keys with the wrong JSON shape are skipped.
   */
  @Nullable
  public static MessageTemplate parse(@Nullable JsonObject jsonObject, @NonNull MessengerInstance element) {
    if (jsonObject == null) {
      return null;
    }

    MessageTemplate template = new MessageTemplate();
    if (jsonObject.has("head")) {
      JsonElement head = jsonObject.get("head");
      if (head.isJsonObject()) {
        template.setHead(CardHeaderBean.parse(head.getAsJsonObject()));
      }
    }

    // Settings must be stored before the body is handled, since the fallback check below reads
    // template.settings.
    if (jsonObject.has("settings")) {
      JsonElement settings = jsonObject.get("settings");
      if (settings.isJsonObject()) {
        template.setSettings(TemplateSectionParams.fromJson(settings.getAsJsonObject()));
      }
    }

    if (jsonObject.has("body")) {
      JsonElement body = jsonObject.get("body");
      if (body.isJsonArray()) {
        JsonArray items = body.getAsJsonArray();
        if (items != null) {

          // Stays false for an empty body, so an empty list is kept and no fallback is tried.
          boolean isNoForward = false;
          List<BaseBlock> temList = parseItems(items, element);

          // Each pass overwrites the flag, and the loop stops at the first unsupported block, so
          // the flag ends true exactly when some block is unsupported. Example: blocks A
          // (supported), B (unsupported), C, and the loop stops at B with the flag true and never
          // checks C.
          for (BaseBlock item: temList) {
            isNoForward = !item.isSupported(element);

            if (isNoForward) {
              break;
            }
          }

          // an unsupported block switches to the fallback body from the settings, if there is one
          if (isNoForward && template.settings != null) {
            // The fallback applies only when the fallback content has a "body" key; otherwise
            // control falls through and the original blocks are kept. When it applies, the method
            // returns here, and a fallback body that is not an array leaves items null rather than
            // keeping the unsupported blocks.
            if (template.settings.getFallbackContent() != null && template.settings.getFallbackContent().has("body")) {
              body = template.settings.getFallbackContent().get("body");
              if (body.isJsonArray()) {
                items = body.getAsJsonArray();
                if (items != null) {
                  template.setItems(parseItems(items, element));
                }
              }
              return template;
            }
          }
          // Reached when all blocks are supported, or when there are no settings or no fallback
          // body; in the latter cases unsupported blocks are kept as parsed.
          template.setItems(temList);
        }
      }
    }

    return template;
  }

  /**
   * Builds one block per element that is an object with a primitive "type"; other elements are
   * skipped silently, and a parser returning null drops that element. Some type strings share a
   * class: "file" and "attachments" both give ResourceTemplate, and "select" and "radio_buttons"
   * both give SelectActionBlock. The result is a new list, possibly empty, and never null.
   */
  @NonNull
  public static List<BaseBlock> parseItems(@NonNull JsonArray jsonArray, @NonNull MessengerInstance element) {
    List<BaseBlock> list = new ArrayList<>();
    for (int ii = 0; ii < jsonArray.size(); ii++) {
      JsonElement item = jsonArray.get(ii);
      if (!item.isJsonObject()) {
        continue;
      }
      JsonObject itemObj = item.getAsJsonObject();
      if (!itemObj.has("type")) {
        continue;
      }
      JsonElement typeProp = itemObj.get("type");
      if (!typeProp.isJsonPrimitive()) {
        continue;
      }
      // A JSON null type is a JsonNull rather than a primitive, so it was skipped above; numbers
      // and booleans pass and are matched by their string form, for example 5 as "5", which lands
      // in default.
      String valueType = typeProp.getAsString();
      switch (valueType) {
        case "section": {
          CardContainer container = CardContainer.parse(itemObj, element);
          // Layout is applied before the null check, so this relies on CardContainer.parse
          // returning non-null for an object input.
          if (itemObj.has("layout")) {
            JsonElement layoutProp = itemObj.get("layout");
            if (layoutProp.isJsonPrimitive()) {
              container.setLayout(layoutProp.getAsString());
            }
          }
          if (container != null) {
            list.add(container);
          }
          break;
        }
        case "divider": {
          DividerElement divider = DividerElement.parse(itemObj);
          if (divider != null) {
            list.add(divider);
          }
          break;
        }
        case "actions": {
          ItemListBlock updater = ItemListBlock.fromJson(itemObj);
          if (updater != null) {
            list.add(updater);
          }
          break;
        }
        case "file": {
          ResourceTemplate resource = ResourceTemplate.fromJson(itemObj);
          if (resource != null) {
            list.add(resource);
          }
          break;
        }
        case "image": {
          ImageCarouselBean helper = ImageCarouselBean.parse(itemObj);
          if (helper != null) {
            list.add(helper);
          }
          break;
        }
        case "attachments": {
          ResourceTemplate previewLambda = ResourceTemplate.fromJson(itemObj);
          if (previewLambda != null) {
            list.add(previewLambda);
          }
          break;
        }
        case "alert": {
          NoticeBlock emailFieldListLambda = NoticeBlock.fromJson(itemObj, element);
          if (emailFieldListLambda != null) {
            list.add(emailFieldListLambda);
          }
          break;
        }
        case "progress_bar": {
          OptionItem optionItem = OptionItem.fromJson(itemObj);
          if (optionItem != null) {
            list.add(optionItem);
          }
          break;
        }
        // A page block adds no block of its own: the chosen page object is parsed as a whole
        // template, and its body blocks are spliced into this list in its place.
        case "page": {
          // Defaults to page 0 when "cur_page" is missing or not a primitive; a primitive that is
          // not a number makes getAsInt throw.
          int curPage = 0;
          if (itemObj.has("cur_page")) {
            JsonElement curPageProp = itemObj.get("cur_page");
            if (curPageProp.isJsonPrimitive()) {
              curPage = curPageProp.getAsInt();
            }
          }
          if (itemObj.has("pages")) {
            JsonElement pagesProp = itemObj.get("pages");
            if (pagesProp.isJsonArray()) {
              JsonArray pagesArray = pagesProp.getAsJsonArray();
              if (pagesArray != null && !pagesArray.isEmpty()) {
                JsonElement currentPage = null;
                // This first pass matches by each page's own "pageNo" and takes the first page
                // whose number equals curPage. Example: cur_page 2 with pages numbered 1, 2, 3
                // selects the second entry.
                for (int i = 0; i < pagesArray.size(); i++) {
                  if (!pagesArray.get(i).isJsonObject()) {
                    continue;
                  }
                  JsonObject pageObject = pagesArray.get(i).getAsJsonObject();
                  if (!pageObject.has("pageNo")) {
                    continue;
                  }
                  JsonElement pageNo = pageObject.get("pageNo");
                  if (!pageNo.isJsonPrimitive()) {
                    continue;
                  }
                  if (curPage == pageNo.getAsInt()) {
                    currentPage = pagesArray.get(i);
                    break;
                  }
                }
                // Without a pageNo match, curPage is used as a zero-based index when it is in
                // range. Example: cur_page 2 with three pages lacking pageNo selects index 2,
                // while cur_page 3 selects nothing and the block adds nothing.
                if (currentPage == null && curPage >= 0 && curPage < pagesArray.size()) {
                  currentPage = pagesArray.get(curPage);
                }
                if (currentPage != null && currentPage.isJsonObject()) {
                  // The recursive parse can apply the page's own fallback settings and can meet
                  // nested page blocks; only the page's items are kept, and its head and settings
                  // are discarded.
                  MessageTemplate template = MessageTemplate.parse(currentPage.getAsJsonObject(), element);
                  if (template != null && template.items != null) {
                    list.addAll(template.items);
                  }
                }
              }
            }
          }
          break;
        }
        case "select": {
          SelectActionBlock select = SelectActionBlock.fromJson(itemObj);
          if (select != null) {
            list.add(select);
          }
          break;
        }
        case "meeting_card": {
          MessageTemplateAssets meetingCard = MessageTemplateAssets.fromJson(itemObj);
          if (meetingCard != null) {
            list.add(meetingCard);
          }
          break;
        }
        case "fields": {
          ItemListBean fields = ItemListBean.parse(itemObj, element);
          if (fields != null) {
            list.add(fields);
          }
          break;
        }
        case "plain_text_input": {
          TextInputElement inputBlock = TextInputElement.parse(itemObj);
          if (inputBlock != null) {
            list.add(inputBlock);
          }
          break;
        }
        case "message": {
          TextBlock messageBlock = TextBlock.fromJson(itemObj, element);
          if (messageBlock != null) {
            list.add(messageBlock);
          }
          break;
        }
        case "datepicker": {
          DatePickerElement datePicker = DatePickerElement.parse(itemObj);
          if (datePicker != null) {
            list.add(datePicker);
          }
          break;
        }
        case "timepicker": {
          TimePickerElement timePicker = TimePickerElement.parse(itemObj);
          if (timePicker != null) {
            list.add(timePicker);
          }
          break;
        }
        case "radio_buttons": {
          SelectActionBlock radioButtons = SelectActionBlock.fromJson(itemObj);
          if (radioButtons != null) {
            list.add(radioButtons);
          }
          break;
        }
        case "channel": {
          ContextElement channelBlock = ContextElement.parse(itemObj);
          if (channelBlock != null) {
            list.add(channelBlock);
          }
          break;
        }
        case "video": {
          OEmbedData embedData = OEmbedData.fromJson(itemObj, element);
          if (embedData != null) {
            list.add(embedData);
          }
          break;
        }
        case "checkboxes": {
          OptionsElement checkbox = OptionsElement.parse(itemObj);
          if (checkbox != null) {
            list.add(checkbox);
          }
          break;
        }
        // Any type not listed above becomes a CardContainer run through BaseBlock.fillFrom, so
        // unknown blocks are kept rather than dropped.
        default: {
          CardContainer container = BaseBlock.fillFrom(itemObj, new CardContainer());
          if (container != null) {
            list.add(container);
          }
          break;
        }
      }
    }

    return list;
  }

  /**
   * Writes head, settings and body in that order, each only when non-null; each block is written
   * by its own write method as one element of the body array.
   */
  public void writeJson(@NonNull JsonWriter jsonWriter) throws IOException {
    jsonWriter.beginObject();
    if (this.head != null) {
      jsonWriter.name("head");
      this.head.write(jsonWriter);
    }
    if (this.settings != null) {
      jsonWriter.name("settings");
      this.settings.write(jsonWriter);
    }
    if (this.items != null) {
      jsonWriter.name("body");
      jsonWriter.beginArray();

      for (int ii = 0; ii < this.items.size(); ii++) {
        BaseBlock o = this.items.get(ii);
        // A switch on a null String would throw NullPointerException, so blocks without a type are
        // left out of the output.
        if (o.getType() == null) {
          continue;
        }
        // For the listed types, a block is written only if it is the class parseItems builds for
        // that type, and a mismatched block is silently left out. Types not listed, such as
        // "image", "file" or "video", fall to default and are written whatever their class.
        switch (o.getType()) {
          case "section": {
            if (o instanceof CardContainer) {
              o.write(jsonWriter);
            }
            break;
          }
          case "divider": {
            if (o instanceof DividerElement) {
              o.write(jsonWriter);
            }
            break;
          }
          case "radio_buttons": {
            if (o instanceof SelectActionBlock) {
              o.write(jsonWriter);
            }
            break;
          }
          case "timepicker": {
            if (o instanceof TimePickerElement) {
              o.write(jsonWriter);
            }
            break;
          }
          case "datepicker": {
            if (o instanceof DatePickerElement) {
              o.write(jsonWriter);
            }
            break;
          }
          case "message": {
            if (o instanceof TextBlock) {
              o.write(jsonWriter);
            }
            break;
          }
          case "progress_bar": {
            if (o instanceof OptionItem) {
              o.write(jsonWriter);
            }
            break;
          }
          case "select": {
            if (o instanceof SelectActionBlock) {
              o.write(jsonWriter);
            }
            break;
          }
          case "actions": {
            if (o instanceof ItemListBlock) {
              o.write(jsonWriter);
            }
            break;
          }
          case "attachments": {
            if (o instanceof ResourceTemplate) {
              o.write(jsonWriter);
            }
            break;
          }
          case "fields": {
            if (o instanceof ItemListBean) {
              o.write(jsonWriter);
            }
            break;
          }
          default: {
            o.write(jsonWriter);
            break;
          }
        }
      }

      jsonWriter.endArray();
    }

    jsonWriter.endObject();
  }

  /**
   * Find the specified id's select
   */
  @Nullable
  public SelectActionBlock findSelect(@Nullable String sectionId) {
    // An empty or null id returns null at once, so a block with a null action id is never matched.
    if (TextUtils.isEmpty(sectionId)) {
      return null;
    }
    SelectActionBlock select = null;
    if (this.items != null && !this.items.isEmpty()) {
      // Checks top-level blocks in order and, for each CardContainer, only its direct children;
      // deeper nesting is not searched, and the first match in this order wins. Example: a section
      // whose child select has id "a", followed by a top-level select with id "a", returns the
      // child.
      for (BaseBlock item : this.items) {
        if (item instanceof SelectActionBlock) {
          select = (SelectActionBlock) item;
          if (TextUtils.equals(select.getActionId(), sectionId)) {
            return select;
          }
        } else if (item instanceof CardContainer) {
          CardContainer container = (CardContainer) item;
          List<BaseBlock> sectionItems = container.getItems();
          if (CollectionUtils.isEmpty(sectionItems)) {
            continue;
          }
          for (BaseBlock block : sectionItems) {
            if (block instanceof SelectActionBlock) {
              select = (SelectActionBlock) block;
              if (TextUtils.equals(select.getActionId(), sectionId)) {
                return select;
              }
            }
          }
        }
      }
    }

    return null;
  }

  /**
   * Same search rules as findSelect: top level plus one CardContainer level, first match wins,
   * empty id gives null.
   */
  @Nullable
  public DatePickerElement findDatePicker(@Nullable String sectionId) {
    if (TextUtils.isEmpty(sectionId)) {
      return null;
    }
    DatePickerElement datePicker = null;
    if (this.items != null && !this.items.isEmpty()) {
      for (BaseBlock item : this.items) {
        if (item instanceof DatePickerElement) {
          datePicker = (DatePickerElement) item;
          if (TextUtils.equals(datePicker.getActionId(), sectionId)) {
            return datePicker;
          }
        } else if (item instanceof CardContainer) {
          CardContainer container = (CardContainer) item;
          List<BaseBlock> sectionItems = container.getItems();
          if (CollectionUtils.isEmpty(sectionItems)) {
            continue;
          }
          for (BaseBlock block : sectionItems) {
            if (block instanceof DatePickerElement) {
              datePicker = (DatePickerElement) block;
              if (TextUtils.equals(datePicker.getActionId(), sectionId)) {
                return datePicker;
              }
            }
          }
        }
      }
    }

    return null;
  }

  @Nullable
  public TimePickerElement findTimePicker(@Nullable String sectionId) {
    // Applies the findSelect search rules to TimePickerElement blocks.
    if (TextUtils.isEmpty(sectionId)) {
      return null;
    }
    TimePickerElement timePicker = null;
    if (this.items != null && !this.items.isEmpty()) {
      for (BaseBlock item : this.items) {
        if (item instanceof TimePickerElement) {
          timePicker = (TimePickerElement) item;
          if (TextUtils.equals(timePicker.getActionId(), sectionId)) {
            return timePicker;
          }
        } else if (item instanceof CardContainer) {
          CardContainer container = (CardContainer) item;
          List<BaseBlock> sectionItems = container.getItems();
          if (CollectionUtils.isEmpty(sectionItems)) {
            continue;
          }
          for (BaseBlock block : sectionItems) {
            if (block instanceof TimePickerElement) {
              timePicker = (TimePickerElement) block;
              if (TextUtils.equals(timePicker.getActionId(), sectionId)) {
                return timePicker;
              }
            }
          }
        }
      }
    }

    return null;
  }

  @Nullable
  public SelectActionBlock findRadioButtons(@Nullable String sectionId) {
    // Searches the same SelectActionBlock instances with the same rules as findSelect, so for any
    // id both methods return the same block, whether it was parsed from "select" or
    // "radio_buttons".
    if (TextUtils.isEmpty(sectionId)) {
      return null;
    }
    SelectActionBlock radioButtons = null;
    if (this.items != null && !this.items.isEmpty()) {
      for (BaseBlock item : this.items) {
        if (item instanceof SelectActionBlock) {
          radioButtons = (SelectActionBlock) item;
          if (TextUtils.equals(radioButtons.getActionId(), sectionId)) {
            return radioButtons;
          }
        } else if (item instanceof CardContainer) {
          CardContainer container = (CardContainer) item;
          List<BaseBlock> sectionItems = container.getItems();
          if (CollectionUtils.isEmpty(sectionItems)) {
            continue;
          }
          for (BaseBlock block : sectionItems) {
            if (block instanceof SelectActionBlock) {
              radioButtons = (SelectActionBlock) block;
              if (TextUtils.equals(radioButtons.getActionId(), sectionId)) {
                return radioButtons;
              }
            }
          }
        }
      }
    }

    return null;
  }

  /**
   * Matches an editable TextBlock by its event id equal to messageId, or an editable ListItemBean whose
   * id equals sectionId inside an ItemListBean whose event id equals messageId. Candidates come
   * from the top level and from CardContainer children. Other top-level block types are never
   * searched.
   */
  @Nullable
  public Object findTarget(@Nullable String messageId, @Nullable String sectionId) {
    // Only messageId must be non-empty; sectionId may be null, and since TextUtils.equals treats
    // two nulls as equal, a null sectionId matches an editable ListItemBean whose id is null.
    if (TextUtils.isEmpty(messageId)) {
      return null;
    }
    if (this.items != null && !this.items.isEmpty()) {
      List<BaseBlock> blockTempList = new ArrayList<>();

      // First flattens the candidates into one list in order: every child of each CardContainer,
      // of any type, plus top-level TextBlock and ItemListBean blocks. A match inside an earlier
      // section therefore wins over a later top-level block.
      for (BaseBlock object : this.items) {
        if (object instanceof CardContainer) {
          CardContainer container = (CardContainer) object;
          List<BaseBlock> sectionItems = container.getItems();
          if (CollectionUtils.isEmpty(sectionItems)) {
            continue;
          }

          blockTempList.addAll(sectionItems);
        } else if (object instanceof TextBlock) {
          blockTempList.add(object);
        } else if (object instanceof ItemListBean) {
          blockTempList.add(object);
        }
      }

      // A non-editable TextBlock is skipped even when its event id matches, and the search moves
      // on to later candidates.
      for (BaseBlock block : blockTempList) {
        if (block instanceof TextBlock) {
          TextBlock textBlock = (TextBlock) block;
          String id = textBlock.getEventId();
          if (!textBlock.isEditable()) {
            continue;
          }
          if (TextUtils.equals(messageId, id)) {
            return textBlock;
          }
        } else if (block instanceof ItemListBean) {
          ItemListBean fields = (ItemListBean) block;
          // An ItemListBean with the right event id but no editable item with that id does not end
          // the search; later candidates are still checked.
          if (TextUtils.equals(fields.getEventId(), messageId)) {
            List<ListItemBean> fieldItems = fields.getItems();
            if (fieldItems == null) {
              continue;
            }
            for (ListItemBean item : fieldItems) {
              if (!item.isEditable()) {
                continue;
              }
              if (TextUtils.equals(item.getId(), sectionId)) {
                return item;
              }
            }
          }

        }
      }
    }

    return null;
  }

  @Nullable
  public CardHeaderBean getHead() {
    return head;
  }

  public void setHead(@Nullable CardHeaderBean head) {
    this.head = head;
  }

  @Nullable
  public List<BaseBlock> getItems() {
    return items;
  }

  public void setItems(@Nullable List<BaseBlock> items) {
    this.items = items;
  }

  @Nullable
  public TemplateSectionParams getSettings() {
    return settings;
  }

  public void setSettings(@Nullable TemplateSectionParams settings) {
    this.settings = settings;
  }

  @NonNull
  public String toJson() {

    StringWriter stringWriter = null;
    // The StringWriter is assigned inside the resource expression so the finally block can reach
    // it; try-with-resources closes the JsonWriter after the result string is taken.
    try (JsonWriter jsonWriter = new JsonWriter(stringWriter = new StringWriter())) {
      writeJson(jsonWriter);
      return stringWriter.toString();
    } catch (Exception e) {
      // Any failure, such as a block's write throwing IOException, is logged, and the method then
      // returns an empty string rather than null.
      LogHelper.error(LOG_TAG, e.getMessage());
    } finally {
      try {
        if (stringWriter != null) {
          stringWriter.close();
        }
      } catch (Exception e2) {
        LogHelper.error(LOG_TAG, e2.getMessage());
      }
    }

    return "";
  }
}
