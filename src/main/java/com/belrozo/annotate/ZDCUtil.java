package com.belrozo.annotate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.belrozo.annotate.share.ZmWhiteboardShareUserItem;

import us.zoom.videomeetings.R;

/** Helpers for the cloud document's user lists. */
public class ZDCUtil {
    private ZDCUtil() {
    }

    /**
     * Shows the user's cached avatar, scaled down to about the given size, or the default avatar while none is
     * cached (asking for the user's avatar starts its download).
     */
    public static void loadAvatar(@Nullable ImageView imageView, @Nullable ZmWhiteboardShareUserItem item, int size) {
        if (imageView == null) {
            return;
        }
        String path = item == null ? null : item.getShowAvatarPath();
        Bitmap bitmap = null;
        if (path != null && !path.isEmpty()) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sample = 1;
            while (size > 0 && bounds.outWidth / (sample * 2) >= size && bounds.outHeight / (sample * 2) >= size) {
                sample *= 2;
            }
            options.inSampleSize = sample;
            bitmap = BitmapFactory.decodeFile(path, options);
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(R.drawable.zm_ic_whiteboard_share_avatar_default);
        }
    }
}
