package us.zoom.zmsg.richtext;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.annotation.ZmRoute;
import us.zoom.business.service.ICustomActionModeService;

/**
 * Copies message text out of the app with its spans: a styled text goes on the clipboard as HTML
 * beside its plain text, so other apps can keep the styling.
 */
@ZmRoute(path = "/zmsg/service/customActionMode")
public class CustomActionModeProvider implements ICustomActionModeService {

    @Override
    public void duplicateSpannableTextExternally(@NonNull Context context, @Nullable CharSequence text) {
        if (text == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        ClipData clip = text instanceof Spanned
                ? ClipData.newHtmlText(null, text, Html.toHtml((Spanned) text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE))
                : ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
    }
}
