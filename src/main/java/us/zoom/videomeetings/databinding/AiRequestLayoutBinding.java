/*
 * Wraps the inflated request layout so callers reach its three buttons, menu list, two title
 * panels and three text views through typed fields instead of repeated lookups. Callers either use
 * one of the inflate overloads, which both end in bind, or pass an already inflated root to bind
 * directly. bind resolves nine child views in a fixed order and builds the holder only when every
 * one of them is found; otherwise it throws, naming the first absent ID. The root is held twice:
 * privately for getRoot and publicly as rootPanel, and both refer to the same ConstraintLayout
 * instance.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

/**
 * A view binding class for the view zm_ai_request_layout.xml.
 */
public final class AiRequestLayoutBinding implements ViewBinding {
  /** The root view of the zm_ai_request_layout.xml. */
  @NonNull
  private final ConstraintLayout rootLayout;

  /** The root view, again as a {@link ConstraintLayout}. */
  @NonNull
  public final ConstraintLayout rootPanel;

  /** {@link Button} with ID 'btnBack'. */
  @NonNull
  public final Button btnBack;

  /** {@link Button} with ID 'btnCancel'. */
  @NonNull
  public final Button btnCancel;

  /** {@link Button} with ID 'btnStart'. */
  @NonNull
  public final Button btnStart;

  /** {@link ZMRecyclerView} with ID 'menu_list'. */
  @NonNull
  public final ZMRecyclerView menuList;

  /** {@link LinearLayout} with ID 'panelTitleBar'. */
  @NonNull
  public final LinearLayout panelTitleBar;

  /** {@link LinearLayout} with ID 'startTitlePanel'. */
  @NonNull
  public final LinearLayout startTitlePanel;

  /** {@link ZMCommonTextView} with ID 'txtAIAlert'. */
  @NonNull
  public final ZMCommonTextView txtAIAlert;

  /** {@link ZMCommonTextView} with ID 'txtAIUnEnabled'. */
  @NonNull
  public final ZMCommonTextView txtAIUnEnabled;

  /** {@link ZMDynTextSizeTextView} with ID 'txtTitle'. */
  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Private and called only from bind, so each field is assigned once, from a view that bind has
   * already checked for null.
   */
  private AiRequestLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootPanel, @NonNull Button btnBack, @NonNull Button btnCancel,
      @NonNull Button btnStart, @NonNull ZMRecyclerView menuList,
      @NonNull LinearLayout panelTitleBar, @NonNull LinearLayout startTitlePanel,
      @NonNull ZMCommonTextView txtAIAlert, @NonNull ZMCommonTextView txtAIUnEnabled,
      @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootLayout = rootLayout;
    this.rootPanel = rootPanel;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnStart = btnStart;
    this.menuList = menuList;
    this.panelTitleBar = panelTitleBar;
    this.startTitlePanel = startTitlePanel;
    this.txtAIAlert = txtAIAlert;
    this.txtAIUnEnabled = txtAIUnEnabled;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same object that is exposed as rootPanel, so changes made through either reference
   * affect one view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root is detached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static AiRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only supplies layout params to the inflater; attachment happens
   * afterwards through addView. With attachToParent true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static AiRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.zm_ai_request_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiRequestLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each step assigns id before it searches, so at any break id holds exactly the ID that
    // failed, and lookups after the first failure never run.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout rootPanel = (ConstraintLayout) rootView;

      id = R.id.btnBack;
      // The generic lookup result is cast to the declared type at this assignment, so a view of
      // another class under this ID throws ClassCastException instead of breaking out of the
      // block.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.menu_list;
      ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      LinearLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.startTitlePanel;
      LinearLayout startTitlePanel = ViewBindings.findChildViewById(rootView, id);
      if (startTitlePanel == null) {
        break missingId;
      }

      id = R.id.txtAIAlert;
      ZMCommonTextView txtAIAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtAIAlert == null) {
        break missingId;
      }

      id = R.id.txtAIUnEnabled;
      ZMCommonTextView txtAIUnEnabled = ViewBindings.findChildViewById(rootView, id);
      if (txtAIUnEnabled == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView is cast again for the private root,
      // which gives the same instance as rootPanel.
      return new AiRequestLayoutBinding((ConstraintLayout) rootView, rootPanel, btnBack, btnCancel,
          btnStart, menuList, panelTitleBar, startTitlePanel, txtAIAlert, txtAIUnEnabled,
          txtTitle);
    }
    // Example: if btnBack and btnCancel resolve but btnStart does not, id is R.id.btnStart here,
    // and the message ends with its full name in the package:id/btnStart form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
