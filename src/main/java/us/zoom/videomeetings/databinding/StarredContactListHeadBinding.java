/*
 * Wraps the zm_fragment_starred_concact_listhead layout, whose LinearLayout root is the only view
 * held, so no child lookups take place. inflate builds the tree and passes it to bind, which
 * checks for null and casts.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class StarredContactListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StarredContactListHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarredContactListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarredContactListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A parent gets the view only through the addView call, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_fragment_starred_concact_listhead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarredContactListHeadBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A root that is not a LinearLayout fails
    // with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StarredContactListHeadBinding((LinearLayout) rootView);
  }
}
