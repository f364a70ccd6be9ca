/*
 * Binds a layout whose LinearLayout root holds twenty-three required child views of mixed types,
 * including buttons, edit fields, two recycler views, frames, a connection-alert view and a title
 * bar. inflate builds the tree from the layout resource and passes its root to bind. bind resolves
 * every child by id in a fixed order, throws on the first one missing, and only then calls the
 * private constructor, so a returned binding never has a null field. Callers read the public final
 * fields directly and use getRoot to place the top-level view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chats.session.MMSelectRecentSessionsRecyclerView;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

public final class RecentSessionBuddyListBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the root it receives to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final EditText chatTopicEditText;

  /**
   * edtSelected is a ZMEditText while chatTopicEditText and edtUnVisible are plain EditText;
   * because of the unchecked cast in the lookup, the element in the layout must really be that
   * subclass or bind throws ClassCastException.
   */
  @NonNull
  public final ZMEditText edtSelected;

  @NonNull
  public final EditText edtUnVisible;

  @NonNull
  public final LinearLayout emptyLinear;

  @NonNull
  public final TextView existingMUCHeader;

  /**
   * Held as a plain RecyclerView, whereas sessionsListView is declared as
   * MMSelectRecentSessionsRecyclerView, so only that field exposes the subclass's methods.
   */
  @NonNull
  public final RecyclerView existingMUCRecyclerView;

  /**
   * Bound from the snake_case id invite_by_link_layout; recentView and selectContactHintTv
   * likewise come from recent_view and select_contact_hint_tv, so search the layout by id rather
   * than field name.
   */
  @NonNull
  public final LinearLayout inviteByLinkLayout;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final IMMMConnectAlertView panelConnectionAlert;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout processLinear;

  @NonNull
  public final TextView recentView;

  /**
   * Typed as View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View searchBarDivideLine;

  @NonNull
  public final TextView selectContactHintTv;

  @NonNull
  public final MMSelectRecentSessionsRecyclerView sessionsListView;

  @NonNull
  public final TextView tvInviteByLink;

  @NonNull
  public final Button txtBtnClose;

  @NonNull
  public final TextView txtEmptyView;

  @NonNull
  public final TextView txtIBTipsCenter;

  @NonNull
  public final TextView txtTitle;

  /**
   * Argument order must match the call at the end of bind; swapping two parameters of the same
   * type, such as two TextViews or two LinearLayouts, still compiles but binds the wrong views.
   */
  private RecentSessionBuddyListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnOK,
      @NonNull EditText chatTopicEditText, @NonNull ZMEditText edtSelected,
      @NonNull EditText edtUnVisible, @NonNull LinearLayout emptyLinear,
      @NonNull TextView existingMUCHeader, @NonNull RecyclerView existingMUCRecyclerView,
      @NonNull LinearLayout inviteByLinkLayout, @NonNull FrameLayout leftButton,
      @NonNull FrameLayout listContainer, @NonNull IMMMConnectAlertView panelConnectionAlert,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull LinearLayout processLinear,
      @NonNull TextView recentView, @NonNull View searchBarDivideLine,
      @NonNull TextView selectContactHintTv,
      @NonNull MMSelectRecentSessionsRecyclerView sessionsListView,
      @NonNull TextView tvInviteByLink, @NonNull Button txtBtnClose,
      @NonNull TextView txtEmptyView, @NonNull TextView txtIBTipsCenter,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOK = btnOK;
    this.chatTopicEditText = chatTopicEditText;
    this.edtSelected = edtSelected;
    this.edtUnVisible = edtUnVisible;
    this.emptyLinear = emptyLinear;
    this.existingMUCHeader = existingMUCHeader;
    this.existingMUCRecyclerView = existingMUCRecyclerView;
    this.inviteByLinkLayout = inviteByLinkLayout;
    this.leftButton = leftButton;
    this.listContainer = listContainer;
    this.panelConnectionAlert = panelConnectionAlert;
    this.panelTitleBar = panelTitleBar;
    this.processLinear = processLinear;
    this.recentView = recentView;
    this.searchBarDivideLine = searchBarDivideLine;
    this.selectContactHintTv = selectContactHintTv;
    this.sessionsListView = sessionsListView;
    this.tvInviteByLink = tvInviteByLink;
    this.txtBtnClose = txtBtnClose;
    this.txtEmptyView = txtEmptyView;
    this.txtIBTipsCenter = txtIBTipsCenter;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSessionBuddyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSessionBuddyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent, which bind needs;
    // parent only supplies layout params. The manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_mm_recent_session_buddy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSessionBuddyListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // Lookups run in the order listed and break at the first null, so if panelConnectionAlert and
    // txtTitle are both absent the exception names panelConnectionAlert, whose lookup comes first.
    // Reordering these steps changes which id gets reported.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.chatTopicEditText;
      EditText chatTopicEditText = ViewBindings.findChildViewById(rootView, id);
      if (chatTopicEditText == null) {
        break missingId;
      }

      id = R.id.edtSelected;
      // A child with this id that is not a ZMEditText throws ClassCastException here, not the
      // missing-view exception below.
      ZMEditText edtSelected = ViewBindings.findChildViewById(rootView, id);
      if (edtSelected == null) {
        break missingId;
      }

      id = R.id.edtUnVisible;
      EditText edtUnVisible = ViewBindings.findChildViewById(rootView, id);
      if (edtUnVisible == null) {
        break missingId;
      }

      id = R.id.emptyLinear;
      LinearLayout emptyLinear = ViewBindings.findChildViewById(rootView, id);
      if (emptyLinear == null) {
        break missingId;
      }

      id = R.id.existingMUCHeader;
      TextView existingMUCHeader = ViewBindings.findChildViewById(rootView, id);
      if (existingMUCHeader == null) {
        break missingId;
      }

      id = R.id.existingMUCRecyclerView;
      RecyclerView existingMUCRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (existingMUCRecyclerView == null) {
        break missingId;
      }

      // The id's spelling differs from the field name; changing the layout id means changing this
      // reference too.
      id = R.id.invite_by_link_layout;
      LinearLayout inviteByLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteByLinkLayout == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.panelConnectionAlert;
      IMMMConnectAlertView panelConnectionAlert = ViewBindings.findChildViewById(rootView, id);
      if (panelConnectionAlert == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.processLinear;
      LinearLayout processLinear = ViewBindings.findChildViewById(rootView, id);
      if (processLinear == null) {
        break missingId;
      }

      id = R.id.recent_view;
      TextView recentView = ViewBindings.findChildViewById(rootView, id);
      if (recentView == null) {
        break missingId;
      }

      id = R.id.searchBarDivideLine;
      View searchBarDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (searchBarDivideLine == null) {
        break missingId;
      }

      id = R.id.select_contact_hint_tv;
      TextView selectContactHintTv = ViewBindings.findChildViewById(rootView, id);
      if (selectContactHintTv == null) {
        break missingId;
      }

      id = R.id.sessionsListView;
      // The declared subclass type means an element of another class with this id fails at this
      // assignment.
      MMSelectRecentSessionsRecyclerView sessionsListView = ViewBindings.findChildViewById(rootView, id);
      if (sessionsListView == null) {
        break missingId;
      }

      id = R.id.tvInviteByLink;
      TextView tvInviteByLink = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteByLink == null) {
        break missingId;
      }

      id = R.id.txtBtnClose;
      Button txtBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnClose == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView txtEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      id = R.id.txtIBTipsCenter;
      TextView txtIBTipsCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtIBTipsCenter == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new RecentSessionBuddyListBinding((LinearLayout) rootView, btnClose, btnOK,
          chatTopicEditText, edtSelected, edtUnVisible, emptyLinear, existingMUCHeader,
          existingMUCRecyclerView, inviteByLinkLayout, leftButton, listContainer,
          panelConnectionAlert, panelTitleBar, processLinear, recentView, searchBarDivideLine,
          selectContactHintTv, sessionsListView, tvInviteByLink, txtBtnClose, txtEmptyView,
          txtIBTipsCenter, txtTitle);
    }
    // Converts the numeric id of the failed lookup into its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
