/*
 * Keeps three linked positions for a paged scene UI in step: a row of indicator slots (base scenes
 * first, then one slot per gallery content page), the current gallery content page, and the slot
 * shown by the gallery pager. Each change handler moves one position and derives the other two
 * from it. Counts are read from ZmConfProxy and ZmUiUtils on every call; only mainSceneCount and
 * maxIndicatorCount are fixed, by init. The indicator tracker also serves as the readiness flag:
 * the constructor sets only its max, so the first public call that checks readiness runs
 * initPageInfo. In normal mode (any mode but drive) the pager uses slots 1..3 and content indexes
 * map onto them modulo 3; otherwise the slots are 0..getPageCount()-1.
 */
package com.belrozo.videobox.conference.viewmodel.model.scene;

import android.graphics.Point;

import androidx.annotation.IntDef;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.proguard.MessageFormatter;
import us.zoom.proguard.PerformanceTrace;
import us.zoom.proguard.StringBuilderFactory;
import us.zoom.proguard.StringFormatter;
import us.zoom.proguard.ConfSceneHelper;
import us.zoom.proguard.ZmConfProxy;
import us.zoom.proguard.ZmUiUtils;

public class ZmSceneUIPosInfo {

    private static final String TAG = "ZmSceneUIPosInfo";

    public static final int VIEW_MODE_NORMAL = 0;

    public static final int VIEW_MODE_GALLERY = 1;

    public static final int VIEW_MODE_SPOTLIGHT = 2;

    public static final int VIEW_MODE_DRIVE = 3;

    /**
     * init uses 2 main scenes, or 3 when ZmConfProxy.hasExtraMainScene() is true.
     */
    private static final int DEFAULT_MAIN_SCENE_COUNT = 2;
    /**
     * Despite the name, this seeds maxIndicatorCount (3, or 4 with an extra main scene), the
     * indicator limit used while ZmConfProxy.isIndicatorCountLimited() is true.
     */
    private static final int DEFAULT_BASE_COUNT = 3;
    /**
     * Indicator limit when the count is not limited, so indicator indexes stop at 9.
     */
    private static final int MAX_INDICATOR_NUMBERS = 10;
    /**
     * Dividend for the page counts: pages = ceil(9 / gallery items per page).
     */
    private static final int PAGE_CONTENT_SIZE = 9;
    public static final int MAX_SCENE_COUNT = 5;

    /**
     * getBaseCount returns either 0 or this value, so every baseCount in this class is one of
     * those two.
     */
    private int mainSceneCount;
    private int maxIndicatorCount;

    /**
     * Source-retained, so the values are checked only by lint; isNormalMode treats VIEW_MODE_DRIVE
     * differently from the other three.
     */
    @IntDef({
            VIEW_MODE_NORMAL,
            VIEW_MODE_GALLERY,
            VIEW_MODE_SPOTLIGHT,
            VIEW_MODE_DRIVE
    })
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.LOCAL_VARIABLE, ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
    public @interface GalleryViewMode {

    }

    /**
     * Upper bound that getMaxPageIndex applies to pageCount - 1.
     */
    private static final int MAX_PAGE_INDEX_LIMIT = 4;
    private static final int MAX_GALLERY_PAGES = 5;

    public static final int getMaxGalleryPages() {
        return MAX_GALLERY_PAGES;
    }

    public static final int getMaxPageIndexLimit() {
        return MAX_PAGE_INDEX_LIMIT;
    }

    /**
     * Immutable span of pager slots as built by getPageIndexRange, with count = end - start + 1.
     */
    public static class PageRange {
        @IntRange(from = 0)
        private final int start;
        @IntRange(from = 0)
        private final int end;
        @IntRange(from = 1)
        private final int count;
        public PageRange(@IntRange(from = 0) int start, @IntRange(from = 0) int end,
                @IntRange(from = 1) int count) {
            this.start = start;
            this.end = end;
            this.count = count;
        }

        public static int getCount(PageRange pageRange) {
            return pageRange.count;
        }

        /**
         * Adds start and end rather than subtracting: normal mode gives 1 + 3 = 4, one slot past
         * end, which is the highest pager slot getGalleryPageContentIndex accepts; other modes
         * give pageCount - 1.
         */
        public int getEndOffset() {
            return end + start;
        }

        public static int getEnd(PageRange pageRange) {
            return pageRange.end;
        }

        public static int getStart(PageRange pageRange) {
            return pageRange.start;
        }
    }

    /**
     * Pair of current and max index; the static helpers let the outer class reach the private
     * setters, which report and reject bad values.
     */
    public static class IndexInfo {
        @NonNull
        private final String tag;
        private int curIndex;
        private int maxIndex;

        /**
         * Both start at -1, so isValid stays false until each has been set.
         */
        public IndexInfo(@NonNull String tag) {
            this.curIndex = -1;
            this.maxIndex = -1;
            this.tag = tag;
        }

        public static boolean updateCurIndex(IndexInfo info, int index) {
            return info.setCurIndex(index);
        }

        public static void resetIndexes(IndexInfo info) {
            info.reset();
        }

        public static void updateMaxIndex(IndexInfo info, int index) {
            info.setMaxIndex(index);
        }

        public static int curIndexOf(IndexInfo info) {
            return info.curIndex;
        }

        @IntRange(from = 0)
        public int getCurIndex() {
            return this.curIndex;
        }

        @IntRange(from = 0)
        public int getMaxIndex() {
            return this.maxIndex;
        }

        public boolean isValid() {
            return this.curIndex >= 0 && this.maxIndex >= 0;
        }

        private void reset() {
            this.curIndex = -1;
            this.maxIndex = -1;
        }

        /**
         * -1 is accepted so an index can be set back to unset; anything below -1 is reported and
         * ignored with a false result. Example: cur 1, max 2, setCurIndex(5) leaves max 5 and cur
         * 5.
         */
        private boolean setCurIndex(@IntRange(from = -1) int curIndex) {
            if (curIndex < -1) {
                ErrorReporter.report(new ArithmeticException(MessageFormatter.concat("setmCurIndex curIndex=", curIndex, "--content=")
                        .append(toString()).toString()));
                return false;
            } else {
                ZMLog.d(StringBuilderFactory.create("ZmSceneUIPosInfo : ").append(this.tag).toString(), "setmCurIndex start %s", toString());
                // raising the current index past the max also raises the max
                if (curIndex > this.maxIndex) {
                    this.maxIndex = curIndex;
                }
                this.curIndex = curIndex;
                ZMLog.d(StringBuilderFactory.create("ZmSceneUIPosInfo : ").append(this.tag).toString(), "setmCurIndex end %s", toString());
                return true;
            }
        }

        /**
         * A negative max is reported and nothing changes. Lowering the max pulls cur down with it:
         * cur 4, max 6, setMaxIndex(2) gives cur 2.
         */
        private void setMaxIndex(@IntRange(from = 0) int maxIndex) {
            ZMLog.d(StringBuilderFactory.create("ZmSceneUIPosInfo : ").append(this.tag).toString(), "setmMaxIndex start %s", toString());
            if (maxIndex < 0) {
                ErrorReporter.report(new ArithmeticException(MessageFormatter.concat("setmMaxIndex maxIndex=", maxIndex, "--content=")
                        .append(toString()).toString()));
            } else {
                this.maxIndex = maxIndex;
                if (this.curIndex > maxIndex) {
                    this.curIndex = maxIndex;
                }

                ZMLog.d(StringBuilderFactory.create("ZmSceneUIPosInfo : ").append(this.tag).toString(), "setmMaxIndex end %s", toString());
            }
        }

        /**
         * Sets max before cur so o's current index is clamped first and then overwritten. If this
         * tracker is unset, setMaxIndex(-1) is reported and o keeps its old max, while its cur
         * becomes -1.
         */
        public void copyTo(@NonNull IndexInfo o) {
            o.setMaxIndex(this.maxIndex);
            o.setCurIndex(this.curIndex);
        }

        /**
         * Only the two indexes are compared; the tag plays no part, so trackers with different
         * tags can be equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                ZmSceneUIPosInfo.IndexInfo indexInfo = (ZmSceneUIPosInfo.IndexInfo) o;
                return this.curIndex == indexInfo.curIndex && this.maxIndex == indexInfo.maxIndex;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return Objects.hash(new Object[]{this.curIndex, this.maxIndex});
        }

        @Override
        @NonNull
        public String toString() {
            return StringFormatter.finish(StringBuilderFactory.create("IndexInfo{mTag=")
                    .append(this.tag).append(", mCurIndex=")
                    .append(this.curIndex).append(", mMaxIndex="), this.maxIndex, '}');
        }

    }

    /**
     * Slot shown by the gallery pager, within the range from getPageIndexRange.
     */
    @NonNull
    private IndexInfo galleryViewPageIndexInfo;
    /**
     * Its validity is what isIndicatorInfoReady checks, so resetting it forces initPageInfo on the
     * next guarded call.
     */
    @NonNull
    private IndexInfo indicatorIndexInfo;
    /**
     * Index of the current gallery content page, 0..pageContentCount-1, or -1 on both when there
     * are none.
     */
    @NonNull
    private IndexInfo galleryViewPageContentIndexInfo;
    /**
     * Starts in gallery mode, which counts as normal mode.
     */
    private int activeGalleryViewMode = VIEW_MODE_GALLERY;

    /**
     * init sets the indicator max but not its current index, so the object is not ready until
     * initPageInfo runs.
     */
    public ZmSceneUIPosInfo() {
        galleryViewPageIndexInfo = new IndexInfo("GalleryViewPageIndexInfo");
        indicatorIndexInfo = new IndexInfo("IndicatorIndexInfo");
        galleryViewPageContentIndexInfo = new IndexInfo("GalleryViewPageContentIndexInfo");
        init();
    }

    private int getMainSceneCount() {
        return this.mainSceneCount;
    }

    /**
     * Returns maxIndicatorCount (3 or 4) when the count is limited, else 10; callers subtract 1 to
     * get the highest indicator index.
     */
    private int getMaxIndicatorNumbers() {
        if (ZmConfProxy.isIndicatorCountLimited()) {
            return this.maxIndicatorCount;
        } else {
            return MAX_INDICATOR_NUMBERS;
        }
    }

    /**
     * Ceiling division of 9 by the items per page: 4 items gives 9 % 4 = 1, so 9 / 4 + 1 = 3
     * pages; 3 items gives exactly 3; 0 items gives 1. The result is never below 1.
     */
    @IntRange(from = 1)
    public static int getPageCount() {
        int mainSceneCount = ZmConfProxy.getGalleryItemsPerPage();
        int pageCount;
        if (mainSceneCount == 0) {
            pageCount = 1;
        } else {
            if (ZmSceneUIPosInfo.PAGE_CONTENT_SIZE % mainSceneCount == 0) {
                pageCount = ZmSceneUIPosInfo.PAGE_CONTENT_SIZE / mainSceneCount;
            } else {
                pageCount = ZmSceneUIPosInfo.PAGE_CONTENT_SIZE / mainSceneCount + 1;
            }

            if (pageCount < 1) {
                pageCount = 1;
            }
        }

        return pageCount;
    }

    /**
     * pageCount - 1 capped at 4: 1 item per page gives 9 pages, index 8, capped to 4; 4 items
     * gives 2. The zero-items branch and the pageCount < 1 branch return 1 without subtracting.
     */
    public static final int getMaxPageIndex() {
        int mainSceneCount = ZmConfProxy.getGalleryItemsPerPage();
        int pageCount;
        if (mainSceneCount == 0) {
            pageCount = 1;
        } else {
            if (ZmSceneUIPosInfo.PAGE_CONTENT_SIZE % mainSceneCount == 0) {
                pageCount = ZmSceneUIPosInfo.PAGE_CONTENT_SIZE / mainSceneCount;
            } else {
                pageCount = ZmSceneUIPosInfo.PAGE_CONTENT_SIZE / mainSceneCount + 1;
            }

            if (pageCount < 1) {
                pageCount = 1;
            } else {
                int maxPageIndex = pageCount - 1;
                if (maxPageIndex < getMaxPageIndexLimit()) {
                    pageCount = maxPageIndex;
                } else {
                    pageCount = getMaxPageIndexLimit();
                }
            }
        }

        return pageCount;
    }

    /**
     * Zero while scene switching is disabled; otherwise the content page count for the active view
     * mode, which sizes the content tracker and the gallery part of the indicator.
     */
    private int getPageContentCount() {
        if (!ZmConfProxy.isSceneSwitchEnabled()) {
            return 0;
        } else {
            return ZmConfProxy.getGalleryPageContentCount(this.activeGalleryViewMode);
        }
    }

    /**
     * The indicator is set first, making the object ready; content and pager are filled only when
     * there is content. Example in normal mode (slots 1..3) with 2 content pages: content max 1,
     * cur 0; pager max 1 + 2 - 1 = 2, cur 1. With 5 pages the pager max is end, 3. With no content
     * the other two trackers are left as they were.
     */
    private void initPageInfo() {
        PerformanceTrace.mark("ZmSceneUIPosInfo init");
        int baseCount = this.getBaseCount();
        int pageContentCount = this.getPageContentCount();
        this.setIndicatorByBase(baseCount, pageContentCount);
        if (pageContentCount > 0) {
            IndexInfo.updateMaxIndex(this.galleryViewPageContentIndexInfo, pageContentCount - 1);
            IndexInfo.updateCurIndex(this.galleryViewPageContentIndexInfo, 0);
            ZmSceneUIPosInfo.PageRange pageRange = this.getPageIndexRange(this.isNormalMode());
            IndexInfo
                .updateMaxIndex(this.galleryViewPageIndexInfo, pageContentCount >= ZmSceneUIPosInfo.PageRange.getCount(pageRange) ?
                        ZmSceneUIPosInfo.PageRange.getEnd(pageRange) : ZmSceneUIPosInfo.PageRange.getStart(pageRange) + pageContentCount - 1);
            IndexInfo
                .updateCurIndex(this.galleryViewPageIndexInfo, ZmSceneUIPosInfo.PageRange.getStart(pageRange));
        }
    }

    /**
     * Leaves the indicator invalid, so every caller here follows it with initPageInfo.
     */
    private void resetPageInfo() {
        IndexInfo.resetIndexes(this.indicatorIndexInfo);
        IndexInfo.resetIndexes(this.galleryViewPageContentIndexInfo);
        IndexInfo.resetIndexes(this.galleryViewPageIndexInfo);
    }

    /**
     * Maps a pager slot to the content index it should display; -1 when there is no content, 0 for
     * a slot outside 0..getEndOffset().
     */
    @IntRange(from = -1)
    public int getGalleryPageContentIndex(int pageIndex) {
        if (!this.isIndicatorInfoReady()) {
            this.initPageInfo();
        }

        if (!this.galleryViewPageContentIndexInfo.isValid()) {
            return -1;
        } else {
            PageRange pageRange = this.getPageIndexRange(this.isNormalMode());

            if (pageIndex >=0 && pageIndex <= pageRange.getEndOffset()) {
                // delta aligns slots with content: content cur 4 in normal mode sits on slot 4 % 3
                // + 1 = 2, so delta = 2 and slots 1, 2, 3 show content 3, 4, 5.
                int curIndexDelta = this.galleryViewPageContentIndexInfo.getCurIndex() - this.toContentIndex(this.galleryViewPageContentIndexInfo.getCurIndex());
                ZMLog.d("ZmSceneUIPosInfo", "getGalleryPageContentIndex pageIndex=%d delta =%d mGalleryViewPageContentIndexInfo=%s mGalleryViewPageIndexInfo =%s " +
                                "mActiveGalleryViewMode=%d", pageIndex,
                        curIndexDelta, this.galleryViewPageContentIndexInfo.toString(), this.galleryViewPageIndexInfo.toString(), this.activeGalleryViewMode);
                int pageContentIndex;
                if (this.isNormalMode()) {
                    // Slot 0 is the one before slot 1, so it shows delta, clamped at 0 when delta
                    // is negative.
                    if (pageIndex == 0) {
                        pageContentIndex = pageIndex + curIndexDelta;
                        if (pageContentIndex < 0) {
                            pageContentIndex = 0;
                        }
                    } else {
                        // The slot after end is capped at the content max: delta 2 with max 5
                        // gives min(3 + 2 + 1, 5) = 5.
                        if (pageIndex == pageRange.getEndOffset()) {
                            pageContentIndex = this.toContentIndexWhenScrollingForwardInNormalMode(curIndexDelta, pageRange);
                        } else {
                            pageContentIndex = pageIndex + curIndexDelta;
                        }
                    }
                } else {
                    pageContentIndex = pageIndex + curIndexDelta;
                }
                    ZMLog.d("ZmSceneUIPosInfo", "getGalleryPageContentIndex contentPageIndex=%d ", pageContentIndex,
                            this.galleryViewPageContentIndexInfo.getMaxIndex());
                    // A negative result is reported and then returned as 0.
                    if (pageContentIndex < 0) {
                        ErrorReporter.report(new IndexOutOfBoundsException(StringBuilderFactory.create("getPageContentIndex pageContentIndex is less than o--content=")
                                .append(this.toString()).toString()));
                    }
                return pageContentIndex < 0 ? 0 : pageContentIndex;
            } else {
                ErrorReporter.report(new IndexOutOfBoundsException(StringBuilderFactory.create("getGalleryPageContentIndex--content=")
                        .append(this.toString()).toString()));
                return 0;
            }
        }
    }

    /**
     * Despite the names, callers pass a content index and get back the pager slot that shows it:
     * normal mode maps 0, 1, 2, 3 to 1, 2, 3, 1; with 3 pages in other modes, 4 maps to 1.
     */
    public int toContentIndex(@IntRange(from = 0) int pageIndex) {
        boolean normalMode = this.isNormalMode();
        PageRange pageRange = this.getPageIndexRange(normalMode);

        return normalMode ? pageIndex % ZmSceneUIPosInfo.PageRange.getCount(pageRange) + 1 : pageIndex % ZmSceneUIPosInfo.PageRange.getCount(pageRange);
    }

    /**
     * end + delta + 1 equals the last slot (start + end) plus delta, the same rule as the other
     * slots but capped at the content max.
     */
    private int toContentIndexWhenScrollingForwardInNormalMode(int indexDelta, @NonNull PageRange pageRange) {
        int indexWhenScrollingForward =  ZmSceneUIPosInfo.PageRange.getEnd(pageRange) + indexDelta + 1;
        return indexWhenScrollingForward > this.galleryViewPageContentIndexInfo.getMaxIndex()
                ? this.galleryViewPageContentIndexInfo.getMaxIndex()
                : indexWhenScrollingForward;
    }

    /**
     * With content reset (max -1) every index is rejected.
     */
    public boolean isContentIndexValid(int contentIndex) {
        if (contentIndex < 0) {
            return false;
        } else {
            return contentIndex <= this.galleryViewPageContentIndexInfo.getMaxIndex();
        }
    }

    /**
     * Runs the lazy init and returns the live tracker, not a copy.
     */
    @NonNull
    public IndexInfo getGalleryViewPageIndexInfo() {
        if (!this.isIndicatorInfoReady()) {
            this.initPageInfo();
        }

        return this.galleryViewPageIndexInfo;
    }

    /**
     * Same lazy init; the returned object is the one this class keeps updating.
     */
    @NonNull
    public IndexInfo getIndicatorIndexInfo() {
        if (!this.isIndicatorInfoReady()) {
            this.initPageInfo();
        }

        return this.indicatorIndexInfo;
    }

    /**
     * One description per indicator slot up to the indicator max; empty when that max is below 0.
     * No lazy init is done.
     */
    @NonNull
    public List<String> getSceneNames() {
        List<String> sceneNames = new ArrayList();
        int mMainSceneCount = this.getMainSceneCount();
        int mIndicatorMaxIndex = this.indicatorIndexInfo.getMaxIndex();
        if (mIndicatorMaxIndex >= 0) {
            for (int sceneIndex = 0; sceneIndex <= mIndicatorMaxIndex; ++sceneIndex) {
                ZmSceneUIInfo zmSceneUIInfo;
                // Slots below mainSceneCount name main scenes, shifted by one unless drive mode is
                // enabled: with 2 main scenes and drive disabled, slots 0 and 1 use scene infos 1
                // and 2.
                if (sceneIndex < mMainSceneCount) {
                    if (ConfSceneHelper.isDriveModeEnabled()) {
                        zmSceneUIInfo = ZmSceneUIInfo.getSceneUIInfo(sceneIndex);
                    } else {
                        zmSceneUIInfo = ZmSceneUIInfo.getSceneUIInfo(sceneIndex + 1);
                    }
                } else {
                    // Every later slot is a gallery content slot and repeats the description of
                    // scene info mainSceneCount.
                    zmSceneUIInfo = ZmSceneUIInfo.getSceneUIInfo(mMainSceneCount);
                }
                sceneNames.add(zmSceneUIInfo.getDescription());
            }
        }

        return sceneNames;
    }

    /**
     * Puts the indicator back on slot 1 (or 0 without base scenes) and recomputes its max; content
     * and pager are left as they are.
     */
    public void onBasicSceneCountChange() {
        ZMLog.d("ZmSceneUIPosInfo", "onBasicSceneCountChange: ");
        int baseCount = this.getBaseCount();
        int pageContentCount = this.getPageContentCount();
            this.setIndicatorByBase(baseCount, pageContentCount);
    }

    /**
     * Applies a new content page count to all three trackers; returns true only when something was
     * changed.
     */
    public boolean refreshGalleryPageContentCount() {
        if (!this.isIndicatorInfoReady()) {
            this.initPageInfo();
        }

        if (!this.isIndicatorInfoReady()) {
            Throwable e = new IllegalArgumentException(StringBuilderFactory.create("refreshGalleryPageContentCount --content=")
                    .append(this.toString()).toString());
            ErrorReporter.report(e);
            return false;
        }
        int pageContentCount = this.getPageContentCount();


        ZMLog.d("ZmSceneUIPosInfo", "refreshGalleryPageContentCount count=%d", pageContentCount);
        if (pageContentCount < 0) {
            ErrorReporter.report(new IndexOutOfBoundsException(StringBuilderFactory.create("refreshGalleryPageContentCount--content=")
                    .append(this.toString()).toString()));
            return false;
        }

        ZMLog.d("ZmSceneUIPosInfo", "onDataChanged before refreshGalleryPageContentCount =%s", this.toString());
        // An unchanged count returns false, including a count of 0 when the content tracker is
        // already reset (-1 == -1).
        if (this.galleryViewPageContentIndexInfo.getMaxIndex() == pageContentCount - 1) {
            return false;
        }
        int baseCount = this.getBaseCount();
        // No content left: content and pager become unset, and an indicator on a gallery slot
        // moves back to the last base slot before the max shrinks, e.g. baseCount 2 and cur 4
        // becomes 1.
        if (pageContentCount < 1) {
            IndexInfo.resetIndexes(this.galleryViewPageContentIndexInfo);
            IndexInfo.resetIndexes(this.galleryViewPageIndexInfo);
            int indicatorCurIndex = this.indicatorIndexInfo.getCurIndex();
            if (indicatorCurIndex >= baseCount) {
                this.setIndicatorIndex(baseCount >= 1 ? baseCount - 1 : 0);
            }

            this.updateIndicatorIndex(baseCount, pageContentCount);
            ZMLog.d("ZmSceneUIPosInfo", "onDataChanged after refreshGalleryPageContentCount =%s",
                this.toString());
            return true;
        } else {
            // The old index, or 0 when unset, is kept to detect whether the new max clamped it.
            int pageContentCurIndex = this.galleryViewPageContentIndexInfo.getCurIndex();
            if (!this.galleryViewPageContentIndexInfo.isValid()) {
                pageContentCurIndex = 0;
            }

            // Lowering the max clamps cur: cur 5 with a new count of 4 becomes 3.
            IndexInfo.updateMaxIndex(this.galleryViewPageContentIndexInfo, pageContentCount - 1);
            this.updateIndicatorIndex(baseCount, pageContentCount);
            PageRange pageRange = this.getPageIndexRange(this.isNormalMode());
            IndexInfo.updateMaxIndex(this.galleryViewPageIndexInfo, pageContentCount < ZmSceneUIPosInfo.PageRange.getCount(pageRange) ?
                    ZmSceneUIPosInfo.PageRange.getStart(pageRange) + pageContentCount - 1 : ZmSceneUIPosInfo.PageRange.getEnd(pageRange));
            int galleryViewPageContentCurIndex = this.galleryViewPageContentIndexInfo.getCurIndex();
            if (!this.galleryViewPageContentIndexInfo.isValid()) {
                IndexInfo.updateCurIndex(this.galleryViewPageContentIndexInfo, 0);
                galleryViewPageContentCurIndex = 0;
            }

            // The pager moves only when the content index changed here; clamped to 3 in normal
            // mode, it goes to slot 3 % 3 + 1 = 1.
            if (pageContentCurIndex != galleryViewPageContentCurIndex) {
                IndexInfo.updateCurIndex(this.galleryViewPageIndexInfo, this.toContentIndex(galleryViewPageContentCurIndex));
            }

            ZMLog.d("ZmSceneUIPosInfo", "onDataChanged after refreshGalleryPageContentCount =%s", this.toString());
            return true;
        }
    }

    /**
     * Can be called again later; the indicator's current index is kept, only clamped by the new
     * max.
     */
    public void init() {
        this.mainSceneCount = DEFAULT_MAIN_SCENE_COUNT;
        this.maxIndicatorCount = DEFAULT_BASE_COUNT;
        ZmSceneUIInfo.initSceneTypeMap();
        if (ZmConfProxy.hasExtraMainScene()) {
            this.mainSceneCount = DEFAULT_MAIN_SCENE_COUNT + 1;
            this.maxIndicatorCount = DEFAULT_BASE_COUNT + 1;
        }
        // Sets only the indicator max, so readiness still depends on initPageInfo.
        int baseCountInit = this.getBaseCount();
        int pageContentCountInit = this.getPageContentCount();
        this.updateIndicatorIndex(baseCountInit, pageContentCountInit);
    }

    /**
     * Reads the live settings through getBaseCount and getMaxIndicatorNumbers, so output reflects
     * them at call time.
     */
    @Override
    @NonNull
    public String toString() {
        int mBaseCount = this.getBaseCount();
        int mainScenceCount = this.getMainSceneCount();
        int mMaxIndicatorNumbers = this.getMaxIndicatorNumbers();
        ZmSceneUIPosInfo.IndexInfo mUserPageIndexInfo = this.galleryViewPageIndexInfo;
        ZmSceneUIPosInfo.IndexInfo mIndicatorIndexInfo = this.indicatorIndexInfo;
        ZmSceneUIPosInfo.IndexInfo mUserPageContentIndexInfo = this.galleryViewPageContentIndexInfo;
        int mActiveGalleryViewMode = this.activeGalleryViewMode;

        return StringFormatter.finish(StringBuilderFactory.create("ZmSceneUIPosInfo{mBaseCount=")
                .append(mBaseCount).append(", mainScenceCount=")
                .append(mainScenceCount).append(", maxIndicatorNumbers=")
                .append(mMaxIndicatorNumbers).append(", mGalleryViewPageIndexInfo=")
                .append(mUserPageIndexInfo).append(", mIndicatorIndexInfo=")
                .append(mIndicatorIndexInfo).append(", mGalleryViewPageContentIndexInfo=")
                .append(mUserPageContentIndexInfo).append(", mActiveGalleryViewMode="),
                mActiveGalleryViewMode, '}');
    }

    /**
     * Clamps to the indicator limit minus 1, not to the current indicator max, so an index above
     * that max raises it through setCurIndex. Example unlimited: 12 becomes 9.
     */
    private boolean setIndicatorIndex(int index) {
        if (!this.isIndicatorInfoReady()) {
            this.initPageInfo();
        }

        if (!this.isIndicatorInfoReady()) {
            Throwable e = new IllegalArgumentException(StringBuilderFactory.create("setIndicatorIndex --content=")
                    .append(this.toString()).toString());
            ErrorReporter.report(e);
            return false;
        } else {
            ZMLog.d("ZmSceneUIPosInfo", "setIndicatorIndex start index=%d mIndicatorIndexInfo=%s", index, this.indicatorIndexInfo.toString());
            if (index < 0) {
                ErrorReporter.report(new IndexOutOfBoundsException(StringBuilderFactory.create("setIndicatorIndex--content=")
                        .append(this.toString()).toString()));
                return false;
            } else {
                int maxIndicatorNumbers = this.getMaxIndicatorNumbers() - 1;
                if (index >= maxIndicatorNumbers) {
                    index = maxIndicatorNumbers;
                }

                IndexInfo.updateCurIndex(this.indicatorIndexInfo, index);
                ZMLog.d("ZmSceneUIPosInfo", "setIndicatorIndex end index=%d mIndicatorIndexInfo=%s", index, this.indicatorIndexInfo.toString());
                return true;
            }
        }
    }

    /**
     * Lazy init, then the live content tracker.
     */
    public IndexInfo getGalleryPageContentIndexInfo() {
        if (!this.isIndicatorInfoReady()) {
            this.initPageInfo();
        }

        return this.galleryViewPageContentIndexInfo;
    }

    /**
     * Switching modes changes the slot numbering and the content count, so a change rebuilds all
     * three trackers from the start; setting the same mode does nothing.
     */
    public void setActiveGalleryViewMode(@GalleryViewMode int activeGalleryViewMode) {
        if (activeGalleryViewMode != this.activeGalleryViewMode) {
            this.activeGalleryViewMode = activeGalleryViewMode;
            this.resetPageInfo();
            this.initPageInfo();
        }
    }

    /**
     * Moves to an indicator slot and returns where to go: x is a main scene index, y the content
     * index or -1. Null means nothing to do or the call was rejected.
     */
    @Nullable
    public Point onIndicatorIndexChanged(@IntRange(from = 0) int index) {
        if (this.indicatorIndexInfo.isValid() && index == this.indicatorIndexInfo.getCurIndex()) {
            ZMLog.d("ZmSceneUIPosInfo", "onIndicatorIndexChanged return index=%d mIndicatorIndexInfo=%s mActiveGalleryViewMode=%d",
                index, this.indicatorIndexInfo.toString(), this.activeGalleryViewMode);
            return null;
        } else {
            if (!this.isIndicatorInfoReady()) {
                this.initPageInfo();
            }

            if (!this.isIndicatorInfoReady()) {
                Throwable e = new IllegalArgumentException(StringBuilderFactory.create("onIndicatorIndexChanged --content=")
                        .append(this.toString()).toString());
                ErrorReporter.report(e);
                return null;
            } else {
                ZMLog.d("ZmSceneUIPosInfo", "onDataChanged before moveIndicatorIndexTo =%s", this.toString());
                if (index < 0) {
                    ErrorReporter.report(new IndexOutOfBoundsException(StringBuilderFactory.create("onIndicatorIndexChanged--content=")
                            .append(this.toString()).toString()));
                    return null;
                } else if (index == this.getMaxIndicatorNumbers() - 1 && index == this.indicatorIndexInfo.getMaxIndex() && index == this.indicatorIndexInfo.getCurIndex()) {
                    return null;
                } else {
                    ZMLog.d("ZmSceneUIPosInfo", "onIndicatorIndexChanged real start index=%d mPageIndexInfo=%s mActiveGalleryViewMode=%d", index,
                        this.indicatorIndexInfo.toString(), this.activeGalleryViewMode);
                    int baseCount = this.getBaseCount();
                    int mainSceneCount = this.getMainSceneCount();
                    // Negative offset means a base scene slot; otherwise offset is the content
                    // index.
                    int offset = index - baseCount;
                    if (offset < 0) {
                        // A base slot sends the gallery back to its first content page, if any.
                        if (this.galleryViewPageContentIndexInfo.getMaxIndex() >= 0) {
                            IndexInfo.updateCurIndex(this.galleryViewPageContentIndexInfo, 0);
                            IndexInfo.updateCurIndex(this.galleryViewPageIndexInfo, ZmSceneUIPosInfo.PageRange.getStart(this.getPageIndexRange(this.isNormalMode())));
                        }
                    } else {
                        // Example normal mode, baseCount 2, index 4: content cur 2, pager slot 2 %
                        // 3 + 1 = 3.
                        IndexInfo.updateCurIndex(this.galleryViewPageContentIndexInfo, offset);
                        IndexInfo.updateCurIndex(this.galleryViewPageIndexInfo, this.toContentIndex(offset));
                    }

                    // Done after the content and pager updates so the indicator reflects the new
                    // selection.
                    this.setIndicatorIndex(index);
                    // x: target main scene, y: gallery content index or -1 for a base scene
                    Point point = new Point();
                    if (index < baseCount) {
                        // This branch needs baseCount >= 1, so baseCount equals mainSceneCount and
                        // x is just index.
                        point.x = index + mainSceneCount - baseCount;
                        point.y = -1;
                    } else {
                        // x is mainSceneCount when base scenes are shown or disabled through
                        // ZmUiUtils, and 0 when baseCount is 0 for another reason.
                        point.x = ZmUiUtils.isBaseSceneDisabled() ? mainSceneCount : baseCount;
                        point.y = offset;
                    }

                    ZMLog.d("ZmSceneUIPosInfo", "onDataChanged after moveIndicatorIndexTo  =%s", this.toString());
                    return point;
                }
            }
        }
    }

    /**
     * Syncs the indicator to a main scene page; returns false when the page is rejected.
     */
    public boolean onMainPageIndexChanged(int pageIndex) {
        if (!this.isIndicatorInfoReady()) {
            this.initPageInfo();
        }

        ZMLog.d("ZmSceneUIPosInfo", "onDataChanged before onMainPageIndexChanged =%s",
            this.toString());
        if (!this.isIndicatorInfoReady()) {
            Throwable e = new IllegalArgumentException(StringBuilderFactory.create("onMainPageIndexChanged --content=")
                    .append(this.toString()).toString());
            ErrorReporter.report(e);
            return false;
        } else {
            int mMainSceneCount = this.getMainSceneCount();
            // Pages above mainSceneCount do not exist; mainSceneCount itself is the gallery page.
            if (pageIndex > mMainSceneCount) {
                ErrorReporter.report(new IndexOutOfBoundsException(MessageFormatter.concat("onMainPageIndexChanged pageIndex=", pageIndex, "--content=")
                        .append(this.toString()).toString()));
                return false;
            } else if (pageIndex == mMainSceneCount && this.getPageContentCount() < 1) {
                return false;
            } else if (ZmSceneUIInfo.getSceneUIInfo(pageIndex).isDrive() && !ConfSceneHelper.isDriveModeEnabled()) {
                ZMLog.d("ZmSceneUIPosInfo", "onMainPageIndexChanged should not move to drive mode");
                return false;
            } else {
                int pageContentCurIndex = this.galleryViewPageContentIndexInfo.getCurIndex();
                if (!this.galleryViewPageContentIndexInfo.isValid()) {
                    pageContentCurIndex = 0;
                }

                int baseCount = this.getBaseCount();
                int indicatorIndex;
                // Gallery page: the indicator sits on the current content slot, e.g. baseCount 2
                // and content cur 1 gives 3.
                if (pageIndex == mMainSceneCount) {
                    indicatorIndex = baseCount + pageContentCurIndex;
                } else if (pageIndex == mMainSceneCount - 1 && !this.isNormalMode()) {
                    if (baseCount >= 1) {
                        indicatorIndex = baseCount - 1 + pageContentCurIndex;
                    } else {
                        indicatorIndex = 0;
                    }
                } else if (baseCount >= 1) {
                    // baseCount equals mainSceneCount here, so the indicator index equals
                    // pageIndex.
                    indicatorIndex = pageIndex - (mMainSceneCount - baseCount);
                } else {
                    indicatorIndex = 0;
                }

                this.setIndicatorIndex(indicatorIndex);
                ZMLog.d("ZmSceneUIPosInfo", "onDataChanged after onMainPageIndexChanged  =%s",
                    this.toString());
                return true;
            }
        }
    }

    /**
     * 0 while scene switching is off, base scenes are disabled, or base scenes are hidden;
     * otherwise mainSceneCount.
     */
    @IntRange(from = 0)
    public int getBaseCount() {
        if (!ZmConfProxy.isSceneSwitchEnabled()) {
            return 0;
        } else if (ZmUiUtils.isBaseSceneDisabled()) {
            return 0;
        } else if (ZmConfProxy.shouldHideBaseScenes()) {
            return 0;
        } else {
            return this.getMainSceneCount();
        }
    }

    /**
     * max = min(base + content, limit) - 1, or 0 when both counts are 0: base 2, content 6, limit
     * 10 gives 7; limit 3 gives 2. Lowering the max also lowers the current index.
     */
    private void updateIndicatorIndex(int baseCount, int pageContentCount) {
        int indicatorCurMaxIndex;
        if (baseCount == 0 && pageContentCount == 0) {
            indicatorCurMaxIndex = 0;
        } else {
            int mMaxIndicatorNumbers = this.getMaxIndicatorNumbers();
            indicatorCurMaxIndex = baseCount + pageContentCount;
            if (indicatorCurMaxIndex < mMaxIndicatorNumbers) {
                --indicatorCurMaxIndex;
            } else {
                indicatorCurMaxIndex = mMaxIndicatorNumbers - 1;
            }
        }

        IndexInfo.updateMaxIndex(this.indicatorIndexInfo, indicatorCurMaxIndex);
    }

    public int getActiveGalleryViewMode() {
        return this.activeGalleryViewMode;
    }

    /**
     * Negative dir: true while a later content page exists; positive dir: true while an earlier
     * one exists; 0 returns orgVal unchanged.
     */
    public boolean canScrollPage(int dir, boolean orgVal) {
        if (!this.isIndicatorInfoReady()) {
            this.initPageInfo();
        }

        if (dir < 0) {
            return this.galleryViewPageContentIndexInfo.isValid() && this.galleryViewPageContentIndexInfo.getMaxIndex() > this.galleryViewPageContentIndexInfo.getCurIndex();
        } else {
            return dir > 0 ? this.galleryViewPageContentIndexInfo.isValid() && this.galleryViewPageContentIndexInfo.getCurIndex() > 0 : orgVal;
        }
    }

    /**
     * Handles a pager move; isSpotlight appears only in log output. Returns false for an
     * unchanged, out-of-range or not-ready call.
     */
    public boolean onGalleryPageIndexChanged(@IntRange(from = 0) int viewPageIndex, boolean isSpotlight, boolean isForward) {
        if (this.galleryViewPageIndexInfo.isValid() && viewPageIndex == this.galleryViewPageIndexInfo.getCurIndex()) {
            ZMLog.d("ZmSceneUIPosInfo", "onGalleryPageIndexChanged return index=%d mGalleryViewPageIndexInfo=%s isSpotlight=%b mActiveGalleryViewMode=%d", viewPageIndex,
                this.galleryViewPageIndexInfo.toString(), isSpotlight, this.activeGalleryViewMode);
            return false;
        } else {
            if (!this.isIndicatorInfoReady()) {
                this.initPageInfo();
            }

            if (!this.isIndicatorInfoReady()) {
                Throwable e = new IllegalArgumentException(StringBuilderFactory.create("setPageIndex --content=")
                        .append(this.toString()).toString());
                ErrorReporter.report(e);
                return false;
            } else {
                ZMLog.d("ZmSceneUIPosInfo", "onDataChanged before onGalleryPageIndexChanged =%s ", this.toString());
                boolean normalMode = this.isNormalMode();
                PageRange pageRange = this.getPageIndexRange(normalMode);
                // Only slots within the page range are accepted, so the extra slot past end is
                // rejected here.
                if (viewPageIndex < ZmSceneUIPosInfo.PageRange.getStart(pageRange) || viewPageIndex > ZmSceneUIPosInfo.PageRange.getEnd(pageRange)) {
                    ErrorReporter.report(new IndexOutOfBoundsException(MessageFormatter.concat("onGalleryPageIndexChanged index=", viewPageIndex, "--content=")
                            .append(this.toString()).toString()));
                    return false;
                } else {

                        // An unset pager counts as sitting on the range start: 1 in normal mode, 0
                        // otherwise.
                        int curPageIndexDelta = viewPageIndex - (!this.galleryViewPageIndexInfo.isValid() ? (normalMode ? 1 : 0) : this.galleryViewPageIndexInfo.getCurIndex());
                        // in normal mode the pager wraps around, so a jump of two pages is one step the other way
                        if (curPageIndexDelta > 0) {
                            // Example normal mode: pager on slot 1, move to 3 with isForward true
                            // gives delta 2, turned into -1.
                            if (normalMode && isForward && curPageIndexDelta == 2) {
                                curPageIndexDelta = -1;
                            }
                        } else if (normalMode && !isForward && curPageIndexDelta == -2) {
                            curPageIndexDelta = 1;
                        }

                        int curPageContentIndex = IndexInfo.curIndexOf(this.galleryViewPageContentIndexInfo);
                        if (!this.galleryViewPageContentIndexInfo.isValid()) {
                            curPageContentIndex = 0;
                        }

                    // A result of -1 leaves the content unset; lower values are reported and
                    // ignored; values above the max raise it.
                    IndexInfo.updateCurIndex(this.galleryViewPageContentIndexInfo, curPageContentIndex + curPageIndexDelta);
                    IndexInfo.updateCurIndex(this.galleryViewPageIndexInfo, viewPageIndex);
                        // Outside normal mode the indicator is offset by one less than the base
                        // count, floored at 0.
                        int baseCount = this.getBaseCount();
                        if (!this.isNormalMode()) {
                            if (baseCount >= 1) {
                                --baseCount;
                            } else {
                                baseCount = 0;
                            }
                        } else if (baseCount < 1) {
                            baseCount = 0;
                        }

                    // Example normal mode, baseCount 2: content cur 3 puts the indicator on 5,
                    // subject to the clamp in setIndicatorIndex.
                    this.setIndicatorIndex(IndexInfo.curIndexOf(this.galleryViewPageContentIndexInfo) + baseCount);
                        ZMLog.d("ZmSceneUIPosInfo", "onDataChanged after onGalleryPageIndexChanged  =%s", this.toString());
                        return true;
                    }
            }
        }
    }

    /**
     * cur is set before the max, so the later max update can clamp it: base 2, content 0, limit 3
     * gives cur 1, max 1; base 0, content 0 gives cur 0, max 0.
     */
    private void setIndicatorByBase(int baseCount, int pageContentCount) {
        if (baseCount >= 1) {
            IndexInfo.updateCurIndex(this.indicatorIndexInfo, 1);
        } else {
            IndexInfo.updateCurIndex(this.indicatorIndexInfo, 0);
        }

        this.updateIndicatorIndex(baseCount, pageContentCount);
    }

    /**
     * Normal mode is always slots 1..3; other modes use 0..getPageCount()-1.
     */
    @NonNull
    private PageRange getPageIndexRange(boolean isNormalMode) {
        int end;
        int start;
        if (!isNormalMode) {
            end = this.getPageCount() - 1;
            start = 0;
        } else {
            end = 3;
            start = 1;
        }

        // getPageCount is at least 1, so delta is at least 1 on both paths and the fallback below
        // is not reached by them.
        int delta = end - start + 1;
        // an empty range is reported and falls back to a count of 3
        if (delta <= 0) {
            ZMLog.e("ZmSceneUIPosInfo", "getPageIndexRange =%s", this.toString());
            ErrorReporter.report("delta=" + delta + "--content=" + this.toString());
            delta = 3;
        }

        return new PageRange(start, end, delta);
    }

    private boolean isIndicatorInfoReady() {
        return this.indicatorIndexInfo.isValid();
    }

    /**
     * Only drive mode counts as not normal; gallery, spotlight and normal mode all use the 1..3
     * slot layout.
     */
    public boolean isNormalMode() {
        return this.activeGalleryViewMode != VIEW_MODE_DRIVE;
    }
}
