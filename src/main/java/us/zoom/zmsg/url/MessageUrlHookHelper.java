/*
 * Turns a message TextView's text into clickable links and colored ranges, then writes the result
 * back with setText. linkifyMessage picks one of three paths. The first rewraps the
 * TrackedUrlSpans already in the text. The second places spans at positions returned by the
 * messenger's highlight parser. The third scans the text itself for URLs, phone numbers and
 * emails. Each path copies the text into a SpannableStringBuilder, skips ranges that are out of
 * bounds or touch a QuoteBorderSpan, and gives links an onClick that packs the context, a type
 * code, listener, messenger, url and callback into a ClickRequest for UrlClickDispatcher.
 */
package us.zoom.zmsg.url;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos.MsgHighlightInfo;
import com.belrozo.videobox.ptapp.IMProtos.MsgHighlightInfoList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.spans.QuoteBorderSpan;
import us.zoom.videomeetings.richtext.spans.TrackedUrlSpan;
import us.zoom.zmsg.chat.ChatUIHelper.ChatSpanInfo;
import us.zoom.zmsg.interfaces.StringUpdateListener;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.mgr.ZoomChatBusinessMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;

/**
 * Builds clickable spans and dispatches clicks through the link-click pipeline.
 */
public class MessageUrlHookHelper {
    /**
     * Log tag used when trimTrailingDots catches an exception.
     */
    public static final String TAG = "ZmMessageUrlHookHelper";

    /**
     * Both prefixes are searched for in lower-cased tokens, so the scheme is matched regardless of
     * its case in the source text.
     */
    @NonNull
    public static final List<String> URL_PREFIXES = Arrays.asList("http://", "https://");

    /**
     * Rejects any range that cannot be spanned on text of the given length. Start must be strictly
     * below the length, so with length 10 the range (3, 10) passes while (10, 10) and (4, 3) are
     * skipped. An empty range such as (3, 3) still passes.
     */
    private static boolean isOutOfRange(int start, int end, int length) {
        return start < 0
                || end < 0
                || start > end
                || start >= length
                || end > length;
    }

    /**
     * Replaces the existing URL spans in {@code messageTv} with TrackedUrlSpans whose click
     * handling is performed by UrlClickDispatcher.
     */
    public static void replaceUrlSpans(@NonNull TextView messageTv,
                                       @Nullable StringUpdateListener listener,
                                       @NonNull MessengerInstance messenger,
                                       @Nullable ZMTextView.LinkCallback callback) {
        // Nothing is rewrapped when the text holds no TrackedUrlSpan or is not Spannable, in which
        // case getHyperlinkSpans returns null.
        TrackedUrlSpan[] originSpans = getHyperlinkSpans(messageTv.getText());
        if (originSpans == null || originSpans.length == 0) {
            return;
        }
        CharSequence text = messageTv.getText();
        if (!(text instanceof Spannable)) {
            return;
        }
        Spannable spannable = (Spannable) text;
        // The builder copies the text together with its spans, so each originSpan is also attached
        // to the builder and can be removed from it below. Positions are read from the original
        // spannable, which the loop never changes.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                text
        );
        QuoteBorderSpan[] excludedSpans = getExcludedSpans(text);
        for (int i = 0; i < originSpans.length; i++) {
            final TrackedUrlSpan originSpan = originSpans[i];
            int start = spannable.getSpanStart(originSpan);
            int end = spannable.getSpanEnd(originSpan);
            if (isOutOfRange(start, end, text.length())) {
                continue;
            }
            if (overlapsExcludedSpan(excludedSpans, spannable, start, end)) {
                continue;
            }
            String url = originSpan.getURL();
            // The replacement keeps the url and link id, and routes its click through the
            // dispatcher with the link id as the request type.
            TrackedUrlSpan newSpan = new TrackedUrlSpan(url, originSpan.getLinkId()) {
                @Override
                public void onClick(View widget) {
                    UrlClickDispatcher.ClickRequest request = new UrlClickDispatcher.ClickRequest(
                            messageTv.getContext(),
                            originSpan.getLinkId(),
                            listener,
                            messenger,
                            url,
                            callback
                    );
                    UrlClickDispatcher.getInstance().handleClick(request);
                }
            };
            // Removing before setting leaves the range carrying only the new span.
            spannableStringBuilder.removeSpan(originSpan);
            spannableStringBuilder.setSpan(newSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only spans whose link id is 0 get the link color and transparent background; others
            // keep whatever styling the text already has.
            if (originSpan.getLinkId() == 0) {
                applyLinkStyle(messageTv.getContext(), start, end, url, callback,
                        spannableStringBuilder);
            }
        }
        messageTv.setText(spannableStringBuilder);
    }

    /**
     * Chooses the linkify path. When the messenger has highlight parsing on, a message whose
     * hasHighlightInfo is set only has its existing TrackedUrlSpans rewrapped. Any other text goes
     * to the parser, including text with a null messageItem. When parsing is off, or
     * getZoomMessenger returns null, the regex scan in linkifyAll runs with ext.
     */
    public static void linkifyMessage(@NonNull TextView messageTv,
                                      @Nullable MessageItem messageItem,
                                      @Nullable Set<String> ext,
                                      @Nullable StringUpdateListener listener,
                                      @NonNull MessengerInstance messenger,
                                      @Nullable ZMTextView.LinkCallback callback) {
        boolean useHighlightInfoParser = isHighlightParseEnabled(messenger);
        if (useHighlightInfoParser) {
            if (isFlagSet(messageItem)) {
                replaceUrlSpans(messageTv, listener, messenger, callback);
            } else {
                linkifyWithHighlightInfo(messageTv, listener, messenger, callback);
            }
        } else {
            linkifyAll(messageTv, listener, ext, messenger, callback);
        }
    }

    /**
     * A missing messenger core counts as parsing disabled.
     */
    private static boolean isHighlightParseEnabled(@NonNull MessengerInstance messenger) {
        ZoomMessenger zoomMessenger = messenger.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        return zoomMessenger.isEnableParseMsgHighlightInfo();
    }

    private static boolean isFlagSet(@Nullable MessageItem messageItem) {
        if (messageItem == null) {
            return false;
        }
        return messageItem.hasHighlightInfo;
    }

    /**
     * Sends the plain text to parseHighlightInfoInMsg and turns each returned entry into a
     * clickable span. It returns without touching the view when the text is empty, when the
     * messenger or business manager is null, or when no entries come back.
     */
    public static void linkifyWithHighlightInfo(@NonNull TextView messageTv,
                                                @Nullable StringUpdateListener listener,
                                                @NonNull MessengerInstance messenger,
                                                @Nullable ZMTextView.LinkCallback callback) {
        CharSequence text = messageTv.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ZoomMessenger zoomMessenger = messenger.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatBusinessMgr zoomChatBusinessMgr = zoomMessenger.getZoomChatBusinessMgr();
        if (zoomChatBusinessMgr == null) {
            return;
        }
        MsgHighlightInfoList infoList = zoomChatBusinessMgr.parseHighlightInfoInMsg(
                text.toString()
        );
        if (infoList == null || infoList.getInfoListCount() == 0) {
            return;
        }

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(text);
        QuoteBorderSpan[] excludedSpans = getExcludedSpans(text);

        // All existing TrackedUrlSpans are dropped first, so applying parser results again does
        // not stack a second span on an old one.
        TrackedUrlSpan[] oldSpans = getHyperlinkSpans(messageTv.getText());
        if (oldSpans != null && oldSpans.length > 0) {
            for (TrackedUrlSpan span : oldSpans) {
                spanBuilder.removeSpan(span);
            }
        }

        List<MsgHighlightInfo> infoList2 = infoList.getInfoListList();
        for (MsgHighlightInfo info : infoList2) {
            // Positions are checked against the text length before use.
            int start = info.getStartPos();
            int end = info.getEndPos();
            if (isOutOfRange(start, end, text.length())) {
                continue;
            }
            // The overlap test uses the raw end position from the parser, before it is widened
            // below.
            if (overlapsExcludedSpan(excludedSpans, spanBuilder, start, end)) {
                continue;
            }
            // the end position reported by the parser is inclusive
            int correctEnd = Math.min(text.length(), info.getEndPos() + 1);
            // Entries of type 2 become plain URLSpans whose clicks are sent with type 7. Every
            // other entry becomes a TrackedUrlSpan carrying its own type, and that type is also
            // the request type.
            if (info.getType() == 2) {
                String url = text.subSequence(start, correctEnd).toString();
                spanBuilder.setSpan(new URLSpan(url) {
                    @Override
                    public void onClick(View widget) {
                        UrlClickDispatcher.ClickRequest request = new UrlClickDispatcher.ClickRequest(
                                messageTv.getContext(),
                                7,
                                listener,
                                messenger,
                                url,
                                callback
                        );
                        UrlClickDispatcher.getInstance().handleClick(request);
                    }
                }, start, correctEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                String url = text.subSequence(start, correctEnd).toString();
                spanBuilder.setSpan(new TrackedUrlSpan(url, info.getType()) {
                    @Override
                    public void onClick(View widget) {
                        UrlClickDispatcher.ClickRequest request = new UrlClickDispatcher.ClickRequest(
                                messageTv.getContext(),
                                info.getType(),
                                listener,
                                messenger,
                                url,
                                callback
                        );
                        UrlClickDispatcher.getInstance().handleClick(request);
                    }
                }, start, correctEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Link styling is added only for type 0 entries; other types get no color span
                // here.
                if (info.getType() == 0) {
                    applyLinkStyle(messageTv.getContext(), start, correctEnd, url, callback,
                            spanBuilder);
                }
            }
        }
        messageTv.setText(spanBuilder);
    }

    @Nullable
    private static TrackedUrlSpan[] getHyperlinkSpans(@NonNull CharSequence text) {
        if (!(text instanceof Spannable)) {
            return null;
        }
        Spannable spannable = (Spannable) text;
        return spannable.getSpans(0, spannable.length(), TrackedUrlSpan.class);
    }

    private static int findLastUrlPrefixIndex(@Nullable String srcText) {
        if (TextUtils.isEmpty(srcText)) {
            return -1;
        }

        int last = -1;
        for (String urlPrefix : URL_PREFIXES) {
            int index = srcText.lastIndexOf(urlPrefix);
            if (index == -1) {
                continue;
            }
            if (last >= 0) {
                last = Math.max(index, last);
            } else {
                last = index;
            }
        }
        return last;
    }

    private static boolean isUrlInfo(@NonNull MsgHighlightInfo info) {
        return info.getType() == 2;
    }

    @Nullable
    public static QuoteBorderSpan[] getExcludedSpans(@NonNull CharSequence text) {
        if (!(text instanceof Spannable)) {
            return null;
        }
        Spannable spannable = (Spannable) text;
        return spannable.getSpans(0, spannable.length(), QuoteBorderSpan.class);
    }

    /**
     * Reports a hit when either end of the candidate range falls inside a quote span, with bounds
     * included. With a quote over 0..20, the range 20..30 counts as overlapping because 20 lies on
     * the quote's end.
     */
    private static boolean overlapsExcludedSpan(@Nullable QuoteBorderSpan[] excludedSpans,
                                                @NonNull Spannable spannable,
                                                int start,
                                                int end) {
        if (excludedSpans == null || excludedSpans.length == 0) {
            return false;
        }
        for (QuoteBorderSpan excludedSpan : excludedSpans) {
            int excludedStart = spannable.getSpanStart(excludedSpan);
            int excludedEnd = spannable.getSpanEnd(excludedSpan);
            if ((start >= excludedStart && start <= excludedEnd)
                    || (end >= excludedStart && end <= excludedEnd)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Regex path. Phone numbers are collected first. URL tokens are then spanned and styled, and
     * any phone number lying wholly inside one is dropped. The remaining numbers are spanned next.
     * Emails go last so they can replace overlapping spans. Each stage skips ranges outside the
     * text or touching a quote.
     */
    public static void linkifyAll(@NonNull TextView messageTv,
                                  @Nullable StringUpdateListener listener,
                                  @Nullable Set<String> ext,
                                  @NonNull MessengerInstance messenger,
                                  @Nullable ZMTextView.LinkCallback callback) {
        CharSequence text = messageTv.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        String srcText = text.toString();
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(text);

        // Collected before any URL span is added, so a number that sits inside a URL token is
        // removed later by removeRangeOverlaps.
        List<ChatSpanInfo> phoneNumberInfoList = findPhoneNumbers(messageTv, ext);

        List<MatchRange> urlRanges = findCandidateUrls(srcText);
        QuoteBorderSpan[] excludedSpans = getExcludedSpans(text);

        if (!CollectionUtils.isEmpty(urlRanges)) {
            for (MatchRange urlRange : urlRanges) {
                if (isOutOfRange(urlRange.start, urlRange.end, text.length())) {
                    continue;
                }
                if (overlapsExcludedSpan(excludedSpans, spanBuilder, urlRange.start, urlRange.end)) {
                    continue;
                }
                String url = srcText.substring(urlRange.start, urlRange.end);
                spanBuilder.setSpan(new URLSpan(url) {
                    @Override
                    public void onClick(View widget) {
                        UrlClickDispatcher.ClickRequest request = new UrlClickDispatcher.ClickRequest(
                                messageTv.getContext(),
                                0,
                                listener,
                                messenger,
                                url,
                                callback
                        );
                        UrlClickDispatcher.getInstance().handleClick(request);
                    }
                }, urlRange.start, urlRange.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                applyLinkStyle(messageTv.getContext(), urlRange.start, urlRange.end, url, callback,
                        spanBuilder);

                // Mutates phoneNumberInfoList in place, which the phone-number loop below relies
                // on.
                removeRangeOverlaps(phoneNumberInfoList, urlRange.start, urlRange.end);
            }
        }

        if (!CollectionUtils.isEmpty(phoneNumberInfoList)) {
            for (final ChatSpanInfo item : phoneNumberInfoList) {
                if (isOutOfRange(item.startIndex, item.endIndex, text.length())) {
                    continue;
                }
                if (overlapsExcludedSpan(excludedSpans, spanBuilder, item.startIndex, item.endIndex)) {
                    continue;
                }
                // Phone spans do not go through the dispatcher. A click hands the number, stripped
                // of separators, to the listener, and does nothing when the listener is null.
                spanBuilder.setSpan(new URLSpan(item.name) {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.updateContent(item.name);
                        }
                    }
                }, item.startIndex, item.endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        List<MatchRange> emailRanges = findEmailRanges(srcText);
        if (!CollectionUtils.isEmpty(emailRanges)) {
            for(MatchRange emailRange : emailRanges) {
                if (isOutOfRange(emailRange.start, emailRange.end, text.length())) {
                    continue;
                }
                if (overlapsExcludedSpan(excludedSpans, spanBuilder, emailRange.start, emailRange.end)) {
                    continue;
                }
                // getSpans returns the clickable spans intersecting the email range, including the
                // URL and phone spans added above.
                ClickableSpan[] existingSpans = spanBuilder.getSpans(emailRange.start, emailRange.end,
                        ClickableSpan.class);
                // An email that lies wholly inside a larger link is left to that link.
                if (isInsideLargerSpan(spanBuilder, existingSpans, emailRange)) {
                    continue;
                }
                // Every intersecting span is removed, so a URL or phone number that only partly
                // overlaps the email loses its whole span and the email link takes the range.
                for (int i = existingSpans.length - 1; i >= 0; i--) {
                    spanBuilder.removeSpan(existingSpans[i]);
                }
                String url = srcText.substring(emailRange.start, emailRange.end);
                spanBuilder.setSpan(new URLSpan(url) {
                    @Override
                    public void onClick(View widget) {
                        UrlClickDispatcher.ClickRequest request = new UrlClickDispatcher.ClickRequest(
                                messageTv.getContext(),
                                7,
                                listener,
                                messenger,
                                url,
                                callback
                        );
                        UrlClickDispatcher.getInstance().handleClick(request);
                    }
                }, emailRange.start, emailRange.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        messageTv.setText(spanBuilder);
    }

    /**
     * True when some span covers the whole range and is strictly longer. For an email at 10..20, a
     * span over 4..30 returns true. A span over exactly 10..20 returns false and is replaced by
     * the email.
     */
    private static boolean isInsideLargerSpan(@NonNull SpannableStringBuilder spanBuilder,
                                              @NonNull ClickableSpan[] spans,
                                              @NonNull MatchRange range) {
        for (ClickableSpan span : spans) {
            int s = spanBuilder.getSpanStart(span);
            int e = spanBuilder.getSpanEnd(span);
            if (s <= range.start && e >= range.end && (e - s) > (range.end - range.start)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Helper method to find email ranges in a text string using regex
     * @param text The text to search for email patterns
     * @return List of MatchRange objects representing the start and end positions of each email
     */
    @Nullable
    public static List<MatchRange> findEmailRanges(@Nullable String text) {
        if (StringUtils.isEmptyOrNull(text)) {
            return null;
        }

        List<MatchRange> emailRanges = new ArrayList<>();
        // Email regex pattern matching common email formats
        // Matches: local-part@domain.tld
        // Local part: letters, numbers, dots, hyphens, underscores, plus signs
        // Domain: letters, numbers, dots, hyphens
        // TLD: at least 2 letters
        Pattern emailPattern = Pattern.compile(
            "\\w[-\\w.+]*@([A-Za-z0-9][-A-Za-z0-9]+\\.)+[A-Za-z]{2,}"
        );
        
        Matcher matcher = emailPattern.matcher(text);
        while (matcher.find()) {
            MatchRange range = new MatchRange();
            range.start = matcher.start();
            range.end = matcher.end();
            emailRanges.add(range);
        }
        
        return emailRanges;
    }

    /**
     * Only colors the numbers found by findPhoneNumbers with the action color. No clickable span
     * is added and quote ranges are not checked here.
     */
    public static void highlightPhoneNumbers(@NonNull Context context,
                                             @NonNull TextView messageTv,
                                             @Nullable StringUpdateListener listener,
                                             @Nullable Set<String> ext) {
        CharSequence text = messageTv.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(text);

        List<ChatSpanInfo> phoneNumberInfoList = findPhoneNumbers(messageTv, ext);
        if (!CollectionUtils.isEmpty(phoneNumberInfoList)) {
            for (final ChatSpanInfo item : phoneNumberInfoList) {
                if (isOutOfRange(item.startIndex, item.endIndex, text.length())) {
                    continue;
                }
                spanBuilder.setSpan(new ForegroundColorSpan(
                                context.getResources().getColor(
                                        R.color.zm_v2_txt_action)),
                        item.startIndex,
                        item.endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        messageTv.setText(spanBuilder);
    }

    /**
     * A non-null callback that says the url is not a link gives the primary text color; a null
     * callback or a confirmed link gives the link color. A transparent background span is added
     * over the same range either way.
     */
    private static void applyLinkStyle(@NonNull Context context,
                                       int start,
                                       int end,
                                       @NonNull String url,
                                       @Nullable ZMTextView.LinkCallback callback,
                                       @NonNull SpannableStringBuilder spanBuilder) {
        ForegroundColorSpan colorSpan;
        if (callback != null && !callback.isLink(url)) {
            colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.zm_v2_txt_primary));
        } else {
            colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.zm_v2_txt_link));
        }
        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(context.getResources().getColor(R.color.zm_transparent));
        spanBuilder.setSpan(colorSpan, start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(backgroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Shortens urlRange in place so trailing periods are left out of the link. An exception from
     * substring is logged and leaves the range unchanged.
     */
    private static void trimTrailingDots(@NonNull String srcText, @NonNull MatchRange urlRange) {
        try {
            String url = srcText.substring(urlRange.start, urlRange.end);
            if (!TextUtils.isEmpty(url) && url.endsWith(".")) {
                Pattern pattern = Pattern.compile("\\.+$");
                Matcher matcher = pattern.matcher(url);
                if (matcher.find()) {
                    int trimIndex = matcher.start();
                    url = url.substring(0, trimIndex);
                    urlRange.end = urlRange.start + url.length();
                }
            }
        } catch (Exception e) {
            LogHelper.log(TAG, e.getMessage());
        }
    }

    /**
     * Merges two scans. The first gives broader dial-string and formatted-number matches from
     * findPhoneNumbersOutsideUrls. The second gives shorter digit runs from the pattern below. A
     * short match lying wholly inside a broader one is skipped. The returned list holds the short
     * matches first, then all broader ones.
     */
    private static List<ChatSpanInfo> findPhoneNumbers(@NonNull TextView messageTv,
                                                       @Nullable Set<String> ext) {
        CharSequence text = messageTv.getText();
        List<ChatSpanInfo> phoneNumberInfoList = findPhoneNumbersOutsideUrls(messageTv);

        // The alternatives are a 9 to 11 digit run, 3-3-(3 to 5) or 3-4-(3 or 4) digit groups
        // split by one dash or one space, or a lone 3-digit group. The lookarounds reject any
        // match with a digit directly before or after it.
        Matcher matcher = Pattern.compile("(?<!\\d)(?:([0-9]{9,11}))(?!\\d)|" +
                        "(?<!\\d)(?:([0-9]{3})-([0-9]{3})-([0-9]{3,5}))(?!\\d)|" +
                        "(?<!\\d)(?:([0-9]{3}) ([0-9]{3}) ([0-9]{3,5}))(?!\\d)|" +
                        "(?<!\\d)(?:([0-9]{3})-([0-9]{4})-([0-9]{3,4}))(?!\\d)|" +
                        "(?<!\\d)(?:([0-9]{3}) ([0-9]{4}) ([0-9]{3,4}))(?!\\d)|" +
                        "(?<!\\d)(?:([0-9]{3}))(?!\\d)")
                .matcher(text);
        List<ChatSpanInfo> saticCallList = new ArrayList<>();
        while (matcher.find()) {
            boolean needSkip = false;
            // skip matches that lie inside an already found number
            for (ChatSpanInfo sub : phoneNumberInfoList) {
                if (matcher.start() >= sub.startIndex && matcher.end() <= sub.endIndex) {
                    needSkip = true;
                    break;
                }
            }
            if (!needSkip) {
                ChatSpanInfo chatSpanInfo = new ChatSpanInfo();
                chatSpanInfo.endIndex = matcher.end();
                chatSpanInfo.startIndex = matcher.start();
                chatSpanInfo.value = matcher.group();
                // name keeps the number without dashes or spaces for the click handler, while
                // value keeps the matched text as written.
                chatSpanInfo.name = chatSpanInfo.value.replace("-", "").replace(" ", "");
                // three-digit numbers are only kept when listed in ext
                if (chatSpanInfo.value.length() == 3 && (ext == null || !ext.contains(chatSpanInfo.value))) {
                    continue;
                }
                saticCallList.add(chatSpanInfo);
            }
        }
        saticCallList.addAll(phoneNumberInfoList);
        return saticCallList;
    }

    /**
     * Drops phone entries lying wholly within urlStart..urlEnd. Decrementing i after each removal
     * keeps the entry that shifts into slot i from being skipped. Nothing happens for an empty
     * list or an empty or negative range.
     */
    private static void removeRangeOverlaps(@Nullable List<ChatSpanInfo> chatSpanInfoList,
                                            int urlStart,
                                            int urlEnd) {
        if (CollectionUtils.isEmpty(chatSpanInfoList) || urlStart < 0 || urlStart >= urlEnd) {
            return;
        }
        for (int i = 0; i < chatSpanInfoList.size(); i++) {
            ChatSpanInfo spanInfo = chatSpanInfoList.get(i);
            if (spanInfo.startIndex >= urlStart && spanInfo.endIndex <= urlEnd) {
                chatSpanInfoList.remove(i);
                i--;
            }
        }
    }

    @NonNull
    private static List<ChatSpanInfo> findPhoneNumbersOutsideUrls(@Nullable TextView messageTv) {
        List<ChatSpanInfo> phoneNumberInfoList = new ArrayList<>();
        if (messageTv == null) {
            return phoneNumberInfoList;
        }
        CharSequence text = messageTv.getText();
        // Wrapping plain text in a SpannableString lets getSpanStart be called on it below.
        if (!(text instanceof Spannable)) {
            text = new SpannableString(text);
        }
        Spannable spannable = (Spannable) text;
        // The landline alternative anchors with ^ and no MULTILINE flag, so it only matches a
        // number at the very start of the text.
        Pattern callNumberPattern = Pattern.compile(
                // dial strings with comma pauses and '#' separated codes
                "\\+*\\d{6,13}(,+)\\d{9,11}#((,+)\\d+?#(,+)\\d{6,11}#)?((,+)\\*\\d+#)?|" +
                "\\(*\\d{3}\\)*[0-9-]{3,10}(,+)\\d{9,11}#((,+)\\d+?#(,+)\\d{6,11}#)?((,+)\\*\\d+#)?|" +
                // phone number, with or without country code
                "\\+\\d{1,3}(?![\\r\\n])\\s*\\(?\\d{3}\\)?(?![\\r\\n])\\s*\\d{3}(?:(?![\\r\\n])\\s*|-)\\d{4}|" +
                "\\(?\\d{3,4}\\)?(?![\\r\\n])\\s*\\d{3,4}(?:(?![\\r\\n])\\s*|-)\\d{4}|" +
                "\\d{3,4}(?:(?![\\r\\n])\\s*|-)\\d{4}|" +
                // landline
                "(?<!\\d)(?:^0\\d{2,3}(?:(?![\\r\\n])\\s*|-)\\d{7,8})(?!\\d)"
        );

        Matcher callNumberMatcher = callNumberPattern.matcher(text);

        URLSpan[] URLSpans = messageTv.getUrls();
        boolean skip;
        while (callNumberMatcher.find()) {
            skip = false;
            int startIndex = callNumberMatcher.start();
            int endIndex = callNumberMatcher.end();
            if (URLSpans != null && URLSpans.length > 0) {
                URLSpan span;
                for (int i = 0; i < URLSpans.length; i++) {
                    span = URLSpans[i];
                    int spanS = spannable.getSpanStart(span);
                    int spanE = spannable.getSpanEnd(span);
                    if (startIndex >= spanS && endIndex <= spanE) {
                        skip = true;
                        break;
                    }
                }
            }
            if (skip) {
                continue;
            }

            ChatSpanInfo phoneInfo = new ChatSpanInfo();
            phoneInfo.value = callNumberMatcher.group();
            // Dashes, spaces and parentheses are stripped for name; a leading plus sign and the
            // commas, hashes or asterisks of dial strings stay.
            String phoneNumber = phoneInfo.value.replace("-", "")
                    .replace(" ", "").replace("(", "").replace(")", "");
            phoneInfo.name = phoneNumber;
            phoneInfo.startIndex = startIndex;
            phoneInfo.endIndex = endIndex;
            phoneNumberInfoList.add(phoneInfo);
        }
        return phoneNumberInfoList;
    }

    private static List<MatchRange> findCandidateUrls(@NonNull String srcText) {
        String lowerCaseText = srcText.toLowerCase();
        String[] hyperlinks = lowerCaseText.split(
                "[^\\x00-\\x7F]|[\n, \r]"
        );

        if (hyperlinks.length == 0) {
            return null;
        }
        List<MatchRange> urlList = new ArrayList<>();
        int srcTextIndex = 0;
        for (String hyperlink : hyperlinks) {
            if (TextUtils.isEmpty(hyperlink)) {
                continue;
            }

            if (findLastUrlPrefixIndex(hyperlink) != -1) {
                // Searching from the end of the last accepted URL token finds the correct
                // occurrence when the same token text appears more than once.
                int start = lowerCaseText.indexOf(hyperlink, srcTextIndex);
                int end = start + hyperlink.length();

                if (start >= 0) {
                    srcTextIndex = end;
                    MatchRange urlRange = new MatchRange();
                    urlRange.start = start + findLastUrlPrefixIndex(hyperlink);
                    urlRange.end = end;

                    trimTrailingDots(srcText, urlRange);

                    urlList.add(urlRange);
                }
            }
        }
        return urlList;
    }

    /**
     * Range of char offsets with start inclusive and end exclusive, matching substring and
     * setSpan.
     */
    public static class MatchRange {
        public int start;

        public int end;
    }
}
