/*
 * Binds the zm_qa_list_item_expand_collapse layout, a LinearLayout with a dropdown image, a
 * PListNameRoleLayout and a ZMTextButton. Inflation and direct binding both reach bind, which
 * finds the three children in that order and builds the holder only when all are present.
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

import us.zoom.uicommon.widget.view.PListNameRoleLayout;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class QaListItemExpandCollapseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dropdownImage;

  @NonNull
  public final PListNameRoleLayout moreFeedbackLayout;

  @NonNull
  public final ZMTextButton moreFeedbackButton;

  /**
   * Called only from bind after all three lookups succeeded, so the fields are never null.
   */
  private QaListItemExpandCollapseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dropdownImage, @NonNull PListNameRoleLayout moreFeedbackLayout,
      @NonNull ZMTextButton moreFeedbackButton) {
    this.rootView = rootView;
    this.dropdownImage = dropdownImage;
    this.moreFeedbackLayout = moreFeedbackLayout;
    this.moreFeedbackButton = moreFeedbackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaListItemExpandCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaListItemExpandCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the inflater returns it; a given parent still supplies
    // its LayoutParams.
    View root = inflater.inflate(R.layout.zm_qa_list_item_expand_collapse, parent, false);
    // Calling with attachToParent true and a null parent is outside this method's contract.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaListItemExpandCollapseBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null jumps past the constructor, and id then holds that view's
    // id.
    missingId: {
      id = R.id.imgDropdown;
      ImageView dropdownImage = ViewBindings.findChildViewById(rootView, id);
      if (dropdownImage == null) {
        break missingId;
      }

      id = R.id.plMoreFeedback;
      PListNameRoleLayout moreFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.txtMoreFeedback;
      ZMTextButton moreFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (moreFeedbackButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new QaListItemExpandCollapseBinding((LinearLayout) rootView, dropdownImage,
          moreFeedbackLayout, moreFeedbackButton);
    }
    // Builds the error message from the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
