package com.belrozo.videobox.conference.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The meeting screen: the conference activity the SDK brings to front while in a meeting.
 */
public class ZmConfActivity extends ZmBaseConfPermissionActivity {

    /** Told by the default task helper just before the conference ends; screens hook in here. */
    public void onBeforeEndConf() {
    }

    /** A snapshot of what the screen shows, or null when it is not laid out yet. */
    @Nullable
    public Bitmap getShareBitmap() {
        View content = getWindow() == null ? null : getWindow().getDecorView();
        if (content == null || content.getWidth() <= 0 || content.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(bitmap));
        return bitmap;
    }
}
