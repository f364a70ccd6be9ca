/*
 * Binds the zm_pbx_fax_history_list_item layout, rooted in a ConstraintLayout, to twelve typed
 * child views. They are an AvatarView, two ImageViews, an IMPresenceStateView, an ImageButton, a
 * plain View, two layouts and four TextViews. The binding can be built on a freshly inflated item
 * or on an item view a caller already holds. Both inflate overloads end in bind. bind resolves the
 * ids in a fixed order and throws on the first one missing, and only then runs the private
 * constructor, so a returned binding has every field set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;

public final class ZmPbxFaxHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageButton btCheckbox;

  /**
   * Typed as plain View, so any view class found under this id is accepted. Every other lookup
   * here assigns to a narrower type, and a view of another class under that id throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageBlock;

  @NonNull
  public final IMPresenceStateView imgPresence;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final ZMPrismConstraintLayout layoutName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * The argument order must match the call in bind. Four parameters share the type TextView and
   * two share ImageView, so a swap would still compile while binding the wrong views.
   */
  private ZmPbxFaxHistoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ImageButton btCheckbox, @NonNull View divider,
      @NonNull ImageView imageBlock, @NonNull IMPresenceStateView imgPresence,
      @NonNull ImageView imgStatus, @NonNull RelativeLayout layoutAvatar,
      @NonNull ZMPrismConstraintLayout layoutName, @NonNull TextView tvDate,
      @NonNull TextView tvExtra, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btCheckbox = btCheckbox;
    this.divider = divider;
    this.imageBlock = imageBlock;
    this.imgPresence = imgPresence;
    this.imgStatus = imgStatus;
    this.layoutAvatar = layoutAvatar;
    this.layoutName = layoutName;
    this.tvDate = tvDate;
    this.tvExtra = tvExtra;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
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
  public static ZmPbxFaxHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxFaxHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so that inflate returns the item root for bind to cast; parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.zm_pbx_fax_history_list_item, parent, false);
    if (attachToParent) {
      // This attach branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxFaxHistoryListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block past the return, carrying the id of the
    // view just sought. For example, if tvDate is missing, id is R.id.tvDate at the break, and the
    // message names it even when tvName is also missing.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btCheckbox;
      ImageButton btCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (btCheckbox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageBlock;
      ImageView imageBlock = ViewBindings.findChildViewById(rootView, id);
      if (imageBlock == null) {
        break missingId;
      }

      id = R.id.imgPresence;
      IMPresenceStateView imgPresence = ViewBindings.findChildViewById(rootView, id);
      if (imgPresence == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layoutName;
      ZMPrismConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or a subclass of it; any other root throws
      // ClassCastException here.
      return new ZmPbxFaxHistoryListItemBinding((ConstraintLayout) rootView, avatarView,
          btCheckbox, divider, imageBlock, imgPresence, imgStatus, layoutAvatar, layoutName, tvDate,
          tvExtra, tvName, tvNumber);
    }
    // Converts the id to its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
