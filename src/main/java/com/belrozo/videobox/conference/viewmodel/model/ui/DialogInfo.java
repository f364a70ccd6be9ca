/*
 * Names which dialog to show through a ZmDialogFragmentType and can carry a payload of type T for
 * it. The type is fixed at creation, and data stays null when the one-argument constructor is
 * used.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.ZmDialogFragmentType;

public class DialogInfo<T> {
    @NonNull
    private final ZmDialogFragmentType type;

    @Nullable
    private T data;

    public DialogInfo(@NonNull ZmDialogFragmentType type) {
        this.type = type;
    }

    public DialogInfo(@NonNull ZmDialogFragmentType type, @Nullable T data) {
        this.type = type;
        this.data = data;
    }

    @Nullable
    public T getData() {
        return data;
    }

    @NonNull
    public ZmDialogFragmentType getType() {
        return type;
    }

}
