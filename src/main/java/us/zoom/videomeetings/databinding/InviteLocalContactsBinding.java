/*
 * Holds typed references to twelve child views of one layout, one of which is wrapped in a nested
 * binding rather than stored as a view. The inflate overloads create the view tree and pass it to
 * bind, which can also wrap a tree inflated elsewhere. bind searches for each child in a fixed
 * order, converts the included subtree through ImageNoBuddyBinding, and constructs the binding
 * only after all twelve lookups succeed. Otherwise it throws, naming the first id it could not
 * find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.InviteLocalContactsListView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so a
 * binding never switches to a different view tree after it is created.
 */
public final class InviteLocalContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InviteLocalContactsListView addrBookListView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnClearSearchView;

  @NonNull
  public final EditText edtSearch;

  /**
   * Holds a nested binding, not a view; its root is the view found under R.id.imgNoBuddy.
   */
  @NonNull
  public final ImageNoBuddyBinding imgNoBuddy;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout panelNoItemMsg;

  @NonNull
  public final LinearLayout panelRight;

  @NonNull
  public final RelativeLayout panelSearchBar;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMCommonTextView txtNoContactsMessage;

  @NonNull
  public final ZMCommonTextView txtTitle;

  /**
   * Stores references only, with no lookup or validation. It is reached solely from bind after
   * every view has been found non-null.
   */
  private InviteLocalContactsBinding(@NonNull LinearLayout rootView,
      @NonNull InviteLocalContactsListView addrBookListView, @NonNull Button btnBack,
      @NonNull Button btnClearSearchView, @NonNull EditText edtSearch,
      @NonNull ImageNoBuddyBinding imgNoBuddy, @NonNull FrameLayout listContainer,
      @NonNull LinearLayout panelNoItemMsg, @NonNull LinearLayout panelRight,
      @NonNull RelativeLayout panelSearchBar, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMCommonTextView txtNoContactsMessage, @NonNull ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.addrBookListView = addrBookListView;
    this.btnBack = btnBack;
    this.btnClearSearchView = btnClearSearchView;
    this.edtSearch = edtSearch;
    this.imgNoBuddy = imgNoBuddy;
    this.listContainer = listContainer;
    this.panelNoItemMsg = panelNoItemMsg;
    this.panelRight = panelRight;
    this.panelSearchBar = panelSearchBar;
    this.panelTitleBar = panelTitleBar;
    this.txtNoContactsMessage = txtNoContactsMessage;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteLocalContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteLocalContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent for layout params. The manual addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_invite_local_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteLocalContactsBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so a break leaves id naming the first absent view.
    // For example, if btnBack is missing, id equals R.id.btnBack, and btnClearSearchView and the
    // views after it are never searched.
    missingId: {
      id = R.id.addrBookListView;
      InviteLocalContactsListView addrBookListView = ViewBindings.findChildViewById(rootView, id);
      if (addrBookListView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClearSearchView;
      Button btnClearSearchView = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearchView == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgNoBuddy;
      // Fetched as a plain View because it is the root of an included subtree. It is converted to
      // ImageNoBuddyBinding only after the null check, so the nested bind never receives null.
      View imgNoBuddy = ViewBindings.findChildViewById(rootView, id);
      if (imgNoBuddy == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, that exception leaves
      // this method before listContainer and the later ids are checked.
      ImageNoBuddyBinding binding_imgNoBuddy = ImageNoBuddyBinding.bind(imgNoBuddy);

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.panelNoItemMsg;
      LinearLayout panelNoItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (panelNoItemMsg == null) {
        break missingId;
      }

      id = R.id.panelRight;
      LinearLayout panelRight = ViewBindings.findChildViewById(rootView, id);
      if (panelRight == null) {
        break missingId;
      }

      id = R.id.panelSearchBar;
      RelativeLayout panelSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (panelSearchBar == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtNoContactsMessage;
      ZMCommonTextView txtNoContactsMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtNoContactsMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast happens only after all children were found, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view exception.
      return new InviteLocalContactsBinding((LinearLayout) rootView, addrBookListView, btnBack,
          btnClearSearchView, edtSearch, binding_imgNoBuddy, listContainer, panelNoItemMsg,
          panelRight, panelSearchBar, panelTitleBar, txtNoContactsMessage, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message
    // identifies which layout element was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
