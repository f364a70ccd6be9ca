/*
 * Holds typed references to the child views of the emoji reaction sending panel layout, so callers
 * do not have to repeat id lookups. Both inflate overloads inflate that layout and pass its root
 * to bind. bind finds every required child by id in a fixed order and throws if any one is absent.
 * Only after all lookups succeed does it call the private constructor, so an instance always holds
 * a complete set of non-null views, and getRoot exposes the LinearLayout that contains them.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * All fields are final and set once by the constructor, so an instance stays tied to the one view
 * tree it was bound to; binding a different tree needs a new call to bind or inflate.
 */
public final class EmojiReactionSendingPanelBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot; every public field below is
   * a descendant of this view.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView audioIconForClap;

  @NonNull
  public final ImageView btnClap;

  @NonNull
  public final TextView btnCoffee;

  @NonNull
  public final AppCompatImageView btnDynamicBalloon;

  /**
   * Each btnDynamic view except btnDynamicMoreEmojis has a paired field ending in Bg of the same
   * AppCompatImageView type; both members of a pair are separate required ids, so removing either
   * from the layout makes bind throw.
   */
  @NonNull
  public final AppCompatImageView btnDynamicBalloonBg;

  @NonNull
  public final AppCompatImageView btnDynamicHeart;

  @NonNull
  public final AppCompatImageView btnDynamicHeartBg;

  @NonNull
  public final AppCompatImageView btnDynamicJoy;

  @NonNull
  public final AppCompatImageView btnDynamicJoyBg;

  @NonNull
  public final ImageView btnDynamicMoreEmojis;

  @NonNull
  public final AppCompatImageView btnDynamicRocket;

  @NonNull
  public final AppCompatImageView btnDynamicRocketBg;

  @NonNull
  public final AppCompatImageView btnDynamicTada;

  @NonNull
  public final AppCompatImageView btnDynamicTadaBg;

  @NonNull
  public final AppCompatImageView btnDynamicThumbup;

  @NonNull
  public final AppCompatImageView btnDynamicThumbupBg;

  @NonNull
  public final TextView btnFaster;

  @NonNull
  public final ImageView btnHeart;

  @NonNull
  public final ImageView btnJoy;

  @NonNull
  public final ImageView btnMoreEmojis;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final ImageView btnOpenMouth;

  @NonNull
  public final TextView btnRaiseHand;

  @NonNull
  public final TextView btnSlower;

  @NonNull
  public final ImageView btnTada;

  @NonNull
  public final ImageView btnThumbup;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final FrameLayout coffeeBg;

  @NonNull
  public final LinearLayout dynamicEmojisParent;

  @NonNull
  public final FrameLayout dynamicMoreArea;

  @NonNull
  public final AppCompatTextView dynamicReactionsHint;

  @NonNull
  public final AppCompatTextView dynamicReactionsTitle;

  @NonNull
  public final LinearLayout emojis;

  @NonNull
  public final LinearLayout emojis1;

  @NonNull
  public final LinearLayout emojisParent;

  @NonNull
  public final FrameLayout fasterBg;

  @NonNull
  public final LinearLayout feedbacks;

  @NonNull
  public final FrameLayout moreArea;

  @NonNull
  public final FrameLayout noBg;

  @NonNull
  public final AppCompatTextView normalReactionsTitle;

  @NonNull
  public final FrameLayout raiseHandBg;

  @NonNull
  public final FrameLayout slowerBg;

  @NonNull
  public final FrameLayout yesBg;

  /**
   * Private, so the only way to build an instance is through bind, which guarantees that every
   * argument is non-null and that the root really is a LinearLayout. The parameter order must
   * match the argument list at the end of bind, because many parameters share a type and a swapped
   * pair would still compile.
   */
  private EmojiReactionSendingPanelBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView audioIconForClap, @NonNull ImageView btnClap,
      @NonNull TextView btnCoffee, @NonNull AppCompatImageView btnDynamicBalloon,
      @NonNull AppCompatImageView btnDynamicBalloonBg,
      @NonNull AppCompatImageView btnDynamicHeart,
      @NonNull AppCompatImageView btnDynamicHeartBg, @NonNull AppCompatImageView btnDynamicJoy,
      @NonNull AppCompatImageView btnDynamicJoyBg, @NonNull ImageView btnDynamicMoreEmojis,
      @NonNull AppCompatImageView btnDynamicRocket,
      @NonNull AppCompatImageView btnDynamicRocketBg,
      @NonNull AppCompatImageView btnDynamicTada, @NonNull AppCompatImageView btnDynamicTadaBg,
      @NonNull AppCompatImageView btnDynamicThumbup,
      @NonNull AppCompatImageView btnDynamicThumbupBg, @NonNull TextView btnFaster,
      @NonNull ImageView btnHeart, @NonNull ImageView btnJoy,
      @NonNull ImageView btnMoreEmojis, @NonNull TextView btnNo,
      @NonNull ImageView btnOpenMouth, @NonNull TextView btnRaiseHand,
      @NonNull TextView btnSlower, @NonNull ImageView btnTada,
      @NonNull ImageView btnThumbup, @NonNull TextView btnYes,
      @NonNull FrameLayout coffeeBg, @NonNull LinearLayout dynamicEmojisParent,
      @NonNull FrameLayout dynamicMoreArea, @NonNull AppCompatTextView dynamicReactionsHint,
      @NonNull AppCompatTextView dynamicReactionsTitle, @NonNull LinearLayout emojis,
      @NonNull LinearLayout emojis1, @NonNull LinearLayout emojisParent,
      @NonNull FrameLayout fasterBg, @NonNull LinearLayout feedbacks,
      @NonNull FrameLayout moreArea, @NonNull FrameLayout noBg,
      @NonNull AppCompatTextView normalReactionsTitle, @NonNull FrameLayout raiseHandBg,
      @NonNull FrameLayout slowerBg, @NonNull FrameLayout yesBg) {
    // No checks are repeated here; the non-null guarantee comes entirely from the lookups in bind.
    this.rootLayout = rootLayout;
    this.audioIconForClap = audioIconForClap;
    this.btnClap = btnClap;
    this.btnCoffee = btnCoffee;
    this.btnDynamicBalloon = btnDynamicBalloon;
    this.btnDynamicBalloonBg = btnDynamicBalloonBg;
    this.btnDynamicHeart = btnDynamicHeart;
    this.btnDynamicHeartBg = btnDynamicHeartBg;
    this.btnDynamicJoy = btnDynamicJoy;
    this.btnDynamicJoyBg = btnDynamicJoyBg;
    this.btnDynamicMoreEmojis = btnDynamicMoreEmojis;
    this.btnDynamicRocket = btnDynamicRocket;
    this.btnDynamicRocketBg = btnDynamicRocketBg;
    this.btnDynamicTada = btnDynamicTada;
    this.btnDynamicTadaBg = btnDynamicTadaBg;
    this.btnDynamicThumbup = btnDynamicThumbup;
    this.btnDynamicThumbupBg = btnDynamicThumbupBg;
    this.btnFaster = btnFaster;
    this.btnHeart = btnHeart;
    this.btnJoy = btnJoy;
    this.btnMoreEmojis = btnMoreEmojis;
    this.btnNo = btnNo;
    this.btnOpenMouth = btnOpenMouth;
    this.btnRaiseHand = btnRaiseHand;
    this.btnSlower = btnSlower;
    this.btnTada = btnTada;
    this.btnThumbup = btnThumbup;
    this.btnYes = btnYes;
    this.coffeeBg = coffeeBg;
    this.dynamicEmojisParent = dynamicEmojisParent;
    this.dynamicMoreArea = dynamicMoreArea;
    this.dynamicReactionsHint = dynamicReactionsHint;
    this.dynamicReactionsTitle = dynamicReactionsTitle;
    this.emojis = emojis;
    this.emojis1 = emojis1;
    this.emojisParent = emojisParent;
    this.fasterBg = fasterBg;
    this.feedbacks = feedbacks;
    this.moreArea = moreArea;
    this.noBg = noBg;
    this.normalReactionsTitle = normalReactionsTitle;
    this.raiseHandBg = raiseHandBg;
    this.slowerBg = slowerBg;
    this.yesBg = yesBg;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot build layout parameters for the root from a
   * container and the view is left detached; use the three-argument form when the view will sit
   * inside a known ViewGroup.
   */
  @NonNull
  public static EmojiReactionSendingPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiReactionSendingPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that LayoutInflater can build layout
    // parameters for the root from the parent's type without adding the view yet; attaching is
    // handled explicitly just below.
    View root = inflater.inflate(R.layout.zm_emoji_reaction_sending_panel, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the freshly inflated root whether or not it was attached, so a layout
    // that lacks any required id fails here with the exception from bind.
    return bind(root);
  }

  /**
   * Accepts an already inflated view whose tree matches this layout; rootView must be a
   * LinearLayout that contains every required id, otherwise a ClassCastException or
   * NullPointerException is thrown.
   */
  @NonNull
  public static EmojiReactionSendingPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The block can be left only by a break, since its last statement returns the finished
    // binding; code after the block therefore runs only on failure, with id still holding the
    // lookup that failed.
    missingId: {
      // The id is stored before each lookup, not after it, so that a break leaves it pointing at
      // the view that was not found.
      id = R.id.audioIconForClap;
      // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
      // itself, and returns null rather than throwing when nothing matches; the result is cast to
      // the declared local type, so a view of the wrong class under this id fails with a
      // ClassCastException instead of a null.
      AppCompatImageView audioIconForClap = ViewBindings.findChildViewById(rootView, id);
      if (audioIconForClap == null) {
        break missingId;
      }

      // Lookups follow a fixed order, so when several ids are missing only the first one reached
      // is reported; after that one is fixed, the next run may report another.
      id = R.id.btnClap;
      ImageView btnClap = ViewBindings.findChildViewById(rootView, id);
      if (btnClap == null) {
        break missingId;
      }

      id = R.id.btnCoffee;
      TextView btnCoffee = ViewBindings.findChildViewById(rootView, id);
      if (btnCoffee == null) {
        break missingId;
      }

      id = R.id.btnDynamicBalloon;
      AppCompatImageView btnDynamicBalloon = ViewBindings.findChildViewById(rootView, id);
      if (btnDynamicBalloon == null) {
        break missingId;
      }

      id = R.id.btnDynamicBalloonBg;
      AppCompatImageView btnDynamicBalloonBg = ViewBindings.findChildViewById(rootView, id);
      if (btnDynamicBalloonBg == null) {
        break missingId;
      }

      id = R.id.btnDynamicHeart;
      AppCompatImageView btnDynamicHeart = ViewBindings.findChildViewById(rootView, id);
      if (btnDynamicHeart == null) {
        break missingId;
      }

      id = R.id.btnDynamicHeartBg;
      AppCompatImageView btnDynamicHeartBg = ViewBindings.findChildViewById(rootView, id);
      if (btnDynamicHeartBg == null) {
        break missingId;
      }

      id = R.id.btnDynamicJoy;
      AppCompatImageView btnDynamicJoy = ViewBindings.findChildViewById(rootView, id);
      if (btnDynamicJoy == null) {
        break missingId;
      }

      id = R.id.btnDynamicJoyBg;
      AppCompatImageView btnDynamicJoyBg = ViewBindings.findChildViewById(rootView, id);
      if (btnDynamicJoyBg == null) {
        break missingId;
      }

      id = R.id.btnDynamicMoreEmojis;
      ImageView btnDynamicMoreEmojis = ViewBindings.findChildViewById(rootView, id);
      if (btnDynamicMoreEmojis == null) {
        break missingId;
      }

      id = R.id.btnDynamicRocket;
      AppCompatImageView btnDynamicRocket = ViewBindings.findChildViewById(rootView, id);
      if (btnDynamicRocket == null) {
        break missingId;
      }

      id = R.id.btnDynamicRocketBg;
      AppCompatImageView btnDynamicRocketBg = ViewBindings.findChildViewById(rootView, id);
      if (btnDynamicRocketBg == null) {
        break missingId;
      }

      id = R.id.btnDynamicTada;
      AppCompatImageView btnDynamicTada = ViewBindings.findChildViewById(rootView, id);
      if (btnDynamicTada == null) {
        break missingId;
      }

      id = R.id.btnDynamicTadaBg;
      AppCompatImageView btnDynamicTadaBg = ViewBindings.findChildViewById(rootView, id);
      if (btnDynamicTadaBg == null) {
        break missingId;
      }

      id = R.id.btnDynamicThumbup;
      AppCompatImageView btnDynamicThumbup = ViewBindings.findChildViewById(rootView, id);
      if (btnDynamicThumbup == null) {
        break missingId;
      }

      id = R.id.btnDynamicThumbupBg;
      AppCompatImageView btnDynamicThumbupBg = ViewBindings.findChildViewById(rootView, id);
      if (btnDynamicThumbupBg == null) {
        break missingId;
      }

      id = R.id.btnFaster;
      TextView btnFaster = ViewBindings.findChildViewById(rootView, id);
      if (btnFaster == null) {
        break missingId;
      }

      id = R.id.btnHeart;
      ImageView btnHeart = ViewBindings.findChildViewById(rootView, id);
      if (btnHeart == null) {
        break missingId;
      }

      id = R.id.btnJoy;
      ImageView btnJoy = ViewBindings.findChildViewById(rootView, id);
      if (btnJoy == null) {
        break missingId;
      }

      id = R.id.btnMoreEmojis;
      ImageView btnMoreEmojis = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreEmojis == null) {
        break missingId;
      }

      id = R.id.btnNo;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnOpenMouth;
      ImageView btnOpenMouth = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMouth == null) {
        break missingId;
      }

      id = R.id.btnRaiseHand;
      TextView btnRaiseHand = ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseHand == null) {
        break missingId;
      }

      id = R.id.btnSlower;
      TextView btnSlower = ViewBindings.findChildViewById(rootView, id);
      if (btnSlower == null) {
        break missingId;
      }

      id = R.id.btnTada;
      ImageView btnTada = ViewBindings.findChildViewById(rootView, id);
      if (btnTada == null) {
        break missingId;
      }

      id = R.id.btnThumbup;
      ImageView btnThumbup = ViewBindings.findChildViewById(rootView, id);
      if (btnThumbup == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.coffeeBg;
      FrameLayout coffeeBg = ViewBindings.findChildViewById(rootView, id);
      if (coffeeBg == null) {
        break missingId;
      }

      // Snake-case resource ids such as dynamic_emojis_parent are stored in camelCase fields such
      // as dynamicEmojisParent; renaming an id in the layout means changing both the R.id
      // reference here and the matching field.
      id = R.id.dynamic_emojis_parent;
      LinearLayout dynamicEmojisParent = ViewBindings.findChildViewById(rootView, id);
      if (dynamicEmojisParent == null) {
        break missingId;
      }

      id = R.id.dynamicMoreArea;
      FrameLayout dynamicMoreArea = ViewBindings.findChildViewById(rootView, id);
      if (dynamicMoreArea == null) {
        break missingId;
      }

      id = R.id.dynamic_reactions_hint;
      AppCompatTextView dynamicReactionsHint = ViewBindings.findChildViewById(rootView, id);
      if (dynamicReactionsHint == null) {
        break missingId;
      }

      id = R.id.dynamic_reactions_title;
      AppCompatTextView dynamicReactionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicReactionsTitle == null) {
        break missingId;
      }

      id = R.id.emojis;
      LinearLayout emojis = ViewBindings.findChildViewById(rootView, id);
      if (emojis == null) {
        break missingId;
      }

      id = R.id.emojis1;
      LinearLayout emojis1 = ViewBindings.findChildViewById(rootView, id);
      if (emojis1 == null) {
        break missingId;
      }

      id = R.id.emojis_parent;
      LinearLayout emojisParent = ViewBindings.findChildViewById(rootView, id);
      if (emojisParent == null) {
        break missingId;
      }

      id = R.id.fasterBg;
      FrameLayout fasterBg = ViewBindings.findChildViewById(rootView, id);
      if (fasterBg == null) {
        break missingId;
      }

      id = R.id.feedbacks;
      LinearLayout feedbacks = ViewBindings.findChildViewById(rootView, id);
      if (feedbacks == null) {
        break missingId;
      }

      id = R.id.moreArea;
      FrameLayout moreArea = ViewBindings.findChildViewById(rootView, id);
      if (moreArea == null) {
        break missingId;
      }

      id = R.id.noBg;
      FrameLayout noBg = ViewBindings.findChildViewById(rootView, id);
      if (noBg == null) {
        break missingId;
      }

      id = R.id.normal_reactions_title;
      AppCompatTextView normalReactionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalReactionsTitle == null) {
        break missingId;
      }

      id = R.id.raiseHandBg;
      FrameLayout raiseHandBg = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandBg == null) {
        break missingId;
      }

      id = R.id.slowerBg;
      FrameLayout slowerBg = ViewBindings.findChildViewById(rootView, id);
      if (slowerBg == null) {
        break missingId;
      }

      // Last required lookup; getting past its check means every earlier lookup also succeeded.
      id = R.id.yesBg;
      FrameLayout yesBg = ViewBindings.findChildViewById(rootView, id);
      if (yesBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout and throws ClassCastException
      // otherwise; it runs after all child lookups, so a missing child is reported before a wrong
      // root type.
      return new EmojiReactionSendingPanelBinding((LinearLayout) rootView, audioIconForClap,
          btnClap, btnCoffee, btnDynamicBalloon, btnDynamicBalloonBg, btnDynamicHeart,
          btnDynamicHeartBg, btnDynamicJoy, btnDynamicJoyBg, btnDynamicMoreEmojis,
          btnDynamicRocket, btnDynamicRocketBg, btnDynamicTada, btnDynamicTadaBg,
          btnDynamicThumbup, btnDynamicThumbupBg, btnFaster, btnHeart, btnJoy, btnMoreEmojis,
          btnNo, btnOpenMouth, btnRaiseHand, btnSlower, btnTada, btnThumbup, btnYes, coffeeBg,
          dynamicEmojisParent, dynamicMoreArea, dynamicReactionsHint, dynamicReactionsTitle,
          emojis, emojis1, emojisParent, fasterBg, feedbacks, moreArea, noBg, normalReactionsTitle,
          raiseHandBg, slowerBg, yesBg);
    }
    // getResourceName turns the numeric id back into its full name, of the form package:id/entry.
    // For example, if the layout lacked btnClap, the first lookup succeeds, id becomes
    // R.id.btnClap, the null check breaks out, and the message names btnClap. If the id has no
    // resource name, getResourceName itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with an exception rather than a null return, which is why bind and both
    // inflate methods can be annotated NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
