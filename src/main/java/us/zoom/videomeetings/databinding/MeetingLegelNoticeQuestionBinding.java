/*
 * Binds a layout whose root view is itself a ZmLegelNoticeQuestionPanel, so there are no child
 * lookups and the root and the public panel field are the same object. inflate builds the view,
 * optionally adds it to a parent, and hands it to bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.uicommon.widget.view.ZmLegelNoticeQuestionPanel;
import us.zoom.videomeetings.R;

public final class MeetingLegelNoticeQuestionBinding implements ViewBinding {
  @NonNull
  private final ZmLegelNoticeQuestionPanel rootView;

  @NonNull
  public final ZmLegelNoticeQuestionPanel panel;

  private MeetingLegelNoticeQuestionBinding(@NonNull ZmLegelNoticeQuestionPanel rootView,
      @NonNull ZmLegelNoticeQuestionPanel panel) {
    this.rootView = rootView;
    this.panel = panel;
  }

  @Override
  @NonNull
  public ZmLegelNoticeQuestionPanel getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingLegelNoticeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingLegelNoticeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_meeting_legel_notice_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingLegelNoticeQuestionBinding bind(@NonNull View rootView) {
    // A cast of null would pass silently and build a binding with null fields, so null is rejected
    // here with a NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ZmLegelNoticeQuestionPanel throws ClassCastException here, which means
    // the second cast on the next line cannot fail.
    ZmLegelNoticeQuestionPanel panel = (ZmLegelNoticeQuestionPanel) rootView;

    return new MeetingLegelNoticeQuestionBinding((ZmLegelNoticeQuestionPanel) rootView, panel);
  }
}
