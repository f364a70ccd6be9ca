/*
 * Inflates the zm_sip_call_indicator_status_pop resource and keeps typed references to its
 * CardView root and a single ZMMenuListView. Both inflate overloads build the view detached,
 * optionally add it to the parent, and then call bind. bind resolves the one child or throws.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.listview.ZMMenuListView;
import us.zoom.videomeetings.R;

public final class SipCallIndicatorStatusPopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ZMMenuListView menuListView;

  private SipCallIndicatorStatusPopBinding(@NonNull CardView rootView,
      @NonNull ZMMenuListView menuListView) {
    this.rootView = rootView;
    this.menuListView = menuListView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SipCallIndicatorStatusPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipCallIndicatorStatusPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root suitable layout params
    // without adding it yet.
    View root = inflater.inflate(R.layout.zm_sip_call_indicator_status_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipCallIndicatorStatusPopBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    // With just one lookup, the only id this block can report is menuListView.
    missingId: {
      id = R.id.menuListView;
      ZMMenuListView menuListView = ViewBindings.findChildViewById(rootView, id);
      if (menuListView == null) {
        break missingId;
      }

      // The CardView cast runs after the lookup, so a root of another type fails here with a cast
      // error.
      return new SipCallIndicatorStatusPopBinding((CardView) rootView, menuListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
