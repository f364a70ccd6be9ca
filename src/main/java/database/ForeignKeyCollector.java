package database;

import androidx.room.util.TableInfo;

import java.util.LinkedHashSet;

public final class ForeignKeyCollector {
    // Adds the foreign key and hands back a fresh empty set.
    public static LinkedHashSet collect(
            LinkedHashSet keys,
            TableInfo.ForeignKey foreignKey
    ) {
        // Duplicates are ignored by the set; the returned set is always new and empty, not the one
        // passed in.
        keys.add(foreignKey);
        return new LinkedHashSet<>();
    }
}
