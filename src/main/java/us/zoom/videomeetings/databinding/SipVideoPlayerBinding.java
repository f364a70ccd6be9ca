/*
 * Binds a player screen with a ConstraintLayout root holding a ToastView, an ExoPlayer PlayerView
 * and a ProgressBar. inflate delegates to bind, which requires all three children. The first
 * lookup uses a platform ID rather than an app ID. If any child is absent, bind throws with the
 * missing ID's resource name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belrozo.videobox.view.sip.ToastView;

import us.zoom.videomeetings.R;

public final class SipVideoPlayerBinding implements ViewBinding {
    @NonNull
    public final ToastView message;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each parameter has a distinct type, so argument order mistakes in bind would fail to compile
     * rather than misbind.
     */
    private SipVideoPlayerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ToastView toastView, @NonNull PlayerView playerView2, @NonNull ProgressBar progressBar) {
        this.rootView = constraintLayout;
        this.message = toastView;
        this.playerView = playerView2;
        this.progress = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SipVideoPlayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SipVideoPlayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached. A true z adds the view to viewGroup afterwards, so viewGroup must
        // then be non-null.
        View inflate = layoutInflater.inflate((int) R.layout.fragment_sip_video_player, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SipVideoPlayerBinding bind(@NonNull View view) {
        // The message view is found by the framework's android.R.id.message, not an app ID. i
        // starts with that value so a missing ToastView is reported under the framework's resource
        // name, such as android:id/message.
        int i = android.R.id.message;
        ToastView toastView = (ToastView) ViewBindings.findChildViewById(view, android.R.id.message);
        if (toastView != null) {
            i = R.id.playerView;
            PlayerView playerView2 = (PlayerView) ViewBindings.findChildViewById(view, i);
            if (playerView2 != null) {
                i = R.id.progress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                if (progressBar != null) {
                    // Only reached when all three children exist. The root must also be a
                    // ConstraintLayout, or the cast throws.
                    return new SipVideoPlayerBinding((ConstraintLayout) view, toastView, playerView2, progressBar);
                }
            }
        }
        // i names whichever lookup failed first. For example, with the ToastView present but no
        // playerView, the message names R.id.playerView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
