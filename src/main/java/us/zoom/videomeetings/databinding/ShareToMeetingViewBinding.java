/*
 * Inflates the zm_share_to_meeting_view layout and binds its LinearLayout root, an AvatarView and
 * a ZMCommonTextView to public final fields. bind looks up both children and returns a binding
 * only when each is present. Callers of inflate or bind therefore receive either a complete
 * binding or an exception.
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

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ShareToMeetingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView zmShareToMeetingIcon;

  @NonNull
  public final ZMCommonTextView zmShareToMeetingLabel;

  private ShareToMeetingViewBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView zmShareToMeetingIcon,
      @NonNull ZMCommonTextView zmShareToMeetingLabel) {
    this.rootView = rootView;
    this.zmShareToMeetingIcon = zmShareToMeetingIcon;
    this.zmShareToMeetingLabel = zmShareToMeetingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareToMeetingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareToMeetingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done through addView instead, so bind receives the inflated
    // root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_share_to_meeting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareToMeetingViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.zm_share_to_meeting_icon;
      AvatarView zmShareToMeetingIcon = ViewBindings.findChildViewById(rootView, id);
      if (zmShareToMeetingIcon == null) {
        break missingId;
      }

      id = R.id.zm_share_to_meeting_label;
      ZMCommonTextView zmShareToMeetingLabel = ViewBindings.findChildViewById(rootView, id);
      if (zmShareToMeetingLabel == null) {
        break missingId;
      }

      // Both lookups succeeded; a root that is not a LinearLayout throws ClassCastException on
      // this cast.
      return new ShareToMeetingViewBinding((LinearLayout) rootView, zmShareToMeetingIcon,
          zmShareToMeetingLabel);
    }
    // id holds the lookup that failed; if the icon is found but the label is not, the message
    // names zm_share_to_meeting_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
