/*
 * Binds a directory category row. inflate builds R.layout.zm_directory_cate_item and optionally
 * attaches it, then bind finds the single ZMSimpleEmojiTextView txtCateName under the root. A
 * missing txtCateName ends in a NullPointerException naming that resource. A root that is not a
 * LinearLayout ends in a ClassCastException.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class DirectoryCateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMSimpleEmojiTextView txtCateName;

  private DirectoryCateItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMSimpleEmojiTextView txtCateName) {
    this.rootView = rootView;
    this.txtCateName = txtCateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryCateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets layout params come from parent without attaching. addView
    // then attaches only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_directory_cate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryCateItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means txtCateName was not found, so id names it in the
    // message.
    missingId: {
      id = R.id.txtCateName;
      ZMSimpleEmojiTextView txtCateName = ViewBindings.findChildViewById(rootView, id);
      if (txtCateName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new DirectoryCateItemBinding((LinearLayout) rootView, txtCateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
