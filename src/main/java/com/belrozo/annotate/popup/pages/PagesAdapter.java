package com.belrozo.annotate.popup.pages;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.AnnoNewPageInfo;

import java.util.ArrayList;

import us.zoom.proguard.BaseQuickAdapter;
import us.zoom.proguard.BaseViewHolder;
import us.zoom.videomeetings.R;

/**
 * The whiteboard's pages as numbered tiles (the current page selected) plus, at the end, the tile
 * that adds a page. A page that failed to load (status not 0) offers reload; pages can be deleted
 * from their tile when allowed (never on phones).
 */
public class PagesAdapter extends BaseQuickAdapter<AnnoNewPageInfo, BaseViewHolder> {
    private final boolean mIsPhone;
    private boolean mCanDelete;
    private long mCurrentPageId;

    public PagesAdapter(boolean isPhone) {
        super(R.layout.zm_whiteboard_pages_item, new ArrayList<>());
        mIsPhone = isPhone;
        addChildClickViewIds(R.id.ivDelete, R.id.ivReload);
    }

    public void setCanDelete(boolean canDelete) {
        if (mCanDelete != canDelete) {
            mCanDelete = canDelete;
            notifyDataSetChanged();
        }
    }

    public long getCurrentPageId() {
        return mCurrentPageId;
    }

    public void setCurrentPageId(long pageId) {
        if (mCurrentPageId != pageId) {
            mCurrentPageId = pageId;
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @Nullable AnnoNewPageInfo item) {
        if (item == null) {
            return;
        }
        boolean isCreate = item.isCreatePage();
        holder.setGone(R.id.ivAdd, !isCreate)
                .setGone(R.id.ivPage, isCreate)
                .setGone(R.id.tvPageNum, isCreate)
                .setGone(R.id.ivDelete, isCreate || !mCanDelete || mIsPhone)
                .setGone(R.id.ivReload, isCreate || item.getWbPageStatus() == 0);
        if (!isCreate) {
            holder.setText(R.id.tvPageNum, String.valueOf(holder.getBindingAdapterPosition() + 1));
        }
        holder.itemView.setSelected(!isCreate && item.getPageId() == mCurrentPageId);
    }
}
