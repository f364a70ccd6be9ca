/*
 * Default logic for a fragment paired with a given UniteUi. It offers no frame capture and takes
 * the permission launcher from HybridUtils and the permission delegate from the
 * FragmentPermissionHelper singleton. The only toast it shows is a long generic-error toast when
 * web view creation fails. The class stays abstract, so subclasses must supply the remaining
 * page-specific members.
 */
package us.zoom.unite.logic;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.hybrid.PermissionDelegate;
import us.zoom.hybrid.FragmentPermissionLauncher;
import us.zoom.hybrid.HybridUtils;
import us.zoom.hybrid.FragmentPermissionHelper;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.unite.wrapper.UniteSafeWebViewWrapper;
import us.zoom.videomeetings.R;

public abstract class DefaultUniteLogic<F extends Fragment> extends UniteBaseLogic<F> {

    public DefaultUniteLogic(@NonNull F fragment, @NonNull UniteUi ui) {
        super(fragment, ui);
    }

    public DefaultUniteLogic(@NonNull F fragment, @NonNull UniteUi ui, boolean hasBottomAreaWebView) {
        super(fragment, ui, hasBottomAreaWebView);
    }

    public DefaultUniteLogic(@NonNull F fragment, @NonNull UniteUi ui, @NonNull UniteSafeWebViewWrapper wrapper) {
        super(fragment, ui, wrapper);
    }

    @Override
    @Nullable
    public FrameCapture createCapture() {
        // Null means this logic offers no FrameCapture.
        return null;
    }

    @Override
    @NonNull
    public FragmentPermissionLauncher getPermission() {
        return HybridUtils.getPermissionHandler();
    }

    @Override
    public PermissionDelegate getUnifyHybridPermission() {
        return FragmentPermissionHelper.getInstance();
    }

    @Override
    public void showToast(@NonNull IUniteLogic.ToastType type) {
        // Only CREATE_WEBVIEW_ERROR shows a toast; every other ToastType is ignored without
        // feedback.
        if (type == IUniteLogic.ToastType.CREATE_WEBVIEW_ERROR) {
            ToastUtils.show(R.string.zm_alert_unknown_error, Toast.LENGTH_LONG);
        }
    }
}
