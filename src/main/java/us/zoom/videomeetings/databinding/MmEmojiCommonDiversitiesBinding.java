/*
 * Gives typed access to the zm_mm_emoji_common_diversities layout, a LinearLayout root with six
 * ViewStub placeholders. They run from subEmojiTextView through subEmojiTextView5. bind uses the
 * root itself as container and looks up the stubs in numeric order. It throws a
 * NullPointerException naming the first absent id. The stubs come back uninflated, so callers
 * choose which of them become real views.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MmEmojiCommonDiversitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, stored again under the container name.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Each stub field keeps the ViewStub itself. After a stub is inflated, Android replaces it in
   * the tree, so the field then refers to a detached placeholder.
   */
  @NonNull
  public final ViewStub subEmojiTextView;

  @NonNull
  public final ViewStub subEmojiTextView1;

  @NonNull
  public final ViewStub subEmojiTextView2;

  @NonNull
  public final ViewStub subEmojiTextView3;

  @NonNull
  public final ViewStub subEmojiTextView4;

  @NonNull
  public final ViewStub subEmojiTextView5;

  private MmEmojiCommonDiversitiesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ViewStub subEmojiTextView,
      @NonNull ViewStub subEmojiTextView1, @NonNull ViewStub subEmojiTextView2,
      @NonNull ViewStub subEmojiTextView3, @NonNull ViewStub subEmojiTextView4,
      @NonNull ViewStub subEmojiTextView5) {
    this.rootView = rootView;
    this.container = container;
    this.subEmojiTextView = subEmojiTextView;
    this.subEmojiTextView1 = subEmojiTextView1;
    this.subEmojiTextView2 = subEmojiTextView2;
    this.subEmojiTextView3 = subEmojiTextView3;
    this.subEmojiTextView4 = subEmojiTextView4;
    this.subEmojiTextView5 = subEmojiTextView5;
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
  public static MmEmojiCommonDiversitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so it is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmEmojiCommonDiversitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, and the addView below does the attaching.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_emoji_common_diversities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmEmojiCommonDiversitiesBinding bind(@NonNull View rootView) {
    // id always holds the last id tried. If subEmojiTextView through subEmojiTextView2 are found
    // but subEmojiTextView3 is not, the break leaves id at R.id.subEmojiTextView3 and the message
    // names it.
    int id;
    missingId: {
      // The container is taken from the root with no lookup, so only the six stubs can be missing.
      // A root that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.subEmojiTextView;
      ViewStub subEmojiTextView = ViewBindings.findChildViewById(rootView, id);
      if (subEmojiTextView == null) {
        break missingId;
      }

      id = R.id.subEmojiTextView1;
      ViewStub subEmojiTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (subEmojiTextView1 == null) {
        break missingId;
      }

      id = R.id.subEmojiTextView2;
      ViewStub subEmojiTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (subEmojiTextView2 == null) {
        break missingId;
      }

      id = R.id.subEmojiTextView3;
      ViewStub subEmojiTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (subEmojiTextView3 == null) {
        break missingId;
      }

      id = R.id.subEmojiTextView4;
      ViewStub subEmojiTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (subEmojiTextView4 == null) {
        break missingId;
      }

      id = R.id.subEmojiTextView5;
      ViewStub subEmojiTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (subEmojiTextView5 == null) {
        break missingId;
      }

      // This line is reached only when all six stubs were found.
      return new MmEmojiCommonDiversitiesBinding((LinearLayout) rootView, container,
          subEmojiTextView, subEmojiTextView1, subEmojiTextView2, subEmojiTextView3,
          subEmojiTextView4, subEmojiTextView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
