package com.belrozo.videobox.fragment;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

/**
 * Inflates a view stub with the given layout on first use; the inflated view takes the given id, so the next lookup
 * under root finds it instead of the stub.
 */
public final class ViewStubInflater {
    private ViewStubInflater() {
    }

    @Nullable
    public static View inflate(@Nullable ViewStub stub, @LayoutRes int layoutId, @Nullable View root, @IdRes int inflatedId) {
        if (stub == null) {
            return root == null ? null : root.findViewById(inflatedId);
        }
        stub.setLayoutResource(layoutId);
        stub.setInflatedId(inflatedId);
        return stub.inflate();
    }
}
