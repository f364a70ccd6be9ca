package com.belrozo.annotate.popup.pages;

import androidx.annotation.Nullable;

/**
 * A holder of the whiteboard's pages list: a popup next to the toolbar on tablets, a dialog on
 * phones.
 */
public interface IBasePages {
    void setListener(@Nullable PagesView.PagesListener listener);
}
