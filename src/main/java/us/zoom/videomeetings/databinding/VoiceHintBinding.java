/*
 * Binds the zm_mm_voice_hint layout, a LinearLayout root holding an ImageView, a ProgressBar and a
 * TextView, into one object with typed non-null fields. Both inflate overloads end in bind, which
 * looks up the three views in declaration order and throws NullPointerException naming the first
 * missing ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class VoiceHintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgVoiceRcdHint;
    @NonNull
    public final ProgressBar progressBarStartingRecording;
    @NonNull
    public final TextView txtRcdHintText;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    private VoiceHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVoiceRcdHint, @NonNull ProgressBar progressBarStartingRecording, @NonNull TextView txtRcdHintText) {
        this.rootView = rootView;
        this.imgVoiceRcdHint = imgVoiceRcdHint;
        this.progressBarStartingRecording = progressBarStartingRecording;
        this.txtRcdHintText = txtRcdHintText;
    }

    @NonNull
    public static VoiceHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_voice_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceHintBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If the ImageView is found but the ProgressBar is not,
        // id is R.id.progressBarStartingRecording at the throw and the TextView is never searched.
        int id = R.id.imgVoiceRcdHint;
        ImageView imgVoiceRcdHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgVoiceRcdHint != null) {
            id = R.id.progressBarStartingRecording;
            ProgressBar progressBarStartingRecording = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBarStartingRecording != null) {
                id = R.id.txtRcdHintText;
                TextView txtRcdHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (txtRcdHintText != null) {
                    // The root cast throws ClassCastException if the layout's root is not a
                    // LinearLayout, even when all three children were found.
                    return new VoiceHintBinding((LinearLayout)rootView, imgVoiceRcdHint, progressBarStartingRecording, txtRcdHintText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
