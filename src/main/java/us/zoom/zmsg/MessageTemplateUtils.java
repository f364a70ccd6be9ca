/*
 * Flattens a message template's block list into plain text. appendBlockTexts walks the blocks in
 * order and recurses into card containers. It sends every piece of text through appendLine, which
 * drops empty strings, so the buffer never gets a blank line.
 */
package us.zoom.zmsg;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.tempbean.BaseBlock;
import us.zoom.zmsg.tempbean.CardContainer;
import us.zoom.zmsg.tempbean.ContextElement;
import us.zoom.zmsg.tempbean.ItemListBean;
import us.zoom.zmsg.tempbean.ListItemBean;
import us.zoom.zmsg.tempbean.NoticeBlock;
import us.zoom.zmsg.tempbean.OEmbedData;
import us.zoom.zmsg.tempbean.TextBlock;

/**
 * Text helpers for message templates (copying a card's text).
 */
public class MessageTemplateUtils {

    /**
     * Appends the readable text of the blocks to the buffer, one line per text; sections are
     * walked into, blocks without text add nothing.
     */
    public static void appendBlockTexts(@NonNull MessengerInstance messenger, @Nullable List<BaseBlock> blocks,
                                        @NonNull StringBuffer buffer) {
        // A null list adds nothing. This check also ends the recursion for containers whose item
        // list is null.
        if (blocks == null) {
            return;
        }
        // Blocks of any type not checked below add nothing.
        for (BaseBlock block : blocks) {
            if (block instanceof CardContainer) {
                // Containers are walked depth-first, so their lines appear where the container
                // sits. For example, [Text A, Container[Text B], Text C] gives A\nB\nC\n.
                appendBlockTexts(messenger, ((CardContainer) block).getItems(), buffer);
            } else if (block instanceof TextBlock) {
                appendLine(buffer, ((TextBlock) block).getText());
            } else if (block instanceof NoticeBlock) {
                appendLine(buffer, ((NoticeBlock) block).getText());
            } else if (block instanceof ContextElement) {
                appendLine(buffer, ((ContextElement) block).getText());
            } else if (block instanceof ItemListBean) {
                // Each list item adds its key line and then its value line. An empty key or value
                // is skipped on its own.
                List<ListItemBean> items = ((ItemListBean) block).getItems();
                if (items != null) {
                    for (ListItemBean item : items) {
                        appendLine(buffer, item.getKey());
                        appendLine(buffer, item.getValue());
                    }
                }
            } else if (block instanceof OEmbedData) {
                OEmbedData data = (OEmbedData) block;
                // Title and description are optional objects, so each is checked for null before
                // its text is read.
                if (data.getTitle() != null) {
                    appendLine(buffer, data.getTitle().getText());
                }
                if (data.getDescription() != null) {
                    appendLine(buffer, data.getDescription().getText());
                }
            }
        }
    }

    /**
     * Every appended text ends with a newline, including the last one, so a non-empty result
     * always ends in "\n".
     */
    private static void appendLine(@NonNull StringBuffer buffer, @Nullable String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        buffer.append(text);
        buffer.append("\n");
    }
}
