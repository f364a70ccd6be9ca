/*
 * Finds and replaces one specific two-code-point flag emoji in text. findFlagEmojis walks the
 * text, builds a hyphen-joined lowercase hex key from each adjacent pair of supplementary code
 * points, and records a four-char range when the key equals FLAG_CODE. replaceFlagEmojis instead
 * swaps each literal FLAG_EMOJI sequence for replacementText, which is public and mutable, so
 * every caller shares any change to it.
 */
package us.zoom.libtools.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.data.emoji.EmojiRange;
import us.zoom.core.helper.LogHelper;

public class EmojiUtils {

    private static final String TAG = "ZmEmojiUtils";

    @NonNull
    private static final String FLAG_EMOJI="\uD83C\uDDF9\uD83C\uDDFC";
    @NonNull
    private static final String FLAG_CODE="1f1f9-1f1fc";
    @NonNull
    public static String replacementText="\u2612";


    private static boolean isFlagCode(@NonNull String sg){
        if(StringUtils.isSameString(sg,FLAG_CODE)){
            return true;
        }
        return false;
    }

    /**
     * parser input text,to parser flag emoji
     * @param msg
     * @return
     */
    @Nullable
    public static List<EmojiRange> findFlagEmojis(@Nullable CharSequence msg) {
        // Null or empty input returns null, while text with no match returns an empty list, so
        // callers must handle both.
        if (TextUtils.isEmpty(msg))
            return null;

        ArrayList<EmojiRange> ranges = null;
        try {
            ranges = new ArrayList<>();

            int start = 0;
            int cp = 0;
            int length = msg.length();
            StringBuffer flagCode = null;
            while (start < length) {
                cp = Character.codePointAt(msg, start);
                // Only supplementary code points, stored as two chars, can start a flag; any BMP
                // char just moves the scan on by one.
                if (Character.charCount(cp) == 2) {
                    // a flag is two surrogate pairs, 4 chars
                    if (cp > 0 && start + 4 <= length) {
                        int nextCp = Character.codePointAt(msg, start + 2);
                        int nextCount = Character.charCount(nextCp);
                        if (nextCount == 2 && nextCp != 0) {
                            flagCode = new StringBuffer();
                            // Integer.toHexString writes lowercase hex without leading zeros, for
                            // example 0x1F600 becomes "1f600", which is the form FLAG_CODE must
                            // use.
                            flagCode.append(Integer.toHexString(cp));
                            flagCode.append("-").append(Integer.toHexString(nextCp));
                            if (isFlagCode(flagCode.toString())) {
                                ranges.add(new EmojiRange(start, start + 4, 0));
                                // Together with start++ below this advances 4 chars past the
                                // matched flag. On no match the scan moves only 1 char, onto the
                                // low surrogate, which codePointAt reads as a single char, so the
                                // next pair is tested from its own start.
                                start += 3;//skip the rest of the flag
                            }
                        }
                    }
                }
                start++;
            }
        } catch (Exception e) {
            LogHelper.info(TAG,"error: %s",e.toString());
            ErrorReporter.logThrowable(e);
        }
        return ranges;
    }

    /**
     * replace emoji to characters
     * @param msg
     * @return  text with flag emojis replaced, or "" if msg is empty
     */
    @NonNull
    public static String replaceFlagEmojis(@Nullable String msg) {
        if(StringUtils.isEmptyOrNull(msg))return "";
        return msg.replace(FLAG_EMOJI,replacementText);
    }



}
