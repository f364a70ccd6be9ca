/*
 * Draws the superclass meeting watermark, then overlays a bitmap from SdkConfManager in the
 * top-right corner of the video area. The bitmap is read once, when the view is built. Every
 * constructor rebuilds a TextPaint that all instances share, then runs init. onDraw wraps the
 * superclass drawing in a save/restore pair, so the overlay is placed in the view's own
 * coordinates.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.sdk.SdkConfManager;

import us.zoom.component.businessline.meeting.MeetingManager;
import us.zoom.component.businessline.meeting.render.extension.ZmWatermarkView;

public class ZmOldWatermarkView extends ZmWatermarkView {

    private static final String TAG = "ZmOldWatermarkView";
    /**
     * Static, so every instance shares one paint. Each constructor replaces it, so the settings of
     * the view built last apply to all instances.
     */
    @NonNull
    private static TextPaint sTextPaint = new TextPaint();
    /**
     * Null when SdkConfManager supplies no watermark bitmap; onDraw then draws only the superclass
     * watermark.
     */
    @Nullable
    private Bitmap mWatermarkBitmapForSDK = null;

    public ZmOldWatermarkView(Context context) {
        super(context);
        sTextPaint = new TextPaint();
        // A throwaway TextView built on MeetingManager.INSTANCE.getAppCtx() supplies the default typeface, so
        // the paint matches platform text.
        final TextView mockTv = new TextView(MeetingManager.INSTANCE.getAppCtx());
        Typeface typeface = mockTv.getTypeface();
        sTextPaint.setTypeface(typeface);
        sTextPaint.setTextSize(FONT_SIZE_PX);
        sTextPaint.setColor(TEXT_COLOR);
        sTextPaint.setAntiAlias(true);
        sTextPaint.setStyle(Paint.Style.FILL);
        init();
    }

    public ZmOldWatermarkView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        // Same paint setup as the single-argument constructor. Each constructor ends with init,
        // which is what loads the bitmap.
        sTextPaint = new TextPaint();
        final TextView mockTv = new TextView(MeetingManager.INSTANCE.getAppCtx());
        Typeface typeface = mockTv.getTypeface();
        sTextPaint.setTypeface(typeface);
        sTextPaint.setTextSize(FONT_SIZE_PX);
        sTextPaint.setColor(TEXT_COLOR);
        sTextPaint.setAntiAlias(true);
        sTextPaint.setStyle(Paint.Style.FILL);
        init();
    }

    public ZmOldWatermarkView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sTextPaint = new TextPaint();
        final TextView mockTv = new TextView(MeetingManager.INSTANCE.getAppCtx());
        Typeface typeface = mockTv.getTypeface();
        sTextPaint.setTypeface(typeface);
        sTextPaint.setTextSize(FONT_SIZE_PX);
        sTextPaint.setColor(TEXT_COLOR);
        sTextPaint.setAntiAlias(true);
        sTextPaint.setStyle(Paint.Style.FILL);
        init();
    }

    public ZmOldWatermarkView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        sTextPaint = new TextPaint();
        final TextView mockTv = new TextView(MeetingManager.INSTANCE.getAppCtx());
        Typeface typeface = mockTv.getTypeface();
        sTextPaint.setTypeface(typeface);
        sTextPaint.setTextSize(FONT_SIZE_PX);
        sTextPaint.setColor(TEXT_COLOR);
        sTextPaint.setAntiAlias(true);
        sTextPaint.setStyle(Paint.Style.FILL);
        init();
    }

    /**
     * Runs only from the constructors, so a watermark set in SdkConfManager after the view exists
     * does not reach this view.
     */
    private void init() {
        mWatermarkBitmapForSDK = SdkConfManager.getInstance().getWatermarkBitmap();
    }


    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // The save/restore pair undoes any matrix or clip the superclass drawing leaves on the
        // canvas, so the bitmap's coordinates stay relative to the view.
        canvas.save();
        super.onDraw(canvas);
        canvas.restore();
        if (mWatermarkBitmapForSDK != null && area != null) {
            // Paint alpha scales the bitmap's opacity. setColor takes the alpha of TEXT_COLOR, so
            // setAlpha(255) then makes the bitmap fully opaque, whatever state the shared paint
            // was in.
            sTextPaint.setColor(TEXT_COLOR);
            sTextPaint.setAlpha(255);
            // Right-aligned with a 32 px margin: for an area 1080 wide and a bitmap 200 wide, x =
            // 1080 - 200 - 32 = 848, and y = 32.
            canvas.drawBitmap(mWatermarkBitmapForSDK, area.getWidth() - mWatermarkBitmapForSDK.getWidth() - 32, 32, sTextPaint);
        }
    }
}
