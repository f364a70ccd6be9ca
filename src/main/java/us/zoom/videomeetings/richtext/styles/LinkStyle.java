/*
 * Manages clickable link spans in a rich-text edit text. Clicking the bound image view opens a
 * dialog that collects a url and its link text. Confirming the dialog goes through applyLink to
 * insertLink, which either re-points the single link under the selection or inserts a new one
 * there. When applyStyle is called for an edited range, it grows the link that covers the
 * character just before the range; otherwise it tries autoLinkRange, which links an email address
 * or a web url. The editText and view fields come from the constructor or setEditText and are read
 * by the dialog and the link methods. colorLinksInQuote is a separate static helper that colors
 * quote border spans within a quote span.
 */
package us.zoom.videomeetings.richtext.styles;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.spans.QuoteBorderSpan;
import us.zoom.videomeetings.richtext.spans.RichTextSpan;
import us.zoom.videomeetings.richtext.spans.UrlClickableSpan;

public class LinkStyle extends RichTextStyle2<UrlClickableSpan> {

    private static final String HTTP_PREFIX = "http://";
    private static final String HTTPS_PREFIX = "https://";

    /**
     * Applies the url as a link on the current selection of the style's edit text.
     */
    public static void applyLink(LinkStyle style, Editable editable, String url) {
        // The editable passed here is the text to show for the link, not the document; insertLink
        // takes the document and the selection from the bound edit text.
        style.insertLink(editable, url);
    }

    /**
     * Dialog for entering a new link and text.
     */
    public static void showLinkDialogFor(LinkStyle style) {
        style.showLinkDialog();
    }

    /**
     * Either view may be null, and only a non-null image view gets the click listener that opens
     * the link dialog.
     */
    public LinkStyle(@Nullable Context context, @Nullable EditText editText, @Nullable ImageView view) {
        super(context);

        this.editText = editText;
        this.view = view;

        if (view != null) {
            setupView(view);
        }
    }

    /**
     * getEditText, insertLink and showLinkDialog all read this field, so rebinding it changes
     * which text later dialogs and links act on.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    @Override
    public ImageView getImageView() {
        return view;
    }

    /**
     * The button is always forced unchecked, because a link is checked through a dialog rather
     * than toggled on and off.
     */
    @Override
    public void setChecked(boolean checked) {
        // The link style never stays checked
        super.setChecked(false);
    }

    @Override
    public void setupView(@NonNull ImageView view) {
        // A click opens the link dialog instead of flipping a checked state.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLinkDialogFor(LinkStyle.this);
            }
        });
    }

    @NonNull
    @Override
    public UrlClickableSpan createSpan() {
        return new UrlClickableSpan("", "");
    }

    @Override
    public void applyStyle(@NonNull Editable editable, int selectionStart, int selectionEnd) throws Exception {
        int spanStart = Math.max(selectionStart - 1, 0);
        // Extension is tried only when there is a character before the range and a non-empty range
        // does not begin with a space or newline; every other case goes to auto-linking.
        if (selectionStart >= 0 &&
                spanStart < selectionStart &&
                (selectionEnd <= selectionStart || editable.charAt(selectionStart) != ' ') &&
                (selectionEnd <= selectionStart || editable.charAt(selectionStart) != '\n')) {
            UrlClickableSpan[] spans = editable.getSpans(
                    spanStart,
                    selectionStart,
                    UrlClickableSpan.class);
            // No link before the range, or more than one, means there is nothing single to extend.
            if (spans.length != 1) {
                autoLinkRange(editable, selectionStart, selectionEnd);
                return;
            }
            int spanStart2 = editable.getSpanStart(spans[0]);
            int spanEnd2 = editable.getSpanEnd(spans[0]);
            // build a pattern from the link text around the edited range
            String pattern;
            // For an edit inside the link, the pattern is the link text before the range plus the
            // text after it up to the next space, with ".*" between them when the range is empty.
            if (selectionEnd < spanEnd2) {
                int spaceIndex = editable.toString().indexOf(' ', selectionEnd);
                if (spaceIndex < 0) {
                    spaceIndex = editable.length();
                }
                pattern =
                        Pattern.quote(editable.subSequence(spanStart2, selectionStart).toString())
                                + (selectionStart == selectionEnd ? ".*" : "")
                                + Pattern.quote(editable.subSequence(selectionEnd, spaceIndex).toString());
            } else {
                pattern = Pattern.quote(editable.subSequence(spanStart2, spanEnd2).toString());
            }
            // if the url matches the text, the url follows the new text
            boolean replaceSpan = Pattern.compile(pattern)
                    .matcher(spans[0].getLinkUrl()).matches();
            // The new span reaches the range end when typing went past the old link end.
            int spanEnd = Math.max(spanEnd2, selectionEnd);
            char[] buf = new char[spanEnd - spanStart2];
            editable.getChars(spanStart2, spanEnd, buf, 0);
            // The old span is replaced rather than resized, so the new one carries the recomputed
            // text and url.
            editable.removeSpan(spans[0]);
            String replaceText = new String(buf);
            editable.setSpan(new UrlClickableSpan(replaceText, replaceSpan ? replaceText : spans[0].getLinkUrl()),
                    spanStart2, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            autoLinkRange(editable, selectionStart, selectionEnd);
        }
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    /**
     * Sets the url on the single link span in the current selection, or
     * inserts a new link span there. Nothing happens if the selection
     * contains more than one link.
     */
    private void insertLink(@NonNull Editable editable, @NonNull String url) {
        // An empty url does nothing, and neither does a missing edit text, which is checked only
        // after the prefix step.
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith(HTTP_PREFIX) && !url.startsWith(HTTPS_PREFIX)) {
                url = HTTP_PREFIX + url;
            }
            final String finalUrl = url;
            if (editText == null) {
                return;
            }
            Editable editableSpan = editText.getText();
            int selectionStart = editText.getSelectionStart();
            int selectionEnd = editText.getSelectionEnd();
            // Link spans that touch the current selection decide between editing and adding; with
            // two or more, nothing changes.
            UrlClickableSpan[] spans = editableSpan.getSpans(
                    selectionStart,
                    selectionEnd,
                    UrlClickableSpan.class);
            if (spans == null || spans.length < 2) {
                if (spans != null && spans.length == 1) { // edit current
                    int spanStart = editableSpan.getSpanStart(spans[0]);
                    int spanEnd = editableSpan.getSpanEnd(spans[0]);
                    editableSpan.removeSpan(spans[0]);
                    // The new span takes the text its range covers after a possible replace as its
                    // display value.
                    if (!TextUtils.equals(editableSpan.subSequence(spanStart, spanEnd), editable)) {
                        // New text replaces the old link text, so the end moves: a link at 5..8
                        // given "hello" ends at 10.
                        editableSpan.replace(spanStart, spanEnd, editable);
                        spanEnd = spanStart + editable.length();
                    }
                    editableSpan.setSpan(new UrlClickableSpan(editableSpan.subSequence(spanStart, spanEnd).toString(), finalUrl), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else { // add new
                    // With a selection, the selected text stays in place and the span records the
                    // dialog text as its text.
                    String spanText = editable.toString();
                    if (selectionStart == selectionEnd) {
                        CharSequence linkText = editable;
                        if (StringUtils.isEmptyOrNull(editable)) {
                            linkText = finalUrl;
                        }
                        editableSpan.insert(selectionStart, linkText);
                        selectionEnd = selectionStart + linkText.length();
                        spanText = linkText.toString();
                    }
                    editableSpan.setSpan(new UrlClickableSpan(spanText, finalUrl), selectionStart, selectionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    /**
     * Auto-link the range if it looks like a url.
     *
     * @param s     the text being changed
     * @param start the start of the range
     * @param end   the end of the range
     */
    private void autoLinkRange(@NonNull Editable s, int start, int end) {
        // check size
        if (end - start < 4) {
            return;
        }
        // An email address covering the range ends the check, so that text is not also linked as a
        // web url.
        if (linkifyEmails(s, start, end)) {
            return;
        }
        // check if link
        String url = s.subSequence(start, end).toString();
        // matches() requires the whole range to be a web url, not just contain one.
        if (Patterns.WEB_URL.matcher(url).matches()) {
            s.setSpan(new UrlClickableSpan(url, url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Adds a URLSpan to every email address found in the text.
     *
     * @param text the text to search for links
     * @param s    the start of the range
     * @param e    the end of the range
     * @return whether an email address covers the specified range
     */
    public boolean linkifyEmails(@NonNull Editable text, int s, int e) {
        // With ^ and $ and no MULTILINE flag, a match must cover the whole text, so at most one
        // span is added, and found is true only when the text is one address enclosing [s, e].
        Pattern pattern = Pattern.compile(
                "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+.[a-zA-Z]{2,}$");
        Matcher matcher = pattern.matcher(text);
        boolean found = false;
        while (matcher.find()) {
            if (matcher.start() <= s && matcher.end() >= e) {
                found = true;
            }

            int start = matcher.start();
            int end = matcher.end();

            URLSpan span = new URLSpan(text.subSequence(start, end)
                    .toString());
            text.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return found;
    }

    /**
     * Popup dialog when entering a url
     */
    private void showLinkDialog() {
        final EditText editText = getEditText();
        // Building the dialog and inflating its layout need an Activity context; without one, or
        // without an edit text, nothing is shown.
        if (!(context instanceof Activity) || editText == null) {
            return;
        }
        Editable editableSpan = editText.getText();
        final int selectionStart = editText.getSelectionStart();
        final int selectionEnd = editText.getSelectionEnd();
        String selectedLink = "";
        UrlClickableSpan[] spans = editableSpan.getSpans(
                selectionStart,
                selectionEnd,
                UrlClickableSpan.class);
        // Several links in the selection give no dialog, the same way insertLink ignores that
        // case.
        if (spans != null && spans.length > 1) {
            return;
        }
        if (spans != null && spans.length == 1) {
            // The url field starts with the existing link's url when exactly one link is selected.
            selectedLink = spans[0].getUrl();
        }
        Activity activity = (Activity)context;
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle(R.string.are_link_title);
        LayoutInflater inflater = activity.getLayoutInflater();
        @SuppressLint("InflateParams") View customView =
                inflater.inflate(R.layout.zm_rich_text_link_insert, null);
        EditText linkInputView = customView
                .findViewById(R.id.are_insert_link_edit);
        // The button listener reaches both fields only through weak references and returns without
        // action if either one has been cleared.
        final WeakReference<EditText> linkInput =
                new WeakReference<>(linkInputView);
        if (linkInputView != null) {
            linkInputView.setText(selectedLink);
        }
        EditText selectedTextView = customView
                .findViewById(R.id.contextText);
        if (selectedTextView != null) {
            // The second field starts with the selected text, and whatever it holds on OK becomes
            // the link text.
            selectedTextView.setText(editableSpan.subSequence(selectionStart,
                    selectionEnd).toString());
        }
        final WeakReference<EditText> contextText =
                new WeakReference<>(selectedTextView);
        dialog.setView(customView)
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                EditText selectedText = contextText.get();
                                if (selectedText == null) {
                                    return;
                                }
                                EditText url = linkInput.get();
                                if (url == null) {
                                    return;
                                }
                                String urlText = url.getText().toString();
                                // An empty url just closes the dialog and leaves the text
                                // unchanged.
                                if (TextUtils.isEmpty(urlText)) {
                                    dialog.dismiss();
                                    return;
                                }
                                // The text from the context field becomes the link text, and the
                                // url is checked at the current selection of the bound edit text.
                                applyLink(LinkStyle.this, selectedText.getText(), urlText);
                            }
                        });
        dialog.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // The dialog is created before the watcher is added so the watcher can look up its
        // positive button, which may still be null until the dialog is shown.
        final AlertDialog dialogBuilt = dialog.create();
        if (linkInputView != null) {
            linkInputView.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    Button btn = dialogBuilt.getButton(AlertDialog.BUTTON_POSITIVE);
                    if (btn != null) {
                        // OK is enabled only while the url field holds text.
                        btn.setEnabled(!StringUtils.isEmptyOrNull(s));
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
        dialogBuilt.show();
    }

    /**
     * Adds the quoted-link color to each quote border span over the part of it that falls within
     * the quote span; a null context adds nothing.
     */
    public static void colorLinksInQuote(@NonNull Editable editableSpan,
                                         @NonNull RichTextSpan quoteSpan,
                                         @Nullable Context context)
    {
        if (context == null) {
            return;
        }
        int start = editableSpan.getSpanStart(quoteSpan);
        int end = editableSpan.getSpanEnd(quoteSpan);
        QuoteBorderSpan[] borderSpans =
                editableSpan.getSpans(start, end, QuoteBorderSpan.class);
        if (borderSpans == null || borderSpans.length == 0) {
            return;
        }
        // For a quote at 10..30, a border at 5..20 is colored 10..20, one at 15..40 is colored
        // 15..30, and one at 12..18 is colored whole.
        for (QuoteBorderSpan span: borderSpans) {
            int borderStart = editableSpan.getSpanStart(span);
            int borderEnd = editableSpan.getSpanEnd(span);
            // A border span that starts at or before the quote start and reaches it is colored
            // from the quote start up to its own end or the quote end, whichever comes first.
            if (borderStart <= start && borderEnd >= start) {
                editableSpan.setSpan(new ForegroundColorSpan(
                                context.getResources().getColor(R.color.zm_v2_link_color_in_quoted_text, null)),
                        start, Math.min(borderEnd, end), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (borderStart <= start && borderEnd < end) {
                editableSpan.setSpan(new ForegroundColorSpan(
                                context.getResources().getColor(R.color.zm_v2_link_color_in_quoted_text, null)),
                        start, borderEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (borderStart > start && borderEnd >= end) {
                // A border that starts inside the quote and reaches its end is colored from its
                // own start to the quote end.
                editableSpan.setSpan(new ForegroundColorSpan(
                                context.getResources().getColor(R.color.zm_v2_link_color_in_quoted_text, null)),
                        borderStart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (borderStart > start && borderEnd < end) {
                // A border lying wholly inside the quote is colored over its own range.
                editableSpan.setSpan(new ForegroundColorSpan(
                                context.getResources().getColor(R.color.zm_v2_link_color_in_quoted_text, null)),
                        borderStart, borderEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
