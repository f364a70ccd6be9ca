/*
 * Carries the settings for showing a tip: title, message, icon, anchor and arrow, gravity, sizes,
 * chat ids and flags. TipParamsBuilder writes each setting into a Bundle under the KEY_ constants,
 * and build() wraps that Bundle as extras with the tag and duration, leaving the typed fields at
 * their initial values. fromBundle does the reverse and reads those keys back into the typed
 * fields, so a builder's extras passed to fromBundle yield a filled-in instance. The plain setters
 * change fields afterwards and never write back to the Bundle.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TipParams {
    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_ICON = "icon";
    private static final String KEY_ICON_WIDTH = "icon_width";
    private static final String KEY_ICON_HEIGHT = "icon_height";
    private static final String KEY_ANCHOR = "anchor";
    private static final String KEY_ARROW_DIRECTION = "arrowDirection";
    private static final String KEY_ENABLE_MOVEMENT_METHOD = "enableMovementMethod";
    private static final String KEY_AUTO_FOCUS = "autoFocus";
    private static final String KEY_ACC_TEXT = "accText";
    private static final String KEY_NAME = "name";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_SENDER = "sender";
    private static final String KEY_RECEIVER = "receiver";
    private static final String KEY_MESSAGE_ID = "messageId";
    private static final String KEY_SESSION_ID = "sessionId";
    private static final String KEY_TAG = "tag";
    private static final String KEY_DURATION = "duration";
    private static final String KEY_PADDING = "padding";
    private static final String KEY_GRAVITY = "gravity";
    private static final String KEY_MESSAGE_GRAVITY = "message_gravity";
    private static final String KEY_BTN_TXT = "btnTxt";
    private static final String KEY_IS_SHOW_OPEN_TEAM_CHAT = "isShowOpenTeamChat";
    private static final String KEY_IS_SIMULIVE_TIP = "isSimuliveTip";
    private static final String KEY_WIDTH = "width";
    private static final String KEY_MAX_LINES = "maxLines";
    private static final String KEY_SHOW_CLOSE_BUTTON = "showCloseButton";
    private static final String KEY_PRIORITY = "priority";

    /**
     * Fixed at construction to the argument of fromBundle or the builder's tag; no setter changes
     * it.
     */
    @NonNull
    private final String tag;
    /**
     * fromBundle has no key for the duration, so instances made there keep 3000 unless
     * setDurationMs is called; the builder path copies the builder's value.
     */
    long durationMs = 3000;
    @NonNull
    String title = "";
    @NonNull
    String message = "";
    /**
     * Filled by fromBundle only when the movement method flag is on; otherwise message gets the
     * text and this stays empty.
     */
    @NonNull
    CharSequence messageText = "";
    int icon = 0;
    int iconWidth = 0;
    int iconHeight = 0;
    int anchor = 0;
    int arrowDirection = 0;
    int gravity = 0;
    /**
     * Starts at Gravity.CENTER, the same default fromBundle uses when the key is missing.
     */
    int messageGravity = Gravity.CENTER;
    int padding = 0;
    /**
     * This and the other nullable strings start empty, but fromBundle reads them with getString
     * and no default, which gives null for an absent key, so they can become null there.
     */
    @Nullable
    String btnTxt = "";
    @Nullable
    String avatar = "";
    @Nullable
    String messageId = "";
    @Nullable
    String sessionId = "";
    @Nullable
    String name = "";
    /**
     * Has no bundle key and no builder setter; only setMode moves it from 0.
     */
    int mode = 0;
    boolean movementMethodEnabled = false;
    @Nullable
    String accessibilityText = "";
    /**
     * Private, but fromBundle can still assign it because it runs inside this class.
     */
    private long senderId = 0;
    private long receiverId = 0;
    /**
     * Starts true, the same default fromBundle passes for a missing key, unlike the other flags,
     * which default to false.
     */
    boolean autoFocus = true;
    boolean showOpenTeamChat = false;
    boolean simuliveTip = false;
    /** Tip width in px; 0 keeps the layout's own width. */
    int width = 0;
    /** Most lines of the message; 0 means no limit. */
    int maxLines = 0;
    boolean showCloseButton = false;
    int priority = 0;
    /**
     * The Bundle the instance came from, either the builder's own bundle or the one given to
     * fromBundle, held by reference and not copied.
     */
    @NonNull
    private Bundle extras = new Bundle();

    /**
     * Only fromBundle uses this; it leaves every field but tag at its initial value for fromBundle
     * to fill.
     */
    private TipParams(@NonNull String tag) {
        this.tag = tag;
    }

    /**
     * Reads each KEY_ entry of bundle into its field and keeps bundle as extras. Missing int and
     * long keys give 0 and missing booleans give false, except autoFocus. Example: a bundle with
     * only title "Hi" gives title "Hi", message "", icon 0, autoFocus true, messageGravity CENTER,
     * and null for name, avatar and the other strings read without a default.
     */
    @NonNull
    public static TipParams fromBundle(@NonNull Bundle bundle, @NonNull String tag) {
        TipParams modalSheet = new TipParams(tag);

        modalSheet.title = bundle.getString(KEY_TITLE, "");
        // The flag is read first because it decides how KEY_MESSAGE is read: as a CharSequence
        // into messageText, which keeps any spans, or as a String into message. Only one of the
        // two is set; the other stays empty.
        boolean enableMovementMethod = bundle.getBoolean(KEY_ENABLE_MOVEMENT_METHOD, false);
        if (enableMovementMethod) {
            modalSheet.messageText = bundle.getCharSequence(KEY_MESSAGE, "");
        } else {
            modalSheet.message = bundle.getString(KEY_MESSAGE, "");
        }

        modalSheet.movementMethodEnabled = enableMovementMethod;
        modalSheet.icon = bundle.getInt(KEY_ICON);
        modalSheet.iconWidth = bundle.getInt(KEY_ICON_WIDTH);
        modalSheet.iconHeight = bundle.getInt(KEY_ICON_HEIGHT);
        modalSheet.accessibilityText = bundle.getString(KEY_ACC_TEXT);
        modalSheet.anchor = bundle.getInt(KEY_ANCHOR);
        modalSheet.arrowDirection = bundle.getInt(KEY_ARROW_DIRECTION);
        modalSheet.autoFocus = bundle.getBoolean(KEY_AUTO_FOCUS, true);
        modalSheet.padding = bundle.getInt(KEY_PADDING);
        modalSheet.gravity = bundle.getInt(KEY_GRAVITY);
        modalSheet.messageGravity = bundle.getInt(KEY_MESSAGE_GRAVITY, Gravity.CENTER);
        modalSheet.name = bundle.getString(KEY_NAME);
        modalSheet.messageId = bundle.getString(KEY_MESSAGE_ID);
        modalSheet.avatar = bundle.getString(KEY_AVATAR);
        modalSheet.senderId = bundle.getLong(KEY_SENDER);
        modalSheet.receiverId = bundle.getLong(KEY_RECEIVER);
        modalSheet.showOpenTeamChat = bundle.getBoolean(KEY_IS_SHOW_OPEN_TEAM_CHAT);
        modalSheet.simuliveTip = bundle.getBoolean(KEY_IS_SIMULIVE_TIP);
        modalSheet.btnTxt = bundle.getString(KEY_BTN_TXT);
        modalSheet.sessionId = bundle.getString(KEY_SESSION_ID);
        modalSheet.width = bundle.getInt(KEY_WIDTH);
        modalSheet.maxLines = bundle.getInt(KEY_MAX_LINES);
        modalSheet.showCloseButton = bundle.getBoolean(KEY_SHOW_CLOSE_BUTTON);
        modalSheet.priority = bundle.getInt(KEY_PRIORITY);
        // The same Bundle object, so later writes to it show up in getExtras but not in the fields
        // already read.
        modalSheet.extras = bundle;
        return modalSheet;
    }

    /**
     * Collects settings into one Bundle. Setters that share a key overwrite each other, so the
     * last call wins; build() hands this bundle, the tag and the duration to a new TipParams.
     */
    public static class TipParamsBuilder {

        /**
         * 3000 ms unless the two-argument constructor gives another value.
         */
        private long durationMs = 3000;
        @NonNull
        private Bundle bundle = new Bundle();

        @NonNull
        private String tag;

        public TipParamsBuilder(@NonNull String tag) {
            this.tag = tag;
        }

        public TipParamsBuilder(@NonNull String tag, long durationMs) {
            this.tag = tag;
            this.durationMs = durationMs;
        }

        /**
         * These static accessors feed the TipParams(TipParamsBuilder) constructor. getBundle
         * returns the builder's own Bundle, so builder setters called after build() also change
         * that instance's extras.
         */
        public static Bundle getBundle(TipParamsBuilder builder) {
            return builder.bundle;
        }

        public static String getTag(TipParamsBuilder builder) {
            return builder.tag;
        }

        public static long getDurationMs(TipParamsBuilder builder) {
            return builder.durationMs;
        }

        @NonNull
        public TipParamsBuilder setMessage(@NonNull String text) {
            bundle.putString(KEY_MESSAGE, text);
            return this;
        }

        /**
         * Writes the same text under both the message key and the accessibility key, so fromBundle
         * fills message and accessibilityText alike; the movement method flag is left as it was.
         */
        @NonNull
        public TipParamsBuilder setMessageAndAccText(@NonNull String text) {
            bundle.putString(KEY_MESSAGE, text);
            bundle.putString(KEY_ACC_TEXT, text);
            return this;
        }

        @NonNull
        public TipParamsBuilder setIconWidth(int width) {
            bundle.putInt(KEY_ICON_WIDTH, width);
            return this;
        }

        @NonNull
        public TipParamsBuilder setMessageGravity(int gravity) {
            bundle.putInt(KEY_MESSAGE_GRAVITY, gravity);
            return this;
        }

        @NonNull
        public TipParamsBuilder setName(@Nullable String name) {
            bundle.putString(KEY_NAME, name);
            return this;
        }

        @NonNull
        public TipParamsBuilder setAnchor(int anchor) {
            bundle.putInt(KEY_ANCHOR, anchor);
            return this;
        }

        @NonNull
        public TipParamsBuilder setArrowDirection(int arrowDirection) {
            bundle.putInt(KEY_ARROW_DIRECTION, arrowDirection);
            return this;
        }

        @NonNull
        public TipParamsBuilder setShowOpenTeamChat(boolean show) {
            bundle.putBoolean(KEY_IS_SHOW_OPEN_TEAM_CHAT, show);
            return this;
        }

        @NonNull
        public TipParamsBuilder setIcon(int icon) {
            bundle.putInt(KEY_ICON, icon);
            return this;
        }

        @NonNull
        public TipParamsBuilder setMessageId(@Nullable String messageId) {
            bundle.putString(KEY_MESSAGE_ID, messageId);
            return this;
        }

        @NonNull
        public TipParamsBuilder setSessionId(@Nullable String sessionId) {
            bundle.putString(KEY_SESSION_ID, sessionId);
            return this;
        }

        @NonNull
        public TipParamsBuilder setPadding(int padding) {
            bundle.putInt(KEY_PADDING, padding);
            return this;
        }

        @NonNull
        public TipParamsBuilder setAutoFocus(boolean autoFocus) {
            bundle.putBoolean(KEY_AUTO_FOCUS, autoFocus);
            return this;
        }

        @NonNull
        public TipParamsBuilder setSimuliveTip(boolean simuliveTip) {
            bundle.putBoolean(KEY_IS_SIMULIVE_TIP, simuliveTip);
            return this;
        }

        @NonNull
        public TipParamsBuilder setGravity(int gravity) {
            bundle.putInt(KEY_GRAVITY, gravity);
            return this;
        }

        /**
         * Writes the same key as setIcon, so whichever of the two runs last decides the icon.
         */
        @NonNull
        public TipParamsBuilder setIconResId(int iconResId) {
            return setIcon(iconResId);
        }

        @NonNull
        public TipParamsBuilder setWidth(int width) {
            bundle.putInt(KEY_WIDTH, width);
            return this;
        }

        @NonNull
        public TipParamsBuilder setMaxLines(int maxLines) {
            bundle.putInt(KEY_MAX_LINES, maxLines);
            return this;
        }

        @NonNull
        public TipParamsBuilder setShowCloseButton(boolean show) {
            bundle.putBoolean(KEY_SHOW_CLOSE_BUTTON, show);
            return this;
        }

        @NonNull
        public TipParamsBuilder setPriority(int priority) {
            bundle.putInt(KEY_PRIORITY, priority);
            return this;
        }

        /** The message with the movement method on or off (links in it clickable), as setMovementMethod. */
        @NonNull
        public TipParamsBuilder setMessage(boolean enableMovementMethod, @NonNull CharSequence message) {
            // With the flag off, the text is stored as a String, the form fromBundle reads into
            // message, and toString drops any spans. With the flag on, setMovementMethod stores
            // the CharSequence itself. Example: setMessage(false, "Hi") gives message "Hi" after
            // fromBundle; setMessage(true, span) puts span in messageText and leaves message
            // empty.
            if (!enableMovementMethod) {
                bundle.putString(KEY_MESSAGE, message.toString());
            }
            return setMovementMethod(enableMovementMethod, message);
        }

        /** The text read out by accessibility services, as setAccText. */
        @NonNull
        public TipParamsBuilder setContentDescription(@NonNull String contentDescription) {
            return setAccText(contentDescription);
        }

        @NonNull
        public TipParamsBuilder setIconHeight(int height) {
            bundle.putInt(KEY_ICON_HEIGHT, height);
            return this;
        }

        /**
         * Always writes the flag but writes the message only when enabled; when disabled, any
         * message an earlier call stored stays in place.
         */
        @NonNull
        public TipParamsBuilder setMovementMethod(boolean enabled, CharSequence message) {
            bundle.putBoolean(KEY_ENABLE_MOVEMENT_METHOD, enabled);
            if (enabled) bundle.putCharSequence(KEY_MESSAGE, message);
            return this;
        }

        @NonNull
        public TipParamsBuilder setAvatar(@NonNull String avatar) {
            bundle.putString(KEY_AVATAR, avatar);
            return this;
        }

        @NonNull
        public TipParamsBuilder setBtnTxt(@Nullable String btnTxt) {
            bundle.putString(KEY_BTN_TXT, btnTxt);
            return this;
        }

        @NonNull
        public TipParamsBuilder setSender(long senderId) {
            bundle.putLong(KEY_SENDER, senderId);
            return this;
        }

        @NonNull
        public TipParamsBuilder setAccText(@NonNull String accText) {
            bundle.putString(KEY_ACC_TEXT, accText);
            return this;
        }

        @NonNull
        public TipParamsBuilder setReceiver(long receiverId) {
            bundle.putLong(KEY_RECEIVER, receiverId);
            return this;
        }

        /**
         * Each call makes a new TipParams, but all of them share this builder's Bundle.
         */
        @NonNull
        public TipParams build() {
            return new TipParams(this);
        }

        @NonNull
        public TipParamsBuilder setTitle(@NonNull String title) {
            bundle.putString(KEY_TITLE, title);
            return this;
        }
    }

    /**
     * Copies only the tag, the duration and the Bundle. The typed fields keep their initial
     * values, so getMessage returns "" even after the builder's setMessage;
     * fromBundle(getExtras(), getTag()) or the setters are needed to fill them.
     */
    public TipParams(@NonNull TipParamsBuilder builder) {
        this.tag = TipParamsBuilder.getTag(builder);
        this.durationMs = TipParamsBuilder.getDurationMs(builder);
        this.extras = TipParamsBuilder.getBundle(builder);
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    public void setMessage(@NonNull String message) {
        this.message = message;
    }

    public void setMessageText(@NonNull CharSequence messageText) {
        this.messageText = messageText;
    }

    /**
     * Replaces extras only; the typed fields keep their values because nothing here reads the new
     * bundle.
     */
    public void setExtras(@NonNull Bundle bundle) {
        this.extras = bundle;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setAccessibilityText(@Nullable String accessibilityText) {
        this.accessibilityText = accessibilityText;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    public void setArrowDirection(int arrowDirection) {
        this.arrowDirection = arrowDirection;
    }

    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    /**
     * Changes only the flag; text already in message or messageText is not moved between them.
     */
    public void setMovementMethodEnabled(boolean movementMethodEnabled) {
        this.movementMethodEnabled = movementMethodEnabled;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setMessageGravity(int messageGravity) {
        this.messageGravity = messageGravity;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public void setMessageId(@Nullable String messageId) {
        this.messageId = messageId;
    }

    public void setSessionId(@Nullable String sessionId) {
        this.sessionId = sessionId;
    }

    public void setBtnTxt(@Nullable String btnTxt) {
        this.btnTxt = btnTxt;
    }

    public void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public void setReceiverId(long receiverId) {
        this.receiverId = receiverId;
    }

    public void setSimuliveTip(boolean simuliveTip) {
        this.simuliveTip = simuliveTip;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setShowOpenTeamChat(boolean showOpenTeamChat) {
        this.showOpenTeamChat = showOpenTeamChat;
    }

    /**
     * Returns the held Bundle itself, so changes made through it reach every holder of that
     * object, including the builder it came from.
     */
    @NonNull
    public Bundle getExtras() {
        return extras;
    }

    public int getAnchor() {
        return anchor;
    }

    public long getDurationMs() {
        return durationMs;
    }

    public int getGravity() {
        return gravity;
    }

    @NonNull
    public CharSequence getMessageText() {
        return messageText;
    }

    public int getIcon() {
        return icon;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @Nullable
    public String getAccessibilityText() {
        return accessibilityText;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public int getMessageGravity() {
        return messageGravity;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public int getArrowDirection() {
        return arrowDirection;
    }

    public int getPadding() {
        return padding;
    }

    public boolean isAutoFocus() {
        return autoFocus;
    }

    public boolean isMovementMethodEnabled() {
        return movementMethodEnabled;
    }

    @NonNull
    public String getTag() {
        return tag;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getMessageId() {
        return messageId;
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    public int getMode() {
        return mode;
    }

    @Nullable
    public String getAvatar() {
        return avatar;
    }

    public long getReceiverId() {
        return receiverId;
    }

    public long getSenderId() {
        return senderId;
    }

    public boolean isSimuliveTip() {
        return simuliveTip;
    }

    public boolean isShowOpenTeamChat() {
        return showOpenTeamChat;
    }

    public int getWidth() {
        return width;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public int getPriority() {
        return priority;
    }

    @Nullable
    public String getBtnTxt() {
        return btnTxt;
    }

}
