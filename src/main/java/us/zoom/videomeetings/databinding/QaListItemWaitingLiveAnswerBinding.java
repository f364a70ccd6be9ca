/*
 * Binds the zm_qa_list_item_waiting_live_answer layout: a LinearLayout root holding a
 * ZMCommonTextView and a ZMMaterialActionButtonLayout, both required. inflate creates the tree and
 * hands its root to bind. bind checks the two children by ID, then builds an immutable holder or
 * throws with the first missing ID. The container field is not a separate child but the root
 * itself, so it and getRootLayout return the same view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMMaterialActionButtonLayout;
import us.zoom.videomeetings.R;

public final class QaListItemWaitingLiveAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ZMCommonTextView txtWaitingLiveAnswer;

  /**
   * Typed as ZMMaterialActionButtonLayout; a view with this ID but of a different class makes bind
   * throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ZMMaterialActionButtonLayout zmMaterialActionButtonLayout;

  private QaListItemWaitingLiveAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ZMCommonTextView txtWaitingLiveAnswer,
      @NonNull ZMMaterialActionButtonLayout zmMaterialActionButtonLayout) {
    this.rootView = rootView;
    this.container = container;
    this.txtWaitingLiveAnswer = txtWaitingLiveAnswer;
    this.zmMaterialActionButtonLayout = zmMaterialActionButtonLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QaListItemWaitingLiveAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaListItemWaitingLiveAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_qa_list_item_waiting_live_answer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaListItemWaitingLiveAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if both children exist.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.txtWaitingLiveAnswer;
      ZMCommonTextView txtWaitingLiveAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtWaitingLiveAnswer == null) {
        break missingId;
      }

      id = R.id.zmMaterialActionButtonLayout;
      ZMMaterialActionButtonLayout zmMaterialActionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (zmMaterialActionButtonLayout == null) {
        break missingId;
      }

      return new QaListItemWaitingLiveAnswerBinding((LinearLayout) rootView, container,
          txtWaitingLiveAnswer, zmMaterialActionButtonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
