/*
 * Holds one in-meeting chat message and keeps two views of its rich-text formatting in step. The
 * first is a list of style items with their offsets. The second is a list of per-character
 * segments whose flags record which styles cover each character. setContent must come first,
 * because it builds one segment per character and every style range is checked against the segment
 * count. addTextStyle and removeTextStyle update the style item and the segment flags together.
 * applyTextStyles replaces the style items wholesale, marks the segments, and then merges runs of
 * identically styled segments into single segments.
 */
package us.zoom.internal.impl;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import us.zoom.sdk.IRichTextStyleItem;
import us.zoom.sdk.IRichTextStyleOffset;
import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.RichTextStyle;
import us.zoom.sdk.SegmentDetails;
import us.zoom.sdk.ZoomSDKChatMessageType;

public class MessageEntity implements InMeetingChatMessage {

    /**
     * Longer content is cut to this many chars in setContent, which also bounds how many segments
     * it creates.
     */
    private static final int MAX_CONTENT_LENGTH = 1024;

    private long senderId;
    private String senderDisplayName;
    private long receiverId;
    private String receiverDisplayName;
    private String messageId;
    private long time;
    private String content;
    private ZoomSDKChatMessageType chatMessageType;
    /**
     * Style items in insertion order, returned directly rather than copied by
     * getTextStyleItemList.
     */
    private final List<IRichTextStyleItem> textStyleItems = new ArrayList<>();
    /**
     * Index of textStyleItems keyed by RichTextStyle ordinal, so addTextStyle finds the existing
     * item for a style instead of adding a second one.
     */
    private final SparseArray<IRichTextStyleItem> styleItemsByType = new SparseArray<>();
    /**
     * Styled runs of the content: one per character after setContent, and fewer after
     * mergeSegments joins neighbours.
     */
    private final List<SegmentDetails> segments = new ArrayList<>();
    private String threadId;
    private boolean comment;
    private boolean thread;

    @Override
    public long getReceiverUserId() {
        return receiverId;
    }

    public void setReceiverId(long receiverId) {
        this.receiverId = receiverId;
    }

    @Override
    public long getSenderUserId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    @Override
    public boolean isComment() {
        return comment;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    @Override
    public String getContent() {
        return content;
    }

    /**
     * content must be non-null, since length() is called on it. Style items are kept, but the
     * segments are new objects, so earlier segment flags do not carry over and styles must be
     * applied again.
     */
    public void setContent(String content) {
        // Content is capped at 1024 chars. Existing segments are replaced by one segment per
        // character of the new content.
        if (content.length() > MAX_CONTENT_LENGTH) {
            content = content.substring(0, MAX_CONTENT_LENGTH);
        }

        this.segments.clear();

        for (char c : content.toCharArray()) {
            SegmentDetails segmentDetails = new SegmentDetails();
            segmentDetails.strContent = String.valueOf(c);
            this.segments.add(segmentDetails);
        }
        this.content = content;
    }

    @Override
    public String getMsgId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public boolean isChatToAll() {
        // A null chatMessageType makes this check and the two below return false.
        return ZoomSDKChatMessageType.ZoomSDKChatMessageType_To_All == this.chatMessageType;
    }

    @Override
    public boolean isChatToAllPanelist() {
        return ZoomSDKChatMessageType.ZoomSDKChatMessageType_To_All_Panelist == this.chatMessageType;
    }

    @Override
    public boolean isChatToWaitingroom() {
        return ZoomSDKChatMessageType.ZoomSDKChatMessageType_To_WaitingRoomUsers == this.chatMessageType;
    }

    @Override
    public boolean isThread() {
        return thread;
    }

    public void setThread(boolean thread) {
        this.thread = thread;
    }

    @Override
    public ZoomSDKChatMessageType getChatMessageType() {
        return chatMessageType;
    }

    public void setChatMessageType(ZoomSDKChatMessageType type) {
        this.chatMessageType = type;
    }

    @Override
    public String getSenderDisplayName() {
        return senderDisplayName;
    }

    public void setSenderDisplayName(String senderDisplayName) {
        this.senderDisplayName = senderDisplayName;
    }

    @Override
    public String getReceiverDisplayName() {
        return receiverDisplayName;
    }

    public void setReceiverDisplayName(String receiverDisplayName) {
        this.receiverDisplayName = receiverDisplayName;
    }

    @Override
    public List<IRichTextStyleItem> getTextStyleItemList() {
        // Returns the live list, so changes made by a caller are not reflected in
        // styleItemsByType.
        return textStyleItems;
    }

    @Override
    public List<SegmentDetails> getSegmentDetails() {
        // Copies the list but not the SegmentDetails objects: callers can't reorder the segments
        // here, but edits to a segment are shared.
        return new ArrayList<>(segments);
    }

    @Override
    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    /**
     * Range rules come from isValidRange, and end is exclusive when segments are marked: start 2,
     * end 5 on "abcdefg" marks c, d and e. The offset is recorded with its reserve value even for
     * styles that use none.
     */
    public void addTextStyle(int start, int end, RichTextStyle style, String reserve) {
        if (!isValidRange(start, end)) {
            return;
        }

        // Reuses the single item kept per style; a new item goes into both the index and the
        // ordered list so the two stay in step.
        IRichTextStyleItem styleItem = styleItemsByType.get(style.ordinal());
        if (styleItem == null) {
            styleItem = new RichTextStyleItem(style);
            styleItemsByType.put(style.ordinal(), styleItem);
            textStyleItems.add(styleItem);
        }

        ((RichTextStyleItem) styleItem).addOffset(new RichTextStyleOffset(start, end, reserve));

        // Offsets and segment flags are updated together; without this, getSegmentDetails would
        // not match getTextStyleItemList.
        applyStyleToSegments(start, end, style, reserve, true);
    }

    /**
     * Segment flags in the range are cleared even when no item exists for the style, and the
     * offset to remove is built with an empty reserve. For TextStyle_Indent that empty reserve
     * leaves segment indents unchanged.
     */
    public void removeTextStyle(int start, int end, RichTextStyle style) {
        if (!isValidRange(start, end)) {
            return;
        }

        IRichTextStyleItem styleItem = styleItemsByType.get(style.ordinal());
        if (styleItem != null) {
            ((RichTextStyleItem) styleItem).removeOffset(new RichTextStyleOffset(start, end, ""));

            // An item with no offsets left is dropped from both collections, so a later
            // addTextStyle creates a fresh one.
            if (((RichTextStyleItem) styleItem).getTextStyleOffsetList().isEmpty()) {
                styleItemsByType.remove(style.ordinal());
                textStyleItems.remove(styleItem);
            }
        }

        applyStyleToSegments(start, end, style, "", false);
    }

    /**
     * Replaces the segment list with the given elements; only the contents are kept, not the list
     * passed in.
     */
    public void setSegmentDetails(List<SegmentDetails> details) {
        this.segments.clear();
        this.segments.addAll(details);
    }

    /**
     * A null or empty list returns early and keeps the current items. Segment flags already set
     * are not reset first, so styles applied earlier remain alongside the new ones.
     */
    public void applyTextStyles(List<IRichTextStyleItem> styleItems) {
        if (styleItems == null || styleItems.isEmpty()) {
            return;
        }
        this.textStyleItems.clear();

        // Clear the existing style items
        this.styleItemsByType.clear();

        for (IRichTextStyleItem styleItem : styleItems) {
            if (styleItem == null) {
                continue;
            }

            this.textStyleItems.add(styleItem);
            // With two items for the same style, textStyleItems keeps both while the index keeps
            // the later one.
            this.styleItemsByType.put(styleItem.getTextStyle().ordinal(), styleItem);

            for (IRichTextStyleOffset textStyleOffset : styleItem.getTextStyleOffsetList()) {
                int start = textStyleOffset.getPositionStart();
                // Offsets here are taken as inclusive, so +1 gives the exclusive end
                // applyStyleToSegments expects: start 0, end 3 styles segments 0 to 3.
                int end = textStyleOffset.getPositionEnd() + 1;

                int segmentCount = segments.size();
                // Same checks as isValidRange but on the adjusted end; an out-of-range offset is
                // skipped, while its item is still kept.
                if (segmentCount <= 0 || start > segmentCount || end > segmentCount || start > end) {
                    continue;
                }

                applyStyleToSegments(start, end, styleItem.getTextStyle(), textStyleOffset.getReserve(), true);
            }
        }

        // Joins neighbours with equal styles. Afterwards segment indices count runs, not
        // characters, and later range checks count those runs.
        mergeSegments(segments);
    }

    /**
     * Sets or clears one style on segments start to end - 1, clipped to the list size; a negative
     * start ends the loop at once. reserve carries the style's value where it has one.
     */
    public void applyStyleToSegments(int start, int end, RichTextStyle style, String reserve, boolean enable) {

        for (int i = start; i < end && i < segments.size() && i >= 0; i++) {
            SegmentDetails segment = segments.get(i);

            // Apply style to segment
            switch (style) {
                case TextStyle_Bold:
                    segment.bBold = enable;
                    break;
                case TextStyle_Italic:
                    segment.bItalic = enable;
                    break;
                case TextStyle_Underline:
                    segment.bUnderline = enable;
                    break;
                case TextStyle_Strikethrough:
                    segment.bStrikethrough = enable;
                    break;
                case TextStyle_InsertLink:
                    // handle insert link for this segment
                    if (enable) {
                        segment.insertLinkUrl = reserve;
                    } else {
                        segment.insertLinkUrl = "";
                    }
                    break;
                case TextStyle_Quote:
                    segment.bQuote = enable;
                    break;
                case TextStyle_FontSize:
                    if (enable) {
                        // Enabling with any other reserve, such as "m", leaves the size unchanged;
                        // disabling always resets it to medium.
                        if (reserve.equals("s") || reserve.equals("FontSize_Small")) {
                            segment.fontSizeAttrs.fontSize = SegmentDetails.FontSizeAttrs.FontSize_Small;
                        } else if (reserve.equals("l") || reserve.equals("FontSize_Large")) {
                            segment.fontSizeAttrs.fontSize = SegmentDetails.FontSizeAttrs.FontSize_Large;
                        }

                    } else {
                        segment.fontSizeAttrs.fontSize = SegmentDetails.FontSizeAttrs.FontSize_Medium;
                    }
                    break;
                case TextStyle_FontColor:
                    // reserve is six hex digits, two per channel: "FF8000" gives red 255, green
                    // 128 and blue 0. Other lengths skip the segment when enabling, and non-hex
                    // digits make parseInt throw NumberFormatException.
                    if (enable && reserve.length() != 6) {
                        break;
                    }
                    if (enable) {
                        segment.fontColorAttrs.red = Integer.parseInt(reserve.substring(0, 2), 16);
                        segment.fontColorAttrs.green = Integer.parseInt(reserve.substring(2, 4), 16);
                        segment.fontColorAttrs.blue = Integer.parseInt(reserve.substring(4, 6), 16);
                    } else {
                        // Disabling resets the colour to 0, 0, 0 whatever reserve holds.
                        segment.fontColorAttrs.red = 0;
                        segment.fontColorAttrs.green = 0;
                        segment.fontColorAttrs.blue = 0;
                    }
                    break;
                case TextStyle_BackgroundColor:
                    // Same six-digit hex rule as the font colour above.
                    if (enable && reserve.length() != 6) {
                        break;
                    }
                    if (enable) {
                        segment.backgroundColorAttrs.red = Integer.parseInt(reserve.substring(0, 2), 16);
                        segment.backgroundColorAttrs.green = Integer.parseInt(reserve.substring(2, 4), 16);
                        segment.backgroundColorAttrs.blue = Integer.parseInt(reserve.substring(4, 6), 16);
                    } else {
                        segment.backgroundColorAttrs.red = 0;
                        segment.backgroundColorAttrs.green = 0;
                        segment.backgroundColorAttrs.blue = 0;
                    }
                    break;
                case TextStyle_BulletedList:
                    segment.bBulletedList = enable;
                    break;
                case TextStyle_NumberedList:
                    segment.bNumberedList = enable;
                    break;
                case TextStyle_Paragraph:
                    // Each pass of the outer loop re-applies bold and the font size over the whole
                    // start to end range, while strParagraph is set only on the current segment.
                    // H1 adds large size, H2 sets medium through a disable call, and H3 adds
                    // small. An unknown reserve gives bold only.
                    if (enable) {
                        applyStyleToSegments(start, end, RichTextStyle.TextStyle_Bold, "", true);
                        if (reserve.equals(SegmentDetails.ParagraphAttrs.RichTextStyle_Paragraph_H1) || reserve.equals("Paragraph_H1")) {
                            applyStyleToSegments(start, end, RichTextStyle.TextStyle_FontSize, "l", true);
                            segment.paragraphAttrs.strParagraph = SegmentDetails.ParagraphAttrs.RichTextStyle_Paragraph_H1;
                        } else if (reserve.equals(SegmentDetails.ParagraphAttrs.RichTextStyle_Paragraph_H2) || reserve.equals("Paragraph_H2")) {
                            applyStyleToSegments(start, end, RichTextStyle.TextStyle_FontSize, "m", false);
                            segment.paragraphAttrs.strParagraph = SegmentDetails.ParagraphAttrs.RichTextStyle_Paragraph_H2;

                        } else if (reserve.equals(SegmentDetails.ParagraphAttrs.RichTextStyle_Paragraph_H3) || reserve.equals("Paragraph_H3")) {
                            applyStyleToSegments(start, end, RichTextStyle.TextStyle_FontSize, "s", true);
                            segment.paragraphAttrs.strParagraph = SegmentDetails.ParagraphAttrs.RichTextStyle_Paragraph_H3;
                        }
                    } else {
                        // Removing a paragraph also turns bold off and resets the size to medium
                        // across the range, including bold or size that had been set on its own.
                        segment.paragraphAttrs.strParagraph = "";
                        applyStyleToSegments(start, end, RichTextStyle.TextStyle_Bold, "", false);
                        applyStyleToSegments(start, end, RichTextStyle.TextStyle_FontSize, "m", false);
                    }
                    break;
                case TextStyle_Indent:
                    // enable is ignored here, and the sign of reserve decides the direction.
                    // Integer division truncates, so "80" adds 2, "-40" subtracts 1 and "30" adds
                    // 0, and the result is clamped at 0. A non-numeric reserve makes parseInt
                    // throw.
                    if (reserve.isEmpty()) {
                        break;
                    }
                    // reserve carries the indent delta in units of 40
                    segment.indent += Integer.parseInt(reserve) / 40;
                    if (segment.indent < 0) {
                        segment.indent = 0;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Walks the list once, appending each segment's text to the current run while isSameStyle
     * holds. For example, a and b in bold with c plain become "ab" in bold and "c". The first
     * segment of each run is changed in place, and the result replaces this.segments whatever list
     * was passed in. An empty list returns without change.
     */
    public void mergeSegments(List<SegmentDetails> segments) {
        List<SegmentDetails> mergedSegments = new ArrayList<>();
        int segmentCount = segments.size();
        if (segmentCount == 0) {
            return;
        }
        SegmentDetails currentSegment = segments.get(0);
        for (int i = 1; i < segmentCount; i++) {
            SegmentDetails nextSegment = segments.get(i);
            if (isSameStyle(currentSegment, nextSegment)) {
                currentSegment.strContent += nextSegment.strContent;
            } else {
                mergedSegments.add(currentSegment);
                currentSegment = nextSegment;
            }
        }
        mergedSegments.add(currentSegment);
        setSegmentDetails(mergedSegments);
    }

    /**
     * Compares every style field of the two segments; equals is called on segment1's link and
     * paragraph strings, so those must be non-null.
     */
    private boolean isSameStyle(SegmentDetails segment1, SegmentDetails segment2) {
        return (segment1.bBold == segment2.bBold &&
                segment1.bItalic == segment2.bItalic &&
                segment1.bStrikethrough == segment2.bStrikethrough &&
                segment1.bBulletedList == segment2.bBulletedList &&
                segment1.bNumberedList == segment2.bNumberedList &&
                segment1.bUnderline == segment2.bUnderline &&
                segment1.bQuote == segment2.bQuote &&
                segment1.insertLinkUrl.equals(segment2.insertLinkUrl) &&
                segment1.fontColorAttrs.red == segment2.fontColorAttrs.red &&
                segment1.fontColorAttrs.green == segment2.fontColorAttrs.green &&
                segment1.fontColorAttrs.blue == segment2.fontColorAttrs.blue &&
                segment1.backgroundColorAttrs.red == segment2.backgroundColorAttrs.red &&
                segment1.backgroundColorAttrs.green == segment2.backgroundColorAttrs.green &&
                segment1.backgroundColorAttrs.blue == segment2.backgroundColorAttrs.blue &&
                segment1.paragraphAttrs.strParagraph.equals(segment2.paragraphAttrs.strParagraph) &&
                segment1.fontSizeAttrs.fontSize == segment2.fontSizeAttrs.fontSize &&
                segment1.indent == segment2.indent);
    }

    /**
     * True when there is content and start and end lie within the segment count with start no
     * greater than end. end may equal the count because it is exclusive. A negative start passes
     * here but styles no segment.
     */
    private boolean isValidRange(int start, int end) {
        int segmentCount = segments.size();
        return segmentCount > 0 && start <= segmentCount && end <= segmentCount && start <= end;
    }
}
