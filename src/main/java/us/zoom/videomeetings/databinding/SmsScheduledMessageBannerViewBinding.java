/*
 * Binds the sms_scheduled_message_banner_view layout, rooted in a LinearLayout, to typed fields
 * for its button and its text view. Both inflate overloads end in bind. bind finds the two
 * children by id and throws naming the first one missing; otherwise it passes them, with the cast
 * root, to the private constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class SmsScheduledMessageBannerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnViewScheduleMsg;

  @NonNull
  public final ZMTextView contentTextview;

  private SmsScheduledMessageBannerViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnViewScheduleMsg, @NonNull ZMTextView contentTextview) {
    this.rootView = rootView;
    this.btnViewScheduleMsg = btnViewScheduleMsg;
    this.contentTextview = contentTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SmsScheduledMessageBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsScheduledMessageBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that inflate returns the layout root and not parent. A given
    // parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.sms_scheduled_message_banner_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsScheduledMessageBannerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A null lookup breaks out before the return, leaving id on the view that was not found.
    // btn_view_schedule_msg is checked first, so if both views are absent, only it is named.
    missingId: {
      id = R.id.btn_view_schedule_msg;
      Button btnViewScheduleMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnViewScheduleMsg == null) {
        break missingId;
      }

      id = R.id.content_textview;
      ZMTextView contentTextview = ViewBindings.findChildViewById(rootView, id);
      if (contentTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new SmsScheduledMessageBannerViewBinding((LinearLayout) rootView, btnViewScheduleMsg,
          contentTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
