/*
 * Builds the compose box's emoji and sticker input. The constructor inflates the panel layout into
 * this vertical LinearLayout, records its container in the shared Config and asks the subclass for
 * a StickerPanel. One Config object lives for the whole view: the chain and touch setters hand it
 * to the panel again, while the height and listener setters only change it. Visibility changes,
 * measuring and window attach and detach are each forwarded to the panel, when there is one.
 */
package us.zoom.zmsg.view.mm.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.fragment.composebox.ComposeHost;
import us.zoom.zmsg.fragment.composebox.EmojiPanelAction;
import us.zoom.zmsg.fragment.composebox.PanelData;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;

/**
 * The compose box's emoji/sticker input: inflates its panel containers, hosts one StickerPanel
 * and passes the panel's picks to the action listener of its Config.
 */
public abstract class StickerInputView extends LinearLayout {

    /** Settings shared by the input view and its panel. */
    public static class Config {
        /**
         * Height the panel measures against; 0 until setPanelHeight is called.
         */
        public int panelHeight;
        @Nullable
        public ViewGroup container;
        @Nullable
        public OnActionListener actionListener;
        @Nullable
        public ComposeHost chain;
        public boolean disallowControlActivityTouch;
    }

    /** Receives what the user picked in a panel. */
    public interface OnActionListener {
        void onAction(@NonNull EmojiPanelAction action, @Nullable PanelData data);
    }

    /** Lets the host veto showing the panel or take sticker clicks itself. */
    public interface StickerInputListener {
        default boolean canShowPanel() {
            return true;
        }

        default boolean interceptStickerClick() {
            return false;
        }
    }

    @NonNull
    protected final MessengerInstance messengerInstance;
    @NonNull
    protected final NavigationComponent navigation;
    @NonNull
    protected final Config config = new Config();
    @Nullable
    protected StickerPanel stickerPanel;
    @Nullable
    private StickerInputListener inputListener;

    public StickerInputView(@NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent navigation,
                            @Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.messengerInstance = messengerInstance;
        this.navigation = navigation;
        // initView runs inside this constructor, so createStickerPanel is called before any
        // subclass field initializer has run; an override must not rely on its own fields.
        initView();
    }

    public StickerInputView(@NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent navigation,
                            @Nullable Context context) {
        this(messengerInstance, navigation, context, null);
    }

    private void initView() {
        setOrientation(VERTICAL);
        // Inflating with this view as root attaches the layout's children directly, so the
        // container lookup on the next line can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.zm_mm_emoji_input_view, this);
        config.container = findViewById(R.id.contextViewGroup);
        // A null panel is allowed; every later panel call checks for it and then does nothing.
        stickerPanel = createStickerPanel();
        if (stickerPanel != null) {
            stickerPanel.createView();
        }
    }

    @Nullable
    public abstract StickerPanel createStickerPanel();

    public boolean isSelectedEmojisEnable() {
        return false;
    }

    public boolean isRecentEmojisEnable() {
        return true;
    }

    @NonNull
    public Config getConfig() {
        return config;
    }

    public void setPanelHeight(int height) {
        config.panelHeight = height;
        // requestLayout leads to onMeasure, where the new height is offered to the panel.
        requestLayout();
    }

    public void setOnActionListener(@Nullable OnActionListener listener) {
        config.actionListener = listener;
    }

    public void setChain(@Nullable ComposeHost chain) {
        config.chain = chain;
        if (stickerPanel != null) {
            // Handing the Config over again lets the panel react to the new chain; the action
            // listener setter does not do this.
            stickerPanel.setConfig(config);
        }
    }

    public void setDisallowControlActivityTouch(boolean disallow) {
        config.disallowControlActivityTouch = disallow;
        if (stickerPanel != null) {
            stickerPanel.setConfig(config);
        }
    }

    public void setStickerInputListener(@Nullable StickerInputListener listener) {
        this.inputListener = listener;
    }

    @Nullable
    public StickerInputListener getStickerInputListener() {
        return inputListener;
    }

    public void refresh() {
        if (stickerPanel != null) {
            stickerPanel.onPanelReload();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // A veto drops the show request entirely: the view keeps its current visibility and the
        // panel gets no show call. Hiding is never vetoed.
        if (visibility == VISIBLE && inputListener != null && !inputListener.canShowPanel()) {
            return;
        }
        super.setVisibility(visibility);
        if (stickerPanel == null) {
            return;
        }
        // Any value other than VISIBLE, so INVISIBLE as well as GONE, counts as hidden for the
        // panel.
        if (visibility == VISIBLE) {
            stickerPanel.onPanelShow();
        } else {
            stickerPanel.onPanelHide();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (stickerPanel != null) {
            int height = stickerPanel.measureHeight(widthMeasureSpec, heightMeasureSpec, config.panelHeight);
            // A positive panel height, for example 600, forces an exact height of 600 pixels; 0 or
            // less keeps the parent's spec.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (stickerPanel != null) {
            // Panel listeners are registered only while attached, and are removed before the
            // superclass detach runs, so each attach pairs with one detach.
            stickerPanel.registerListeners();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (stickerPanel != null) {
            stickerPanel.unregisterListeners();
        }
        super.onDetachedFromWindow();
    }
}
