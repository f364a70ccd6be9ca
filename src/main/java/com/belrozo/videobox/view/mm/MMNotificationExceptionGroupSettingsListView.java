/*
 * A ListView subclass that changes nothing; each of its three constructors passes its arguments to
 * the matching ListView constructor, so all list behaviour comes from ListView.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name MMNotificationExceptionGroupSettingsListView.
 */
public class MMNotificationExceptionGroupSettingsListView extends ListView {

    public MMNotificationExceptionGroupSettingsListView(Context context) {
        super(context);
    }

    /**
     * Layout files reach the view through this constructor.
     */
    public MMNotificationExceptionGroupSettingsListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MMNotificationExceptionGroupSettingsListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
