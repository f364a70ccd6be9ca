/*
 * Limits what a text field accepts so that emoji are converted and the field stays within a length
 * limit. Each edit first goes through the app's emoji conversion in filter, then truncate measures
 * how much room is left in dest once the replaced range is removed, and returns nothing, the whole
 * converted text, or a prefix of it.
 */
package com.belrozo.videobox.view.sip.sms.sticker;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;

public class EmojiInputFilter implements InputFilter {

    private static final String TAG = "ZmPhoneEmojiInputFilter";

    public static final int DEFAULT_MAX_LENGTH=4096;
    private final int maxLength;
    @Nullable
    private final Context mContext;

    public EmojiInputFilter(@Nullable Context context, int maxLength) {
        mContext = context;
        this.maxLength = maxLength;
    }
    // returned charSequence needs to be truncated

    private CharSequence truncate(CharSequence input, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left once the replaced part of dest is removed: with maxLength 10, dest length 8
        // and dend - dstart = 2, keep = 10 - 6 = 4.
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            return input; // keep original
        } else {
            keep += start;
            // Never ends on a high surrogate so a pair is not split; if that leaves nothing, an
            // empty string is returned.
            if (Character.isHighSurrogate(input.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return input.subSequence(start, keep);
        }
    }
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //dest 是原始数据
        CharSequence replacedSource=AppResources.getInstance().convertEmoji(source, mContext);
        LogHelper.e(TAG,"checkEmoji filter:result:%s,source: %s, start:%d, end:%d, dest:%s, dstart:%d,dend:%d",replacedSource,source,start,end,dest,dstart,dend);
        // A null or empty conversion drops the whole insertion.
        if (replacedSource==null || replacedSource.length()==0){
            return "";
        }
        // The end passed is the converted text's length, so the limit is measured on the converted
        // text and not on the original source range.
        return truncate(replacedSource,start,replacedSource.length(),dest,dstart,dend);
    }
}
