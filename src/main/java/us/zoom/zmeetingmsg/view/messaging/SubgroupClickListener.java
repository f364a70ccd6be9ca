/*
 * Callback for taps and long presses on a subgroup entry, identified by a possibly null group id.
 */
package us.zoom.zmeetingmsg.view.messaging;

import androidx.annotation.Nullable;

public interface SubgroupClickListener {
    void onClickSubgroup(@Nullable String groupId, boolean byAvatar, boolean shouldClick);

    void onLongClickSubgroup(@Nullable String groupId);
}
