package us.zoom.proguard;

import androidx.annotation.Nullable;

/**
 * Told about a message text's edits and taps: a correction made to the text, a tap on a piece of
 * it, and whether the last tap was already consumed by the text itself.
 */
public interface TextEditListener {
    void onTextCorrected(@Nullable String correctedText);

    void onClickText(@Nullable String text);

    boolean isClickConsumed();
}
