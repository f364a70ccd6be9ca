/*
 * Binds the layout inflated from R.layout.zm_channel_meeting_details: a root LinearLayout with
 * seven required children, namely back and close buttons, a left button frame, a title bar, a
 * title text, a right-side view and a RecyclerView. inflate always inflates unattached, optionally
 * adds the root to the parent, then calls bind. bind looks up each child by ID in declaration
 * order and throws NullPointerException naming the first one not found. All fields are final and
 * are set once in the private constructor, so a binding can only be built through bind with every
 * view present.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ChannelMeetingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final RecyclerView detailsList;

  @NonNull
  public final ZMCommonTextView titleText;

  @NonNull
  public final View rightView;

  private ChannelMeetingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull Button closeButton,
      @NonNull FrameLayout leftButton, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull RecyclerView detailsList, @NonNull ZMCommonTextView titleText,
      @NonNull View rightView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.leftButton = leftButton;
    this.titleBar = titleBar;
    this.detailsList = detailsList;
    this.titleText = titleText;
    this.rightView = rightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the returned root has no container layout parameters
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. The parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.zm_channel_meeting_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelMeetingDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rvMeetingDetails;
      RecyclerView detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // This field is typed as plain View, so a view of any type with this ID satisfies the
      // lookup.
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException even
      // after all seven children were found.
      return new ChannelMeetingDetailsBinding((LinearLayout) rootView, backButton, closeButton,
          leftButton, titleBar, detailsList, titleText, rightView);
    }
    // id names the lookup that failed. For example, if txtTitle is missing, the six earlier
    // lookups succeeded and the message carries the resource name for R.id.txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
