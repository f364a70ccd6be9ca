/*
 * Binds a search-type filter screen whose LinearLayout root holds eleven child views. The children
 * are a title bar with back button, title text and a right-side view; three option panels for all
 * types, chat and SMS, each paired with an image; and a notification settings panel. inflate
 * builds the layout and passes it to bind. bind resolves every child by id, stopping at the first
 * absent one, and the private constructor stores them in final fields.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

public final class SearchFilterSearchTypeFragmentBinding implements ViewBinding {
  /**
   * The screen's root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgAllType;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgSMS;

  @NonNull
  public final LinearLayout panelAllType;

  @NonNull
  public final LinearLayout panelChat;

  @NonNull
  public final LinearLayout panelSMS;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMSettingsLayout panelTurnOnNotification;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final View viewRight;

  /**
   * Receives the eleven views found by bind in declaration order; every argument is non-null
   * because bind throws first otherwise.
   */
  private SearchFilterSearchTypeFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageButton btnBack, @NonNull ImageView imgAllType, @NonNull ImageView imgChat,
      @NonNull ImageView imgSMS, @NonNull LinearLayout panelAllType,
      @NonNull LinearLayout panelChat, @NonNull LinearLayout panelSMS,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMSettingsLayout panelTurnOnNotification,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull View viewRight) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.imgAllType = imgAllType;
    this.imgChat = imgChat;
    this.imgSMS = imgSMS;
    this.panelAllType = panelAllType;
    this.panelChat = panelChat;
    this.panelSMS = panelSMS;
    this.panelTitleBar = panelTitleBar;
    this.panelTurnOnNotification = panelTurnOnNotification;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchFilterSearchTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the screen detached, with no parent layout params; the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterSearchTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create fitting layout params. Attaching is done
    // separately below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_mm_search_filter_search_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterSearchTypeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is assigned before each lookup, so after a break it names the view that failed. If
    // imgChat and panelSMS are both absent, imgChat is reported because it is looked up first.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgAllType;
      ImageView imgAllType = ViewBindings.findChildViewById(rootView, id);
      if (imgAllType == null) {
        break missingId;
      }

      id = R.id.imgChat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.imgSMS;
      ImageView imgSMS = ViewBindings.findChildViewById(rootView, id);
      if (imgSMS == null) {
        break missingId;
      }

      id = R.id.panelAllType;
      LinearLayout panelAllType = ViewBindings.findChildViewById(rootView, id);
      if (panelAllType == null) {
        break missingId;
      }

      id = R.id.panelChat;
      LinearLayout panelChat = ViewBindings.findChildViewById(rootView, id);
      if (panelChat == null) {
        break missingId;
      }

      id = R.id.panelSMS;
      LinearLayout panelSMS = ViewBindings.findChildViewById(rootView, id);
      if (panelSMS == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelTurnOnNotification;
      ZMSettingsLayout panelTurnOnNotification = ViewBindings.findChildViewById(rootView, id);
      if (panelTurnOnNotification == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the root to be a
      // LinearLayout, or a ClassCastException is thrown instead of the missing-view error.
      return new SearchFilterSearchTypeFragmentBinding((LinearLayout) rootView, btnBack, imgAllType,
          imgChat, imgSMS, panelAllType, panelChat, panelSMS, panelTitleBar,
          panelTurnOnNotification, txtTitle, viewRight);
    }
    // getResourceName turns the id into its readable resource name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
