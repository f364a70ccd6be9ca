/*
 * A ListView subclass that adds nothing; its constructors pass the context, attributes and default
 * style attribute straight to ListView.
 */
package com.belrozo.videobox.view.bookmark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name BookmarkListView.
 */
public class BookmarkListView extends ListView {

    public BookmarkListView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater builds the view from XML through this two-argument constructor.
     */
    public BookmarkListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BookmarkListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
