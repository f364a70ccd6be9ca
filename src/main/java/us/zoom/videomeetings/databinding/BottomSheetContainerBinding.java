/*
 * Wraps the inflated bottom-sheet container layout in an object whose final fields hold its root
 * and five required children, so callers reach those views without repeated lookups. Both inflate
 * overloads funnel into bind, which searches for each child ID in a fixed order and either builds
 * the binding or throws, naming the first ID it could not find. The root RelativeLayout is stored
 * twice: once as the private rootView returned by getRoot and once as the public rootContainer
 * field. The root itself fills that role and is not looked up among its children.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class BottomSheetContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheetContentContainer;

  @NonNull
  public final FrameLayout containerRoot;

  @NonNull
  public final AppCompatTextView fragmentLoadingText;

  @NonNull
  public final FrameLayout multitaskingTitleContainer;

  @NonNull
  public final LinearLayoutCompat pullBarContainer;

  /**
   * This is the same object as rootView, because bind casts the root rather than searching for it;
   * this field never refers to a separate child.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  private BottomSheetContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheetContentContainer, @NonNull FrameLayout containerRoot,
      @NonNull AppCompatTextView fragmentLoadingText,
      @NonNull FrameLayout multitaskingTitleContainer,
      @NonNull LinearLayoutCompat pullBarContainer, @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.bottomSheetContentContainer = bottomSheetContentContainer;
    this.containerRoot = containerRoot;
    this.fragmentLoadingText = fragmentLoadingText;
    this.multitaskingTitleContainer = multitaskingTitleContainer;
    this.pullBarContainer = pullBarContainer;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot is always false here, and any attaching is done by addView below, so bind still
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.zm_bottom_sheet_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContainerBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.bottom_sheet_content_container;
      RelativeLayout bottomSheetContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContentContainer == null) {
        break missingId;
      }

      id = R.id.container_root;
      FrameLayout containerRoot = ViewBindings.findChildViewById(rootView, id);
      if (containerRoot == null) {
        break missingId;
      }

      id = R.id.fragment_loading_text;
      AppCompatTextView fragmentLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoadingText == null) {
        break missingId;
      }

      id = R.id.multitasking_title_container;
      FrameLayout multitaskingTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (multitaskingTitleContainer == null) {
        break missingId;
      }

      id = R.id.pull_bar_container;
      LinearLayoutCompat pullBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullBarContainer == null) {
        break missingId;
      }

      // There is no lookup here because the root view is this container. A root that is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-ID exception.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new BottomSheetContainerBinding((RelativeLayout) rootView, bottomSheetContentContainer,
          containerRoot, fragmentLoadingText, multitaskingTitleContainer, pullBarContainer,
          rootContainer);
    }
    // Reached only by break, when id still holds the ID tried last. For example, if container_root
    // is absent after bottom_sheet_content_container was found, id equals R.id.container_root and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
