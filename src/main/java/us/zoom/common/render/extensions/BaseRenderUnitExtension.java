/*
 * Base for extensions layered on a host RenderUnit: it stores the layer index that orders it
 * inside a RenderUnitExtensionGroup, the ParamProvider that supplies border values, and the
 * extension's own measured size. Size tracking starts with observeExtensionSize, which listens to
 * global layout of a view and passes real changes to onMySizeChanged, which in turn forwards them
 * to the parent group if setParent was called. Lifecycle and host callbacks here only log, leaving
 * real work to subclasses.
 */
package us.zoom.common.render.extensions;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.common.render.RenderOperation;
import us.zoom.core.helper.LogHelper;
import us.zoom.common.render.units.RenderUnit;

/**
 * 渲染单元扩展基类
 */
public abstract class BaseRenderUnitExtension implements RenderExtension{
    private static final String TAG = "ZmBaseRenderUnitExtension";

    /**
     * Used by LayerIndexComparator to sort siblings; two extensions with the same index in one
     * group count as the same element.
     */
    private int mLayerIndex;
    @NonNull
    private ParamProvider mParamProvider;
    /**
     * Non-null only between observeExtensionSize and stopObserveExtensionSize, which keeps the
     * listener from being registered twice.
     */
    @Nullable
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
    @Nullable
    protected RenderUnit mHostUnit;
    @Nullable
    protected RenderUnitExtensionGroup mParent;
    /**
     * Last size seen by the layout listener; 0 until the first layout and again after
     * clearExtensionSize.
     */
    private int mExtensionWidth;
    private int mExtensionHeight;

    public BaseRenderUnitExtension(int layerIndex, @NonNull ParamProvider paramProvider) {
        mLayerIndex = layerIndex;
        mParamProvider = paramProvider;
    }

    @Override
    public void setHostUnit(@NonNull RenderUnit hostUnit) {
        mHostUnit = hostUnit;
    }

    @NonNull
    public ParamProvider getParamProvider() {
        return mParamProvider;
    }

    /**
     * Returns true in this class; subclasses can override it to refuse showing.
     */
    public boolean allowShowExtension() {
        LogHelper.debug(TAG, "allowShowExtension() called");
        return true;
    }

    @Override
    public void checkStartExtension() {
        LogHelper.debug(TAG, getClass().getSimpleName() + "->checkStartExtension() called");
    }

    @Override
    public void checkStopExtension() {
        LogHelper.debug(TAG, getClass().getSimpleName() + "->checkStopExtension() called");
    }

    @Override
    public void checkUpdateExtension() {
        LogHelper.debug(TAG, getClass().getSimpleName() + "->checkUpdateExtension() called");
    }

    @Override
    public void onHostUnitSizeChanged(int oldWidth, int oldHeight, int newWidth, int newHeight) {
        LogHelper.debug(TAG, getClass().getSimpleName() + "->onHostUnitSizeChanged() called with: oldWidth = [" + oldWidth + "], oldHeight = [" + oldHeight + "], newWidth = [" + newWidth + "], newHeight = [" + newHeight + "]");
    }

    @Override
    public void onHostUnitPositionChanged(int oldX, int oldY, int newX, int newY) {
        LogHelper.debug(TAG, "onHostUnitPositionChanged() called with: oldLeft = [" + oldX + "], oldTop = [" + oldY + "], newLeft = [" + newX + "], newTop = [" + newY + "]");
    }

    /**
     * Returns null until setHostUnit has been called.
     */
    @Nullable
    public FrameLayout getUnitCover() {
        return mHostUnit == null ? null : mHostUnit.getCover();
    }

    public void setParent(@NonNull RenderUnitExtensionGroup parent) {
        mParent = parent;
    }

    /**
     * The layout listener and clearExtensionSize call this only when width or height actually
     * differ; without a parent the change is just logged.
     */
    public void onMySizeChanged(int oldWidth, int oldHeight, int newWidth, int newHeight) {
        LogHelper.debug(TAG, "onMySizeChanged() called with: oldWidth = [" + oldWidth + "], oldHeight = [" + oldHeight + "], newWidth = [" + newWidth + "], newHeight = [" + newHeight + "]");
        if(mParent != null) {
            mParent.onChildSizeChange(this, oldWidth, oldHeight, newWidth, newHeight);
        }
    }

    @Override
    public int getLayerIndex() {
        return mLayerIndex;
    }

    @Override
    public void doRenderOperations(@NonNull List<RenderOperation> operations) {

    }

    /**
     * Only the first call registers; later calls, even with another view, are ignored until
     * stopObserveExtensionSize. The first layout with a nonzero size reports a change from 0 by 0.
     */
    public void observeExtensionSize(@NonNull View view) {
        if(mLayoutListener == null) {
            mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int oldWidth = mExtensionWidth;
                    int oldHeight = mExtensionHeight;

                    mExtensionWidth = view.getWidth();
                    mExtensionHeight = view.getHeight();

                    // Global layout fires on every layout pass, so notifying only on a real change
                    // avoids repeated callbacks.
                    if (oldWidth != mExtensionWidth || oldHeight != mExtensionHeight) {
                        onMySizeChanged(oldWidth, oldHeight, mExtensionWidth, mExtensionHeight);
                    }
                }
            };
            view.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
        }
    }

    /**
     * Resets the stored size to 0 by 0 and notifies only if it was not already zero; a registered
     * layout listener stays registered.
     */
    public void clearExtensionSize() {
        int oldWidth = mExtensionWidth;
        int oldHeight = mExtensionHeight;

        mExtensionWidth = 0;
        mExtensionHeight = 0;

        if (oldWidth != mExtensionWidth || oldHeight != mExtensionHeight) {
            onMySizeChanged(oldWidth, oldHeight, mExtensionWidth, mExtensionHeight);
        }
    }

    /**
     * Must be given the same view that was passed to observeExtensionSize, since the listener is
     * removed from that view's tree observer.
     */
    public void stopObserveExtensionSize(@NonNull View view) {
        if(mLayoutListener != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
            mLayoutListener = null;
        }
    }

    @Override
    public int getExtensionWidth() {
        return mExtensionWidth;
    }

    @Override
    public int getExtensionHeight() {
        return mExtensionHeight;
    }

    /**
     * Sets all four margins to a border inset plus margin. When the stroke is at least the corner
     * radius, the stroke itself is the inset; otherwise the inset is (2 - sqrt 2) * radius / 2 +
     * sqrt 2 * stroke / 2, truncated. Example: radius 10, stroke 2 gives 2.93 + 1.41 = 4.34, so 4,
     * and with margin 3 each side gets 7.
     */
    public void refreshMargin(@NonNull FrameLayout.LayoutParams params, int margin) {
        double borderSqrt = Math.sqrt(2);
        int strokeWidth;
        int radius = mParamProvider.getBorderRoundRadius();
        strokeWidth = mParamProvider.getBorderStrokeWidth();
        if (strokeWidth < radius) {
            //如果线宽小于圆角，需要进行矩形和圆角之间的margin修正
            //矩形和圆半径和的差值，进行sqrt(2)的修正
            //再增加一个线宽的修正
            strokeWidth = (int)(((2 - borderSqrt) * radius / 2 + borderSqrt * strokeWidth / 2));
        }
        params.topMargin = params.leftMargin = params.rightMargin = params.bottomMargin = strokeWidth + margin;
    }

    @Override
    public void appendAccText(@NonNull StringBuilder accTextBuilder) {

    }

    @NonNull
    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" +
                "mLayerIndex=" + mLayerIndex +
                '}';
    }

    public interface ParamProvider {

        int getBorderActiveColor();

        int getBorderNormalColor();

        int getBorderRoundRadius();

        int getBorderStrokeWidth();
    }
}
