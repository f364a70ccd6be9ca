package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A tip's frame: it holds the tip's content view, draws an optional border, and keeps the view
 * it points at (the anchor) with the side it is placed on.
 */
public class ZMTip extends FrameLayout {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderColor = Color.TRANSPARENT;
    @Nullable
    private View anchorView;
    private int anchorPosition;

    public ZMTip(Context context) {
        super(context);
    }

    public ZMTip(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** The border's colour; a fully transparent colour draws no border. */
    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    /** The view the tip points at and the side of it the tip goes on. */
    public void setAnchorView(@Nullable View anchor, int position) {
        anchorView = anchor;
        anchorPosition = position;
    }

    @Nullable
    public View getAnchorView() {
        return anchorView;
    }

    public int getAnchorPosition() {
        return anchorPosition;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (Color.alpha(borderColor) != 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
            borderPaint.setColor(borderColor);
            float half = borderPaint.getStrokeWidth() / 2;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
        }
    }
}
