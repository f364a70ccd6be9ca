/*
 * Builds context-menu items for external contacts and derives each item's icon from its type
 * through getIconRes. The two constructors differ only in passing either true or a color to
 * MenuItemModel.
 */
package us.zoom.zimmsg.contacts.external;

import androidx.annotation.DrawableRes;

import us.zoom.uicommon.model.MenuItemModel;

public class ExternalContactMenuItem extends MenuItemModel {

    public static final int ITEM_TYPE_0 = 0;
    public static final int ITEM_TYPE_1 = 1;
    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_3 = 3;
    public static final int ITEM_TYPE_4 = 4;
    public static final int ITEM_TYPE_5 = 5;
    public static final int ITEM_TYPE_6 = 6;
    public static final int ITEM_TYPE_7 = 7;
    public static final int ITEM_TYPE_8 = 8;
    public static final int ITEM_TYPE_9 = 9;
    public static final int ITEM_TYPE_10 = 10;

    public ExternalContactMenuItem(String text, int type) {
        super(type, text, true, getIconRes(type));
    }

    public ExternalContactMenuItem(String text, int type, int color) {
        super(type, text, color, getIconRes(type));
    }

    /**
     * Maps each type to an ICON_ constant inherited from MenuItemModel: 0 to star, 1 to copy, 4 to
     * unmute channel, 7 to unstar and 8 to mute channel, while 9 and 10 share the VIP contact
     * icon. Types 2, 3, 5, 6 and any other value return -1.
     */
    @DrawableRes
    private static int getIconRes(int type) {
        int icon  = -1;
        switch (type) {
            case ITEM_TYPE_0:
                icon = ICON_STAR;
                break;
            case ITEM_TYPE_1:
                icon = ICON_COPY;
                break;
            case ITEM_TYPE_4:
                icon = ICON_UNMUTE_CHANNEL;
                break;
            case ITEM_TYPE_7:
                icon = ICON_UNSTAR;
                break;
            case ITEM_TYPE_8:
                icon = ICON_MUTE_CHANNEL;
                break;
            case ITEM_TYPE_10:
            case ITEM_TYPE_9:
                icon = ICON_VIP_CONTACT;
                break;
        }
        return icon;
    }
}
