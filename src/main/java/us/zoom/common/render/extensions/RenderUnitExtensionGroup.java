/*
 * Composite RenderExtension that holds child extensions sorted by layer index and passes each
 * lifecycle, host and render call to them in ascending index order. Layer index and extension size
 * are left for subclasses to supply.
 */
package us.zoom.common.render.extensions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.TreeSet;

import us.zoom.common.render.RenderOperation;
import us.zoom.common.render.units.RenderUnit;
import us.zoom.core.helper.LogHelper;

/**
 * 渲染扩展多项集合(扩展组)
 */
public abstract class RenderUnitExtensionGroup implements RenderExtension{
    private static final String TAG = "ZmBaseRenderUnitExtensionGroup";

    /**
     * The comparator treats equal layer indexes as the same element, so adding a second child
     * whose index is already present leaves the set unchanged.
     */
    @NonNull
    protected TreeSet<RenderExtension> mChildrenSet = new TreeSet<>(new LayerIndexComparator());
    @Nullable
    protected RenderUnit mHostUnit;

    /**
     * Only children present now receive the host; a child added later through addChild does not,
     * so add children first.
     */
    @Override
    public void setHostUnit(@NonNull RenderUnit hostUnit) {
        mHostUnit = hostUnit;
        for (RenderExtension renderExtension : mChildrenSet) {
            renderExtension.setHostUnit(mHostUnit);
        }
    }

    @Override
    public void doRenderOperations(@NonNull List<RenderOperation> operations) {
        for (RenderExtension extension : mChildrenSet) {
            extension.doRenderOperations(operations);
        }
    }

    @Override
    public void checkStartExtension() {
        for (RenderExtension extension : mChildrenSet) {
            extension.checkStartExtension();
        }
    }

    @Override
    public void checkStopExtension() {
        for (RenderExtension extension : mChildrenSet) {
            extension.checkStopExtension();
        }
    }

    @Override
    public void checkUpdateExtension() {
        for (RenderExtension extension : mChildrenSet) {
            extension.checkUpdateExtension();
        }
    }

    @Override
    public void onHostUnitSizeChanged(int oldWidth, int oldHeight, int newWidth, int newHeight) {
        for (RenderExtension renderExtension : mChildrenSet) {
            renderExtension.onHostUnitSizeChanged(oldWidth, oldHeight, newWidth, newHeight);
        }
    }

    @Override
    public void onHostUnitPositionChanged(int oldX, int oldY, int newX, int newY) {
        for (RenderExtension renderExtension : mChildrenSet) {
            renderExtension.onHostUnitPositionChanged(oldX, oldY, newX, newY);
        }
    }

    /**
     * Sets neither the child's parent nor its host; a BaseRenderUnitExtension reports size changes
     * here only after its own setParent.
     */
    public void addChild(@NonNull RenderExtension extension) {
        mChildrenSet.add(extension);
    }

    /**
     * Only logs in this class, so child size changes have no effect unless a subclass overrides
     * it.
     */
    public void onChildSizeChange(@NonNull RenderExtension child, int oldWidth, int oldHeight, int newWidth, int newHeight) {
        LogHelper.debug(TAG, "onChildSizeChange() called with: child = [" + child + "], oldWidth = [" + oldWidth + "], oldHeight = [" + oldHeight + "], newWidth = [" + newWidth + "], newHeight = [" + newHeight + "]");
    }

    /**
     * Children append in ascending layer order, building one combined text.
     */
    @Override
    public void appendAccText(@NonNull StringBuilder accTextBuilder) {
        for (RenderExtension extension : mChildrenSet) {
            extension.appendAccText(accTextBuilder);
        }
    }
}
