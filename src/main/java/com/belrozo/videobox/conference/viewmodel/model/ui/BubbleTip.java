/*
 * Describes a popup tip with message text, icon and icon size, emoji text or emoji path, anchor
 * view id, arrow direction, gravity, padding, auto-focus and accessibility text. There are two
 * paths. The builder collects options into a Bundle under the private keys below, and build()
 * hands that Bundle, the identifier and the duration to a new tip. fromBundle goes the other way
 * and decodes such a Bundle into the typed fields. A tip made by build() keeps its typed fields at
 * their defaults, so its options are only reachable through getArgs until a Bundle is decoded with
 * fromBundle.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BubbleTip {


    /**
     * Builder setters write under these keys and fromBundle reads under them, so both sides must
     * use the same constant; a value written under a renamed key reads back as its default.
     */
    private static final String KEY_AUTO_FOCUS = "autoFocus";
    private static final String KEY_MESSAGE = "message";

    private static final String KEY_ACC_TEXT = "accText";

    private static final String KEY_ARROW_DIRECTION = "arrowDirection";

    private static final String KEY_GRAVITY = "gravity";
    private static final String KEY_ANCHOR = "anchor";

    private static final String KEY_DURATION = "duration";

    private static final String KEY_ICON = "icon";
    private static final String KEY_ICON_WIDTH = "icon_width";
    private static final String KEY_ICON_HEIGHT = "icon_height";


    private static final String KEY_PADDING = "padding";

    private static final String KEY_EMOJI_TEXT = "emoji_text";
    private static final String KEY_CUSTOM_EMOJI_PATH = "custom_emoji_path";
    private static final String KEY_CUSTOM_EMOJI_CATEGORY = "custom_emoji_category";
    private static final String KEY_TAG = "tag";


    /**
     * Each setter writes one key into the builder's Bundle and returns this for chaining; setting
     * the same option twice keeps only the last value, since Bundle keys are unique.
     */
    public static class BubbleTipBuilder {

        /**
         * build() passes this same Bundle object to the tip rather than a copy, so setter calls
         * made after build() also change that tip's args, and two build() calls share one Bundle.
         */
        private Bundle args = new Bundle();
        /**
         * Same default as the tip's own duration field, so a tip from the one-argument constructor
         * and a tip from fromBundle both report 3000.
         */
        private long duration = 3000L;
        @NonNull
        private String identifier = "";

        /**
         * The identifier is what build() passes on as the tip's message, through the
         * BubbleTip(BubbleTipBuilder) constructor.
         */
        public BubbleTipBuilder(@NonNull String identifier) {
            this.identifier = identifier;
        }

        public BubbleTipBuilder(@NonNull String identifier, long duration) {
            this.identifier = identifier;
            this.duration = duration;
        }

        @NonNull
        public BubbleTipBuilder setAccessibilityText(@NonNull String accessibilityText) {
            args.putString(KEY_ACC_TEXT, accessibilityText);
            return this;
        }


        @NonNull
        public BubbleTipBuilder setEmojiText(@NonNull CharSequence emojiText) {
            args.putCharSequence(KEY_EMOJI_TEXT, emojiText);
            return this;
        }

        @NonNull
        public BubbleTipBuilder setCustomEmojiCategory(boolean customEmojiCategory) {
            args.putBoolean(KEY_CUSTOM_EMOJI_CATEGORY, customEmojiCategory);
            return this;
        }

        public BubbleTipBuilder setMessage(@NonNull String message) {
            args.putString(KEY_MESSAGE, message);
            return this;
        }

        /**
         * Writes one string under both keys, e.g. "Muted" becomes both message and accessibility
         * text. fromBundle reads the accessibility key into accessibilityText but does not read
         * the message key, because it takes the message as a parameter.
         */
        public BubbleTipBuilder setMessageAndAccessibility(@NonNull String message) {
            args.putString(KEY_MESSAGE, message);
            args.putString(KEY_ACC_TEXT, message);
            return this;
        }


        @NonNull
        public BubbleTipBuilder setAnchorId(@IdRes int anchorId) {
            args.putInt(KEY_ANCHOR, anchorId);
            return this;
        }

        @NonNull
        public BubbleTipBuilder setCustomEmojiPath(@NonNull String customEmojiPath) {
            args.putString(KEY_CUSTOM_EMOJI_PATH, customEmojiPath);
            return this;
        }

        @NonNull
        public BubbleTipBuilder setGravity(int gravity) {
            args.putInt(KEY_GRAVITY, gravity);
            return this;
        }

        @NonNull
        public BubbleTipBuilder setIconResId(@DrawableRes int iconResId) {
            args.putInt(KEY_ICON, iconResId);
            return this;
        }

        @NonNull
        public BubbleTipBuilder setAutoFocus(boolean autoFocus) {
            args.putBoolean(KEY_AUTO_FOCUS, autoFocus);
            return this;
        }

        /**
         * 这里指的是，箭头(Arrow)的方向
         */
        @NonNull
        public BubbleTipBuilder setArrowDirection(int arrowDirection) {
            // Stored as given with no range check; fromBundle reads 0 when it was never set.
            args.putInt(KEY_ARROW_DIRECTION, arrowDirection);
            return this;
        }


        @NonNull
        public BubbleTipBuilder setIconHeight(int iconHeight) {
            // Width and height are separate keys; fromBundle reads either one as 0 when its setter
            // was not called.
            args.putInt(KEY_ICON_HEIGHT, iconHeight);
            return this;
        }

        @NonNull
        public BubbleTipBuilder setIconWidth(int iconWidth) {
            args.putInt(KEY_ICON_WIDTH, iconWidth);
            return this;
        }


        @NonNull
        public BubbleTipBuilder setPadding(int padding) {
            args.putInt(KEY_PADDING, padding);
            return this;
        }

        @NonNull
        public BubbleTip build() {
            // Options are not unpacked into typed fields here, so getters such as getIconResId
            // return their defaults on the built tip.
            return new BubbleTip(this);
        }
    }


    /**
     * Defaults to true, and fromBundle also falls back to true when the key is absent; the other
     * boolean, customEmojiCategory, falls back to false.
     */
    boolean autoFocus = true;

    /**
     * Final, so only the two constructors set it; on the builder path it receives the builder's
     * identifier.
     */
    private final @NonNull
    String message;

    /**
     * 持续时间
     */
    long duration = 3000L;

    /**
     * Neither constructor nor fromBundle assigns this, so it stays "" unless setIdentifier is
     * called.
     */
    @NonNull
    String identifier = "";

    /**
     * emoji 的消息
     */
    @NonNull
    CharSequence emojiText = "";

    boolean customEmojiCategory = false;

    /**
     * emoji 图片的路径
     */
    @NonNull
    String customEmojiPath = "";


    /**
     * No Bundle key feeds this field; only setTitle changes it.
     */
    @NonNull
    CharSequence title = "";
    /***
     * 图标
     */
    int iconResId = 0;

    /***
     * 图标的宽度
     */
    int iconWidth = 0;


    /***
     * 图标的高度
     */
    int iconHeight = 0;

    @IdRes
    int anchorId = 0;

    int arrowDirection = 0;

    int gravity = 0;

    /**
     * Has no key and no builder setter, so it stays 17 unless setAlignment is called.
     */
    int alignment = 17;

    int padding = 0;

    /**
     * Starts as "", but fromBundle uses getString without a default and so sets it to null when
     * the key is absent; readers must handle null.
     */
    @Nullable
    String accessibilityText = "";


    /**
     * getArgs returns this object itself, so changes made through it show up in the tip's Bundle.
     */
    @NonNull
    private Bundle args = new Bundle();

    public void setEmojiText(@NonNull CharSequence emojiText) {
        this.emojiText = emojiText;
    }

    public @NonNull
    String getMessage() {
        return message;
    }


    @NonNull
    public Bundle getArgs() {
        return args;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    @NonNull
    public CharSequence getTitle() {
        return title;
    }

    @NonNull
    public String getCustomEmojiPath() {
        return customEmojiPath;
    }

    public long getDuration() {
        return duration;
    }

    @NonNull
    public CharSequence getEmojiText() {
        return emojiText;
    }

    public void setCustomEmojiCategory(boolean customEmojiCategory) {
        this.customEmojiCategory = customEmojiCategory;
    }

    public void setIdentifier(@NonNull String identifier) {
        this.identifier = identifier;
    }

    public int getArrowDirection() {
        return arrowDirection;
    }

    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setCustomEmojiPath(@NonNull String customEmojiPath) {
        this.customEmojiPath = customEmojiPath;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @IdRes
    public int getAnchorId() {
        return anchorId;
    }

    public void setArrowDirection(int arrowDirection) {
        this.arrowDirection = arrowDirection;
    }

    /**
     * Replaces only the Bundle; the typed fields keep their values and match the Bundle only when
     * both were set by fromBundle.
     */
    public void setArgs(@NonNull Bundle args) {
        this.args = args;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setTitle(@NonNull CharSequence title) {
        this.title = title;
    }

    public @Nullable
    String getAccessibilityText() {
        return accessibilityText;
    }

    public void setAccessibilityText(@Nullable String accessibilityText) {
        this.accessibilityText = accessibilityText;
    }

    public void setAnchorId(@IdRes int anchorId) {
        this.anchorId = anchorId;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    public int getGravity() {
        return gravity;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public @NonNull
    String getIdentifier() {
        return identifier;
    }

    public int getAlignment() {
        return alignment;
    }

    public int getPadding() {
        return padding;
    }

    /**
     * Used only by fromBundle; every field except message starts at its default until fromBundle
     * overwrites it.
     */
    private BubbleTip(@NonNull String message) {
        this.message = message;
    }

    /**
     * Copies the identifier into message, plus the duration and the Bundle reference. The
     * identifier field stays "" and the typed fields keep their defaults.
     */
    public BubbleTip(@NonNull BubbleTipBuilder builder) {
        this.message = builder.identifier;
        this.duration = builder.duration;
        this.args = builder.args;
    }

    public boolean isAutoFocus() {
        return autoFocus;
    }

    public boolean isCustomEmojiCategory() {
        return customEmojiCategory;
    }


    /**
     * A missing int key reads as 0, and a missing boolean reads as false except autoFocus, which
     * reads as true. emojiText and customEmojiPath fall back to "". For example, a Bundle holding
     * only icon=5 gives iconResId 5, iconWidth 0, autoFocus true and accessibilityText null.
     * Duration, title and alignment are not read, so they keep 3000, "" and 17.
     */
    @NonNull
    public static BubbleTip fromBundle(@NonNull Bundle bundle, @NonNull String message) {
        BubbleTip tip = new BubbleTip(message);
        tip.iconResId = bundle.getInt(KEY_ICON);
        tip.iconWidth = bundle.getInt(KEY_ICON_WIDTH);
        tip.iconHeight = bundle.getInt(KEY_ICON_HEIGHT);
        tip.emojiText = bundle.getCharSequence(KEY_EMOJI_TEXT, "");
        tip.customEmojiCategory = bundle.getBoolean(KEY_CUSTOM_EMOJI_CATEGORY);

        tip.customEmojiPath = bundle.getString(KEY_CUSTOM_EMOJI_PATH, "");
        tip.accessibilityText = bundle.getString(KEY_ACC_TEXT);

        tip.anchorId = bundle.getInt(KEY_ANCHOR);
        tip.arrowDirection = bundle.getInt(KEY_ARROW_DIRECTION);
        tip.autoFocus = bundle.getBoolean(KEY_AUTO_FOCUS, true);
        tip.padding = bundle.getInt(KEY_PADDING);
        tip.gravity = bundle.getInt(KEY_GRAVITY);

        // Keeps the decoded Bundle itself, so getArgs returns the very object the caller passed
        // in.
        tip.args = bundle;
        return tip;
    }


}
