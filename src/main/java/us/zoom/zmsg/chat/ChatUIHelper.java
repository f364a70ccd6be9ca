/*
 * Static helpers for chat screens: contacts and main service calls through ServiceLocator, message
 * type checks, text for reactions, replies and previews, buddy list rows, and notes rebuilt with
 * mention spans. When a service is not registered, most service-backed helpers report a null
 * pointer, return a default or skip the call instead of throwing. The note helpers read a
 * CharSequence under noteKey and a nested Bundle under spanKey, then hand both to buildNoteSpans
 * to restore the spans. A static chatFlag is kept for callers through its getter and setter.
 */
package us.zoom.zmsg.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import us.zoom.business.interfaces.FileDisplayCallback;
import us.zoom.business.model.SelectContactsParamter;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.interfaces.ConnectCallback;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.contacts.IContactsService;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.AtNotInChannelSpan;
import us.zoom.zmsg.msgapp.model.AtSpan;
import us.zoom.zmsg.msgapp.model.AtSpanInfo;
import us.zoom.zmsg.msgapp.model.BuddySpan;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.ZoomLogEventTracking;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.BuddyListItemView;
import us.zoom.zmsg.view.NoPendingBuddyListItemView;
import us.zoom.zmsg.view.mm.MessageItem;
import com.belrozo.annotate.AnnotateLogger;
import com.belrozo.videobox.ServiceLocator;

public class ChatUIHelper {

  private static final String logTag = "ZmChatUIHelper";

  public static final String extraChatItemKey = "EXTRA_CHAT_ITEM";

  // Longest preview kept before the text is truncated
  public final static int maxPreviewLength = 20;

  /**
   * noteKey and spanKey are the extras read by getNoteFromBundle and getNoteFromIntent. spanKey
   * names both the nested Bundle and the list stored inside it.
   */
  public static final String noteKey = "note";
  public static final String spanKey = "span";

  public static final String isGroupKey = "isgroup";

  public static final String recordVideoFilePathKey = "mm_record_video_record_file_path";
  public static final String recordVideoFileNameKey = "mm_record_video_record_file_name";
  /**
   * Process-wide flag, read and written through getChatFlag and setChatFlag.
   */
  private static boolean chatFlag = false;
  public static final String selectedItemKey = "selectedItem";
  public static final String selectedItemsKey = "selectedItems";
  public static boolean miscFlag;
  public static final String mainGroupEveryoneKey ="MAIN_GROUP_EVERYONE";

  public static final int chatTypeOne = 1;
  public static final int chatTypeTwo = 2;

  public static final int chatTypeThree = 3;

  /**
   * Placeholder used in reaction, giphy and reply text when the content is missing or empty.
   */
  @NonNull
  public static final String fullMessageNotDisplayableText =  "[Full message cannot be displayed on this version]";

    /**
     * Types 20 through 25 inclusive count as reaction messages; any other value returns false.
     */
    public static boolean isReactionMessageType(int messageType) {
        if (messageType == 20 || messageType == 21 || messageType == 22
                || messageType == 23 || messageType == 24 || messageType == 25) {
            return true;

        } else {
            return false;
        }
    }

  /**
   * Types 59, 60, 33 and 32 are not displayable; every other type is.
   */
  public static boolean isDisplayableType(@NonNull MessageItem messageItem) {

    return messageItem.getMessageType() != 59
        && messageItem.getMessageType() != 60
        && messageItem.getMessageType() != 33
        && messageItem.getMessageType() != 32;
  }

  /**
   * Delegates to the contacts service and passes the fragment's result target id from
   * FragmentResultUtils. With no service, a null pointer is reported and nothing is shown.
   */
  public static void showAddrBookItemDetails(@NonNull Fragment fragment,
      @Nullable Object buddyItem,
      boolean showData, int actionSource, @Nullable String groupId) {

    IContactsService contactsService = ServiceLocator.getService(IContactsService.class);
    if (contactsService == null) {
      ErrorReporter.logNullPointer("showAddrBookItemDetails contactsService is null");
      return;
    }
    contactsService.showAddrBookItemDetails(
        fragment,
        FragmentResultUtils.getResultTargetId(fragment),
        buddyItem, showData, actionSource, groupId);
  }


  public static boolean getChatFlag() {
    return chatFlag;
  }

  public static void setChatFlag(boolean newFlag) {
    chatFlag = newFlag;
  }


  /**
   * Same as showAddrBookItemDetails, but it also forwards isFromGroup and from to the service's
   * longer overload.
   */
  public static void showAddrBookItemDetailsEx(@NonNull Fragment fragment,
      @Nullable Object buddyItem,
      boolean showData,
      boolean isFromGroup, int actionSource, @Nullable String groupId, @Nullable String from) {
    IContactsService contactsService = ServiceLocator.getService(IContactsService.class);
    if (contactsService == null) {
      ErrorReporter.logNullPointer("showAddrBookItemDetails contactsService is null");
      return;
    }
    contactsService.showAddrBookItemDetails(
        fragment, FragmentResultUtils.getResultTargetId(fragment),
        buddyItem, showData, isFromGroup, actionSource, groupId, from);
  }


  /**
   * Signs out of XMPP only when the messenger exists; otherwise it does nothing.
   */
  public static void signOffXmpp(@NonNull MessengerInstance mmr) {
    LogHelper.e(logTag,"xmppSignOff");
    ZoomMessenger zoomMessengerObj = mmr.getZoomMessenger();
    if (zoomMessengerObj != null) {
      zoomMessengerObj.xmppSignOff();
    }
  }

  /**
   * Prefers the meta info already cached on the message. Only when that is null and the message
   * has a JID does it ask the buddy repository, passing true. Returns null for a null message or
   * when neither source has data.
   */
  @Nullable
  public static ZmBuddyMetaInfo getBuddyMetaInfo(@Nullable  MessageItem messageItem, @NonNull MessengerInstance mmr) {

    if (messageItem == null) {
      return null;
    }

    ZmBuddyMetaInfo buddyData = messageItem.buddyMetaInfo;
    if (buddyData == null && messageItem.jid != null) {
      return mmr.getBuddyRepository().getBuddyByJid(messageItem.jid, true);
    }
    return buddyData;
  }

  public static void checkConnectStatus(@NonNull MessengerInstance mmr, @NonNull ConnectCallback connectCallback){
    IContactsService contactsService = ServiceLocator.getService(IContactsService.class);
    if (contactsService != null) {
      contactsService.checkConnectStatus(mmr,connectCallback);
    } else {
      ErrorReporter.logNullPointer("checkConnectStatus contactsService is null");
    }
  }

  /**
   * Returns the helper only if the object from the contacts service implements
   * FileDisplayCallback. Otherwise it logs an error and returns null, and it also returns null
   * when there is no service.
   */
  @Nullable
  public static FileDisplayCallback createMeetingNoMenuItemHelper(boolean isFromMeeting) {
    IContactsService contactsService = ServiceLocator.getService(IContactsService.class);
    if (contactsService != null) {
      Object helper = contactsService.createMeetingNoMenuItemHelper(isFromMeeting);
      if (helper instanceof FileDisplayCallback) {
        return (FileDisplayCallback) helper;
      }else {
        AnnotateLogger.error("object can not be converted to IMeetingNoMenuItemHelper");
      }
    } else {
      ErrorReporter.logNullPointer("contactsService is null");
    }
    return null;
  }

  public static void showSendMessage(@NonNull Fragment fragment, @NonNull String jid, boolean multipleGroup) {
    IContactsService contactsService = ServiceLocator.getService(IContactsService.class);
    if (contactsService != null) {
      contactsService.selectSendMessage(fragment, jid, multipleGroup);
    } else {
      ErrorReporter.logNullPointer("contactsService is null");
    }
  }

  /**
   * Returns false when no main service is registered, the same result as a false answer from the
   * service.
   */
  public static boolean showResignInDialog(@Nullable FragmentManager manager, int confType,
      boolean showInMeetingChanged, boolean financeBlacked) {
    IMainService mainService = ServiceLocator.getService(IMainService.class);

    if (mainService != null) {
      return mainService.showNotifyResignInDialog(manager, confType, showInMeetingChanged, financeBlacked);
    }

    return false;

  }

  /**
   * True only when the main service allows video calls and hasF2fMeetingNow is false. With no
   * service, a null pointer is reported and the result is false.
   */
  public static boolean canShowVideoCall() {
    IMainService mainService = ServiceLocator.getService(IMainService.class);
    if (mainService != null) {
      return mainService.canShowVideoCall() && !mainService.hasF2fMeetingNow();


    } else {
      ErrorReporter.logNullPointer("canShowVideoCall mainService is null");
    }

    return false;
  }

  public static void showSelectContacts(@Nullable Fragment fragment,
      @Nullable SelectContactsParamter selectContactsParamter, @Nullable Bundle selectedItems,
      @Nullable String actionId,int blockModeType) {
    IContactsService contactsService = ServiceLocator.getService(IContactsService.class);
    if (contactsService != null) {
      contactsService.showSelectContacts(fragment,selectContactsParamter,
          selectedItems, actionId,blockModeType);
    } else {
      ErrorReporter.logNullPointer("showSelectContacts contactsService is null");
    }
  }

  /**
   * Forwards every option unchanged, together with the fragment's result target id.
   */
  public static void showSelectSessionAndBuddy(@NonNull Fragment fragment,
      @Nullable Bundle resultData, boolean containE2E, boolean containBlock,
      boolean containMyNotes, boolean contactAndChannel, int uiModeSelectSession,boolean contain3rdGroup,int requestCode,
      boolean showOnlyNonFileIntegrationChannels,boolean hasFiles, @Nullable String fromSessionId,
      @Nullable String fromMessageId, @Nullable String fileId) {
    IContactsService contactsService = ServiceLocator.getService(IContactsService.class);
    if (contactsService != null) {
      contactsService.showSelectSessionAndBuddy(fragment,
          FragmentResultUtils.getResultTargetId(fragment),
          resultData, containE2E, containBlock, containMyNotes, contactAndChannel, uiModeSelectSession,
          contain3rdGroup,requestCode,showOnlyNonFileIntegrationChannels,hasFiles,fromSessionId, fromMessageId, fileId);
    } else {
      ErrorReporter.logNullPointer("contactsService is null");
    }
  }

  /**
   * Calls createBuddyViewEx with index 0 and needIndet false.
   */
  @NonNull
  public static BuddyListItemView createBuddyViewDefault(@Nullable Context context, @Nullable View currenView, @NonNull ZmBuddyMetaInfo buddy,
      boolean isTitle,boolean isGroupChat,
      @NonNull NavigationComponent navigation,
      @NonNull MessengerInstance mm) {
    return createBuddyViewEx(context, currenView, buddy, isTitle, isGroupChat, 0, false, navigation, mm);
  }

  /**
   * Calls createBuddyViewEx with the caller's index and needIndet false.
   */
  @NonNull
  public static BuddyListItemView createBuddyViewAt(@Nullable Context context, @Nullable View currenView, @NonNull ZmBuddyMetaInfo buddy,
      boolean isTitle,boolean isGroupChat, int index,
      @NonNull NavigationComponent navigation,
      @NonNull MessengerInstance mm) {
    return createBuddyViewEx(context, currenView, buddy, isTitle, isGroupChat, index, false, navigation, mm);
  }

  /**
   * Calls createBuddyViewEx with index 0 and the caller's needIndet.
   */
  @NonNull
  public static BuddyListItemView createBuddyView(@Nullable Context context, @Nullable View currenView, @NonNull ZmBuddyMetaInfo buddy,
      boolean isTitle,boolean isGroupChat, boolean needIndet,
      @NonNull NavigationComponent navigation,
      @NonNull MessengerInstance mm) {
    return createBuddyViewEx(context, currenView, buddy, isTitle, isGroupChat, 0,
        needIndet, navigation, mm);
  }

  /**
   * Reuses currenView when it already has the needed class; otherwise it creates a new row, a
   * BuddyListItemView when needIndet is false and a NoPendingBuddyListItemView when it is true.
   * The indent passed to bind comes from the buddy meta info, not from needIndet.
   */
  @NonNull
  public static BuddyListItemView createBuddyViewEx(@Nullable Context context, @Nullable View currenView, @NonNull ZmBuddyMetaInfo buddy,
                                                    boolean isTitle,boolean isGroupChat, int index, boolean needIndet,
                                                    @NonNull NavigationComponent navigation,
                                                    @NonNull MessengerInstance mm) {
    BuddyListItemView ret;
    if (!needIndet) {
      // When needIndet is false, any BuddyListItemView is reused, including an instance of the
      // NoPendingBuddyListItemView subclass.
      if (currenView instanceof BuddyListItemView) {
        ret = (BuddyListItemView) currenView;
      } else {
        ret = new BuddyListItemView(context, navigation, mm);
      }
    } else {
      if (currenView instanceof NoPendingBuddyListItemView) {
        ret = (BuddyListItemView) currenView;
      } else {
        ret = new NoPendingBuddyListItemView(context, navigation, mm);
      }
    }

    boolean indent = buddy.getNeedIndicateZoomUser();
    ret.bind(buddy, indent, isTitle,isGroupChat, index);

    return ret;
  }

  /**
   * Rebinds an existing row, taking the indent from the buddy the same way createBuddyViewEx does.
   */
  public static void bindBuddyView(@NonNull BuddyListItemView buddyView, @NonNull ZmBuddyMetaInfo buddy, boolean isTitle,boolean isGroupChat, int index) {
    boolean marginTop = buddy.getNeedIndicateZoomUser();
    buddyView.bind(buddy, marginTop, isTitle,isGroupChat, index);
  }


  /**
   * Maps pairs of message types to a label for the delete tracking event: 0, 1, 34 and 35 give
   * text; 4 and 5 give image; 10 and 11 give file; 27 and 28 give gif; 32 and 33 give giphy.
   * Unknown types send an empty label. For files, the extension is sent without dots, so
   * report.pdf gives pdf.
   */
  public static void trackDeleteMessage(@Nullable MessageItem messageItem, boolean isDeleteLocalFile) {
    if (messageItem == null) {
      return;
    }

    int type = messageItem.messageType;
    String messageType = "";
    String fileExt = "";
    switch (type) {
      case 0:
      case 1:
        messageType = "text";
        break;
      case 4:
      case 5:
        messageType = "image";
        break;
      case 10:
      case 11:
        messageType = "file";
        fileExt = FileUtils.getFileExtension(messageItem.fileName);
        if (!StringUtils.isEmptyOrNull(fileExt)) {
          fileExt = fileExt.replaceAll("[.]", "");
        } else {
          fileExt = "";
        }
        break;
      case 27:
      case 28:
        messageType = "gif";
        break;
      case 32:
      case 33:
        messageType = "giphy";
        break;
      case 34:
      case 35:
        messageType = "text";
        break;
      default:
        break;
    }
    ZoomLogEventTracking.eventTrackDeleteMessage(isDeleteLocalFile, messageType, fileExt);
  }

  /**
   * Text of up to maxPreviewLength characters is returned whole. Longer text keeps its first 20
   * characters and gains "...", so a 25-character text becomes 23 characters.
   */
  public static String truncateText(@NonNull CharSequence text) {
    if (text.length() <= maxPreviewLength) {
      return text.toString();
    } else if (text.length() > maxPreviewLength) {
      return text.subSequence(0, maxPreviewLength) + "...";
    }
    return "";
  }

  /**
   * For types 59 and 60 with empty content, the placeholder is used in place of the content.
   * Adding puts the content first and the emoji second, and removing swaps them. For example, "hi"
   * with "ok" gives Reacted to hi with "ok", or Removed a ok reaction from "hi". A null emoj is
   * printed as null.
   */
  @NonNull
  public static String formatReactionText(boolean bAdd, @NonNull String copyContent, @Nullable String emoj, int messageType) {
    String displayText = copyContent;
    // Full message cannot be displayed on this version
    if ((messageType == 59 || messageType == 60) && copyContent.length() == 0) {

      displayText = ChatUIHelper.fullMessageNotDisplayableText;
    }
    if (bAdd) {
      return String.format("Reacted to %1$s with \"%2$s\"", displayText, emoj);
    } else {
        return String.format("Removed a %1$s reaction from \"%2$s\"", emoj, displayText);
    }
  }


  @NonNull
  public static String formatGiphyText(@Nullable String urlStr) {
    // A null urlStr is printed by String.format as the text null.
    return String.format("Giphy [ID:%1$s] \n %2$s", urlStr, fullMessageNotDisplayableText);
  }

  /**
   * A null copyContent or replayText is replaced by the placeholder. Only copyContent is
   * truncated, so the quoted part stays short while the reply text is kept whole.
   */
  @NonNull
  public static String formatReplyText(@Nullable String copyContent, @Nullable String replayText) {
    // Full message cannot be displayed on this version
    if (copyContent == null) {
      copyContent =  fullMessageNotDisplayableText;
    } else {
      copyContent = truncateText(copyContent);
    }

    if (replayText == null) {
      replayText =  fullMessageNotDisplayableText;
    }

    return String.format("Replying to \"%1$s\" \n\n %2$s", copyContent, replayText);
  }

  /**
   * The return type is boxed, but the method never returns null: it gives false for a null
   * message, and otherwise whether the message's messenger instance is in a meeting.
   */
  public static Boolean isSpecialInstMessage(@Nullable MessageItem messageItem) {
    if (messageItem == null) {
      return false;
    }
    return messageItem.getMessengerInstance().isInMeeting();
  }

  /**
   * Signs on with the proxy domain only when the messenger exists. The force flag comes from the
   * main service and stays false when none is registered.
   */
  public static void connectToProxyDomain(@NonNull MessengerInstance mm) {
    LogHelper.e(logTag,"tryConnectToProxyDomain");
    ZoomMessenger zoomMessengerObj = mm.getZoomMessenger();
    if (zoomMessengerObj != null) {
      IMainService mainService = ServiceLocator.getService(IMainService.class);
      boolean isNeedForceSignOn = false;
      if (mainService != null) {
        isNeedForceSignOn = mainService.isNeedForceSignOn();
      }
      LogHelper.e(logTag,"isNeedForceSignOn:" + isNeedForceSignOn);
      zoomMessengerObj.signonXmppWithProxyDomain(isNeedForceSignOn);
    }
  }

  /**
   * Without a main service, this method never invokes ec.
   */
  public static void retryConnect(@NonNull ConnectCallback ec) {
    IMainService mainService = ServiceLocator.getService(IMainService.class);
    if (mainService != null) {
      mainService.retryConnect(ec);
    }
  }

  /**
   * Plain holder for a span's name, value, and start and end indexes.
   */
  public static class ChatSpanInfo {

   public String name;
   public String value;
   public int startIndex;
   public int endIndex;
  }

  /**
   * Returns null for a null Bundle. Otherwise it reads the note and, if a nested Bundle exists
   * under spanKey, the span list stored under the same key inside it, then builds the result with
   * buildNoteSpans.
   */
  @Nullable
  public static CharSequence getNoteFromBundle(@Nullable Bundle args) {
    if (args == null) {
      return null;
    }
    CharSequence note = args.getCharSequence(ChatUIHelper.noteKey);
    List<AtSpanInfo> spanInfos = null;
    Bundle bundle = args.getBundle(ChatUIHelper.spanKey);
    if (bundle != null) {
      spanInfos = bundle.getParcelableArrayList(ChatUIHelper.spanKey);
    }
    return buildNoteSpans(note, spanInfos);
  }

  /**
   * Intent version of getNoteFromBundle, reading the same keys from the extras.
   */
  @Nullable
  public static CharSequence getNoteFromIntent(@Nullable Intent intent) {
    if (intent == null) {
      return null;
    }
    CharSequence note = intent.getCharSequenceExtra(ChatUIHelper.noteKey);
    List<AtSpanInfo> spanInfos = null;
    Bundle bundle = intent.getBundleExtra(ChatUIHelper.spanKey);
    if (bundle != null) {
      spanInfos = bundle.getParcelableArrayList(ChatUIHelper.spanKey);
    }
    return buildNoteSpans(note, spanInfos);
  }

  /**
   * Returns null for a null or empty note. An AtSpanInfo of type 2 becomes an AtSpan, type 3 a
   * BuddySpan with the JID and text copied in, and type 5 an AtNotInChannelSpan; other types are
   * skipped. Each span uses its stored start and end, so both must lie within the note, or setSpan
   * throws.
   */
  public static CharSequence buildNoteSpans(@Nullable CharSequence note, @Nullable List<AtSpanInfo> spans) {
    if (StringUtils.isEmpty(note)) {
      return null;
    }
    // valueOf returns the note itself when it is already a SpannableStringBuilder, so the spans
    // may be added to the caller's object.
    SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(note);
    // add span
    if (!CollectionUtils.isEmpty(spans)) {
      for (AtSpanInfo spanInfo : spans) {
        if (spanInfo.getType() == 2) {
          AtSpan atSpan = new AtSpan(spanInfo);
          // The exclusive-exclusive flag keeps a span from growing when text is typed at its
          // edges.
          ssb.setSpan(atSpan, spanInfo.getStart(),
              spanInfo.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (spanInfo.getType() == 3) {
          String buddyJid = spanInfo.getBuddyJid();
          String at = spanInfo.getAtText();
          BuddySpan span = new BuddySpan();
          span.buddyJid = buddyJid;
          span.atText = at;
          ssb.setSpan(span, spanInfo.getStart(),
              spanInfo.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (spanInfo.getType() == 5) {
          String buddyJid = spanInfo.getBuddyJid();
          String at = spanInfo.getAtText();
          ssb.setSpan(new AtNotInChannelSpan(buddyJid, at), spanInfo.getStart(),
              spanInfo.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      }
    }

    return ssb;
  }

  /**
   * Returns null and reports a null pointer when the contacts service is missing; otherwise it
   * returns the service's value.
   */
  @Nullable
  public static String getMyEmail() {
    IContactsService contactsService = ServiceLocator.getService(IContactsService.class);
    if (contactsService == null) {
      ErrorReporter.logNullPointer("getMyEmail contactsService is null");
      return null;
    } else {
      return contactsService.getMyEmail();
    }
  }
}
