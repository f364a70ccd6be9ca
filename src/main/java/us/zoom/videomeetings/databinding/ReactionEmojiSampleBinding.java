/*
 * Binds a layout with a LinearLayout root to eleven child views: two ImageViews, two
 * RelativeLayout containers and six TextViews named emoji1 to emoji6. The inflate overloads build
 * the view tree and pass its root to bind. bind checks every child id in declaration order and
 * constructs the binding only when all eleven are found. A missing child stops the chain at once
 * and surfaces as a NullPointerException whose message carries that id's resource name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * The constructor is private, so instances come only through bind, and every public field is
 * non-null once a caller holds a binding.
 */
public final class ReactionEmojiSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final RelativeLayout delActionLayout;

  /**
   * The six emoji TextViews are separate fields rather than an array, so code that treats them as
   * a row has to address each one by name.
   */
  @NonNull
  public final TextView emoji1;

  @NonNull
  public final TextView emoji2;

  @NonNull
  public final TextView emoji3;

  @NonNull
  public final TextView emoji4;

  @NonNull
  public final TextView emoji5;

  @NonNull
  public final TextView emoji6;

  @NonNull
  public final RelativeLayout moreActionLayout;

  private ReactionEmojiSampleBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDel,
      @NonNull ImageView btnMore, @NonNull RelativeLayout delActionLayout,
      @NonNull TextView emoji1, @NonNull TextView emoji2, @NonNull TextView emoji3,
      @NonNull TextView emoji4, @NonNull TextView emoji5, @NonNull TextView emoji6,
      @NonNull RelativeLayout moreActionLayout) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnMore = btnMore;
    this.delActionLayout = delActionLayout;
    this.emoji1 = emoji1;
    this.emoji2 = emoji2;
    this.emoji3 = emoji3;
    this.emoji4 = emoji4;
    this.emoji5 = emoji5;
    this.emoji6 = emoji6;
    this.moreActionLayout = moreActionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionEmojiSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root carries no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionEmojiSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the new root as the return value, which
    // bind needs. Attaching then happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_reaction_emoji_sample_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionEmojiSampleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several views are missing. With
    // delActionLayout and emoji3 both absent, the break happens at delActionLayout, so only that
    // name appears in the message.
    missingId: {
      id = R.id.btn_del;
      ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.delActionLayout;
      RelativeLayout delActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (delActionLayout == null) {
        break missingId;
      }

      id = R.id.emoji1;
      TextView emoji1 = ViewBindings.findChildViewById(rootView, id);
      if (emoji1 == null) {
        break missingId;
      }

      id = R.id.emoji2;
      TextView emoji2 = ViewBindings.findChildViewById(rootView, id);
      if (emoji2 == null) {
        break missingId;
      }

      id = R.id.emoji3;
      TextView emoji3 = ViewBindings.findChildViewById(rootView, id);
      if (emoji3 == null) {
        break missingId;
      }

      id = R.id.emoji4;
      TextView emoji4 = ViewBindings.findChildViewById(rootView, id);
      if (emoji4 == null) {
        break missingId;
      }

      id = R.id.emoji5;
      TextView emoji5 = ViewBindings.findChildViewById(rootView, id);
      if (emoji5 == null) {
        break missingId;
      }

      id = R.id.emoji6;
      TextView emoji6 = ViewBindings.findChildViewById(rootView, id);
      if (emoji6 == null) {
        break missingId;
      }

      id = R.id.moreActionLayout;
      RelativeLayout moreActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreActionLayout == null) {
        break missingId;
      }

      return new ReactionEmojiSampleBinding((LinearLayout) rootView, btnDel, btnMore,
          delActionLayout, emoji1, emoji2, emoji3, emoji4, emoji5, emoji6, moreActionLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception
    // identifies the layout entry by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
