/*
 * Links breakout-room events and data to the UI of one ZMActivity at a time and keeps a cached
 * BoList. attach creates an activity-scoped ZmNewBOViewModel and a NewBoUiProxy, and first
 * releases any earlier pair through removeObserver. The on* callbacks then forward to that view
 * model, but only after enable has been called and while a view model is attached. Room data is
 * pulled lazily from ZmBOControl, while the current room id, local state and main conference
 * values come from native methods.
 */
package us.zoom.feature.newbo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import us.zoom.core.helper.LogHelper;
import us.zoom.feature.newbo.model.BoList;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.uicommon.activity.ZMActivity;

public final class ZmNewBOMgr {

    @Nullable
    private ZmNewBOViewModel viewModel;

    @Nullable
    private NewBoUiProxy binding;

    /**
     * The toString of the attached activity, which removeObserver uses to recognize the activity
     * it may detach; null when nothing is attached.
     */
    @Nullable
    private String observedActivity;

    private static ZmNewBOMgr instance;

    private static final String TAG = "ZmNewBOMgr";

    @Nullable
    private BoList boList;

    /**
     * Gates every event forwarder and isInBO. The shown code only ever sets it to true, through
     * enable.
     */
    private boolean enabled = false;

    public void attach(@NonNull final FragmentActivity activity) {
        // Only ZMActivity instances are attached; any other FragmentActivity leaves the current
        // state untouched.
        if (activity instanceof ZMActivity) {
            final ZMActivity zmActivity = (ZMActivity) activity;
            // Releases the previous activity's observer and proxy before replacing them, so an old
            // view model stops receiving that activity's lifecycle events.
            if (this.binding != null && this.binding.getActivity() != null) {
                removeObserver(this.binding.getActivity());
            }
            // ViewModelProvider scopes the view model to the activity, so attaching the same
            // activity again returns the same instance. It is then registered as that activity's
            // lifecycle observer.
            viewModel = new ViewModelProvider(zmActivity).get(ZmNewBOViewModel.class);
            activity.getLifecycle().addObserver(viewModel);

            this.binding = new NewBoUiProxy();
            this.binding.attach(zmActivity);
            observedActivity = activity.toString();

        }
    }

    /**
     * Detaches only when the given activity is the one recorded by attach; otherwise the call is
     * logged and ignored, and the old binding stays.
     */
    public void removeObserver(@NonNull final FragmentActivity activity) {
        LogHelper.e(TAG, "removeObserve: ");
        ThreadUtils.checkMainThread("removeObserve");
        if (!StringUtils.isSameString(activity.toString(), observedActivity)) {
            LogHelper.e(TAG, "removeObserve: invalid");
            return;
        }

        // Even after the toString match, a binding tied to a different activity object still
        // blocks the detach.
        if (activity instanceof ZMActivity) {
            if (this.binding != null) {
                final ZMActivity zmActivity = this.binding.getActivity();
                if (zmActivity != null && zmActivity != activity) {
                    return;
                }
            }

            if (viewModel != null) {
                activity.getLifecycle().removeObserver(viewModel);
            }
            if (this.binding != null) {
                this.binding.detach();
            }
            // All three fields are cleared together, so the event forwarders do nothing until the
            // next attach.
            this.viewModel = null;
            this.binding = null;
            observedActivity = null;
        }
    }

    private ZmNewBOMgr() {
    }

    @NonNull
    public static ZmNewBOMgr getInstance() {
        if (instance == null) {
            instance = new ZmNewBOMgr();
        }
        return instance;
    }

    public boolean isInBO() {
        // Returns true whenever the class is enabled and a view model is attached, after asking
        // the view model to refresh its in-breakout state.
        if (!enabled) {
            return false;
        }
        if (viewModel != null) {
            viewModel.refreshInBOState();
            return true;
        }
        return false;
    }

    public BoList getBOList() {
        // Fetches again when nothing is cached or the cached list has no rooms. A list with rooms
        // is kept until loadBOList replaces it, and a null result stays null, so the next call
        // tries again.
        if (boList == null || boList.getRooms().isEmpty()) {
            boList = ZmBOControl.getInstance().getBOList();
        }
        return boList;
    }

    public long getCurrentRoomId() {
        return getCurrentRoomIdImpl();
    }

    public int getLocalState() {
        return getLocalStateImpl();
    }

    public long getMainConfInstId() {
        return getMainConfInstImpl();
    }

    public void loadBOList() {
        boList = ZmBOControl.getInstance().getBOList();
    }

    public void onBOUpdate() {
        if (enabled && viewModel != null) {
            viewModel.onBOUpdate();
        }
    }

    public void enable() {
        enabled = true;
    }

    public void onBOStart() {
        // Unlike the other forwarders, this one also needs the UI proxy to be attached.
        if (enabled && binding != null && viewModel != null) {
            viewModel.onBOStart();
        }
    }

    public void onBOStatusUpdate() {
        if (enabled && viewModel != null) {
            viewModel.onBOStatusUpdate();
        }
    }

    public void onBOUserUpdate() {
        if (enabled && viewModel != null) {
            viewModel.onBOUserUpdate();
        }
    }

    public void onBOEvent(final long roomId, final int type, final long userId) {
        if (enabled && viewModel != null) {
            viewModel.onBOEvent(roomId, type, userId);
        }
    }

    public void onBOTimeout() {
        if (enabled && viewModel != null) {
            viewModel.onBOTimeout();
        }
    }

    public void onBOEnd() {
        if (enabled && viewModel != null) {
            viewModel.onBOEnd();
        }
    }

    public void onBOPrompt() {
        if (enabled && viewModel != null) {
            viewModel.onBOPrompt();
        }
    }

    private native long getCurrentRoomIdImpl();

    private native int getLocalStateImpl();

    private native long getMainConfInstImpl();

    private native long getUserByUniqueJoinIndexNodeIdImpl(long bigLong);

    public long getUserByUniqueJoinIndex(long bigLong) {
        return getUserByUniqueJoinIndexNodeIdImpl(bigLong);
    }
}
