package com.belrozo.videobox.confapp.meeting;

/**
 * One row of a password rule list: its row type and what the row shows (a header text or a PItem).
 */
public class PRuleItemModel<T> {
    public final int type;
    public final T data;

    public PRuleItemModel(int type, T data) {
        this.type = type;
        this.data = data;
    }
}
