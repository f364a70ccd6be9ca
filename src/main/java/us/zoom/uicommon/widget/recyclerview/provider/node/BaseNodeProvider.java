package us.zoom.uicommon.widget.recyclerview.provider.node;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import us.zoom.proguard.BaseViewHolder;

/**
 * Draws the nodes of one view type of a BaseNodeAdapter: the layout they are inflated from and how a node is bound.
 */
public abstract class BaseNodeProvider {

    /** The view type this provider draws, as the adapter's getItemType gives it. */
    public abstract int getItemViewType();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void convert(@NonNull BaseViewHolder helper, BaseNode data);
}
