/*
 * Ties the audio playback control layout to typed fields: inflate creates the view tree and always
 * finishes in bind, or a caller passes bind a root it already has. bind looks up ten required
 * child views by ID and gives them, with the ConstraintLayout root, to the private constructor,
 * which only stores them in final fields. bind throws rather than return a partly filled binding,
 * so once an instance exists every public field refers to a view that was present when bind ran.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class AudioPlaybackControlBinding implements ViewBinding {
  /**
   * The same root object is returned by getRootLayout, typed as ConstraintLayout, and by getRoot,
   * typed as View for the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView audioLogo;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageButton fastForwardButton;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final TextView position;

  @NonNull
  public final View progressPlaceholder;

  @NonNull
  public final ImageButton rewindButton;

  @NonNull
  public final LinearLayout playerControlGroup;

  private AudioPlaybackControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioLogo, @NonNull TextView duration,
      @NonNull ImageButton fastForwardButton, @NonNull LinearLayout infoLayout,
      @NonNull ImageButton pauseButton, @NonNull ImageButton playButton,
      @NonNull TextView position, @NonNull View progressPlaceholder,
      @NonNull ImageButton rewindButton, @NonNull LinearLayout playerControlGroup) {
    this.rootLayout = rootView;
    this.audioLogo = audioLogo;
    this.duration = duration;
    this.fastForwardButton = fastForwardButton;
    this.infoLayout = infoLayout;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.position = position;
    this.progressPlaceholder = progressPlaceholder;
    this.rewindButton = rewindButton;
    this.playerControlGroup = playerControlGroup;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Returns the same object as getRootLayout, widened to View, so code that only knows ViewBinding
   * can still reach the root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent, so the inflater has no parent from which to build layout params for the
   * root, and nothing is attached.
   */
  @NonNull
  public static AudioPlaybackControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlaybackControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here.
    // Attaching happens through the explicit addView below. With attachToParent true and a null
    // parent, that addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.audio_media_player_playback_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlaybackControlBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed. Lookups run in alphabetical order of resource name, so if both exo_pause
    // and exo_rew are missing, the error names exo_pause.
    int id;
    missingId: {
      id = R.id.audioLogo;
      ImageView audioLogo = ViewBindings.findChildViewById(rootView, id);
      if (audioLogo == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton fastForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardButton == null) {
        break missingId;
      }

      id = R.id.exo_info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      View progressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (progressPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.player_control_group;
      LinearLayout playerControlGroup = ViewBindings.findChildViewById(rootView, id);
      if (playerControlGroup == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout. Any other root type fails here with a ClassCastException, not the
      // missing-view error.
      return new AudioPlaybackControlBinding((ConstraintLayout) rootView, audioLogo, duration,
          fastForwardButton, infoLayout, pauseButton, playButton, position, progressPlaceholder,
          rewindButton, playerControlGroup);
    }
    // Turns the numeric ID of the first absent view into its full resource name, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
