/*
 * Keeps one process-wide list of leave containers and decides which one is active. activate moves
 * a container to the end of the list, adding it if absent, and deactivate removes it. Both then
 * re-sort the list and pick the active container by matching the caller's current tag.
 * getActiveContainer logs and returns the last choice without recomputing it.
 */
package com.belrozo.videobox.conference.ui.container.leave;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;

public class LeaveContainerMgr {

    @NonNull
    private static LeaveContainerMgr INSTANCE = new LeaveContainerMgr();

    @NonNull
    public static LeaveContainerMgr getInstance() {
        return INSTANCE;
    }

    @NonNull
    private List<ZmLeaveContainer> containers = new ArrayList<>();

    @Nullable
    private ZmLeaveContainer activeContainer;

    @NonNull
    private LeaveContainerComparator containerComparator = new LeaveContainerComparator();

    // prioritized containers first, then by type order
    private static class LeaveContainerComparator implements Comparator<ZmLeaveContainer> {

        @Override
        public int compare(ZmLeaveContainer o1, ZmLeaveContainer o2) {
            if (o1.isPrioritized() && !o2.isPrioritized()) {
                return -1;
            } else if (!o1.isPrioritized() && o2.isPrioritized()) {
                return 1;
            }

            return o1.getType().ordinal() - o2.getType().ordinal();
        }
    }

    private LeaveContainerMgr() {

    }

    public void deactivate(@NonNull ZmLeaveContainer container, @NonNull String currentActiveTag) {
        // Removing a container that is absent changes nothing, but the active choice is still
        // recomputed.
        containers.remove(container);
        updateActiveContainer(currentActiveTag);
    }

    public void activate(@NonNull ZmLeaveContainer container, @NonNull String currentActiveTag) {
        // Removing before adding keeps a single entry per container.
        containers.remove(container);
        containers.add(container);

        updateActiveContainer(currentActiveTag);
    }

    @Nullable
    public ZmLeaveContainer getActiveContainer() {
        LogHelper.e("ZmLeaveContainerMgr", "getmActiveLeaveContainer  mActiveLeaveContainer=" + (
                activeContainer == null ? "" : activeContainer.toString()) + " mActiveLeaveContainer.getmTag()=="
                + (activeContainer == null ? null : activeContainer.getTag()));
        return activeContainer;
    }

    /**
     * The active container is the first one, in sorted order, whose tag matches currentActiveTag.
     * If none matches, the previous activeContainer is kept while it is still in the list, else cleared.
     */
    private void updateActiveContainer(@NonNull String currentActiveTag) {
        // Drops an active container that has just been removed, so the fallback of keeping the old
        // choice never keeps a removed container.
        if (activeContainer != null && !containers.contains(activeContainer)) {
            activeContainer = null;
        }
        if (containers.isEmpty()) {
            activeContainer = null;
            return;
        }

        // Sorting first means that when several containers share the tag, the loop picks the one
        // with the highest priority.
        Collections.sort(containers, containerComparator);

        for (int i = 0; i < containers.size(); ++i) {
            ZmLeaveContainer container = containers.get(i);
            if (StringUtils.isSameString(currentActiveTag, container.getTag())) {
                activeContainer = container;
                break;
            }
        }
    }
}
