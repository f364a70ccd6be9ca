/*
 * Binds the zm_qa_sort_dialog layout, rooted at a LinearLayout, to a ZMCommonTextView, two
 * LinearLayout rows and two ImageViews keyed by recent and upvote IDs. inflate builds the root,
 * and bind resolves all five children in order and throws at the first absent ID. The resulting
 * public fields are final and non-null for the binding's lifetime.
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

public final class QaSortDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView closeDialog;

  /**
   * Read from zm_qa_sort_by_recent, and sortByUpvote reads zm_qa_sort_by_upvote. These two fields
   * drop the zm_qa_ prefix the IDs carry, while the two ImageView fields keep it in camel case.
   */
  @NonNull
  public final LinearLayout sortByRecent;

  @NonNull
  public final LinearLayout sortByUpvote;

  @NonNull
  public final ImageView zmQaSortImgRecent;

  @NonNull
  public final ImageView zmQaSortImgUpvote;

  private QaSortDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView closeDialog, @NonNull LinearLayout sortByRecent,
      @NonNull LinearLayout sortByUpvote, @NonNull ImageView zmQaSortImgRecent,
      @NonNull ImageView zmQaSortImgUpvote) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.sortByRecent = sortByRecent;
    this.sortByUpvote = sortByUpvote;
    this.zmQaSortImgRecent = zmQaSortImgRecent;
    this.zmQaSortImgUpvote = zmQaSortImgUpvote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters; attachToParent true then
    // adds the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_qa_sort_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaSortDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the code after this block can report which one failed. A
    // failure stops the search, so only the first missing ID is ever reported.
    missingId: {
      id = R.id.closeDialog;
      ZMCommonTextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.zm_qa_sort_by_recent;
      LinearLayout sortByRecent = ViewBindings.findChildViewById(rootView, id);
      if (sortByRecent == null) {
        break missingId;
      }

      id = R.id.zm_qa_sort_by_upvote;
      LinearLayout sortByUpvote = ViewBindings.findChildViewById(rootView, id);
      if (sortByUpvote == null) {
        break missingId;
      }

      id = R.id.zm_qa_sort_img_recent;
      ImageView zmQaSortImgRecent = ViewBindings.findChildViewById(rootView, id);
      if (zmQaSortImgRecent == null) {
        break missingId;
      }

      id = R.id.zm_qa_sort_img_upvote;
      ImageView zmQaSortImgUpvote = ViewBindings.findChildViewById(rootView, id);
      if (zmQaSortImgUpvote == null) {
        break missingId;
      }

      return new QaSortDialogBinding((LinearLayout) rootView, closeDialog, sortByRecent, sortByUpvote,
          zmQaSortImgRecent, zmQaSortImgUpvote);
    }
    // Converts the integer ID held in id into its resource name using the root's Resources, so the
    // NullPointerException message shows the ID as declared rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
