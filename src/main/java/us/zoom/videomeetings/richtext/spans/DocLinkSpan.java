/*
 * Marks a document link and writes itself out as a docLink tag that carries its url and icon as
 * attributes, using the open and close tag methods.
 */
package us.zoom.videomeetings.richtext.spans;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import us.zoom.libtools.span.SpanTextWriter;

public class DocLinkSpan extends TypedSpan implements SpanTextWriter {
    public static final String TAG = "docLink";
    public static final String URL_ATTRIBUTE = "url";
    public static final String ICON_ATTRIBUTE = "icon";
    @NonNull
    private final String url;
    @NonNull
    private final String icon;

    /**
     * For url a and icon b the output is <docLink url="a" icon="b">.
     */
    @Override
    public void appendOpenTag(@NonNull StringBuilder spanTextBuilder) {
        // Values are HTML-encoded, so a quote or angle bracket in url or icon stays
        // inside the attribute text.
        spanTextBuilder.append(String.format("<%s %s=\"%s\" %s=\"%s\">",
                TAG, URL_ATTRIBUTE, TextUtils.htmlEncode(url), ICON_ATTRIBUTE, TextUtils.htmlEncode(icon)));
    }

    @Override
    public void appendCloseTag(@NonNull StringBuilder spanTextBuilder) {
        // Closes with the same tag name the open tag used.
        spanTextBuilder.append(String.format("</%s>", TAG));
    }

    @NonNull
    public String getIcon() {
        return icon;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    public DocLinkSpan(@NonNull String url, @NonNull String icon) {
        // Every instance has type 0 in TypedSpan.
        super(0);
        this.url = url;
        this.icon = icon;
    }

}
