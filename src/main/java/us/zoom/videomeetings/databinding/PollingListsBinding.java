/*
 * Holds typed references to the twenty-one required views of R.layout.zm_polling_lists, a
 * ConstraintLayout with a title bar, a search bar, a poll RecyclerView, launch buttons and several
 * text views. inflate creates the layout and hands the root to bind. bind looks up every id in a
 * fixed order inside one labelled block and returns a binding only if all are present, so callers
 * may use any field without a null check. A failed lookup leaves the block and throws
 * NullPointerException naming that view's resource. getRoot returns the root as the
 * ConstraintLayout it was cast to.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;

public final class PollingListsBinding implements ViewBinding {
  /**
   * Private; this is the same object bind received, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and set once by the constructor; the views they point to stay
   * mutable.
   */
  @NonNull
  public final CheckBox actionChecker;

  @NonNull
  public final ZMCommonTextView actionName;

  @NonNull
  public final ImageView btnClearSearchView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnRight;

  /**
   * A plain View, so the lookup accepts any view type with this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Held like the other children; bind fails if the layout lacks it.
   */
  @NonNull
  public final ZMKeyboardDetector keyboardDetector;

  @NonNull
  public final ImageButton launchMore;

  @NonNull
  public final Button launchPoll;

  /**
   * listContainer and panelSearchBar are nested ConstraintLayouts found under the root, distinct
   * from rootView itself.
   */
  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final ZMCommonTextView noPollTxt;

  @NonNull
  public final ConstraintLayout panelSearchBar;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final RecyclerView pollRecyclerView;

  @NonNull
  public final ZMCommonTextView relaunchTipTxt;

  /**
   * A ConstraintLayout Group is a helper view, not a container. It is found by id like the others,
   * and in that library it controls the visibility of the views it references.
   */
  @NonNull
  public final Group showPollingGroup;

  @NonNull
  public final Group showWebinarAction;

  @NonNull
  public final ZMCommonTextView topHint;

  @NonNull
  public final ZMCommonTextView txtTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check. The argument order must match the call at the end of bind.
   */
  private PollingListsBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox actionChecker,
      @NonNull ZMCommonTextView actionName, @NonNull ImageView btnClearSearchView,
      @NonNull Button btnClose, @NonNull Button btnRight, @NonNull View divider,
      @NonNull EditText edtSearch, @NonNull ImageView imgSearch,
      @NonNull ZMKeyboardDetector keyboardDetector, @NonNull ImageButton launchMore,
      @NonNull Button launchPoll, @NonNull ConstraintLayout listContainer,
      @NonNull ZMCommonTextView noPollTxt, @NonNull ConstraintLayout panelSearchBar,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull RecyclerView pollRecyclerView,
      @NonNull ZMCommonTextView relaunchTipTxt, @NonNull Group showPollingGroup,
      @NonNull Group showWebinarAction, @NonNull ZMCommonTextView topHint,
      @NonNull ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.actionChecker = actionChecker;
    this.actionName = actionName;
    this.btnClearSearchView = btnClearSearchView;
    this.btnClose = btnClose;
    this.btnRight = btnRight;
    this.divider = divider;
    this.edtSearch = edtSearch;
    this.imgSearch = imgSearch;
    this.keyboardDetector = keyboardDetector;
    this.launchMore = launchMore;
    this.launchPoll = launchPoll;
    this.listContainer = listContainer;
    this.noPollTxt = noPollTxt;
    this.panelSearchBar = panelSearchBar;
    this.panelTitleBar = panelTitleBar;
    this.pollRecyclerView = pollRecyclerView;
    this.relaunchTipTxt = relaunchTipTxt;
    this.showPollingGroup = showPollingGroup;
    this.showWebinarAction = showWebinarAction;
    this.topHint = topHint;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollingListsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollingListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false. parent only shapes the root's layout
    // params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.zm_polling_lists, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static PollingListsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a failed one it names the view that broke out of the
    // block.
    int id;
    // There are twenty-one lookups, each breaking out on null; the return below is reached only
    // when all have succeeded.
    missingId: {
      id = R.id.actionChecker;
      CheckBox actionChecker = ViewBindings.findChildViewById(rootView, id);
      if (actionChecker == null) {
        break missingId;
      }

      id = R.id.actionName;
      ZMCommonTextView actionName = ViewBindings.findChildViewById(rootView, id);
      if (actionName == null) {
        break missingId;
      }

      id = R.id.btnClearSearchView;
      ImageView btnClearSearchView = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearchView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.keyboardDetector;
      ZMKeyboardDetector keyboardDetector = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDetector == null) {
        break missingId;
      }

      id = R.id.launchMore;
      ImageButton launchMore = ViewBindings.findChildViewById(rootView, id);
      if (launchMore == null) {
        break missingId;
      }

      id = R.id.launchPoll;
      Button launchPoll = ViewBindings.findChildViewById(rootView, id);
      if (launchPoll == null) {
        break missingId;
      }

      id = R.id.listContainer;
      ConstraintLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.noPollTxt;
      ZMCommonTextView noPollTxt = ViewBindings.findChildViewById(rootView, id);
      if (noPollTxt == null) {
        break missingId;
      }

      id = R.id.panelSearchBar;
      ConstraintLayout panelSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (panelSearchBar == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.pollRecyclerView;
      RecyclerView pollRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pollRecyclerView == null) {
        break missingId;
      }

      id = R.id.relaunchTipTxt;
      ZMCommonTextView relaunchTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (relaunchTipTxt == null) {
        break missingId;
      }

      // The two Group lookups follow the same null rule as the widgets; a layout without either
      // Group fails binding.
      id = R.id.showPollingGroup;
      Group showPollingGroup = ViewBindings.findChildViewById(rootView, id);
      if (showPollingGroup == null) {
        break missingId;
      }

      id = R.id.showWebinarAction;
      Group showWebinarAction = ViewBindings.findChildViewById(rootView, id);
      if (showWebinarAction == null) {
        break missingId;
      }

      id = R.id.topHint;
      ZMCommonTextView topHint = ViewBindings.findChildViewById(rootView, id);
      if (topHint == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when bind is
      // given the root of a different layout.
      return new PollingListsBinding((ConstraintLayout) rootView, actionChecker, actionName,
          btnClearSearchView, btnClose, btnRight, divider, edtSearch, imgSearch, keyboardDetector,
          launchMore, launchPoll, listContainer, noPollTxt, panelSearchBar, panelTitleBar,
          pollRecyclerView, relaunchTipTxt, showPollingGroup, showWebinarAction, topHint, txtTitle);
    }
    // Order decides the message: with both btnClose and txtTitle missing, the exception names
    // btnClose, the earlier lookup, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
