/*
 * Gives each row of the barge menu's recycler list a view type, title or item, and registers the
 * two providers that inflate and bind those rows. The returned constants 0 and 1 equal the values
 * each provider reports from getItemViewType.
 */
package com.belrozo.videobox.view.sip.cbarge;

import androidx.annotation.NonNull;

import java.util.List;

import us.zoom.uicommon.widget.recyclerview.provider.node.BaseNode;
import us.zoom.uicommon.widget.recyclerview.provider.node.BaseNodeAdapter;

public class BargeMenuAdapter extends BaseNodeAdapter {

    static final int TYPE_TITLE = 0;
    static final int TYPE_ITEM = 1;

    public BargeMenuAdapter() {
        super(null);
        addNodeProvider(new BargeMenuTitleProvider());
        addNodeProvider(new BargeMenuItemProvider());
    }

    @Override
    public int getItemType(@NonNull List<BaseNode> nodes, int i) {
        BaseNode node = nodes.get(i);
        if (node instanceof BargeMenuTitleProvider.BargeMenuTitleNode) {
            return TYPE_TITLE;
        } else if (node instanceof BargeMenuItemProvider.BargeMenuItemNode) {
            return TYPE_ITEM;
        }

        // Any other node class gets -1, which matches neither registered provider.
        return -1;
    }
}
