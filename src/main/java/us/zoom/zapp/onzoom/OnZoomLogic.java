/*
 * Keeps the OnZoom page's state apart from its fragment: the host, the lobby info, the page state,
 * a removed flag and a visibility state. remove, minimize and show move the page by sending
 * REMOVE, HIDE or SHOW requests for ZmOnZoomFragment, keyed by its class name, to IMainService.
 * When the page sits in a SimpleActivity, remove and minimize finish that activity instead, and
 * show does nothing. Callers use isInLobby, isMinimized and the other queries to decide what to do
 * next. reset clears only the host and the lobby info; removed, state and page state keep their
 * values.
 */
package us.zoom.zapp.onzoom;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.SimpleActivity;

import us.zoom.bridge.BridgeHolder;
import us.zoom.business.interfaces.OnZoomHost;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.NavigationRequest;
import us.zoom.module.api.PageAction;
import us.zoom.module.data.model.LobbyModels;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

public final class OnZoomLogic {

    public interface ConfirmCallback {
        public void onConfirm();
    }

    /**
     * isMinimized treats MINIMIZE and BACKGROUND alike, so isMinimized and isBackground can both
     * be true.
     */
    public enum State {
        MINIMIZE,
        BACKGROUND,
        FOREGROND,
    }

    @Nullable
    private OnZoomHost host;
    /**
     * Set by remove and cleared only through setRemoved; while it is true, isInLobby is false even
     * if lobby info is still held.
     */
    private boolean removed = false;

    @NonNull
    private State state = State.FOREGROND;

    @Nullable
    private LobbyModels.LobbyInfo lobbyInfo = null;

    @Nullable
    private OnZoomModels.PageState pageState = null;

    public void setState(@NonNull State state) {
        // A request for BACKGROUND is ignored while minimized, so MINIMIZE is left only by setting
        // FOREGROND. Every other change is applied as given.
        if (this.state == State.MINIMIZE && state == State.BACKGROUND) {
            return;
        }
        this.state = state;
    }

    public void remove(@NonNull Fragment fragment) {
        // This is set before any navigation, so isInLobby turns false even when no main service is
        // found and nothing is removed.
        removed = true;
        Activity activity = fragment.getActivity();
        // Inside a SimpleActivity, finishing the activity closes the page. Otherwise the main
        // service is asked to remove the fragment, and the request is dropped if no service is
        // registered.
        if (activity instanceof SimpleActivity) {
            activity.finish();
        } else {
            IMainService mainService = ServiceLocator.getService(IMainService.class);
            if (mainService != null) {
                mainService.sinkNavigateFragmentPage(new NavigationRequest(
                        PageAction.REMOVE,
                        ZmOnZoomFragment.class,
                        ZmOnZoomFragment.class.getName()
                ));
            }
        }
    }

    public void minimize(@NonNull Fragment fragment) {
        Activity activity = fragment.getActivity();
        // On this path state is left unchanged. The HIDE path sets MINIMIZE before it looks up the
        // service, so state changes even when no service exists.
        if (activity instanceof SimpleActivity) {
            activity.finish();
        } else {
            setState(State.MINIMIZE);
            BridgeHolder.getInstance();
            IMainService service = ServiceLocator.getService(IMainService.class);
            if (service != null) {
                service.sinkNavigateFragmentPage(new NavigationRequest(
                        PageAction.HIDE,
                        ZmOnZoomFragment.class,
                        ZmOnZoomFragment.class.getName()
                ));
            }
        }
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    @Nullable
    public OnZoomHost getHost() {
        return host;
    }

    @Nullable
    public LobbyModels.LobbyInfo getLobbyInfo() {
        return lobbyInfo;
    }

    @Nullable
    public OnZoomModels.PageState getPageState() {
        return pageState;
    }

    /** A lobby is open on the page: its info is set and the page is not removed. */
    public boolean isInLobby() {
        return lobbyInfo != null && !removed;
    }

    public boolean isBackground() {
        return state == State.BACKGROUND;
    }

    public boolean isRemoved() {
        return removed;
    }

    public boolean isForeground() {
        return state == State.FOREGROND;
    }

    public boolean isMinimized() {
        // For example, after minimize and then setState(BACKGROUND), state stays MINIMIZE and this
        // still returns true.
        return state == State.MINIMIZE || state == State.BACKGROUND;
    }

    public void setHost(@Nullable OnZoomHost host) {
        this.host = host;
    }

    public void setLobbyInfo(@Nullable LobbyModels.LobbyInfo info) {
        this.lobbyInfo = info;
    }

    public void reset() {
        this.host = null;
        this.lobbyInfo = null;
    }

    public void setPageState(@Nullable OnZoomModels.PageState pageState) {
        this.pageState = pageState;
    }

    /**
     * Returns true only when a SHOW request was sent. With a SimpleActivity in front it returns
     * false and leaves state alone. Otherwise state becomes FOREGROND before the service lookup,
     * so state is set even when false is returned.
     */
    public boolean show() {
        Activity activity = ZMActivity.getFrontActivity();
        if (activity instanceof SimpleActivity) {
            return false;
        }
        setState(State.FOREGROND);
        BridgeHolder.getInstance();
        IMainService service = ServiceLocator.getService(IMainService.class);
        if (service != null) {
            service.sinkNavigateFragmentPage(new NavigationRequest(
                    PageAction.SHOW,
                    ZmOnZoomFragment.class,
                    ZmOnZoomFragment.class.getName()
            ));
            return true;
        }
        return false;
    }

    /**
     * Only the positive button calls callback.onConfirm. The cancel handler is empty, so
     * cancelling just dismisses the dialog without telling the caller.
     */
    public void showConfirmDialog(@NonNull Activity activity, @NonNull ConfirmCallback callback) {
        ZMAlertDialog dialog = new ZMAlertDialog.Builder(activity)
                .setTitleResource(R.string.zm_open_diff_lobby_confirm_dialog_title_432121)
                .setMessageResource(R.string.zm_open_diff_lobby_confirm_dialog_content_432121)
                .setNegativeButton(R.string.zm_btn_cancel, (dialog1, which) -> {

                })
                .setPositiveButton(R.string.zm_open_diff_lobby_confirm_btn_text_432121, (dialog1, which) -> callback.onConfirm())
                .setShowDivider(true)
                .create();
        dialog.show();
    }
}
