/*
 * Binds the zm_calling layout, whose root must be a RelativeLayout. Either inflate overload builds
 * the tree detached, attaches it to parent only when asked, and passes it to bind. bind resolves
 * eight required descendants by id in a fixed order and builds the binding only after every lookup
 * succeeds. On the first missing view it throws NullPointerException with that view's resource
 * name. The two bottom bars are kept as ViewStub references rather than as inflated panels.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;

public final class CallingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * A ViewStub replaces itself in the hierarchy when it is inflated, so this field keeps pointing
   * at the stub, not at the view it produces. The same holds for panelBottomBarForPbx.
   */
  @NonNull
  public final ViewStub panelBottomBar;

  @NonNull
  public final ViewStub panelBottomBarForPbx;

  @NonNull
  public final FrameLayout panelSurfaceHolder;

  @NonNull
  public final LinearLayout panelTopBar;

  @NonNull
  public final SurfaceView previewSurface;

  @NonNull
  public final TextView sendMessageText;

  @NonNull
  public final TextView unlockMessage;

  /**
   * The parameter order must match the call in bind. panelBottomBar and panelBottomBarForPbx share
   * a type, as do sendMessageText and unlockMessage, so swapping either pair still compiles and
   * binds the wrong view.
   */
  private CallingBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avatarView,
      @NonNull ViewStub panelBottomBar, @NonNull ViewStub panelBottomBarForPbx,
      @NonNull FrameLayout panelSurfaceHolder, @NonNull LinearLayout panelTopBar,
      @NonNull SurfaceView previewSurface, @NonNull TextView sendMessageText,
      @NonNull TextView unlockMessage) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.panelBottomBar = panelBottomBar;
    this.panelBottomBarForPbx = panelBottomBarForPbx;
    this.panelSurfaceHolder = panelSurfaceHolder;
    this.panelTopBar = panelTopBar;
    this.previewSurface = previewSurface;
    this.sendMessageText = sendMessageText;
    this.unlockMessage = unlockMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root. Attaching here would hand
    // bind the parent instead.
    View root = inflater.inflate(R.layout.zm_calling, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup records its id before searching, so the break leaves id pointing at the failed
      // one. For example, if avatarView is present but panelBottomBar is missing, the message
      // names panelBottomBar.
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.panelBottomBar;
      ViewStub panelBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomBar == null) {
        break missingId;
      }

      id = R.id.panelBottomBarForPBX;
      ViewStub panelBottomBarForPbx = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomBarForPbx == null) {
        break missingId;
      }

      id = R.id.panelSurfaceHolder;
      FrameLayout panelSurfaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (panelSurfaceHolder == null) {
        break missingId;
      }

      id = R.id.panelTopBar;
      LinearLayout panelTopBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTopBar == null) {
        break missingId;
      }

      // The view with id svPreview fills the previewSurface field, so the field name and the id
      // differ here.
      id = R.id.svPreview;
      SurfaceView previewSurface = ViewBindings.findChildViewById(rootView, id);
      if (previewSurface == null) {
        break missingId;
      }

      id = R.id.txSendMessage;
      TextView sendMessageText = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageText == null) {
        break missingId;
      }

      id = R.id.unlock_msg;
      TextView unlockMessage = ViewBindings.findChildViewById(rootView, id);
      if (unlockMessage == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all eight lookups succeed. A root of another
      // type therefore surfaces as ClassCastException, not as a missing-id message.
      return new CallingBinding((RelativeLayout) rootView, avatarView, panelBottomBar,
          panelBottomBarForPbx, panelSurfaceHolder, panelTopBar, previewSurface, sendMessageText,
          unlockMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
