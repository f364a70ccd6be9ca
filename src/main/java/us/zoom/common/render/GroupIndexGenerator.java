/*
 * Issues process-wide integer group ids and tracks them in two sets. usedIndexes is freed by
 * releaseIndex when a renderer is released, and unreleasedIndexes is freed by releaseNydusIndex
 * once GL cleanup has run. Ids count up from the last one issued, skip ids still in use, and wrap
 * from Integer.MAX_VALUE - 1 back to 1, so neither 0 nor MAX_VALUE is issued. Every method is
 * static and synchronized on the class.
 */
package us.zoom.common.render;

import androidx.annotation.NonNull;

import java.util.HashSet;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;

/**
 * 用于GroupIndex生成
 */
public class GroupIndexGenerator {

    /**
     * The last id issued; 0 before the first call and after reset.
     */
    private static int groupIndex;

    @NonNull
    private static HashSet<Integer> usedIndexes = new HashSet<>();

    @NonNull
    private static HashSet<Integer> unreleasedIndexes = new HashSet<>();

    private static final String TAG = "ZmGroupIndexGenerator";

    private static final int MAX_INDEX = Integer.MAX_VALUE;

    public static synchronized int getGlobalUniqueIndex() {
        if (usedIndexes.isEmpty()) {
        }
        // Example: if the last id is 3 and 4 and 5 are in use, the loop skips 4 and 5 and returns
        // 6.
        int tempIndex = groupIndex + 1;
        if (tempIndex == MAX_INDEX) {
            tempIndex = 1;
        }
        while (usedIndexes.contains(tempIndex)) {
            if (tempIndex == groupIndex) {
                // 走到这说明 groupIndex 已经被用完了，因为走完一圈又回到了最初 groupIndex
                com.belrozo.annotate.AnnotateLogger.forceCrash("Java Force Crash: groupIndex has been used up!");
            }
            tempIndex++;
            if (tempIndex == MAX_INDEX) {
                tempIndex = 1;
            }
        }
        groupIndex = tempIndex;
        usedIndexes.add(groupIndex);
        LogHelper.e(TAG, "getGlobalUniqueIndex->" + groupIndex);
        // 说明有两个实例重用了 mGroupIndex
        if (unreleasedIndexes.contains(groupIndex)) {
            RuntimeException e = new RuntimeException("index " + groupIndex
                                               + " isn't released in Nydus");
            ErrorReporter.logRuntimeException(e);
        }
        // Added even when the id is already present, so it stays tracked until releaseNydusIndex.
        unreleasedIndexes.add(groupIndex);
        return groupIndex;
    }

    /**
     * 判断是否有已分配出去的索引
     */
    public static synchronized boolean hasGroupIndex2() {
        LogHelper.e(TAG, "hasGroupIndex() called");
        for (Integer index : usedIndexes) {
            if (index != null) {
                LogHelper.e(TAG, "^^^existing index:" + index);
            }
        }
        // Only usedIndexes is consulted; ids that still await Nydus release do not count.
        return !usedIndexes.isEmpty();
    }

    /**
     * 此方法用于Nydus渲染方案
     * @param index 要移除的groupIndex
     * @return 是否移除成功
     */
    public static synchronized boolean releaseNydusIndex(int index) {
        boolean success = unreleasedIndexes.remove(index);
        LogHelper.e(TAG, "sGroupIndexSet2 releaseIndex->" + index + ", success->" + success);
        return success;
    }

    /**
     * 此方法用于移除分配出去的索引
     * @param index 要移除的groupIndex
     * @return 是否移除成功
     */
    public static synchronized boolean releaseIndex(int index) {
        boolean success = usedIndexes.remove(index);
        LogHelper.e(TAG, "releaseIndex->" + index + ", success->" + success);
        return success;
    }

    /**
     * 重置，清空所有索引记录，回到最初初始状态
     */
    public static synchronized void reset() {
        LogHelper.e(TAG, "reset called");
        groupIndex = 0;
        // Fresh sets replace the old ones, so releasing an id issued before the reset returns
        // false.
        usedIndexes = new HashSet<>();
        unreleasedIndexes = new HashSet<>();
    }
}
