/*
 * Binds a top bar laid out in a ConstraintLayout: a show-all-groups button, close and more
 * buttons, a subtitle and a title. bind looks up five children by id and takes the root itself as
 * topbarView, so topbarView and getRoot return the same object. A missing child stops bind with an
 * exception naming its id. inflate creates the layout and passes its root to bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

public final class MultitaskingTopbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnShowAllGroups;

  /**
   * The same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout topbarView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ZMCommonTextView subtitleText;

  @NonNull
  public final ZMDynTextSizeTextView titleText;

  private MultitaskingTopbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnShowAllGroups, @NonNull ConstraintLayout topbarView,
      @NonNull ImageButton closeButton, @NonNull ImageButton moreButton,
      @NonNull ZMCommonTextView subtitleText, @NonNull ZMDynTextSizeTextView titleText) {
    this.rootView = rootView;
    this.btnShowAllGroups = btnShowAllGroups;
    this.topbarView = topbarView;
    this.closeButton = closeButton;
    this.moreButton = moreButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultitaskingTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultitaskingTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the view is added below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.zm_layout_multitasking_topbar, parent, false);
    // Needs a non-null parent in this case, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultitaskingTopbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_show_all_groups;
      ImageButton btnShowAllGroups = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAllGroups == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root is taken by casting
      // instead. This cast runs between lookups, so a root that is not a ConstraintLayout fails
      // here with ClassCastException rather than the missing-view error, and id is not updated.
      ConstraintLayout topbarView = (ConstraintLayout) rootView;

      // Field names differ from the ids: closeButton comes from ibtn_topbar_left_close, moreButton
      // from ibtn_topbar_right_more, and the two texts from tv_topbar_subtitle and
      // tv_topbar_top_title.
      id = R.id.ibtn_topbar_left_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ibtn_topbar_right_more;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.tv_topbar_subtitle;
      ZMCommonTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_topbar_top_title;
      ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MultitaskingTopbarBinding((ConstraintLayout) rootView, btnShowAllGroups,
          topbarView, closeButton, moreButton, subtitleText, titleText);
    }
    // If only tv_topbar_subtitle is absent, the three button lookups succeed, id holds
    // R.id.tv_topbar_subtitle and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
