/*
 * Shows the whiteboard annotation pages as a grid of tiles in a RecyclerView backed by a
 * PagesAdapter. When the user may add pages and the list has fewer than twelve entries, an extra
 * "create page" tile is appended at the end. Tapping a tile creates, switches, deletes or reloads
 * a page through the annotation instance's UI controller, then tells the PagesListener. On attach
 * it registers view-model LiveData observers, applies the current values and posts a snapshot
 * request. On detach it removes the observers and any pending request.
 */
package com.belrozo.annotate.popup.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belrozo.annotate.AnnoNewPageInfo;
import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataMgr;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataType;
import com.belrozo.annotate.viewmodel.ZmAnnoViewModel;
import com.belrozo.videobox.confapp.ZmCloudDocMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.zoom.proguard.BaseQuickAdapter;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.ViewModelUtil;
import us.zoom.proguard.OnItemChildClickListener;
import us.zoom.proguard.OnItemClickListener;
import us.zoom.proguard.SpacingItemDecoration;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public class PagesView extends FrameLayout {

    /**
     * Limit checked against the incoming list before a create tile is appended, so 11 pages become
     * 12 items with the tile, and 12 pages get no tile.
     */
    private static final int MAX_PAGES_COUNT = 12;

    /**
     * Indexed directly by page count in getToolbarResIdByPageSize; counts past the last index
     * reuse the last drawable.
     */
    @NonNull
    private static final int[] mPageDrawables = new int[] {
            R.drawable.zm_ic_whiteboard_toolbar_page1_default,
            R.drawable.zm_ic_whiteboard_toolbar_page2_default,
            R.drawable.zm_ic_whiteboard_toolbar_page3_default,
            R.drawable.zm_ic_whiteboard_toolbar_page4_default,
            R.drawable.zm_ic_whiteboard_toolbar_page5_default,
            R.drawable.zm_ic_whiteboard_toolbar_page6_default,
            R.drawable.zm_ic_whiteboard_toolbar_page7_default,
            R.drawable.zm_ic_whiteboard_toolbar_page8_default,
            R.drawable.zm_ic_whiteboard_toolbar_page9_default,
            R.drawable.zm_ic_whiteboard_toolbar_page10_default,
            R.drawable.zm_ic_whiteboard_toolbar_page11_default,
            R.drawable.zm_ic_whiteboard_toolbar_page12_default,
    };

    @Nullable
    private PagesAdapter mPagesAdapter;
    /**
     * Built once on the first attach and reused afterwards; it is removed before each post, so at
     * most one request is pending.
     */
    @Nullable
    private Runnable mRequestRunnable;
    @Nullable
    private PagesListener mListener;

    @Nullable
    private ZMRecyclerView mRvPages;
    /**
     * A value of zero or less leaves measuring untouched; a positive value becomes an AT_MOST
     * height cap in onMeasure.
     */
    private int mMaxHeight = -1;

    /**
     * Stays null unless the hosting activity is a ZMActivity; in that case reigisterViewModel
     * registers nothing.
     */
    @Nullable
    protected ZmAnnoViewModel mViewModel;

    /**
     * Owns the observers added on attach, so unInitLiveDatas on detach can release them together.
     */
    @NonNull
    private final ZmAnnoLiveDataMgr mLiveDataImpl = new ZmAnnoLiveDataMgr();

    /**
     * Every constructor calls init after super, so the layout, adapter and grid exist whichever
     * inflation path is used.
     */
    public PagesView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PagesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PagesView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PagesView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Only asks the controller for a new page; the adapter list changes later, when setList
     * receives an updated list. Without an annotation instance the listener is not notified.
     */
    private void addNewPage() {
        ZmAnnotationInstance zmAnnotationInstance = ZmAnnotationMgr.getInstance();
        if (zmAnnotationInstance == null) {
            return;
        }

        zmAnnotationInstance.getAnnoUIControllerMgr().newPage();
        if (mListener != null) {
            mListener.afterClickItem();
        }
    }

    /**
     * Clears the existing decorations before adding a spacing decoration with transparent colour,
     * small gaps between items and none at the edges. This runs after each list update and phone
     * width change.
     */
    private void checkItemDecoration() {
        if (mRvPages == null || mRvPages.getContext() == null) {
            return;
        }
        final int itemDecorationCount = mRvPages.getItemDecorationCount();
        for (int i = 0; i < itemDecorationCount; i++) {
            mRvPages.removeItemDecorationAt(i);
        }

        final SpacingItemDecoration spaceItemDecoration = new SpacingItemDecoration.Builder(
                mRvPages.getContext())
                .setColorRes(R.color.zm_transparent)
                .setHorizontalSpacingRes(R.dimen.zm_margin_smaller_size)
                .setVerticalSpacingRes(R.dimen.zm_margin_smaller_size)
                .setIncludeEdge(false)
                .build();

        mRvPages.addItemDecoration(spaceItemDecoration);

    }

    /**
     * The item count comes from the adapter data, create tile included. An existing
     * GridLayoutManager only has its span count updated instead of being replaced.
     */
    private void checkSpanCount(final int parentWidth) {
        final Context context = getContext();
        if (mRvPages == null || context == null || mPagesAdapter == null) {
            return;
        }

        final int spanCount = getCompatSpanCount(context, mPagesAdapter.getData().size(), parentWidth);
        GridLayoutManager layoutManager = (GridLayoutManager) mRvPages.getLayoutManager();
        if (layoutManager == null) {
            mRvPages.setLayoutManager(new GridLayoutManager(context, spanCount));
        } else {
            layoutManager.setSpanCount(spanCount);
        }
    }

    private void deletePage(long pageId) {
        ZmAnnotationInstance zmAnnotationInstance = ZmAnnotationMgr.getInstance();
        if (zmAnnotationInstance == null) {
            return;
        }
        zmAnnotationInstance.getAnnoUIControllerMgr().deletePage(pageId);
        if (mListener != null) {
            mListener.afterClickItem();
        }
    }

    /**
     * On tablets, columns are capped at three, at what fits in parentWidth minus 120dp, and at the
     * item count. Example: width 1600px, 120dp = 240px, item 400px gives 1360/400 = 3.4, truncated
     * to 3; with 2 items the result is 2. On phones the count is ignored. For example, 1080/300
     * gives 3 columns.
     */
    private int getCompatSpanCount(@NonNull final Context context, final int count, final int parentWidth) {
        final boolean isTablet = AnnoUtil.isTablet(context);
        if (isTablet) {
            int maxSpanCount = 3;
            final int maxWidth = parentWidth - DensityUtil.dip2px(context, 120.0f);
            final int itemWidth = context.getResources()
                    .getDimensionPixelSize(R.dimen.zm_cloud_whiteboard_pages_item_width);
            final int maxCount = (int) (maxWidth / (float) itemWidth);
            maxSpanCount = Math.min(maxSpanCount, maxCount);
            // A count of zero, as passed from init before any data, uses the width-based maximum.
            // The outer max keeps at least one column when the width fits no item.
            return Math.max(1, count == 0 ? maxSpanCount : Math.min(maxSpanCount, count));
        } else {
            final int itemWidth = context.getResources()
                    .getDimensionPixelSize(R.dimen.zm_cloud_whiteboard_pages_item_width);
            final int maxWidth = parentWidth;
            return Math.max(1, (int) (maxWidth / (float) itemWidth));
        }
    }

    /**
     * Negative sizes give -1. For example, size 0 picks the first drawable and size 20 picks the
     * twelfth.
     */
    public static int getToolbarResIdByPageSize(final int size) {
        if (size < 0) {
            return -1;
        }
        if (size > mPageDrawables.length - 1) {
            return mPageDrawables[mPageDrawables.length - 1];
        } else {
            return mPageDrawables[size];
        }
    }

    private void init(@NonNull Context context) {
        // Inflating first makes pagesRv available to findViewById below.
        LayoutInflater.from(context).inflate(R.layout.zm_whiteboard_pages_view, this);

        final boolean isPhone = !AnnoUtil.isTablet(context);
        mPagesAdapter = new PagesAdapter(isPhone);
        mPagesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clicks are ignored for positions with no item or when viewing pages is not
                // allowed. The create tile adds a page; any other tile switches to its page.
                final AnnoNewPageInfo pageInfo = mPagesAdapter.getItem(position);
                if (pageInfo == null) {
                    return;
                }
                if (!AnnoUtil.canViewPage()) {
                    return;
                }

                if (pageInfo.isCreatePage()) {
                    addNewPage();
                } else {
                    switchPage(pageInfo.getPageId());
                }
            }
        });

        mPagesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AnnoNewPageInfo pageInfo = mPagesAdapter.getItem(position);
                if (pageInfo == null) {
                    return;
                }
                // Child clicks are told apart by view id; ids other than delete and reload do
                // nothing.
                if (view.getId() == R.id.ivDelete) {
                    deletePage(pageInfo.getPageId());
                } else if (view.getId() == R.id.ivReload) {
                    reloadPage(pageInfo.getPageId());
                }
            }
        });


        mRvPages = findViewById(R.id.pagesRv);

        if (mRvPages != null) {
            // The view has no size yet during construction, so the first span count uses the full
            // display width and a count of zero.
            int parentWidth = DensityUtil.getDisplayWidth(context);
            mRvPages.setLayoutManager(new GridLayoutManager(context, getCompatSpanCount(context, 0, parentWidth)));
            mRvPages.setAdapter(mPagesAdapter);

        }

        initViewModel();
    }

    private void initViewModel() {
        FragmentActivity activity = DensityUtil.getFragmentActivity(this);
        if (activity instanceof ZMActivity) {
            mViewModel = ViewModelUtil.getAnnoViewModel(activity);
        }
    }

    /**
     * Privileges are applied first so the create tile matches current permissions. The latest
     * LiveData values are then read directly from AnnoUtil's view model rather than mViewModel. A
     * null page id or list leaves the adapter as it is.
     */
    private void refreshData() {
        refreshPrivilege();

        ZmAnnoViewModel viewModel = AnnoUtil.getViewModel();
        if (viewModel == null) {
            return;
        }
        LiveData<Long> annoNewUpdateCurrentPage = viewModel.getAnnoNewUpdateCurrentPage();
        if (annoNewUpdateCurrentPage != null) {
            Long pageId = annoNewUpdateCurrentPage.getValue();
            if (pageId != null) {
                setCurrentPageId(pageId);
            }
        }

        LiveData<ArrayList<AnnoNewPageInfo>> annoNewUpdatePageList = viewModel.getAnnoNewUpdatePageList();
        if (annoNewUpdatePageList != null) {
            ArrayList<AnnoNewPageInfo> pageList = annoNewUpdatePageList.getValue();
            if (pageList != null) {
                setList(pageList);
            }
        }
    }

    private void refreshPrivilege() {
        final ZmAnnotationInstance zmAnnotationInstance = ZmAnnotationMgr.getInstance();
        if (zmAnnotationInstance == null) {
            return;
        }

        final Context context = getContext();
        if (context == null) {
            return;
        }

        final boolean canAddPage = AnnoUtil.canAddPage();
        // Deleting is offered only on tablets, even when the privilege allows it.
        final boolean canDelete = AnnoUtil.canDeletePage() && AnnoUtil.isTablet(context);

        if (mPagesAdapter != null) {
            List<AnnoNewPageInfo> list = mPagesAdapter.getData();
            // Without add permission, a trailing create tile is removed from the adapter data in
            // place. With permission, one is appended only when there are fewer than twelve items
            // and the last one is not already a create tile. Example: 5 pages become 6 items, then
            // the span count is recomputed.
            if (!canAddPage) {
                if (!list.isEmpty()) {
                    AnnoNewPageInfo pageInfo = list.get(list.size() - 1);
                    if (pageInfo.isCreatePage()) {
                        int lastIndex = list.size() - 1;
                        list.remove(lastIndex);
                        mPagesAdapter.notifyItemRemoved(lastIndex);
                    }
                }
            } else if (list.size() < MAX_PAGES_COUNT
                    && (list.isEmpty() || !list.get(list.size() - 1).isCreatePage())) {
                mPagesAdapter.addData(new AnnoNewPageInfo(true));
                checkSpanCount(DensityUtil.getDisplayWidth(context));
            }
            mPagesAdapter.setCanDelete(canDelete);
        }

    }

    /**
     * Needs both a FragmentActivity and mViewModel; if either is missing, no observers are
     * registered and later updates reach the view only through refreshData on the next attach.
     */
    private void reigisterViewModel() {
        final FragmentActivity activity = DensityUtil.getFragmentActivity(this);
        if (activity == null) {
            return;
        }

        if (mViewModel == null) {
            return;
        }

        // Each observer is keyed by the LiveData type it follows; all of them are handed to
        // mLiveDataImpl in one call.
        final HashMap<ZmAnnoLiveDataType, Observer> observerMap = new HashMap<>();
        observerMap.put(ZmAnnoLiveDataType.AnnoNewUpdateCurrentPage, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable final Long pageId) {
                if (pageId == null) {
                    return;
                }
                setCurrentPageId(pageId);
            }
        });

        // A change for the current user can change add and delete permissions, so the create tile
        // and delete option are recomputed.
        observerMap.put(ZmAnnoLiveDataType.AnnoNewOnCurrentUserUpdate, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                refreshPrivilege();
            }
        });

        observerMap.put(ZmAnnoLiveDataType.AnnoNewUpdatePageList, new Observer<ArrayList<AnnoNewPageInfo>>() {
            @Override
            public void onChanged(@Nullable final ArrayList<AnnoNewPageInfo> list) {
                if (list == null) {
                    return;
                }
                setList(list);
            }
        });

        mLiveDataImpl.addObservers(activity, activity, mViewModel, true, observerMap);
    }

    private void reloadPage(long pageId) {
        ZmAnnotationInstance zmAnnotationInstance = ZmAnnotationMgr.getInstance();
        if (zmAnnotationInstance == null) {
            return;
        }
        // Asks the controller to load the page with this id again; the listener is then notified
        // just as for switching or deleting.
        zmAnnotationInstance.getAnnoUIControllerMgr().loadWbPage(pageId);
        if (mListener != null) {
            mListener.afterClickItem();
        }
    }

    /**
     * Ignored until the adapter exists.
     */
    private void setCurrentPageId(final long pageId) {
        if (mPagesAdapter != null) {
            mPagesAdapter.setCurrentPageId(pageId);
        }
    }


    private void setList(@NonNull final List<AnnoNewPageInfo> list) {
        if (mPagesAdapter == null) {
            return;
        }

        final boolean canAddPage = AnnoUtil.canAddPage();
        final Context context = getContext();
        if (context == null) {
            return;
        }

        // Computed on the incoming list before it replaces the adapter data, so a list that
        // already ends with a create tile does not get a second one.
        final boolean hasAddPage = list.size() < MAX_PAGES_COUNT && (list.isEmpty()
                                             || !list.get(list.size() - 1)
                                                     .isCreatePage());

        mPagesAdapter.setList(list);

        if (canAddPage && hasAddPage) {
            final AnnoNewPageInfo addPage = new AnnoNewPageInfo(true);
            mPagesAdapter.addData(addPage);
        }
        // Span count and spacing are recomputed because the item count may have changed;
        // afterDataChange fires only after that.
        final int parentWidth = DensityUtil.getDisplayWidth(context);
        checkSpanCount(parentWidth);
        checkItemDecoration();
        if (mListener != null) {
            mListener.afterDataChange();
        }
    }

    public void setListener(@Nullable PagesListener listener) {
        mListener = listener;
    }

    /**
     * Takes effect the next time this view is measured; no new layout is requested here.
     */
    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
    }

    private void switchPage(long pageId) {
        ZmAnnotationInstance zmAnnotationInstance = ZmAnnotationMgr.getInstance();
        if (zmAnnotationInstance == null) {
            return;
        }
        zmAnnotationInstance.getAnnoUIControllerMgr().switchPage(pageId);
        if (mListener != null) {
            mListener.afterClickItem();
        }
    }

    /**
     * Observers are registered before refreshData so no update is missed between the two steps.
     * The snapshot request is posted to run after the current attach work, and any earlier pending
     * post is removed first.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        reigisterViewModel();
        refreshData();
        if (mRequestRunnable != null) {
            removeCallbacks(mRequestRunnable);
        } else {
            mRequestRunnable = new Runnable() {
                @Override
                public void run() {
                    ZmCloudDocMgr.getInstance().getCloudWhiteboardPageMgr().requestShowPageSnapshot();
                }
            };
        }
        post(mRequestRunnable);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Observers are released on each detach; a later attach registers them again.
        mLiveDataImpl.unInitLiveDatas();
        if (mRequestRunnable != null) {
            removeCallbacks(mRequestRunnable);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMaxHeight > 0) {
            // Example: with mMaxHeight 600, the parent's height spec is replaced by "at most
            // 600px".
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only width changes affect columns, and only on phones, where span count follows this
        // view's width rather than the display width.
        if (w == oldw) {
            return;
        }
        final Context context = getContext();
        if (context == null) {
            return;
        }
        if (AnnoUtil.isTablet(context)) {
            return;
        }
        checkSpanCount(w);
        checkItemDecoration();
    }

    /**
     * Scans all items for the adapter's current page id; if several match, the last one wins. When
     * none matches, the scroll position is left unchanged.
     */
    public void scrooToCompantPos() {
        if (mRvPages == null || mPagesAdapter == null) {
            return;
        }
        final long currentPageId = mPagesAdapter.getCurrentPageId();
        final int count = mPagesAdapter.getData().size();
        int currentPageIndex = -1;
        for (int i = 0; i < count; i++) {
            final AnnoNewPageInfo item = mPagesAdapter.getItem(i);
            if (item != null && item.getPageId() == currentPageId) {
                currentPageIndex = i;
            }

        }
        if (currentPageIndex != -1) {
            mRvPages.scrollToPosition(currentPageIndex);
        }
    }
    /**
     * afterClickItem fires after a page action is passed to the controller, and only when an
     * annotation instance exists. afterDataChange fires after each list update.
     */
    public interface PagesListener {

        void afterClickItem();

        void afterDataChange();
    }
}
