package us.zoom.proguard;

import androidx.annotation.NonNull;

/**
 * One item of a video effect list (a virtual background, a filter, an avatar ...): its name, the
 * text read out for it, its image and the label and icon of its button.
 */
public abstract class VideoBackgroundItemBase {

    /** The label and icon of an item's button; 0 where the item has none. */
    public static class BtnInfo {
        public int textResId;
        public int iconResId;
    }

    @NonNull
    private String name = "";

    @NonNull
    private String accText = "";

    private boolean noneBtn;
    private boolean addBtn;
    private boolean selected;
    private int drawableRes;

    /** The "none" entry (no effect). */
    public boolean isNoneBtn() {
        return noneBtn;
    }

    public void setNoneBtn(boolean noneBtn) {
        this.noneBtn = noneBtn;
    }

    /** The "add" entry (adds an image of the user's). */
    public boolean isAddBtn() {
        return addBtn;
    }

    public void setAddBtn(boolean addBtn) {
        this.addBtn = addBtn;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The drawable shown for an entry without an image file; 0 when none. */
    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    /** The accessibility text of the item. */
    @NonNull
    public String getAccText() {
        return accText;
    }

    public void setAccText(@NonNull String accText) {
        this.accText = accText;
    }

    /** Sets the accessibility text for the item at the given position in its list. */
    public abstract void configureAccText(int position);

    public boolean isEnabled() {
        return true;
    }

    public abstract boolean canRemove();

    @NonNull
    public abstract String getDisplayImagePath();

    public abstract boolean isDownloading();

    /** The item's button: by default no label and no icon of its own. */
    @NonNull
    public BtnInfo getBtnInfo() {
        return new BtnInfo();
    }
}
