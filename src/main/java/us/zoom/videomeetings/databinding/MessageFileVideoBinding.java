/*
 * Binds the video file message layout, a RelativeLayout holding a play button, a ZMGifView
 * preview, a plain View used as an upload mask and a MessageSimpleCircularProgressView. Both
 * inflate overloads end in bind. bind checks the four children in order, returns a holder with all
 * of them, and throws a NullPointerException naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.MessageSimpleCircularProgressView;

public final class MessageFileVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  /**
   * Typed as plain View, so any widget class under this id binds, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View uploadMask;

  @NonNull
  public final MessageSimpleCircularProgressView uploadProgressBar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ZMGifView videoPreviewImage;

  private MessageFileVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnPlay,
      @NonNull View uploadMask, @NonNull MessageSimpleCircularProgressView uploadProgressBar,
      @NonNull RelativeLayout container, @NonNull ZMGifView videoPreviewImage) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.uploadMask = uploadMask;
    this.uploadProgressBar = uploadProgressBar;
    this.container = container;
    this.videoPreviewImage = videoPreviewImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFileVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFileVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true and then needs a non-null parent; until then
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.zm_message_file_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFileVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is btnPlay, uploadMask, uploadProgressBar, videoPreviewImage; the container
    // step between the last two is a cast, not a lookup, so it never breaks.
    missingId: {
      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.uploadMask;
      View uploadMask = ViewBindings.findChildViewById(rootView, id);
      if (uploadMask == null) {
        break missingId;
      }

      id = R.id.uploadProgressBar;
      MessageSimpleCircularProgressView uploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressBar == null) {
        break missingId;
      }

      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.videoPreviewImage;
      // A view under this id that is not a ZMGifView throws ClassCastException here instead of
      // producing the missing-view message, which covers only null results.
      ZMGifView videoPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewImage == null) {
        break missingId;
      }

      return new MessageFileVideoBinding((RelativeLayout) rootView, btnPlay, uploadMask,
          uploadProgressBar, container, videoPreviewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
