/*
 * Implements the in-meeting chat controller by checking meeting state and arguments, then
 * forwarding each request to the chat, meeting and bridge JNI helper singletons and turning their
 * integer results into MobileRTCSDKError values or booleans. Outgoing messages pass through
 * sendChatMessage, which packs the text, receiver, mapped message type, thread id and a style map
 * built from rich-text segments into a ZMBNewChatContext. The style map is keyed by RichTextStyle
 * ordinal and holds character ranges that addStyleOffset merges as they arrive;
 * toRichTextStyleItems reverses that mapping for received messages. Legal-notice strings are
 * pushed to the universal UI status provider once per controller, until resetLegalNoticeState
 * clears the flag.
 */
package us.zoom.internal.impl;

import android.content.Context;
import android.text.TextUtils;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.core.helper.LogHelper;
import us.zoom.internal.EnumMapping;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.bean.StyleOffset;
import us.zoom.internal.jni.bean.ZMBNewChatContext;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKChatHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.sdk.IRichTextStyleItem;
import us.zoom.sdk.InMeetingChatController;
import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.RichTextStyle;
import us.zoom.sdk.SegmentDetails;
import us.zoom.sdk.ZoomSDKChatMessageType;
import us.zoom.videomeetings.R;

public class InMeetingChatControllerImpl implements InMeetingChatController {
    private static final String LOG_TAG = "InMeetingChatControllerImpl";
    /**
     * Set by loadLegalNotices once the localized strings have been handed to the status provider,
     * and cleared by resetLegalNoticeState so the next notice request pushes them again.
     */
    private boolean legalNoticeLoaded;
    private long lastUpdateTime = 0;
    private final int segmentLimit;

    /**
     * Shared by sendChatMsgTo; empty content is rejected before any native call, and segments must
     * be non-null because buildStyleOffsetMap calls isEmpty on it.
     */
    private MobileRTCSDKError sendChatMessage(String content, long msgReceiverUserId,
                                              ZoomSDKChatMessageType chatMsgType, String secureThreadId,
                                              List<SegmentDetails> segments) {
        if(content == null || TextUtils.isEmpty(content)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        // A waiting-room message with nobody in the waiting room is refused up front with
        // SDKERR_WRONG_USAGE rather than being passed to the native layer.
        if(chatMsgType == ZoomSDKChatMessageType.ZoomSDKChatMessageType_To_WaitingRoomUsers) {
            List<Long> watingRoomList = SDKConfUIEventHandler.getInstance().geWatingRoomList();
            if(watingRoomList == null || watingRoomList.isEmpty()) {
                return MobileRTCSDKError.SDKERR_WRONG_USAGE;
            }
        }

        ZMBNewChatContext ctx = new ZMBNewChatContext();
        ctx.content = content;
        ctx.receiver = msgReceiverUserId;
        ctx.chatMessageType = EnumMapping.mapChatMessageTypeToInt(chatMsgType);
        ctx.threadId = secureThreadId;
        ctx.styleOffsetMap = buildStyleOffsetMap(segments);

        int iRet =  ZoomMeetingSDKChatHelper.getInstance().sendChatMessage(ctx);
        if (!SdkErrorHelper.isSuccess(iRet)) {
            LogHelper.error(LOG_TAG, "sendMsgTo error: " + iRet + ", threadId: " + secureThreadId + ", type: " + chatMsgType);
        }

        // The native code is logged only on failure, but it is always converted, so callers see
        // the mapped error whether or not it succeeded.
        return SdkErrorHelper.toSdkError(iRet);
    }

    /**
     * Lays the segments end to end and gives each one the inclusive character range [start, start
     * + length - 1]. For every flag or attribute set on a segment, a copy of that range is added
     * under the style's ordinal. For example, "Hi" bold followed by " there" bold gives ranges
     * 0..1 and 2..7, which addStyleOffset merges into a single bold range 0..7. An empty list
     * yields an empty map.
     */
    private HashMap<Integer, ArrayList<StyleOffset>> buildStyleOffsetMap(List<SegmentDetails> segments) {
        HashMap<Integer, ArrayList<StyleOffset>> styleOffsetMap = new HashMap<Integer, ArrayList<StyleOffset>>();

        if (!segments.isEmpty()) {
            int start = 0;
            for (SegmentDetails seg : segments) {
                int nCurrentTextLen = seg.strContent.length();
                // The empty reserve on this shared range is what the plain on/off styles carry.
                // Styles with a value copy the range and put their value in reserve instead.
                StyleOffset styleOffseCommon = new StyleOffset(start, start + nCurrentTextLen - 1, "");
                if (seg.bBold) {
                    this.addStyleOffset(styleOffsetMap, RichTextStyle.TextStyle_Bold, styleOffseCommon);
                }
                if (seg.bItalic) {
                    this.addStyleOffset(styleOffsetMap, RichTextStyle.TextStyle_Italic, styleOffseCommon);
                }
                if (seg.bStrikethrough) {
                    this.addStyleOffset(styleOffsetMap, RichTextStyle.TextStyle_Strikethrough, styleOffseCommon);
                }
                if (seg.bBulletedList) {
                    this.addStyleOffset(styleOffsetMap, RichTextStyle.TextStyle_BulletedList, styleOffseCommon);
                }
                if (seg.bNumberedList) {
                    this.addStyleOffset(styleOffsetMap, RichTextStyle.TextStyle_NumberedList, styleOffseCommon);
                }
                if (seg.bUnderline) {
                    this.addStyleOffset(styleOffsetMap, RichTextStyle.TextStyle_Underline, styleOffseCommon);
                }
                if (seg.bQuote) {
                    this.addStyleOffset(styleOffsetMap, RichTextStyle.TextStyle_Quote, styleOffseCommon);
                }

                String insertLinkUrl = seg.insertLinkUrl;
                // The link URL travels in reserve, so two adjacent links to different URLs keep
                // separate ranges, because merging requires equal reserve strings.
                if (!insertLinkUrl.isEmpty()) {
                    StyleOffset styleOffset = new StyleOffset(styleOffseCommon.start, styleOffseCommon.end, styleOffseCommon.reserve);
                    styleOffset.reserve = insertLinkUrl;
                    this.addStyleOffset(styleOffsetMap, RichTextStyle.TextStyle_InsertLink, styleOffset);
                }

                // Only a positive size adds a style. Small maps to "s", large to "l", and any
                // other positive value to "m".
                if (seg.fontSizeAttrs.fontSize > 0) {
                    StyleOffset styleOffset = new StyleOffset(styleOffseCommon.start, styleOffseCommon.end, styleOffseCommon.reserve);
                    if (seg.fontSizeAttrs.fontSize == SegmentDetails.FontSizeAttrs.FontSize_Small) {
                        styleOffset.reserve = "s";
                    } else if (seg.fontSizeAttrs.fontSize == SegmentDetails.FontSizeAttrs.FontSize_Large) {
                        styleOffset.reserve = "l";
                    } else {
                        styleOffset.reserve = "m";
                    }
                    this.addStyleOffset(styleOffsetMap, RichTextStyle.TextStyle_FontSize, styleOffset);
                }

                if (seg.fontColorAttrs.red > 0 ||
                        seg.fontColorAttrs.green > 0 ||
                        seg.fontColorAttrs.blue > 0) {
                    StyleOffset styleOffset = new StyleOffset(styleOffseCommon.start, styleOffseCommon.end, styleOffseCommon.reserve);
                    // Writes the colour as six upper-case hex digits, two per channel. For
                    // example, red 255, green 0 and blue 128 give "FF0080". All-zero channels add
                    // no colour style at all.
                    styleOffset.reserve = String.format("%02x%02x%02x", seg.fontColorAttrs.red,
                            seg.fontColorAttrs.green,seg.fontColorAttrs.blue).toUpperCase();
                    this.addStyleOffset(styleOffsetMap, RichTextStyle.TextStyle_FontColor, styleOffset);
                }

                if (seg.backgroundColorAttrs.red > 0 ||
                        seg.backgroundColorAttrs.green > 0 ||
                        seg.backgroundColorAttrs.blue > 0) {
                    StyleOffset styleOffset = new StyleOffset(styleOffseCommon.start, styleOffseCommon.end, styleOffseCommon.reserve);
                    styleOffset.reserve = String.format("%02x%02x%02x", seg.backgroundColorAttrs.red,
                            seg.backgroundColorAttrs.green,seg.backgroundColorAttrs.blue).toUpperCase();
                    this.addStyleOffset(styleOffsetMap, RichTextStyle.TextStyle_BackgroundColor, styleOffset);
                }

                String paragraphStr = seg.paragraphAttrs.strParagraph;
                if (!paragraphStr.isEmpty()) {
                    StyleOffset styleOffset = new StyleOffset(styleOffseCommon.start, styleOffseCommon.end, styleOffseCommon.reserve);
                    styleOffset.reserve = paragraphStr;
                    this.addStyleOffset(styleOffsetMap, RichTextStyle.TextStyle_Paragraph, styleOffset);
                }

                if (seg.indent > 0) {
                    StyleOffset styleOffset = new StyleOffset(styleOffseCommon.start, styleOffseCommon.end, styleOffseCommon.reserve);
                    // The indent level is stored multiplied by 40, so level 2 is sent as "80".
                    styleOffset.reserve = Integer.toString(seg.indent * 40);
                    this.addStyleOffset(styleOffsetMap, RichTextStyle.TextStyle_Indent, styleOffset);
                }

                // Advancing by the raw length keeps the ranges contiguous. A zero-length segment
                // produces end = start - 1 and does not move start.
                start = start + nCurrentTextLen ;
            }
        }

        return styleOffsetMap;
    }

    /**
     * Copies the incoming range first, because buildStyleOffsetMap reuses one StyleOffset for
     * several styles and mergeStyleOffsets changes the ends of the objects it receives. The first
     * range for a style is stored as is; later ones are appended and the whole list is re-merged,
     * so merging happens step by step as ranges arrive.
     */
    public void addStyleOffset(HashMap<Integer, ArrayList<StyleOffset>> map, RichTextStyle styleItem, StyleOffset style) {
        style = new StyleOffset(style.start, style.end, style.reserve);
        ArrayList<StyleOffset> values = map.get(styleItem.ordinal());
        if (values == null) {
            values = new ArrayList<>();
            values.add(style);
            map.put(styleItem.ordinal(), values);
        } else {
            values.add(style);
            ArrayList<StyleOffset> tmpValues = mergeStyleOffsets(values);
            map.put(styleItem.ordinal(), tmpValues);
        }
    }

    /**
     * The new list is a shallow copy, so the swap and the end extension below change the caller's
     * StyleOffset objects, not copies of them.
     */
    public ArrayList<StyleOffset> mergeStyleOffsets(ArrayList<StyleOffset> styleOffsets) {
        ArrayList<StyleOffset> processedList = new ArrayList<>(styleOffsets);

        // make start small than end
        for (StyleOffset item : processedList) {
            // Reversed ranges, such as the end = start - 1 that an empty segment produces, are
            // normalised so that start <= end before comparing.
            if (item.start > item.end) {
                int tmp = item.start;
                item.start  = item.end;
                item.end  = tmp;
            }
        }

        // sort
        Collections.sort(processedList, new Comparator<StyleOffset>() {
            @Override
            public int compare(StyleOffset a, StyleOffset b) {
                // Ordering uses reserve only. Collections.sort is stable, so ranges with equal
                // reserve keep their insertion order, which for buildStyleOffsetMap is ascending
                // position.
                return a.reserve.compareTo(b.reserve);
            }
        });


        ArrayList<StyleOffset> newProcessedList = new ArrayList<>();
        int count = processedList.size();
        for (int i = 0; i < count; i++) {
            StyleOffset item = processedList.get(i);

            // A range absorbs the next one if both have the same reserve and the next starts at
            // most one past this end (touching or overlapping), or lies within this end. For
            // example, 0..1 and 2..7 merge into 0..7, while 0..1 and 4..7 stay apart.
            if (i+1 < count &&
                    Objects.equals(item.reserve, processedList.get(i+1).reserve) &&
                    (item.end + 1 >= processedList.get(i+1).start || item.end >= processedList.get(i+1).end)) {
                // do merge
                item.end = Math.max(item.end, processedList.get(i+1).end);
                // Skips the absorbed neighbour, so each range absorbs at most one following range
                // per call.
                i = i+ 1;
            }
            newProcessedList.add(item);
        }
        return newProcessedList;
    }

    /**
     * Turns a native map of style ordinal to ranges into SDK style items and returns null for a
     * null or empty map. Keys are read as RichTextStyle ordinals, the same encoding addStyleOffset
     * writes. Entries with no ranges are skipped.
     */
    private List<IRichTextStyleItem> toRichTextStyleItems(Map<Integer, List<StyleOffset>> info) {
        if (info == null || info.isEmpty()) {
            return null;
        }
        List<IRichTextStyleItem> items = new ArrayList<>();
        Set<Integer> textStyles = info.keySet();
        for (Integer integer : textStyles) {
            List<StyleOffset> offsets = info.get(integer);
            if (offsets == null || offsets.isEmpty()) {
                continue;
            }
            RichTextStyle style = RichTextStyle.TextStyle_None;
            // An ordinal outside the enum is logged and the item is built as TextStyle_None, so
            // its ranges are kept rather than dropped.
            if (integer >= 0 && integer < RichTextStyle.values().length) {
                style = RichTextStyle.values()[integer];
            } else {
                LogHelper.error(LOG_TAG, "mapping textStyle style:" + integer);
            }
            RichTextStyleItem item = new RichTextStyleItem(style);
            for (StyleOffset offset : offsets) {
                RichTextStyleOffset textOffset = new RichTextStyleOffset(offset.start, offset.end, offset.reserve);
                item.addOffset(textOffset);
            }
            items.add(item);
        }

        return items;
    }


    public void resetLegalNoticeState() {
        legalNoticeLoaded = false;
    }

    /**
     * segmentLimit is fixed at 100 for every instance.
     */
    public InMeetingChatControllerImpl() {
        segmentLimit = 100;
    }

    /**
     * Only works in a webinar the user is in. The three privileges map to native values 4, 2 and
     * 1. Any other value leaves ret at its initial 13 with no native call, and the result then
     * follows SdkErrorHelper.isSuccess(13).
     */
    @Override
    public boolean allowAttendeeChat(MobileRTCWebinarChatPrivilege privilege) {
        if (!MeetingStateHelper.isInMeeting(false, true)) {
            return false;
        }
        if (!ZoomMeetingSDKMeetingHelper.getInstance().isWebinar()) {
            return false;
        }

        int ret = 13;
        if (privilege == MobileRTCWebinarChatPrivilege.No_One) {
            ret = ZoomMeetingSDKChatHelper.getInstance().changeChatPrivilege(4);
        } else if (privilege == MobileRTCWebinarChatPrivilege.All_Panelists) {
            ret = ZoomMeetingSDKChatHelper.getInstance().changeChatPrivilege(2);
        } else if (privilege == MobileRTCWebinarChatPrivilege.All_Panelists_And_Attendees) {
            ret = ZoomMeetingSDKChatHelper.getInstance().changeChatPrivilege(1);
        }

        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(LOG_TAG, "allowAttendeeChat error: " + ret);
        }

        return SdkErrorHelper.isSuccess(ret);
    }


    /**
     * The counterpart of allowAttendeeChat for ordinary meetings: it returns false in a webinar.
     * No_One, Host_Only, Everyone_Publicly and Everyone_Publicly_And_Privately map to 4, 3, 5 and
     * 1. Unmapped values keep ret at 13 and skip the native call.
     */
    @Override
    public boolean changeAttendeeChatPrivilege(MobileRTCMeetingChatPrivilege privilege) {
        if (!MeetingStateHelper.isInMeeting(false, true)) {
            return false;
        }

        if (ZoomMeetingSDKMeetingHelper.getInstance().isWebinar()) {
            return false;
        }

        int ret = 13;
        if (privilege == MobileRTCMeetingChatPrivilege.No_One) {
            ret = ZoomMeetingSDKChatHelper.getInstance().changeChatPrivilege(4);
        } else if (privilege == MobileRTCMeetingChatPrivilege.Host_Only) {
            ret = ZoomMeetingSDKChatHelper.getInstance().changeChatPrivilege(3);
        } else if (privilege == MobileRTCMeetingChatPrivilege.Everyone_Publicly) {
            ret = ZoomMeetingSDKChatHelper.getInstance().changeChatPrivilege(5);
        } else if(privilege == MobileRTCMeetingChatPrivilege.Everyone_Publicly_And_Privately) {
            ret = ZoomMeetingSDKChatHelper.getInstance().changeChatPrivilege(1);
        }

        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(LOG_TAG, "changeAttendeeChatPriviledge error: " + ret);
        }

        return SdkErrorHelper.isSuccess(ret);
    }

    /**
     * Only null is rejected here. An empty id still reaches the native delete, and its result is
     * mapped as usual.
     */
    @Override
    public MobileRTCSDKError deleteChatMessage(String messageId) {
        if(messageId == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        int ret = ZoomMeetingSDKChatHelper.getInstance().deleteChatMessage(messageId);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(LOG_TAG, "deleteChatMessage error: " + ret);
        }

        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public List<String> getAllChatMessageID() {
        return ZoomMeetingSDKChatHelper.getInstance().getAllChatMessageIds();
    }

    /**
     * Returns an empty string outside a meeting. Inside one, it makes sure the localized strings
     * have been pushed by loadLegalNotices before MeetingUtils2 reads the explanation.
     */
    @Override
    public String getChatLegalNoticesExplained() {
        if (!MeetingStateHelper.isInMeeting(false, true)) {
            return "";
        }
        loadLegalNotices();
        return MeetingUtils2.getChatLegalNoticesExplained(false);
    }

    /**
     * Uses the same guard and one-time string load as getChatLegalNoticesExplained, but returns
     * the prompt text.
     */
    @Override
    public String getChatLegalNoticesPrompt() {
        if (!MeetingStateHelper.isInMeeting(false, true)) {
            return "";
        }
        loadLegalNotices();
        return MeetingUtils2.getChatLegalNoticesPrompt(false);
    }

    /**
     * Builds the message through one helper lookup per field. Apart from rejecting an empty id, it
     * does not check that the id exists, so the entity carries whatever the helper returns for it.
     * applyTextStyles receives null when the message has no style ranges.
     */
    @Override
    public InMeetingChatMessage getChatMessageById(String msgId) {
        if(TextUtils.isEmpty(msgId)) {
            return null;
        }

        MessageEntity msg = new MessageEntity();
        msg.setChatMessageType(EnumMapping.mapChatMessageType(ZoomMeetingSDKChatHelper.getInstance().getChatMessageType(msgId)));
        msg.setMessageId(msgId);
        msg.setSenderId(ZoomMeetingSDKChatHelper.getInstance().getSenderUserId(msgId));
        msg.setSenderDisplayName(ZoomMeetingSDKChatHelper.getInstance().getSenderDisplayName(msgId));
        msg.setReceiverId(ZoomMeetingSDKChatHelper.getInstance().getReceiverUserId(msgId));
        msg.setReceiverDisplayName(ZoomMeetingSDKChatHelper.getInstance().getReceiverDisplayName(msgId));
        msg.setContent(ZoomMeetingSDKChatHelper.getInstance().getContent(msgId));
        msg.setTime(ZoomMeetingSDKChatHelper.getInstance().getTime(msgId));
        msg.setComment(ZoomMeetingSDKChatHelper.getInstance().isComment(msgId));
        msg.setThread(ZoomMeetingSDKChatHelper.getInstance().isThread(msgId));
        msg.applyTextStyles(toRichTextStyleItems(ZoomMeetingSDKChatHelper.getInstance().getTextStyleOffsets(msgId)));
        msg.setThreadId(ZoomMeetingSDKChatHelper.getInstance().getThreadId(msgId));

        return msg;
    }

    /**
     * Reports 0 when file transfer is disabled, without asking the native limit.
     */
    @Override
    public long getMaxTransferFileSize() {
        if (!this.isFileTransferEnable()) {
            return 0;
        }

        return ZoomMeetingSDKChatHelper.getInstance().getMaxTransferFileSize();
    }

    /**
     * Returns Invalid in a webinar. getWebinarAttendeeChatPrivilege is its mirror, and both read
     * the same native attendee privilege and only differ in how MeetingStateHelper converts it.
     */
    @Override
    public MobileRTCMeetingChatPrivilege getMeetingAttendeeChatPrivilege() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isWebinar()) {
            return MobileRTCMeetingChatPrivilege.Invalid;
        }

        int privilege = ZoomMeetingSDKChatHelper.getInstance().getAttendeeChatPrivilege();
        return MeetingStateHelper.toMeetingChatPrivilege(privilege);
    }

    @Override
    public MobileRTCWebinarPanelistChatPrivilege getPanelistChatPrivilege() {
        int privilege = ZoomMeetingSDKChatHelper.getInstance().getPanelistChatPrivilege();
        return MeetingStateHelper.toPanelistChatPrivilege(privilege);
    }

    /**
     * Yields the "started" resource string only when the share-chat notice is available and
     * sharing has started. Otherwise it returns an empty string. The stopped variant below tests
     * the opposite started state, so at most one of the two is non-empty at a time.
     */
    @Override
    public String getShareMeetingChatStartedLegalNoticeContent() {
        return isShareMeetingChatLegalNoticeAvailable() && ZoomMeetingSDKChatHelper.getInstance().isShareMeetingChatStarted()
                && VideoBoxApplication.getNonNullInstance() != null
                ? VideoBoxApplication.getNonNullInstance().getResources()
                .getString(R.string.zm_share_chat_nhost_nbelong_413279) : "";
    }

    @Override
    public String getShareMeetingChatStoppedLegalNoticeContent() {
        return isShareMeetingChatLegalNoticeAvailable()
                && !ZoomMeetingSDKChatHelper.getInstance().isShareMeetingChatStarted()
                && VideoBoxApplication.getNonNullInstance() != null
                ? VideoBoxApplication.getNonNullInstance().getResources()
                .getString(R.string.zm_share_chat_stop_413279) : "";
    }

    /**
     * Returns null, not an empty string, when file transfer is disabled.
     */
    @Override
    public String getTransferFileTypeAllowList() {
        if (!this.isFileTransferEnable()) {
            return null;
        }
        return ZoomMeetingSDKChatHelper.getInstance().getTransferFileTypeAllowList();
    }

    @Override
    public MobileRTCWebinarChatPrivilege getWebinarAttendeeChatPrivilege() {
        if (!ZoomMeetingSDKMeetingHelper.getInstance().isWebinar()) {
            return MobileRTCWebinarChatPrivilege.Invalid;
        }

        int privilege = ZoomMeetingSDKChatHelper.getInstance().getAttendeeChatPrivilege();
        return MeetingStateHelper.toWebinarChatPrivilege(privilege);
    }

    /**
     * Reports chat as disabled outside a meeting, but as enabled if the conference context is
     * missing.
     */
    @Override
    public boolean isChatDisabled() {
        if (!MeetingStateHelper.isInMeeting(false, true)) {
            return true;
        }

        CmmConfContext kit = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
        return kit != null ? kit.isChatOff() : false;
    }

    @Override
    public boolean isChatMessageCanBeDeleted(String msgId) {
        if(msgId == null) {
            return false;
        }
        return ZoomMeetingSDKChatHelper.getInstance().canChatMessageBeDeleted(msgId);
    }

    @Override
    public boolean isFileTransferEnable() {
        return ZoomMeetingSDKChatHelper.getInstance().isFileTransferEnabled();
    }

    @Override
    public boolean isMeetingChatLegalNoticeAvailable() {
        return ZoomMeetingSDKChatHelper.getInstance().isMeetingChatLegalNoticeAvailable();
    }

    /**
     * Follows the same rules as isChatDisabled, but reads the private-chat switch from the
     * conference context.
     */
    @Override
    public boolean isPrivateChatDisabled() {
        if (!MeetingStateHelper.isInMeeting(false, true)) {
            return true;
        }


        CmmConfContext kit = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
        return kit != null ? kit.isPrivateChatOFF() : false;
    }

    @Override
    public boolean isShareMeetingChatLegalNoticeAvailable() {
        return ZoomMeetingSDKChatHelper.getInstance().isShareMeetingChatLegalNoticeAvailable();
    }

    /**
     * A null message is a usage error here, while null or empty content inside a message becomes
     * SDKERR_INVALID_PARAMETER in sendChatMessage.
     */
    @Override
    public MobileRTCSDKError sendChatMsgTo(InMeetingChatMessage msg) {
        if(msg == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        return  sendChatMessage(msg.getContent(), msg.getReceiverUserId(),
                msg.getChatMessageType(),
                msg.getThreadId(), msg.getSegmentDetails());
    }

    /**
     * AllPanelist maps to 1 and All maps to 2. Every other value sends 0 to the native setter
     * rather than returning early.
     */
    @Override
    public MobileRTCSDKError setPanelistChatPrivilege(MobileRTCWebinarPanelistChatPrivilege privilege) {
        int nPrivilege = 0;
        switch (privilege) {
            case ChatPrivilege_AllPanelist:
                nPrivilege = 1;
                break;
            case ChatPrivilege_All:
                nPrivilege = 2;
                break;
            default:
                break;

        }
        int ret = ZoomMeetingSDKChatHelper.getInstance().setPanelistChatPrivilege(nPrivilege);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(LOG_TAG, "setPanelistChatPrivilege error: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    /**
     * The empty-path check comes before the feature check, so an empty path reports
     * SDKERR_INVALID_PARAMETER even when transfer is disabled. The file goes to userID with native
     * mode 3.
     */
    @Override
    public MobileRTCSDKError transferFile(String filePath, long userID) {
        if (TextUtils.isEmpty(filePath)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        if (!isFileTransferEnable()) {
            return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
        }
        int ret = ZoomMeetingSDKChatHelper.getInstance().transferFile(userID, filePath, 3);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(LOG_TAG, "transferFile error: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    /**
     * Uses the same validation order as transferFile, but sends receiver 0 with native mode 0.
     */
    @Override
    public MobileRTCSDKError transferFileToAll(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        if (!this.isFileTransferEnable()) {
            return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
        }
        int ret = ZoomMeetingSDKChatHelper.getInstance().transferFile(0L,
                filePath, 0);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(LOG_TAG, "transferFileToAll error: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    /**
     * Pushes the localized legal-notice and button strings into the status provider for the
     * current conference instance. The flag is set only after a successful push, so a missing
     * application context leaves it false and the next call tries again.
     */
    private void loadLegalNotices() {
        if (!this.legalNoticeLoaded) {
            Context context = VideoBoxApplication.getNonNullInstance();
            if (context != null) {
                ConfInstInfo instInfo = MeetingSdkManager.instance.getMeetingContainer().getConfInst().getCurrentConfInstInfo();
                ConfAppProtos.ChatUniversalUiL10nInfoProto uiProto = ConfAppProtos.ChatUniversalUiL10nInfoProto.newBuilder()
                        .setStrLegalNormal(context.getString(R.string.zm_meeting_chat_legal_normal_notice_859481))
                        .setStrLegalWaitingRoomNormal(context.getString(R.string.zm_meeting_chat_legal_waiting_room_normal_notice_859481))
                        .setStrLegalCmc(context.getString(R.string.zm_meeting_chat_legal_cmc_notice_859481))
                        .setStrLegalArchiveDm(context.getString(R.string.zm_meeting_chat_legal_archive_dm_notice_859481))
                        .setStrLegalArchivePublic(context.getString(R.string.zm_meeting_chat_legal_archive_public_notice_859481))
                        .setStrLegalDlp(context.getString(R.string.zm_meeting_chat_legal_dlp_notice_859481))
                        .setStrLegalDlpArchiveDm(context.getString(R.string.zm_meeting_chat_legal_dlp_archive_dm_notice_859481))
                        .setStrLegalDlpArchivePublic(context.getString(R.string.zm_meeting_chat_legal_dlp_archive_public_notice_859481))
                        .setStrBtnNormal(context.getString(R.string.zm_legal_notice_question_chat_260953))
                        .setStrBtnRec(context.getString(R.string.zm_legal_notice_question_chat_recording_260953))
                        .setStrBtnArchive(context.getString(R.string.zm_legal_notice_chat_archiving_with_direct_message_question_446221))
                        .setStrBtnDlp(context.getString(R.string.zm_legal_notice_chat_dlp_question_446221))
                        .setStrBtnRecArchive(context.getString(R.string.zm_legal_notice_chat_archiving_with_direct_message_cloud_recording_question_446221))
                        .setStrBtnRecDlp(context.getString(R.string.zm_legal_notice_chat_dlp_cloud_recording_question_446221))
                        .setStrBtnArchiveDlp(context.getString(R.string.zm_legal_notice_chat_dlp_without_direct_message_question_446221))
                        .setStrBtnRecArchiveDlp(context.getString(R.string.zm_legal_notice_chat_dlp_with_direct_message_cloud_recording_question_446221))
                        .setStrBtnDlpConflict(context.getString(R.string.zm_meeting_chat_legal_btn_dlp_conflict_859481))
                        .setStrBtnRecDlpConflict(context.getString(R.string.zm_meeting_chat_legal_btn_rec_dlp_conflict859481))
                        .setStrBtnArchiveDlpConflict(context.getString(R.string.zm_meeting_chat_legal_btn_archive_dlp_conflict_859481))
                        .setStrBtnRecArchiveDlpConflict(context.getString(R.string.zm_meeting_chat_legal_btn_rec_archive_dlp_conflict_859481))
                        .build();
                MeetingSdkManager.instance.getMeetingContainer().getUniversalUICtrl().getStatusProvider().setL10nInfo(instInfo, uiProto);
                this.legalNoticeLoaded = true;
            }
        }
    }
}
