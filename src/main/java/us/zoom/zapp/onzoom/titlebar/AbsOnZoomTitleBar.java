/*
 * Base for title bars hosted by a fragment. A bar is bound to a fragment, inflates its view, wires
 * its click listeners in setupViews, and sends actions and taps to a view model that getViewModel
 * looks up on each call. The fragment field is the shared state: while it is null every action is
 * ignored, and detach puts the bar back into that state.
 */
package us.zoom.zapp.onzoom.titlebar;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class AbsOnZoomTitleBar implements View.OnClickListener {

    /**
     * Only UPDATE_CHEVRON, RESIZE_EVENT and SCAN_QR are handled at this level. The other constants
     * take effect only in subclasses that override sendAction or dispatchAction.
     */
    public enum Action {
        UPDATE_CHEVRON,
        UPDATE_RESIZE_UI,
        RESIZE_EVENT,
        SCAN_QR,
        MODIFY_TITLE,
        MODIFY_SUBTITLE,
        MENU_STATUS
    }

    @Nullable
    protected Fragment fragment;

    public void sendAction(@NonNull Action action) {
        dispatchAction(action, null);
    }

    /**
     * Returns this so the view can be created in the same call chain; a later call replaces the
     * earlier fragment.
     */
    @NonNull
    public AbsOnZoomTitleBar bindFragment(@NonNull Fragment fragment) {

        this.fragment = fragment;

        return this;
    }

    /**
     * The view model is looked up on each dispatch rather than cached, so it follows whichever
     * fragment is bound at the time. param is not used at this level.
     */
    public <T> void dispatchAction(@NonNull Action action, @Nullable T param) {
        if (this.fragment != null) {

            BaseTitleBarViewModel viewModel = getViewModel(this.fragment);
            switch (action) {
                case UPDATE_CHEVRON:
                    viewModel.goBack(this.fragment);
                    break;
                case RESIZE_EVENT:
                    viewModel.openResize(this.fragment);
                    break;
                case SCAN_QR:
                    viewModel.showQRCode(this.fragment);
                    break;
                default:
            }
        }
    }

    @Nullable
    public abstract View createTitleBarView();
    @NonNull
    public abstract <T extends BaseTitleBarViewModel> T getViewModel(@NonNull Fragment fragment);
    public abstract void hideOnTablet();
    public abstract void bindClickListeners();

    public void setupViews() {
        bindClickListeners();
    }

    public void detach() {
        this.fragment = null;
    }

    /**
     * A fragment that is not added cannot back a ViewModelProvider, so a new instance is made by
     * reflection instead and is not kept between calls. If reflection fails, a plain
     * BaseTitleBarViewModel is returned.
     */
    public final <T extends BaseTitleBarViewModel> T obtainViewModel(@NonNull Fragment fragment,
                                                                     @NonNull Class<T> clazz) {
        if (!fragment.isAdded()) {
            try {
                return clazz.newInstance();
            } catch (IllegalAccessException | InstantiationException e) {
                return (T)new BaseTitleBarViewModel();
            }
        }
        return new ViewModelProvider(fragment).get(clazz);
    }
}
