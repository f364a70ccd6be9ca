package us.zoom.proguard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.sticker.StickerManager;

/**
 * The enlarged preview of a sticker shown while the user presses it: a popup above the pressed view with the
 * sticker's image (when it is on the device).
 */
public class StickerPreviewHelper {

    @NonNull
    private final Context context;
    @Nullable
    private PopupWindow popupWindow;
    @Nullable
    private ImageView imageView;
    @Nullable
    private String showingFileId;

    public StickerPreviewHelper(@NonNull Context context) {
        this.context = context;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /** The file id of the sticker whose preview is showing, or null. */
    @Nullable
    public String getShowingFileId() {
        return isShowing() ? showingFileId : null;
    }

    /** Shows (or updates) the preview of the sticker above the anchor, centred on it. */
    public void show(@NonNull View anchor, @Nullable String fileId) {
        if (!DensityUtil.canShowPreview(context)) {
            return;
        }
        int size = StickerManager.getStickerWidth(context) / 2;
        if (popupWindow == null || imageView == null) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            popupWindow = new PopupWindow(imageView, size, size, false);
            popupWindow.setTouchable(false);
        }
        showingFileId = fileId;
        String path = StickerManager.getStickerImagePath(MessengerProvider.getFileContentMgr(), fileId, null);
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageDrawable(null);
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0] + anchor.getWidth() / 2 - size / 2;
        int y = Math.max(0, location[1] - size);
        if (popupWindow.isShowing()) {
            popupWindow.update(x, y, size, size);
        } else {
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        showingFileId = null;
    }
}
