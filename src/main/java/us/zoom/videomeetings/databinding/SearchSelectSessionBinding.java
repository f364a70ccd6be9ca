/*
 * Binds the session-selection search screen, a LinearLayout root with sixteen typed child views.
 * They include title bar parts, two ZMSearchBar instances, an empty-state group, a list container
 * and an MMSelectSessionAndBuddyListView. Both inflate overloads reduce to bind. bind resolves
 * each child by id in a fixed order and returns only when all sixteen exist; otherwise it throws,
 * naming the first absent id. Field references are final, so a re-inflated layout needs a new
 * binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chats.session.MMSelectSessionAndBuddyListView;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

public final class SearchSelectSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button cancelButton;

  /**
   * Bound from edtSearchDummy. It is a different view from the searchBar field, although both are
   * ZMSearchBar.
   */
  @NonNull
  public final ZMSearchBar searchDummyBar;

  /**
   * Bound from the edtUnVisible id.
   */
  @NonNull
  public final EditText hiddenEditText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final IMMMConnectAlertView connectionAlertPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final RelativeLayout searchBarPanel;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final ZMSearchBar searchBar;

  @NonNull
  public final View searchBarDivider;

  @NonNull
  public final MMSelectSessionAndBuddyListView sessionsListView;

  /**
   * Bound from txtEmptyView. emptyLayout comes from emptyLinear, so the two are separate views.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView tipsCenterText;

  @NonNull
  public final ZMDynTextSizeTextView titleText;

  private SearchSelectSessionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull Button cancelButton,
      @NonNull ZMSearchBar searchDummyBar, @NonNull EditText hiddenEditText,
      @NonNull LinearLayout emptyLayout, @NonNull FrameLayout listContainer,
      @NonNull IMMMConnectAlertView connectionAlertPanel, @NonNull LinearLayout rightPanel,
      @NonNull RelativeLayout searchBarPanel, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull ZMSearchBar searchBar, @NonNull View searchBarDivider,
      @NonNull MMSelectSessionAndBuddyListView sessionsListView, @NonNull TextView emptyView,
      @NonNull TextView tipsCenterText, @NonNull ZMDynTextSizeTextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.searchDummyBar = searchDummyBar;
    this.hiddenEditText = hiddenEditText;
    this.emptyLayout = emptyLayout;
    this.listContainer = listContainer;
    this.connectionAlertPanel = connectionAlertPanel;
    this.rightPanel = rightPanel;
    this.searchBarPanel = searchBarPanel;
    this.titleBar = titleBar;
    this.searchBar = searchBar;
    this.searchBarDivider = searchBarDivider;
    this.sessionsListView = sessionsListView;
    this.emptyView = emptyView;
    this.tipsCenterText = tipsCenterText;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSelectSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSelectSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but does not attach; the view is added below only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_search_select_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSelectSessionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // With sixteen sequential checks the reported id is the earliest missing one in this order.
      // For example, if btnCancel and txtTitle are both absent, btnCancel is named because the
      // block breaks before txtTitle is tried.
      id = R.id.btnBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edtSearchDummy;
      // The two ZMSearchBar lookups use different ids, so each field gets its own view. Swapping
      // the ids here would still compile but would swap the fields.
      ZMSearchBar searchDummyBar = ViewBindings.findChildViewById(rootView, id);
      if (searchDummyBar == null) {
        break missingId;
      }

      id = R.id.edtUnVisible;
      // The generic lookup casts to this local's type, so a view under edtUnVisible that is not an
      // EditText throws ClassCastException.
      EditText hiddenEditText = ViewBindings.findChildViewById(rootView, id);
      if (hiddenEditText == null) {
        break missingId;
      }

      id = R.id.emptyLinear;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.panelConnectionAlert;
      IMMMConnectAlertView connectionAlertPanel = ViewBindings.findChildViewById(rootView, id);
      if (connectionAlertPanel == null) {
        break missingId;
      }

      id = R.id.panelRight;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.panelSearchBar;
      RelativeLayout searchBarPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchBarPanel == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      // The view under panelTitleBar must be a ZMIOSStyleTitlebarLayout, or the inferred cast
      // throws ClassCastException.
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.searchBar;
      ZMSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchBarDivideLine;
      // Declared as plain View, so this lookup accepts any view class under searchBarDivideLine.
      View searchBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchBarDivider == null) {
        break missingId;
      }

      id = R.id.sessionsListView;
      MMSelectSessionAndBuddyListView sessionsListView = ViewBindings.findChildViewById(rootView, id);
      if (sessionsListView == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.txtIBTipsCenter;
      TextView tipsCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tipsCenterText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several parameters share a
      // type: two ZMSearchBar, two LinearLayout besides the root and two TextView. A misordering
      // among them would still compile and bind the wrong views.
      return new SearchSelectSessionBinding((LinearLayout) rootView, backButton, cancelButton,
          searchDummyBar, hiddenEditText, emptyLayout, listContainer, connectionAlertPanel,
          rightPanel, searchBarPanel, titleBar, searchBar, searchBarDivider, sessionsListView,
          emptyView, tipsCenterText, titleText);
    }
    // Builds the message from the qualified resource name of the id that was current when the
    // block broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
