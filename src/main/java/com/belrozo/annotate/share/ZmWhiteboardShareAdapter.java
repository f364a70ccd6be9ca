/*
 * Binds ZmWhiteboardShareUserItem rows into the zm_whiteboard_share_item layout. convert fills in
 * the name, the email, the role text and the avatar for each row. The role text view is registered
 * as a child-click view, so taps on it reach the adapter's child click listener separately from
 * taps on the row.
 */
package com.belrozo.annotate.share;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.ZDCUtil;

import java.util.List;

import us.zoom.proguard.BaseQuickAdapter;
import us.zoom.proguard.BaseViewHolder;
import us.zoom.videomeetings.R;

/**
 * The users the whiteboard is shared with: avatar, name, email and role; a tap on the role opens
 * the user's permission choice (child click on tvUserPermission).
 */
public class ZmWhiteboardShareAdapter extends BaseQuickAdapter<ZmWhiteboardShareUserItem, BaseViewHolder> {

    public ZmWhiteboardShareAdapter(@Nullable List<ZmWhiteboardShareUserItem> data) {
        super(R.layout.zm_whiteboard_share_item, data);
        // Only the view ids registered here are reported to the child click listener.
        addChildClickViewIds(R.id.tvUserPermission);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @Nullable ZmWhiteboardShareUserItem item) {
        if (item == null) {
            return;
        }
        Context context = holder.itemView.getContext();
        if (context == null) {
            return;
        }
        holder.setText(R.id.tvUserName, item.getUserName());
        holder.setText(R.id.tvUserEmail, item.getEmail());
        // The role number maps to text: for example, 2 gives the editor string, and any value
        // outside 1 to 4 gives the "none" string.
        holder.setText(R.id.tvUserPermission, ZmWhiteboardShareHelper.getUserRoleString(context, item.getRole()));
        ImageView ivAvatar = holder.getView(R.id.ivAvatar);
        if (ivAvatar != null) {
            // The avatar size dimen is converted to pixels and truncated to an int. The name
            // doubles as the image's content description for accessibility.
            ZDCUtil.loadAvatar(ivAvatar, item, (int) context.getResources().getDimension(R.dimen.zm_whiteboard_share_item_avatar_size));
            ivAvatar.setContentDescription(item.getUserName());
        }
    }
}
