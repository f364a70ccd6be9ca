/*
 * Binds the live-webinar view: two image views and four text views under a ConstraintLayout root.
 * bind reuses the root as the container field, then resolves the six children in order. It throws
 * with the resource name of the first child it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmLiveWebinarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same reference as rootView; it comes from the cast root in bind, not from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView webinarAudio;

  @NonNull
  public final ImageView webinarCC;

  @NonNull
  public final ZMCommonTextView webinarInProgress;

  @NonNull
  public final ZMCommonTextView webinarOffAir;

  @NonNull
  public final ZMCommonTextView webinarTimeAndHost;

  @NonNull
  public final ZMCommonTextView webinarTopic;

  private ZmLiveWebinarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView webinarAudio,
      @NonNull ImageView webinarCC, @NonNull ZMCommonTextView webinarInProgress,
      @NonNull ZMCommonTextView webinarOffAir, @NonNull ZMCommonTextView webinarTimeAndHost,
      @NonNull ZMCommonTextView webinarTopic) {
    this.rootView = rootView;
    this.container = container;
    this.webinarAudio = webinarAudio;
    this.webinarCC = webinarCC;
    this.webinarInProgress = webinarInProgress;
    this.webinarOffAir = webinarOffAir;
    this.webinarTimeAndHost = webinarTimeAndHost;
    this.webinarTopic = webinarTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLiveWebinarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached; the caller must add getRoot() to a hierarchy before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLiveWebinarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false and attaching happens through addView. That way
    // bind always gets this layout's own root rather than the parent, which the inflater would
    // return if asked to attach.
    View root = inflater.inflate(R.layout.zm_live_webinar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmLiveWebinarViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a wrong root type throws ClassCastException even
      // when every child exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.webinarAudio;
      ImageView webinarAudio = ViewBindings.findChildViewById(rootView, id);
      if (webinarAudio == null) {
        break missingId;
      }

      id = R.id.webinarCC;
      ImageView webinarCC = ViewBindings.findChildViewById(rootView, id);
      if (webinarCC == null) {
        break missingId;
      }

      id = R.id.webinarInProgress;
      ZMCommonTextView webinarInProgress = ViewBindings.findChildViewById(rootView, id);
      if (webinarInProgress == null) {
        break missingId;
      }

      id = R.id.webinarOffAir;
      ZMCommonTextView webinarOffAir = ViewBindings.findChildViewById(rootView, id);
      if (webinarOffAir == null) {
        break missingId;
      }

      id = R.id.webinarTimeAndHost;
      ZMCommonTextView webinarTimeAndHost = ViewBindings.findChildViewById(rootView, id);
      if (webinarTimeAndHost == null) {
        break missingId;
      }

      // This is the last required child; control reaches the constructor only after it is found.
      id = R.id.webinarTopic;
      ZMCommonTextView webinarTopic = ViewBindings.findChildViewById(rootView, id);
      if (webinarTopic == null) {
        break missingId;
      }

      return new ZmLiveWebinarViewBinding((ConstraintLayout) rootView, container, webinarAudio,
          webinarCC, webinarInProgress, webinarOffAir, webinarTimeAndHost, webinarTopic);
    }
    // id holds the value set just before the failing lookup, so the message names exactly that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
