package com.belrozo.videobox.confapp.meeting;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * One row of the audio option list: its type (0 the audio type options, 1 a picked dial-in
 * country, 2 the toll-free and edit-country footer) and the row's data.
 */
public class AudioOptionItemModel<T> {
    public final int type;
    @Nullable
    public final T data;

    public AudioOptionItemModel(int type, @Nullable T data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioOptionItemModel)) {
            return false;
        }
        AudioOptionItemModel<?> other = (AudioOptionItemModel<?>) o;
        return type == other.type && Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, data);
    }
}
