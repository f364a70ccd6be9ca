package us.zoom.uicommon.widget.recyclerview.provider.node;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * A row of a tree-shaped list; a node with children is followed in the list by its children.
 */
public abstract class BaseNode {

    /** The node's children, or null for a leaf. */
    @Nullable
    public abstract List<BaseNode> getChildNode();
}
