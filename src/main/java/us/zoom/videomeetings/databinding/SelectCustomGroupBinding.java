/*
 * Binds the zm_select_custom_group layout, exposing a cancel Button, a LinearLayout used as the
 * next control, an empty-state TextView, a QuickSearchListView, a title bar and its title text.
 * Both inflate overloads create the view tree and pass its root to bind. bind resolves the six
 * children in a fixed order and either builds the binding with all of them or throws, naming the
 * first one it could not find. getRoot and getRootLayout return the same LinearLayout root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SelectCustomGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final QuickSearchListView customGroupList;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final ZMDynTextSizeTextView titleText;

  private SelectCustomGroupBinding(@NonNull LinearLayout rootLayout, @NonNull Button cancelButton,
      @NonNull LinearLayout nextButton, @NonNull TextView emptyView,
      @NonNull QuickSearchListView customGroupList, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull ZMDynTextSizeTextView titleText) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.nextButton = nextButton;
    this.emptyView = emptyView;
    this.customGroupList = customGroupList;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SelectCustomGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCustomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation; if attachToParent is true, the
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.zm_select_custom_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCustomGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnNext;
      // btnNext is looked up as a LinearLayout, not a Button, so the view with this id must be a
      // LinearLayout or a subclass, or this assignment throws ClassCastException.
      LinearLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // For example, if btnCancel, btnNext and emptyView are found but listCustomGroups is not,
      // the exception names listCustomGroups and panelTitleBar and txtTitle are not searched.
      id = R.id.listCustomGroups;
      QuickSearchListView customGroupList = ViewBindings.findChildViewById(rootView, id);
      if (customGroupList == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast requires a LinearLayout.
      return new SelectCustomGroupBinding((LinearLayout) rootView, cancelButton, nextButton,
          emptyView, customGroupList, titleBar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
