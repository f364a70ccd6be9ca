/*
 * Binds a share panel rooted at a ConstraintLayout: cancel and share buttons, three dividers, a
 * nested title bar, three LinearLayout sections and two text views. Every binding is made by bind,
 * called either directly on an existing view or after one of the inflate overloads builds the
 * layout. bind checks the eleven children in declaration order and stops at the first absent one,
 * so only a fully populated layout produces a binding. The cast root is kept for getRoot and
 * getRootView.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class FragmentPbxHistoryCoverSummaryShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button shareButton;

  /**
   * Dividers are typed as plain View, so a view of any class carrying divider0, divider1 or
   * divider2 satisfies the lookup.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /**
   * Found as a child by panelTitleBar, so it is a separate object from rootView.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final LinearLayout shareAsView;

  @NonNull
  public final LinearLayout shareHistoryView;

  @NonNull
  public final LinearLayout shareWithView;

  @NonNull
  public final TextView selectedNumText;

  @NonNull
  public final ZMDynTextSizeTextView titleTextView;

  private FragmentPbxHistoryCoverSummaryShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button shareButton, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull LinearLayout shareAsView,
      @NonNull LinearLayout shareHistoryView, @NonNull LinearLayout shareWithView,
      @NonNull TextView selectedNumText, @NonNull ZMDynTextSizeTextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.shareButton = shareButton;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.titleBar = titleBar;
    this.shareAsView = shareAsView;
    this.shareHistoryView = shareHistoryView;
    this.shareWithView = shareWithView;
    this.selectedNumText = selectedNumText;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPbxHistoryCoverSummaryShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so no layout parameters are taken from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPbxHistoryCoverSummaryShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is wanted, so the parent only supplies
    // layout parameters here. With attachToParent true, parent must be non-null or addView below
    // throws.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_history_cover_summary_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPbxHistoryCoverSummaryShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are assigned before each search, so after any break id identifies the missing view. If
    // btnCancel and btnShare resolve but divider1 does not, the exception names divider1, and
    // later ids such as txtTitle are never checked.
    missingId: {
      id = R.id.btnCancel;
      // Typed lookups like this one throw a ClassCastException, rather than breaking out, when a
      // view with the right id has another class.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.divider0;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.shareAsView;
      LinearLayout shareAsView = ViewBindings.findChildViewById(rootView, id);
      if (shareAsView == null) {
        break missingId;
      }

      id = R.id.shareHistoryView;
      LinearLayout shareHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (shareHistoryView == null) {
        break missingId;
      }

      id = R.id.shareWithView;
      LinearLayout shareWithView = ViewBindings.findChildViewById(rootView, id);
      if (shareWithView == null) {
        break missingId;
      }

      id = R.id.tvSelectedNum;
      TextView selectedNumText = ViewBindings.findChildViewById(rootView, id);
      if (selectedNumText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentPbxHistoryCoverSummaryShareBinding((ConstraintLayout) rootView,
          cancelButton, shareButton, firstDivider, secondDivider, thirdDivider, titleBar,
          shareAsView, shareHistoryView, shareWithView, selectedNumText, titleTextView);
    }
    // getResourceName yields a package:type/name string, so the message is "Missing required view
    // with ID: " followed by that qualified id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
