/*
 * Shared JSON keys and MIME strings for the clipboard read and write JS-APIs, plus the label put
 * on written clip descriptions.
 */
package us.zoom.unite.jsapi;

public final class ClipboardConstants {

    static final String WEBVIEW_NAME = "unite_webview";

    static final String CLIPBOARD_ITEMS = "clipboardItems";
    static final String MIME = "mime";
    static final String DATA = "data";

    public static class MimeTypes {
        static final String PLAIN_TEXT = "text/plain";
        static final String HTML = "text/html";
        static final String PNG = "image/png";
    }
}
