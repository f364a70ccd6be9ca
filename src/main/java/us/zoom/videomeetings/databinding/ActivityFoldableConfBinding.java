/*
 * Binds the views of the activity_foldable_conf layout to typed fields, so callers read them
 * directly instead of searching by id. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up each required child in a fixed order and passes them all
 * to the private constructor. A binding is returned only when every lookup succeeds; otherwise
 * bind throws, naming the first id it could not find. The fields are final and set once, so each
 * binding stays tied to the single view tree it was built from.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.conference.ui.view.ZmMainContentLayout;
import com.belrozo.videobox.conference.ui.view.ZmMobileMainControlLayout;

import us.zoom.uicommon.widget.view.ZmFoldableLayout;
import us.zoom.videomeetings.R;

public final class ActivityFoldableConfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerInConf;

  @NonNull
  public final ComposeView dialogLayerForCompose;

  @NonNull
  public final ZmMobileMainControlLayout endLayout;

  @NonNull
  public final ZmFoldableLayout foldableLayout;

  /**
   * Holds the same object as rootView: bind casts the root itself instead of looking it up by id,
   * so this field and getRoot() are one instance.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ZmMainContentLayout startLayout;

  private ActivityFoldableConfBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerInConf, @NonNull ComposeView dialogLayerForCompose,
      @NonNull ZmMobileMainControlLayout endLayout, @NonNull ZmFoldableLayout foldableLayout,
      @NonNull ConstraintLayout constraintRoot, @NonNull ZmMainContentLayout startLayout) {
    this.rootView = rootView;
    this.containerInConf = containerInConf;
    this.dialogLayerForCompose = dialogLayerForCompose;
    this.endLayout = endLayout;
    this.foldableLayout = foldableLayout;
    this.constraintRoot = constraintRoot;
    this.startLayout = startLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoldableConfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so a non-null parent only supplies
   * layout params, and attaching is done afterwards by addView. A true attachToParent therefore
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityFoldableConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_foldable_conf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoldableConfBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the missing one. For
    // example, with no end_layout the checks stop there, the message names end_layout, and the
    // later ids are never checked.
    missingId: {
      id = R.id.container_in_conf;
      FrameLayout containerInConf = ViewBindings.findChildViewById(rootView, id);
      if (containerInConf == null) {
        break missingId;
      }

      id = R.id.dialog_layer_for_compose;
      ComposeView dialogLayerForCompose = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayerForCompose == null) {
        break missingId;
      }

      id = R.id.end_layout;
      ZmMobileMainControlLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.fodable_layout;
      ZmFoldableLayout foldableLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldableLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout, and this
      // happens before start_layout is checked.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.start_layout;
      ZmMainContentLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      return new ActivityFoldableConfBinding((ConstraintLayout) rootView, containerInConf,
          dialogLayerForCompose, endLayout, foldableLayout, constraintRoot, startLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
