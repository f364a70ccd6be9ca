/*
 * Wraps the invite-link onboarding layout so callers reach its description text, badge text and
 * tail image through typed final fields instead of repeated lookups. Either inflate overload
 * parses the layout and hands the new tree to bind. bind resolves each required child by id,
 * throws if one is absent, and otherwise returns an instance holding the references. bind can also
 * be called directly on a tree inflated elsewhere, and an instance never changes after
 * construction.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ChatInfoInviteLinkOnboardingBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismTextView descriptionTextView;

  /**
   * Same object as rootView: bind takes it from the cast root rather than from a child lookup, so
   * this field can never cause the missing-view failure.
   */
  @NonNull
  public final ZMPrismConstraintLayout container;

  @NonNull
  public final ZMPrismTextView newBadgeTextView;

  @NonNull
  public final ZMPrismImageView tailImageView;

  private ChatInfoInviteLinkOnboardingBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismTextView descriptionTextView, @NonNull ZMPrismConstraintLayout container,
      @NonNull ZMPrismTextView newBadgeTextView, @NonNull ZMPrismImageView tailImageView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.container = container;
    this.newBadgeTextView = newBadgeTextView;
    this.tailImageView = tailImageView;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoInviteLinkOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoInviteLinkOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params, and the view is attached by
    // hand afterwards; parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.zm_mm_chatinfo_invite_link_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoInviteLinkOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the most recently requested id, so after a break it names the first view in
    // lookup order that was not found; when several are missing, only the first is reported.
    missingId: {
      id = R.id.description_text_view;
      ZMPrismTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      ZMPrismConstraintLayout container = (ZMPrismConstraintLayout) rootView;

      id = R.id.new_badge_text_view;
      ZMPrismTextView newBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (newBadgeTextView == null) {
        break missingId;
      }

      id = R.id.tail_image_view;
      ZMPrismImageView tailImageView = ViewBindings.findChildViewById(rootView, id);
      if (tailImageView == null) {
        break missingId;
      }

      return new ChatInfoInviteLinkOnboardingBinding((ZMPrismConstraintLayout) rootView,
          descriptionTextView, container, newBadgeTextView, tailImageView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
