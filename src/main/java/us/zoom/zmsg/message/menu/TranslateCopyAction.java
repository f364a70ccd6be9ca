/*
 * Copies a message's text to the clipboard from its menu. Messages of type 41 that have a template
 * are turned into plain text built from the template header, its description and the text of its
 * blocks. Other messages may first have their translation state updated through the
 * TranslationCache helper when the thread view model enables it. Their spannable text is then
 * copied through ICustomActionModeService if that service is available, or through ZmMimeTypeUtils
 * if not.
 */
package us.zoom.zmsg.message.menu;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import us.zoom.business.service.ICustomActionModeService;
import us.zoom.bridge.core.BridgeRouter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.MessageTemplateUtils;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.tempbean.BaseBlock;
import us.zoom.zmsg.tempbean.MessageTemplate;
import us.zoom.zmsg.tempbean.CardHeaderBean;
import us.zoom.zmsg.util.telemetry.ChatInteractTelemetry;
import us.zoom.zmsg.view.TranslationCache;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;
import us.zoom.zmsg.viewmodel.ThreadListViewModel;

public class TranslateCopyAction extends MessageModule implements MessageActionHandler {
    public TranslateCopyAction(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    @Override
    public void showMessageMenu(@NonNull Fragment fragment, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {
        // Telemetry is sent first, on every path.
        ChatInteractTelemetry.sendChatDelete(getMessengerInst());
        // A type 41 message without a template falls through this branch and copies nothing.
        if (messageItem.messageType == 41) {
            MessageTemplate template = messageItem.template;
            // Header and description text each end with a newline; for example, header "A" and
            // description "B" give "A\nB\n" before the block texts are added.
            StringBuffer textBuffer = new StringBuffer();
            if (template != null) {
                CardHeaderBean head = template.getHead();
                if (head != null) {
                    textBuffer.append(head.getText());
                    textBuffer.append("\n");
                    CardHeaderBean.CardDescription subHead = head.getDescription();
                    if (subHead != null) {
                        textBuffer.append(subHead.getText());
                        textBuffer.append("\n");
                    }
                }
                // Copying into a new list lets appendBlockTexts receive an empty list when
                // getItems returns null.
                List<BaseBlock> blocks = template.getItems();
                ArrayList<BaseBlock> blockList = new ArrayList<>();
                if (blocks != null) {
                    blockList.addAll(blocks);
                }
                MessageTemplateUtils.appendBlockTexts(getMessengerInst(), blockList, textBuffer);
                // Returning here keeps the template path from reaching the spannable-text copy.
                ZmMimeTypeUtils.copyText(getContext(), (CharSequence) textBuffer.toString());
                return;
            }
        } else {
            // Without a context, neither the translation update nor the copy happens.
            Context context = getContext();
            if (context != null) {
                ThreadListViewModel viewModel = messageHost.getViewModel();
                // The translation update runs only when the view model exists, is enabled and the
                // message has a thread id; the copy below runs in any case.
                if (viewModel != null && viewModel.isEnabled()) {
                    if (messageItem.threadId != null) {
                        String sessionId = StringUtils.safeString(getSessionId());
                        String messageId = StringUtils.safeString(messageItem.threadId);
                        // The cache's language for this session and thread is used to fetch the
                        // translated text. That text, the view model's session translation, the
                        // show-translation and show-original labels and the action colour are then
                        // used to update the message item.
                        String sessionLanguage = TranslationCache.getTargetLanguage(getSessionId(), messageItem.threadId);
                        TranslationCache.TranslationHelper helper = TranslationCache.TranslationHelper;
                        String targetLanguage = helper.getTranslation(sessionId, messageId, sessionLanguage);
                        String sessionTranslationManager = viewModel.getSessionTranslation(messageItem.sessionId, messageItem.threadId);
                        helper.updateMessageTranslation(messageItem, targetLanguage, sessionTranslationManager,
                                context.getString(R.string.zm_translation_show_translation_618968),
                                context.getString(R.string.zm_translation_show_original_326809),
                                ContextCompat.getColor(context, R.color.zm_v2_txt_action),
                                false);
                    }
                }

                // If the message has no spannable text, nothing is copied.
                if (messageItem.spannableText != null) {
                    ICustomActionModeService service = BridgeRouter.getService(ICustomActionModeService.class);
                    if (service != null) {
                        service.duplicateSpannableTextExternally(context, messageItem.spannableText);
                    } else {
                        ZmMimeTypeUtils.copyText(context, messageItem.spannableText);
                    }
                }
            }
        }
    }

    @Override
    public int getType() {
        return 21;
    }
}
