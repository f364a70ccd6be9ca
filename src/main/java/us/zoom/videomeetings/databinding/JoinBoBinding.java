/*
 * Binds the views of the zm_join_newbo layout to typed fields so callers can reach them without
 * their own lookups. Both inflate overloads build the layout and pass its root to bind, which is
 * the only path to the private constructor. bind looks up six required children by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. The root must be a
 * LinearLayout, and getRootLayout and getRoot return that same object under two static types.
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

public final class JoinBoBinding implements ViewBinding {
  /**
   * Set once in the constructor; every public view field was found beneath this root by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final Button joinBoButton;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBarLayout;

  @NonNull
  public final ZMCommonTextView titleText;

  @NonNull
  public final LinearLayout warningLayout;

  @NonNull
  public final RecyclerView joinBoList;

  /**
   * Private, so every instance comes from bind after each argument has been checked for null.
   */
  private JoinBoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView backButton,
      @NonNull Button joinBoButton, @NonNull ZMIOSStyleTitlebarLayout titleBarLayout,
      @NonNull ZMCommonTextView titleText, @NonNull LinearLayout warningLayout,
      @NonNull RecyclerView joinBoList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.joinBoButton = joinBoButton;
    this.titleBarLayout = titleBarLayout;
    this.titleText = titleText;
    this.warningLayout = warningLayout;
    this.joinBoList = joinBoList;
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
  public static JoinBoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinBoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while still returning the layout's own root, so bind always sees that root rather than
    // parent.
    View root = inflater.inflate(R.layout.zm_join_newbo, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinBoBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each step assigns id before searching, so a break leaves id holding the first missing view's
    // id. If btnBack is found but btnJoinBO is not, the message names R.id.btnJoinBO and the later
    // four ids are never searched.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnJoinBO;
      Button joinBoButton = ViewBindings.findChildViewById(rootView, id);
      if (joinBoButton == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewWarning;
      LinearLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      id = R.id.zmJoinBOlist;
      RecyclerView joinBoList = ViewBindings.findChildViewById(rootView, id);
      if (joinBoList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new JoinBoBinding((LinearLayout) rootView, backButton, joinBoButton, titleBarLayout,
          titleText, warningLayout, joinBoList);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
