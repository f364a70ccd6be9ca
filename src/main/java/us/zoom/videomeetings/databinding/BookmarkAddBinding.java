/*
 * Binds the add-bookmark layout, R.layout.zm_bookmark_add_view, to typed fields for its two
 * buttons, two EditTexts, title bar layout and title text. Both inflate overloads end in bind.
 * bind resolves the six children under the LinearLayout root and either returns the holder or
 * throws an exception naming the first absent id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class BookmarkAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnStore;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final EditText txtURL;

  private BookmarkAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnStore, @NonNull EditText edtTitle,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView txtTitle,
      @NonNull EditText txtURL) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnStore = btnStore;
    this.edtTitle = edtTitle;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.txtURL = txtURL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false keeps the returned view as this
    // layout's root, which is what bind and its LinearLayout cast expect.
    View root = inflater.inflate(R.layout.zm_bookmark_add_view, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true. parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before every lookup, so after a break it holds the failing id. For example,
    // a missing edtTitle leaves id equal to R.id.edtTitle and skips the last three lookups.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnStore;
      Button btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      // The title bar is looked up as ZMIOSStyleTitlebarLayout. A view of another type under this
      // id throws ClassCastException here instead of taking the missing-id path.
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtURL;
      EditText txtURL = ViewBindings.findChildViewById(rootView, id);
      if (txtURL == null) {
        break missingId;
      }

      return new BookmarkAddBinding((LinearLayout) rootView, btnBack, btnStore, edtTitle,
          panelTitleBar, txtTitle, txtURL);
    }
    // The resource name takes the package:type/entry form, so the message points at the exact id
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
