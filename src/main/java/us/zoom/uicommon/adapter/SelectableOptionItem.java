package us.zoom.uicommon.adapter;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

/**
 * One choice in a single-choice list: the value it stands for (action), its label, the icon shown
 * on the picked row, the text read out for a picked row, and whether it is picked.
 */
public class SelectableOptionItem<T> {
    @Nullable
    private final T action;
    @Nullable
    private final String label;
    @DrawableRes
    private final int selectedIconRes;
    @Nullable
    private final String selectedDescription;
    private boolean selected;

    public SelectableOptionItem(@Nullable T action, @Nullable String label, @DrawableRes int selectedIconRes,
            @Nullable String selectedDescription, boolean selected) {
        this.action = action;
        this.label = label;
        this.selectedIconRes = selectedIconRes;
        this.selectedDescription = selectedDescription;
        this.selected = selected;
    }

    @Nullable
    public T getAction() {
        return action;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @DrawableRes
    public int getSelectedIconRes() {
        return selectedIconRes;
    }

    @Nullable
    public String getSelectedDescription() {
        return selectedDescription;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
