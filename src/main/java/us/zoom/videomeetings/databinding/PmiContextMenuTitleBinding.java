/*
 * Binds the zm_pmi_meeting_context_menu_title layout: two ZMCommonTextView children, txtMeetingNo
 * and txtVanityURL, in a LinearLayout root. inflate builds the tree, attaches it only on request
 * and calls bind. bind finds both children by id or throws NullPointerException naming the first
 * one absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PmiContextMenuTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView txtMeetingNo;

  @NonNull
  public final ZMCommonTextView txtVanityURL;

  private PmiContextMenuTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView txtMeetingNo, @NonNull ZMCommonTextView txtVanityURL) {
    this.rootView = rootView;
    this.txtMeetingNo = txtMeetingNo;
    this.txtVanityURL = txtVanityURL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmiContextMenuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmiContextMenuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach off and adding below keeps the parent's layout params while letting the
    // caller choose whether the view joins the parent. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.zm_pmi_meeting_context_menu_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmiContextMenuTitleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // txtMeetingNo is looked up first, so if neither child exists the message names txtMeetingNo.
    missingId: {
      id = R.id.txtMeetingNo;
      ZMCommonTextView txtMeetingNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingNo == null) {
        break missingId;
      }

      id = R.id.txtVanityURL;
      ZMCommonTextView txtVanityURL = ViewBindings.findChildViewById(rootView, id);
      if (txtVanityURL == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout only surfaces after both
      // children were found.
      return new PmiContextMenuTitleBinding((LinearLayout) rootView, txtMeetingNo, txtVanityURL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
