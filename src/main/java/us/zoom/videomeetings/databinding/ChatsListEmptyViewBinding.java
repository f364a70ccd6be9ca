/*
 * Wraps a layout whose root is a LinearLayout with one bound text view, so callers reach that view
 * through a typed field instead of repeated lookups. Both inflate overloads inflate the layout and
 * pass its root to bind, which finds the text view and builds the instance, or throws if the view
 * is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ChatsListEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListEmptyNotes;

  private ChatsListEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvListEmptyNotes) {
    this.rootView = rootView;
    this.tvListEmptyNotes = tvListEmptyNotes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ChatsListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatsListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with the parent's
    // layout parameters without adding it. Adding happens below, and only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_chats_list_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatsListEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_list_empty_notes;
      TextView tvListEmptyNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvListEmptyNotes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes bind
      // throw ClassCastException instead of returning.
      return new ChatsListEmptyViewBinding((LinearLayout) rootView, tvListEmptyNotes);
    }
    // This line is reached only through the break, so id still holds the resource that was not
    // found. getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
