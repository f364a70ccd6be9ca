/*
 * Binds the no-host conference view, a ConstraintLayout root with eleven required children:
 * buttons, images, text views, nested layouts, a constraint Group and a plain placeholder view.
 * inflate builds the view and defers to bind. bind finds every child by id and constructs the
 * binding only when all are found, and otherwise throws with the first missing id. Two fields are
 * bound under ids whose names differ from the field names, so layout edits must follow the ids
 * used in bind rather than the field names.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmConfNoHostViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnLeave;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final ImageView encryption;

  /**
   * Held as a view like the others. ConstraintLayout applies visibility set on a Group to every
   * view the Group references.
   */
  @NonNull
  public final Group leaveCancelGroup;

  @NonNull
  public final View placeholder;

  @NonNull
  public final ZMCommonTextView textView4;

  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final ZMCommonTextView txtMeetingNumber;

  @NonNull
  public final ZMCommonTextView txtMeetingTopic;

  private ZmConfNoHostViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnLeave, @NonNull LinearLayout center, @NonNull ImageView dropDown,
      @NonNull ImageView encryption, @NonNull Group leaveCancelGroup, @NonNull View placeholder,
      @NonNull ZMCommonTextView textView4, @NonNull ConstraintLayout topbar,
      @NonNull ZMCommonTextView txtMeetingNumber, @NonNull ZMCommonTextView txtMeetingTopic) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLeave = btnLeave;
    this.center = center;
    this.dropDown = dropDown;
    this.encryption = encryption;
    this.leaveCancelGroup = leaveCancelGroup;
    this.placeholder = placeholder;
    this.textView4 = textView4;
    this.topbar = topbar;
    this.txtMeetingNumber = txtMeetingNumber;
    this.txtMeetingTopic = txtMeetingTopic;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ZmConfNoHostViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmConfNoHostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params. The attach below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_conf_no_host_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmConfNoHostViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the failed id in place. The order
    // here decides which id is reported when several are absent.
    missingId: {
      // The btnCancel field is read from R.id.btnCancelLeaveMeeting, so a missing view is reported
      // under that id name, not btnCancel.
      id = R.id.btnCancelLeaveMeeting;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.center;
      LinearLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.dropDown;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.encryption;
      ImageView encryption = ViewBindings.findChildViewById(rootView, id);
      if (encryption == null) {
        break missingId;
      }

      id = R.id.leaveCancelGroup;
      Group leaveCancelGroup = ViewBindings.findChildViewById(rootView, id);
      if (leaveCancelGroup == null) {
        break missingId;
      }

      // The placeholder field is bound from R.id.placehoder, and the lookup succeeds only if the
      // layout uses that exact id spelling.
      id = R.id.placehoder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.textView4;
      ZMCommonTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // topbar is itself a ConstraintLayout. findChildViewById searches the root's whole subtree,
      // so views inside topbar are also found from the root.
      id = R.id.topbar;
      ConstraintLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.txtMeetingNumber;
      ZMCommonTextView txtMeetingNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingNumber == null) {
        break missingId;
      }

      id = R.id.txtMeetingTopic;
      ZMCommonTextView txtMeetingTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingTopic == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // after all lookups have passed.
      return new ZmConfNoHostViewBinding((ConstraintLayout) rootView, btnCancel, btnLeave, center,
          dropDown, encryption, leaveCancelGroup, placeholder, textView4, topbar, txtMeetingNumber,
          txtMeetingTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
