/*
 * Converts message rich-text styling in both directions between protobuf FontStyle items and
 * Android spans. applyFontStyle reads items whose endpos is inclusive, turns each range into an
 * exclusive span range and attaches the span class that matches the item's type. buildFontStyle
 * and its collect helpers read those span classes back into items, using the same type codes and
 * reserve encodings. The append helpers add attachment and whiteboard items, each at one position
 * counting up from a given startPos, and highlight items at the parser's own positions. Every
 * method is static and no state is shared between calls; a messenger instance supplies feature
 * flags and the version stamped on most items.
 */
package us.zoom.zmsg.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.Pair;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.ui.bottomsheet.ListHelper;
import com.belrozo.videobox.emoji.EmojiImageSpan;
import com.belrozo.videobox.emoji.EmojiSpan;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import us.zoom.core.data.MimeTypeInfo;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.eventbus.EventBusManager;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.richtext.ZMRichTextUtil;
import us.zoom.videomeetings.richtext.spans.BackgroundColorStyle;
import us.zoom.videomeetings.richtext.spans.BlockStyleSpan;
import us.zoom.videomeetings.richtext.spans.BoldStyleSpan;
import us.zoom.videomeetings.richtext.spans.CircleBulletSpan;
import us.zoom.videomeetings.richtext.spans.EmptyCharacterSpan;
import us.zoom.videomeetings.richtext.spans.HighlightTypefaceSpan;
import us.zoom.videomeetings.richtext.spans.ListLevelSpan;
import us.zoom.videomeetings.richtext.spans.NumberListSpan;
import us.zoom.videomeetings.richtext.spans.NumberedListSpan;
import us.zoom.videomeetings.richtext.spans.QuoteBorderSpan;
import us.zoom.videomeetings.richtext.spans.RichTextSpan;
import us.zoom.videomeetings.richtext.spans.StrikethroughStyle;
import us.zoom.videomeetings.richtext.spans.TextColorSpan;
import us.zoom.videomeetings.richtext.spans.TextSizeSpan;
import us.zoom.videomeetings.richtext.spans.TrackedUrlSpan;
import us.zoom.videomeetings.richtext.spans.TypefaceStyleSpan;
import us.zoom.videomeetings.richtext.spans.UnderlineStyle;
import us.zoom.videomeetings.richtext.spans.UrlClickableSpan;
import us.zoom.zmsg.eventbus.UrlClickEvent;
import us.zoom.zmsg.message.send.model.MessageFileInfo;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.msgapp.model.AtNotInChannelSpan;
import us.zoom.zmsg.msgapp.model.AtSpan;
import us.zoom.zmsg.msgapp.model.MentionColorSpan;
import us.zoom.zmsg.msgapp.model.MentionTextSpan;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import com.belrozo.videobox.ptapp.mm.DeepLinkV2Manager;
import us.zoom.zmsg.ptapp.mgr.ZoomChatBusinessMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.url.UrlClickDispatcher;

/**
 * Holds only static methods and a log tag, so each call works solely on its arguments.
 */
public class FontStyleHelper {
    private static final String TAG = "FontStyleHelper";

    /**
     * Renders for display: size, color, level and heading spans are applied, and links are not
     * filtered by the deep link check.
     */
    @Nullable
    public static CharSequence applyFontStyle(@Nullable CharSequence text, @Nullable ZMsgProtos.FontStyle fontSpanSytle, @NonNull us.zoom.zmsg.msgapp.MessengerInstance messengerInstance) {
        return applyFontStyle(text, fontSpanSytle, false, messengerInstance);
    }
    
    /**
     * Returns null only for null text, and a plain SpannableString copy when there is no style.
     * Items are bucketed by type, put into a fixed processing order, and each one that passes the
     * range check becomes one or more spans. Type-16 runs are finished after the loop through
     * updateListItemSpans. With isEditText true, types 64, 128, 256, 512 and 1024 add nothing, and
     * type 4096 keeps only links that the deep link manager accepts.
     */
    @Nullable
    public static CharSequence applyFontStyle(@Nullable CharSequence text, @Nullable ZMsgProtos.FontStyle fontSpanSytle, boolean isEditText, @NonNull us.zoom.zmsg.msgapp.MessengerInstance messengerInstance) {
        if (text == null) {
            return null;
        }
        if (fontSpanSytle == null) {
            return new SpannableString(text);
        }

        int size = fontSpanSytle.getItemCount();

        SpannableString spannableString = new SpannableString(text);

        // defaultList becomes the processing order built below; the other lists hold items by type
        // during the scan.
        List<ZMsgProtos.FontStyleItem> defaultList = new ArrayList<>();
        List<ZMsgProtos.FontStyleItem> headingList = new ArrayList<>();
        List<ZMsgProtos.FontStyleItem> pointList = new ArrayList<>();
        List<ZMsgProtos.FontStyleItem> circlePointList = new ArrayList<>();
        List<ZMsgProtos.FontStyleItem> levelList = new ArrayList<>();
        List<ZMsgProtos.FontStyleItem> otherList = new ArrayList<>();
        List<ZMsgProtos.FontStyleItem> quoteList = new ArrayList<>();
        // Each pair is a run of consecutive type-16 lines as (start, exclusive end). A run grows
        // as lines are added and is finished after the main loop.
        List<Pair<Integer, Integer>> nextTabs = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            ZMsgProtos.FontStyleItem fontSpanItem = fontSpanSytle.getItem(i);
            long fontType = fontSpanItem.getType();
            // Items with a zero or negative type are dropped here and never reach the styling
            // loop; type 2048 goes into both otherList and quoteList.
            if (fontType > 0) {
                if (1024L == fontType) {
                    headingList.add(fontSpanItem);
                } else if (16L == fontType) {
                    pointList.add(fontSpanItem);
                } else if (8L == fontType) {
                    circlePointList.add(fontSpanItem);
                } else if (512L == fontType) {
                    levelList.add(fontSpanItem);
                } else {
                    otherList.add(fontSpanItem);
                    if (2048L == fontType) {
                        quoteList.add(fontSpanItem);
                    }
                }
                LogHelper.e(TAG, "fontType: %d, startPos: %d, endPos: %d", fontType, fontSpanItem.getStartpos(), fontSpanItem.getEndpos());
            }
        }
        // The processing order is type 1024, then 8, then 512 in arrival order, then type 16
        // sorted by start, then everything else. The sort matters because the nextTabs merge
        // compares a line only with the latest run, so lines out of order would open new runs.
        defaultList.addAll(headingList);
        defaultList.addAll(circlePointList);
        defaultList.addAll(levelList);
        Collections.sort(pointList, new Comparator<ZMsgProtos.FontStyleItem>() {
            @Override
            public int compare(ZMsgProtos.FontStyleItem o1, ZMsgProtos.FontStyleItem o2) {
                return o1.getStartpos() - o2.getStartpos();
            }
        });
        defaultList.addAll(pointList);
        defaultList.addAll(otherList);

        for (int i = 0; i < defaultList.size(); i++) {
            ZMsgProtos.FontStyleItem fontSpanItem = defaultList.get(i);
            long fontType = fontSpanItem.getType();
            if (fontType <= 0) {
                continue;
            }
            int start = fontSpanItem.getStartpos();
            int end = fontSpanItem.getEndpos();
            // Positions use an inclusive end. An item is skipped when either position is negative,
            // when start is greater than end, when start is at or past the text length, or when
            // end is greater than the length. An end equal to the length passes and is clamped
            // below.
            if (isInvalidRange(start, end, text.length())) {
                continue;
            }
            // Converts the inclusive end to the exclusive end that spans use. Example: startpos 3
            // and endpos 7 on 20 characters give [3, 8); endpos 20 on 20 characters gives 21,
            // which is clamped to 20.
            end++;
            if (end > text.length()) {
                end = text.length();
            }
            // Handle circle bullet paragraph first
            if (8L == fontType) {
                String textPlain = spannableString.toString();
                String subText = textPlain.substring(start, end);
                LogHelper.e(TAG, " start: %d end: %d", start, end);
                // A type-8 item whose range holds a line break is split into one CircleBulletSpan
                // per line and then skips the generic branches. A single-line item falls through
                // to the type-8 branch further down.
                if (StringUtils.containsLineBreak(subText)) {
                    Pattern pattern;
                    // \R is tried first, and if compiling it throws, the explicit CR LF, CR or LF
                    // alternation is used instead. Because '.' stops at line terminators, each
                    // match is one line plus its terminator.
                    try {
                        pattern = Pattern.compile(".*(?:\\R)");
                    } catch (Exception ex) {
                        pattern = Pattern.compile(".*(?:\\r\\n|\\r|\\n)");
                    }
                    Matcher matcher = pattern.matcher(subText);
                    int reserve1 = 0;
                    int reserve2 = 0;
                    int lastEnd = 0;
                    // Example: subText "ab\ncd" with start 0 and end 5 gives one match [0, 3),
                    // trimmed to a bullet on [0, 2). The tail "cd" is handled after the loop as
                    // [3, 5).
                    while (matcher.find()) {
                        LogHelper.e(TAG, "Matcher start: %d, end %d", matcher.start(), matcher.end());
                        int matchStart = matcher.start() + start;
                        int matchEnd = matcher.end() + start;

                        // Trim trailing newline for rendering
                        if (spannableString.charAt(matchEnd - 1) == '\n' && matchEnd > matchStart + 1) {
                            // The trim is skipped for a line that is a lone newline, so the span
                            // never becomes empty.
                            matchEnd--;
                        }

                        // When levelList is not empty, each line takes its reserve values from the
                        // first type-512 item whose range contains the line's start or end;
                        // otherwise both values stay 0.
                        if (!CollectionUtils.isEmpty(levelList)) {
                            reserve1 = findReserve1Int(levelList, matchStart, matchEnd);
                            reserve2 = findReserve2Int(levelList, matchStart, matchEnd);
                        }
                        CircleBulletSpan circleBulletSpan = new CircleBulletSpan(reserve1, reserve2);
                        spannableString.setSpan(circleBulletSpan, matchStart, matchEnd,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        lastEnd = matcher.end();
                    }
                    // lastEnd is the offset within subText just past the final terminator, so text
                    // after the last line break still gets its own bullet.
                    int lastMatchStart = lastEnd + start;
                    if (lastMatchStart < end) {
                        int lastMatchEnd = end;

                        // Trim trailing newline for rendering
                        if (spannableString.charAt(lastMatchEnd - 1) == '\n' && lastMatchEnd > lastMatchStart + 1) {
                            lastMatchEnd--;
                        }

                        if (!CollectionUtils.isEmpty(levelList)) {
                            reserve1 = findReserve1Int(levelList, lastMatchStart, lastMatchEnd);
                            reserve2 = findReserve2Int(levelList, lastMatchStart, lastMatchEnd);
                        }
                        CircleBulletSpan circleBulletSpan = new CircleBulletSpan(reserve1, reserve2);
                        spannableString.setSpan(circleBulletSpan, lastMatchStart, lastMatchEnd,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    // Skips the single-span type-8 branch below, which would otherwise cover the
                    // whole multi-line range again.
                    continue;
                }
            }
            // Read once per item and used only by the text color, highlight color and type-65536
            // branches.
            boolean nightMode = UiUtils.isNightModeActive();
            // Types 1, 2 and 3 are separate codes: type 3 applies both the NumberedListSpan of
            // type 1 and the BoldStyleSpan of type 2.
            if (1L == fontType) {
                NumberedListSpan numberedListSpan = new NumberedListSpan();
                spannableString.setSpan(numberedListSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else if (2L == fontType) {
                BoldStyleSpan boldStyleSpan = new BoldStyleSpan();
                spannableString.setSpan(boldStyleSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else if (3L == fontType) {
                BoldStyleSpan boldStyleSpan = new BoldStyleSpan();
                NumberedListSpan numberedListSpan = new NumberedListSpan();
                spannableString.setSpan(numberedListSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(boldStyleSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else if (8L == fontType) {
                // A single-line type-8 item looks up its level values with the item's original
                // inclusive positions, not the adjusted end.
                int reserve1 = 0;
                int reserve2 = 0;
                if (!CollectionUtils.isEmpty(levelList)) {
                    reserve1 = findReserve1Int(levelList, fontSpanItem.getStartpos(), fontSpanItem.getEndpos());
                    reserve2 = findReserve2Int(levelList, fontSpanItem.getStartpos(), fontSpanItem.getEndpos());
                }
                CircleBulletSpan circleBulletSpan = new CircleBulletSpan(reserve1, reserve2);
                spannableString.setSpan(circleBulletSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else if (4L == fontType) {
                StrikethroughStyle strikethroughStyle = new StrikethroughStyle();
                spannableString.setSpan(strikethroughStyle, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else if (32L == fontType) {
                UnderlineStyle underlineStyle = new UnderlineStyle();
                spannableString.setSpan(underlineStyle, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else if (2048L == fontType) {
                // Trim trailing newline for rendering
                if (spannableString.charAt(end - 1) == '\n' && end > start + 1) {
                    end--;
                }
                // For types 2048 and 32768, a trailing newline is left outside the span unless it
                // is the only character. collectRichTextItems lengthens quote spans by one
                // character when it reads them back.
                QuoteBorderSpan quoteBorderSpan = new QuoteBorderSpan();
                spannableString.setSpan(quoteBorderSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else if (16L == fontType) {
                // Keep newline characters in range so StringBuilder text includes them
                String allText = spannableString.toString();
                // Each line, newline included, gets its own NumberListSpan. lineEnd is one past
                // the next newline at or after lineStart, or end when no newline remains. The
                // newline search runs on a snapshot string, which setSpan does not change.
                int lineStart = start;
                while (lineStart < end) {
                    int newlineIndex = allText.indexOf('\n', lineStart);
                    int lineEnd = newlineIndex < 0 ? end : newlineIndex + 1;
                    NumberListSpan numberListSpan = new NumberListSpan(1, 26, 0);
                    spannableString.setSpan(numberListSpan, lineStart, lineEnd,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    // extend the previous range when this line directly follows it
                    if (!nextTabs.isEmpty()
                            && ((Pair<Integer, Integer>) ListHelper.getFromEnd(nextTabs, 1)).second >= lineStart - 2) {
                        // A line joins the latest run when that run ends no more than two
                        // characters before the line starts. Example: with run (0, 6), a line at 7
                        // passes 6 >= 5 and the run becomes (0, new lineEnd); a line at 9 opens a
                        // new run. Lines of the same item always touch, so they always merge.
                        Integer firstNumber = ((Pair<Integer, Integer>) ListHelper.getFromEnd(nextTabs, 1)).first;
                        nextTabs.remove(nextTabs.size() - 1);
                        nextTabs.add(new Pair<>(firstNumber, lineEnd));
                    } else {
                        nextTabs.add(new Pair<>(lineStart, lineEnd));
                    }
                    // The loop always moves forward, because lineEnd is either one past a newline
                    // at or after lineStart or end, and both exceed lineStart.
                    lineStart = lineEnd;
                }
            } else if (32768L == fontType) {
                // Trim trailing newline for rendering
                if (spannableString.charAt(end - 1) == '\n' && end > start + 1) {
                    end--;
                }
                BlockStyleSpan blockStyleSpan = new BlockStyleSpan();
                spannableString.setSpan(blockStyleSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else if (131072L == fontType) {
                // Type 131072 gets a monospace HighlightTypefaceSpan and an EmptyCharacterSpan
                // over the same range.
                HighlightTypefaceSpan fileTypefaceSpan = new HighlightTypefaceSpan("monospace");
                spannableString.setSpan(fileTypefaceSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                EmptyCharacterSpan emptyCharacterSpan = new EmptyCharacterSpan();
                spannableString.setSpan(emptyCharacterSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else if (64L == fontType) {
                // Maps reserve1 "s", "m" and "l" to 0, 1 and 2; any other value keeps 1.
                if (!isEditText) {
                    int textSize = 1;   //medium
                    String reserve = fontSpanItem.getReserve1();
                    switch (reserve) {
                        case "s":
                            textSize = 0;
                            break;
                        case "m":
                            textSize = 1;
                            break;
                        case "l":
                            textSize = 2;
                            break;
                    }
                    TextSizeSpan textSizeSpan = new TextSizeSpan(textSize);
                    spannableString.setSpan(textSizeSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            } else if (128L == fontType) {
                if (!isEditText) {
                    String reserve = fontSpanItem.getReserve1();
                    // A color is applied only when reserve1 passes isValidColorString. The value
                    // is resolved from reserve1 together with the night-mode flag.
                    if (ZMRichTextUtil.isValidColorString(reserve)) {
                        int color = ZMRichTextUtil.getTextColor(reserve, nightMode);
                        TextColorSpan textColorSpan = new TextColorSpan(color);
                        spannableString.setSpan(textColorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            } else if (256L == fontType) {
                if (!isEditText) {
                    String reserve = fontSpanItem.getReserve1();
                    if (ZMRichTextUtil.isValidColorString(reserve)) {
                        int backgroundColor = ZMRichTextUtil.getHighlightColor(reserve, nightMode);
                        BackgroundColorStyle backgroundColorStyle = new BackgroundColorStyle(backgroundColor);
                        spannableString.setSpan(backgroundColorStyle, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            } else if (512L == fontType) {
                // Apply list level span without trimming the list separator newline
                if (!isEditText) {
                    String reserve1 = fontSpanItem.getReserve1();
                    String reserve2 = fontSpanItem.getReserve2();
                    int level = 0;
                    try {
                        // A missing or unparsable reserve1 leaves level at 0, and negative values
                        // are raised to 0. reserve2 is parsed into gapLevel the same way but has
                        // no lower bound.
                        level = Math.max(0, Integer.valueOf(reserve1));
                    } catch (Exception ignored) {
                    }

                    int gapLevel = 0;
                    if (!StringUtils.isEmptyOrNull(reserve2)) {
                        try {
                            gapLevel = Integer.valueOf(reserve2);
                        } catch (Exception ignored) {
                        }
                    }

                    // Looks for level spans that touch the range, starting one character before
                    // start. If one exists and the character before start is not a newline, the
                    // last one found is removed and replaced by a single span over both ranges
                    // with the new item's level. Example: an existing span [0, 5) and a new item
                    // [5, 9) with no newline at 4 give one span [0, 9).
                    ListLevelSpan[] listLevelSpans = spannableString.getSpans(Math.max(0, start - 1), end, ListLevelSpan.class);
                    ListLevelSpan listLevelFontSpan = new ListLevelSpan(level, gapLevel);
                    if (listLevelSpans != null && listLevelSpans.length > 0 && spannableString.charAt(Math.max(0, start - 1)) != '\n') {
                        ListLevelSpan lastSpan = listLevelSpans[listLevelSpans.length - 1];
                        int lastStart = spannableString.getSpanStart(lastSpan);
                        int lastEnd = spannableString.getSpanEnd(lastSpan);
                        spannableString.removeSpan(lastSpan);
                        spannableString.setSpan(listLevelFontSpan, Math.min(lastStart, start), Math.max(lastEnd, end), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    } else {
                        spannableString.setSpan(listLevelFontSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            } else if (1024L == fontType) {
                if (!isEditText) {
                    String reserve = fontSpanItem.getReserve1();
                    // h1, h2 and h3 map to 1, 2 and 3; anything else uses 4.
                    int textStyle = 4;
                    switch (reserve) {
                        case "h1":
                            textStyle = 1;
                            break;
                        case "h2":
                            textStyle = 2;
                            break;
                        case "h3":
                            textStyle = 3;
                            break;
                    }
                    TypefaceStyleSpan typefaceStyleSpan = new TypefaceStyleSpan(textStyle);
                    spannableString.setSpan(typefaceStyleSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            } else if (4096L == fontType) {
                ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
                DeepLinkV2Manager plugin = null;
                if (zoomMessenger != null) {
                    plugin = zoomMessenger.getDeepLinkManager();
                }
                String url = fontSpanItem.getReserve1();
                // In edit mode a link is kept only when a deep link manager exists and its link
                // check on url returns TRUE. A null result counts as not matching.
                if (isEditText && (plugin == null || !Boolean.TRUE.equals(plugin.isZoomLink(url)))) {
                    continue;
                }
                // The span's title is the covered text, and reserve2 is attached as extra text. A
                // click is not handled here but posted as a UrlClickEvent on the event bus.
                // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the link, unlike the
                // inclusive style spans.
                String title = spannableString.subSequence(start, end).toString();
                UrlClickableSpan urlClickableSpan = new UrlClickableSpan(title, url);
                urlClickableSpan.setExtraText(fontSpanItem.getReserve2());
                urlClickableSpan.setOnURLClickListener(new UrlClickableSpan.OnUrlClickListener() {
                    @Override
                    public void onUrlClick(@NonNull View view, @Nullable String title, @Nullable String url) {
                        EventBusManager.getInstance().post(new UrlClickEvent(url, title));
                    }
                });
                spannableString.setSpan(urlClickableSpan, start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (16384L == fontType) {
                ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
                // Highlight items render only when a messenger exists and highlight parsing is
                // enabled, the same gate that appendHighlightItems uses.
                if (zoomMessenger == null || !zoomMessenger.isEnableParseMsgHighlightInfo()) {
                    continue;
                }
                CharSequence highlightText = text.subSequence(start, end);
                // A reserve1 of 2 gives a URLSpan whose click builds a ClickRequest holding the
                // highlighted text and hands it to UrlClickDispatcher. Any other value gives a
                // TrackedUrlSpan tagged with reserve1 parsed as an int, or -1 when it cannot be
                // parsed.
                if (isReserve1Two(fontSpanItem)) {
                    URLSpan highlightUrl = new URLSpan(highlightText.toString()) {
                        @Override
                        public void onClick(View widget) {
                            UrlClickDispatcher.ClickRequest clickRequest = new UrlClickDispatcher.ClickRequest(
                                    widget.getContext(),
                                    7, null, messengerInstance,
                                    highlightText.toString(), null);
                            UrlClickDispatcher.getInstance().handleClick(clickRequest);
                        }
                    };
                    spannableString.setSpan(highlightUrl, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    TrackedUrlSpan urlSpan = new TrackedUrlSpan(highlightText.toString(), parseReserve1(fontSpanItem));
                    spannableString.setSpan(urlSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (65536L == fontType) {
                // The mention label is the covered text, colored with one of two fixed colors
                // chosen by night mode; applyAtNotInChannelSpan lays out the spans.
                String subText = spannableString.toString().substring(start, end);
                applyAtNotInChannelSpan(fontSpanItem.getReserve1(), subText, Color.parseColor(nightMode ? "#FFFFFF" : "#555B62"), spannableString, start, end);
            } else if ((fontType < 1048576L || fontType >= 549755813888L) && 8192L == fontType) {
                CharSequence emojiText = text.subSequence(start, end);
                String emojiFileId = fontSpanItem.getFileId();

                EmojiSpan emojiSpan = new EmojiSpan(emojiText, emojiFileId, start);
                spannableString.setSpan(emojiSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Runs are finished only after every item has been applied, so each updateListItemSpans
        // call sees all the NumberListSpans of its run.
        for (Pair<Integer, Integer> nextTab : nextTabs) {
            ZMRichTextUtil.updateListItemSpans(spannableString, nextTab.first, nextTab.second);
        }

        return spannableString;
    }

    /**
     * Rejects ranges that cannot fit a text of textLength characters under an inclusive end.
     * Example: with length 10, start 9 and end 10 pass and the end is clamped later; start 10
     * fails.
     */
    private static boolean isInvalidRange(int startPos, int endPos, int textLength) {
        return startPos < 0 || endPos < 0
                || startPos > endPos
                || startPos >= textLength
                || endPos > textLength;
    }

    /**
     * True only when reserve1 parses to exactly 2; an empty or non-numeric value gives false
     * instead of throwing.
     */
    private static boolean isReserve1Two(@NonNull ZMsgProtos.FontStyleItem fontSpanItem) {
        try {
            return !TextUtils.isEmpty(fontSpanItem.getReserve1()) && Integer.parseInt(fontSpanItem.getReserve1()) == 2;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns reserve1, parsed as an int, of the first item in list order whose inclusive range
     * contains startPos or endPos; a parse failure or no match gives 0. Only endpoint containment
     * is tested, so an item lying strictly inside the range does not match.
     */
    private static int findReserve1Int(@NonNull List<ZMsgProtos.FontStyleItem> listFontSpanItems, int startPos, int endPos) {
        int reserve1Int = 0;
        for (ZMsgProtos.FontStyleItem fontSpanItem : listFontSpanItems) {
            if ((startPos >= fontSpanItem.getStartpos() && startPos <= fontSpanItem.getEndpos()) || (endPos >= fontSpanItem.getStartpos() && endPos <= fontSpanItem.getEndpos())) {
                try {
                    reserve1Int = Integer.parseInt(fontSpanItem.getReserve1());
                } catch (Exception ex) {
                    reserve1Int = 0;
                }
                break;
            }
        }
        return reserve1Int;
    }

    /**
     * Uses the same match rule as findReserve1Int but returns 0 when the matched item's reserve2
     * is empty or null; it stops at the first match either way.
     */
    private static int findReserve2Int(@NonNull List<ZMsgProtos.FontStyleItem> listFontSpanItems, int startPos, int endPos) {
        int reserve2Int = 0;
        for (ZMsgProtos.FontStyleItem fontSpanItem : listFontSpanItems) {
            if ((startPos >= fontSpanItem.getStartpos() && startPos <= fontSpanItem.getEndpos()) || (endPos >= fontSpanItem.getStartpos() && endPos <= fontSpanItem.getEndpos())) {
                try {
                    String reserve2 = fontSpanItem.getReserve2();
                    if (StringUtils.isEmptyOrNull(reserve2)) {
                        return 0;
                    }
                    reserve2Int = Integer.parseInt(reserve2);
                } catch (Exception ex) {
                    reserve2Int = 0;
                }
                break;
            }
        }
        return reserve2Int;
    }

    /**
     * Does nothing unless jId and label are non-empty and a target string is given. All three
     * spans cover [start, end) except MentionTextSpan, which stops one character short when label
     * ends with a space, so that space is tagged and colored but outside MentionTextSpan.
     */
    public static void applyAtNotInChannelSpan(@Nullable String jId, @Nullable String label, @ColorInt int color, @Nullable SpannableString spannableString, int start, int end) {
        if (TextUtils.isEmpty(jId) || TextUtils.isEmpty(label) || spannableString == null) {
            return;
        }
        AtNotInChannelSpan atSpan = new AtNotInChannelSpan(jId, label);
        MentionColorSpan colorSpan = new MentionColorSpan(color);
        MentionTextSpan fontFourSpan = new MentionTextSpan();
        boolean hasAddtionalSpace = label.endsWith(" ");
        spannableString.setSpan(atSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(fontFourSpan, start, hasAddtionalSpace ? end - 1 : end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * -1 marks a missing or non-numeric reserve1.
     */
    private static int parseReserve1(@NonNull ZMsgProtos.FontStyleItem fontSpanItem) {
        try {
            return Integer.parseInt(fontSpanItem.getReserve1());
        } catch (Exception ex) {
            return -1;
        }
    }

    /**
     * True once any RichTextSpan, AtSpan or EmojiImageSpan is found anywhere in text, checked in
     * that order; null text has none.
     */
    public static boolean hasRichSpans(@Nullable Editable text) {
        if (text == null) {
            return false;
        }
        int textLength = text.length();
        RichTextSpan[] richTextSpans = text.getSpans(0, textLength, RichTextSpan.class);
        if (richTextSpans.length > 0) {
            return true;
        }
        AtSpan[] atSpans = text.getSpans(0, textLength, AtSpan.class);
        if (atSpans.length > 0) {
            return true;
        }
        EmojiImageSpan[] emojiImageSpans = text.getSpans(0, textLength, EmojiImageSpan.class);
        return emojiImageSpans.length > 0;
    }

    /**
     * Reads spans back into FontStyle items with inclusive end positions, the reverse of
     * applyFontStyle. A null or String input carries no spans, so null is returned, and null is
     * also returned when nothing is collected. Every collected item carries the messenger's font
     * style version, or 0 when there is no messenger.
     */
    @Nullable
    public static ZMsgProtos.FontStyle buildFontStyle(@Nullable CharSequence text, @Nullable List<? extends Object> extraItems, @Nullable ZoomMessenger zoomMessenger) {
        if (text == null || text instanceof String) {
            return null;
        }
        ArrayList<ZMsgProtos.FontStyleItem> items = new ArrayList<>();
        int textLength = text.length();
        Spanned spanned = (Spanned) text;
        // Level spans and NumberListSpans are gathered inside collectListLevelItems and
        // collectQuoteItems, which fetch their own arrays.
        NumberedListSpan[] numberListSpans = spanned.getSpans(0, textLength, NumberedListSpan.class);
        BoldStyleSpan[] boldStyleSpans = spanned.getSpans(0, textLength, BoldStyleSpan.class);
        CircleBulletSpan[] circleBulletSpans = spanned.getSpans(0, textLength, CircleBulletSpan.class);
        StrikethroughStyle[] strikeThroughSpans = spanned.getSpans(0, textLength, StrikethroughStyle.class);
        UnderlineStyle[] underlineSpans = spanned.getSpans(0, textLength, UnderlineStyle.class);
        QuoteBorderSpan[] quoteBorderSpans = spanned.getSpans(0, textLength, QuoteBorderSpan.class);
        TextSizeSpan[] textSizeSpans = spanned.getSpans(0, textLength, TextSizeSpan.class);
        TextColorSpan[] textColorSpans = spanned.getSpans(0, textLength, TextColorSpan.class);
        BackgroundColorStyle[] backgroundColorStyles = spanned.getSpans(0, textLength, BackgroundColorStyle.class);
        ListLevelSpan[] listLevelSpans = spanned.getSpans(0, textLength, ListLevelSpan.class);
        TypefaceStyleSpan[] typefaceStyleSpans = spanned.getSpans(0, textLength, TypefaceStyleSpan.class);
        UrlClickableSpan[] urlClickableSpans = spanned.getSpans(0, textLength, UrlClickableSpan.class);
        EmojiImageSpan[] emojiSpans = spanned.getSpans(0, textLength, EmojiImageSpan.class);
        AtNotInChannelSpan[] atNotInChannelSpans = spanned.getSpans(0, textLength, AtNotInChannelSpan.class);

        // The order of these calls sets the order of items in the result; emojis, mentions and
        // then extraItems follow.
        collectRichTextItems(numberListSpans, spanned, items, zoomMessenger);
        collectRichTextItems(boldStyleSpans, spanned, items, zoomMessenger);
        collectListLevelItems(spanned, items, zoomMessenger);
        collectRichTextItems(circleBulletSpans, spanned, items, zoomMessenger);
        collectRichTextItems(strikeThroughSpans, spanned, items, zoomMessenger);
        collectRichTextItems(underlineSpans, spanned, items, zoomMessenger);
        collectRichTextItems(quoteBorderSpans, spanned, items, zoomMessenger);
        collectQuoteItems(spanned, items, zoomMessenger);
        collectRichTextItems(textSizeSpans, spanned, items, zoomMessenger);
        collectRichTextItems(textColorSpans, spanned, items, zoomMessenger);
        collectRichTextItems(backgroundColorStyles, spanned, items, zoomMessenger);
        collectRichTextItems(typefaceStyleSpans, spanned, items, zoomMessenger);
        collectRichTextItems(urlClickableSpans, spanned, items, zoomMessenger);

        // An emoji item stores the emoji text in reserve1 and the emoji key as its file id, with
        // endpos spanEnd - 1. Example: an emoji span [4, 6) becomes startpos 4 and endpos 5.
        for (EmojiImageSpan emojiImageSpan : emojiSpans) {
            int spanStart = spanned.getSpanStart(emojiImageSpan);
            int spanEnd = spanned.getSpanEnd(emojiImageSpan);
            long version = 0;
            if (zoomMessenger != null) {
                version = zoomMessenger.getFontStyleVersion();
            }
            ZMsgProtos.FontStyleItem fontSpanItem = ZMsgProtos.FontStyleItem.newBuilder()
                    .setType(8192L)
                    .setReserve1(emojiImageSpan.getEmojiText().toString())
                    .setStartpos(spanStart)
                    .setEndpos(spanEnd - 1)
                    .setFileId(emojiImageSpan.getEmojiKey())
                    .setVersion(version)
                    .build();
            items.add(fontSpanItem);
        }
        for (AtNotInChannelSpan atNotInChannelSpan : atNotInChannelSpans) {
            int spanStart = spanned.getSpanStart(atNotInChannelSpan);
            int spanEnd = spanned.getSpanEnd(atNotInChannelSpan);
            String subText = text.subSequence(spanStart, spanEnd).toString();
            // A mention is kept only when the text under the span still equals its label, so an
            // edited mention is dropped. The endpos also leaves out a trailing space: label "@Ann
            // " at [4, 9) gives endpos 7, which covers "@Ann".
            if (TextUtils.equals(atNotInChannelSpan.label, subText)) {
                long version = 0;
                if (zoomMessenger != null) {
                    version = zoomMessenger.getFontStyleVersion();
                }
                boolean hasAddtionalSpace = subText.endsWith(" ");
                ZMsgProtos.FontStyleItem fontSpanItem = ZMsgProtos.FontStyleItem.newBuilder()
                        .setType(65536L)
                        .setReserve1(atNotInChannelSpan.jId)
                        .setStartpos(spanStart)
                        .setEndpos(spanEnd - (hasAddtionalSpace ? 2 : 1))
                        .setVersion(version)
                        .build();
                items.add(fontSpanItem);
            }
        }

        if (!CollectionUtils.isEmpty(extraItems)) {
            // Only FontStyleItem entries are taken; objects of any other type in extraItems are
            // ignored.
            for (Object item : extraItems) {
                if (item instanceof ZMsgProtos.FontStyleItem) {
                    items.add((ZMsgProtos.FontStyleItem) item);
                }
            }
        }

        if (CollectionUtils.isEmpty(items)) {
            return null;
        }
        return ZMsgProtos.FontStyle.newBuilder().addAllItem(items).build();
    }

    /**
     * Handles mentions the same way as buildFontStyle but produces only type-65536 items. Returns
     * null for null or String text, or when no mention still matches its label.
     */
    @Nullable
    public static ZMsgProtos.FontStyle buildAtNotInChannelStyle(@Nullable CharSequence text, @Nullable ZoomMessenger zoomMessenger) {
        if (text == null || text instanceof String) {
            return null;
        }
        ArrayList<ZMsgProtos.FontStyleItem> items = new ArrayList<>();
        int textLength = text.length();
        Spanned spanned = (Spanned) text;
        AtNotInChannelSpan[] atNotInChannelSpans = spanned.getSpans(0, textLength, AtNotInChannelSpan.class);
        // mention not in channel span
        for (AtNotInChannelSpan atNotInChannelSpan : atNotInChannelSpans) {
            int spanStart = spanned.getSpanStart(atNotInChannelSpan);
            int spanEnd = spanned.getSpanEnd(atNotInChannelSpan);
            String subText = text.subSequence(spanStart, spanEnd).toString();
            if (TextUtils.equals(atNotInChannelSpan.label, subText)) {
                long version = 0;
                if (zoomMessenger != null) {
                    version = zoomMessenger.getFontStyleVersion();
                }
                boolean hasAddtionalSpace = subText.endsWith(" ");
                ZMsgProtos.FontStyleItem fontSpanItem = ZMsgProtos.FontStyleItem.newBuilder()
                        .setType(65536L)
                        .setReserve1(atNotInChannelSpan.jId)
                        .setStartpos(spanStart)
                        .setEndpos(spanEnd - (hasAddtionalSpace ? 2 : 1))
                        .setVersion(version)
                        .build();
                items.add(fontSpanItem);
            }
        }
        if (CollectionUtils.isEmpty(items)) {
            return null;
        }
        return ZMsgProtos.FontStyle.newBuilder().addAllItem(items).build();
    }

    /**
     * Appends extraItems, then one item for each existing picture or other file at consecutive
     * positions from startPos, pictures first. The position advances only when an item is added,
     * so a missing file takes no slot. Example: startPos 10 with three files, the second missing,
     * gives items at 10 and 11.
     */
    public static void appendPathItemsWithList(@NonNull Context context,
                                               @NonNull ArrayList<ZMsgProtos.FontStyleItem> fontItems,
                                               @Nullable List<ZMsgProtos.FontStyleItem> extraItems,
                                               @Nullable List<MessageFileInfo> importedPicMessages,
                                               @Nullable List<MessageFileInfo> importedOtherMessages,
                                               int startPos,
                                               @NonNull us.zoom.zmsg.msgapp.MessengerInstance messengerInstance) {
        if (extraItems != null) {
            fontItems.addAll(extraItems);
        }

        List<Pair<MessageFileInfo, Boolean>> mergeImportedMessages = new ArrayList<>();
        // extraItems were appended above, so they stay even when both file lists are empty.
        if (CollectionUtils.isEmpty(importedPicMessages) && CollectionUtils.isEmpty(importedOtherMessages)) {
            return;
        }
        // The Boolean marks entries from the picture list; only those can get an image type below.
        if (!CollectionUtils.isEmpty(importedPicMessages)) {
            for (MessageFileInfo importedPicMessage : importedPicMessages) {
                mergeImportedMessages.add(new Pair<>(importedPicMessage, true));
            }
        }
        if (!CollectionUtils.isEmpty(importedOtherMessages)) {
            for (MessageFileInfo importedOtherMessage : importedOtherMessages) {
                mergeImportedMessages.add(new Pair<>(importedOtherMessage, false));
            }
        }
        for (Pair<MessageFileInfo, Boolean> importedMessagePair : mergeImportedMessages) {
            MessageFileInfo importedMessage = importedMessagePair.first;
            if (importedMessage == null) {
                continue;
            }
            String filePath = importedMessage.getFilePath();
            if (StringUtils.isEmptyOrNull(filePath)) {
                continue;
            }
            boolean fileExists = false;
            long fileSize = 0;
            String mimeType = "";
            if (filePath.startsWith("content://")) {
                fileExists = true;
                MimeTypeInfo typeInfo = ZmMimeTypeUtils.getContentFileInfo(context, Uri.parse(filePath));
                if (typeInfo != null) {
                    fileSize = typeInfo.getFileSize();
                    mimeType = typeInfo.getMimeType();
                }
            } else {
                // A plain path already present in fontItems is skipped, so the same file is not
                // attached twice. File.length gives 0 for a file that does not exist.
                if (indexOfFilePath(fontItems, filePath) > -1) {
                    continue;
                }
                File file = new File(filePath);
                fileExists = file.exists();
                fileSize = file.length();
                ZmMimeTypeUtils.FileMimeType mimeTypeInfo = ZmMimeTypeUtils.getFileMimeType(file);
                if (mimeTypeInfo != null) {
                    mimeType = mimeTypeInfo.mimeType;
                }
            }
            ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
            if (fileExists) {
                ZMsgProtos.FontStyleItem.Builder builder = ZMsgProtos.FontStyleItem.newBuilder();
                // A picture entry with a known mime type gets an image type. A MessageFileInfo
                // mime type of 2 with an id gives 67108864, with the messenger's JSON for that id
                // in reserve1. Otherwise gif, png and jpeg map to their own types, and anything
                // else to 33554432. Non-picture entries always get 33554432.
                if (!StringUtils.isEmptyOrNull(mimeType) && importedMessagePair.second) {
                    if (importedMessage.getMimeType() == 2) {
                        if (!StringUtils.isEmptyOrNull(importedMessage.getId())) {
                            builder.setType(67108864L);
                            setImageSizeFromFile(filePath, builder);
                            builder.setFilePath(filePath);
                            builder.setFileSize(fileSize);
                            builder.setFileId(StringUtils.safeString(importedMessage.getId()));
                            if (zoomMessenger != null) {
                                String giphyInfoStr = zoomMessenger.giphyInfo2JsonString(builder.getFileId());
                                builder.setReserve1(giphyInfoStr != null ? giphyInfoStr : "");
                            }
                        }
                    } else if ("image/gif".equals(mimeType)) {
                        builder.setType(16777216L);
                        setImageSizeFromFile(filePath, builder);
                    } else if ("image/png".equals(mimeType)) {
                        builder.setType(8388608L);
                        setImageSizeFromFile(filePath, builder);
                    } else if ("image/jpeg".equals(mimeType)) {
                        builder.setType(1048576L);
                        setImageSizeFromFile(filePath, builder);
                    } else {
                        builder.setType(33554432L);
                    }
                } else {
                    builder.setType(33554432L);
                }
                // Path, size, compression flag, version and file id are set on every item whatever
                // its type, and startpos and endpos both equal startPos.
                builder.setFilePath(filePath);
                builder.setFileSize(fileSize);
                builder.setEnableCompress(importedMessage.getEnableCompression());
                if (zoomMessenger != null) {
                    builder.setVersion(zoomMessenger.getFontStyleVersion());
                }
                if (!StringUtils.isEmptyOrNull(importedMessage.getId())) {
                    builder.setFileId(StringUtils.safeString(importedMessage.getId()));
                }
                fontItems.add(
                        builder.setStartpos(startPos)
                                .setEndpos(startPos)
                                .build()
                );
                startPos++;
            }
        }
    }

    /**
     * Returns the index of the first item whose filePath equals filePath, or -1 when none does or
     * filePath is empty or null.
     */
    public static int indexOfFilePath(@NonNull List<ZMsgProtos.FontStyleItem> items, @Nullable String filePath) {
        if (StringUtils.isEmptyOrNull(filePath)) {
            return -1;
        }
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ZMsgProtos.FontStyleItem fontSpanItem = items.get(i);
            String fontItemFilePath = fontSpanItem.getFilePath();
            if (filePath.equals(fontItemFilePath)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Appends one item per file at consecutive positions from startPos; without a messenger
     * nothing is added. The type comes from getFontTypeForFile, the file id is the web id,
     * filePath holds the file name, and image types get a size from fillImageSize.
     */
    public static void appendFileItems(@NonNull Context context,
                                       @NonNull ArrayList<ZMsgProtos.FontStyleItem> fontItems,
                                       @Nullable List<MMZoomFile> mmZoomFiles,
                                       int startPos,
                                       @NonNull us.zoom.zmsg.msgapp.MessengerInstance messengerInstance) {
        if (!CollectionUtils.isEmpty(mmZoomFiles)) {
            ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
            if (zoomMessenger != null) {
                for (MMZoomFile mmZoomFile : mmZoomFiles) {
                    ZMsgProtos.FontStyleItem.Builder builder = ZMsgProtos.FontStyleItem.newBuilder();
                    builder.setType(getFontTypeForFile(mmZoomFile));
                    fillImageSize(mmZoomFile, builder, messengerInstance);
                    builder.setFileId(mmZoomFile.getWebID());
                    builder.setFilePath(mmZoomFile.getFileName());
                    builder.setFileSize(mmZoomFile.getFileSize());
                    builder.setVersion(zoomMessenger.getFontStyleVersion());
                    fontItems.add(
                            builder.setStartpos(startPos)
                                    .setEndpos(startPos)
                                    .build()
                    );
                    startPos++;
                }
            }
        }
    }

    /**
     * Appends the extra items, then one item per video and per file at consecutive positions.
     */
    public static void appendFileItems(@NonNull Context context,
                                       @NonNull ArrayList<ZMsgProtos.FontStyleItem> fontItems,
                                       @Nullable List<ZMsgProtos.FontStyleItem> extraItems,
                                       @Nullable List<MessageFileInfo> videos,
                                       @Nullable List<MessageFileInfo> files,
                                       int startPos,
                                       @NonNull us.zoom.zmsg.msgapp.MessengerInstance messengerInstance) {
        // extraItems come before any file items, as in the other append helpers.
        if (extraItems != null) {
            fontItems.addAll(extraItems);
        }
        // The map links each path to its MessageFileInfo so that appendPathItems can copy its id.
        // When a path appears in both lists, the file entry replaces the video entry. Entries
        // whose info or path is null are skipped.
        LinkedHashMap<String, MessageFileInfo> map = new LinkedHashMap<>();
        List<String> videoPaths = new ArrayList<>();
        List<String> filePaths = new ArrayList<>();
        if (videos != null) {
            for (MessageFileInfo info : videos) {
                if (info != null && info.getPath() != null) {
                    videoPaths.add(info.getPath());
                    map.put(info.getPath(), info);
                }
            }
        }
        if (files != null) {
            for (MessageFileInfo info : files) {
                if (info != null && info.getPath() != null) {
                    filePaths.add(info.getPath());
                    map.put(info.getPath(), info);
                }
            }
        }
        int before = fontItems.size();
        // Videos are passed as importFileItems and so always get type 33554432. Files are passed
        // as importImageItems in the next call and can get image types by mime type.
        appendPathItems(context, fontItems, null, null, videoPaths, startPos, map, messengerInstance);
        // The second call starts right after the videos just added. before is taken after
        // extraItems were appended, so the difference counts only the video items. Example:
        // startPos 5 with two existing videos puts the first file at 7.
        appendPathItems(context, fontItems, null, filePaths, null, startPos + fontItems.size() - before, map, messengerInstance);
    }

    /**
     * Delegates with no extra items.
     */
    public static void appendPathItems(@NonNull Context context,
                                       @NonNull ArrayList<ZMsgProtos.FontStyleItem> fontItems,
                                       @Nullable List<String> importImageItems,
                                       @Nullable List<String> importFileItems,
                                       int startPos,
                                       @Nullable LinkedHashMap<String, MessageFileInfo> map,
                                       @NonNull us.zoom.zmsg.msgapp.MessengerInstance messengerInstance) {
        appendPathItems(context, fontItems, null, importImageItems, importFileItems, startPos, map, messengerInstance);
    }

    /**
     * Processes importImageItems when it is not empty, otherwise importFileItems, never both. Each
     * existing entry becomes one item at startPos, startPos + 1 and so on. An entry that does not
     * exist, or any entry while the messenger is null, adds nothing and takes no position.
     */
    public static void appendPathItems(@NonNull Context context,
                                       @NonNull ArrayList<ZMsgProtos.FontStyleItem> fontItems,
                                       @Nullable List<ZMsgProtos.FontStyleItem> extraItems,
                                       @Nullable List<String> importImageItems,
                                       @Nullable List<String> importFileItems,
                                       int startPos,
                                       @Nullable LinkedHashMap<String, MessageFileInfo> map,
                                       @NonNull us.zoom.zmsg.msgapp.MessengerInstance messengerInstance) {
        if (extraItems != null) {
            fontItems.addAll(extraItems);
        }

        List<String> items = null;
        boolean isImage = false;
        if (!CollectionUtils.isEmpty(importImageItems)) {
            items = importImageItems;
            isImage = true;
        } else if (!CollectionUtils.isEmpty(importFileItems)) {
            items = importFileItems;
        } else {
            return;
        }

        for (String item : items) {
            long fileSize = 0;
            String mimeType = "";
            boolean fileExists = false;
            if (item.startsWith("content://")) {
                fileExists = true;

                MimeTypeInfo typeInfo = ZmMimeTypeUtils.getContentFileInfo(context, Uri.parse(item));
                if (typeInfo != null) {
                    fileSize = typeInfo.getFileSize();
                    mimeType = typeInfo.getMimeType();
                }
            } else {
                File file = new File(item);
                fileExists = file.exists();
                fileSize = file.length();

                ZmMimeTypeUtils.FileMimeType mimeTypeInfo = ZmMimeTypeUtils.getFileMimeType(file);
                if (mimeTypeInfo != null) {
                    mimeType = mimeTypeInfo.mimeType;
                }
            }

            ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
            if (fileExists && zoomMessenger != null) {
                ZMsgProtos.FontStyleItem.Builder builder = ZMsgProtos.FontStyleItem.newBuilder();
                // In the image branch, a path containing the marker substring that has a map entry
                // gets type 67108864 and the messenger's JSON for its id. Gif, png and jpeg get
                // their own types with a size read from the file. An empty mime type, or the file
                // branch, gives 33554432.
                if (!StringUtils.isEmptyOrNull(mimeType) && isImage) {
                    if (item.contains("giphy") && map != null) {
                        MessageFileInfo firstFileInfo = map.get(item);
                        if (firstFileInfo != null) {
                            builder.setType(67108864L);
                            setImageSizeFromFile(item, builder);
                            builder.setFilePath(item);
                            builder.setFileSize(fileSize);
                            builder.setFileId(StringUtils.safeString(firstFileInfo.getId()));
                            String giphyInfoStr = zoomMessenger.giphyInfo2JsonString(builder.getFileId());
                            // 存入读取本地的giphyinfo的json字符串
                            builder.setReserve1(giphyInfoStr != null ? giphyInfoStr : "");
                        }
                    } else if ("image/gif".equals(mimeType)) {
                        builder.setType(16777216L);
                        setImageSizeFromFile(item, builder);
                    } else if ("image/png".equals(mimeType)) {
                        builder.setType(8388608L);
                        setImageSizeFromFile(item, builder);
                    } else if ("image/jpeg".equals(mimeType)) {
                        builder.setType(1048576L);
                        setImageSizeFromFile(item, builder);
                    } else {
                        builder.setType(33554432L);
                    }
                } else {
                    builder.setType(33554432L);
                }
                builder.setFilePath(item);
                builder.setFileSize(fileSize);
                builder.setVersion(zoomMessenger.getFontStyleVersion());
                // When the map has an entry, the file id is taken from it; for the marker-path
                // case this sets the same value again.
                if (map != null && map.get(item) != null) {
                    builder.setFileId(StringUtils.safeString(map.get(item).getId()));
                }
                fontItems.add(builder.setStartpos(startPos)
                        .setEndpos(startPos)
                        .build());
                startPos++;
            }
        }

    }

    /**
     * Adds one item per whiteboard link in text, each at its own position from startPos, with the
     * link in reserve1. Links come from the plain text and from UrlClickableSpans, deduplicated in
     * first-seen order. Nothing is added when there are no links or more than four distinct links,
     * or when the messenger is missing or disallows the preview.
     */
    public static void appendWhiteboardItems(@Nullable CharSequence text,
                                             @NonNull ArrayList<ZMsgProtos.FontStyleItem> fontItems,
                                             int startPos,
                                             @NonNull us.zoom.zmsg.msgapp.MessengerInstance messengerInstance) {
        if (text == null || text.length() == 0) {
            return;
        }
        Collection<String> links = new LinkedHashSet<>();
        List<String> textUrls = StringUtils.extractUrls(text);
        if (textUrls != null) {
            links.addAll(textUrls);
        }
        List<String> spanUrls = extractLinkUrls(text);
        if (spanUrls != null) {
            links.addAll(spanUrls);
        }
        // Example: five distinct links add nothing, even if only one of them is a whiteboard link.
        if (links.size() == 0 || links.size() > 4) {
            return;
        }
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        if (!zoomMessenger.isAllowWhiteboardPreviewShareToChat()) {
            return;
        }
        for (String link : links) {
            if (StringUtils.isEmptyOrNull(link)) {
                continue;
            }
            if (zoomMessenger.isWhiteboardURL(link)) {
                ZMsgProtos.FontStyleItem.Builder builder = ZMsgProtos.FontStyleItem.newBuilder();
                builder.setReserve1(link);
                builder.setType(1073741824L);
                builder.setStartpos(startPos);
                builder.setEndpos(startPos);
                fontItems.add(builder.build());
                startPos++;
            }
        }
    }

    /**
     * Returns the non-empty URLs of the UrlClickableSpans in getSpans order, or null when text is
     * not Spanned.
     */
    @Nullable
    private static List<String> extractLinkUrls(@Nullable CharSequence text) {
        if (!(text instanceof Spanned)) {
            return null;
        }
        Spanned spanned = (Spanned)text;
        int textLength = text.length();
        UrlClickableSpan[] spans = spanned.getSpans(0, textLength, UrlClickableSpan.class);
        if (spans != null) {
            List<String> links = new LinkedList<>();
            for (UrlClickableSpan urlClickableSpan : spans) {
                String url = urlClickableSpan.getUrl();
                if (StringUtils.isEmptyOrNull(url)) {
                    continue;
                }
                links.add(url);
            }
            return links;
        }
        return null;
    }

    /**
     * Returns false when it cannot run: empty text, no messenger, highlight parsing disabled or no
     * business manager. Otherwise it returns true whether or not anything is found, and appends
     * one type-16384 item per parsed highlight.
     */
    public static boolean appendHighlightItems(@Nullable String text,
                                               @NonNull ArrayList<ZMsgProtos.FontStyleItem> fontItems,
                                               @Nullable ZMsgProtos.FontStyle originalFont,
                                               @Nullable List<ZMsgProtos.AtInfoItem> atInfoList,
                                               @Nullable ZoomMessenger zoomMessenger) {
        if (text == null || text.length() == 0) {
            return false;
        }

        if (zoomMessenger == null) {
            return false;
        }

        if (!zoomMessenger.isEnableParseMsgHighlightInfo()) {
            return false;
        }

        ZoomChatBusinessMgr zoomChatBusinessMgr = zoomMessenger.getZoomChatBusinessMgr();
        if (zoomChatBusinessMgr == null) {
            return false;
        }

        ZMsgProtos.MessageInput.Builder messageInputBuilder = ZMsgProtos.MessageInput.newBuilder();
        ZMsgProtos.AtInfoList.Builder atInfoListBuilder = ZMsgProtos.AtInfoList.newBuilder();

        // at info
        if (!CollectionUtils.isEmpty(atInfoList)) {
            atInfoListBuilder.addAllAtInfoItem(atInfoList);
        }
        // convert atin channel to at-only
        if (originalFont != null) {
            // Each type-65536 item in originalFont is passed to the parser as an AtInfoItem of
            // type 1 with the same inclusive positions, alongside the given at info.
            for (ZMsgProtos.FontStyleItem fontSpanItem : originalFont.getItemList()) {
                if (fontSpanItem.getType() == 65536L) {
                    ZMsgProtos.AtInfoItem.Builder builder = ZMsgProtos.AtInfoItem.newBuilder();
                    builder.setPositionStart(fontSpanItem.getStartpos()).setPositionEnd(fontSpanItem.getEndpos()).setType(1);
                    atInfoListBuilder.addAtInfoItem(builder.build());
                }
            }
        }

        messageInputBuilder.setAtInfoList(atInfoListBuilder.build());

        // The parser receives the text and the serialized MessageInput, which holds only the at
        // info list.
        IMProtos.MsgHighlightInfoList msgHighlightInfoList = zoomChatBusinessMgr.parseHighlightInfoInMsgWithAtInfo(
                text,
                messageInputBuilder.build().toByteArray());

        if (msgHighlightInfoList == null || msgHighlightInfoList.getInfoListCount() == 0) {
            return true;
        }

        for (IMProtos.MsgHighlightInfo msgHighlightInfo : msgHighlightInfoList.getInfoListList()) {
            ZMsgProtos.FontStyleItem.Builder builder = ZMsgProtos.FontStyleItem.newBuilder();
            // reserve1 holds the highlight type as a decimal string. applyFontStyle renders "2" as
            // a dispatcher link and any other value as a TrackedUrlSpan carrying this number.
            builder.setReserve1(String.valueOf(msgHighlightInfo.getType()));
            builder.setType(16384L);
            // Parser positions are stored as given.
            builder.setStartpos(msgHighlightInfo.getStartPos());
            builder.setEndpos(msgHighlightInfo.getEndPos());
            fontItems.add(builder.build());
        }

        return true;
    }

    /**
     * inJustDecodeBounds makes decodeFile fill only outWidth and outHeight, without building a
     * bitmap. For EXIF rotations of 90 or 270 degrees, width and height are swapped: a 4000 by
     * 3000 image tagged rotate 90 is stored as 3000 by 4000.
     */
    private static void setImageSizeFromFile(@NonNull String filePath, @NonNull ZMsgProtos.FontStyleItem.Builder fontItemBuilder) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int orientation = getExifOrientation(filePath);
        boolean isSwitchWH = false;
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90
                || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            isSwitchWH = true;
        }
        int width = isSwitchWH ? options.outHeight : options.outWidth;
        int height = isSwitchWH ? options.outWidth : options.outHeight;
        ZMsgProtos.zImageSize zImageSize = ZMsgProtos.zImageSize.newBuilder().setCx(width).setCy(height).build();
        fontItemBuilder.setImageSize(zImageSize);
    }

    /**
     * Only the three image types get a size. A downloaded local file is measured first and its
     * size is used when both sides are positive. Otherwise the size is copied from the stored
     * message's font style item with the same type and file id, and the last matching item wins. A
     * missing session, message, id or style leaves whatever size is already set.
     */
    private static void fillImageSize(@NonNull MMZoomFile mmZoomFile, @NonNull ZMsgProtos.FontStyleItem.Builder fontItemBuilder, @NonNull us.zoom.zmsg.msgapp.MessengerInstance messengerInstance) {
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        long fontType = getFontTypeForFile(mmZoomFile);
        if (fontType != 1048576L
                && fontType != 8388608L
                && fontType != 16777216L) {
            return;
        }

        String localPath = mmZoomFile.getLocalPath();
        if (mmZoomFile.isFileDownloaded() && !StringUtils.isEmptyOrNull(localPath)) {
            setImageSizeFromFile(localPath, fontItemBuilder);
            if (fontItemBuilder.getImageSize().getCx() > 0 && fontItemBuilder.getImageSize().getCy() > 0) {
                return;
            }
        }

        String sessionID = mmZoomFile.getSessionID();
        String messageID = mmZoomFile.getMessageID();
        String fileId = mmZoomFile.getWebID();
        if (StringUtils.isEmptyOrNull(sessionID) || StringUtils.isEmptyOrNull(messageID) || StringUtils.isEmptyOrNull(fileId)) {
            return;
        }
        ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionID);
        if (sessionById == null) {
            return;
        }
        ZoomMessage zoomMessageByID = sessionById.getMessageById(messageID);
        if (zoomMessageByID == null) {
            return;
        }
        ZMsgProtos.FontStyle fontStyte = zoomMessageByID.getFontStyte();
        if (fontStyte == null || fontStyte.getItemList() == null) {
            return;
        }
        for (ZMsgProtos.FontStyleItem itemListBean : fontStyte.getItemList()) {
            if (!itemListBean.hasType()
                    || fontType != itemListBean.getType()
                    || !StringUtils.isSameString(itemListBean.getFileId(), fileId)) {
                continue;
            }
            fontItemBuilder.setImageSize(itemListBean.getImageSize());
        }
    }

    /**
     * An IOException while reading EXIF data is logged and treated as normal orientation, so width
     * and height are not swapped.
     */
    private static int getExifOrientation(@NonNull String filePath) {
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            return exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException ioe) {
            LogHelper.e(TAG, ioe.getMessage());
        }
        return ExifInterface.ORIENTATION_NORMAL;
    }

    /**
     * Produces one type-512 item per ListLevelSpan, with reserve1 = 26 + level * 40 and reserve2 =
     * level; level 2 gives "106" and "2".
     */
    private static void collectListLevelItems(@Nullable Spanned spanned,
                                              @NonNull ArrayList<ZMsgProtos.FontStyleItem> fontSpanItems,
                                              @Nullable ZoomMessenger zoomMessenger) {
        if (spanned == null) {
            return;
        }
        int textLength = spanned.length();
        ListLevelSpan[] listLevelSpans = spanned.getSpans(0, textLength, ListLevelSpan.class);
        if (listLevelSpans == null) {
            return;
        }
        long version = 0;
        if (zoomMessenger != null) {
            version = zoomMessenger.getFontStyleVersion();
        }
        for (ListLevelSpan listLevelSpan : listLevelSpans) {
            int spanStart = spanned.getSpanStart(listLevelSpan);
            int spanEnd = spanned.getSpanEnd(listLevelSpan);
            int spanLevel = listLevelSpan.getLevel();
            String reserve1 = String.valueOf(26 + spanLevel * 40);
            String reserve2 = String.valueOf(spanLevel);
            // The end is clamped to the last character when the span reaches the end of the text.
            // Otherwise a span ending just after a newline ends at that newline's index, and any
            // other span keeps spanEnd. Example: with length 20, span [5, 12) with a newline at 11
            // gives endpos 11, and span [5, 20) gives 19.
            ZMsgProtos.FontStyleItem fontSpanItem = ZMsgProtos.FontStyleItem.newBuilder()
                    .setType(512L)
                    .setReserve1(reserve1)
                    .setReserve2(reserve2)
                    .setStartpos(spanStart)
                    .setEndpos(spanEnd >= spanned.length() ? spanned.length() - 1 :
                            spanEnd > 0 && spanned.charAt(spanEnd - 1) == '\n' ? spanEnd - 1 : spanEnd)
                    .setVersion(version)
                    .build();
            fontSpanItems.add(fontSpanItem);
        }
    }

    /**
     * Groups NumberListSpans into type-16 items, one per run of touching spans that share a level.
     * A span's level is that of the first ListLevelSpan overlapping it, or 0 when there is none.
     */
    private static void collectQuoteItems(@Nullable Spanned spanned,
                                          @NonNull ArrayList<ZMsgProtos.FontStyleItem> out,
                                          @Nullable ZoomMessenger zoomMessenger) {
        if (spanned == null) {
            return;
        }
        long version = 0;
        if (zoomMessenger != null) {
            version = zoomMessenger.getFontStyleVersion();
        }
        NumberListSpan[] listSpans = spanned.getSpans(0, spanned.length(), NumberListSpan.class);
        if (listSpans == null || listSpans.length == 0) {
            return;
        }
        // Sorting by start lets each span be compared only with the current group.
        Arrays.sort(listSpans, Comparator.comparingInt(spanned::getSpanStart));
        int prevLevel = Integer.MIN_VALUE;
        int startPos = Integer.MAX_VALUE;
        int endPos = Integer.MIN_VALUE;
        for (NumberListSpan span : listSpans) {
            int spanStart = spanned.getSpanStart(span);
            int spanEnd = spanned.getSpanEnd(span);
            // A span that stops just before a newline is extended to include it, so the next
            // line's span starts at or before the group end and can merge.
            if (spanEnd > 0 && spanEnd < spanned.length() && spanned.charAt(spanEnd - 1) != '\n' && spanned.charAt(spanEnd) == '\n') {
                spanEnd += 1;
            }
            ListLevelSpan[] levelSpans = spanned.getSpans(spanStart, spanEnd, ListLevelSpan.class);
            int level = (levelSpans == null || levelSpans.length == 0) ? 0 : levelSpans[0].getLevel();
            // prevLevel starts at Integer.MIN_VALUE, so the first span only opens the group.
            if (prevLevel < 0) {
                prevLevel = level;
                startPos = spanStart;
                endPos = spanEnd;
                continue;
            }
            // merge adjacent list item spans with the same level
            if (spanStart - endPos <= 0 && prevLevel == level) {
                // Example: spans [0, 4) and [4, 9) at level 0 merge into [0, 9), which is emitted
                // as startpos 0 and endpos 8. A level change or a gap closes the group.
                startPos = Math.min(startPos, spanStart);
                endPos = Math.max(endPos, spanEnd);
                continue;
            }
            // flush previous group
            ZMsgProtos.FontStyleItem.Builder item = ZMsgProtos.FontStyleItem.newBuilder()
                    .setType(16L)
                    .setStartpos(startPos)
                    .setEndpos(Math.min(endPos - 1, spanned.length() - 1))
                    .setVersion(version);

            // endpos is made inclusive and capped at the last character.
            out.add(item.build());
            prevLevel = level;
            startPos = spanStart;
            endPos = spanEnd;
        }
        // The group still open after the loop is emitted here.
        if (prevLevel >= 0) {
            ZMsgProtos.FontStyleItem.Builder item = ZMsgProtos.FontStyleItem.newBuilder()
                    .setType(16L)
                    .setStartpos(startPos)
                    .setEndpos(Math.min(endPos - 1, spanned.length() - 1))
                    .setVersion(version);
            out.add(item.build());
        }
    }

    /**
     * Converts each span into an item with its class's type code, per-class reserve values and
     * endpos = spanEnd - 1. A class with no match keeps type -1.
     */
    private static void collectRichTextItems(@Nullable RichTextSpan[] richTextSpans,
                                             @NonNull Spanned spanned,
                                             @NonNull ArrayList<ZMsgProtos.FontStyleItem> fontSpanItems,
                                             @Nullable ZoomMessenger zoomMessenger) {
        if (richTextSpans == null) {
            return;
        }

        for (RichTextSpan richTextSpan : richTextSpans) {
            int spanStart = spanned.getSpanStart(richTextSpan);
            int spanEnd = spanned.getSpanEnd(richTextSpan);
            long fontType = -1L;
            String reserve1 = "";
            String reserve2 = "";

            if (richTextSpan instanceof NumberedListSpan) {
                fontType = 1L;
            } else if (richTextSpan instanceof BoldStyleSpan) {
                fontType = 2L;
            } else if (richTextSpan instanceof CircleBulletSpan) {
                fontType = 8L;
            } else if (richTextSpan instanceof StrikethroughStyle) {
                fontType = 4L;
            } else if (richTextSpan instanceof UnderlineStyle) {
                fontType = 32L;
            } else if (richTextSpan instanceof QuoteBorderSpan) {
                fontType = 2048L;
                // A quote span is lengthened by one character unless it already reaches the end of
                // the text, mirroring the trailing-newline trim that applyFontStyle makes for type
                // 2048.
                if (spanEnd != spanned.length()) {
                    spanEnd++;
                }
            } else if (richTextSpan instanceof NumberListSpan) {
                fontType = 16L;
            } else if (richTextSpan instanceof TextSizeSpan) {
                fontType = 64L;
                // Sizes 0, 1 and 2 become "s", "m" and "l"; any other value leaves reserve1 empty.
                int textSize = ((TextSizeSpan) richTextSpan).getType();
                switch (textSize) {
                    case 0:
                        reserve1 = "s";
                        break;
                    case 1:
                        reserve1 = "m";
                        break;
                    case 2:
                        reserve1 = "l";
                        break;
                }
            } else if (richTextSpan instanceof TextColorSpan) {
                fontType = 128L;
                int colorInt = ((TextColorSpan) richTextSpan).getForegroundColor();
                // Colors are stored as uppercase hex without alpha: 0xFF1A2B3C gives "FF1A2B3C"
                // and then "1A2B3C". A value whose hex has fewer than 8 digits, such as 0x00123456
                // giving "123456", is kept as it is.
                String colorHex = Integer.toHexString(colorInt).toUpperCase();
                reserve1 = colorHex;
                if (colorHex.length() == 8) { // drop the alpha channel
                    reserve1 = colorHex.substring(2);
                }
            } else if (richTextSpan instanceof BackgroundColorStyle) {
                fontType = 256L;
                int colorInt = ((BackgroundColorStyle) richTextSpan).getBackgroundColor();
                String colorHex = Integer.toHexString(colorInt).toUpperCase();
                reserve1 = colorHex;
                if (colorHex.length() == 8) { // drop the alpha channel
                    reserve1 = colorHex.substring(2);
                }
            } else if (richTextSpan instanceof ListLevelSpan) {
                ListLevelSpan listLevelSpan = (ListLevelSpan) richTextSpan;
                int spanLevel = listLevelSpan.getLevel();
                fontType = 512L;
                // Uses the same level encoding as collectListLevelItems, but endpos here is plain
                // spanEnd - 1 with no newline handling.
                reserve1 = String.valueOf(26 + spanLevel * 40);
                reserve2 = String.valueOf(spanLevel);
            } else if (richTextSpan instanceof TypefaceStyleSpan) {
                fontType = 1024L;
                // Styles 1 to 3 become "h1" to "h3"; others leave reserve1 empty, which
                // applyFontStyle turns into style 4.
                int styleType = ((TypefaceStyleSpan) richTextSpan).getType();
                switch (styleType) {
                    case 1:
                        reserve1 = "h1";
                        break;
                    case 2:
                        reserve1 = "h2";
                        break;
                    case 3:
                        reserve1 = "h3";
                        break;
                }
            } else if (richTextSpan instanceof UrlClickableSpan) {
                fontType = 4096L;
                UrlClickableSpan urlClickableSpan = (UrlClickableSpan) richTextSpan;
                // reserve2 carries the extra text, or stays empty when there is none.
                reserve1 = urlClickableSpan.getLinkUrl();
                reserve2 = StringUtils.isEmptyOrNull(urlClickableSpan.getExtraText()) ? "" : urlClickableSpan.getExtraText();
            }
            long version = 0;
            if (zoomMessenger != null) {
                version = zoomMessenger.getFontStyleVersion();
            }
            ZMsgProtos.FontStyleItem fontSpanItem = ZMsgProtos.FontStyleItem.newBuilder()
                    .setType(fontType)
                    .setReserve1(reserve1)
                    .setReserve2(reserve2)
                    .setStartpos(spanStart)
                    .setEndpos(spanEnd - 1)
                    .setVersion(version)
                    .build();
            fontSpanItems.add(fontSpanItem);
        }
    }

    /**
     * A path containing the marker substring maps to 67108864 before any mime check. Otherwise
     * jpeg, gif and png map to their own types, and an unknown or empty mime type maps to
     * 33554432.
     */
    public static long getFontTypeForPath(@NonNull String filePath) {
        if (filePath.contains("giphy")) {
            return 67108864L;
        }

        ZmMimeTypeUtils.FileMimeType mimeTypeInfo = ZmMimeTypeUtils.getPathMimeType(filePath);
        String mimeType = mimeTypeInfo != null ? mimeTypeInfo.mimeType : null;
        if (StringUtils.isEmptyOrNull(mimeType)) {
            return 33554432L;
        }
        switch (mimeType) {
            case "image/jpeg":
                return 1048576L;
            case "image/gif":
                return 16777216L;
            case "image/png":
                return 8388608L;
        }
        return 33554432L;
    }

    /**
     * File types 1, 4 and 5 map to the jpeg, png and gif codes used by getFontTypeForPath; every
     * other type maps to 33554432.
     */
    public static long getFontTypeForFile(@NonNull MMZoomFile mmZoomFile) {
        switch (mmZoomFile.getFileType()) {
            case 1:
                return 1048576L;
            case 4:
                return 8388608L;
            case 5:
                return 16777216L;
            default:
                return 33554432L;
        }
    }


}
