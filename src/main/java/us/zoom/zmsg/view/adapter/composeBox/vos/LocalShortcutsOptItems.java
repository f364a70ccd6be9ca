package us.zoom.zmsg.view.adapter.composeBox.vos;

import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

/**
 * The compose box shortcuts the app offers by itself, each with its option (type, icon, label).
 */
public enum LocalShortcutsOptItems {
    CAMERA(new ShortcutOption(1, R.drawable.zm_menu_icon_share_camera, R.string.zm_btn_take_picture_428914)),
    PHOTO(new ShortcutOption(9, R.drawable.zm_menu_icon_share_photo, R.string.zm_btn_select_image_428914));

    @Nullable
    private final ShortcutOption optItem;

    LocalShortcutsOptItems(@Nullable ShortcutOption optItem) {
        this.optItem = optItem;
    }

    @Nullable
    public ShortcutOption getOptItem() {
        return optItem;
    }

    /** The entry whose option has the given type, or null when none has. */
    @Nullable
    public static LocalShortcutsOptItems fromType(int type) {
        for (LocalShortcutsOptItems item : values()) {
            ShortcutOption option = item.optItem;
            if (option != null && option.getType() == type) {
                return item;
            }
        }
        return null;
    }
}
