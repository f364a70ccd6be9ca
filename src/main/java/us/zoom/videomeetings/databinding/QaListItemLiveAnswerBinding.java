/*
 * Inflates or wraps the zm_qa_list_item_live_answer layout, whose LinearLayout root is exposed
 * both as rootView and as rootContainer, together with one required TextView. bind casts the root
 * first and then looks up txtLivingAnswerDesc, throwing a NullPointerException with its resource
 * name when that view is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class QaListItemLiveAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView txtLivingAnswerDesc;

  private QaListItemLiveAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull TextView txtLivingAnswerDesc) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.txtLivingAnswerDesc = txtLivingAnswerDesc;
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
  public static QaListItemLiveAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaListItemLiveAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself; the manual addView below happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_qa_list_item_live_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaListItemLiveAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException even when the child view is present.
      LinearLayout rootContainer = (LinearLayout) rootView;

      // The only lookup that can break out of the block, so any missing-view error names
      // R.id.txtLivingAnswerDesc.
      id = R.id.txtLivingAnswerDesc;
      TextView txtLivingAnswerDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtLivingAnswerDesc == null) {
        break missingId;
      }

      return new QaListItemLiveAnswerBinding((LinearLayout) rootView, rootContainer,
          txtLivingAnswerDesc);
    }
    // Reached only after the break above, with id holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
