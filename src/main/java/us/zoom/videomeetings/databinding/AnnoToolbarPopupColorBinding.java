/*
 * Gives typed access to the annotation toolbar popup layout: a root LinearLayout and eight
 * children, namely two ShapeIconViews, an expand ImageView, two LinearLayouts, a RecyclerView and
 * two TextViews. Both inflate overloads inflate the layout and pass its root to bind, and bind can
 * also be called on a view already inflated from that layout. bind looks up every child by id and
 * builds the binding only when all are found, so each public field is set once and is never null.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.annotate.icon.ShapeIconView;

import us.zoom.videomeetings.R;

public final class AnnoToolbarPopupColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeIconView ivBold;

  @NonNull
  public final ImageView ivChildExpand;

  @NonNull
  public final ShapeIconView ivItalic;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final LinearLayout llTextSize;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvSize;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private AnnoToolbarPopupColorBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeIconView ivBold, @NonNull ImageView ivChildExpand,
      @NonNull ShapeIconView ivItalic, @NonNull LinearLayout llFont,
      @NonNull LinearLayout llTextSize, @NonNull RecyclerView rvList, @NonNull TextView tvFont,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivBold = ivBold;
    this.ivChildExpand = ivChildExpand;
    this.ivItalic = ivItalic;
    this.llFont = llFont;
    this.llTextSize = llTextSize;
    this.rvList = rvList;
    this.tvFont = tvFont;
    this.tvSize = tvSize;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers need no cast.
   */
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
  public static AnnoToolbarPopupColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnoToolbarPopupColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent,
    // which is what bind needs. parent still supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.zm_anno_toolbar_popup_color, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching requires
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnoToolbarPopupColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup. For example, if ivBold is found but ivChildExpand
    // is not, the block exits with id equal to R.id.ivChildExpand, and no later view is searched.
    missingId: {
      id = R.id.ivBold;
      ShapeIconView ivBold = ViewBindings.findChildViewById(rootView, id);
      if (ivBold == null) {
        break missingId;
      }

      id = R.id.ivChildExpand;
      ImageView ivChildExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivChildExpand == null) {
        break missingId;
      }

      id = R.id.ivItalic;
      ShapeIconView ivItalic = ViewBindings.findChildViewById(rootView, id);
      if (ivItalic == null) {
        break missingId;
      }

      id = R.id.llFont;
      LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.llTextSize;
      LinearLayout llTextSize = ViewBindings.findChildViewById(rootView, id);
      if (llTextSize == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvFont;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new AnnoToolbarPopupColorBinding((LinearLayout) rootView, ivBold, ivChildExpand,
          ivItalic, llFont, llTextSize, rvList, tvFont, tvSize);
    }
    // Turns the numeric id of the missing view into its resource name so the message shows which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
