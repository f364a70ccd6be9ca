/*
 * Binds one rank-order polling item, R.layout.zm_polling_list_item_rank_order, under a
 * ConstraintLayout root. Besides a plain divider View and a question text view, it holds popupList
 * as a nested PollingDropdownBinding rather than a raw view, so the dropdown's own children are
 * reached through that second holder. bind resolves the three ids in order and wraps the dropdown
 * before moving on.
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

public final class PollingRankOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final PollingDropdownBinding popupList;

  @NonNull
  public final ZMCommonTextView questionContent;

  private PollingRankOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull PollingDropdownBinding popupList, @NonNull ZMCommonTextView questionContent) {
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
  public static PollingRankOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollingRankOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root. The optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_polling_list_item_rank_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollingRankOrderItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.popupList;
      // popupList is fetched as a plain View because it is handed to PollingDropdownBinding.bind
      // rather than stored directly.
      View popupList = ViewBindings.findChildViewById(rootView, id);
      if (popupList == null) {
        break missingId;
      }
      // This runs before questionContent is looked up. Any exception from the nested bind
      // therefore surfaces first and leaves questionContent unchecked.
      PollingDropdownBinding binding_popupList = PollingDropdownBinding.bind(popupList);

      id = R.id.questionContent;
      ZMCommonTextView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all lookups have succeeded.
      return new PollingRankOrderItemBinding((ConstraintLayout) rootView, divider,
          binding_popupList, questionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
