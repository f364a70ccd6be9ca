/*
 * Binds a dialog content layout with a FrameLayout root that contains a title text, an inbound
 * list and a nested scroll view. inflate loads the layout and passes its root to bind, which finds
 * the three children by ID in order. The binding exists only when all three are present; the first
 * missing view is named in a NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SmsAutoReplyDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final RecyclerView inboundList;

  @NonNull
  public final NestedScrollView scrollView;

  private SmsAutoReplyDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView alertTitle,
      @NonNull RecyclerView inboundList, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.inboundList = inboundList;
    this.scrollView = scrollView;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsAutoReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsAutoReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so a parent only contributes layout parameters. It is
    // attached later when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_pbx_sms_auto_reply_detail_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsAutoReplyDetailBinding bind(@NonNull View rootView) {
    int id;
    // On each miss, id still holds the failed ID. For example, if rv_inbound is absent, scrollView
    // is skipped and rv_inbound is reported.
    missingId: {
      id = R.id.alertTitle_inbound;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.rv_inbound;
      RecyclerView inboundList = ViewBindings.findChildViewById(rootView, id);
      if (inboundList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new SmsAutoReplyDetailBinding((FrameLayout) rootView, alertTitle, inboundList,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
