/*
 * Standard event title bar with a back button and a resize button, both sent through onClick to
 * the view model from getViewModel. Once a fragment is bound, the event title layout is inflated
 * and its views are kept in fields for later updates. Resize visibility is recomputed on setup and
 * on UPDATE_RESIZE_UI, from the lobby/login user check and the host activity type. Subclasses
 * reuse onClick, so overriding getViewModel changes what back and resize do.
 */
package us.zoom.zapp.onzoom.titlebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.SimpleActivity;

import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.zapp.internal.ZappModules;
import us.zoom.zapp.internal.app.base.FeatureListener;
import us.zoom.zapp.internal.app.pt.PtZappApp;
import us.zoom.videomeetings.R;

public class EventTitleBar extends AbsOnZoomTitleBar {

    public static class EventTitleBarViewModel extends BaseTitleBarViewModel {

    }

    @Nullable
    protected TextView titleView;
    @Nullable
    protected ImageButton backButton;
    @Nullable
    protected View resizeButton;


    @Nullable
    @Override
    public View createTitleBarView() {
        // Without a bound fragment there is no context to inflate with. The layout is inflated
        // with no parent, so the caller must attach it.
        if (this.fragment == null) {
            return null;
        }
        Context context = this.fragment.getContext();
        View titleView = null;
        if (context != null) {
            titleView = LayoutInflater.from(context).inflate(R.layout.zm_zoom_event_title_layout, null);
        }
        if (titleView != null) {
            this.backButton = titleView.findViewById(R.id.ze_btn_back);
            this.titleView = titleView.findViewById(R.id.ze_txt_title);
            this.resizeButton = titleView.findViewById(R.id.ze_btn_resize);
        }
        return titleView;
    }

    @Override
    public void sendAction(@NonNull Action action) {
        // 在这里面可能会有带差异的事件
        dispatchAction(action, null);
        // Only this single-argument path refreshes the resize button; calling dispatchAction
        // directly with UPDATE_RESIZE_UI does not.
        switch (action) {
            case UPDATE_RESIZE_UI: {
                updateResizeButton();
                break;
            }
            default: // 对于默认处理
                break;
        }
    }

    private boolean isSimpleActivity() {
        return this.fragment != null && this.fragment.getActivity() instanceof SimpleActivity;
    }

    private boolean isLobbyUserSameAsLogin() {
        FeatureListener baseZapp = ZappModules.getPtBaseZapp();
        if (baseZapp instanceof PtZappApp) {
            return ((PtZappApp)baseZapp).getOnZoomApp().isLobbyUserIdSameAsLoginUserId();
        }
        return false;
    }

    private void updateResizeButton() {
        if (resizeButton != null) {
            // Shown only when the lobby user id matches the login user id and the host is not a
            // SimpleActivity. The listener is attached even when the button is hidden.
            resizeButton.setVisibility(isLobbyUserSameAsLogin() && !isSimpleActivity()? View.VISIBLE : View.GONE);
            resizeButton.setOnClickListener(this);
        }
    }

    @Override
    public void setupViews() {
        // Binds listeners as the base setupViews does, then refreshes the resize button.
        bindClickListeners();
        updateResizeButton();
    }

    @NonNull
    @Override
    public EventTitleBarViewModel getViewModel(@NonNull Fragment fragment) {
        return obtainViewModel(fragment, EventTitleBarViewModel.class);
    }

    @Override
    public void hideOnTablet() {
        // Hides the back button only when an accessibility service is enabled on the host
        // activity; no device size check is made here.
        if (this.backButton != null && this.fragment != null) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                if (AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
                    this.backButton.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void bindClickListeners() {
        if (this.backButton != null) {
            this.backButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(@Nullable View v) {
        if (v != null) {
            if (this.fragment != null) {
                EventTitleBarViewModel viewModel = getViewModel(this.fragment);
                int vId = v.getId();
                if (vId == R.id.ze_btn_back) {
                    viewModel.goBack(this.fragment);
                } else if (vId == R.id.ze_btn_resize) {
                    viewModel.openResize(this.fragment);
                }
            }
        }
    }
}
