/*
 * Turns a chat message into a display-ready text item: it fills the item's body, adds mention
 * spans, font styling and emoji spans, attaches cards, gathers file attachments and picks a layout
 * width. createItem runs these steps in a fixed order on one shared MessageItem. Several steps
 * append to the item's card list, and assignPageIndices then stamps each card's blocks with that
 * card's position. addUnfurlCards overwrites the item's link-URL list, and addLinkPreviews reads
 * that list afterwards. Message type 17 takes a file path that collects attachments; other types
 * choose a link width only when cards exist or the message is visible.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belrozo.videobox.emoji.EmojiFormatHelper;
import com.belrozo.videobox.emoji.EmojiSpan;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.eventbus.EventBusManager;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.spans.UrlClickableSpan;
import us.zoom.zmsg.eventbus.AtChannelClickEvent;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.MsgAppHelper;
import us.zoom.zmsg.msgapp.model.AtNameInfo;
import us.zoom.zmsg.msgapp.model.AtNotInChannelSpan;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessageTemplate;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import com.belrozo.videobox.ptapp.mm.MentionGroupMgr;
import us.zoom.proguard.StringFormatUtil;
import us.zoom.zmsg.ptapp.trigger.CrawlerLinkPreview;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.tempbean.BaseBlock;
import us.zoom.zmsg.tempbean.CardContainer;
import us.zoom.zmsg.tempbean.MessageTemplate;
import us.zoom.zmsg.tempbean.parse.MessageTemplateParser;
import us.zoom.zmsg.util.FontStyleHelper;
import us.zoom.zmsg.util.MMMessageHelper;
import us.zoom.zmsg.view.mm.MMMessageItemAtNameSpan;
import us.zoom.zmsg.view.mm.MessageCard;
import us.zoom.zmsg.view.mm.MessageItem;

/**
 * Holds no instance fields, so one builder can serve many items. All per-message state lives on
 * the MessageItem passed in.
 */
public class TextMessageItemBuilder implements MessageItemHandler {

  private static final String LOG_TAG = "WithTextMessage";
  /**
   * The three TYPE_* values are row indices into WIDTH_TABLE, not flags. TYPE_FILE is 1 and
   * TYPE_LINK is 2.
   */
  private static final int TYPE_NONE = 0;
  private static final int TYPE_LINK = 2;
  private static final int TYPE_FILE = 1;

  /**
   * Rows are chosen by a TYPE_* value and columns by thread layout: column 0 when the item is not
   * in a thread, 1 when it is. For example, a file message in a thread gets WIDTH_TABLE[1][1] =
   * 59, and a plain message outside a thread gets WIDTH_TABLE[0][0] = 0.
   */
  private static final int[][] WIDTH_TABLE = new int[][] {
      { 0, 1 },
      { 60, 59 },
      { 35, 34 }
  };

  /**
   * Orders files by ascending file index. collectFiles uses it to sort an item's attachments.
   */
  public static int compareFiles(MMZoomFile file1, MMZoomFile file2) {
    return compareFileIndex(file1, file2);
  }

  @NonNull
  @Override
  public MessageItem createItem(@NonNull MessageItem parent,
      @NonNull MessengerInstance insts, @NonNull NavigationComponent navigation,
      @NonNull Context context,
      @NonNull ZoomMessenger zoomMessenger, @NonNull ZoomMessage zoomMessage,
      @NonNull MessageItem.MessageItemBuilder defaultBuilder) {

    // Starts from the raw body. Each later step replaces parent.body with a spanned version built
    // on the previous one.
    parent.body = zoomMessage.getBody();

    // Mention spans are applied before applyTextSpans, so font styling and span binding operate on
    // the body that already carries them.
    applyAtMentions(parent, zoomMessenger, context, insts);
    applyTextSpans(parent);
    // Unfurl cards back off when the message has app preview cards. The two card kinds therefore
    // never both come from this pair of calls. This call also replaces the item's link-URL list,
    // which addLinkPreviews reads later.
    addUnfurlCards(insts, parent, zoomMessage, defaultBuilder.getSessionId(),
        defaultBuilder.isInThread());
    if (zoomMessage.getAppPreviewCardCount() > 0) {
      addAppPreviewCards(insts, parent, zoomMessage, StringUtils.orEmpty(
          defaultBuilder.getSessionId()));
    }
    // Forwarded-note cards are appended without a page-index pass. They get indices only if
    // addLinkPreviews later adds cards and calls assignPageIndices.
    addForwardedNoteCards(navigation, context, insts, parent, zoomMessage,
        defaultBuilder.getSessionId(), defaultBuilder.isInThread());
    // Runs after the card steps above because it reuses the link-URL list that addUnfurlCards may
    // have filled.
    addLinkPreviews(insts, zoomMessenger, parent, zoomMessage, defaultBuilder);
    int widthIds = TYPE_NONE;
    if (zoomMessage.getMessageType() == 17) {
      widthIds = TYPE_FILE;
      collectFiles(insts, parent, context, zoomMessage);
      loadFontStyleFiles(insts, parent, zoomMessage, defaultBuilder.getSessionId());
      // With no session, parent.allFiles keeps whatever value it already had.
      if (defaultBuilder.getSession() != null) {
        parent.allFiles = defaultBuilder.getSession().getAllFileWithMsgID(parent.sessionId,
            parent.messageId);
      }
    } else {
      // Non-file messages use the link row only when at least one card was attached or the message
      // is visible. Otherwise they stay on TYPE_NONE.
      if (!CollectionUtils.isEmpty(parent.cards) || parent.isMessageVisible()) {
        widthIds = TYPE_LINK;
      }
    }
    int widthThreadLayout = defaultBuilder.isInThread() ? 1 : 0;
    parent.widthType = WIDTH_TABLE[widthIds][widthThreadLayout];

    // Emoji parsing runs last so it sees the final body after mention and font-style spans.
    // markOnlyEmoji then inspects that parsed result.
    parent.body = EmojiFormatHelper.parseEmojiSpans(parent.body);
    EmojiFormatHelper.markOnlyEmoji(parent.body);
    return parent;
  }

  /**
   * Applies font style to the body, then binds its emoji and not-in-channel mention spans to this
   * message. The spans are searched only when the styled body is a SpannableString or
   * SpannableStringBuilder. Any other CharSequence leaves both arrays null and nothing is bound.
   */
  private void applyTextSpans(@NonNull MessageItem parent) {
    parent.body = FontStyleHelper.applyFontStyle(parent.body, parent.fontStyle, false,
        parent.getMessengerInstance());

    EmojiSpan[] emojiSpans = null;
    AtNotInChannelSpan[] atSpans = null;
    CharSequence charSequence = parent.body;
    if (charSequence instanceof SpannableString) {
      SpannableString spannableString = (SpannableString) charSequence;
      emojiSpans = spannableString.getSpans(0, spannableString.length(), EmojiSpan.class);
      atSpans = spannableString.getSpans(0, spannableString.length(), AtNotInChannelSpan.class);
    } else if (charSequence instanceof SpannableStringBuilder) {
      SpannableStringBuilder spannableString = (SpannableStringBuilder) charSequence;
      emojiSpans = spannableString.getSpans(0, spannableString.length(), EmojiSpan.class);
      atSpans = spannableString.getSpans(0, spannableString.length(), AtNotInChannelSpan.class);
    }

    // Cleared on every call, so rebuilding an item replaces the emoji file ids rather than
    // appending duplicates.
    parent.emojiFileIds.clear();
    if (emojiSpans != null && emojiSpans.length > 0) {
      for (EmojiSpan urlSpan : emojiSpans) {
        // Each emoji span learns which message and session it belongs to. Its file id is recorded
        // so the item knows which emoji files it references.
        urlSpan.setPaths(parent.messageId, parent.sessionId);
        parent.emojiFileIds.add(urlSpan.getFileId());
      }
    }
    if (atSpans != null && atSpans.length > 0) {
      for (AtNotInChannelSpan atSpan : atSpans) {
        // The lambda captures the span and the item, so a click reports exactly which mention was
        // tapped in which message.
        atSpan.setOnClickListener(v -> onAtSpanClicked(atSpan, parent, v));
      }
    }
  }

  /**
   * Posts an AtChannelClickEvent carrying the span's jId and the item to the event bus. The
   * clicked view is not used.
   */
  private static void onAtSpanClicked(
      AtNotInChannelSpan atSpan,
      MessageItem item, @NonNull View view) {
    EventBusManager.getInstance()
        .post(new AtChannelClickEvent(atSpan.jId, item));
  }


  /**
   * Attaches link preview cards for URLs found in the body. It first returns early for blocked
   * sessions, item types 1 and 4, encrypted messages when end-to-end previews are off, a disabled
   * app helper, or a disabled crawler. Template cards built from the item's link-URL list take
   * precedence over crawled metadata for the same URL.
   */
  private void addLinkPreviews(@NonNull MessengerInstance insts,
      @NonNull ZoomMessenger zoomMessenger,
      @NonNull MessageItem parent, @NonNull ZoomMessage zoomMessage,
      @NonNull MessageItem.MessageItemBuilder builder) {
    if (insts.isSessionBlocked(parent.sessionId)) {
      return;
    }
    if (parent.itemType == 1) {
      return;
    }
    if (parent.itemType == 4) {
      return;
    }
    if (parent.isEncrypted && !zoomMessenger.isHyperlinkPreviewEnabledInE2E()) {
      return;
    }

    if (!MsgAppHelper.isEnabled()) {
      return;
    }

    // The LinkedHashSet drops repeated URLs but keeps first-seen order. For example, a body
    // linking a, b, a yields {a, b}.
    Set<String> link_urls = new LinkedHashSet<>(extractUrls(parent.body));
    // No body URLs, or more than four distinct ones, means no previews at all. A fifth URL
    // suppresses every card rather than trimming to four.
    if (link_urls.isEmpty() || link_urls.size() > 4) {
      return;
    }

    CrawlerLinkPreview preview = insts.getCrawlerLinkPreview();
    if (preview == null || !preview.isLinkPreviewEnable()) {
      return;
    }

    // Maps each template card's own link URL to the card. resolvePreviewCard can then reuse it
    // instead of crawling that URL. Cards with an empty link URL are left out.
    HashMap<String, MessageCard> previewCardMap = new HashMap<>();
    List<String> linkUrls = parent.getLinkUrls();
    for (String linkUrl : linkUrls) {
      MessageCard card = getMessagePreviewCard(insts, StringUtils.orEmpty(builder.getSessionId()),
          linkUrl);
      if (card != null && !StringUtils.isEmpty(card.getLinkUrl())) {
        previewCardMap.put(card.getLinkUrl(), card);
      }
    }

    List<MessageCard> cards = new ArrayList<>();
    // Produces at most one card per distinct URL, in body order. URLs that resolve to nothing are
    // skipped without leaving gaps.
    for (String url : link_urls) {
      MessageCard card = resolvePreviewCard(insts, zoomMessenger, url, builder.getSessionId(),
          parent.parentMessageId, previewCardMap);
      if (card != null) {
        cards.add(card);
      }
    }
    if (!cards.isEmpty()) {
      parent.cards.addAll(cards);
      assignPageIndices(parent);
    }
  }

  /**
   * Keeps the guids whose message can be found by XMPP guid in the session and is a forwarded
   * message, preserving input order. A missing messenger or session yields an empty immutable
   * list, so callers must not add to the result.
   */
  @NonNull
  private List<String> filterForwardedMessages(@NonNull MessengerInstance insts,
      @Nullable String sessionId,
      @NonNull List<String> linkUnfurling) {
    ZoomMessenger zoomMessenger = insts.getZoomMessenger();
    if (zoomMessenger == null) {
      return Collections.emptyList();
    }
    ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
    if (session == null) {
      return Collections.emptyList();
    }

    List<String> msgGuidList = new LinkedList<>();
    for (String msgGuid : linkUnfurling) {
      ZoomMessage zoomMessage = session.getMessageByXMPPGuid(msgGuid);
      if (zoomMessage == null) {
        continue;
      }
      if (!zoomMessage.isForwardedMessage()) {
        continue;
      }
      msgGuidList.add(msgGuid);
    }

    return msgGuidList;
  }

  /**
   * Decodes up to five app preview cards by their index in the message. Each one is marked as
   * coming from a robot.
   */
  private void addAppPreviewCards(@NonNull MessengerInstance insts, @NonNull MessageItem parent,
      @NonNull ZoomMessage zoomMessage,
      @NonNull String sessionId) {
    if (insts.isSessionBlocked(parent.sessionId)) {
      return;
    }
    ZoomMessageTemplate template = insts.getZoomMessageTemplate();
    if (template == null) {
      return;
    }

    // resolve app preview cards
    int count = zoomMessage.getAppPreviewCardCount();
    if (count <= 0) {
      return;
    }

    List<MessageCard> cards = new ArrayList<>();
    // Caps decoding at five. A count of 8 decodes indices 0 to 4 only.
    for (int i = 0; i < Math.min(count, 5); ++i) {
      MessageTemplate tmplModel = MessageTemplateParser.parseTemplate(template.robotDecode(sessionId,
          zoomMessage.getMessageID(), true, i), insts);
      MessageCard card = MessageCard.fromTemplate(
          tmplModel, sessionId,
          zoomMessage.getMessageID(), insts);
      if (card != null) {
        card.setFromRobot(true);
        cards.add(card);
      }
    }

    // Runs even when no card decoded, so existing cards are re-indexed harmlessly.
    parent.cards.addAll(cards);
    assignPageIndices(parent);
  }

  /**
   * Builds a template card for another message identified by guid. It returns null if that message
   * is missing or forwarded, if no template service exists, or if decoding yields nothing. The
   * card comes from parsing the decoded JSON template.
   */
  @Nullable
  private MessageCard getMessagePreviewCard(@NonNull MessengerInstance insts,
      @NonNull String sessionId,
      @Nullable String msgGuid) {
    ZoomMessage zoomMessage = MMMessageHelper.findMessage(sessionId, msgGuid, insts);
    if (zoomMessage == null) {
      return null;
    }
    if (zoomMessage.isForwardedMessage()) {
      return null;
    }
    ZoomMessageTemplate template = insts.getZoomMessageTemplate();
    if (template == null) {
      return null;
    }
    IMProtos.RobotMsg msg = template.robotDecode(sessionId, msgGuid);
    if (msg == null) {
      return null;
    }
    MessageTemplate tmplModel = MessageTemplateParser.parseTemplate(msg.getJsonMsg(), insts);
    return MessageCard.fromTemplate(tmplModel, sessionId, msgGuid, insts);
  }

  /**
   * Resolves one body URL to a card in priority order. Whiteboard URLs get nothing. Deep links get
   * a synthesized card only when both deep-link flags are on. A template card already in cardMap
   * is reused. Otherwise crawled metadata is used, but only when the resulting card has a
   * non-empty title and description.
   */
  @Nullable
  private MessageCard resolvePreviewCard(@NonNull MessengerInstance insts,
      @NonNull ZoomMessenger zoomMessenger, @NonNull String url, @Nullable String sessionId,
      @Nullable String parentMessageId, @NonNull Map<String, MessageCard> cardMap) {

    if (zoomMessenger.isWhiteboardURL(url)) {
      return null;
    }

    if (zoomMessenger.isDeepLink(url)) {
      boolean showLinkPreviewForDeepLink =
          zoomMessenger.isEnableDeepLink() && zoomMessenger.isEnableDeepLinkPhase3();
      if (!showLinkPreviewForDeepLink) {
        return null;
      }

      // The deep-link card is built from a single-space description and image URL. It returns
      // directly, without the title and description check applied to crawled cards below.
      IMProtos.CrawlLinkMetaInfo metaInfo = IMProtos.CrawlLinkMetaInfo.newBuilder()
          .setUrl(url)
          .setDesc(" ")
          .setImgUrl(" ")
          .build();
      return MessageCard.fromLinkMeta(metaInfo, sessionId, parentMessageId);
    }

    MessageCard linkPreviewCard = cardMap.get(url);
    if (linkPreviewCard != null) {
      return linkPreviewCard;
    }

    CrawlerLinkPreview preview = insts.getCrawlerLinkPreview();
    IMProtos.CrawlLinkMetaInfo metaInfo = preview != null ?
        preview.FuzzyGetLinkMetaInfo(url) : null;
    if (metaInfo == null) {
      return null;
    }

    MessageCard messageCard = MessageCard.fromLinkMeta(metaInfo, sessionId, parentMessageId);
    // A crawled card missing either a title or a description is dropped, so partial metadata never
    // shows as a preview.
    if (messageCard == null
        || StringUtils.isEmpty(messageCard.getTitle())
        || StringUtils.isEmpty(messageCard.getDescription())) {
      messageCard = null;
    }

    return messageCard;
  }

  /**
   * Collects link targets from UrlClickableSpans first, then adds plain URLs found in the text.
   * Plain URLs that also appear in a span's display text are removed first, so a linked URL is not
   * counted twice. For example, a span showing URL u and pointing elsewhere contributes its target
   * once, and u is removed from the plain list. An empty or null input returns an empty mutable
   * list.
   */
  @NonNull
  private List<String> extractUrls(@Nullable CharSequence sourceStr) {
    List<String> result = new ArrayList<>();
    if (sourceStr == null || sourceStr.length() == 0) {
      return result;
    }
    final List<String> urlList = StringUtils.findUrls(sourceStr);
    // Copying into a SpannableStringBuilder lets spans be queried whatever the concrete
    // CharSequence type. A plain String simply yields no spans.
    SpannableStringBuilder builder = new SpannableStringBuilder(sourceStr);
    UrlClickableSpan[] urlSpans =
        builder.getSpans(0, builder.length(), UrlClickableSpan.class);
    if (urlSpans != null) {
      for (int i = 0; i < urlSpans.length; i++) {
        String realUrl = urlSpans[i].getLinkUrl();
        if (!StringUtils.isEmpty(realUrl)) {
          result.add(realUrl);
        }
        // 如果有spanText，需要找一下spantext，过滤下
        String spantext = urlSpans[i].getDisplayText();
        if (!StringUtils.isEmpty(spantext) && urlList != null) {
          List<String> tmpList = StringUtils.findUrls(spantext);
          if (tmpList != null && tmpList.size() > 0) {
            for (int j = 0; j < tmpList.size(); j++) {
              String url = tmpList.get(j);
              // List.remove(Object) removes only the first matching entry. A URL written twice in
              // plain text and once in display text still contributes once.
              urlList.remove(url);
            }
          }
        }
      }
    }
    LogHelper.e(LOG_TAG, StringFormatUtil.concat("getUrlsFromMessageBySpan count: ", result));
    // 把剩下的url给加进去
    if (urlList != null && urlList.size() > 0) {
      result.addAll(urlList);
    }
    return result;
  }

  /**
   * Gives every block of each card, including blocks nested in containers, that card's position in
   * parent.cards. Cards with no template or no items are skipped but still occupy their index.
   * Because positions of existing cards never change when cards are appended, calling this again
   * after each addition is idempotent for earlier cards.
   */
  public static void assignPageIndices(@NonNull MessageItem parent) {
    for (int i = 0; i < parent.cards.size(); i++) {
      MessageCard card = parent.cards.get(i);
      if (card == null || card.getTemplate() == null) {
        continue;
      }

      MessageTemplate tmpl = card.getTemplate();
      if (tmpl == null || tmpl.getItems() == null) {
        continue;
      }

      assignIndexRecursively(tmpl.getItems(), i);
    }
  }

  /**
   * Depth-first walk that sets the same index on every block, descending into CardContainer
   * children. Null blocks and containers without blocks are skipped.
   */
  private static void assignIndexRecursively(@NonNull List<BaseBlock> itemList, int index) {
    for (BaseBlock block : itemList) {
      if (block == null) {
        continue;
      }

      block.setPageIndex(index);
      if (block instanceof CardContainer) {
        CardContainer container = (CardContainer) block;
        if (container.getBlocks() != null) {
          assignIndexRecursively(container.getBlocks(), index);
        }
      }
    }
  }

  /**
   * For a note attached to forwarded messages, builds a full MessageItem for each forwarded
   * message and wraps it as a card. Ids whose session, message or built item is missing are
   * skipped. Page indices are not assigned here.
   */
  private void addForwardedNoteCards(@NonNull NavigationComponent navigation,
      @NonNull Context context,
      @NonNull MessengerInstance insts,
      @NonNull MessageItem parent,
      @NonNull ZoomMessage zoomMessage,
      @Nullable String sessionId,
      boolean isThread) {
    if (insts.isSessionBlocked(parent.sessionId)) {
      return;
    }

    if (!zoomMessage.isNoteMsgForForwardedMsg()) {
      return;
    }

    List<String> linkUnfurling = zoomMessage.getLinkUnfurlings();
    if (CollectionUtils.isEmpty(linkUnfurling)) {
      return;
    }

    List<String> forwardedMessages = filterForwardedMessages(insts, sessionId, linkUnfurling);
    if (CollectionUtils.isEmpty(forwardedMessages)) {
      return;
    }

    ZoomMessenger zoomMessenger = insts.getZoomMessenger();
    if (zoomMessenger == null) {
      return;
    }

    MMFileContentMgr fileContentMgr = insts.getFileContentMgr();
    if (fileContentMgr == null) {
      return;
    }

    List<MessageCard> cards = new ArrayList<>();
    for (String msgId : forwardedMessages) {
      ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
      if (session == null) {
        continue;
      }
      ZoomMessage forwardedMessage = session.getMessageById(msgId);
      if (forwardedMessage == null) {
        continue;
      }

      // Builds the nested item through the regular MessageItem.create path. The forwarded card
      // therefore renders like a normal message with the session's buddy info.
      MessageItem fowardedMessageItem = MessageItem.create(insts, navigation, forwardedMessage,
          sessionId, zoomMessenger,
          session.isGroup(),
          false,
          context, ZmBuddyMetaInfo.fromZoomBuddy(session.getSessionBuddy(), insts), fileContentMgr,
          true);
      if (fowardedMessageItem == null) {
        continue;
      }

      MessageCard card = MessageCard.fromItem(fowardedMessageItem, sessionId, msgId, insts);
      if (card != null) {
        cards.add(card);
      }
    }
    if (!cards.isEmpty()) {
      parent.cards.addAll(cards);
    }
  }

  /**
   * Turns the message's link unfurlings that point at shortcut-unfurling messages into template
   * cards. At most five are kept, and they are stored as the item's link URLs before decoding.
   */
  private void addUnfurlCards(@NonNull MessengerInstance insts, @NonNull MessageItem parent,
      @NonNull ZoomMessage zoomMessage,
      @Nullable String sessionId, boolean isThread) {
    if (insts.isSessionBlocked(parent.sessionId)) {
      return;
    }
    if (zoomMessage.getAppPreviewCardCount() > 0) {
      return; // app preview cards has higher priority.
    }

    List<String> linkUnfurling = zoomMessage.getLinkUnfurlings();
    if (CollectionUtils.isEmpty(linkUnfurling)) {
      return;
    }

    // parse links as cards
    List<String> shortcuts = filterShortcutUnfurls(insts, StringUtils.orEmpty(sessionId),
        linkUnfurling);

    if (shortcuts.isEmpty()) {
      return;
    } else {
      // Keeps at most the first five guids. With seven shortcuts, only indices 0 to 4 are used.
      shortcuts = shortcuts.subList(0, Math.min(shortcuts.size(), 5));
    }

    // The link-URL list is replaced before the template check. addLinkPreviews sees these guids
    // even when no card can be decoded here.
    parent.getLinkUrls().clear();
    parent.getLinkUrls().addAll(shortcuts);
    ZoomMessageTemplate template = insts.getZoomMessageTemplate();
    if (template == null) {
      return;
    }
    List<MessageCard> cards = new ArrayList<>();
    for (String guid : shortcuts) {
      IMProtos.RobotMsg msg = template.robotDecode(sessionId, guid);
      if (msg == null) {
        continue;
      }
      MessageTemplate tmplModel = MessageTemplateParser.parseTemplate(msg.getJsonMsg(), insts);
      MessageCard card = MessageCard.fromTemplate(tmplModel, sessionId, guid, insts);
      if (card != null) {
        cards.add(card);
      }
    }
    if (!cards.isEmpty()) {
      parent.cards.addAll(cards);
      assignPageIndices(parent);
    }
  }

  /**
   * Filters guids down to messages found by XMPP guid that are shortcut-unfurling messages,
   * keeping input order. A missing messenger or session gives an empty immutable list.
   */
  @NonNull
  private List<String> filterShortcutUnfurls(@NonNull MessengerInstance insts,
      @NonNull String sessionId,
      @NonNull List<String> linkUnfurling) {
    ZoomMessenger zoomMessenger = insts.getZoomMessenger();
    if (zoomMessenger == null) {
      return Collections.emptyList();
    }
    ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
    if (session == null) {
      return Collections.emptyList();
    }

    List<String> msgGuidList = new LinkedList<>();
    for (String msgGuid : linkUnfurling) {
      ZoomMessage zoomMessage = session.getMessageByXMPPGuid(msgGuid);
      if (zoomMessage == null) {
        continue;
      }
      if (!zoomMessage.isShortcutUnfurlingMsg()) {
        continue;
      }
      msgGuidList.add(msgGuid);
    }
    return msgGuidList;
  }

  /**
   * Rebuilds the item's file and web-id lists from scratch. Each file slot's info and transfer
   * info is copied onto the item. Resolved files that are whiteboard previews or custom emoji are
   * left out of the file list. Font-style items of type 67108864 add more files, using the item's
   * start position as the index. A null message leaves the lists untouched.
   */
  public void collectFiles(@NonNull MessengerInstance insts,
      @NonNull MessageItem messageItem,
      @Nullable Context context,
      @Nullable ZoomMessage msg) {
    if (msg == null) {
      return;
    }
    messageItem.files.clear();
    messageItem.webIds.clear();
    String messageId = msg.getMessageID();

    List<ZoomMessage.FileID> allFiles = msg.getAllFiles();
    if (allFiles != null) {
      for (int i = 0, count = allFiles.size(); i < count; ++i) {
        long fileIndex = allFiles.get(i).fileIndex;
        // File info and transfer info are stored for every index, including files later filtered
        // out or not found.
        messageItem.setFileInfo(fileIndex, msg.getFileInfo(fileIndex));
        messageItem.setFileTransferInfo(fileIndex, msg.getFileTransferInfo(fileIndex));

        MMZoomFile file = insts.findFile(
            messageItem.sessionId, messageId, fileIndex, null);
        if (file != null && !file.isWhiteboardPreview() && !file.isCustomEmoji()) {
          messageItem.files.add(file);
          if (!StringUtils.isEmpty(file.getWebID())) {
            messageItem.webIds.add(file.getWebID());
          }
        }
      }
    }

    // add files sent by giphy
    if (messageItem.fontStyle != null) {
      List<ZMsgProtos.FontStyleItem> styleItems =
          messageItem.fontStyle.getItemList();

      for (ZMsgProtos.FontStyleItem styleItem : styleItems) {
        // Only this style type adds a file. The style item's start position doubles as that file's
        // index.
        if (styleItem.getType() == 67108864L) {
          String giphyId = styleItem.getFileId();
          int index = styleItem.getStartpos();
          MMZoomFile file = MMZoomFile.initWithGiphyMessage(context,
              messageItem.sessionId, messageId, giphyId, index, insts);
          if (file != null) {
            messageItem.files.add(file);
            if (!StringUtils.isEmpty(file.getWebID())) {
              messageItem.webIds.add(file.getWebID());
            }
          }
        }
      }
    }
    // Sorting by file index merges the two sources into one order. For example, message files 3
    // and 5 plus a styled file at 4 end up as 3, 4, 5.
    Collections.sort(messageItem.files, TextMessageItemBuilder::compareFiles);
  }

  /**
   * Long.compare avoids the overflow that subtracting two long indices and narrowing to int could
   * cause.
   */
  private static int compareFileIndex(MMZoomFile file1, MMZoomFile file2) {
    return Long.compare(file1.getFileIndex(), file2.getFileIndex());
  }

  /**
   * Loads whiteboard files referenced by font-style items of type 1073741824 that have a non-empty
   * reserve1. The start position is used as the file index. It also starts a download for a file
   * that is not yet downloaded, has preview access and is in transfer state 0 or 4. The method
   * returns early if the session id, style items, file manager, messenger or session is missing.
   */
  public void loadFontStyleFiles(@NonNull MessengerInstance insts, @NonNull MessageItem messageItem,
      @Nullable ZoomMessage zoomMessage, @Nullable String sessionId) {

    if (StringUtils.isEmpty(sessionId)) {
      return;
    }
    if (zoomMessage == null || zoomMessage.getFontStyte() == null) {
      return;
    }

    List<ZMsgProtos.FontStyleItem> styleItems = zoomMessage.getFontStyte().getItemList();
    if (CollectionUtils.isEmpty(styleItems)) {
      return;
    }

    MMFileContentMgr mmFileContentMgr = insts.getFileContentMgr();
    if (mmFileContentMgr == null) {
      return;
    }

    ZoomMessenger zoomMessenger = insts.getZoomMessenger();
    if (zoomMessenger == null) {
      return;
    }

    ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
    if (session == null) {
      return;
    }
    // Cleared only after all preconditions pass. An early return leaves the previous whiteboard
    // files in place.
    messageItem.whiteboardFiles.clear();
    for (ZMsgProtos.FontStyleItem styleItem : styleItems) {
      long type = styleItem.getType();
      if (type != 1073741824L
          || StringUtils.isEmpty(styleItem.getReserve1())) {
        continue;
      }

      long fileIndex = styleItem.getStartpos();
      ZoomFile zoomFile = mmFileContentMgr.getFileWithMsgIDAndFileIndex(sessionId,
          messageItem.messageId, fileIndex);
      if (zoomFile != null) {
        MMZoomFile file = MMZoomFile.initWithZoomFileAndDestroyZoomFile(zoomFile,
            mmFileContentMgr, insts);
        // Sets the index explicitly so the download request below uses the style item's start
        // position.
        file.setFileIndex(fileIndex);
        messageItem.whiteboardFiles.add(file);
        if (!zoomMessage.isFileDownloaded(fileIndex)
            && file.hasWhiteboardPreviewAccess()
            && (file.getFileTransferState() == 0
            || file.getFileTransferState() == 4)) {
          session.downloadFileForMessage(messageItem.messageId, file.getFileIndex());
        }
      }
    }
  }

  /**
   * Resolves the item's mention info and adds clickable spans to its body. It does nothing when
   * the item, messenger or context is null, or when no mention resolves.
   */
  public void applyAtMentions(@Nullable MessageItem item, @Nullable ZoomMessenger zoomMessenger,
      @Nullable Context context, @NonNull MessengerInstance insts) {
    if (item == null || zoomMessenger == null || context == null) {
      return;
    }

    List<AtNameInfo> atNameInfoList = buildAtInfoList(item, insts, zoomMessenger, context);
    if (atNameInfoList == null || atNameInfoList.isEmpty()) {
      return;
    }

    applyMentionSpans(atNameInfoList, item, context, insts);
  }

  public void applyMentionSpans(@NonNull List<AtNameInfo> atNameInfoList,
                                       @NonNull MessageItem item,
                                       @NonNull Context context,
                                       @NonNull MessengerInstance insts) {
    if (item.body == null) {
      return;
    }
    int len = item.body.length();
    int size = atNameInfoList.size();
    SpannableString itemBody = new SpannableString(item.body);
    item.atNameSpans = new ArrayList<>(atNameInfoList.size());
    for (int i = 0; i < size; i++) {
      AtNameInfo nameInfo = atNameInfoList.get(i);
      if (nameInfo == null) {
        continue;
      }
      int start = nameInfo.getStart();
      int end = nameInfo.getEnd();
      boolean isValid = true;
      // A type-3 mention counts only if a room with the same group id exists among the messenger's
      // groups, or its flag in atChannelFlags is true. If the messenger is null it stays invalid.
      if (nameInfo.getType() == 3) {
        isValid = false;
        ZoomMessenger zoomMessenger = insts.getZoomMessenger();
        if (zoomMessenger != null) {
          for (int index = 0; index < zoomMessenger.getGroupCount(); ++index) {
            ZoomGroup group = zoomMessenger.getGroupAt(index);
            if (group == null || !group.isRoom()
                    || !TextUtils.equals(group.getGroupID(), nameInfo.getJid())) {
              continue;
            }

            isValid = true;
            break;
          }
          if (!isValid) {
            // atChannelFlags is indexed by the position in the message's at-info list, which can
            // differ from the position in atNameInfoList when items were skipped.
            isValid = item.atChannelFlags != null
                    && Boolean.TRUE.equals(item.atChannelFlags.get(findAtInfoIndex(item, nameInfo, i)));
          }
        }
      }

      if (isValid) {
        if (nameInfo.getType() == 0 || !UiUtils.isValidSpanRange(itemBody, start, end)) {
          String title = nameInfo.getType() == 3
                  ? ("#" + nameInfo.getName())
                  : ("@" + nameInfo.getName());
          int startIndex = 0;
          // Every occurrence is spanned. For name "Ann" in "hi @Ann and @Ann", spans cover 3 to 7
          // and 12 to 16, and the search resumes after each match.
          while (startIndex < len) {
            int indexValue = TextUtils.indexOf(item.body, title, startIndex);
            if (indexValue >= 0) {
              MMMessageItemAtNameSpan atNameSpan = new MMMessageItemAtNameSpan(
                      ContextCompat.getColor(context, R.color.zm_v2_txt_action),
                      indexValue, indexValue + title.length(), nameInfo.getJid(), item);
              itemBody.setSpan(atNameSpan, indexValue, indexValue + title.length(),
                      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
              item.atNameSpans.add(atNameSpan);
              startIndex = indexValue + title.length();
            } else {
              break;
            }
          }
        } else if (start != end) {
          MMMessageItemAtNameSpan atNameSpan = new MMMessageItemAtNameSpan(
                  ContextCompat.getColor(context, R.color.zm_v2_txt_action), nameInfo, item);
          // The stored end is inclusive, so one is added and clipped to the body length. For start
          // 3 and end 6, the span covers 3 to 7. Entries with start equal to end get no span.
          itemBody.setSpan(atNameSpan, start, Math.min(end + 1, itemBody.length()),
                  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          item.atNameSpans.add(atNameSpan);
        }
      }
    }
    item.body = itemBody;
  }

  /**
   * Returns the position in the item's raw at-info list of the first entry matching type, jid,
   * start and end. It falls back to the given index when there is no list or no match.
   */
  private static int findAtInfoIndex(@NonNull MessageItem item, @NonNull AtNameInfo nameInfo,
      int fallback) {
    ZMsgProtos.AtInfoList atInfoList = item.atInfoList;
    if (atInfoList == null) {
      return fallback;
    }
    for (int k = 0; k < atInfoList.getAtInfoItemCount(); ++k) {
      ZMsgProtos.AtInfoItem atInfoItem = atInfoList.getAtInfoItem(k);
      if (atInfoItem != null && atInfoItem.getType() == nameInfo.getType()
          && TextUtils.equals(atInfoItem.getJid(), nameInfo.getJid())
          && atInfoItem.getPositionStart() == nameInfo.getStart()
          && atInfoItem.getPositionEnd() == nameInfo.getEnd()) {
        return k;
      }
    }
    return fallback;
  }

  /**
   * Converts the item's raw at-info entries into display names and positions. Types 0 and 1 go
   * through the messenger's resolver, and type 4 uses mention groups when enabled. Type 3 uses the
   * group's display name, or text cut from the body when the group is unknown but flagged. Any
   * other type becomes an "everyone" entry. Returns null when there is no at-info or no mention
   * group manager. Entries that cannot resolve are dropped.
   */
  @Nullable
  public static List<AtNameInfo> buildAtInfoList(@NonNull MessageItem item,
                                                 @NonNull MessengerInstance insts,
                                                 @NonNull ZoomMessenger zoomMessenger,
                                                 @NonNull Context context) {
    ZMsgProtos.AtInfoList atInfoList = item.atInfoList;
    if (atInfoList == null || atInfoList.getAtInfoItemCount() <= 0) {
      return null;
    }

    MentionGroupMgr mentionGroupMgr = zoomMessenger.getMentionGroupMgr();
    if (mentionGroupMgr == null) {
      return null;
    }

    List<AtNameInfo> infoList = new ArrayList<>(atInfoList.getAtInfoItemCount());
    for (int i = 0; i < atInfoList.getAtInfoItemCount(); ++i) {
      ZMsgProtos.AtInfoItem atInfoItem = atInfoList.getAtInfoItem(i);
      if (atInfoItem == null) {
        continue;
      }

      AtNameInfo nameInfo = null;
      if (atInfoItem.getType() == 1
              || atInfoItem.getType() == 0) {
        nameInfo = insts.getAtInfoResolver().resolveAtInfo(context,
                atInfoItem, item.extraInfo, item.sessionId, item.body);
      } else if (atInfoItem.getType() == 4) {
        if (zoomMessenger.isEnableMentionGroups()
                && mentionGroupMgr.isMentionGroup(atInfoItem.getJid())) {
          IMProtos.MentionGroupInfo info =
                  mentionGroupMgr.getMentionGroupInfo(atInfoItem.getJid());
          if (info != null) {
            nameInfo = new AtNameInfo(
                    info.getName(), atInfoItem.getPositionStart(),
                    atInfoItem.getPositionEnd(), atInfoItem.getType(),
                    atInfoItem.getJid());
          }
        }
      } else if (atInfoItem.getType() == 3) {
        ZoomGroup group = zoomMessenger.getGroupById(atInfoItem.getJid());
        if (group != null) {
          String name = group.getGroupDisplayName(context);
          nameInfo = new AtNameInfo(
                  name, atInfoItem.getPositionStart(),
                  atInfoItem.getPositionEnd(),
                  atInfoItem.getType(),
                  atInfoItem.getJid());
        } else {
          // atChannelFlags is indexed here by the position in the raw at-info list, which is the
          // same index findAtInfoIndex recovers later.
          if (item.atChannelFlags != null
                  && Boolean.TRUE.equals(item.atChannelFlags.get(i)) && item.body != null) {
            String body = item.body.toString();
            // Start must leave at least one character after it. In a 10-character body, a start of
            // 9 is rejected.
            if (atInfoItem.getPositionStart() < 0
                    || atInfoItem.getPositionStart() >= body.length() - 1) {
              LogHelper.info(LOG_TAG, "[getAtNameInfoListInMessageItem] "
                      + "invalid start index from at channel");
              continue;
            }

            int start = atInfoItem.getPositionStart();
            if (atInfoItem.getPositionEnd() <= atInfoItem.getPositionStart()
                    || atInfoItem.getPositionEnd() > body.length()) {
              LogHelper.info(LOG_TAG,
                      "[getAtNameInfoListInMessageItem] invalid end index from at channel");
              continue;
            }

            int end = atInfoItem.getPositionEnd();
            // The character at start is skipped as the channel prefix. In "see #dev now" with
            // start 4 and end 8, the name is "dev".
            nameInfo = new AtNameInfo(
                    body.substring(start + 1, end), start, end,
                    atInfoItem.getType(), atInfoItem.getJid());
          }
        }
      } else {
        String nameAll = context.getString(R.string.zm_lbl_select_everyone);
        // The type is always recorded as 2, whatever the raw type was.
        nameInfo = new AtNameInfo(
                nameAll, atInfoItem.getPositionStart(), atInfoItem.getPositionEnd(),
                2, atInfoItem.getJid());
      }

      if (nameInfo != null) {
        infoList.add(nameInfo);
      }
    }
    return infoList;
  }

}
