/*
 * Binds one auto-reply detail list item: a LinearLayout root with a content label and an
 * event-type label. inflate builds the item and passes it to bind, which finds both labels and
 * returns the binding. If a label is missing, bind throws a NullPointerException naming the first
 * missing ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PbxSmsAutoReplyDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView autoreplyContent;

  @NonNull
  public final TextView autoreplyEventType;

  @NonNull
  public LinearLayout getRootLayout() {
        return rootLayout;
    }

  @NonNull
  public static PbxSmsAutoReplyDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxSmsAutoReplyDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the item layout params that fit that parent. The
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.zm_pbx_sms_auto_reply_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxSmsAutoReplyDetailItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Field names drop the tv_ prefix of the IDs. The content label is checked before the event
      // type, so if both are absent the content ID is reported.
      id = R.id.tv_autoreply_content;
      TextView autoreplyContent = ViewBindings.findChildViewById(rootView, id);
      if (autoreplyContent == null) {
        break missingId;
      }

      id = R.id.tv_autoreply_eventtype;
      TextView autoreplyEventType = ViewBindings.findChildViewById(rootView, id);
      if (autoreplyEventType == null) {
        break missingId;
      }

      // Argument order must match the constructor. Both labels are TextViews, so swapping them
      // would compile and silently exchange the fields.
      return new PbxSmsAutoReplyDetailItemBinding((LinearLayout) rootView, autoreplyContent,
          autoreplyEventType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PbxSmsAutoReplyDetailItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView autoreplyContent, @NonNull TextView autoreplyEventType) {
        this.rootLayout = rootLayout;
    this.autoreplyContent = autoreplyContent;
    this.autoreplyEventType = autoreplyEventType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
