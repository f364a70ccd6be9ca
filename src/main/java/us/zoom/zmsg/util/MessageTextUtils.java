/*
 * Adds image loading and accessibility text to message text that carries UrlClickableSpan links.
 * Both loadSpanImages overloads mark one character at the start of each such span with a
 * TypedSpan. They then ask ImageDownloadHelper to fetch the span's extra-text URL, passing a
 * StyleSpanImageCallback bound to the view and that TypedSpan. setAccessibilityText installs a
 * delegate that, through getAccessibilityText and buildAccessibilityText, reads the text up to
 * each link, followed by a localized external-link marker. The remaining helpers test a message's
 * type, or whether text carries any of the given span classes.
 */
package us.zoom.zmsg.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import audioroute.device.bluetooth.BtTextJoin;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.spans.TrackedUrlSpan;
import us.zoom.videomeetings.richtext.spans.TypedSpan;
import us.zoom.videomeetings.richtext.spans.UrlClickableSpan;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.util.imagedownload.ImageDownloadHelper;
import us.zoom.zmsg.util.imagedownload.callback.StyleSpanImageCallback;
import us.zoom.zmsg.view.mm.MMMessageItemAtNameSpan;
import us.zoom.zmsg.view.mm.MessageItem;

public class MessageTextUtils {

    /**
     * support url that point to image
     */
    public static void loadSpanImages(@NonNull MessengerInstance app, @NonNull final TextView textView) {
        boolean isTextChanged = false;
        CharSequence cs = textView.getText();
        Spannable sp;
        // Text without spans has no links to scan, so nothing is loaded.
        if (cs == null || !(cs instanceof Spanned)) {
            return;
        }
        final Spanned s = (Spanned) cs;
        final int textLength = cs.length();
        // Spans are read from the original Spanned s, and new spans go onto sp. These are the same
        // object when the view's text is already Spannable.
        UrlClickableSpan[] urls = s.getSpans(0, textLength, UrlClickableSpan.class);

        sp = null;
        for (final UrlClickableSpan span : urls) {
            String url = span.getExtraText();
            String targetUrl = url;
            if (StringUtils.isEmptyOrNull(url)) {
                continue;
            }
            // The writable text is chosen once, and only when the first span with a URL is found,
            // so text without such spans is never copied or reset on the view.
            if (sp == null) {
                cs = textView.getText();
                if (cs instanceof Spannable) {
                    sp = (Spannable) cs;
                } else {
                    if (cs == null) {
                        cs = "";
                    }
                    // An immutable Spanned is copied into a SpannableStringBuilder, which keeps
                    // its text and spans, so positions read from s still apply. isTextChanged
                    // makes the copy be set back on the view at the end.
                    sp = new SpannableStringBuilder(cs);
                    isTextChanged = true;
                }
            }

            final int spanStart = s.getSpanStart(span);
            // The marker covers only the link's first character. For example, a link spanning
            // 10..30 gets a TypedSpan at 10..11.
            final int spanEnd = spanStart + 1;

            TypedSpan typedSpan = new TypedSpan(0);
            StyleSpanImageCallback imageSpanCallback = new StyleSpanImageCallback(
                    textView, typedSpan);
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text typed at either edge of the marker is not taken
            // into it.
            sp.setSpan(typedSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ImageDownloadHelper.getHelper(app).loadImage(targetUrl, imageSpanCallback);
        }
        // setText is needed only for a copy; a Spannable already on the view was changed in place.
        if (isTextChanged) {
            textView.setText(sp);
        }
    }

    public static void setAccessibilityText(@NonNull TextView textView) {
        // The node's text and content description are replaced only when buildAccessibilityText
        // returns non-null, before the default implementation runs.
        ViewCompat.setAccessibilityDelegate(textView, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
                CharSequence txt = getAccessibilityText(host);
                if (txt != null) {
                    info.setText(txt);
                    info.setContentDescription(txt);
                }
                super.onInitializeAccessibilityNodeInfo(host, info);
            }
        });
    }

    @Nullable
    public static CharSequence getAccessibilityText(@NonNull View host) {
        return buildAccessibilityText(host);
    }

    @Nullable
    private static CharSequence buildAccessibilityText(@NonNull View host) {
        // Non-TextView hosts, empty or unspanned text, and text without UrlClickableSpan links all
        // give null, which leaves the node as the default fills it.
        if (host instanceof TextView) {
            TextView textView = (TextView) host;
            CharSequence cs = textView.getText();
            if (cs == null || cs.length() == 0) {
                return null;
            } else if (!(cs instanceof Spanned)) {
                return null;
            }
            Spanned s = (Spanned) cs;
            final int textLength = cs.length();
            UrlClickableSpan[] urls = s.getSpans(0, textLength, UrlClickableSpan.class);
            if (urls.length == 0) {
                return null;
            }

            // This separator, built from the localized external-link string, is appended after
            // each link segment.
            final String separator = BtTextJoin.joinThreeParts(
                    " ",
                    host.getContext().getString(R.string.zm_external_link_accessibility_350330),
                    ","
            );
            StringBuilder sb = new StringBuilder();
            // consumeIndex marks how much text has been emitted. Each segment runs from it to the
            // next span's end, so plain text before a link is read together with that link. For
            // example, "see docs" with a link on "docs" (4..8) yields "see docs" plus the
            // separator. Spans ending at or before consumeIndex are skipped, and text after the
            // last link is not included.
            int consumeIndex = 0;
            for (final UrlClickableSpan span : urls) {
                int spanEnd = s.getSpanEnd(span);
                if (consumeIndex < spanEnd && consumeIndex <= cs.length() && spanEnd <= cs.length()) {
                    CharSequence linkText = cs.subSequence(consumeIndex, spanEnd);
                    sb.append(linkText)
                            .append(separator);
                    consumeIndex = spanEnd;
                }
            }
            return sb;
        }
        return null;
    }

    /**
     * Works only on the given cs, and only when it is already Spannable. Unlike the TextView
     * overload, it never copies the text or calls setText, so the marker spans land on the
     * caller's cs object.
     */
    public static void loadSpanImages(@NonNull MessengerInstance app, @NonNull final EditText editText, @NonNull CharSequence cs) {
        Spannable s;
        if (cs instanceof Spannable) {
            s = (Spannable) cs;
            UrlClickableSpan[] spans = s.getSpans(0, cs.length(), UrlClickableSpan.class);
            for (UrlClickableSpan span : spans) {
                String url = span.getExtraText();
                if (StringUtils.isEmptyOrNull(url)) {
                    continue;
                }

                final int spanStart = s.getSpanStart(span);
                // As in the TextView overload, the marker covers just the link's first character.
                final int spanEnd = spanStart + 1;

                TypedSpan typedSpan = new TypedSpan(0);
                StyleSpanImageCallback imageSpanCallback = new StyleSpanImageCallback(
                    editText, typedSpan);
                s.setSpan(typedSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ImageDownloadHelper.getHelper(app).loadImage(url, imageSpanCallback);
            }
        }
    }

    /**
     * Check if the message item has type 59 or 60 and is valid.
     */
    public static boolean isSystemMessageItem(@NonNull MessageItem messageItem) {
        return (messageItem.messageType == 60 || messageItem.messageType == 59)
                && messageItem.isValid();
    }

    /**
     * With trackedLinkOnly set, only the two URL span classes count. Otherwise an at-name mention
     * span also counts as a link.
     */
    public static boolean hasLinkSpans(@Nullable CharSequence cs, boolean trackedLinkOnly) {
        if (trackedLinkOnly) {
            return hasSpanOfTypes(cs, TrackedUrlSpan.class, URLSpan.class);
        }
        return hasSpanOfTypes(cs, MMMessageItemAtNameSpan.class, TrackedUrlSpan.class, URLSpan.class);
    }

    public static boolean hasLinkSpans(@Nullable TextView textView, boolean trackedLinkOnly) {
        // A null view has no text, so it reports no links.
        if (textView == null) {
            return false;
        }
        if (trackedLinkOnly) {
            return hasSpanOfTypes(textView.getText(), TrackedUrlSpan.class, URLSpan.class);
        }
        return hasSpanOfTypes(textView.getText(), MMMessageItemAtNameSpan.class, TrackedUrlSpan.class,
                URLSpan.class);
    }

    /**
     * Returns true at the first class that has at least one span anywhere in the text. getSpans
     * also matches instances of subclasses, null entries in types are skipped, and null or
     * unspanned text gives false.
     */
    public static boolean hasSpanOfTypes(@Nullable CharSequence cs, Class<?>... types) {
        if (cs instanceof Spanned) {
            Spanned spanned = (Spanned) cs;
            for (Class<?> type : types) {
                if (type != null) {
                    Object[] spans = spanned.getSpans(0, cs.length(), type);
                    if (spans != null && spans.length > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A private constructor keeps this static helper class from being instantiated.
     */
    private MessageTextUtils() {

    }
}
