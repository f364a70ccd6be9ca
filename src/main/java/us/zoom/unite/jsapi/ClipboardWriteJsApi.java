/*
 * Writes the clipboardItems array from a clipboard.write body to the primary clip, then returns
 * the base call-info response whether or not anything was written. Plain-text and HTML entries
 * become clip items in array order, PNG entries are skipped and any other MIME is logged and
 * skipped. The clip description lists each accepted text MIME once, under the webview label.
 */
package us.zoom.unite.jsapi;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.libtools.utils.AppContextProvider;

public class ClipboardWriteJsApi extends BaseJsApi {

    @NonNull
    private static final String TAG = "UniteClipboardWrite";

    @NonNull
    @Override
    public JsResponse execute(@NonNull JSONObject argObject,
                              @Nullable JSONObject body) throws JSONException {
        if (body != null && body.has(ClipboardConstants.CLIPBOARD_ITEMS)) {
            final JSONArray array = body.optJSONArray(ClipboardConstants.CLIPBOARD_ITEMS);
            if (array != null) {
                writeItems(array);
            }
        }
        return super.execute(argObject, body);
    }

    private void writeItems(@NonNull JSONArray array) throws JSONException {
        final ClipboardManager clipboardManager = getClipboardManager();
        if (clipboardManager != null) {
            final List<ClipData.Item> items = new ArrayList<>();
            final List<String> mimes = new ArrayList<>();
            for (int i =0;i < array.length(); i++) {
                // getJSONObject throws JSONException for an element that is not an object, and
                // that exception leaves execute; missing mime or data fields read as empty
                // strings.
                final JSONObject item = array.getJSONObject(i);
                final String mime = item.optString(ClipboardConstants.MIME);
                final String data = item.optString(ClipboardConstants.DATA);
                // mimes holds text/plain and text/html at most once each, in first-seen order.
                if (!mimes.contains(mime) && (ClipboardConstants.MimeTypes.PLAIN_TEXT.equals(mime)
                        || ClipboardConstants.MimeTypes.HTML.equals(mime))) {
                    mimes.add(mime);
                }
                if (ClipboardConstants.MimeTypes.PLAIN_TEXT.equals(mime)) {
                    items.add(new ClipData.Item(data));
                } else if (ClipboardConstants.MimeTypes.PNG.equals(mime)) {
                    // images are not written to the clipboard
                } else if (ClipboardConstants.MimeTypes.HTML.equals(mime)) {
                    // HTML items carry an empty plain-text part alongside the HTML.
                    items.add(new ClipData.Item("", data));
                } else {
                    LogHelper.log(TAG, "not support mime: " + mime);
                }
            }
            // Nothing is written when no entry was usable, so the previous clip stays; for
            // example, [text/plain a, image/png, text/html b, text/plain c] gives three items and
            // mimes [text/plain, text/html].
            if (items.size() > 0 && mimes.size() > 0) {
                final ClipDescription description = new ClipDescription(ClipboardConstants.WEBVIEW_NAME, mimes.toArray(new String[0]));
                // ClipData takes its first item at construction; the rest are appended in order.
                final ClipData clipData = new ClipData(description,items.get(0));
                for(int i = 1; i < items.size(); i++) {
                    clipData.addItem(items.get(i));
                }
                clipboardManager.setPrimaryClip(clipData);
            }
        }
    }

    @Nullable
    private ClipboardManager getClipboardManager() {
        Context context = AppContextProvider.getAppContext();
        return context == null ? null : (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
