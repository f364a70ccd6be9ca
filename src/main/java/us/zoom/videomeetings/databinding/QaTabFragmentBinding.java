/*
 * Binds the zm_qa_tab_fragment layout: a RelativeLayout root holding a ZMAlertView, a LinearLayout
 * panelNoItemMsg, a RecyclerView and two ZMCommonTextViews. inflate builds the tree and passes its
 * root to bind. bind resolves the five children by id in turn and returns them together, or throws
 * a NullPointerException naming the first id that matched nothing.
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

public final class QaTabFragmentBinding implements ViewBinding {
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

  private QaTabFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ZMAlertView hint,
      @NonNull LinearLayout panelNoItemMsg, @NonNull RecyclerView recyclerView,
      @NonNull ZMCommonTextView txtMsg, @NonNull ZMCommonTextView txtMsg2) {
    this.rootView = rootView;
    this.hint = hint;
    this.panelNoItemMsg = panelNoItemMsg;
    this.recyclerView = recyclerView;
    this.txtMsg = txtMsg;
    this.txtMsg2 = txtMsg2;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QaTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached by the next step, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_qa_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaTabFragmentBinding bind(@NonNull View rootView) {
    // Updated before each of the five lookups, so a break leaves it on the failing id. With hint
    // and panelNoItemMsg present but recyclerView absent, the message names recyclerView.
    int id;
    missingId: {
      id = R.id.hint;
      ZMAlertView hint = (ZMAlertView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.panelNoItemMsg;
      LinearLayout panelNoItemMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNoItemMsg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      ZMCommonTextView txtMsg = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtMsg2;
      ZMCommonTextView txtMsg2 = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMsg2 == null) {
        break missingId;
      }

      // All five lookups succeeded. Each cast above throws ClassCastException instead of returning
      // null when a view under that id has another type, and the root cast does the same for a
      // non-RelativeLayout root.
      return new QaTabFragmentBinding((RelativeLayout) rootView, hint, panelNoItemMsg, recyclerView,
          txtMsg, txtMsg2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
