/*
 * Binds the zm_fragment_home_meeting_view layout, rooted in a MaterialCardView, to an
 * ImageFilterView, a RecyclerView and three text views. Both inflate methods route into bind,
 * which finds each child in order and throws on the first one absent. Several fields are named
 * differently from the ids they are read from, so searching the layout by field name will not find
 * them.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import us.zoom.videomeetings.R;

public final class FragmentHomeMeetingViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageFilterView imageView;

  /**
   * Filled from the transferAndUpComingListView id, not from an id matching the field name.
   */
  @NonNull
  public final RecyclerView upcomingListView;

  /**
   * The three text fields come from the txtDate, txtNoUpcoming and txtTimer ids. Renaming one of
   * those ids in the layout means changing the matching constant in bind.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView noUpcomingText;

  @NonNull
  public final TextView timerText;

  private FragmentHomeMeetingViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageFilterView imageView, @NonNull RecyclerView upcomingListView,
      @NonNull TextView dateText, @NonNull TextView noUpcomingText, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.upcomingListView = upcomingListView;
    this.dateText = dateText;
    this.noUpcomingText = noUpcomingText;
    this.timerText = timerText;
  }

  /**
   * Same object as getRoot, but typed as MaterialCardView.
   */
  @NonNull
  public MaterialCardView getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMeetingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMeetingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params. Attaching follows, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_fragment_home_meeting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMeetingViewBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so it identifies the failing view after a break. For
    // example, if imageView and the list resolve but txtDate does not, the message names txtDate.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.transferAndUpComingListView;
      RecyclerView upcomingListView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingListView == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.txtNoUpcoming;
      TextView noUpcomingText = ViewBindings.findChildViewById(rootView, id);
      if (noUpcomingText == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a MaterialCardView, even after all
      // five lookups succeed.
      return new FragmentHomeMeetingViewBinding((MaterialCardView) rootView, imageView, upcomingListView, dateText, noUpcomingText, timerText);
    }
    // getResourceName converts the int id into its package:type/name string, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
