/*
 * Holds typed references to the views of the zm_app_widget layout: a LinearLayout root, an account
 * type image, a meetings list and three text views. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up each child by id and throws if any one is absent. A binding that
 * is returned therefore has every field set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * A view binding for us.zoom.videomeetings.R.layout.zm_app_widget
 */
public final class AppWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout once all lookups succeed,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountTypeImage;

  @NonNull
  public final ListView meetingsListView;

  @NonNull
  public final TextView meetingText;

  @NonNull
  public final TextView noMeetingsText;

  @NonNull
  public final TextView signinText;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params but leaves the view
    // detached. It is added by hand only when asked, and before bind runs.
    View root = inflater.inflate(R.layout.zm_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it still names the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.imgAccountType;
      ImageView accountTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeImage == null) {
        break missingId;
      }

      id = R.id.meetingsListView;
      ListView meetingsListView = ViewBindings.findChildViewById(rootView, id);
      if (meetingsListView == null) {
        break missingId;
      }

      id = R.id.tv_meeting;
      TextView meetingText = ViewBindings.findChildViewById(rootView, id);
      if (meetingText == null) {
        break missingId;
      }

      id = R.id.tv_no_meetings;
      TextView noMeetingsText = ViewBindings.findChildViewById(rootView, id);
      if (noMeetingsText == null) {
        break missingId;
      }

      id = R.id.tv_signin;
      TextView signinText = ViewBindings.findChildViewById(rootView, id);
      if (signinText == null) {
        break missingId;
      }

      return new AppWidgetBinding((LinearLayout) rootView, accountTypeImage, meetingsListView,
          meetingText, noMeetingsText, signinText);
    }
    // Example: if imgAccountType is found but meetingsListView is not, id still holds
    // R.id.meetingsListView here. The message then ends with that resource's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private AppWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView accountTypeImage,
      @NonNull ListView meetingsListView, @NonNull TextView meetingText,
      @NonNull TextView noMeetingsText, @NonNull TextView signinText) {
    this.rootView = rootView;
    this.accountTypeImage = accountTypeImage;
    this.meetingsListView = meetingsListView;
    this.meetingText = meetingText;
    this.noMeetingsText = noMeetingsText;
    this.signinText = signinText;
  }
}
