/*
 * Binds the conference top-bar layout: a nested title-bar binding, two text views, and the root
 * itself as topbarContainer. bind resolves each required view in order and throws naming the first
 * missing ID. The title-bar view is handed to ConfTitleBarBinding.bind before the remaining
 * lookups run.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ConfControlTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, built from the child whose ID is titleBar.
   */
  @NonNull
  public final ConfTitleBarBinding titleBar;

  @NonNull
  public final ConstraintLayout topbarContainer;

  @NonNull
  public final ZMCommonTextView txtCountdown;

  @NonNull
  public final ZMCommonTextView txtTimer;

  private ConfControlTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConfTitleBarBinding titleBar, @NonNull ConstraintLayout topbarContainer,
      @NonNull ZMCommonTextView txtCountdown, @NonNull ZMCommonTextView txtTimer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.topbarContainer = topbarContainer;
    this.txtCountdown = txtCountdown;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfControlTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfControlTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the view is added to parent on the next step only on request, and that
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_conf_control_view_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfControlTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Nothing here catches what the nested bind throws, so its failures leave this method
      // directly rather than through the missing-ID message below.
      ConfTitleBarBinding binding_titleBar = ConfTitleBarBinding.bind(titleBar);

      // The container is the root itself, so topbarContainer and getRoot() return the same object;
      // a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout topbarContainer = (ConstraintLayout) rootView;

      id = R.id.txtCountdown;
      ZMCommonTextView txtCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdown == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      ZMCommonTextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      return new ConfControlTopBarBinding((ConstraintLayout) rootView, binding_titleBar,
          topbarContainer, txtCountdown, txtTimer);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
