/*
 * Binds the zm_dynamic_rejoin_panel layout: a ConstraintLayout root holding a ProgressBar and two
 * ZMCommonTextViews. inflate builds the tree and calls bind. bind takes the container from the
 * root and then resolves the three children by id, throwing with the name of the first one absent.
 * container and the private root field hold the same view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class DynamicRejoinPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ZMCommonTextView txtRejoinMsgMessage;

  @NonNull
  public final ZMCommonTextView txtRejoinMsgTitle;

  private DynamicRejoinPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ProgressBar progressBar,
      @NonNull ZMCommonTextView txtRejoinMsgMessage, @NonNull ZMCommonTextView txtRejoinMsgTitle) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.txtRejoinMsgMessage = txtRejoinMsgMessage;
    this.txtRejoinMsgTitle = txtRejoinMsgTitle;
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
  public static DynamicRejoinPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicRejoinPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_dynamic_rejoin_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicRejoinPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, cast rather than looked up, because findChildViewById
      // only searches the root's children. This step comes before any id is set, so it is never
      // the cause of the missing-id error; a wrong root type throws ClassCastException here
      // instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Looked up under progressBar3 while the field is progressBar. The field name and the layout
      // id differ, so each must be kept in step on its own.
      id = R.id.progressBar3;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtRejoinMsgMessage;
      ZMCommonTextView txtRejoinMsgMessage =
          (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRejoinMsgMessage == null) {
        break missingId;
      }

      id = R.id.txtRejoinMsgTitle;
      ZMCommonTextView txtRejoinMsgTitle =
          (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRejoinMsgTitle == null) {
        break missingId;
      }

      return new DynamicRejoinPanelBinding((ConstraintLayout) rootView, container, progressBar,
          txtRejoinMsgMessage, txtRejoinMsgTitle);
    }
    // Reached only after a break, when id holds the lookup that returned null; for example,
    // txtRejoinMsgMessage when the progress bar was found but that text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
