/*
 * Binds the activity_media_player layout to typed fields: a FrameLayout root holding an
 * ImageButton, a RelativeLayout and a ViewStub. Both inflate overloads inflate the layout and pass
 * the result to bind. bind resolves each child by id and then either builds the binding or throws,
 * naming the first absent child. Once an instance exists, every public field holds a found view,
 * and none of them can change.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ActivityMediaPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RelativeLayout panelTop;

  /**
   * Holds the stub found by id. If the stub is later inflated, ViewStub removes itself from its
   * parent, and this field still points at the detached stub, not at the inflated view.
   */
  @NonNull
  public final ViewStub playerViewStub;

  private ActivityMediaPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
      @NonNull RelativeLayout panelTop, @NonNull ViewStub playerViewStub) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.panelTop = panelTop;
    this.playerViewStub = playerViewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout params
    // while leaving the add to the next step. With a null parent, the root gets no params.
    View root = inflater.inflate(R.layout.activity_media_player, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.panelTop;
      RelativeLayout panelTop = ViewBindings.findChildViewById(rootView, id);
      if (panelTop == null) {
        break missingId;
      }

      id = R.id.vb_playerView;
      ViewStub playerViewStub = ViewBindings.findChildViewById(rootView, id);
      if (playerViewStub == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a FrameLayout.
      return new ActivityMediaPlayerBinding((FrameLayout) rootView, btnBack, panelTop,
          playerViewStub);
    }
    // For example, if btnBack is found but panelTop is not, id still holds R.id.panelTop here. The
    // message then ends with that id's full resource name, of the form package:id/panelTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
