/*
 * Mutable model for one entry of an action menu, exposed through the ActionItem interface. An
 * entry carries an action id, label, description, hint and tag. It can hold several separate image
 * sources side by side: a Drawable, a drawable resource id, an icon path string, a Bitmap and a
 * trailing end-icon resource. Many overloaded constructors each set a different subset of fields
 * and leave the rest at their declared defaults, so the constructor chosen decides, for example,
 * whether enabled starts true or false. Setters can change most fields afterwards. Nested content
 * lives in two lists: subMenus, created lazily by addSubMenu, and subItems, filled only at
 * construction.
 */
package us.zoom.uicommon.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.interfaces.ActionItem;
import us.zoom.videomeetings.R;

/**
 * Class for keep the menu item.
 */
public class MenuItemModel implements ActionItem {

    /**
     * Named drawable ids that callers pass as iconRes or endIconRes; each value comes from the
     * generated R.drawable class, so code should refer to these names and not to the numbers they
     * hold.
     */
    @DrawableRes
    public static final int ICON_REPLY = R.drawable.zm_menu_icon_reply;
    @DrawableRes
    public static final int ICON_SHARE = R.drawable.zm_menu_icon_share;
    @DrawableRes
    public static final int ICON_COPY = R.drawable.zm_menu_icon_copy;
    @DrawableRes
    public static final int ICON_QUOTE = R.drawable.zm_menu_icon_quote;
    @DrawableRes
    public static final int ICON_MARK_AS_UNREAD = R.drawable.zm_menu_icon_mark_as_unread;
    @DrawableRes
    public static final int ICON_MARK_AS_READ = R.drawable.zm_menu_icon_mark_as_read;
    @DrawableRes
    public static final int ICON_EDIT = R.drawable.zm_menu_icon_edit;
    @DrawableRes
    public static final int ICON_SAVE_IMAGE = R.drawable.zm_menu_icon_save_image;
    @DrawableRes
    public static final int ICON_SAVE_AS_EMOJI = R.drawable.zm_menu_icon_save_as_emoji;
    @DrawableRes
    public static final int ICON_PIN = R.drawable.zm_menu_icon_pin;
    @DrawableRes
    public static final int ICON_UNPIN = R.drawable.zm_menu_icon_unpin;
    @DrawableRes
    public static final int ICON_STAR = R.drawable.zm_menu_icon_star;
    @DrawableRes
    public static final int ICON_UNSTAR = R.drawable.zm_menu_icon_unstar;
    @DrawableRes
    public static final int ICON_STAR_V2 = R.drawable.zm_menu_icon_star_v2;
    @DrawableRes
    public static final int ICON_UNSTAR_V2 = R.drawable.zm_menu_icon_unstar_v2;
    @DrawableRes
    public static final int ICON_JOIN_MEETING = R.drawable.zm_menu_icon_join_meeting;
    @DrawableRes
    public static final int ICON_START_MEETING = R.drawable.zm_menu_icon_start_meeting;
    @DrawableRes
    public static final int ICON_REFRESH = R.drawable.zm_menu_icon_refresh;
    @DrawableRes
    public static final int ICON_PHONE = R.drawable.zm_menu_icon_phone;
    @DrawableRes
    public static final int ICON_ADD_CONTACT = R.drawable.zm_menu_icon_add_contact;
    @DrawableRes
    public static final int ICON_INVITE_CONTACT = R.drawable.zm_menu_icon_invite_contact;
    @DrawableRes
    public static final int ICON_PROFILE = R.drawable.zm_menu_icon_profile;
    @DrawableRes
    public static final int ICON_PLAY = R.drawable.zm_menu_icon_play;
    @DrawableRes
    public static final int ICON_VIP_CONTACT = R.drawable.zm_menu_icon_vip_contact;
    @DrawableRes
    public static final int ICON_TRANSCRIPTION = R.drawable.zm_menu_icon_transcription;
    @DrawableRes
    public static final int ICON_DELETE_ITEM = R.drawable.zm_menu_icon_delete_item;
    @DrawableRes
    public static final int ICON_MEET_WITH_VIDEO = R.drawable.zm_menu_icon_meet_with_video;
    @DrawableRes
    public static final int ICON_MEET_WITHOUT_VIDEO = R.drawable.zm_menu_icon_meet_without_video;
    @DrawableRes
    public static final int ICON_DISCONNECT = R.drawable.zm_menu_icon_disconnect;
    @DrawableRes
    public static final int ICON_PARK = R.drawable.zm_menu_icon_park;
    @DrawableRes
    public static final int ICON_MARK_NOT_SPAM = R.drawable.zm_menu_icon_mark_not_spam;
    @DrawableRes
    public static final int ICON_SWITCH_TO_CARRIER = R.drawable.zm_menu_icon_switch_to_carrier;
    @DrawableRes
    public static final int ICON_MINIMIZE = R.drawable.zm_menu_icon_minimize;
    @DrawableRes
    public static final int ICON_INVITE_TO_MEETING = R.drawable.zm_menu_icon_invite_to_meeting;
    @DrawableRes
    public static final int ICON_BLOCK = R.drawable.zm_menu_icon_block;
    /**
     * An alias, not a separate drawable: it equals ICON_MARK_NOT_SPAM, so code that tells items
     * apart by iconRes sees both as the same value.
     */
    @DrawableRes
    public static final int ICON_CONTACT_MARK_NOT_SPAM = ICON_MARK_NOT_SPAM;
    @DrawableRes
    public static final int ICON_HAND_OFF_TO_ROOM = R.drawable.zm_menu_icon_hand_off_to_room;
    @DrawableRes
    public static final int ICON_SMS = R.drawable.zm_menu_icon_sms;
    @DrawableRes
    public static final int ICON_MUTE_CHANNEL = R.drawable.zm_menu_icon_mute_channel;
    @DrawableRes
    public static final int ICON_SHARE_LINK = R.drawable.zm_menu_icon_share_link;
    @DrawableRes
    public static final int ICON_UNMUTE_CHANNEL = R.drawable.zm_menu_icon_unmute_channel;
    @DrawableRes
    public static final int ICON_REMIND_ME = R.drawable.zm_menu_icon_remind_me;
    @DrawableRes
    public static final int ICON_CANCEL_REMINDER = R.drawable.zm_menu_icon_cancel_reminder;
    @DrawableRes
    public static final int ICON_TRANSLATION = R.drawable.zm_menu_icon_translation;
    @DrawableRes
    public static final int ICON_SEND_EMAIL = R.drawable.zm_menu_icon_send_email;
    @DrawableRes
    public static final int ICON_SHARE_ONEDRIVE = R.drawable.zm_menu_icon_share_onedrive;
    @DrawableRes
    public static final int ICON_SHARE_GOOGLE_DRIVE = R.drawable.zm_menu_icon_share_google_drive;
    @DrawableRes
    public static final int ICON_SHARE_SHAREPOINT = R.drawable.zm_menu_icon_share_sharepoint;
    @DrawableRes
    public static final int ICON_SHARE_BOX = R.drawable.zm_menu_icon_share_box;
    @DrawableRes
    public static final int ICON_SHARE_PHOTO = R.drawable.zm_menu_icon_share_photo;
    @DrawableRes
    public static final int ICON_SHARE_DOC = R.drawable.zm_menu_icon_share_doc;
    /**
     * An alias that equals ICON_SHARE_LINK, so an item built with either name carries the same
     * iconRes.
     */
    @DrawableRes
    public static final int ICON_SHARE_LINK_ALT = ICON_SHARE_LINK;
    @DrawableRes
    public static final int ICON_SHARE_BOOKMARK = R.drawable.zm_menu_icon_share_bookmark;
    @DrawableRes
    public static final int ICON_SHARE_SCREEN = R.drawable.zm_menu_icon_share_screen;
    @DrawableRes
    public static final int ICON_SHARE_CAMERA = R.drawable.zm_menu_icon_share_camera;
    @DrawableRes
    public static final int ICON_SHARE_WHITEBOARD = R.drawable.zm_menu_icon_share_whiteboard;
    @DrawableRes
    public static final int ICON_PLIST_UNMUTE = R.drawable.zm_menu_icon_plist_unmute;
    @DrawableRes
    public static final int ICON_MORE_RAISE_HAND = R.drawable.zm_menu_icon_more_raise_hand;
    @DrawableRes
    public static final int ICON_MORE_LOWER_HAND = R.drawable.zm_menu_icon_more_lower_hand;
    @DrawableRes
    public static final int ICON_MORE_START_RECORD = R.drawable.zm_menu_icon_more_start_record;
    @DrawableRes
    public static final int ICON_MORE_END_ALL_BO = R.drawable.zm_menu_icon_more_end_all_bo;
    @DrawableRes
    public static final int ICON_DISCONNECT_AUDIO = R.drawable.zm_menu_icon_disconnect_audio;
    @DrawableRes
    public static final int ICON_MORE_SECURITY = R.drawable.zm_menu_icon_more_security;
    @DrawableRes
    public static final int ICON_MORE_EXTEND_MEETING = R.drawable.zm_menu_icon_more_extend_meeting;
    @DrawableRes
    public static final int ICON_ROOM_CONTROLLER = R.drawable.zm_btn_room_controller2;
    @DrawableRes
    public static final int ICON_MORE_CHAT = R.drawable.zm_menu_icon_more_chat;
    @DrawableRes
    public static final int ICON_MORE_INVITE_TO_MEETING = R.drawable.zm_menu_icon_more_invite_to_meeting;
    @DrawableRes
    public static final int ICON_MORE_LANGUAGE_INTERPRETATION = R.drawable.zm_menu_icon_more_language_interpretation;
    @DrawableRes
    public static final int ICON_MORE_ENABLE_ORIGINAL_SOUND = R.drawable.zm_menu_icon_more_enable_original_sound;
    @DrawableRes
    public static final int ICON_MORE_DISABLE_ORIGINAL_SOUND = R.drawable.zm_menu_icon_more_disable_original_sound;
    @DrawableRes
    public static final int ICON_MORE_SIGN_IN_AS_HOST = R.drawable.zm_menu_icon_more_sign_in_as_host;
    @DrawableRes
    public static final int ICON_MORE_CLAIM_HOST_KEY = R.drawable.zm_menu_icon_more_claim_host_key;
    @DrawableRes
    public static final int ICON_MORE_ENABLE_LIVE_TRANSCRIPT = R.drawable.zm_menu_icon_more_enable_live_transcript;
    @DrawableRes
    public static final int ICON_MORE_DISABLE_LIVE_TRANSCRIPT = R.drawable.zm_menu_icon_more_disable_live_transcript;
    @DrawableRes
    public static final int ICON_MORE_VIEW_FULL_TRANSCRIPT = R.drawable.zm_menu_icon_more_view_full_trans;
    @DrawableRes
    public static final int ICON_MORE_SETTINGS = R.drawable.zm_menu_icon_more_settings;
    @DrawableRes
    public static final int ICON_MORE_PAI_ENABLED = R.drawable.zm_menu_icon_more_pai_enabled;
    @DrawableRes
    public static final int ICON_MORE_PAI_DISABLED = R.drawable.zm_menu_icon_more_pai_disabled;
    @DrawableRes
    public static final int ICON_MORE_MINIMIZE_MEETING = R.drawable.zm_menu_icon_more_minimize_meeting;
    @DrawableRes
    public static final int ICON_MORE_VIRTUAL_BACKGROUND = R.drawable.zm_menu_icon_more_virtual_background;
    @DrawableRes
    public static final int ICON_MORE_3D_AVATAR = R.drawable.zm_menu_icon_more_3d_avatar;
    @DrawableRes
    public static final int ICON_MORE_FOCUS_MODE = R.drawable.zm_menu_icon_more_focus_mode;
    @DrawableRes
    public static final int ICON_MORE_STOP_FOCUS_MODE = R.drawable.zm_menu_icon_more_stop_focus_mode;
    @DrawableRes
    public static final int ICON_MORE_REACTIONS = R.drawable.zm_menu_icon_more_reactions;
    @DrawableRes
    public static final int ICON_NEXT_ARROW = R.drawable.zm_next_arrow;
    @DrawableRes
    public static final int ICON_MORE_YOUTUBE = R.drawable.zm_menu_icon_more_youtube;
    @DrawableRes
    public static final int ICON_MORE_FACEBOOK = R.drawable.zm_menu_icon_more_facebook;
    @DrawableRes
    public static final int ICON_MORE_WORKPLACE = R.drawable.zm_menu_icon_more_workplace;
    @DrawableRes
    public static final int ICON_MORE_CUSTOM = R.drawable.zm_menu_icon_more_custom;
    @DrawableRes
    public static final int ICON_PLIST_CONTACTS = R.drawable.zm_menu_icon_plist_contacts;
    @DrawableRes
    public static final int ICON_MORE_POLL = R.drawable.zm_menu_icon_more_poll;
    @DrawableRes
    public static final int ICON_MORE_RTS = R.drawable.zm_menu_icon_more_rts;
    @DrawableRes
    public static final int ICON_MORE_QA = R.drawable.zm_menu_icon_more_qa;
    @DrawableRes
    public static final int ICON_PLIST_PHONE = R.drawable.zm_menu_icon_plist_phone;
    @DrawableRes
    public static final int ICON_PLIST_COPY_LINK = R.drawable.zm_menu_icon_plist_copylink;
    @DrawableRes
    public static final int ICON_PLIST_ZOOM_ROOMS = R.drawable.zm_menu_icon_plist_zoom_rooms;
    @DrawableRes
    public static final int ICON_PLIST_ZPA = R.drawable.zm_menu_icon_plist_zpa;
    @DrawableRes
    public static final int ICON_PLIST_ROOM_SYSTEM = R.drawable.zm_menu_icon_plist_room_system;
    @DrawableRes
    public static final int ICON_PLIST_ZOOM_PHONE = R.drawable.zm_menu_icon_plist_zoom_phone;
    @DrawableRes
    public static final int ICON_REMOVE_FOLDER_MEMBER = R.drawable.zm_menu_icon_remove_folder_member;
    @DrawableRes
    public static final int ICON_GROUPED_MOVE_TO_FOLDER = R.drawable.zm_menu_icon_grouped_move_to_folder;
    @DrawableRes
    public static final int ICON_NORMAL_MOVE_TO_FOLDER = R.drawable.zm_menu_icon_normal_move_to_folder;
    @DrawableRes
    public static final int ICON_CREATE_FOLDER = R.drawable.zm_menu_icon_create_folder;
    @DrawableRes
    public static final int ICON_PMI_START_MEETING = R.drawable.icon_pmi_start_meeting;

    /**
     * This alias chains through ICON_CONTACT_MARK_NOT_SPAM to ICON_MARK_NOT_SPAM, so three names
     * resolve to one id; the two aliases below likewise equal ICON_SHARE and ICON_EDIT.
     */
    @DrawableRes
    public static final int ICON_MARK_NOT_SPAM_ALT = ICON_CONTACT_MARK_NOT_SPAM;
    @DrawableRes
    public static final int ICON_SHARE_ALT = ICON_SHARE;
    @DrawableRes
    public static final int ICON_EDIT_ALT = ICON_EDIT;

    @DrawableRes
    public static final int ICON_SCAN_QR = R.drawable.zm_settings_scan_qr_icon;

    @DrawableRes
    public static final int ICON_SHARING_KEY = R.drawable.zm_pair_settings_sharing_key_icon;

    @DrawableRes
    public static final int ICON_MORE_REFRESH = R.drawable.zm_menu_icon_more_refresh;

    @DrawableRes
    public static final int ICON_RELOAD = R.drawable.zm_menu_icon_reload;

    @DrawableRes
    public static final int ICON_MM_SHARE =  R.drawable.zm_mm_action_share;
    public static final int ICON_MM_COPY = R.drawable.zm_mm_copy_action;
    public static final int ICON_MM_EMAIL = R.drawable.zm_mm_action_email;
    public static final int ICON_MM_CELLPHONE = R.drawable.zm_mm_action_cellphone;
    public static final int ICON_MM_ADD_CONTACTS = R.drawable.zm_mm_action_add_contacts;

    @DrawableRes
    public static final int ICON_BETA_BADGE = R.drawable.zm_ic_beta_badge;

    /**
     * Icon for selected pbx menu item
     */
    @DrawableRes
    public static final int ICON_PBX_SELECTED = R.drawable.zm_ic_pbx_menu_item_selected;

    @DrawableRes
    public static final int ICON_PT_AIC_PLUS = R.drawable.icon_pt_aic_plus;

    @DrawableRes
    public static final int ICON_AI_COMPANION = R.drawable.icon_ai_companion;

    @DrawableRes
    public static final int ICON_SUMMARY_IN_MORE = R.drawable.zm_icon_summary_in_more;

    @DrawableRes
    public static final int ICON_EXPORT_RECORDING = R.drawable.zm_icon_export_recording;

    @DrawableRes
    public static final int ICON_ZOOM_APPS = R.drawable.zm_icon_zoom_apps;

    @DrawableRes
    public static final int ICON_ENHANCED_MULTI_SHARE = R.drawable.zm_menu_icon_enhanced_multi_share;

    @DrawableRes
    public static final int ICON_STOP_ENHANCED_MULTI_SHARE = R.drawable.zm_menu_icon_stop_enhanced_multi_share;

    @DrawableRes
    public static final int ICON_RESEND = R.drawable.zm_menu_icon_resend;

    @DrawableRes
    public static final int ICON_VIEW = R.drawable.zm_menu_icon_view;

    @DrawableRes
    public static final int ICON_SHARED_SPACE = R.drawable.zm_menu_icon_shared_space;

    @DrawableRes
    public static final int ICON_ALL_MEMBERS = R.drawable.zm_menu_icon_all_members;

    @DrawableRes
    public static final int ICON_CHANNEL = R.drawable.zm_menu_icon_channel;

    @DrawableRes
    public static final int ICON_OPEN_LINK = R.drawable.zm_menu_icon_open_link;

    @DrawableRes
    public static final int ICON_NEW_WHITEBOARD = R.drawable.zm_ic_wb_new_whiteboard;

    public static final int ICON_EXIST_WHITEBOARD = R.drawable.zm_ic_wb_exist_whiteboard;

    @DrawableRes
    public static final int ICON_VIEW_BILLING_DETAILS = R.drawable.zm_ic_view_billing_details;

    /**
     * A sentinel meaning no drawable resource is set; iconRes and endIconRes start at this value,
     * so callers can compare against it before loading a resource.
     */
    @DrawableRes
    public static final int NO_ICON_RES = -1;

    /**
     * Stays 0 unless a constructor or setAction supplies one; the (label, icon) constructor passes
     * 0 explicitly.
     */
    private int action = 0;
    /**
     * Every constructor leaves this at 3; only setShowAsAction changes it.
     */
    private int showAsAction = 3;
    @Nullable
    private Drawable icon;
    @Nullable
    private String label;
    @Nullable
    private Object tag;
    private boolean selected = false;
    /**
     * Stays 0 unless a constructor with a textColor argument or setTextColor2 sets it; the
     * (action, label, enabled) constructor passes 0 explicitly.
     */
    private int textColor = 0;
    private boolean clickable = false;
    /**
     * Holds NO_ICON_RES (-1) until a constructor or setIconRes supplies a real id; it is stored
     * apart from icon, iconPath and bitmap, and nothing here picks between them.
     */
    @DrawableRes
    private int iconRes = NO_ICON_RES;
    private boolean divider = false;
    /**
     * Null until the first addSubMenu call, so readers of getSubMenus must handle null as "no sub
     * menus".
     */
    @Nullable
    private ArrayList<MenuItemModel> subMenus;
    /**
     * Only the six-argument constructor taking endIconRes and checked sets this; there is no
     * setter, so every other item reports false for its whole life.
     */
    private boolean checked = false;
    @Nullable
    private String iconPath;
    @DrawableRes
    private int endIconRes = NO_ICON_RES;
    private boolean hidden;
    @Nullable
    private Bitmap bitmap;
    @Nullable
    private String description;
    @Nullable
    private String hint;
    /**
     * Never null and never replaced; it stays empty unless the constructor taking a SubItem list
     * copies entries into it.
     */
    @NonNull
    private ArrayList<SubItem> subItems = new ArrayList<>();
    /**
     * Defaults to false. The constructors taking (iconRes, subItems), (textColor, iconRes) or
     * (description, iconRes[, tag]) set it to true; the others either take it as an argument or
     * leave it false.
     */
    private boolean enabled;
    @Nullable
    private String contentDescription;
    private boolean loading = false;

    /**
     * Leaves every field at its default: action 0, null label, enabled false, showAsAction 3 and
     * both icon resources at NO_ICON_RES.
     */
    public MenuItemModel() {
    }

    /**
     * Replaces label, selected and clickable together but leaves icon untouched, unlike
     * updateWithIcon, which also overwrites the Drawable.
     */
    public void updateState(@Nullable String label, boolean selected, boolean clickable) {
        this.label = label;
        this.selected = selected;
        this.clickable = clickable;
    }


    public void setHint(@Nullable String hint) {
        this.hint = hint;
    }

    @Override
    @Nullable
    public Object getTag() {
        return tag;
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    /**
     * Reflects only the value given to the six-argument constructor, since checked has no setter.
     */
    @Override
    public boolean isChecked() {
        return checked;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setTag(@Nullable Object tag) {
        this.tag = tag;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setContentDescription(@Nullable String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setEndIconRes(int endIconRes) {
        this.endIconRes = endIconRes;
    }

    public void setIconPath(@Nullable String iconPath) {
        this.iconPath = iconPath;
    }

    /**
     * Passing a null icon removes any Drawable set earlier, while iconRes, iconPath and bitmap
     * keep their values, so other image sources on the item remain.
     */
    public void updateWithIcon(@Nullable String label, @Nullable Drawable icon, boolean selected, boolean clickable) {
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.clickable = clickable;
    }

    public void setDivider(boolean divider) {
        this.divider = divider;
    }

    public void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
    }


    public void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    @Nullable
    public String getDescription() {
        return description;
    }

    /**
     * Creates the list on first use and then appends in call order; ArrayList does no duplicate
     * check, so adding the same item twice lists it twice.
     */
    public void addSubMenu(@NonNull MenuItemModel item) {
        if (subMenus == null) {
            subMenus = new ArrayList<>();
        }

        subMenus.add(item);
    }

    /**
     * enabled stays false here and iconRes stays NO_ICON_RES; only action, label and textColor are
     * set.
     */
    public MenuItemModel(int action, @Nullable String label, int textColor) {
        this.action = action;
        this.label = label;
        this.textColor = textColor;
    }

    /**
     * Delegates with textColor 0; for example, (5, "Copy", true) yields action 5, textColor 0,
     * enabled true and iconRes -1. A boolean third argument selects this overload over the int
     * textColor one.
     */
    public MenuItemModel(int action, String label, boolean enabled) {
        this(action, label, 0, enabled);
    }

    /**
     * Copies the elements of the given list into the item's own list with addAll, so later changes
     * to the caller's list don't reach this item, though the SubItem objects themselves are
     * shared. A null list would make addAll throw. This constructor also sets enabled to true.
     */
    public MenuItemModel(int action, @Nullable String label, @DrawableRes int iconRes, @NonNull ArrayList<SubItem> subItems) {
        this.action = action;
        this.label = label;
        enabled = true;
        this.iconRes = iconRes;
        this.subItems.addAll(subItems);
    }

    /**
     * textColor comes before enabled here; a boolean fourth argument selects this overload rather
     * than the (textColor, iconRes) one below.
     */
    public MenuItemModel(int action, @Nullable String label, int textColor, boolean enabled) {
        this.action = action;
        this.label = label;
        this.textColor = textColor;
        this.enabled = enabled;
    }

    /**
     * textColor and iconRes are both ints, so swapping them still compiles and silently stores a
     * color as the icon id. Unlike the (action, label, textColor) constructor, this one sets
     * enabled to true.
     */
    public MenuItemModel(int action, @Nullable String label, int textColor, @DrawableRes int iconRes) {
        this.action = action;
        this.label = label;
        this.textColor = textColor;
        this.iconRes = iconRes;
        enabled = true;
    }

    /**
     * textColor stays 0; the boolean third argument is what distinguishes this overload from the
     * (textColor, iconRes) one above.
     */
    public MenuItemModel(int action, @Nullable String label, boolean enabled, @DrawableRes int iconRes) {
        this.action = action;
        this.label = label;
        this.enabled = enabled;
        this.iconRes = iconRes;
    }

    /**
     * Only the Bitmap is set as an image; iconRes stays NO_ICON_RES and icon stays null.
     */
    public MenuItemModel(int action, @Nullable String label, boolean enabled, @Nullable Bitmap bitmap) {
        this.action = action;
        this.label = label;
        this.enabled = enabled;
        this.bitmap = bitmap;
    }

    /**
     * Sets enabled to true, unlike the (action, label, description) constructor, which leaves it
     * false.
     */
    public MenuItemModel(int action, @Nullable String label, @Nullable String description, @DrawableRes int iconRes) {
        this.action = action;
        this.label = label;
        this.description = description;
        enabled = true;
        this.iconRes = iconRes;
    }

    /**
     * Same as the previous constructor, with a tag added; enabled again becomes true.
     */
    public MenuItemModel(int action, @Nullable String label, @Nullable String description, @DrawableRes int iconRes, @Nullable Object tag) {
        this.action = action;
        this.label = label;
        this.description = description;
        enabled = true;
        this.iconRes = iconRes;
        this.tag = tag;
    }

    /**
     * Sets no image and leaves enabled false.
     */
    public MenuItemModel(int action, @Nullable String label, @Nullable String description) {
        this.action = action;
        this.label = label;
        this.description = description;
    }

    public MenuItemModel(int action, @Nullable String label, boolean enabled, @DrawableRes int iconRes, @Nullable Object tag) {
        this.action = action;
        this.label = label;
        this.enabled = enabled;
        this.iconRes = iconRes;
        this.tag = tag;
    }

    /**
     * The trailing int is a color, not a resource; it is stored as textColor.
     */
    public MenuItemModel(int action, @Nullable String label, boolean enabled, @DrawableRes int iconRes, @Nullable Object tag, @ColorInt int textColor) {
        this.action = action;
        this.label = label;
        this.enabled = enabled;
        this.iconRes = iconRes;
        this.tag = tag;
        this.textColor = textColor;
    }

    public MenuItemModel(int action, @Nullable String label, boolean enabled, @Nullable Drawable icon, @Nullable Object tag) {
        this.action = action;
        this.label = label;
        this.enabled = enabled;
        this.icon = icon;
        this.tag = tag;
    }

    /**
     * Like the previous constructor, with textColor stored from the trailing color argument.
     */
    public MenuItemModel(int action, @Nullable String label, boolean enabled, @Nullable Drawable icon, @Nullable Object tag, @ColorInt int textColor) {
        this.action = action;
        this.label = label;
        this.enabled = enabled;
        this.icon = icon;
        this.tag = tag;
        this.textColor = textColor;
    }

    /**
     * Sets iconPath and divider; enabled stays false and iconRes stays NO_ICON_RES.
     */
    public MenuItemModel(int action, @Nullable String label, @Nullable String description, @Nullable String iconPath, @Nullable Object tag, boolean divider) {
        this.action = action;
        this.label = label;
        this.description = description;
        this.iconPath = iconPath;
        this.tag = tag;
        this.divider = divider;
    }

    /**
     * Stores iconPath and iconRes side by side; the model keeps both and does not decide which one
     * is shown.
     */
    public MenuItemModel(int action, @Nullable String label, @Nullable String description, @Nullable String iconPath, @DrawableRes int iconRes, @Nullable Object tag) {
        this.action = action;
        this.label = label;
        this.description = description;
        this.iconPath = iconPath;
        this.iconRes = iconRes;
        this.tag = tag;
    }

    /**
     * Takes a Drawable instead of an icon path, with otherwise the same fields as the iconPath and
     * divider constructor; enabled stays false.
     */
    public MenuItemModel(int action, @Nullable String label, @Nullable String description, @Nullable Drawable icon, @Nullable Object tag, boolean divider) {
        this.action = action;
        this.label = label;
        this.description = description;
        this.icon = icon;
        this.tag = tag;
        this.divider = divider;
    }

    /**
     * Among the five-argument overloads, the null can only fill the Drawable slot, so this
     * resolves to the (action, label, icon, selected, clickable) constructor and gives a null icon
     * with selected and clickable false.
     */
    public MenuItemModel(int action, @Nullable String label) {
        this(action, label, null, false, false);
    }

    public MenuItemModel(int action, @Nullable String label, @Nullable Drawable icon) {
        this(action, label, icon, false, false);
    }

    public MenuItemModel(int action, @Nullable String label, @Nullable Drawable icon, boolean selected) {
        this(action, label, icon, selected, false);
    }

    /**
     * Delegates with action 0, so items built this way carry the same action unless setAction
     * changes it later.
     */
    public MenuItemModel(@Nullable String label, @Nullable Drawable icon) {
        this(0, label, icon, false, false);
    }

    /**
     * The target of the four delegating constructors above; it never sets enabled, so all items
     * built through them start disabled.
     */
    public MenuItemModel(int action, @Nullable String label, @Nullable Drawable icon, boolean selected, boolean clickable) {
        this.action = action;
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.clickable = clickable;
    }

    /**
     * The only place checked is assigned; it also sets endIconRes, which is otherwise available
     * only through setEndIconRes.
     */
    public MenuItemModel(int action, @Nullable String label, boolean enabled, @DrawableRes int iconRes, @DrawableRes int endIconRes, boolean checked) {
        this.action = action;
        this.label = label;
        this.enabled = enabled;
        this.iconRes = iconRes;
        this.endIconRes = endIconRes;
        this.checked = checked;
    }

    @Nullable
    public String getContentDescription() {
        return contentDescription;
    }

    /**
     * Returns NO_ICON_RES (-1) when no end icon was set.
     */
    public int getEndIconRes() {
        return endIconRes;
    }

    /**
     * Returns null if addSubMenu was never called; otherwise it returns the internal list itself,
     * so changes made by the caller alter this item.
     */
    @Nullable
    public ArrayList<MenuItemModel> getSubMenus() {
        return subMenus;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    public int getAction() {
        return action;
    }

    @Override
    @Nullable
    public Drawable getIcon() {
        return icon;
    }

    @Override
    @Nullable
    public String getIconPath() {
        return iconPath;
    }

    @Override
    @Nullable
    public String getLabel() {
        return label;
    }

    @Override
    public int getTextColor() {
        return textColor;
    }

    @Override
    public boolean isClickable() {
        return clickable;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setShowAsAction(int showAsAction) {
        this.showAsAction = showAsAction;
    }

    public void setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    /**
     * Writes the same field that the constructors' textColor argument sets and that getTextColor
     * returns.
     */
    public void setTextColor2(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Returns the label passed through StringUtils.safeString, so the text built from toString
     * depends on the label alone.
     */
    @NonNull
    @Override
    public String toString() {
        return StringUtils.safeString(label);
    }

    @Override
    public boolean isDivider() {
        return divider;
    }

    /**
     * Returns 3 unless setShowAsAction was called.
     */
    public int getShowAsAction() {
        return showAsAction;
    }

    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Nullable
    public String getHint() {
        return hint;
    }

    /**
     * Returns the internal list itself, never null; adding to or clearing it changes this item's
     * sub items.
     */
    @NonNull
    public ArrayList<SubItem> getSubItems() {
        return subItems;
    }

    /**
     * Returns NO_ICON_RES (-1) when no resource was given, even if icon, iconPath or bitmap hold
     * an image.
     */
    public int getIconRes() {
        return iconRes;
    }
}
