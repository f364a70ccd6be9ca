/*
 * Binds a list of whiteboard contact users to rows of a quick-adapter layout, setting each row's
 * name text and loading a rounded avatar into its image view. Corner styling is built lazily from
 * the application context and reused for every row. The showAvatar flag, set from outside, decides
 * whether a stored avatar path or an empty string is passed to the image loader.
 */
package com.belrozo.annotate.share.selectcontact;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.ZmAnnotateGlobalInst;

import java.util.List;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.proguard.AvatarImageParams;
import us.zoom.proguard.BaseQuickAdapter;
import us.zoom.proguard.BaseViewHolder;
import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.ImageLoader;
import us.zoom.videomeetings.R;

public class ZmWhiteboardContactAdapter extends BaseQuickAdapter<ZmWhiteboardContactUser, BaseViewHolder> {
   /**
    * When false, convert passes an empty string instead of the stored avatar path for the user's
    * id.
    */
   private boolean showAvatar = false;
   /**
    * Stays null if no application context exists when the adapter is built; convert retries
    * creation before each bind.
    */
   private AvatarImageParams.CornerRadiusParams mCornerParam;

   public ZmWhiteboardContactAdapter(@Nullable List<ZmWhiteboardContactUser> data) {
      super(R.layout.zm_whiteboard_collaborator_item, data);
      this.initCornerParam();
   }

   private void initCornerParam() {
      if (this.mCornerParam == null) {
         Context context = ZmBaseApplication.getAppContext();
         if (context != null) {
            this.mCornerParam = new AvatarImageParams.CornerRadiusParams(0.32F, context.getResources().getColor(R.color.zm_v1_white), true, 0);
         }
      }
   }

   @Override
   public void convert(@NonNull BaseViewHolder helper, ZmWhiteboardContactUser item) {
      if (item == null) {
         return;
      } else {
         Context context = helper.itemView.getContext();
         if (context != null) {
            helper.setText(R.id.tvUserName, item.getDisplayName());
            ImageView imageView = (ImageView)helper.getView(R.id.ivAvatar);
            // Before layout the view may report zero size, so each dimension falls back to 24dp
            // converted to pixels.
            int avatarWidth = imageView.getWidth();
            if (avatarWidth <= 0) {
               avatarWidth = DensityUtil.dip2px(context, 24.0F);
            }

            int avatarHeight = imageView.getHeight();
            if (avatarHeight <= 0) {
               avatarHeight = DensityUtil.dip2px(context, 24.0F);
            }

            if (this.mCornerParam == null) {
               this.initCornerParam();
            }

            AvatarImageParams param = new AvatarImageParams(imageView, avatarWidth, avatarHeight, R.drawable.zm_ic_whiteboard_share_avatar_default, this.showAvatar ? ZmAnnotateGlobalInst.getInstance().getAvatarPath(item.getId()) : "", item.getDisplayName(), item.getId(), this.mCornerParam);
            ImageLoader.getInstance().loadAvatar(param, 0, true, R.drawable.zm_no_avatar);
            // The display name becomes the content description, so screen readers speak the
            // contact's name rather than the image.
            imageView.setContentDescription(item.getDisplayName());
         }
      }
   }

   public void setShowAvatar(boolean showAvatar) {
      this.showAvatar = showAvatar;
   }
}
