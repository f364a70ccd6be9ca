/*
 * A list view with no behaviour of its own: each of the three constructors passes its arguments
 * unchanged to ListView.
 */
package us.zoom.zmeetingmsg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name SubgroupInviteBuddyListView.
 */
public class SubgroupInviteBuddyListView extends ListView {

    public SubgroupInviteBuddyListView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor and passes in the attributes from the XML tag.
     */
    public SubgroupInviteBuddyListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names the theme attribute that supplies default styling.
     */
    public SubgroupInviteBuddyListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
