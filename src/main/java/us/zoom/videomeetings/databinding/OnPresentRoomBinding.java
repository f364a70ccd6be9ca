/*
 * Binds a FrameLayout overlay with a close image, a LinearLayout used as the stop-share control, a
 * sharing FrameLayout and a waiting FrameLayout. inflate builds the layout and calls bind, which
 * looks up the four children in order and fails on the first missing id. sharingView and
 * waitingView are separate containers held side by side; the holder itself does not switch between
 * them.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class OnPresentRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed as a LinearLayout, not a Button, so any click handling goes on the layout itself.
   */
  @NonNull
  public final LinearLayout stopShareButton;

  @NonNull
  public final FrameLayout sharingView;

  @NonNull
  public final FrameLayout waitingView;

  private OnPresentRoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
      @NonNull LinearLayout stopShareButton, @NonNull FrameLayout sharingView,
      @NonNull FrameLayout waitingView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.stopShareButton = stopShareButton;
    this.sharingView = sharingView;
    this.waitingView = waitingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnPresentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnPresentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. Attaching is done separately below, so a null
    // parent works when attachToParent is false.
    View root = inflater.inflate(R.layout.zm_on_present_room_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnPresentRoomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // A missing btnStopShare leaves id at that value, so the message names it even if later
    // children are also absent.
    missingId: {
      id = R.id.btnClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnStopShare;
      LinearLayout stopShareButton = ViewBindings.findChildViewById(rootView, id);
      if (stopShareButton == null) {
        break missingId;
      }

      id = R.id.frSharingView;
      FrameLayout sharingView = ViewBindings.findChildViewById(rootView, id);
      if (sharingView == null) {
        break missingId;
      }

      id = R.id.waitingView;
      FrameLayout waitingView = ViewBindings.findChildViewById(rootView, id);
      if (waitingView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root cast needs a FrameLayout
      // and throws ClassCastException otherwise.
      return new OnPresentRoomBinding((FrameLayout) rootView, closeButton, stopShareButton,
          sharingView, waitingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
