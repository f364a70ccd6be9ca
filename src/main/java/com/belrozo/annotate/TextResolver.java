package com.belrozo.annotate;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Appends a string resource to text already being built (a prefix such as "name: " or ", ") and
 * returns the whole text.
 */
public class TextResolver {
    private TextResolver() {
    }

    @NonNull
    public static String appendString(@NonNull Context context, int resId, @NonNull StringBuilder builder) {
        return builder.append(context.getString(resId)).toString();
    }

    @NonNull
    public static String resolveText(@NonNull Context context, int resId, @NonNull StringBuilder builder) {
        return appendString(context, resId, builder);
    }

    @NonNull
    public static String resolveString(@NonNull Context context, int resId, @NonNull StringBuilder builder) {
        return appendString(context, resId, builder);
    }
}
