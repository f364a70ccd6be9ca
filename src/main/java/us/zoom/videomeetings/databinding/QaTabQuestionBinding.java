/*
 * Binds the zm_qa_tab_question layout, a RelativeLayout root holding a ZMAlertView, a LinearLayout
 * panel, two text views and a RecyclerView. inflate creates and optionally attaches the tree. bind
 * then resolves the five children by id and throws on the first one missing, so callers can rely
 * on every field being non-null once a binding is returned.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class QaTabQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMAlertView hint;

  @NonNull
  public final LinearLayout panelNoItemMsg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZMCommonTextView txtMsg;

  @NonNull
  public final ZMCommonTextView txtMsg2;

  private QaTabQuestionBinding(@NonNull RelativeLayout rootView, @NonNull ZMAlertView hint,
      @NonNull LinearLayout panelNoItemMsg, @NonNull RecyclerView recyclerView,
      @NonNull ZMCommonTextView txtMsg, @NonNull ZMCommonTextView txtMsg2) {
    this.rootView = rootView;
    this.hint = hint;
    this.panelNoItemMsg = panelNoItemMsg;
    this.recyclerView = recyclerView;
    this.txtMsg = txtMsg;
    this.txtMsg2 = txtMsg2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaTabQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaTabQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens in the next step and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_qa_tab_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaTabQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order hint, panelNoItemMsg, recyclerView, txtMsg, txtMsg2, and id tracks
    // the current one, so the exception names the first absent view.
    missingId: {
      id = R.id.hint;
      ZMAlertView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.panelNoItemMsg;
      LinearLayout panelNoItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (panelNoItemMsg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      ZMCommonTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtMsg2;
      ZMCommonTextView txtMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg2 == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a missing child is reported before a wrong
      // root type would throw ClassCastException.
      return new QaTabQuestionBinding((RelativeLayout) rootView, hint, panelNoItemMsg, recyclerView,
          txtMsg, txtMsg2);
    }
    // Resolves the id to its resource name for the message; the exception type is
    // NullPointerException, not a layout-specific error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
