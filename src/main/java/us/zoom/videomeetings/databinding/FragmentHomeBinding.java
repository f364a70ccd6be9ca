/*
 * Binds the zm_fragment_home layout: three Guideline views, a meeting toolbar and an
 * upcoming-meetings view under a ConstraintLayout root. inflate creates the tree and bind collects
 * each child by id. A missing child aborts binding with a NullPointerException naming its
 * resource. The root is exposed twice, through getRoot and through rootContainer.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.fragment.tablet.home.ZmHomeUpcomingMeetingView;
import com.belrozo.videobox.view.meetinglist.ZmTabletMeetingToolbar;

import us.zoom.videomeetings.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final ZmTabletMeetingToolbar meetingTools;

  @NonNull
  public final ZmHomeUpcomingMeetingView upCommingMeetings;

  /**
   * Not a separate child: bind stores the root view here as well, so rootContainer and getRoot
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guidelineMiddle,
      @NonNull ZmTabletMeetingToolbar meetingTools,
      @NonNull ZmHomeUpcomingMeetingView upCommingMeetings,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guidelineMiddle = guidelineMiddle;
    this.meetingTools = meetingTools;
    this.upCommingMeetings = upCommingMeetings;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // Lookups run in this order and the first null one decides which id the error reports. For
      // example, a layout lacking both guideline2 and meetingTools reports guideline2.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // The field guidelineMiddle is filled from the id guidlineMiddle, which is spelled
      // differently from the field; the layout must declare the id with this spelling for the
      // lookup to succeed.
      id = R.id.guidlineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.meetingTools;
      ZmTabletMeetingToolbar meetingTools = ViewBindings.findChildViewById(rootView, id);
      if (meetingTools == null) {
        break missingId;
      }

      id = R.id.upCommingMeetings;
      ZmHomeUpcomingMeetingView upCommingMeetings = ViewBindings.findChildViewById(rootView, id);
      if (upCommingMeetings == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rootContainer, to fill the two fields.
      return new FragmentHomeBinding((ConstraintLayout) rootView, guideline1, guideline2,
          guidelineMiddle, meetingTools, upCommingMeetings, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
