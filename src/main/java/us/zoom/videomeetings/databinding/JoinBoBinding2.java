/*
 * Binds the zm_join_bo layout: a LinearLayout root holding a title bar with a back image and a
 * title, a RecyclerView and a Button. Both inflate overloads end in bind, which looks up the five
 * children by ID in a fixed order and passes them to the private constructor. The first ID that is
 * not found stops the lookups and raises a NullPointerException naming it. Fields are final and
 * set once, so a binding always refers to the tree it was built from.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class JoinBoBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ID name btnBack also appears in other layouts, where it binds a RelativeLayout or a
   * Button. Here it is an AppCompatImageView, so code shared across screens cannot assume one type
   * for it.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final Button btnJoinBO;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMCommonTextView txtTitle;

  /**
   * Only the reference is stored. No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView zmJoinBOlist;

  /**
   * Reached only from bind after all five lookups succeed, so every argument is non-null.
   */
  private JoinBoBinding2(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnBack,
      @NonNull Button btnJoinBO, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMCommonTextView txtTitle, @NonNull RecyclerView zmJoinBOlist) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnJoinBO = btnJoinBO;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.zmJoinBOlist = zmJoinBOlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinBoBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinBoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. The view is attached only by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_join_bo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinBoBinding2 bind(@NonNull View rootView) {
    // Looks up each required child view; on the first one missing, reports its ID.
    int id;
    // For example, if txtTitle is missing, btnBack, btnJoinBO and panelTitleBar were already
    // found. The break leaves id equal to R.id.txtTitle, and that ID is what gets reported.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnJoinBO;
      Button btnJoinBO = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinBO == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.zmJoinBOlist;
      RecyclerView zmJoinBOlist = ViewBindings.findChildViewById(rootView, id);
      if (zmJoinBOlist == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new JoinBoBinding2((LinearLayout) rootView, btnBack, btnJoinBO, panelTitleBar,
          txtTitle, zmJoinBOlist);
    }
    // Turns the numeric ID into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
