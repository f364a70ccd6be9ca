package com.belrozo.videobox.qrbiz.base;

import androidx.annotation.Nullable;

/** Claims a URL action type string. */
public interface ActionTypeMatcher {
    boolean matchesType(@Nullable String type);
}
