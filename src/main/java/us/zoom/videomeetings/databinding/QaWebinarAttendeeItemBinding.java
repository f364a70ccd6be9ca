/*
 * Binds a list-item layout with a LinearLayout root to three image views and two text views.
 * inflate loads the layout and passes its root to bind. bind finds each child by id and throws a
 * NullPointerException naming the first one that is absent. A returned binding always has all five
 * child fields set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class QaWebinarAttendeeItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAttention;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgRaiseHand;

  @NonNull
  public final ZMCommonTextView txtName;

  @NonNull
  public final ZMCommonTextView txtRole;

  /**
   * Reached only from bind after all five lookups succeed, so no field is null.
   */
  private QaWebinarAttendeeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAttention, @NonNull ImageView imgAudio, @NonNull ImageView imgRaiseHand,
      @NonNull ZMCommonTextView txtName, @NonNull ZMCommonTextView txtRole) {
    this.rootView = rootView;
    this.imgAttention = imgAttention;
    this.imgAudio = imgAudio;
    this.imgRaiseHand = imgRaiseHand;
    this.txtName = txtName;
    this.txtRole = txtRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaWebinarAttendeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaWebinarAttendeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned View is the item root rather than the parent; attaching
    // happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_qa_webinar_attendee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaWebinarAttendeeItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imgAttention, imgAudio, imgRaiseHand, txtName, txtRole, and the
    // first missing one ends the block.
    missingId: {
      id = R.id.imgAttention;
      ImageView imgAttention = ViewBindings.findChildViewById(rootView, id);
      if (imgAttention == null) {
        break missingId;
      }

      id = R.id.imgAudio;
      ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.imgRaiseHand;
      ImageView imgRaiseHand = ViewBindings.findChildViewById(rootView, id);
      if (imgRaiseHand == null) {
        break missingId;
      }

      id = R.id.txtName;
      ZMCommonTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRole;
      ZMCommonTextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new QaWebinarAttendeeItemBinding((LinearLayout) rootView, imgAttention, imgAudio,
          imgRaiseHand, txtName, txtRole);
    }
    // id holds the failed lookup, so if only txtRole is absent the message ends with its entry
    // name "id/txtRole".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
