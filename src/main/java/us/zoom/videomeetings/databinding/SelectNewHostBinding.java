/*
 * Binds the new-host selection layout. It holds the attendee QuickSearchListView, a search
 * EditText, the assign and back buttons, the title bar and title, a no-participants tip TextView
 * and a plain View, eight children in all. inflate loads the layout and passes it to bind. bind
 * looks up each child by ID and either returns one object holding them all or throws naming the
 * first ID it could not find.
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

import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SelectNewHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuickSearchListView attendeesListView;

  @NonNull
  public final Button btnAssign;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView tipNoParticipants;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewRight;

  private SelectNewHostBinding(@NonNull LinearLayout rootView,
      @NonNull QuickSearchListView attendeesListView, @NonNull Button btnAssign,
      @NonNull Button btnBack, @NonNull EditText edtSearch,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView tipNoParticipants,
      @NonNull TextView txtTitle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.attendeesListView = attendeesListView;
    this.btnAssign = btnAssign;
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.panelTitleBar = panelTitleBar;
    this.tipNoParticipants = tipNoParticipants;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectNewHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectNewHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, and the
    // optional addView below then attaches it.
    View root = inflater.inflate(R.layout.zm_fragment_select_new_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectNewHostBinding bind(@NonNull View rootView) {
    // id keeps the last attempted ID so the error message after the labeled block can name the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.attendeesListView;
      // The descendants of the root are searched, and the result is cast to QuickSearchListView,
      // so a view with this ID but another class throws ClassCastException.
      QuickSearchListView attendeesListView = ViewBindings.findChildViewById(rootView, id);
      if (attendeesListView == null) {
        break missingId;
      }

      id = R.id.btnAssign;
      Button btnAssign = ViewBindings.findChildViewById(rootView, id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.tipNoParticipants;
      TextView tipNoParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tipNoParticipants == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // viewRight is kept as a plain View, so any view class with this ID satisfies the lookup.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Every reference passed here is non-null. A root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new SelectNewHostBinding((LinearLayout) rootView, attendeesListView, btnAssign, btnBack,
          edtSearch, panelTitleBar, tipNoParticipants, txtTitle, viewRight);
    }
    // For example, if edtSearch is absent, id still holds R.id.edtSearch and the message ends with
    // id/edtSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
