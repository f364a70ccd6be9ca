package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import com.belrozo.videobox.conference.helper.CaptionHelper;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.databinding.CaptionViewBinding;

/**
 * The meeting's caption: the caption language, the original text and, while translating, the
 * translated text. Tells a listener when its height changes.
 */
public class CaptionView extends LinearLayout {

    /** Hears the caption's height changes (the advisory messages keep clear of it). */
    public interface HeightChangedListener {
        void onHeightChanged(int height, @NonNull CaptionView captionView);
    }

    @NonNull
    private final CaptionViewBinding binding;
    @NonNull
    private final CaptionTextView languageView;
    @Nullable
    private HeightChangedListener heightChangedListener;

    public CaptionView(Context context) {
        this(context, null);
    }

    public CaptionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        languageView = new CaptionTextView(context);
        languageView.setVisibility(GONE);
        addView(languageView);
        binding = CaptionViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.translatedCaption.setVisibility(GONE);
    }

    public void setOnHeightChangedListener(@Nullable HeightChangedListener listener) {
        heightChangedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (h != oldh && heightChangedListener != null) {
            heightChangedListener.onHeightChanged(h, this);
        }
    }

    /** Shows the caption language chosen for the meeting above the text. */
    public void showLanguageView() {
        languageView.setText(CaptionHelper.getCaptionLanguage());
        languageView.setVisibility(VISIBLE);
    }

    public void hideLanguageView() {
        languageView.setVisibility(GONE);
    }

    /** Shows the original caption text alone. */
    public void setCaption(@Nullable String caption, boolean isFinal) {
        binding.originalCaption.setText(caption);
        binding.originalCaption.setVisibility(VISIBLE);
        binding.translatedCaption.setVisibility(GONE);
    }

    /** Shows the translated text, under the original text when there is one. */
    public void setTranslatedCaption(@Nullable String original, @Nullable String translated, boolean isFinal) {
        binding.originalCaption.setText(original);
        binding.originalCaption.setVisibility(StringUtils.isEmptyOrNull(original) ? GONE : VISIBLE);
        binding.translatedCaption.setText(translated);
        binding.translatedCaption.setVisibility(VISIBLE);
    }

    /** Scrolls the original text so its last line shows. */
    public void scrollToBottom() {
        CaptionTextView textView = binding.originalCaption;
        Layout layout = textView.getLayout();
        if (layout == null) {
            return;
        }
        int bottom = layout.getLineTop(textView.getLineCount()) - textView.getHeight()
                + textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        textView.scrollTo(0, Math.max(bottom, 0));
    }

    /** The caption is on screen with some text. */
    public boolean isCaptionShown() {
        if (getVisibility() != VISIBLE) {
            return false;
        }
        return isTextShown(binding.originalCaption) || isTextShown(binding.translatedCaption);
    }

    private static boolean isTextShown(@NonNull View view) {
        return view.getVisibility() == VISIBLE && view instanceof CaptionTextView
                && !StringUtils.isEmptyOrNull(String.valueOf(((CaptionTextView) view).getText()));
    }
}
