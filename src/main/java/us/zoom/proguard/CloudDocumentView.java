/*
 * Embeds the whiteboard fragment supplied by the web whiteboard service in this FrameLayout, using
 * the view's own id as the container. The fragment is added when the view attaches or refresh is
 * called, and removed when the view detaches. mCanvasFragment holds the fragment in between and is
 * the only path by which permission and activity results reach it. Both result methods do nothing
 * unless that fragment is currently added.
 */
package us.zoom.proguard;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.module.api.webwb.IMeetingWebWbService;

/**
 * Hosts the meeting whiteboard canvas (the web whiteboard service's fragment) inside this view and
 * passes it the permission and activity results of its host.
 */
public class CloudDocumentView extends FrameLayout {

    @Nullable
    private Fragment mCanvasFragment;

    public CloudDocumentView(@NonNull Context context) {
        super(context);
        // The fragment transaction needs a container id, and replace(getId(), ...) in refresh uses
        // this generated one.
        setId(View.generateViewId());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        FragmentManager fragmentManager = getFragmentManager();
        // The removal is skipped once the fragment manager is destroyed. The field is cleared
        // either way, so the next refresh asks the service for a fragment again.
        if (fragmentManager != null && mCanvasFragment != null && !fragmentManager.isDestroyed()) {
            fragmentManager.beginTransaction().remove(mCanvasFragment).commitAllowingStateLoss();
        }
        mCanvasFragment = null;
        super.onDetachedFromWindow();
    }

    /** Puts the canvas in this view again when it is not there (first show, or after it was removed). */
    public void refresh() {
        if (!isAttachedToWindow()) {
            return;
        }
        FragmentManager fragmentManager = getFragmentManager();
        // Nothing is added after the state is saved; a later attach or refresh call adds the
        // canvas.
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return;
        }
        // A canvas that is already added is kept, so repeated calls do not replace it.
        if (mCanvasFragment != null && mCanvasFragment.isAdded()) {
            return;
        }
        IMeetingWebWbService service = ServiceLocator.getService(IMeetingWebWbService.class);
        Fragment fragment = service != null ? service.getWhiteboardFragment() : null;
        if (fragment == null) {
            return;
        }
        mCanvasFragment = fragment;
        // commitNow runs the transaction at once, so the fragment is added before refresh returns
        // and the result methods can reach it straight away.
        fragmentManager.beginTransaction().replace(getId(), fragment).commitNowAllowingStateLoss();
    }

    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (mCanvasFragment != null && mCanvasFragment.isAdded()) {
            mCanvasFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** False when no canvas is shown to take the result. */
    @SuppressWarnings("deprecation")
    public boolean handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (mCanvasFragment == null || !mCanvasFragment.isAdded()) {
            return false;
        }
        mCanvasFragment.onActivityResult(requestCode, resultCode, data);
        return true;
    }

    @Nullable
    private FragmentManager getFragmentManager() {
        // This is the FragmentActivity found from this view; without one, refresh adds nothing and
        // detaching removes nothing.
        FragmentActivity activity = DensityUtil.getFragmentActivity(this);
        return activity != null ? activity.getSupportFragmentManager() : null;
    }
}
