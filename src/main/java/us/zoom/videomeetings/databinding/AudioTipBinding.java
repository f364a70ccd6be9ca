/*
 * Builds the view tree for the audio tip layout and holds its eight required child views as typed
 * public fields. Both inflate overloads create the tree and pass its root to bind. bind looks up
 * each child by ID in a fixed order and gives the views, along with the root cast to LinearLayout,
 * to the private constructor. A missing view stops bind with an exception, so a returned instance
 * never holds a null field.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * Instances come only from bind, so each field is set exactly once and points to a view inside the
 * tree held by rootView.
 */
public final class AudioTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCallMe;

  @NonNull
  public final LinearLayout btnCallViaVoIP;

  @NonNull
  public final TextView btnDialIn;

  @NonNull
  public final LinearLayout btnDisconnectVoIP;

  @NonNull
  public final TextView btnMutePhone;

  @NonNull
  public final LinearLayout btnSwitchAudioSource;

  @NonNull
  public final ProgressBar progressCallVoIP;

  @NonNull
  public final TextView txtCallViaVoIP;

  /**
   * The constructor is private so that only bind can create an instance, and bind does so only
   * after every lookup has succeeded.
   */
  private AudioTipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCallMe,
      @NonNull LinearLayout btnCallViaVoIP, @NonNull TextView btnDialIn,
      @NonNull LinearLayout btnDisconnectVoIP, @NonNull TextView btnMutePhone,
      @NonNull LinearLayout btnSwitchAudioSource, @NonNull ProgressBar progressCallVoIP,
      @NonNull TextView txtCallViaVoIP) {
    this.rootView = rootView;
    this.btnCallMe = btnCallMe;
    this.btnCallViaVoIP = btnCallViaVoIP;
    this.btnDialIn = btnDialIn;
    this.btnDisconnectVoIP = btnDisconnectVoIP;
    this.btnMutePhone = btnMutePhone;
    this.btnSwitchAudioSource = btnSwitchAudioSource;
    this.progressCallVoIP = progressCallVoIP;
    this.txtCallViaVoIP = txtCallViaVoIP;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers can use its layout
   * methods without a cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater would return the parent
    // instead of the new root, and bind needs the layout's own root. The parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.zm_audio_tip, parent, false);
    if (attachToParent) {
      // Calling with attachToParent set to true needs a non-null parent, since addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioTipBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return and reaches the
    // throw below with id still naming the view that was missing.
    missingId: {
      id = R.id.btnCallMe;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // when nothing matches.
      TextView btnCallMe = ViewBindings.findChildViewById(rootView, id);
      if (btnCallMe == null) {
        break missingId;
      }

      id = R.id.btnCallViaVoIP;
      LinearLayout btnCallViaVoIP = ViewBindings.findChildViewById(rootView, id);
      if (btnCallViaVoIP == null) {
        break missingId;
      }

      id = R.id.btnDialIn;
      TextView btnDialIn = ViewBindings.findChildViewById(rootView, id);
      if (btnDialIn == null) {
        break missingId;
      }

      id = R.id.btnDisconnectVoIP;
      LinearLayout btnDisconnectVoIP = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnectVoIP == null) {
        break missingId;
      }

      id = R.id.btnMutePhone;
      TextView btnMutePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnMutePhone == null) {
        break missingId;
      }

      id = R.id.btnSwitchAudioSource;
      LinearLayout btnSwitchAudioSource = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchAudioSource == null) {
        break missingId;
      }

      id = R.id.progressCallVoIP;
      ProgressBar progressCallVoIP = ViewBindings.findChildViewById(rootView, id);
      if (progressCallVoIP == null) {
        break missingId;
      }

      id = R.id.txtCallViaVoIP;
      TextView txtCallViaVoIP = ViewBindings.findChildViewById(rootView, id);
      if (txtCallViaVoIP == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AudioTipBinding((LinearLayout) rootView, btnCallMe, btnCallViaVoIP, btnDialIn,
          btnDisconnectVoIP, btnMutePhone, btnSwitchAudioSource, progressCallVoIP,
          txtCallViaVoIP);
    }
    // getResourceName gives the ID in package:type/entry form, so a missing dial-in view yields a
    // message ending in ":id/btnDialIn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
