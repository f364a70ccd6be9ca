/*
 * Builds dialog content views and link text for TextViews. Each builder inflates a layout themed
 * with ZMDialog_Material and fills in message, policy or privacy text. Link taps open the URL
 * through BrowserUtils in the given activity. When an accessibility service is on, the link-text
 * methods make the whole TextView clickable so the link can be reached without tapping a span.
 * bindJoinMeetingLinks reworks the URL spans already on a TextView so that a valid join-meeting
 * link calls back a listener instead of opening the browser. applyGradientText paints text with a
 * three-colour horizontal gradient.
 */
package com.belrozo.videobox.util;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.belrozo.videobox.utils.BrowserUtils;
import com.belrozo.videobox.ptapp.ZmPTApp;
import us.zoom.business.common.BusinessAppManager;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.HtmlLinkUtils;
import us.zoom.libtools.utils.LocaleUtils;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.interfaces.StringUpdateListener;

public class ZMTextLinkHelper {

    private static final String TAG = "ZmViewUtil";


    /**
     * Returns null when there is no activity. The policy button is always hidden here.
     */
    @Nullable
    public static View createLinkView(@Nullable ZMActivity activity, @Nullable String title, @Nullable String message) {
        if (activity == null) {
            return null;
        }
        View inflate = View.inflate(new ContextThemeWrapper(activity, R.style.ZMDialog_Material), R.layout.zm_link_layout, null);
        TextView messageView = (TextView) inflate.findViewById(R.id.txtMessage);
        TextView policyButton = (TextView) inflate.findViewById(R.id.btnPolicy);
        if (policyButton != null) {
            // The policy link is never shown in this view, only title and message.
            policyButton.setVisibility(View.GONE);
        }
        // With a title, the title and message are parsed as HTML, so any anchors become clickable
        // spans in the link colour. Without a title, the message is set as plain text through
        // safeString and no movement method is attached.
        if (!StringUtils.isEmptyOrNull(title)) {
            textFromHtml(messageView, title, message);
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            messageView.setLinkTextColor(ContextCompat.getColor(activity, R.color.zm_v2_txt_action));
        } else {
            messageView.setText(StringUtils.safeString(message));
        }
        return inflate;
    }

    /**
     * The title is placed first, and an HTML line break puts the message on the next line.
     */
    private static void textFromHtml(TextView messageView, String title, String message) {
        messageView.setText(HtmlCompat.fromHtml(title + "<br/>" + message, 0));
    }

    /**
     * An empty message leaves the layout's default text in place. The policy button is shown only
     * when policyText is non-empty, and it gets a click listener only when policyUrl is non-empty
     * as well.
     */
    @Nullable
    public static View createPolicyView(@Nullable final ZMActivity activity, @Nullable CharSequence message, @Nullable final String policyText, @Nullable final String policyUrl, boolean enableLinks) {
        if (activity == null) {
            return null;
        }
        View inflate = View.inflate(new ContextThemeWrapper(activity, R.style.ZMDialog_Material), R.layout.zm_link_layout, null);
        TextView messageView = (TextView) inflate.findViewById(R.id.txtMessage);
        TextView policyButton = (TextView) inflate.findViewById(R.id.btnPolicy);
        if (!StringUtils.isEmptyText(message)) {
            messageView.setText(message);
        }
        if (enableLinks) {
            // Without a LinkMovementMethod, spans already in the message would not react to taps.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (!StringUtils.isEmptyOrNull(policyText)) {
            policyButton.setVisibility(View.VISIBLE);
            // setFlags replaces the paint's whole flag set, so anti-aliasing has to be turned back
            // on by the next line.
            policyButton.getPaint().setFlags(8);
            policyButton.getPaint().setAntiAlias(true);
            policyButton.setText(policyText);
            policyButton.setContentDescription(activity.getString(R.string.zm_accessibility_link_99842, new Object[]{policyText}));
            if (!StringUtils.isEmptyOrNull(policyUrl)) {
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BrowserUtils.openUrlInActivity(activity, policyUrl, policyText);
                    }
                };
                policyButton.setOnClickListener(clickListener);
            }
        } else {
            policyButton.setVisibility(View.GONE);
        }
        return inflate;
    }

    /**
     * The string resource is formatted with url as its argument and then turned into linked text.
     * Tapping a link opens that link's URL, but always under the given title, not the link's own
     * text.
     */
    @Nullable
    public static View createRealNameView(@Nullable final ZMActivity activity, int messageResId, @Nullable final String url, final String title) {
        if (activity == null) {
            return null;
        }
        View inflate = View.inflate(new ContextThemeWrapper(activity, R.style.ZMDialog_Material), R.layout.zm_real_name_layout, null);
        String string = activity.getString(messageResId, new Object[]{url});
        TextView textView = (TextView) inflate.findViewById(R.id.txtMsgContent);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        HtmlLinkUtils.LinkClickListener linkListener = new HtmlLinkUtils.LinkClickListener() {
            @Override
            public void onLinkClick(View view, String linkUrl, String linkText) {
                BrowserUtils.openUrlInActivity(activity, linkUrl, title);
            }
        };
        textView.setText(HtmlLinkUtils.buildLinkedText(activity, string, linkListener, R.color.zm_v2_txt_link, false));
        textView.setContentDescription(activity.getString(R.string.zm_accessibility_link_99842, new Object[]{textView.getText()}));
        // With an accessibility service on, a tap anywhere on the view opens the url argument.
        // Otherwise the listener is cleared, which removes any listener an earlier call left on
        // this view.
        if (AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BrowserUtils.openUrlInActivity(activity, url, title);
                }
            };
            textView.setOnClickListener(clickListener);
        } else {
            textView.setOnClickListener(null);
        }
        return inflate;
    }

    /**
     * The privacy-policy URL is URL type 20 in mainland China and 21 elsewhere. It is passed
     * through safeString, so a missing URL is not handed on as null.
     */
    @Nullable
    public static View createPrivacyPolicyView(@Nullable ZMActivity activity, int messageResId) {
        if (activity == null) {
            return null;
        }
        return createRealNameView(activity, messageResId, StringUtils.safeString(ZmPTApp.getInstance().getCommonApp().getURLByType(RegionUtils.isChinaMainland() ? 20 : 21)), activity.getString(R.string.zm_title_privacy_policy));
    }

    /**
     * Uses the same URL-type choice as createPrivacyPolicyView, but fills an existing TextView in
     * the standard link colour rather than inflating a view.
     */
    public static void setPrivacyPolicyText(@NonNull ZMActivity activity, TextView textView, int messageResId) {
        String url = StringUtils.safeString(ZmPTApp.getInstance().getCommonApp().getURLByType(RegionUtils.isChinaMainland() ? 20 : 21));
        setLinkTextWithColor(activity, textView, messageResId, activity.getString(R.string.zm_title_privacy_policy), url, R.color.zm_v2_txt_link);
    }

    public static void setLinkText(ZMActivity activity, TextView textView, int messageResId, String title, String url) {
        setLinkTextWithColor(activity, textView, messageResId, title, url, R.color.zm_v2_txt_link);
    }

    /**
     * Does nothing if the activity or TextView is null or messageResId is 0. A span tap opens the
     * tapped URL titled with the link's own text. The whole-view accessibility tap instead opens
     * the url argument under the given title.
     */
    public static void setLinkTextWithColor(@Nullable final ZMActivity activity, @Nullable TextView textView, int messageResId, final String title, final String url, int linkColorResId) {
        if (activity != null && textView != null && messageResId != 0) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            String string = activity.getString(messageResId, new Object[]{url});
            HtmlLinkUtils.LinkClickListener linkListener = new HtmlLinkUtils.LinkClickListener() {
                @Override
                public void onLinkClick(View view, String linkUrl, String linkText) {
                    BrowserUtils.openUrlInActivity(activity, linkUrl, linkText);
                }
            };
            textView.setText(HtmlLinkUtils.buildLinkedText(activity, string, linkListener, linkColorResId, false));
            // The content description wraps the built text, so screen readers announce it as a
            // link.
            int descriptionResId = R.string.zm_accessibility_link_99842;
            textView.setContentDescription(activity.getString(descriptionResId, new Object[]{textView.getText()}));
            if (AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BrowserUtils.openUrlInActivity(activity, url, title);
                    }
                };
                textView.setOnClickListener(clickListener);
                textView.setContentDescription(activity.getString(descriptionResId, new Object[]{textView.getText()}));
            } else {
                textView.setOnClickListener(null);
            }
        }
    }

    /**
     * Does nothing for a null view, empty text or a view without URL spans. Spans are visited in
     * order. Each span whose URL differs from the whole trimmed text is removed. The first span
     * that matches the text ends the method at once, whatever happens next. Only when no span
     * matches are all ForegroundColorSpans also stripped.
     */
    public static void bindJoinMeetingLinks(@Nullable TextView textView, @Nullable final StringUpdateListener stringUpdateListener) {
        if (textView != null) {
            CharSequence text = textView.getText();
            if (!StringUtils.isEmptyText(text)) {
                Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
                URLSpan[] urls = textView.getUrls();
                // A count of zero spans skips both the span loop and the colour-span removal.
                if (urls != null && urls.length >= 1) {
                    int i = 0;
                    int index = 0;
                    while (index < urls.length) {
                        URLSpan urlSpan = urls[index];
                        String url = urlSpan.getURL();
                        // Strip a doubled scheme prefix such as "http://https://"
                        if (url.startsWith("http://https://") || url.startsWith("http://http://")) {
                            url = url.substring(7);
                        }
                        // Only a link that spans the entire trimmed text counts. A URL embedded in
                        // longer text never matches here, so its span is removed.
                        if (TextUtils.equals(text.toString().trim(), url.trim())) {
                            final String link = url;
                            if (BusinessAppManager.getInstance().getLinkChecker().isValidJoinMeetingLink(link)) {
                                // The replacement span passes the link to the listener's
                                // updateTitle instead of running URLSpan's default open behaviour.
                                // A null listener makes a tap do nothing.
                                URLSpan joinSpan = new URLSpan(link) {
                                    @Override
                                    public void onClick(View view) {
                                        StringUpdateListener listener = stringUpdateListener;
                                        if (listener != null) {
                                            listener.updateTitle(link);
                                        }
                                    }
                                };
                                int spanStart = spannable.getSpanStart(urlSpan);
                                int spanEnd = spannable.getSpanEnd(urlSpan);
                                int spanFlags = spannable.getSpanFlags(urlSpan);
                                // The swap happens only if the old span still has a non-empty
                                // range in this spannable. The same flags are reused so that edit
                                // behaviour stays the same.
                                if (spanStart >= 0 && spanEnd > spanStart) {
                                    spannable.removeSpan(urlSpan);
                                    spannable.setSpan(joinSpan, spanStart, spanEnd, spanFlags);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        spannable.removeSpan(urlSpan);
                        index++;
                    }
                    ForegroundColorSpan[] colorSpans = spannable.getSpans(0, spannable.length(), ForegroundColorSpan.class);
                    if (colorSpans != null) {
                        int length = colorSpans.length;
                        while (i < length) {
                            spannable.removeSpan(colorSpans[i]);
                            i++;
                        }
                    }
                }
            }
        }
    }

    /**
     * Delegates to TipDialogUtils.findActivity and returns its result, which may be null.
     */
    @Nullable
    public static ZMActivity getActivityFromView(@NonNull View view) {
        return TipDialogUtils.findActivity(view);
    }

    /**
     * The colours run from FF6666 at the start, to 9A98FF at 40%, to 6FAFFF at the end.
     */
    public static void applyGradientText(@NonNull Context context, @NonNull TextView textView) {
        int[] colors = {context.getResources().getColor(R.color.zm_color_FF6666), context.getResources().getColor(R.color.zm_color_9A98FF), context.getResources().getColor(R.color.zm_color_6FAFFF)};
        float[] positions = {0.0f, 0.4f, 1.0f};
        // The width is estimated as text size times character count. For example, 40px text with 5
        // characters gives a 200px gradient. CLAMP extends the end colours past that width, and
        // invalidate redraws the text with the new shader.
        float gradientWidth = textView.getPaint().getTextSize() * ((float) textView.getText().length());
        float textSize = textView.getPaint().getTextSize();
        LinearGradient gradient = new LinearGradient(0.0f, 0.0f, gradientWidth, textSize, colors, positions, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(gradient);
        textView.invalidate();
    }
}
