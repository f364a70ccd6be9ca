/*
 * Binds a CardView-rooted floating window layout with three image views and a time text. Every
 * instance comes from bind, called directly or after inflate builds the tree from the layout
 * resource. bind looks up ivBackgroundState, ivMeetingNoAudio, ivUIState and time in that order
 * and returns a binding only if all four are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SipFloatWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundStateImage;

  @NonNull
  public final ImageView meetingNoAudioImage;

  @NonNull
  public final ImageView uiStateImage;

  @NonNull
  public final TextView timeText;

  private SipFloatWindowBinding(@NonNull CardView rootView,
      @NonNull ImageView backgroundStateImage, @NonNull ImageView meetingNoAudioImage,
      @NonNull ImageView uiStateImage, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.backgroundStateImage = backgroundStateImage;
    this.meetingNoAudioImage = meetingNoAudioImage;
    this.uiStateImage = uiStateImage;
    this.timeText = timeText;
  }

  /**
   * Returns the root typed as CardView; it is the same object that getRoot returns as a plain
   * View.
   */
  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SipFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the three-argument form is needed to take layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, addView below attaches the
    // root, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.zm_sip_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipFloatWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBackgroundState;
      ImageView backgroundStateImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundStateImage == null) {
        break missingId;
      }

      id = R.id.ivMeetingNoAudio;
      ImageView meetingNoAudioImage = ViewBindings.findChildViewById(rootView, id);
      if (meetingNoAudioImage == null) {
        break missingId;
      }

      id = R.id.ivUIState;
      ImageView uiStateImage = ViewBindings.findChildViewById(rootView, id);
      if (uiStateImage == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The CardView cast runs only after all four lookups succeed, and a root of another class
      // then fails with a ClassCastException.
      return new SipFloatWindowBinding((CardView) rootView, backgroundStateImage,
          meetingNoAudioImage, uiStateImage, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
