/*
 * Wraps the call-connecting layout in one object so callers reach the avatar, the top bar and the
 * nested bottom-bar binding through typed fields. Both inflate overloads build the tree from
 * R.layout.zm_call_connecting and end in bind, which also accepts a tree that already exists; bind
 * resolves each child by ID and passes them to the private constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;

public final class CallConnectingBinding implements ViewBinding {
  @NonNull
  public final AvatarView avatarView;

  /**
   * Holds the binding made from the panelBottomBar view, not the view itself, so its children are
   * reached through this nested object.
   */
  @NonNull
  public final CallConnectingBottomBarBinding panelBottomBar;

  @NonNull
  public final LinearLayout panelTopBar;

  /**
   * Same object as rootLayout: bind takes both from one cast of the root view, so it must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayoutView;

  @NonNull
  private final RelativeLayout rootLayout;

  private CallConnectingBinding(@NonNull RelativeLayout rootLayout, @NonNull AvatarView avatarView,
      @NonNull CallConnectingBottomBarBinding panelBottomBar, @NonNull LinearLayout panelTopBar,
      @NonNull RelativeLayout rootLayoutView) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.panelBottomBar = panelBottomBar;
    this.panelTopBar = panelTopBar;
    this.rootLayoutView = rootLayoutView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CallConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without
    // attaching; the view is added by hand only when asked, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_call_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallConnectingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that lookup's ID, so
    // the exception below names it; if avatarView resolves but panelBottomBar does not, the
    // message names panelBottomBar.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.panelBottomBar;
      View panelBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomBar == null) {
        break missingId;
      }
      // Runs before panelTopBar is looked up, so any exception from the nested bind surfaces
      // first.
      CallConnectingBottomBarBinding binding_panelBottomBar = CallConnectingBottomBarBinding.bind(panelBottomBar);

      id = R.id.panelTopBar;
      LinearLayout panelTopBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTopBar == null) {
        break missingId;
      }

      RelativeLayout rootLayoutView = (RelativeLayout) rootView;

      return new CallConnectingBinding((RelativeLayout) rootView, avatarView, binding_panelBottomBar,
          panelTopBar, rootLayoutView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
