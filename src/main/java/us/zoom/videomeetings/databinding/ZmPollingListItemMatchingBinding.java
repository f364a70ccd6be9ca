/*
 * Binds the zm_polling_list_item_matching layout, a ConstraintLayout root with a divider, a
 * question text view and an included layout under popupList. bind finds the included root by id
 * and wraps it in its own PollingDropdownBinding. The nested views are therefore reached through
 * popupList rather than through fields of this class.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPollingListItemMatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A nested binding built from the view found under the popupList id.
   */
  @NonNull
  public final PollingDropdownBinding popupList;

  @NonNull
  public final ZMCommonTextView questionContent;

  private ZmPollingListItemMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull PollingDropdownBinding popupList,
      @NonNull ZMCommonTextView questionContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.popupList = popupList;
    this.questionContent = questionContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPollingListItemMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPollingListItemMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_polling_list_item_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPollingListItemMatchingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.popupList;
      // Looked up as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View popupList = ViewBindings.findChildViewById(rootView, id);
      if (popupList == null) {
        break missingId;
      }
      // Checks inside PollingDropdownBinding.bind run before questionContent is looked up.
      // Anything it throws leaves this method directly, not through the label below.
      PollingDropdownBinding bindingPopupList = PollingDropdownBinding.bind(popupList);

      id = R.id.questionContent;
      ZMCommonTextView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and happens only after the three lookups and the
      // nested bind succeed.
      return new ZmPollingListItemMatchingBinding((ConstraintLayout) rootView, divider,
          bindingPopupList, questionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
