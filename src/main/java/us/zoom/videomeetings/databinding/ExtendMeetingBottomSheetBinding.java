/*
 * Binds a bottom-sheet layout rooted in a NestedScrollView to an object with six required views:
 * two buttons, three text views and one image. Either inflate overload inflates the layout
 * resource and forwards its root to bind, and bind can also be called directly on an existing
 * tree. bind searches below the root for each id in turn and constructs the binding only when all
 * six are found; otherwise it throws a NullPointerException naming the missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ExtendMeetingBottomSheetBinding implements ViewBinding {
  /**
   * The view returned by getRoot; kept private so callers reach it only through that method.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button cancelMeetingButton;

  @NonNull
  public final Button extendMeetingButton;

  @NonNull
  public final TextView extendMeetingDescription;

  @NonNull
  public final ImageView extendMeetingImage;

  @NonNull
  public final TextView showAfterExtendedText;

  @NonNull
  public final TextView showCountDownText;

  private ExtendMeetingBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull Button cancelMeetingButton, @NonNull Button extendMeetingButton,
      @NonNull TextView extendMeetingDescription, @NonNull ImageView extendMeetingImage,
      @NonNull TextView showAfterExtendedText, @NonNull TextView showCountDownText) {
    this.rootView = rootView;
    this.cancelMeetingButton = cancelMeetingButton;
    this.extendMeetingButton = extendMeetingButton;
    this.extendMeetingDescription = extendMeetingDescription;
    this.extendMeetingImage = extendMeetingImage;
    this.showAfterExtendedText = showAfterExtendedText;
    this.showCountDownText = showCountDownText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendMeetingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendMeetingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps this call's result the layout
    // root; inflating with true would return the parent instead, and bind would receive the parent
    // rather than the layout root.
    View root = inflater.inflate(R.layout.zm_extend_meeting_activity_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendMeetingBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each field is fetched under a differently named id, so search the layout by id, not by
      // field name, when editing it.
      id = R.id.zm_menu_icon_more_cancel_meeting_btn;
      Button cancelMeetingButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelMeetingButton == null) {
        break missingId;
      }

      id = R.id.zm_menu_icon_more_extend_meeting_btn;
      Button extendMeetingButton = ViewBindings.findChildViewById(rootView, id);
      if (extendMeetingButton == null) {
        break missingId;
      }

      id = R.id.zm_menu_icon_more_extend_meeting_discription;
      TextView extendMeetingDescription = ViewBindings.findChildViewById(rootView, id);
      if (extendMeetingDescription == null) {
        break missingId;
      }

      id = R.id.zm_menu_icon_more_extend_meeting_Img;
      ImageView extendMeetingImage = ViewBindings.findChildViewById(rootView, id);
      if (extendMeetingImage == null) {
        break missingId;
      }

      id = R.id.zm_show_after_extended;
      TextView showAfterExtendedText = ViewBindings.findChildViewById(rootView, id);
      if (showAfterExtendedText == null) {
        break missingId;
      }

      id = R.id.zm_show_count_down;
      TextView showCountDownText = ViewBindings.findChildViewById(rootView, id);
      if (showCountDownText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what lets every field be
      // declared @NonNull.
      return new ExtendMeetingBottomSheetBinding((NestedScrollView) rootView, cancelMeetingButton,
          extendMeetingButton, extendMeetingDescription, extendMeetingImage,
          showAfterExtendedText, showCountDownText);
    }
    // Worked case: if the image view is missing, the first three lookups succeed, id is left at
    // zm_menu_icon_more_extend_meeting_Img, and the thrown message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
