/*
 * A ListView subclass that keeps all ListView behaviour; each constructor forwards to the matching
 * ListView one, and nothing is overridden.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name MMContactsAppsListView.
 */
public class MMContactsAppsListView extends ListView {

    public MMContactsAppsListView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater uses this constructor when the view appears in a layout file.
     */
    public MMContactsAppsListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MMContactsAppsListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
