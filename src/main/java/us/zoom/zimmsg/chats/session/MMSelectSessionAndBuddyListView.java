/*
 * Extends ListView without adding behaviour; each of its three constructors passes its arguments
 * straight to the parent.
 */
package us.zoom.zimmsg.chats.session;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name MMSelectSessionAndBuddyListView.
 */
public class MMSelectSessionAndBuddyListView extends ListView {

    public MMSelectSessionAndBuddyListView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, with the XML attributes.
     */
    public MMSelectSessionAndBuddyListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MMSelectSessionAndBuddyListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
