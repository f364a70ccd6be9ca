/*
 * Static helpers that read or act on a MessageItem: finding the file id behind a font-style range,
 * checking whether a message is its session's top pinned message, copying message text to the
 * clipboard, and deciding whether a message can be shared or holds a Giphy file. Session lookups
 * go through the messenger's ZoomMessenger and return false when it or the session is missing.
 */
package us.zoom.zmsg.message;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.ArrayList;
import java.util.List;

import us.zoom.business.service.ICustomActionModeService;
import us.zoom.bridge.core.BridgeRouter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.MessageTemplateUtils;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.tempbean.BaseBlock;
import us.zoom.zmsg.tempbean.CardHeaderBean;
import us.zoom.zmsg.tempbean.MessageTemplate;
import us.zoom.zmsg.view.TranslationCache;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.viewmodel.ThreadListViewModel;

public class MessageUtils {

    /**
     * Fetch font style file id based on startPos, or the sticker file id for sticker messages
     *
     * @param message           message including font style
     * @param startPos          fontStyleItem startPos
     * @return font style file id
     */
    @Nullable
    public static String getFontStyleFileId(@NonNull MessageItem message, int startPos) {
        // Message types 33 and 32 return stickerFileId for any startPos, before the font style is
        // consulted.
        if (message.messageType == 33
            || message.messageType == 32) {
            return message.stickerFileId;
        }

        if (message.fontStyle == null) {
            return null;
        }
        List<ZMsgProtos.FontStyleItem> fontStyleItems = message.fontStyle.getItemList();
        // Returns the file id of the first item that starts exactly at startPos and has type
        // 67108864L; e.g. with items starting at 0 and 12, startPos 12 yields the second item's
        // id, while startPos 5 yields null.
        for (ZMsgProtos.FontStyleItem item : fontStyleItems) {
            if (startPos != item.getStartpos() || item.getType() != 67108864L) {
                continue;
            }
            return item.getFileId();
        }
        return null;
    }

    /**
     * Check the message is pin or not
     *
     * @param messageItem {@link MessageItem} to check
     * @return true if it is pin message
     */
    public static boolean isPinnedMessage(@NonNull MessengerInstance messenger,
                                          @NonNull MessageItem messageItem) {
        ZoomMessenger zoomMessenger = messenger.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        ZoomChatSession sessionById = zoomMessenger.getSessionById(messageItem.sessionId);
        if (sessionById == null) {
            return false;
        }
        IMProtos.PinMessageInfo topPinMessage = sessionById.getTopPinMessage();
        // Only the session's top pin is checked, matched by equal server time, so a message that
        // is not the top pin returns false.
        return topPinMessage != null &&
                topPinMessage.getMessage() != null && messageItem.serverTime == topPinMessage.getMessage().getSvrTime();
    }

    /**
     * Type 41 copies text built from the message template; every other type copies copyText, after
     * updating its translation state when translation is on. Nothing is copied when the template
     * or copyText is null.
     */
    public static void handleMessageCopy(@NonNull Context context,
                                         @NonNull MessengerInstance messenger,
                                         @NonNull ThreadListViewModel viewModel,
                                         @NonNull String sessionId,
                                         @NonNull MessageItem messageItem) {
        // app card message
        if (messageItem.messageType == 41) {
            MessageTemplate template = messageItem.template;
            StringBuffer sbBody = new StringBuffer();
            if (template != null) {
                CardHeaderBean head = template.getHead();
                if (head != null) {
                    // The header text and the description each end with a newline, e.g.
                    // "Title\nDetails\n", before the block texts are appended.
                    sbBody.append(head.getText());
                    sbBody.append("\n");
                    CardHeaderBean.CardDescription description = head.getDescription();
                    if (description != null) {
                        sbBody.append(description.getText());
                        sbBody.append("\n");
                    }
                }

                // A null item list still reaches appendBlockTexts, as an empty list.
                List<BaseBlock> items = template.getItems();
                ArrayList<BaseBlock> tupleBlocks = new ArrayList<>();
                if (items != null) {
                    tupleBlocks.addAll(items);
                }

                MessageTemplateUtils.appendBlockTexts(messenger,
                        tupleBlocks, sbBody);
                ZmMimeTypeUtils.copyToClipboard(context, (CharSequence) sbBody.toString());
            }
        } else {
            // copy translated message.
            if (viewModel.isTranslationEnabled()
                    && messageItem.messageGuid != null) {
                // The target language cached for this session and message selects which stored
                // translation is fetched; the ids go through StringUtils.safeString for the
                // lookup.
                String translationLanguage = TranslationCache.getTargetLanguage(sessionId, messageItem.messageGuid);
                TranslationCache.TranslationHelper helper = TranslationCache.TranslationHelper;
                String translation = helper.getTranslation(
                        StringUtils.safeString(sessionId),
                        StringUtils.safeString(messageItem.messageGuid),
                        translationLanguage);
                String translatedText = viewModel.getTranslatedText(messageItem.sessionId, messageItem.messageGuid);
                // The item's translation state is updated before copyText is read below.
                helper.updateMessageTranslation(messageItem, translation, translatedText,
                        context.getString(R.string.zm_translation_show_translation_618968),
                        context.getString(R.string.zm_translation_show_original_326809),
                        ContextCompat.getColor(context,
                                R.color.zm_v2_txt_action),
                        false);
            }

            if (messageItem.copyText != null) {
                // When the custom action mode service is available, the spannable copyText is
                // handed to it; otherwise it goes straight to the clipboard.
                ICustomActionModeService service = BridgeRouter.getService(ICustomActionModeService.class);
                if (service != null) {
                    service.duplicateSpannableTextExternally(context, messageItem.copyText);
                } else {
                    ZmMimeTypeUtils.copyToClipboard(context, messageItem.copyText);
                }
            }
        }
    }

    public static boolean canShareMessage(@NonNull MessageItem messageItem) {
        // Requires the message to be sent and to carry a file, and excludes message source 7.
        return messageItem.isSent && messageItem.hasFile && messageItem.messageSource != 7;
    }

    /**
     * Linear scan of giphyInfos: true on the first entry whose file index matches and that is
     * marked as Giphy, and false for an empty list.
     */
    public static boolean hasGiphyFile(@NonNull MessageItem messageItem, int fileIndex) {
        boolean rs = false;
        for (int i = 0; i < messageItem.giphyInfos.size(); i++) {
            if (messageItem.giphyInfos.get(i).getFileIndex() == fileIndex
                    && messageItem.giphyInfos.get(i).getIsGiphy()) {
                rs = true;
                break;
            }
        }
        return rs;
    }

    public static boolean isStickerOrGiphy(@NonNull MessageItem messageItem,
                                           int fileIndex) {
        // Types 33 and 32 are true for any fileIndex; other types depend on a Giphy entry at that
        // index.
        return messageItem.messageType == 33
                || messageItem.messageType == 32
                || hasGiphyFile(messageItem, fileIndex);
    }
}
