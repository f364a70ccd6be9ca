package us.zoom.uicommon.widget.recyclerview.provider.node;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.BaseViewHolder;

/**
 * A list of tree nodes shown flat: each node is followed by its children. Each view type is drawn by the provider
 * registered for it; subclasses tell a node's view type.
 */
public abstract class BaseNodeAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    @NonNull
    private final List<BaseNode> mData = new ArrayList<>();
    @NonNull
    private final SparseArray<BaseNodeProvider> mProviders = new SparseArray<>();

    public BaseNodeAdapter(@Nullable List<BaseNode> nodeList) {
        if (nodeList != null) {
            flatten(nodeList, mData);
        }
    }

    /** The view type of the node at the given position of the flat list. */
    public abstract int getItemType(@NonNull List<BaseNode> data, int position);

    public void addNodeProvider(@NonNull BaseNodeProvider provider) {
        mProviders.put(provider.getItemViewType(), provider);
    }

    /** Replaces the list with the given nodes and their children. */
    public void setNewData(@Nullable List<BaseNode> nodeList) {
        mData.clear();
        if (nodeList != null) {
            flatten(nodeList, mData);
        }
        notifyDataSetChanged();
    }

    private static void flatten(@NonNull List<BaseNode> nodes, @NonNull List<BaseNode> out) {
        for (BaseNode node : nodes) {
            if (node == null) {
                continue;
            }
            out.add(node);
            List<BaseNode> children = node.getChildNode();
            if (children != null && !children.isEmpty()) {
                flatten(children, out);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(mData, position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseNodeProvider provider = mProviders.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("no node provider for view type " + viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(provider.getLayoutId(), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        BaseNodeProvider provider = mProviders.get(holder.getItemViewType());
        if (provider != null) {
            provider.convert(holder, mData.get(position));
        }
    }
}
