package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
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
    private int cornerArcSize;
    private boolean forceEnableMargin;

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

    /** A shadow of the given blur radius and colour under the tip; dx and dy do not move an elevation shadow. */
    public void setShadow(float radius, int dx, int dy, int color) {
        setElevation(radius);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setOutlineAmbientShadowColor(color);
            setOutlineSpotShadowColor(color);
        }
    }

    /** Rounds the tip's corners (content, shadow and border) with this radius in pixels; 0 keeps them square. */
    public void setCornerArcSize(int arcSize) {
        cornerArcSize = arcSize;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerArcSize);
            }
        });
        setClipToOutline(arcSize > 0);
        invalidate();
    }

    public int getCornerArcSize() {
        return cornerArcSize;
    }

    /** Whether the layer keeps the tip's margins even where it would otherwise let the tip touch the edge. */
    public void setForceEnableMargin(boolean forceEnableMargin) {
        this.forceEnableMargin = forceEnableMargin;
    }

    public boolean isForceEnableMargin() {
        return forceEnableMargin;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (Color.alpha(borderColor) != 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
            borderPaint.setColor(borderColor);
            float half = borderPaint.getStrokeWidth() / 2;
            canvas.drawRoundRect(half, half, getWidth() - half, getHeight() - half, cornerArcSize, cornerArcSize, borderPaint);
        }
    }

    /** Places the tip in the layer again below its anchor, after the anchor moved; a tip without an anchor stays. */
    public void relayout(@NonNull ZMTipLayer layer) {
        View anchor = anchorView;
        if (anchor == null || !(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        int[] anchorLocation = new int[2];
        int[] layerLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        layer.getLocationInWindow(layerLocation);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.leftMargin = anchorLocation[0] - layerLocation[0];
        params.topMargin = anchorLocation[1] - layerLocation[1] + anchor.getHeight();
        setLayoutParams(params);
    }
}
