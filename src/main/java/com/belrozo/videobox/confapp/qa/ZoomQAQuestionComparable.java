package com.belrozo.videobox.confapp.qa;

import androidx.annotation.NonNull;

/**
 * A Q&A question ordered two ways: by when it was asked and by its upvotes. Each comparison is
 * negative, zero or positive as this one comes before, with or after the other.
 */
public interface ZoomQAQuestionComparable<T> {
    int timeCompareTo(@NonNull ZoomQAQuestion other);

    int upvoteCompareTo(@NonNull ZoomQAQuestion other);
}
