/*
 * Wraps a PagesView from its layout in a toolbar popup and passes the listener straight through to
 * that view. After the superclass's afterShow, it calls the view's scrooToCompantPos.
 */
package com.belrozo.annotate.popup.pages;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.popup.BaseToolbarPopup;

import us.zoom.videomeetings.R;

/**
 * The pages list as a popup beside the toolbar (tablets); it scrolls to the current page each time
 * it is shown.
 */
public class PagesPopup extends BaseToolbarPopup implements IBasePages {
    @Nullable
    private final PagesView mPagesView;

    public PagesPopup(@NonNull Context context) {
        super(context);
        View contentView = getContentView();
        // Stays null when the content view or the pagesView is missing; setListener and afterShow
        // then do nothing.
        mPagesView = contentView == null ? null : contentView.findViewById(R.id.pagesView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_whiteboard_pages_popup;
    }

    @Override
    public void setListener(@Nullable PagesView.PagesListener listener) {
        if (mPagesView != null) {
            // The listener is stored on the view, not on the popup, so events reach it without
            // passing through this class.
            mPagesView.setListener(listener);
        }
    }

    @Override
    public void afterShow() {
        super.afterShow();
        if (mPagesView != null) {
            // Runs after super.afterShow, each time the popup is shown.
            mPagesView.scrooToCompantPos();
        }
    }
}
