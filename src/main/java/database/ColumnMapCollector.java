package database;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ColumnMapCollector {
    // Stores the column under its name and hands back a fresh empty set.
    public static LinkedHashSet collect(
            LinkedHashMap columnMap,
            String columnId,
            TableInfo.Column info
    ) {
        // Overwrites any earlier column stored under the same name; the returned set is always new
        // and empty.
        columnMap.put(columnId, info);
        return new LinkedHashSet<>();
    }
}
