/*
 * Clips a LinearLayout and all of its children to a rounded rectangle. The right corners always
 * use the configured radius, and the left corners are rounded only when their flags are set. The
 * radius comes from the round_corner_v2 attribute, and the clip bounds are refreshed on each
 * layout. draw composites the normal drawing through an offscreen white mask; with a radius of
 * zero it draws with no clipping at all.
 */
package com.belrozo.videobox.view.mm.message;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import us.zoom.videomeetings.R;

public class ImprovementRoundLinearLayout extends LinearLayout {
    /**
     * Pixel radius read from XML. It stays 0 when the view is built without attributes, and 0
     * turns the clipping off.
     */
    private float cornerRadius = 0f;

    @NonNull
    private final RectF rect = new RectF();

    @NonNull
    private final Paint contentPaint = new Paint();
    @NonNull
    private final Paint maskPaint = new Paint();

    private boolean roundUpperLeft = false;
    private boolean roundLowerLeft = false;

    public ImprovementRoundLinearLayout(Context context) {
        this(context, null);
    }

    public ImprovementRoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImprovementRoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundLinearLayout);
            cornerRadius = typedArray.getDimensionPixelSize(R.styleable.RoundLinearLayout_round_corner_v2, 0);
            typedArray.recycle();
        }

        contentPaint.setAntiAlias(true);
        // SRC_IN keeps content pixels only where the layer below is opaque, which turns the white
        // path into a mask.
        contentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        contentPaint.setStyle(Paint.Style.FILL);

        maskPaint.setAntiAlias(true);
        maskPaint.setColor(0xFFFFFFFF);

    }

    /**
     * Takes effect on the next draw; neither setter invalidates the view.
     */
    public void setRoundLowerLeftCorner(boolean roundLowerLeft) {
        this.roundLowerLeft = roundLowerLeft;
    }

    public void setRoundUpperLeftCorner(boolean roundUpperLeft) {
        this.roundUpperLeft = roundUpperLeft;
    }

    @Override
    public void draw(Canvas canvas) {
        if (cornerRadius > 0) {
            float topLeftRadius = roundUpperLeft ? cornerRadius : 0;
            float bottomLeftRadius = roundLowerLeft ? cornerRadius : 0;
            // The outer layer receives the opaque white mask shape.
            canvas.saveLayer(rect, maskPaint, Canvas.ALL_SAVE_FLAG);
            // Radii go in x,y pairs clockwise from the top-left: top-left, top-right,
            // bottom-right, bottom-left. With a radius of 12 and only roundUpperLeft set, the
            // lower-left corner stays square.
            float newRadii[] = new float[]{
                    topLeftRadius,
                    topLeftRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    bottomLeftRadius,
                    bottomLeftRadius
            };
            Path path = new Path();
            path.addRoundRect(rect, newRadii, Path.Direction.CW);
            canvas.drawPath(path, maskPaint);
            // When restored, this inner layer is composited onto the mask with SRC_IN, so the
            // children drawn into it are cut to the path.
            canvas.saveLayer(rect, contentPaint, Canvas.ALL_SAVE_FLAG);
            super.draw(canvas);
            // One restore for each saveLayer call: the inner layer first, then the outer one.
            canvas.restore();
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = getWidth();
        int h = getHeight();
        // Uses the final width and height so the mask always matches the current size.
        rect.set(0, 0, w, h);
    }
}
