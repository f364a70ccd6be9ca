/*
 * RecyclerView adapter that binds each ZmWhiteboardShareUserItem to a row with name, role label,
 * avatar and a follow button whose text and style depend on the user's capability. Taps on the
 * follow button are registered as child clicks, so the owning view gets them through its
 * child-click listener. The flag given at construction hides both the follow button and the role
 * label on every row when it is false.
 */
package com.belrozo.annotate.share.dcs;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.ZDCUtil;
import com.belrozo.annotate.share.ZmWhiteboardShareHelper;
import com.belrozo.annotate.share.ZmWhiteboardShareUserItem;

import java.util.List;

import us.zoom.proguard.BaseQuickAdapter;
import us.zoom.proguard.BaseViewHolder;
import us.zoom.videomeetings.R;

public class ZmWhiteboardShareDCSAdapter extends BaseQuickAdapter<ZmWhiteboardShareUserItem, BaseViewHolder> {

    private final boolean showCapablityAndPermission;

    public ZmWhiteboardShareDCSAdapter(@Nullable List<ZmWhiteboardShareUserItem> data, boolean showCapablityAndPermission) {
        super(R.layout.zm_whiteboard_share_dcs_item, data);
        // Registering tvFollow here is what lets a listener set through
        // setOnItemChildClickListener receive taps on that button.
        this.addChildClickViewIds(R.id.tvFollow);
        this.showCapablityAndPermission = showCapablityAndPermission;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @Nullable ZmWhiteboardShareUserItem item) {
        if (item == null) {
            return;
        }

        Context context = holder.itemView.getContext();
        if (context == null) {
            return;
        }

        holder.setText(R.id.tvUserName, item.getUserName());
        // The role string is wrapped in parentheses, so a role string X shows as (X).
        holder.setText(R.id.tvUserPermission, String.format("(%s)", ZmWhiteboardShareHelper.getUserRoleString(context, item.getRole())));
        ImageView ivAvatar = (ImageView) holder.getView(R.id.ivAvatar);
        // Avatar size is read from a dimension resource and truncated to whole pixels by the int
        // cast.
        ZDCUtil.loadAvatar(ivAvatar, item, (int) context.getResources().getDimension(R.dimen.zm_whiteboard_share_item_avatar_size));
        ivAvatar.setContentDescription(item.getUserName());

        // Capabilities 0 and 1 share the same label; capability 3 or any other value clears
        // the label.
        switch (item.getCapablity()) {
            case 0: {
                holder.setText(R.id.tvFollow, context.getString(R.string.zm_wb_follow_mode_follw_383781));
            }
            break;
            case 1: {
                holder.setText(R.id.tvFollow, context.getString(R.string.zm_wb_follow_mode_follw_383781));
            }
            break;
            case 2: {
                holder.setText(R.id.tvFollow, context.getString(R.string.zm_wb_follow_mode_following_you_383781));
            }
            break;
            case 4: {
                holder.setText(R.id.tvFollow, context.getString(R.string.zm_wb_follow_mode_invita_all_to_follw_383781));
            }
            break;
            default:
                holder.setText(R.id.tvFollow, "");
        }
        // Capability 0 gets a disabled text colour and no background; every other value, including
        // those whose label was cleared, gets the blue button style.
        if (item.getCapablity() != 0) {
            holder.setTextColor(R.id.tvFollow, context.getResources().getColor(R.color.zm_v2_btn_blue_text_color))
                    .setBackgroundResource(R.id.tvFollow, R.drawable.zm_v2_bg_medium_text_btn_light);
        } else {
            holder.setTextColor(R.id.tvFollow, context.getResources().getColor(R.color.zm_text_disable))
                    .setBackgroundColor(R.id.tvFollow, 0);
        }
        // Visibility follows the constructor flag on every bind, whatever the capability.
        holder.setGone(R.id.tvFollow, !showCapablityAndPermission)
                .setGone(R.id.tvUserPermission, !showCapablityAndPermission);

        // Only the row at adapter position 0 shows the divider; every other row hides it.
        holder.setVisible(R.id.divider, holder.getBindingAdapterPosition() == 0);
    }
}
