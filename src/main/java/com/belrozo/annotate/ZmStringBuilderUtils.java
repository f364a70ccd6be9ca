package com.belrozo.annotate;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * Builds accessibility and label texts: a resource string followed by a separator, to which the
 * caller appends the rest.
 */
public class ZmStringBuilderUtils {

    @NonNull
    public static StringBuilder appendResString(@NonNull Context context, @StringRes int resId,
            @NonNull StringBuilder builder, @NonNull String separator) {
        return builder.append(context.getString(resId)).append(separator);
    }

    @NonNull
    public static StringBuilder appendText(@NonNull Context context, @StringRes int resId,
            @NonNull StringBuilder builder, @NonNull String separator) {
        return appendResString(context, resId, builder, separator);
    }
}
