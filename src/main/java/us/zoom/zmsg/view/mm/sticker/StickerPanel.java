/*
 * Abstract base for one page of the sticker input view. The input view asks each page for a
 * content view through createView and a height through measureHeight, and calls the empty hooks to
 * manage listeners and reloads. The only state this class updates is the showing flag: onPanelShow
 * and onPanelHide set it and isShowing reads it. setConfig can replace the config after
 * construction, so subclasses should read the field each time rather than keep a copy.
 */
package us.zoom.zmsg.view.mm.sticker;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;

/**
 * One page of the sticker input view: builds its content view on demand, reports the height it
 * wants, and follows the input view's show, reload and attach events.
 */
public abstract class StickerPanel {

    @NonNull
    protected final StickerInputView inputView;
    @NonNull
    protected final MessengerInstance messageApp;
    @NonNull
    protected final NavigationComponent navigation;
    /**
     * Not final, because setConfig swaps it out after construction.
     */
    @NonNull
    protected StickerInputView.Config config;

    private boolean showing;

    public StickerPanel(@NonNull StickerInputView inputView,
                        @NonNull MessengerInstance messageApp,
                        @NonNull NavigationComponent nav,
                        @NonNull StickerInputView.Config config) {
        this.inputView = inputView;
        this.messageApp = messageApp;
        this.navigation = nav;
        this.config = config;
    }

    /**
     * Ignores both measure specs and returns defaultHeight unchanged; a page that needs its own
     * height overrides this.
     */
    public int measureHeight(int widthMeasureSpec, int heightMeasureSpec, int defaultHeight) {
        return defaultHeight;
    }

    @Nullable
    public abstract View createView();

    public void setConfig(@NonNull StickerInputView.Config config) {
        this.config = config;
    }

    public void registerListeners() {
    }

    public void unregisterListeners() {
    }

    public void onPanelReload() {
    }

    /**
     * A subclass that overrides onPanelShow or onPanelHide must call super, or isShowing will
     * report a stale value.
     */
    public void onPanelShow() {
        showing = true;
    }

    public void onPanelHide() {
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }
}
