/*
 * Answers a clipboard.read call with the primary clip turned into JSON under
 * result.clipboardItems, an array of objects holding mime and data. Each clip item becomes one
 * entry: non-empty plain text is sent as text/plain, otherwise the item's HTML text is sent as
 * text/html. With no app context, no clipboard service or no primary clip, the array is empty.
 */
package us.zoom.unite.jsapi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.libtools.utils.AppContextProvider;
import us.zoom.libtools.utils.StringUtils;

public class ClipboardReadJsApi extends BaseJsApi {

    @NonNull
    @Override
    public JsResponse execute(@NonNull JSONObject argObject,
                              @Nullable JSONObject body) throws JSONException {
        return readClipboard(argObject);
    }

    @NonNull
    private JsResponse readClipboard(@NonNull JSONObject argObject) throws JSONException {
        final JsResponseBuilder responseBuilder = JsResponseBuilder.Companion.create()
                .putCallInfo(argObject);
        ClipboardManager clipboardManager = getClipboardManager();
        ClipData clipData = null;
        if (clipboardManager != null) {
            clipData = clipboardManager.getPrimaryClip();
        }
        JSONArray clipboardItems = new JSONArray();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                CharSequence text = clipData.getItemAt(i).getText();
                String plainText = text == null ? null : text.toString();
                String htmlText = clipData.getItemAt(i).getHtmlText();
                final JSONObject clipboardItem = new JSONObject();
                // plain text wins over html when present
                if (!StringUtils.isEmptyOrNull(plainText)) {
                    htmlText = plainText;
                }
                // For example, text hi with HTML <b>hi</b> gives mime text/plain and data hi,
                // while empty text with HTML <i>x</i> gives text/html and data <i>x</i>; if the
                // HTML is null too, JSONObject.put drops the data key.
                clipboardItem.put(ClipboardConstants.MIME, StringUtils.isEmptyOrNull(plainText) ? ClipboardConstants.MimeTypes.HTML : ClipboardConstants.MimeTypes.PLAIN_TEXT);
                clipboardItem.put(ClipboardConstants.DATA, htmlText);
                clipboardItems.put(clipboardItem);
            }
        }
        final JSONObject result = new JSONObject();
        result.put(ClipboardConstants.CLIPBOARD_ITEMS, clipboardItems);
        responseBuilder.put("result", result);
        return responseBuilder.build();
    }

    @Nullable
    private ClipboardManager getClipboardManager() {
        Context context = AppContextProvider.getAppContext();
        // The clipboard service is looked up through the application context; a null context
        // yields null and so an empty result.
        return context == null ? null : (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
