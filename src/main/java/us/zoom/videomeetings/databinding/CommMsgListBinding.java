/*
 * Wraps the zm_fragment_comm_msg_list layout in a binding that gives callers typed references to
 * its RecyclerView, its SwipeRefreshLayout and two ViewStubs. Both inflate overloads end in bind,
 * which looks up each child by id under the given root. It builds the instance only when all four
 * are present, so callers use these final fields instead of repeated lookups. getRoot and
 * getRootLayout return the same root object; getRootLayout keeps the ZmTrackRelativeLayout type.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.ZmTrackRelativeLayout;
import us.zoom.videomeetings.R;

public final class CommMsgListBinding implements ViewBinding {
  @NonNull
  private final ZmTrackRelativeLayout rootLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ViewStub emptyStub;

  @NonNull
  public final ViewStub headerStub;

  private CommMsgListBinding(@NonNull ZmTrackRelativeLayout rootLayout,
      @NonNull RecyclerView messageList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ViewStub emptyStub, @NonNull ViewStub headerStub) {
    this.rootLayout = rootLayout;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
    this.emptyStub = emptyStub;
    this.headerStub = headerStub;
  }

  @NonNull
  public ZmTrackRelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but false keeps the
    // view unattached; attaching, if asked for, happens below. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.zm_fragment_comm_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommMsgListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // After a break, id still holds the id that was just tried. For example, if cml_list_view
    // resolves but cml_refresh_layout does not, the exception names cml_refresh_layout and the
    // remaining stubs are never looked up.
    missingId: {
      id = R.id.cml_list_view;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.cml_refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.cml_vs_empty;
      ViewStub emptyStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyStub == null) {
        break missingId;
      }

      id = R.id.cml_vs_header;
      ViewStub headerStub = ViewBindings.findChildViewById(rootView, id);
      if (headerStub == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ZmTrackRelativeLayout; any other root type
      // throws ClassCastException here.
      return new CommMsgListBinding((ZmTrackRelativeLayout) rootView, messageList, refreshLayout,
          emptyStub, headerStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
