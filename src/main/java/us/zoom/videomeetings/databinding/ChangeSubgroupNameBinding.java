/*
 * Holds typed references to a layout whose root is a LinearLayout containing one EditText, built
 * either by inflating that layout or by binding a view that already exists. Both inflate overloads
 * end in bind, which looks up the child by ID and builds the immutable binding; callers then use
 * getRoot for the container and edtChatTopic for the text field.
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

public final class ChangeSubgroupNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtChatTopic;

  private ChangeSubgroupNameBinding(@NonNull LinearLayout rootView, @NonNull EditText edtChatTopic) {
    this.rootView = rootView;
    this.edtChatTopic = edtChatTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeSubgroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeSubgroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attaching is done
    // by hand below, and when attachToParent is true parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.meeting_change_subgroup_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeSubgroupNameBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.edtChatTopic;
      EditText edtChatTopic = ViewBindings.findChildViewById(rootView, id);
      if (edtChatTopic == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class fails here with
      // ClassCastException.
      return new ChangeSubgroupNameBinding((LinearLayout) rootView, edtChatTopic);
    }
    // id still holds the last ID tried, so the message names the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
