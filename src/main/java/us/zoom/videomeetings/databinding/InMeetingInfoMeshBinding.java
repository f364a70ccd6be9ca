/*
 * Gives typed access to the four required child views of the in-meeting mesh info layout. Both
 * inflate overloads end in bind, which finds each child by ID in order, returns a new instance
 * when all are present and otherwise throws naming the first one missing.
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

public final class InMeetingInfoMeshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  /**
   * Bound from the view with ID txtDesc.
   */
  @NonNull
  public final TextView description;

  /**
   * Bound from the view with ID txtTitle.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout verifyCodeContainer;

  private InMeetingInfoMeshBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull TextView description, @NonNull TextView title,
      @NonNull LinearLayout verifyCodeContainer) {
    this.rootView = rootView;
    this.back = back;
    this.description = description;
    this.title = title;
    this.verifyCodeContainer = verifyCodeContainer;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InMeetingInfoMeshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so parent only supplies layout params; the root is then
   * added by hand, so passing true needs a non-null parent.
   */
  @NonNull
  public static InMeetingInfoMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(
        R.layout.zm_in_meeting_info_mesh, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InMeetingInfoMeshBinding bind(@NonNull View rootView) {
        int id;

    // A null lookup breaks out of this block with id left at the missing view's ID; for example,
    // if back and txtDesc are found but txtTitle is not, the message names txtTitle and
    // verifyCodeContainer is never looked up.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verifyCodeContainer;
      LinearLayout verifyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeContainer == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new InMeetingInfoMeshBinding((LinearLayout) rootView, back, description, title,
          verifyCodeContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
