/*
 * Wraps a layout whose root is itself an ExoPlayer PlayerView, so the private root and the public
 * player field are the same object. bind only null-checks and casts the root; it looks up no
 * children, so no missing-ID error can arise.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import us.zoom.videomeetings.R;

public final class AudioMediaPlayerBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView player;

  private AudioMediaPlayerBinding(@NonNull PlayerView rootView, @NonNull PlayerView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @NonNull
  public PlayerView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewstub_audio_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioMediaPlayerBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and produce a binding with null fields. This check fails
    // early with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast, and the one on the next line, throw ClassCastException when the root is not a
    // PlayerView.
    PlayerView player = (PlayerView) rootView;

    return new AudioMediaPlayerBinding((PlayerView) rootView, player);
  }
}
