/*
 * Holds typed references to the views of one screen layout, among them a title bar, a search bar,
 * a RecyclerView inside a SwipeRefreshLayout and several status text views. Callers either inflate
 * through one of the two inflate methods or pass an already inflated root to bind, and both paths
 * end in bind. bind looks up eighteen child views in a fixed order, then either builds the binding
 * or throws naming the first view it could not find. The fields are final and set once in the
 * private constructor, so a binding reflects the views present when bind ran.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class FileContentBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, exposed as a View through getRoot and as a
   * LinearLayout through getRootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authFileStorageButton;

  @NonNull
  public final TextView authTypeTextView;

  @NonNull
  public final ConstraintLayout authenticateFileStorageLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ZMSearchBar edtSearch;

  @NonNull
  public final Button filtersBtn;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ConstraintLayout panelListviewContentTitle;

  @NonNull
  public final ZMAlertView panelTimedChatHint;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView sortByButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtContentLoading;

  @NonNull
  public final TextView txtEmptyView;

  @NonNull
  public final TextView txtLoadingError;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private so instances come only from bind, which has already checked every
   * argument for null. The parameter order must match the call in bind. Many parameters share the
   * TextView type, so a swapped argument would still compile but wire the wrong view to a field.
   */
  private FileContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authFileStorageButton, @NonNull TextView authTypeTextView,
      @NonNull ConstraintLayout authenticateFileStorageLayout, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull ZMSearchBar edtSearch, @NonNull Button filtersBtn,
      @NonNull FrameLayout leftButton, @NonNull ConstraintLayout panelListviewContentTitle,
      @NonNull ZMAlertView panelTimedChatHint, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull RecyclerView rvItems, @NonNull TextView sortByButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtContentLoading,
      @NonNull TextView txtEmptyView, @NonNull TextView txtLoadingError,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.authFileStorageButton = authFileStorageButton;
    this.authTypeTextView = authTypeTextView;
    this.authenticateFileStorageLayout = authenticateFileStorageLayout;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.edtSearch = edtSearch;
    this.filtersBtn = filtersBtn;
    this.leftButton = leftButton;
    this.panelListviewContentTitle = panelListviewContentTitle;
    this.panelTimedChatHint = panelTimedChatHint;
    this.panelTitleBar = panelTitleBar;
    this.rvItems = rvItems;
    this.sortByButton = sortByButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtContentLoading = txtContentLoading;
    this.txtEmptyView = txtEmptyView;
    this.txtLoadingError = txtLoadingError;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as a LinearLayout so callers can use layout-specific
   * methods without casting.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FileContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached, so
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here, because attachToRoot is false.
    // Attachment is done separately below.
    View root = inflater.inflate(R.layout.zm_mm_file_content, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. The first null stops the
      // scan, so views after it are not checked at all.
      id = R.id.authFileStorageButton;
      TextView authFileStorageButton = ViewBindings.findChildViewById(rootView, id);
      if (authFileStorageButton == null) {
        break missingId;
      }

      id = R.id.authTypeTextView;
      TextView authTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (authTypeTextView == null) {
        break missingId;
      }

      id = R.id.authenticateFileStorageLayout;
      ConstraintLayout authenticateFileStorageLayout = ViewBindings.findChildViewById(rootView, id);
      if (authenticateFileStorageLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      ZMSearchBar edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // The ids come from the layout and differ in style from the field names (filters_btn here,
      // filtersBtn in the field). Renaming an id in the layout means changing its lookup here.
      id = R.id.filters_btn;
      Button filtersBtn = ViewBindings.findChildViewById(rootView, id);
      if (filtersBtn == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panel_listview_content_title;
      ConstraintLayout panelListviewContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelListviewContentTitle == null) {
        break missingId;
      }

      id = R.id.panelTimedChatHint;
      ZMAlertView panelTimedChatHint = ViewBindings.findChildViewById(rootView, id);
      if (panelTimedChatHint == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.sort_by_button;
      TextView sortByButton = ViewBindings.findChildViewById(rootView, id);
      if (sortByButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtContentLoading;
      TextView txtContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtContentLoading == null) {
        break missingId;
      }

      // Example: if txtEmptyView is absent, the fifteen lookups before it succeed and id is left
      // at R.id.txtEmptyView. The break then skips txtLoadingError and txtTitle, and the exception
      // names txtEmptyView's resource.
      id = R.id.txtEmptyView;
      TextView txtEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      id = R.id.txtLoadingError;
      TextView txtLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingError == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast happens only after all eighteen lookups pass. If the root is not a LinearLayout,
      // a ClassCastException is thrown instead of the missing-view exception.
      return new FileContentBinding((LinearLayout) rootView, authFileStorageButton, authTypeTextView,
          authenticateFileStorageLayout, btnBack, btnClose, edtSearch, filtersBtn, leftButton,
          panelListviewContentTitle, panelTimedChatHint, panelTitleBar, rvItems, sortByButton,
          swipeRefreshLayout, txtContentLoading, txtEmptyView, txtLoadingError, txtTitle);
    }
    // Reached only via a break, so id is the lookup that returned null. getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
