/*
 * Binds the header row of a barge menu group and defines the node that holds that group's item
 * nodes. A header is shown only when its title has text, so a group built with an empty title
 * appears without a visible heading.
 */
package com.belrozo.videobox.view.sip.cbarge;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import java.util.ArrayList;

import us.zoom.proguard.BaseViewHolder;
import us.zoom.uicommon.widget.recyclerview.provider.node.BaseNode;
import us.zoom.uicommon.widget.recyclerview.provider.node.BaseNodeProvider;
import us.zoom.videomeetings.R;

public class BargeMenuTitleProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_item_conference_barge_menu_node_title;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
        // The cast relies on the adapter sending only BargeMenuTitleNode instances to view type 0.
        BargeMenuTitleNode node = (BargeMenuTitleNode) data;
        Group group = (Group) helper.getViewOrNull(R.id.group);
        if (group != null) {
            // The whole header group is hidden, not just blanked, when the title is null or empty.
            // For example, the dialog's call-party group passes "" and shows no heading, while the
            // monitors group shows its count title.
            group.setVisibility(!TextUtils.isEmpty(BargeMenuTitleNode.getTitle(node)) ? View.VISIBLE : View.GONE);
        }

        helper.setText(R.id.tvTitle, BargeMenuTitleNode.getTitle(node));
    }

    public static class BargeMenuTitleNode extends BaseNode {

        /**
         * Returned from getChildNode, so the item nodes the dialog builds for a group belong to
         * this header.
         */
        private final ArrayList<BaseNode> children;

        @Nullable
        private final String title;

        @Nullable
        @Override
        public ArrayList<BaseNode> getChildNode() {
            return children;
        }

        public BargeMenuTitleNode(ArrayList<BaseNode> children, @Nullable String title) {
            this.children = children;
            this.title = title;
        }

        public static String getTitle(BargeMenuTitleNode node) {
            return node.title;
        }
    }
}
