/*
 * Variant of the contact row that never treats an item as pending. The shown name and the spoken
 * description both use the default display name instead of the pending display name. Only the
 * item's own pending-email flag can still select the pending avatar and the dimmed name.
 */
package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;

public class NoPendingBuddyListItemView extends BuddyListItemView {

    public NoPendingBuddyListItemView(Context context, AttributeSet attrs,
            @NonNull NavigationComponent navigationContext,
            @NonNull MessengerInstance messageAppContext) {
        super(context, attrs, navigationContext, messageAppContext);
    }

    public NoPendingBuddyListItemView(@Nullable Context context,
            @NonNull NavigationComponent navigationContext,
            @NonNull MessengerInstance messageAppContext) {
        super(context, navigationContext, messageAppContext);
    }

    /**
     * bindData and setScreenName check this together with isPendingEmailBuddy, so returning false
     * leaves that flag as the only way into the pending avatar and styling.
     */
    @Override
    public boolean isPending() {
        return false;
    }


    /**
     * Same order and plain concatenation as the parent, except that the name comes from
     * getDefaultDisplayName.
     */
    @Override
    @NonNull
    public String getDescription() {
        StringBuilder builder = new StringBuilder();
        // A11Y: Append presence state
        if (presenceStateView != null && presenceStateView.getVisibility() == View.VISIBLE) {
            if(!StringUtils.isEmptyOrNull(presenceStateView.getPresenceDescription()))
                builder.append(presenceStateView.getPresenceDescription());
        }
        // A11Y: Append buddy screen name
        String spokenStr = getDefaultDisplayName();
        if(!StringUtils.isEmptyOrNull(spokenStr))
            builder.append(spokenStr);

        // A11Y: Append external status
        if (externalUserView != null && externalUserView.getVisibility() == View.VISIBLE) {
            builder.append(externalUserView.getContentDescription());
        }

        // A11Y: Append custom message
        if (customMessageView != null && customMessageView.getVisibility() == View.VISIBLE) {
            builder.append(customMessageView.getText().toString());
        }
        return builder.toString();
    }

    /**
     * Used by bind and bindData for the visible name.
     */
    @Override
    public String getDisplayScreenName() {
        return getDefaultDisplayName();
    }
}
