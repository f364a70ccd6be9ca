/*
 * Puts a downloaded image into an EditText. Each occurrence of placeholderText becomes a
 * zero-width space followed by imageKey. An ImageSpan draws the drawable on the zero-width space,
 * and a UrlClickableSpan covering both carries the image URL.
 */
package us.zoom.zmsg.util.imagedownload.callback;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.widget.EditText;

import androidx.annotation.NonNull;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.richtext.spans.UrlClickableSpan;

public class EditTextImageCallback extends BaseImageCallback<EditText> {

    @NonNull
    private final String imageKey;
    @NonNull
    private final String placeholderText;
    @NonNull
    private final String imageUrl;

    private static final String ZERO_WIDTH_SPACE = "\u200B";

    public EditTextImageCallback(
            @NonNull EditText view,
            @NonNull String imageKey,
            @NonNull String placeholderText,
            @NonNull String imageUrl
    ) {
        super(view);
        this.imageKey = imageKey;
        this.placeholderText = placeholderText;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onDrawableReady(@NonNull Drawable drawable) {
        EditText editText = viewRef.get();
        // Does nothing when the view is gone, or when the key and the placeholder are the same
        // string.
        if (editText == null || StringUtils.isSameString(imageKey, placeholderText)) {
            return;
        }
        int iconSize = (int) (editText.getTextSize() * 1.25F);
        drawable.setBounds(0, 0, iconSize, iconSize);
        Editable styledText = editText.getText();
        int occurrencePer = 0;
        String verificationImg = ZERO_WIDTH_SPACE + imageKey;
        while (occurrencePer < styledText.length()) {
            int index = styledText.toString().indexOf(placeholderText, occurrencePer);
            if (index == -1) return;
            styledText.replace(index, index + placeholderText.length(), verificationImg);
            // Only the zero-width space is drawn as the image; the key characters after it stay in
            // the text.
            styledText.setSpan(new ImageSpan(drawable), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            UrlClickableSpan urlClickableSpan = new UrlClickableSpan(imageKey, placeholderText);
            urlClickableSpan.setExtraText(imageUrl);
            styledText.setSpan(urlClickableSpan, index, index + verificationImg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Resumes after the inserted text, so the replacement itself is never matched again.
            occurrencePer = index + verificationImg.length();
        }
    }
}
