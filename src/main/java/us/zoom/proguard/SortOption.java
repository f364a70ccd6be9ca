package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.model.MenuItemModel;

/**
 * One entry of a sort menu: its label, the sort it stands for (action), whether it is the current
 * sort, and the spoken "selected" wording added to the current one.
 */
public class SortOption extends MenuItemModel {

    public SortOption(@NonNull String label, int action, boolean selected, @Nullable String selectedDescription) {
        super(action, label, true);
        setSelected(selected);
        setContentDescription(selected && selectedDescription != null ? label + ", " + selectedDescription : label);
    }
}
