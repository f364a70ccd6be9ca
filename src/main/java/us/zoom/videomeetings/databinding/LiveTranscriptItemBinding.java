/*
 * Binds the avatar, message, screen-name and time views of the zm_live_transcript_item layout to
 * typed fields. inflate builds the layout, either detached or added to a parent, and hands its
 * root to bind. bind searches for the four children in turn and creates the binding only when all
 * of them are present. A missing child ends the search with a NullPointerException carrying that
 * child's resource name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class LiveTranscriptItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ZMTextView messageText;

  @NonNull
  public final ZMCommonTextView screenNameText;

  @NonNull
  public final ZMCommonTextView timeText;

  /**
   * Private: bind is the only caller, and it passes views already checked for null.
   */
  private LiveTranscriptItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ZMTextView messageText,
      @NonNull ZMCommonTextView screenNameText, @NonNull ZMCommonTextView timeText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.messageText = messageText;
    this.screenNameText = screenNameText;
    this.timeText = timeText;
  }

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
  public static LiveTranscriptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTranscriptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned View is the item's own root; adding it to
    // parent is done separately below.
    View root = inflater.inflate(R.layout.zm_live_transcript_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTranscriptItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Because id is reassigned before each search, a break leaves it set to the missing view. If
    // avatarView is found and txtMessage is absent, the message names R.id.txtMessage, and
    // txtScreenName and txtTime are never looked up.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      ZMTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMCommonTextView screenNameText = ViewBindings.findChildViewById(rootView, id);
      if (screenNameText == null) {
        break missingId;
      }

      id = R.id.txtTime;
      ZMCommonTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LiveTranscriptItemBinding((LinearLayout) rootView, avatarView, messageText,
          screenNameText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
