/*
 * Gives typed access to the views of one inflated layout so callers can use them without their own
 * ID lookups. The inflate methods build the view tree from the layout resource and pass its root
 * to bind. bind looks up every required child by ID in a fixed order, then either throws on the
 * first one absent or hands all of them to the private constructor. Each public field is final and
 * set once, so a binding stays tied to the single view tree it was built from and never holds a
 * null view.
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
 * View binding for the zm_emoji_reaction_sending_panel_multi_task layout, whose root is a {@link LinearLayout}.
 */
public final class EmojiReactionSendingPanelBinding2  implements ViewBinding {

    /**
     * The same object getRoot returns, kept with its concrete LinearLayout type so callers can use
     * LinearLayout methods on it without a cast.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Like every public view field here, this is non-null whenever a binding exists, because bind
     * throws rather than construct an instance with any view absent. The fields are public and
     * final, so callers read them directly but cannot reassign them.
     */
    @NonNull
    public final AppCompatImageView audioIconForClap;

    @NonNull
    public final ImageView btnClap;

    @NonNull
    public final TextView btnCoffee;

    /**
     * btnDynamicBalloon, btnDynamicHeart, btnDynamicJoy, btnDynamicRocket, btnDynamicTada and
     * btnDynamicThumbup each have a Bg counterpart looked up by its own ID. bind requires both
     * members of every such pair, so a layout that drops either one fails to bind.
     */
    @NonNull
    public final AppCompatImageView btnDynamicBalloon;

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

    /**
     * Declared as ImageView, not AppCompatImageView like its btnDynamic neighbours, so only
     * ImageView members are available on it without a cast.
     */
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

    /**
     * Bound from the ID dynamic_emojis_parent: field names are camel-case while some IDs are
     * snake_case, so search the layout by the ID used in bind, not by this name.
     */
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

    /**
     * Typed LinearLayout while coffeeBg, fasterBg, noBg, slowerBg and yesBg are FrameLayout, so
     * code that handles these containers together must not assume one container type.
     */
    @NonNull
    public final LinearLayout raiseHandBg;

    @NonNull
    public final FrameLayout slowerBg;

    @NonNull
    public final FrameLayout yesBg;

    /**
     * Private, so bind is the only way to create an instance. Parameter order must match bind's
     * call exactly. Many adjacent parameters share a type, such as the run of AppCompatImageView
     * arguments, so swapping two would still compile but bind the wrong view to a field.
     */
    private EmojiReactionSendingPanelBinding2(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView audioIconForClap, @NonNull ImageView btnClap,
            @NonNull TextView btnCoffee, @NonNull AppCompatImageView btnDynamicBalloon,
            @NonNull AppCompatImageView btnDynamicBalloonBg,
            @NonNull AppCompatImageView btnDynamicHeart, @NonNull AppCompatImageView btnDynamicHeartBg,
            @NonNull AppCompatImageView btnDynamicJoy, @NonNull AppCompatImageView btnDynamicJoyBg,
            @NonNull ImageView btnDynamicMoreEmojis, @NonNull AppCompatImageView btnDynamicRocket,
            @NonNull AppCompatImageView btnDynamicRocketBg,
            @NonNull AppCompatImageView btnDynamicTada,
            @NonNull AppCompatImageView btnDynamicTadaBg,
            @NonNull AppCompatImageView btnDynamicThumbup,
            @NonNull AppCompatImageView btnDynamicThumbupBg, @NonNull TextView btnFaster,
            @NonNull ImageView btnHeart, @NonNull ImageView btnJoy,
            @NonNull ImageView btnMoreEmojis, @NonNull TextView btnNo,
            @NonNull ImageView btnOpenMouth, @NonNull TextView btnRaiseHand,
            @NonNull TextView btnSlower, @NonNull ImageView btnTada, @NonNull ImageView btnThumbup,
            @NonNull TextView btnYes, @NonNull FrameLayout coffeeBg,
            @NonNull LinearLayout dynamicEmojisParent, @NonNull FrameLayout dynamicMoreArea,
            @NonNull AppCompatTextView dynamicReactionsHint,
            @NonNull AppCompatTextView dynamicReactionsTitle, @NonNull LinearLayout emojis,
            @NonNull LinearLayout emojis1, @NonNull LinearLayout emojisParent,
            @NonNull FrameLayout fasterBg, @NonNull LinearLayout feedbacks,
            @NonNull FrameLayout moreArea, @NonNull FrameLayout noBg,
            @NonNull AppCompatTextView normalReactionsTitle, @NonNull LinearLayout raiseHandBg,
            @NonNull FrameLayout slowerBg, @NonNull FrameLayout yesBg) {
        // No checks are made here, since bind has already found every view before calling.
        this.rootLayout = rootView;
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

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Implements ViewBinding by returning the same LinearLayout as getRootLayout, widened to View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so layout attributes on the root that need a container's
     * LayoutParams are not applied; use the three-argument form when the view will go into a known
     * parent.
     */
    @NonNull
    public static EmojiReactionSendingPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, it supplies LayoutParams for the inflated root even if attachToParent
     * is false. When attachToParent is true, parent must be non-null, because addView is called on
     * it.
     */
    @NonNull
    public static EmojiReactionSendingPanelBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false: with true, LayoutInflater returns the parent rather than
        // the inflated root. bind needs the root itself to search and cast, so attaching is done
        // by hand afterwards.
        View root = inflater.inflate(R.layout.zm_emoji_reaction_sending_panel_multi_task, parent, false);
        if (attachToParent) {
            // This runs before bind, so if bind throws, the inflated root is already a child of
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast instead of returning a partial binding: the first absent child causes a
     * NullPointerException. rootView must be the layout's root and a LinearLayout, or the cast at
     * construction throws ClassCastException.
     */
    @NonNull
    public static EmojiReactionSendingPanelBinding2 bind(@NonNull View rootView) {
        // Each lookup leaves the block on the first missing view, keeping its ID for the error below.
        int id;
        // The label shares its name with the String declared after the block; Java keeps labels
        // and variables apart, so the reuse compiles.
        missingId: {
            // Lookups run in this fixed order and only the first absent view is reported: with
            // both btnClap and yesBg missing, the block breaks at btnClap and the message names
            // btnClap alone.
            id = R.id.audioIconForClap;
            // The element type comes from this variable, since findChildViewById is generic. A
            // view that has this ID but an incompatible class throws ClassCastException at this
            // assignment instead of giving null.
            AppCompatImageView audioIconForClap = ViewBindings.findChildViewById(rootView, id);
            if (audioIconForClap == null) {
                break missingId;
            }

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

            // The variables from here mix TextView and ImageView; each must match the class the
            // layout declares for that ID, for the reason given at the first lookup.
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

            // IDs mix snake_case and camelCase and are referenced through R.id, so renaming one in
            // the layout breaks compilation here rather than failing at run time.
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

            // The hint and title views here and normal_reactions_title below are AppCompatTextView
            // while the btn text views are plain TextView; each local type must stay in step with
            // its field.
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

            // Looked up as LinearLayout to match the raiseHandBg field; changing its class in the
            // layout requires changing the field, this variable and the constructor parameter
            // together.
            id = R.id.raiseHandBg;
            LinearLayout raiseHandBg = ViewBindings.findChildViewById(rootView, id);
            if (raiseHandBg == null) {
                break missingId;
            }

            id = R.id.slowerBg;
            FrameLayout slowerBg = ViewBindings.findChildViewById(rootView, id);
            if (slowerBg == null) {
                break missingId;
            }

            // Last of the 43 child lookups; getting past it means every required view was found.
            id = R.id.yesBg;
            FrameLayout yesBg = ViewBindings.findChildViewById(rootView, id);
            if (yesBg == null) {
                break missingId;
            }

            // The root cast happens only after every lookup succeeds, so a missing child is
            // reported before a wrong root type would be.
            return new EmojiReactionSendingPanelBinding2((LinearLayout) rootView, audioIconForClap,
                    btnClap, btnCoffee, btnDynamicBalloon, btnDynamicBalloonBg, btnDynamicHeart,
                    btnDynamicHeartBg, btnDynamicJoy, btnDynamicJoyBg, btnDynamicMoreEmojis,
                    btnDynamicRocket, btnDynamicRocketBg, btnDynamicTada, btnDynamicTadaBg,
                    btnDynamicThumbup, btnDynamicThumbupBg, btnFaster, btnHeart, btnJoy,
                    btnMoreEmojis, btnNo, btnOpenMouth, btnRaiseHand, btnSlower, btnTada,
                    btnThumbup, btnYes, coffeeBg, dynamicEmojisParent, dynamicMoreArea,
                    dynamicReactionsHint, dynamicReactionsTitle, emojis, emojis1, emojisParent,
                    fasterBg, feedbacks, moreArea, noBg, normalReactionsTitle, raiseHandBg, slowerBg,
                    yesBg);
        }
        // Reached only through a break, with id still holding the first absent ID. getResourceName
        // gives the full package:type/entry form, so the message reads like Missing required view
        // with ID: <package>:id/btnClap.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is the general NullPointerException, so callers can tell this failure
        // apart from other null dereferences only by its message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
