/*
 * Binds a video player control layout: a LinearLayout root holding mute, play and pause
 * ImageButtons, position, duration and divider TextViews, and a plain View with id
 * exo_progress_placeholder. inflate builds the tree and passes it to bind. bind checks all seven
 * ids in order and throws naming the first one missing, so a binding exists only when every
 * control is present.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class VideoPlayerControlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageButton btnMute;
    /**
     * divider is typed TextView, so the layout must declare it as a TextView or subclass for bind
     * to succeed.
     */
    @NonNull
    public final TextView divider;
    @NonNull
    public final TextView exoDuration;
    @NonNull
    public final ImageButton exoPause;
    @NonNull
    public final ImageButton exoPlay;
    @NonNull
    public final TextView exoPosition;
    /**
     * Typed as plain View, so bind accepts any view class under this id.
     */
    @NonNull
    public final View exoProgressPlaceholder;
    /**
     * Private, so bind is the only creator. exoDuration and exoPosition are both TextView, and
     * exoPause and exoPlay are both ImageButton, so swapping those arguments would compile and
     * bind the wrong views.
     */
    private VideoPlayerControlBinding(@NonNull LinearLayout rootLayout, @NonNull ImageButton btnMute,
            @NonNull TextView divider, @NonNull TextView exoDuration,
            @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
            @NonNull TextView exoPosition, @NonNull View exoProgressPlaceholder) {
        this.rootLayout = rootLayout;
        this.btnMute = btnMute;
        this.divider = divider;
        this.exoDuration = exoDuration;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoPosition = exoPosition;
        this.exoProgressPlaceholder = exoProgressPlaceholder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, which leaves the root detached and without parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent only shapes LayoutParams; the optional add follows.
        View root = inflater.inflate(R.layout.zm_video_player_control, parent, false);
        // Attaching happens before bind, so a failed lookup leaves the root already inside parent;
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlayerControlBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.btnMute;
            ImageButton btnMute = ViewBindings.findChildViewById(rootView, id);
            if (btnMute == null) {
                break missingId;
            }

            id = R.id.divider;
            TextView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Resource ids here are snake_case, such as exo_duration, while fields are camelCase,
            // so both must change together when the layout's ids change.
            id = R.id.exo_duration;
            TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
            if (exoDuration == null) {
                break missingId;
            }

            id = R.id.exo_pause;
            ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
            if (exoPause == null) {
                break missingId;
            }

            id = R.id.exo_play;
            ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
            if (exoPlay == null) {
                break missingId;
            }

            id = R.id.exo_position;
            TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
            if (exoPosition == null) {
                break missingId;
            }

            id = R.id.exo_progress_placeholder;
            View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (exoProgressPlaceholder == null) {
                break missingId;
            }

            return new VideoPlayerControlBinding((LinearLayout) rootView, btnMute, divider,
                    exoDuration, exoPause, exoPlay, exoPosition, exoProgressPlaceholder);
        }
        // id is the lookup that broke out; for example, if every view is present except
        // exo_position, the message ends with the full resource name of exo_position.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
