/*
 * Binds a greeting screen layout. bind finds the refresh button, the in-call panel and the top
 * container among the root's descendants, reuses the ConstraintLayout root as contentLayout, and
 * then builds the binding or throws naming the first missing id. inflate only creates the tree,
 * optionally attaches it, and delegates to bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.videomail.SipInRecordGreetingPanelView;

import us.zoom.videomeetings.R;

public final class SipMyGreetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnRefresh;

  /**
   * Same object as rootView, because this id belongs to the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SipInRecordGreetingPanelView panelInCall;

  @NonNull
  public final FrameLayout topContainer;

  private SipMyGreetingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnRefresh,
      @NonNull ConstraintLayout contentLayout, @NonNull SipInRecordGreetingPanelView panelInCall,
      @NonNull FrameLayout topContainer) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.contentLayout = contentLayout;
    this.panelInCall = panelInCall;
    this.topContainer = topContainer;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SipMyGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipMyGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only. attachToParent set to true requires that
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_sip_my_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipMyGreetingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnRefresh;
      ImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the id is on the root and the child search
      // skips it. The cast happens before panelInCall is checked, so a root of the wrong type
      // throws ClassCastException ahead of any missing-view error for later ids.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.panelInCall;
      SipInRecordGreetingPanelView panelInCall = ViewBindings.findChildViewById(rootView, id);
      if (panelInCall == null) {
        break missingId;
      }

      id = R.id.topContainer;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      return new SipMyGreetingBinding((ConstraintLayout) rootView, btnRefresh, contentLayout,
          panelInCall, topContainer);
    }
    // For example, with btnRefresh and panelInCall present but topContainer absent, id holds
    // R.id.topContainer and the message ends in ":id/topContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
