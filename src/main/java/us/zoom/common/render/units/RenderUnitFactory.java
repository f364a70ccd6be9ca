package us.zoom.common.render.units;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the units that have a native renderer, in the order they were made; within a group a
 * later unit draws above an earlier one.
 */
public class RenderUnitFactory {

    private static final RenderUnitFactory INSTANCE = new RenderUnitFactory();

    @NonNull
    private final List<ZmBaseRenderUnit> units = new ArrayList<>();

    @NonNull
    public static RenderUnitFactory getInstance() {
        return INSTANCE;
    }

    public synchronized void add(@NonNull ZmBaseRenderUnit unit) {
        if (!units.contains(unit)) {
            units.add(unit);
        }
    }

    public synchronized void remove(@NonNull ZmBaseRenderUnit unit) {
        units.remove(unit);
    }

    /** The next unit made after this one in its group, the one drawn right above it. */
    @Nullable
    public synchronized ZmBaseRenderUnit getUpperUnit(@NonNull ZmBaseRenderUnit unit) {
        int index = units.indexOf(unit);
        if (index < 0) {
            return null;
        }
        for (int i = index + 1; i < units.size(); i++) {
            ZmBaseRenderUnit other = units.get(i);
            if (other.getGroupIndex() == unit.getGroupIndex()) {
                return other;
            }
        }
        return null;
    }

    public synchronized int getUnreleasedCount(int groupIndex) {
        int count = 0;
        for (ZmBaseRenderUnit unit : units) {
            if (unit.getGroupIndex() == groupIndex) {
                count++;
            }
        }
        return count;
    }

    public synchronized int getUnitCount() {
        return units.size();
    }

    public void releaseAllUnits() {
        List<ZmBaseRenderUnit> all;
        synchronized (this) {
            all = new ArrayList<>(units);
        }
        for (ZmBaseRenderUnit unit : all) {
            unit.release();
        }
    }
}
