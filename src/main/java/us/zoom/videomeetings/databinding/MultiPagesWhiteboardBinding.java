/*
 * Binds a LinearLayout panel for whiteboard pages: a title text view, a close image, an edit text
 * view and a RecyclerView of pages. inflate builds the layout and passes it to bind. bind resolves
 * the four children by id in order and throws naming the first one that is absent. The holder
 * exposes the children as final fields.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class MultiPagesWhiteboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView titleView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ZMCommonTextView editButton;

  @NonNull
  public final RecyclerView pagesList;

  /**
   * Takes the views bind has already resolved; the field order mirrors the lookup order there.
   */
  private MultiPagesWhiteboardBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView titleView, @NonNull ImageView closeButton,
      @NonNull ZMCommonTextView editButton, @NonNull RecyclerView pagesList) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.closeButton = closeButton;
    this.editButton = editButton;
    this.pagesList = pagesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiPagesWhiteboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiPagesWhiteboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent contributes only layout params. The addView below
    // attaches it when asked, which keeps a single attach path.
    View root = inflater.inflate(R.layout.zm_multi_pages_for_whiteboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiPagesWhiteboardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run title, close, edit, then pages, and the first null leaves id at that entry. With
    // both zm_btn_edit_whiteboards and zm_show_whiteboards missing, the error names only the edit
    // button.
    missingId: {
      id = R.id.id_wb_title;
      ZMCommonTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.zm_btn_close_whiteboards;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.zm_btn_edit_whiteboards;
      ZMCommonTextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.zm_show_whiteboards;
      RecyclerView pagesList = ViewBindings.findChildViewById(rootView, id);
      if (pagesList == null) {
        break missingId;
      }

      return new MultiPagesWhiteboardBinding((LinearLayout) rootView, titleView, closeButton,
          editButton, pagesList);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
