/*
 * Models one entry of a menu list: an integer type code, a label string, an enabled flag, an icon
 * given as a drawable resource or a Drawable, optional extra data and a text colour, with those
 * base fields held by MenuItemModel. The TYPE_ constants are the type codes. resolveTypeIcon turns
 * a type into a drawable id, which the constructors that take no explicit icon pass up to the
 * superclass; 0 means no icon. Each item can also carry an app's ResolveInfo and any number of
 * integer-keyed values through setData and getData, all stored in one SparseArray per item.
 */
package us.zoom.uicommon.model;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

/**
 * Extends MenuItemModel, whose constructors receive the type, label, enable flag, icon, extras and
 * colour. The ICON_ names used below but not declared here, such as ICON_SHARE_ONEDRIVE, are
 * inherited through it, since this file has no static imports.
 */
public class ItemModel extends MenuItemModel {
    /**
     * TYPE_0 falls into the default branch of resolveTypeIcon, so items of this type get icon 0
     * unless a constructor is given one. The type codes are not contiguous: values such as 11, 13
     * to 20 and 62 have no constant, and any such value also resolves to 0.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;
    public static final int TYPE_10 = 10;
    public static final int TYPE_12 = 12;
    public static final int TYPE_21 = 21;
    public static final int TYPE_22 = 22;
    public static final int TYPE_23 = 23;
    public static final int TYPE_24 = 24;
    public static final int TYPE_25 = 25;
    public static final int TYPE_26 = 26;
    public static final int TYPE_33 = 33;
    public static final int TYPE_34 = 34;
    public static final int TYPE_35 = 35;
    public static final int TYPE_37 = 37;
    public static final int TYPE_38 = 38;
    public static final int TYPE_39 = 39;
    public static final int TYPE_40 = 40;
    public static final int TYPE_41 = 41;
    public static final int TYPE_42 = 42;
    public static final int TYPE_43 = 43;
    public static final int TYPE_44 = 44;
    public static final int TYPE_45 = 45;
    public static final int TYPE_46 = 46;
    public static final int TYPE_47 = 47;
    public static final int TYPE_49 = 49;
    public static final int TYPE_50 = 50;
    public static final int TYPE_51 = 51;
    public static final int TYPE_52 = 52;
    public static final int TYPE_53 = 53;
    public static final int TYPE_54 = 54;
    public static final int TYPE_55 = 55;
    public static final int TYPE_56 = 56;
    public static final int TYPE_57 = 57;
    public static final int TYPE_58 = 58;
    public static final int TYPE_59 = 59;
    public static final int TYPE_60 = 60;
    public static final int TYPE_61 = 61;
    public static final int TYPE_64 = 64;
    public static final int TYPE_65 = 65;
    public static final int TYPE_66 = 66;
    public static final int TYPE_67 = 67;
    public static final int TYPE_68 = 68;
    public static final int TYPE_80 = 80;
    public static final int TYPE_81 = 81;
    public static final int TYPE_82 = 82;
    public static final int TYPE_83 = 83;
    public static final int TYPE_84 = 84;
    public static final int TYPE_85 = 85;
    public static final int TYPE_86 = 86;
    public static final int TYPE_87 = 87;
    public static final int TYPE_88 = 88;
    public static final int TYPE_89 = 89;
    public static final int TYPE_90 = 90;
    public static final int TYPE_91 = 91;
    public static final int TYPE_92 = 92;
    public static final int TYPE_93 = 93;
    public static final int TYPE_94 = 94;
    public static final int TYPE_95 = 95;
    public static final int TYPE_96 = 96;
    public static final int TYPE_98 = 98;
    public static final int TYPE_99 = 99;
    public static final int TYPE_100 = 100;
    public static final int TYPE_101 = 101;
    public static final int TYPE_102 = 102;
    public static final int TYPE_103 = 103;
    public static final int TYPE_104 = 104;
    public static final int TYPE_105 = 105;
    public static final int TYPE_106 = 106;
    public static final int TYPE_107 = 107;
    public static final int TYPE_108 = 108;
    public static final int TYPE_109 = 109;
    public static final int TYPE_110 = 110;
    public static final int TYPE_111 = 111;
    public static final int TYPE_112 = 112;
    public static final int TYPE_113 = 113;
    public static final int TYPE_114 = 114;
    public static final int TYPE_116 = 116;
    public static final int TYPE_117 = 117;
    public static final int TYPE_118 = 118;
    public static final int TYPE_119 = 119;
    public static final int TYPE_120 = 120;
    public static final int TYPE_121 = 121;
    public static final int TYPE_122 = 122;
    public static final int TYPE_123 = 123;
    public static final int TYPE_124 = 124;
    public static final int TYPE_125 = 125;
    public static final int TYPE_126 = 126;
    public static final int TYPE_127 = 127;
    public static final int TYPE_128 = 128;
    public static final int TYPE_129 = 129;
    public static final int TYPE_130 = 130;
    public static final int TYPE_131 = 131;
    public static final int TYPE_132 = 132;
    public static final int TYPE_133 = 133;
    public static final int TYPE_134 = 134;
    public static final int TYPE_135 = 135;
    public static final int TYPE_136 = 136;
    public static final int TYPE_137 = 137;
    public static final int TYPE_138 = 138;

    public static final int TYPE_139 = 139;
    /**
     * TYPE_140_A and TYPE_140_B hold the same value, 140, so the two cannot be told apart at
     * runtime. Both resolve through the single TYPE_140_A case to ICON_MEET_WITH_VIDEO; a switch
     * cannot list both, because Java rejects duplicate case labels.
     */
    public static final int TYPE_140_A = 140;
    public static final int TYPE_140_B = 140;
    public static final int TYPE_141 = 141;
    public static final int TYPE_143 = 143;
    public static final int TYPE_144 = 144;
    public static final int TYPE_145 = 145;
    public static final int TYPE_146 = 146;
    public static final int TYPE_147 = 147;

    public static final int TYPE_148 = 148;

    public static final int TYPE_149 = 149;
    public static final int TYPE_150 = 150;
    public static final int TYPE_151 = 151;
    public static final int TYPE_153 = 153;
    public static final int TYPE_154 = 154;
    public static final int TYPE_155 = 155;

    public static final int TYPE_156 = 156;
    public static final int TYPE_157 = 157;
    public static final int TYPE_158 = 158;
    public static final int TYPE_159 = 159;
    public static final int TYPE_160 = 160;
    public static final int TYPE_161 = 161;
    public static final int TYPE_162 = 162;
    public static final int TYPE_163 = 163;
    public static final int TYPE_164 = 164;

    public static final int TYPE_165 = 165;
    public static final int TYPE_166 = 166;

    /**
     * TYPE_1125 has no case in resolveTypeIcon, so it resolves to 0, while TYPE_1126 maps to
     * ICON_ENABLE_LIVE_TRANSCRIPT.
     */
    public static final int TYPE_1125 = 1125;

    public static final int TYPE_1126 = 1126;

    /**
     * Drawable resource ids from the generated R class. Their numeric values are assigned at build
     * time, so they only have meaning as arguments for resource lookups and as return values of
     * resolveTypeIcon.
     */
    @DrawableRes
    public static final int ICON_3D_AVATAR = R.drawable.zm_menu_icon_more_3d_avatar;
    @DrawableRes
    public static final int ICON_CHAT = R.drawable.zm_menu_icon_more_chat;
    @DrawableRes
    public static final int ICON_CLAIM_HOST_KEY = R.drawable.zm_menu_icon_more_claim_host_key;
    @DrawableRes
    public static final int ICON_CUSTOM = R.drawable.zm_menu_icon_more_custom;
    @DrawableRes
    public static final int ICON_DISABLE_LIVE_TRANSCRIPT = R.drawable.zm_menu_icon_more_disable_live_transcript;
    @DrawableRes
    public static final int ICON_DISABLE_ORIGINAL_SOUND = R.drawable.zm_menu_icon_more_disable_original_sound;
    @DrawableRes
    public static final int ICON_ENABLE_LIVE_TRANSCRIPT = R.drawable.zm_menu_icon_more_enable_live_transcript;
    @DrawableRes
    public static final int ICON_ENABLE_ORIGINAL_SOUND = R.drawable.zm_menu_icon_more_enable_original_sound;
    @DrawableRes
    public static final int ICON_END_ALL_BO = R.drawable.zm_menu_icon_more_end_all_bo;
    @DrawableRes
    public static final int ICON_EXTEND_MEETING = R.drawable.zm_menu_icon_more_extend_meeting;
    @DrawableRes
    public static final int ICON_FACEBOOK = R.drawable.zm_menu_icon_more_facebook;
    @DrawableRes
    public static final int ICON_FOCUS_MODE = R.drawable.zm_menu_icon_more_focus_mode;
    @DrawableRes
    public static final int ICON_LANGUAGE_INTERPRETATION = R.drawable.zm_menu_icon_more_language_interpretation;
    @DrawableRes
    public static final int ICON_LOWER_HAND = R.drawable.zm_menu_icon_more_lower_hand;
    @DrawableRes
    public static final int ICON_MINIMIZE_MEETING = R.drawable.zm_menu_icon_more_minimize_meeting;
    @DrawableRes
    public static final int ICON_PAI_DISABLED = R.drawable.zm_menu_icon_more_pai_disabled;
    @DrawableRes
    public static final int ICON_PAI_ENABLED = R.drawable.zm_menu_icon_more_pai_enabled;
    @DrawableRes
    public static final int ICON_PLIST_COPYLINK = R.drawable.zm_menu_icon_plist_copylink;
    @DrawableRes
    public static final int ICON_POLL = R.drawable.zm_menu_icon_more_poll;
    @DrawableRes
    public static final int ICON_RAISE_HAND = R.drawable.zm_menu_icon_more_raise_hand;
    @DrawableRes
    public static final int ICON_REACTIONS = R.drawable.zm_menu_icon_more_reactions;
    @DrawableRes
    public static final int ICON_RTS = R.drawable.zm_menu_icon_more_rts;
    @DrawableRes
    public static final int ICON_SECURITY = R.drawable.zm_menu_icon_more_security;
    @DrawableRes
    public static final int ICON_SETTINGS = R.drawable.zm_menu_icon_more_settings;
    @DrawableRes
    public static final int ICON_SIGN_IN_AS_HOST = R.drawable.zm_menu_icon_more_sign_in_as_host;
    @DrawableRes
    public static final int ICON_START_RECORD = R.drawable.zm_menu_icon_more_start_record;
    @DrawableRes
    public static final int ICON_STOP_FOCUS_MODE = R.drawable.zm_menu_icon_more_stop_focus_mode;
    @DrawableRes
    public static final int ICON_VIRTUAL_BACKGROUND = R.drawable.zm_menu_icon_more_virtual_background;
    @DrawableRes
    public static final int ICON_WORKPLACE = R.drawable.zm_menu_icon_more_workplace;
    @DrawableRes
    public static final int ICON_YOUTUBE = R.drawable.zm_menu_icon_more_youtube;
    /**
     * Alias for the inherited ICON_SHARE_LINK; both TYPE_6 and TYPE_12 resolve to it.
     */
    @DrawableRes
    public static final int ICON_SHARE_LINK_REF = ICON_SHARE_LINK;
    /** No drawable names TYPE_66's or TYPE_114's item, so they show no icon (0). */
    public static final int ICON_TYPE_66 = 0;
    public static final int ICON_TYPE_114 = 0;

    /**
     * Returns the drawable resource id shown for a type code, or 0 when the type has no icon. That
     * covers TYPE_0, every type without a case, and TYPE_66 and TYPE_114 through their zero-valued
     * constants. Several types share an icon: TYPE_126, TYPE_127 and TYPE_128 all return
     * ICON_EXTEND_MEETING, and TYPE_46, TYPE_59, TYPE_91 and TYPE_1126 all return
     * ICON_ENABLE_LIVE_TRANSCRIPT. Case order does not affect the result, because each value
     * appears in at most one case. Example: resolveTypeIcon(11) returns 0 because no case matches
     * 11.
     */
    public static int resolveTypeIcon(int type) {
        switch (type) {
            case TYPE_1: {
                return ICON_SHARE_ONEDRIVE;
            }

            case TYPE_2: {
                return ICON_SHARE_GOOGLE_DRIVE;
            }

            case TYPE_3: {
                return ICON_SHARE_BOX;
            }

            case TYPE_8: {
                return ICON_SHARE_SCREEN;
            }

            case TYPE_4: {
                return ICON_SHARE_PHOTO;
            }

            case TYPE_9: {
                return ICON_SHARE_CAMERA;
            }

            case TYPE_5: {
                return ICON_SHARE_DOC;
            }

            case TYPE_10: {
                return ICON_SHARE_WHITEBOARD;
            }
            // Types 84 to 89 and 96 return participant-list icons (ICON_PLIST_...), and of these
            // only ICON_PLIST_COPYLINK, for TYPE_84, is declared in this class.
            case TYPE_87: {
                return ICON_PLIST_PHONE;
            }
            case TYPE_85: {
                return ICON_PLIST_CONTACTS;
            }
            case TYPE_89: {
                return ICON_PLIST_ZOOM_PHONE;
            }
            case TYPE_86: {
                return ICON_PLIST_ZOOM_ROOMS;
            }
            case TYPE_88: {
                return ICON_PLIST_ROOM_SYSTEM;
            }
            case TYPE_96: {
                return ICON_PLIST_ZPA;
            }
            case TYPE_84: {
                return ICON_PLIST_COPYLINK;
            }

            case TYPE_6: {
                return ICON_SHARE_LINK_REF;
            }

            case TYPE_7: {
                return ICON_SHARE_BOOKMARK;
            }

            case TYPE_37: {
                return ICON_END_ALL_BO;
            }

            case TYPE_21: {
                return ICON_PLIST_UNMUTE;
            }

            case TYPE_12: {
                return ICON_SHARE_LINK_REF;
            }

            case TYPE_33: {
                return ICON_RAISE_HAND;
            }

            case TYPE_34: {
                return ICON_LOWER_HAND;
            }

            case TYPE_38: {
                return ICON_DISCONNECT_AUDIO;
            }
            case TYPE_39: {
                return ICON_SECURITY;
            }
            case TYPE_40: {
                return ICON_CHAT;
            }

            case TYPE_41: {
                return ICON_LANGUAGE_INTERPRETATION;
            }
            case TYPE_42: {
                return ICON_ENABLE_ORIGINAL_SOUND;
            }
            case TYPE_56: {
                return ICON_DISABLE_ORIGINAL_SOUND;
            }
            case TYPE_43: {
                return ICON_SIGN_IN_AS_HOST;
            }
            case TYPE_44: {
                return ICON_CLAIM_HOST_KEY;
            }
            case TYPE_165: {
                return ICON_PAI_DISABLED;
            }
            case TYPE_166: {
                return ICON_PAI_ENABLED;
            }

            // TYPE_64 and TYPE_65 fall through to the same return, as do the grouped labels for
            // TYPE_67/TYPE_68 and TYPE_126 to TYPE_128 further down.
            case TYPE_64:
            case TYPE_65: {
                return ICON_REACTIONS;
            }
            case TYPE_66: {
                return ICON_TYPE_66;
            }
            // TYPE_144, TYPE_133 and TYPE_150 all return ICON_AI_COMPANION. This case and the
            // TYPE_150 case have no braces, which changes nothing because each returns at once.
            case TYPE_144:
                return ICON_AI_COMPANION;

            case TYPE_46: {
                return ICON_ENABLE_LIVE_TRANSCRIPT;
            }

            case TYPE_91: {
                return ICON_ENABLE_LIVE_TRANSCRIPT;
            }
            case TYPE_92: {
                return ICON_DISABLE_LIVE_TRANSCRIPT;
            }
            case TYPE_35: {
                return ICON_START_RECORD;
            }
            case TYPE_59: {
                return ICON_ENABLE_LIVE_TRANSCRIPT;
            }

            case TYPE_68:
            case TYPE_67: {
                return ICON_3D_AVATAR;
            }
            case TYPE_54: {
                return ICON_WORKPLACE;
            }
            case TYPE_1126: {
                return ICON_ENABLE_LIVE_TRANSCRIPT;
            }

            case TYPE_159: {
                return ICON_RTS;
            }
            case TYPE_139: {
                return ICON_SHARE_PHOTO;
            }

            case TYPE_93: {
                return ICON_SHARE_WHITEBOARD;
            }
            case TYPE_99: {
                return ICON_SHARE_WHITEBOARD;
            }
            case TYPE_154: {
                return ICON_NEW_WHITEBOARD;
            }
            case TYPE_155: {
                return ICON_EXIST_WHITEBOARD;
            }
            case TYPE_114: {
                return ICON_TYPE_114;
            }
            case TYPE_94: {
                return ICON_CUSTOM;
            }
            case TYPE_124: {
                return ICON_ENHANCED_MULTI_SHARE;
            }
            case TYPE_125: {
                return ICON_STOP_ENHANCED_MULTI_SHARE;
            }
            case TYPE_57: {
                return ICON_FOCUS_MODE;
            }
            case TYPE_47: {
                return ICON_DISABLE_LIVE_TRANSCRIPT;
            }
            case TYPE_58: {
                return ICON_STOP_FOCUS_MODE;
            }
            case TYPE_49: {
                return ICON_SETTINGS;
            }
            case TYPE_100: {
                return ICON_DISCONNECT;
            }
            case TYPE_106: {
                return ICON_SCAN_QR;
            }
            case TYPE_107: {
                return ICON_SHARING_KEY;
            }
            case TYPE_108: {
                return ICON_ROOM_CONTROLLER;
            }
            case TYPE_109: {
                return ICON_MEET_WITH_VIDEO;
            }
            case TYPE_98: {
                return ICON_SHARE_SHAREPOINT;
            }
            case TYPE_50: {
                return ICON_VIRTUAL_BACKGROUND;
            }
            case TYPE_129: {
                return ICON_SUMMARY_IN_MORE;
            }
            case TYPE_130: {
                return ICON_SUMMARY_IN_MORE;
            }
            case TYPE_61: {
                return ICON_MINIMIZE_MEETING;
            }
            case TYPE_160: {
                return ICON_MEET_WITH_VIDEO;
            }
            case TYPE_161: {
                return ICON_START_RECORD;
            }
            case TYPE_60: {
                return ICON_POLL;
            }
            case TYPE_126:
            case TYPE_127:
            case TYPE_128: {
                return ICON_EXTEND_MEETING;
            }
            case TYPE_133: {
                return ICON_AI_COMPANION;
            }
            case TYPE_134: {
                return ICON_PBX_SELECTED;
            }
            case TYPE_135: {
                return ICON_NEXT_ARROW;
            }
            case TYPE_136: {
                return ICON_PBX_SELECTED;
            }
            case TYPE_138: {
                return ICON_START_RECORD;
            }
            case TYPE_140_A: {
                return ICON_MEET_WITH_VIDEO;
            }
            case TYPE_141: {
                return ICON_ZOOM_APPS;
            }
            case TYPE_143: {
                return ICON_SHARE_WHITEBOARD;
            }
            case TYPE_51: {
                return ICON_NEXT_ARROW;
            }
            case TYPE_52: {
                return ICON_YOUTUBE;
            }
            case TYPE_53: {
                return ICON_FACEBOOK;
            }
            case TYPE_55: {
                return ICON_CUSTOM;
            }
            case TYPE_150:
                return ICON_AI_COMPANION;
            // TYPE_0 shares the default branch, so it and any unmatched value both return 0.
            case TYPE_0:
            default: {
                return 0;
            }
        }
    }

    /**
     * Set only by the constructor that takes a ResolveInfo; every other constructor here leaves it
     * null, so readers must check for null.
     */
    @Nullable
    public ResolveInfo resolveInfo = null;
    /**
     * Per-item map from integer keys to arbitrary values, backing setData and getData. It is never
     * null, because every item is created with its own empty array.
     */
    @NonNull
    public SparseArray<Object> dataByKey = new SparseArray<>();
    /**
     * No constructor in this class assigns this field. The extraData arguments of the constructors
     * are handed to the superclass, so this public field stays null until code sets it directly.
     */
    public Object extraData;

    public ItemModel(@Nullable String itemData, int type,
                     @ColorInt int textColor) {
        // Builds an enabled item whose icon comes from resolveTypeIcon(type). The null fourth
        // argument can only match the Object extraData overload, because null cannot convert to
        // the int icon id.
        this(itemData, type, true, null, textColor);
    }

    /**
     * Builds an item from an explicit Drawable instead of a resource id; the item is always
     * enabled, has no extras, and keeps the given ResolveInfo.
     */
    public ItemModel(@Nullable ResolveInfo resolveInfo, @Nullable String itemData, @Nullable
            Drawable drawable, int type, @ColorInt int textColor) {
        // The superclass receives the Drawable and a null extra object. resolveInfo is assigned
        // afterwards because Java requires super(...) to come first.
        super(type, itemData, true, drawable, null, textColor);
        this.resolveInfo = resolveInfo;
    }

    public ItemModel(@Nullable String itemData, int type, Object extraData,
                     @ColorInt int textColor) {
        // Same as the text-colour constructor above, but hands extraData on; the icon is again
        // resolveTypeIcon(type).
        this(itemData, type, true, extraData, textColor);
    }

    /**
     * The item is created enabled or disabled according to the enable argument. Only enable,
     * iconId and textColor are taken from the caller.
     */
    public ItemModel(@Nullable String itemData, int type,
                     boolean enable, @DrawableRes int iconId, @ColorInt int textColor) {
        // Unlike the constructor below, this one takes the icon from the caller's iconId rather
        // than deriving it from the type, and passes a null extra object.
        super(type, itemData, enable, iconId, null, textColor);
    }

    /**
     * Both colour-taking constructors without an icon argument delegate here, so any change to how
     * the icon is derived changes them too.
     */
    public ItemModel(@Nullable String itemData, int type,
                     boolean enable, @Nullable Object extraData, @ColorInt int textColor) {
        // Example: new ItemModel(label, TYPE_33, true, null, color) passes ICON_RAISE_HAND up,
        // while TYPE_1125 passes 0.
        super(type, itemData, enable, resolveTypeIcon(type), extraData, textColor);
    }

    public ItemModel(@Nullable String label, @Nullable String description,
                     int type, boolean enable, @DrawableRes int iconId) {
        // Goes through the four-argument constructor, and so through the superclass constructor
        // that takes no text colour; the description is set only afterwards, via the inherited
        // setDescription.
        this(label, type, enable, iconId);
        setDescription(description);
    }

    public ItemModel(@Nullable String itemData, int type,
                     boolean enable, @DrawableRes int iconId) {
        // Explicit icon; no text colour or extra object is passed.
        super(type, itemData, enable, iconId);
    }

    public ItemModel(@Nullable String itemData, int type,
                     boolean enable, @DrawableRes int iconId, Object extraData) {
        // Explicit icon plus an extra object, without a text colour.
        super(type, itemData, enable, iconId, extraData);
    }

    public <T> void setData(int key, @NonNull T data) {
        // Stores data under key, replacing any value already stored under the same key. Because
        // data is marked non-null, a null from getData means the key was never set, as long as
        // callers respect the annotation.
        dataByKey.put(key, data);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T getData(int key) {
        // Returns null when nothing is stored under key. The cast to T is unchecked and erased, so
        // a wrong T does not fail here; instead it throws ClassCastException where the caller uses
        // the result as T. Example: setData(1, "a") followed by Integer n = getData(1).
        return (T) dataByKey.get(key);
    }
}
