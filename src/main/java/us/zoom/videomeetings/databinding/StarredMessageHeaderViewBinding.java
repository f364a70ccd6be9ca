/*
 * Binds twelve child views of a starred message header layout, rooted in a ConstraintLayout, to
 * public final fields, among them two Barrier helpers and a ViewStub. The inflate methods inflate
 * the layout detached, attach it on request, and pass the root to bind. bind finds each child by
 * id in a fixed order and either constructs the binding with all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMEllipsisTextView;
import us.zoom.videomeetings.R;

public final class StarredMessageHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageButton btnMoreOpts;

  @NonNull
  public final ImageButton btnStarred;

  @NonNull
  public final LinearLayout firstLineLeft;

  /**
   * Barrier is a ConstraintLayout helper, so bind requires these ids to exist as views in the
   * hierarchy even though they position other views rather than show content.
   */
  @NonNull
  public final Barrier firstLineVerticalBarrier;

  @NonNull
  public final Barrier horizontalBarrier;

  @NonNull
  public final TextView prefixPostedBy;

  /**
   * Refers to the ViewStub object; once the stub is inflated it is replaced in the hierarchy, so
   * this field then no longer points at a view in the layout.
   */
  @NonNull
  public final ViewStub subTitleStub;

  @NonNull
  public final TextView tvEditedMark;

  @NonNull
  public final TextView tvUnreadMark;

  @NonNull
  public final ZMEllipsisTextView txtSessionLink;

  @NonNull
  public final ZMEllipsisTextView txtTime;

  private StarredMessageHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ImageButton btnMoreOpts,
      @NonNull ImageButton btnStarred, @NonNull LinearLayout firstLineLeft,
      @NonNull Barrier firstLineVerticalBarrier, @NonNull Barrier horizontalBarrier,
      @NonNull TextView prefixPostedBy, @NonNull ViewStub subTitleStub,
      @NonNull TextView tvEditedMark, @NonNull TextView tvUnreadMark,
      @NonNull ZMEllipsisTextView txtSessionLink, @NonNull ZMEllipsisTextView txtTime) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnMoreOpts = btnMoreOpts;
    this.btnStarred = btnStarred;
    this.firstLineLeft = firstLineLeft;
    this.firstLineVerticalBarrier = firstLineVerticalBarrier;
    this.horizontalBarrier = horizontalBarrier;
    this.prefixPostedBy = prefixPostedBy;
    this.subTitleStub = subTitleStub;
    this.tvEditedMark = tvEditedMark;
    this.tvUnreadMark = tvUnreadMark;
    this.txtSessionLink = txtSessionLink;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarredMessageHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no attachment takes place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarredMessageHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that the returned view is the layout root, which
    // bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.zm_mm_starred_message_header_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarredMessageHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatarView;
      // findChildViewById searches among the root's children, so a view with this id at the root
      // itself would not be found.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnMoreOpts;
      ImageButton btnMoreOpts = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOpts == null) {
        break missingId;
      }

      id = R.id.btnStarred;
      ImageButton btnStarred = ViewBindings.findChildViewById(rootView, id);
      if (btnStarred == null) {
        break missingId;
      }

      id = R.id.firstLineLeft;
      LinearLayout firstLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (firstLineLeft == null) {
        break missingId;
      }

      id = R.id.firstLineVerticalBarrier;
      Barrier firstLineVerticalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (firstLineVerticalBarrier == null) {
        break missingId;
      }

      id = R.id.horizontalBarrier;
      Barrier horizontalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarrier == null) {
        break missingId;
      }

      id = R.id.prefix_posted_by;
      TextView prefixPostedBy = ViewBindings.findChildViewById(rootView, id);
      if (prefixPostedBy == null) {
        break missingId;
      }

      id = R.id.subTitle1;
      // The field subTitleStub is resolved from R.id.subTitle1, so a missing stub is reported
      // under the subTitle1 name.
      ViewStub subTitleStub = ViewBindings.findChildViewById(rootView, id);
      if (subTitleStub == null) {
        break missingId;
      }

      id = R.id.tvEditedMark;
      TextView tvEditedMark = ViewBindings.findChildViewById(rootView, id);
      if (tvEditedMark == null) {
        break missingId;
      }

      id = R.id.tvUnreadMark;
      TextView tvUnreadMark = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMark == null) {
        break missingId;
      }

      id = R.id.txtSessionLink;
      ZMEllipsisTextView txtSessionLink = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionLink == null) {
        break missingId;
      }

      id = R.id.txtTime;
      ZMEllipsisTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise it throws ClassCastException after
      // all twelve lookups succeed.
      return new StarredMessageHeaderViewBinding((ConstraintLayout) rootView, avatarView,
          btnMoreOpts, btnStarred, firstLineLeft, firstLineVerticalBarrier, horizontalBarrier,
          prefixPostedBy, subTitleStub, tvEditedMark, tvUnreadMark, txtSessionLink, txtTime);
    }
    // Example: if avatarView and btnMoreOpts are found but btnStarred is not, id is
    // R.id.btnStarred and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
