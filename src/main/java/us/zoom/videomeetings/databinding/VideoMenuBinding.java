/*
 * Binds zm_fragment_video_menu: a FrameLayout menuContainer, a RecyclerView, a plain View
 * videoContainer and a ZmUserVideoView. bind looks up each child by id and returns a binding only
 * when all four exist. Unlike bindings with a typed root, the root is kept as View and passed to
 * the constructor without a cast, so any root class is accepted.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.conference.ui.view.render.ZmUserVideoView;

import us.zoom.videomeetings.R;

public final class VideoMenuBinding implements ViewBinding {
  /**
   * Because this is only a View, getRoot offers only View methods; a caller needing container
   * methods must cast itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View videoContainer;

  @NonNull
  public final ZmUserVideoView videoView;

  private VideoMenuBinding(@NonNull View rootView, @NonNull FrameLayout menuContainer,
      @NonNull RecyclerView recyclerView, @NonNull View videoContainer,
      @NonNull ZmUserVideoView videoView) {
    this.rootView = rootView;
    this.menuContainer = menuContainer;
    this.recyclerView = recyclerView;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the menu's own root rather than the parent; the addView below
    // handles attaching.
    View root = inflater.inflate(R.layout.zm_fragment_video_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.menuContainer;
      // findChildViewById searches only inside a ViewGroup. If the root is a plain View, this
      // first lookup comes back null and the error names menuContainer.
      FrameLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      // Looked up as plain View, so any view class under videoContainer passes; only its presence
      // matters.
      View videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The view under videoView must be a ZmUserVideoView or a subclass, or the assignment throws
      // ClassCastException.
      ZmUserVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // No cast of the root here, so the only failures left are missing ids and child views of the
      // wrong class.
      return new VideoMenuBinding(rootView, menuContainer, recyclerView, videoContainer, videoView);
    }
    // For example, a layout without recyclerView yields a message ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
