/*
 * Converts rich text in both directions between Android spans and the annotation protobuf records,
 * and adds a few measurement helpers. In the span-to-record direction, each supported span class
 * is collected from a Spanned, and installSpan turns every span into a CDCTextItem with a numeric
 * type code, an int, float or string value, and an inclusive end position. In the record-to-span
 * direction, CDCTextItems are ordered with numbered-list items first (sorted by start) and laid as
 * matching spans over a SpannableString copy, with list items split line by line. A second
 * buildFromCharSequence summarizes the styles a Spanned carries into a CDCTextSelStyles record.
 * getFitFontSizeToFillCDCText bisects a font size until the measured text height fits a stored
 * box, and getEmojiCharSequenceReplace swaps surrogate pairs and some specific code points for
 * question marks. The only shared state is the global ZmAnnotationMgr instance, read for the zoom
 * factor and for the window that measures text.
 */
package com.belrozo.annotate.richtext;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.AnnoDataMgr;
import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.AnnoWindow;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.protos.AnnotationProtos;
import com.belrozo.annotate.protos.AnnotationProtos.CDCTextInfo;
import com.belrozo.annotate.protos.AnnotationProtos.CDCTextItem;
import com.belrozo.annotate.protos.AnnotationProtos.CDCTextSelStyles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.BoldSpan;
import us.zoom.proguard.UrlSpan;
import us.zoom.proguard.ItalicSpan;
import us.zoom.proguard.AnnoStrikethroughSpan;
import us.zoom.proguard.AnnoUnderlineSpan;
import us.zoom.proguard.HighlightSpan;
import us.zoom.proguard.AlignmentSpan;
import us.zoom.proguard.FontSizeSpan;
import us.zoom.proguard.AnnoTextColorSpan;
import us.zoom.proguard.BackgroundColorSpan;
import us.zoom.proguard.IndentSpan;
import us.zoom.proguard.ReservedSpan;
import us.zoom.videomeetings.richtext.spans.RichTextSpan;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.LogIntFormatter;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.videomeetings.richtext.ZMRichTextUtil;

public class AnnoFontStyleHelper {
    private static final String TAG = "FontStyleHelper";

    /**
     * Each replacement string has exactly as many chars as the UTF-16 units it replaces, so the
     * text length and every span offset computed on the original text stay valid after
     * replacement.
     */
    private static final String EMOJI_REPLACE_ONE_CHAR = "?";
    private static final String EMOJI_REPLACE_TWO_CHAR = "??";
    private static final String EMOJI_REPLACE_THREE_CHAR = "???";
    private static final String EMOJI_REPLACE_FOUR_CHAR = "????";
    /**
     * Compared against the code point that follows a one-unit character; when it matches, both
     * units are replaced together.
     */
    private static final int EMOJI_SPECIAL_UNICODE = 65039;
    /**
     * Compared against each code point on its own; a match is replaced by a single "?".
     */
    private static final int EMOJI_SPECIAL1_UNICODE = 9996;

    /**
     * Scaling input for getCharSequenceFromMMMessageItem; only scaleFactor is read there, where it
     * multiplies the font size when isCDCTextFill is true. The defaults leave the size unchanged.
     */
    public static class ScaleParams {
        float offsetX = 0;
        float offsetY = 0;
        float scaleFactor = 1f;
    }

    /**
     * Returns null when input is null or a plain String, because a String carries no spans. Any
     * other input must implement Spanned, since it is cast without a check. Each span class is
     * queried over the whole text.
     */
    @Nullable
    public static List<CDCTextItem> buildFromCharSequence(@Nullable CharSequence input, @Nullable ArrayList<CDCTextItem> cdcTextItemList) {
       if (!(input instanceof String) && (input != null)) {
           int l = input.length();
           int start = 0;
           Spanned spanned = (Spanned)input;
           BoldSpan[] boldSpan = spanned.getSpans(start,l,BoldSpan.class);
           ItalicSpan[] italicSpan = spanned.getSpans(start,l,ItalicSpan.class);
           AnnoBulletSpan[] annoBulletSpan = spanned.getSpans(start,l,AnnoBulletSpan.class);
           AnnoStrikethroughSpan[] strikethroughSpan = spanned.getSpans(start,l,AnnoStrikethroughSpan.class);
           AnnoUnderlineSpan[] underlineSpan = spanned.getSpans(start,l,AnnoUnderlineSpan.class);
           HighlightSpan[] highlightSpan = spanned.getSpans(start,l,HighlightSpan.class);
           AnnoNumberListSpan[] annoNumberListSpan = spanned.getSpans(start,l,AnnoNumberListSpan.class);
           AlignmentSpan[] alignmentSpan = spanned.getSpans(start,l,AlignmentSpan.class);
           FontSizeSpan[] fontSizeSpan = spanned.getSpans(start,l,FontSizeSpan.class);
           AnnoTextColorSpan[] textColorSpan = spanned.getSpans(start,l,AnnoTextColorSpan.class);
           BackgroundColorSpan[] backgroundColorSpan = spanned.getSpans(start,l,BackgroundColorSpan.class);
           IndentSpan[] indentSpan = spanned.getSpans(start,l,IndentSpan.class);
           ReservedSpan[] reservedSpans = spanned.getSpans(start,l,ReservedSpan.class);
           UrlSpan[] urlSpans = spanned.getSpans(start,l,UrlSpan.class);

           // Items are appended grouped by span class, in the order of the installSpan calls
           // below, with alignment last; the order of spans within a class is the order getSpans
           // returns.
           ArrayList<CDCTextItem> cdcTextItems = new ArrayList<>();
           installSpan(boldSpan,spanned,cdcTextItems);
           installSpan(italicSpan,spanned,cdcTextItems);
           installSpan(annoBulletSpan,spanned,cdcTextItems);
           installSpan(strikethroughSpan,spanned,cdcTextItems);
           installSpan(underlineSpan,spanned,cdcTextItems);
           installSpan(highlightSpan,spanned,cdcTextItems);
           installSpan(annoNumberListSpan,spanned,cdcTextItems);
           installSpan(fontSizeSpan,spanned,cdcTextItems);
           installSpan(textColorSpan,spanned,cdcTextItems);
           installSpan(backgroundColorSpan,spanned,cdcTextItems);
           installSpan(indentSpan,spanned,cdcTextItems);
           installSpan(reservedSpans,spanned,cdcTextItems);
           installSpan(urlSpans,spanned,cdcTextItems);
           installSpan(alignmentSpan,spanned,cdcTextItems);
           // Caller-supplied items are appended after the derived ones as they are, with no
           // merging or duplicate removal.
           if (!CollectionUtils.isEmpty(cdcTextItemList)) {
               cdcTextItems.addAll(cdcTextItemList);
           }
           return cdcTextItems;
       }
        return null;
    }

    @Nullable
    public static CharSequence getCharSequenceFromMMMessageItem(
        boolean emojiFlag,
        @Nullable CharSequence data,
        @Nullable CDCTextInfo fontStyleList
    ) {
        // The emoji replacement keeps the length of the text, so the positions in fontStyleList
        // still line up with the replaced text.
        if (emojiFlag) {
            return getCharSequenceFromMMMessageItem(getEmojiCharSequenceReplace(data), fontStyleList);
        }
        return getCharSequenceFromMMMessageItem(data, fontStyleList);
    }

    @Nullable
    public static CharSequence getEmojiCharSequenceReplace(@Nullable CharSequence charSequence) {
        if (charSequence == null || charSequence.length() == 0) {
            return charSequence;
        }

        int i;

        StringBuilder stringBuilder = new StringBuilder(charSequence.toString());
        int length = charSequence.length();
        for (i = 0;i < length; i++) {
            int codePointAt = Character.codePointAt(charSequence, i);
            int charCount = Character.charCount(codePointAt);
            // Logs once for every char index, so long texts produce one log line per char.
            ZMLog.d(TAG, LogIntFormatter.format("getEmojiCharSequence: num", charCount, "；length:", length));
            // Only this one unit is replaced, so the result keeps its length.
            if (codePointAt == EMOJI_SPECIAL1_UNICODE) {
                stringBuilder.replace(i, i + 1, EMOJI_REPLACE_ONE_CHAR);
            } else if (charCount == 1 && codePointAt > 0) {
                // A one-unit char at the very end has no follower to test, so it is left as is.
                if (i + 1 >= length) {
                    continue;
                }
                int nextCodePoint = Character.codePointAt(charSequence, i + 1);
                int charCount2 = Character.charCount(codePointAt);
                // For example, "A" followed by the EMOJI_SPECIAL_UNICODE unit becomes "??".
                // Advancing i by one extra step skips the follower that has just been replaced.
                if (nextCodePoint == EMOJI_SPECIAL_UNICODE && charCount2 == 1) {
                    stringBuilder.replace(i, i + 2, EMOJI_REPLACE_TWO_CHAR);
                    i++;
                }
            } else if (charCount == 2 && codePointAt > 0) {
                // Fewer than four units remain from i, so a second pair cannot follow. The current
                // pair is replaced only when its second unit exists (i + 1 < length).
                if (i + 4 > length) {
                    if (i + 1 >= length) {
                        continue;
                    }
                    stringBuilder.replace(i, i + 2, EMOJI_REPLACE_TWO_CHAR);
                    i++;
                } else {
                    int nextCodePoint = Character.codePointAt(charSequence, i + 2);
                    int nextCharCount = Character.charCount(nextCodePoint);
                    // The next code point is not a supplementary one, so only the current pair is
                    // replaced and i moves past its second unit.
                    if (nextCharCount != 2 || nextCodePoint <= 0) {
                        stringBuilder.replace(i, i + 2, EMOJI_REPLACE_TWO_CHAR);
                        i++;
                    } else {
                        // Two supplementary code points in a row are replaced as one four-char
                        // run, and i skips the remaining three units.
                        stringBuilder.replace(i, i + 4, EMOJI_REPLACE_FOUR_CHAR);
                        i += 3;
                    }
                }
            } else if (charCount == 3 && codePointAt > 0) {

                if (i + 2 >= length) {
                    continue;
                }
                stringBuilder.replace(i, i + 3, EMOJI_REPLACE_THREE_CHAR);
                i += 2;

            }
        }
        return  stringBuilder;
    }

    /**
     * Appends one CDCTextItem per span. Classes with no branch below, such as HighlightSpan and
     * ReservedSpan, keep the defaults (type -1, int -1, float -1, empty string), which the reading
     * side drops because it skips any type <= 0.
     */
    private static void installSpan(RichTextSpan[] targetSpans, Spanned spanned, ArrayList<CDCTextItem> cdcTextItems) {
        if (targetSpans != null) {
            for (RichTextSpan targetSpan : targetSpans) {
                int spanStart = spanned.getSpanStart(targetSpan);
                int spanEnd = spanned.getSpanEnd(targetSpan);
                // A newline that directly follows the span is pulled into it. Example: a span over
                // "ab" in "ab\ncd" ends at 2; charAt(2) is '\n', so spanEnd becomes 3 and the
                // stored inclusive endpos is 2 instead of 1.
                if (spanEnd < spanned.length() && spanned.charAt(spanEnd) == '\n') {
                    spanEnd = spanEnd + 1;
                }

                long fontStyleType = -1;
                long reserved1 = -1;
                float fontSize = -1;
                String reserved2 = "";
                if (targetSpan instanceof BoldSpan) {
                    fontStyleType = 208;
                } else if (targetSpan instanceof ItalicSpan) {
                    fontStyleType = 200;
                } else if (targetSpan instanceof AnnoBulletSpan) {
                    // Bullet and numbered lists share type 7 and are told apart only by the int
                    // value: 1 for bullets, 2 for numbered lists. getCharSequenceFromMMMessageItem
                    // reads them back the same way.
                    fontStyleType = 7;
                    reserved1 = 1;
                } else if (targetSpan instanceof AnnoStrikethroughSpan) {
                    fontStyleType = 202;
                } else if (targetSpan instanceof AnnoUnderlineSpan) {
                    fontStyleType = 203;
                } else if (targetSpan instanceof AnnoNumberListSpan) {
                    fontStyleType = 7;
                    reserved1 = 2;
                } else if (targetSpan instanceof FontSizeSpan) {
                    FontSizeSpan fontSizeSpan = (FontSizeSpan) targetSpan;
                    // Only this branch sets the float value. Every other type stores -1 there.
                    fontSize = fontSizeSpan.getFontSize();
                    ZMLog.d(TAG, "installSpan: floatValue:" + fontSize);
                    fontStyleType = 4;
                } else if (targetSpan instanceof AnnoTextColorSpan) {
                    fontStyleType = 2;
                    // Colors are stored converted from ARGB to RGBA. The reading side converts
                    // them back with colorRGBAToARGB before parsing.
                    reserved1 = AnnoUtil.colorARGBToRGBA(((AnnoTextColorSpan)targetSpan).getForegroundColor());
                } else if (targetSpan instanceof BackgroundColorSpan) {
                    fontStyleType = 3;
                    reserved1 = AnnoUtil.colorARGBToRGBA(((BackgroundColorSpan)targetSpan).getBackgroundColor());
                } else if (targetSpan instanceof IndentSpan) {
                    fontStyleType = 6;
                    // The indent level is multiplied by 40, so level 2 is stored as 80. The long
                    // literal keeps the product in long arithmetic.
                    reserved1 = ((IndentSpan)targetSpan).getIndentLevel() * 40L;
                } else if (targetSpan instanceof UrlSpan) {
                    fontStyleType = 5;
                    reserved2 = ((UrlSpan)targetSpan).getUrl();
                } else if (targetSpan instanceof AlignmentSpan) {
                    AlignmentSpan alignmentSpan = (AlignmentSpan) targetSpan;
                    // Types 0, 1 and 2 are copied into the int value. Any other type still yields
                    // type 8, but with the default int value -1.
                    switch (alignmentSpan.getType()) {
                        case 0:
                            fontStyleType = 8;
                            reserved1 = 0;
                            break;
                        case 1:
                            fontStyleType = 8;
                            reserved1 = 1;
                            break;
                        case 2:
                            fontStyleType = 8;
                            reserved1 = 2;
                            break;
                        default:
                            fontStyleType = 8;
                            break;
                    }
                }

                // Endpos is stored inclusive (spanEnd - 1). A zero-length span gets endpos = start
                // - 1, which invalidPos rejects when the item is read back.
                cdcTextItems.add(
                    CDCTextItem.newBuilder()
                        .setType((int) fontStyleType)
                        .setStrValue(reserved2)
                        .setFloatValue(fontSize)
                        .setIntValue(reserved1)
                        .setStartpos(spanStart)
                        .setEndpos(spanEnd - 1)
                        .build()
                );
            }
        }
    }

    @Nullable
    public static CharSequence getCharSequenceFromMMMessageItem( @Nullable CharSequence data,
                                                                @Nullable CDCTextInfo fontStyleList) {
        // Same as the scaling overload with isCDCTextFill false, so font sizes are applied
        // unscaled.
        return getCharSequenceFromMMMessageItem(data, fontStyleList, false);
    }

    @Nullable
    public static CharSequence getCharSequenceFromMMMessageItem( @Nullable CharSequence data,
                                                                @Nullable CDCTextInfo fontStyleList, boolean isCDCTextFill) {
        return getCharSequenceFromMMMessageItem(data, fontStyleList, isCDCTextFill, null);
    }

    /**
     * @param isCDCTextFill if scale
     * @param scaleParams   if isCDCTextFill == true
     */
    @Nullable
    public static CharSequence getCharSequenceFromMMMessageItem( @Nullable CharSequence data,
                                            @Nullable CDCTextInfo fontStyleList, boolean isCDCTextFill,
                                            @Nullable  ScaleParams scaleParams) {
        CharSequence result = null;
        if (fontStyleList != null && data != null) {
            List<CDCTextItem> items = fontStyleList.getCdcTextItemList();
            if (!CollectionUtils.isEmpty(items)) {
                int iNum = items.size();
                SpannableString spannableString = new SpannableString(data);
                // colorAttrs ends up as the processing order: numbered-list items sorted by start,
                // followed by all other kept items in their input order.
                ArrayList<CDCTextItem> colorAttrs = new ArrayList<>();
                ArrayList<CDCTextItem> bkColoAttrs = new ArrayList<>();
                ArrayList<CDCTextItem> orderList = new ArrayList<>();
                ArrayList<CDCTextItem> others = new ArrayList<>();
                for (int i = 0; i < iNum; i++) {
                    CDCTextItem fontStyle = items.get(i);
                    long fontType = fontStyle.getType();
                    // Items with type zero or below, such as the -1 defaults written by
                    // installSpan, are dropped before ordering.
                    if (fontType <= 0) {
                        continue;
                    }
                    // A type 7 item whose int value is neither 1 nor 2 goes to no list and is
                    // dropped.
                    if (7 == fontType) {
                        int bulletType = (int)fontStyle.getIntValue();
                        if (bulletType == 2) {
                            orderList.add(fontStyle);
                        } else if (bulletType == 1) {
                            others.add(fontStyle);
                        }
                    } else {
                        others.add(fontStyle);
                    }
                    ZMLog.i(TAG, "fontType: %d, startPos: %d, endPos: %d", fontType, fontStyle.getStartpos(), fontStyle.getEndpos());
                }

                colorAttrs.addAll(bkColoAttrs);
                if (!CollectionUtils.isEmpty(orderList)) {
                    // Numbered items are laid out from left to right so that each later item can
                    // find the number span ending just before it and continue the count. The
                    // subtraction comparator assumes non-negative positions.
                    Collections.sort(orderList, new Comparator<CDCTextItem>() {
                        @Override
                        public int compare(CDCTextItem item1, CDCTextItem item2) {
                            return item1.getStartpos() - item2.getStartpos();
                        }
                    });
                }
                colorAttrs.addAll(orderList);
                colorAttrs.addAll(others);
                for (int i = 0; i < colorAttrs.size(); i++) {
                    CDCTextItem fontStyle = colorAttrs.get(i);
                    long fontType = fontStyle.getType();
                    if (fontType <= 0) {
                        continue;
                    }
                    int startPos = fontStyle.getStartpos();
                    int endPos = fontStyle.getEndpos();
                    // The range is checked while endPos is still the inclusive value from the
                    // record; rejected items are skipped without error.
                    if (invalidPos(startPos, endPos, data.length())) {
                        continue;
                    }
                    // 为了规整cdc的数据返回到mm进行显示要进行以下整理
                    //
                    // 规则：endPos + 1 与 data.length()大小进行比较;
                    //      判断其最小值

                    int minValueOrEqual = endPos + 1 < data.length() ? endPos + 1 : data.length();
                    // Converts the inclusive end to an exclusive one, capped at the text length.
                    // Example with length 10: endpos 4 becomes 5, and endpos 9 becomes 10.
                    endPos = minValueOrEqual;

                    int typeValue = (int)fontStyle.getIntValue();
                    int startNumber = 1;
                    if (7 == fontType && typeValue == 2) {
                        // The covered text is checked for line breaks so that a multi-line
                        // numbered range becomes one numbered span per line.
                        String level = spannableString.toString().substring(startPos, endPos);
                        ZMLog.i(TAG, " start: %d end: %d", startPos, endPos);
                        // 这里需要解析有序列表是由几个item组成
                        if (StringUtils.containsLineBreak(level)) {
                            Pattern r = null;
                            try {
                                // Each match is one line together with its terminator. Any text
                                // after the last terminator is not matched and is handled after
                                // the loop. The second pattern is used only if compiling \R
                                // throws.
                                r = Pattern.compile(".*(?:\\R)");
                            } catch (Exception e) {
                                r = Pattern.compile(".*(?:\\r\\n|\\r|\\n)");
                            }
                            Matcher m = r.matcher(level);
                            int itemIndex = 1;
                            int lastEndPos = 0;
                            // When a number span touches the char just before startPos, numbering
                            // continues from the last such span's number plus one. Otherwise it
                            // starts at 1.
                            if(startPos >= 1 ){
                                AnnoNumberListSpan[] listSpans = spannableString.getSpans(startPos - 1, startPos, AnnoNumberListSpan.class);
                                if(listSpans != null && listSpans.length > 0){
                                    itemIndex = listSpans[listSpans.length - 1].getNumber() + 1;
                                }
                            }
                            while (m.find()) {
                                ZMLog.i(TAG, "Matcher start: %d, end %d", m.start(), m.end());
                                int a = m.start() + startPos;
                                int b = m.end() + startPos;
                                // A trailing '\n' is kept out of the span unless the line is only
                                // that newline (b == a + 1). Example: "one\ntwo" at startPos 10
                                // gives the first match 0..4, so a = 10 and b = 14, trimmed to 13.
                                if(spannableString.charAt(b - 1) == '\n'&& b > a + 1){
                                    b -= 1;
                                }
                                spannableString.setSpan(new AnnoNumberListSpan(itemIndex), a, b, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                itemIndex++;


                                lastEndPos = m.end();
                            }
                            // Continuing the example: lastEndPos 4 gives lastStart 14, which is
                            // below endPos 17, so "two" gets its own span 14..17 with the next
                            // number.
                            int lastStart = lastEndPos + startPos;
                            if(lastStart < endPos){
                                if(spannableString.charAt(endPos - 1) == '\n'&& endPos > lastStart + 1){
                                    endPos -= 1;
                                }
                                spannableString.setSpan(new AnnoNumberListSpan(itemIndex), lastStart, endPos, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                            // Every numbered span for this item is already set, so the generic
                            // branch below is skipped.
                            continue;
                        } else {
                            // Single-line case. The lookup is a zero-length query at startPos - 1
                            // and runs only when startPos > 1, so an item starting at 0 or 1
                            // begins at number 1.
                            if (startPos > 1) {
                                // 根据前一个状态获取该节点的是处于列别的第几条
                                AnnoNumberListSpan[] listSpans = spannableString.getSpans(startPos - 1
                                    , startPos - 1,
                                    AnnoNumberListSpan.class);
                                if (listSpans == null || listSpans.length == 0) {
                                    startNumber = 1;
                                }else{
                                    startNumber = listSpans[listSpans.length - 1].getNumber() + 1;
                                }

                            }
                        }
                    }

                    // Bullets are split per line just like numbered lists, but carry no number. A
                    // single-line bullet range falls through to the generic branch below.
                    if (7 == fontType && typeValue == 1) {
                        String level = spannableString.toString().substring(startPos, endPos);
                        ZMLog.i(TAG, " start: %d end: %d", startPos, endPos);
                        // 这里需要解析无序列表是由几个item组成
                        if (StringUtils.containsLineBreak(level)) {
                            Pattern r = null;
                            try {
                                r = Pattern.compile(".*(?:\\R)");
                            } catch (Exception e) {
                                r = Pattern.compile(".*(?:\\r\\n|\\r|\\n)");
                            }
                            Matcher m = r.matcher(level);
                            int lastEndPos = 0;
                            while (m.find()) {
                                ZMLog.i(TAG, "Matcher start: %d, end %d", m.start(), m.end());
                                int a = m.start() + startPos;
                                int b = m.end() + startPos;
                                if(spannableString.charAt(b - 1) == '\n'&& b > a + 1){
                                    b -= 1;
                                }
                                spannableString.setSpan(new AnnoBulletSpan(), a, b, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                lastEndPos = m.end();
                            }
                            int lastStart = lastEndPos + startPos;
                            if(lastStart < endPos){
                                if(spannableString.charAt(endPos - 1) == '\n'&& endPos > lastStart + 1){
                                    endPos -= 1;
                                }

                                spannableString.setSpan(new AnnoBulletSpan(), lastStart, endPos, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                            continue;
                        }
                    }

                    // Every span is set SPAN_INCLUSIVE_INCLUSIVE, so text typed at either edge
                    // later is covered as well.
                    if (208 == fontType) {
                        spannableString.setSpan(new BoldSpan(), startPos, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    } else if (200 == fontType) {
                        spannableString.setSpan(new ItalicSpan(), startPos, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    } else if (7 == fontType && typeValue == 1) {
                        spannableString.setSpan(new AnnoBulletSpan(), startPos, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    } else if (202 == fontType) {
                        spannableString.setSpan(new AnnoStrikethroughSpan(), startPos, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    } else if (203 == fontType) {
                        spannableString.setSpan(new AnnoUnderlineSpan(), startPos, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    } else if (7 == fontType && typeValue == 2) {
                        spannableString.setSpan(new AnnoNumberListSpan(startNumber), startPos, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    } else if (4 == fontType) {
                        // The float value is scaled by scaleParams.scaleFactor when isCDCTextFill
                        // is true and scaleParams is given. Otherwise it is scaled by the global
                        // annotation zoom factor when an instance exists, and left unscaled when
                        // none does.
                        float floatValue = fontStyle.getFloatValue();
                        float finalFontSize = floatValue;
                        if (isCDCTextFill) {
                            if (scaleParams != null) {
                                finalFontSize *= (scaleParams.scaleFactor);
                            } else {
                                ZmAnnotationInstance annoInst = ZmAnnotationMgr.getInstance();
                                if (annoInst != null) {
                                    AnnoDataMgr annoDataMgr = annoInst.getAnnoDataMgr();
                                    // The data manager returned by getAnnoDataMgr is used without
                                    // a null check.
                                    float zoomFactor = annoDataMgr.getAnnoWindowInfo().zoomFactor ;

                                    ZMLog.d(TAG, "getCharSequenceFromMMMessageItem: zoomFactor:" + annoDataMgr.getAnnoWindowInfo().zoomFactor);
                                    finalFontSize = finalFontSize * zoomFactor;
                                }
                            }
                        }
                        // Both sizes are truncated to int. Example: a stored 20.5 with factor 1.5
                        // passes 20 as the base size and 30 as the shown size.
                        FontSizeSpan fontSizeSpan = new FontSizeSpan(16,  (int)floatValue, (int)(finalFontSize), true);
                        ZMLog.d(TAG, "getCharSequenceFromMMMessageItem: kRichTextFontSize %f, showFontSize = %f, span = %d",
                                floatValue , finalFontSize, fontSizeSpan.getFontSize());
                        spannableString.setSpan(fontSizeSpan, startPos, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    } else if (2 == fontType) {
                        int intValue = (int) fontStyle.getIntValue();
                        // Integer.toHexString drops leading zeros, so the hex string has fewer
                        // than eight digits when the ARGB alpha byte is below 0x10. The color is
                        // applied only if ZMRichTextUtil.isColorString accepts the string.
                        String hex = Integer.toHexString(AnnoUtil.colorRGBAToARGB(intValue));
                        if (ZMRichTextUtil.isColorString(hex)) {
                            int color = ZMRichTextUtil.parseTextColor(hex, false);
                            spannableString.setSpan(new AnnoTextColorSpan(color), startPos, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    } else if (3 == fontType) {
                        int intValue = (int) fontStyle.getIntValue();
                        String hex = Integer.toHexString(AnnoUtil.colorRGBAToARGB(intValue));
                        if (ZMRichTextUtil.isColorString(hex)) {
                            int color = ZMRichTextUtil.parseBackgroundColor(hex, false);
                            spannableString.setSpan(new BackgroundColorSpan(color), startPos, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    } else if (6 == fontType) {
                        int indentLevel = (int) fontStyle.getIntValue();
                        try {
                            // Negative levels are clamped to 0; for example, the -1 default
                            // becomes 0. The stored value is used as the level with no division.
                            indentLevel = Math.max(0, indentLevel);
                        } catch (Exception e) {
                            ZMLog.e(TAG, "reserve1: %d is not number", indentLevel);
                        }
                        spannableString.setSpan(new IndentSpan(indentLevel), startPos, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    } else if (5 == fontType) {
                        String url = fontStyle.getStrValue();
                        // The display text of the link is the substring the span covers; the URL
                        // itself comes from the item's string value.
                        UrlSpan urlSpan = new UrlSpan(spannableString.subSequence(startPos, endPos).toString(), url);
                        urlSpan.setOnURLClickListener(new UrlSpan.UrlClickListener() {
                            @Override
                            public void onURLClick(@Nullable String displayText, @Nullable String url) {

                            }
                        });
                        spannableString.setSpan(urlSpan, startPos, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    } else if (8 == fontType) {
                        int gravity = (int) fontStyle.getIntValue();
                        int callAlignmentType = 0;
                        // Types 0, 1 and 2 pass through unchanged. Any other value falls back to
                        // 0.
                        switch (gravity) {
                            case 0:
                                callAlignmentType = 0;
                                break;
                            case 1:
                                callAlignmentType = 1;
                                break;
                            case 2:
                                callAlignmentType = 2;
                                break;
                            default:
                                break;
                        }
                        spannableString.setSpan(new AlignmentSpan(callAlignmentType), startPos, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
                // Items are applied in colorAttrs order, so when spans of the same class overlap,
                // the later one is added on top of the earlier one rather than replacing it.
                return spannableString;
            }
            return data;
        } else {
            result = data;
        }
        return result;
    }

    private static boolean invalidPos(int startPos, int endPos, int dataLen) {
        // Checks the record's inclusive range, where endPos may equal dataLen. Example with length
        // 5: (0,5) passes, (5,5) fails because start >= length, and (3,2) fails because start >
        // end.
        return startPos < 0 || endPos < 0 || startPos > endPos || startPos >= dataLen || endPos > dataLen;
    }

    @Nullable
    public static AnnotationProtos.CDCTextSelStyles buildFromCharSequence(@Nullable CharSequence currentData, int annotateTextType, boolean isCDCText) {
        if (currentData == null) {
            return null;
        }
        CDCTextSelStyles.Builder cdcTextSelectStylesBuilder = CDCTextSelStyles.newBuilder();
        if (currentData instanceof String) {
            cdcTextSelectStylesBuilder.setIsBold(false)
                .setIsItalic(false)
                .setIsStrikethrough(false)
                .setIsUnderline(false)
                .setFontSize(isCDCText ? 0 : 36)
                .setTextColor(-14341584)
                .setTextBkColor(-14341584)
                .setBulletedListType(0)
                .setAlignType(0)
                .setValignType(0);

            return cdcTextSelectStylesBuilder.build();
        }
        int l = currentData.length();
        int start = 0;
        Spanned spanned = (Spanned)currentData;
        BoldSpan[] boldSpans = spanned.getSpans(start, l, BoldSpan.class);
        ItalicSpan[] italicSpans = spanned.getSpans(start, l, ItalicSpan.class);

        AnnoBulletSpan[] bulletSpans = spanned.getSpans(start, l, AnnoBulletSpan.class);
        AnnoStrikethroughSpan[] strikethroughSpans = spanned.getSpans(start, l, AnnoStrikethroughSpan.class);
        AnnoUnderlineSpan[] underlineSpans = spanned.getSpans(start, l, AnnoUnderlineSpan.class);
        HighlightSpan[] highlightSpans = spanned.getSpans(start, l, HighlightSpan.class);
        AnnoNumberListSpan[] numberListSpans = spanned.getSpans(start, l, AnnoNumberListSpan.class);
        AlignmentSpan[] alignmentSpans = spanned.getSpans(start, l, AlignmentSpan.class);
        FontSizeSpan[] fontSizeSpans = spanned.getSpans(start, l, FontSizeSpan.class);
        AnnoTextColorSpan[] textColorSpans = spanned.getSpans(start, l, AnnoTextColorSpan.class);
        BackgroundColorSpan[] backgroundColorSpans = spanned.getSpans(start, l, BackgroundColorSpan.class);
        IndentSpan[] indentSpans = spanned.getSpans(start, l, IndentSpan.class);
        ReservedSpan[] reservedSpans = spanned.getSpans(start, l, ReservedSpan.class);
        UrlSpan[] urlSpans = spanned.getSpans(start, l, UrlSpan.class);

        // Each flag is true when at least one span of that class exists anywhere in the text, even
        // if it covers only part of it.
        cdcTextSelectStylesBuilder.setIsBold(boldSpans != null && boldSpans.length > 0)
            .setIsItalic(italicSpans != null && italicSpans.length > 0)
            .setIsUnderline(underlineSpans != null && underlineSpans.length > 0)
            .setIsStrikethrough(strikethroughSpans != null && strikethroughSpans.length > 0);

        if (fontSizeSpans != null && fontSizeSpans.length > 0) {
            // Several font size spans give their shared size when every size is equal, and -1 as
            // soon as two adjacent spans differ. Example: sizes 12, 12, 18 give -1.
            if (fontSizeSpans.length > 1) {
                boolean isBad = false;

                for (int i = 1; i < fontSizeSpans.length; i ++) {
                    if (fontSizeSpans[i].getFontSize() != fontSizeSpans[i - 1].getFontSize()) {
                        isBad = true;
                        break;
                    }
                }
                if (isBad) {
                    cdcTextSelectStylesBuilder.setFontSize(-1);
                } else {
                    cdcTextSelectStylesBuilder.setFontSize(fontSizeSpans[0].getFontSize());
                }
            } else {
                cdcTextSelectStylesBuilder.setFontSize(fontSizeSpans[0].getFontSize());
            }
        } else {
            cdcTextSelectStylesBuilder.setFontSize(-14341584);
        }

        if (isCDCText) {
            // For CDC text the font size is reported as 0, whatever spans exist.
            cdcTextSelectStylesBuilder.setFontSize(0);
        }

        // A color is reported only when there is exactly one text color span. With zero or several
        // spans, the fixed value -14341584 is used.
        if (textColorSpans != null && textColorSpans.length == 1) {
            cdcTextSelectStylesBuilder.setTextColor(textColorSpans[0].getForegroundColor());
        } else {
            cdcTextSelectStylesBuilder.setTextColor(-14341584);
        }

        // A background color is reported only when there is exactly one background span. Otherwise
        // the value is 0.
        if (backgroundColorSpans != null && backgroundColorSpans.length == 1) {
            cdcTextSelectStylesBuilder.setTextBkColor(backgroundColorSpans[0].getBackgroundColor());
        } else {
            cdcTextSelectStylesBuilder.setTextBkColor(0);
        }
//        顺序列表
//        1 无序列表
//        2 有序列表
        if ((bulletSpans != null && bulletSpans.length > 0) && (numberListSpans != null && numberListSpans.length > 0)) {
            // When both bullet and number spans are present, the list type is 0, the same as when
            // neither is present.
            cdcTextSelectStylesBuilder.setBulletedListType(0);
        } else if (bulletSpans != null && bulletSpans.length > 0) {
            cdcTextSelectStylesBuilder.setBulletedListType(1);
        } else if (numberListSpans != null && numberListSpans.length > 0) {
            cdcTextSelectStylesBuilder.setBulletedListType(2);
        } else {
            cdcTextSelectStylesBuilder.setBulletedListType(0);
        }
        // Only the first alignment span returned is read. Types other than 1 and 2 are reported as
        // 0.
        if (alignmentSpans != null && alignmentSpans.length > 0) {
            AlignmentSpan alignmentSpan = alignmentSpans[0];
            if(alignmentSpan != null){
                int alignType = alignmentSpan.getType();
                if (alignType == 1) {
                    cdcTextSelectStylesBuilder.setAlignType(1);
                } else if (alignType == 2) {
                    cdcTextSelectStylesBuilder.setAlignType(2);
                } else {
                    cdcTextSelectStylesBuilder.setAlignType(0);
                }
            }
        } else {
            cdcTextSelectStylesBuilder.setAlignType(0);
        }
        // The vertical alignment comes from the bits of annotateTextType. The 0x50 test is checked
        // first, so a value with both 0x10 and 0x40 set gives 2, not 1.
        if ((annotateTextType & 0x50) == 0x50) {
            cdcTextSelectStylesBuilder.setValignType(2);
        } else if ((annotateTextType & 0x10) == 0x10
            || (annotateTextType & 0x11) == 0x11) {
            cdcTextSelectStylesBuilder.setValignType(1);
        } else {
            // A value with only 0x40 set, or with neither 0x10 nor 0x40 set, lands here and gives
            // 0.
            cdcTextSelectStylesBuilder.setValignType(0);
        }
        return cdcTextSelectStylesBuilder.build();
    }

        /**
         * Parses a serialized CDCTextInfo and searches for the font size at which the text,
         * wrapped to the box width, measures the box height within 2 units. Returns 36 when the
         * bytes are null or fail to parse, when the text is null, or when no annotation instance
         * exists. Parse exceptions are swallowed.
         */
        public static float getFitFontSizeToFillCDCText(@Nullable byte[] pTextInfo) {
        float kDefaultFontSize = 36;

        if (pTextInfo != null) {

            CDCTextInfo textInfo = null;

            try {
                textInfo = CDCTextInfo.parseFrom(pTextInfo);
            } catch (Exception e) {
            }

            if (textInfo != null) {

                final String pText = textInfo.getText();

                if (pText == null) {
                    return kDefaultFontSize;
                }

                ZmAnnotationInstance annotationInstance = ZmAnnotationMgr.getInstance();

                if (annotationInstance == null) {
                    return kDefaultFontSize;
                }

                AnnoWindow wnd = annotationInstance.getAnnoWindow();

                // The measured text is the stored text with one extra "s" appended, and every size
                // test measures this longer string.
                SpannableString sb = new SpannableString(pText + "s");

                float resizeWidth = textInfo.getRight() - textInfo.getLeft();
                float expectedHeight = textInfo.getBottom() - textInfo.getTop();
                // The starting font size is read from the zoomFactor field of the record. A value
                // of 0 falls back to 36.
                float fontSize = textInfo.getZoomFactor();
                if (fontSize == 0) {
                    fontSize = kDefaultFontSize;
                }

                sb.setSpan(new FontSizeSpan(16, (int)fontSize, (int)fontSize, true), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                float size = wnd.getNaturalSizeCDCText(sb, resizeWidth, textInfo.getTextType(), 1);


                // If the starting size already fits within 2 units, it is returned without any
                // search.
                if (Math.abs(size - expectedHeight) < 2) {
                    return fontSize;
                }

                float start;
                float end;
                // Text that measures too tall is searched between 1 and the current size, and text
                // that measures too short between the current size and 500. Example: 36 measuring
                // 50 against an expected height of 100 gives the range 36..500, and the first
                // probe is 268.
                if (size > expectedHeight) {//bigger
                    start = 1;
                    end = fontSize;
                } else {//smaller
                    start = fontSize;
                    end = 500;
                }

                float middle = fontSize;
                // Fifteen halvings shrink a 36..500 range to about 0.014, so the loop ends even if
                // no probe lands within 2 units.
                for(int i = 0; i < 15; i ++) {
                    middle = (start + end) / 2;

                    // Only FontSizeSpans are removed before the new one is set. The span always
                    // covers the whole string, so exactly one size is measured each time.
                    FontSizeSpan[] spans = sb.getSpans(0, pText.length(), FontSizeSpan.class);

                    for (FontSizeSpan span: spans) {
                        sb.removeSpan(span);
                    }
                    // The span takes the size truncated to int, so the measured height is for
                    // (int) middle while middle itself stays fractional.
                    sb.setSpan(new FontSizeSpan(16, (int)middle, (int)middle, true), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    float middleSize = wnd.getNaturalSizeCDCText(sb, resizeWidth, textInfo.getTextType(), 1);

                    if (middleSize > expectedHeight) {
                        end = middle;
                    } else if (Math.abs(middleSize - expectedHeight) < 2) {
                        return middle;
                    } else {
                        start = middle;
                    }
                    size = middleSize;
                }

                // If the last probe was too tall, the lower bound start is returned, since it is
                // the largest size not known to overflow; otherwise the last probe is returned.
                return size > expectedHeight ? start : middle;
            }
        }
        return kDefaultFontSize;
    }

    /**
     * Returns the float value, truncated to int, of the last type 4 item in the list, or -14341584
     * when the list has none. Example: items with type 4 / 20.5, type 2 and type 4 / 12.0 give 12.
     */
    public static int getTextSizeFromCharSequence(@NonNull List<AnnotationProtos.CDCTextItem> textItemList) {
        int result = -14341584;
        for (AnnotationProtos.CDCTextItem item : textItemList) {
            if (item.getType() == 4) {
                result = (int)item.getFloatValue();
            }
        }
        return result;
    }
}
