/*
 * Exposes the views of the R.layout.zm_bookmark_edit_view screen: a title bar, back and save
 * buttons, a title label, and edit fields for a title and a URL. Both inflate overloads lead into
 * bind. bind requires all six children and either returns a binding holding them or throws for the
 * first one it cannot find.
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

public final class BookmarkEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText urlEdit;

  /**
   * Takes views that bind has already found; nothing here checks them again.
   */
  private BookmarkEditViewBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull Button saveButton, @NonNull EditText titleEdit,
      @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull TextView titleText,
      @NonNull EditText urlEdit) {
    this.rootLayout = rootView;
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.titleEdit = titleEdit;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.urlEdit = urlEdit;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BookmarkEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater itself is told never to attach, so
   * root is always the layout root.
   */
  @NonNull
  public static BookmarkEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_bookmark_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btnBack, btnSave, edtTitle, panelTitleBar, txtTitle, txtURL. When several are
   * absent, only the earliest in that order is reported.
   */
  @NonNull
  public static BookmarkEditViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids use btn, edt, panel and txt prefixes while the fields use descriptive names, so
      // check this mapping before renaming either side.
      id = R.id.btnBack;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // txtURL is bound as an EditText, while txtTitle, with the same prefix, is bound as a
      // TextView.
      id = R.id.txtURL;
      EditText urlEdit = ViewBindings.findChildViewById(rootView, id);
      if (urlEdit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new BookmarkEditViewBinding((LinearLayout) rootView, backButton, saveButton, titleEdit,
          titleBar, titleText, urlEdit);
    }
    // Example: a layout lacking edtTitle fails here with "Missing required view with ID:
    // <package>:id/edtTitle", after btnBack and btnSave were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
