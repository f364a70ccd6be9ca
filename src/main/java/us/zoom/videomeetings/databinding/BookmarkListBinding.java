/*
 * Gives typed access to the eight required child views of the bookmark list layout, each found
 * once by id. Both inflate overloads build R.layout.zm_bookmark_list_view and pass its root to
 * bind, which callers holding an already inflated root may also call directly. bind throws on the
 * first absent view. Otherwise it calls the private constructor, so every instance holds eight
 * non-null views plus the root returned by getRoot.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.bookmark.BookmarkListView;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class BookmarkListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BookmarkListView bookmarkListView;

  @NonNull
  public final ZMIOSStyleTitlebarLayout bookmarkTitleBar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final TextView txtNoBookmark;

  @NonNull
  public final TextView txtTitle;

  private BookmarkListBinding(@NonNull RelativeLayout rootView,
      @NonNull BookmarkListView bookmarkListView,
      @NonNull ZMIOSStyleTitlebarLayout bookmarkTitleBar, @NonNull LinearLayout bottomBar,
      @NonNull Button btnAdd, @NonNull Button btnDone, @NonNull Button btnEdit,
      @NonNull TextView txtNoBookmark, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bookmarkListView = bookmarkListView;
    this.bookmarkTitleBar = bookmarkTitleBar;
    this.bottomBar = bottomBar;
    this.btnAdd = btnAdd;
    this.btnDone = btnDone;
    this.btnEdit = btnEdit;
    this.txtNoBookmark = txtNoBookmark;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root comes back detached and without parent-derived
   * layout params; the caller must add it to a view tree.
   */
  @NonNull
  public static BookmarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. parent only supplies layout params for
    // the root, and attaching, when asked for, is done just below.
    View root = inflater.inflate(R.layout.zm_bookmark_list_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed one it still names the view that was missing.
    int id;
    // Any null result breaks out of this block; the return at its end runs only when all eight
    // lookups succeed.
    missingId: {
      id = R.id.bookmarkListView;
      BookmarkListView bookmarkListView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkListView == null) {
        break missingId;
      }

      id = R.id.bookmarkTitleBar;
      ZMIOSStyleTitlebarLayout bookmarkTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkTitleBar == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.txtNoBookmark;
      TextView txtNoBookmark = ViewBindings.findChildViewById(rootView, id);
      if (txtNoBookmark == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new BookmarkListBinding((RelativeLayout) rootView, bookmarkListView,
          bookmarkTitleBar, bottomBar, btnAdd, btnDone, btnEdit, txtNoBookmark, txtTitle);
    }
    // Lookups run in field order, so with btnAdd and txtTitle both missing the message names
    // btnAdd. getResourceName yields the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
