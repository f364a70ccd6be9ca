/*
 * Binds the zm_rich_text_link_insert layout: two EditText fields, for the link and its context
 * text, under a LinearLayout root. inflate builds the tree and passes it to bind. bind finds both
 * fields by id and constructs the binding, or throws naming the first id not found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * A viewbinding implementation for the zm_rich_text_link_insert.xml layout
 */
public final class RichTextLinkInsertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText insertLinkEdit;

  @NonNull
  public final EditText contextEdit;

  private RichTextLinkInsertBinding(@NonNull LinearLayout rootView,
      @NonNull EditText insertLinkEdit, @NonNull EditText contextEdit) {
    this.rootView = rootView;
    this.insertLinkEdit = insertLinkEdit;
    this.contextEdit = contextEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichTextLinkInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichTextLinkInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to parent.addView below, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.zm_rich_text_link_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichTextLinkInsertBinding bind(@NonNull View rootView) {
    int id;
    // are_insert_link_edit is searched first. If both fields are missing, the exception names it,
    // and contextText is never looked up.
    missingId: {
      id = R.id.are_insert_link_edit;
      EditText insertLinkEdit = ViewBindings.findChildViewById(rootView, id);
      if (insertLinkEdit == null) {
        break missingId;
      }

      id = R.id.contextText;
      EditText contextEdit = ViewBindings.findChildViewById(rootView, id);
      if (contextEdit == null) {
        break missingId;
      }

      return new RichTextLinkInsertBinding((LinearLayout) rootView, insertLinkEdit, contextEdit);
    }
    // getResourceName yields the full package:type/entry form of the id that failed, and that name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
