package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import us.zoom.uicommon.widget.view.ZMViewPager;
import us.zoom.videomeetings.R;

/**
 * Class ReactionEmojiDetailDialogBinding.
 * This class holds a reference to the views declared in the zm_reaction_emoji_detail_dialog.xml layout file.
 * You can use this class to access the views defined in the layout file instead of using {@link View#findViewById(int)} method and casting the result explicitly.
 */
public final class ReactionEmojiDetailDialogBinding implements ViewBinding {
    /** Root view object (LinearLayout) declared in zm_reaction_emoji_detail_dialog.xml */
    @NonNull
    private final LinearLayout rootLayout;

    /** View (TabLayout) with ID "tablayout" declared in zm_reaction_emoji_detail_dialog.xml */
    @NonNull
    public final TabLayout tabLayout;

    /** View (ZMViewPager) with ID "viewpager" declared in zm_reaction_emoji_detail_dialog.xml */
    @NonNull
    public final ZMViewPager viewPager;

    private ReactionEmojiDetailDialogBinding(@NonNull LinearLayout rootLayout,
            @NonNull TabLayout tabLayout, @NonNull ZMViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** Returns the root view with its concrete type. */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates LinearLayout View for current binding class from the this layout file along with inflater, parent view group.
     * @param inflater The inflater to be used for inflating views present in the layout file
     * @return The inflated instance of LinearLayout is returned as a ReactionEmojiDetailDialogBinding object
     */
    @NonNull
    public static ReactionEmojiDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates LinearLayout View for current binding class from the this layout file along with inflater, parent view group.
     * @param inflater The inflater to be used for inflating views present in the layout file
     * @param parent The parent view that the inflated layout should be attached to
     * @param attachToParent A boolean value to identify whether the inflated layout should be attached to its parent or not
     * @return The inflated instance of LinearLayout is returned as a ReactionEmojiDetailDialogBinding object
     */
    @NonNull
    public static ReactionEmojiDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent set to false keeps the returned root as this layout's
        // LinearLayout. Attaching is done manually below when requested, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.zm_reaction_emoji_detail_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the incoming view to its corresponding ViewBinding class (which is this current ViewBinding class)
     * @param rootView The root view object of the incoming view that is used to bind
     * @return The object of current binding class is returned
     * @throws NullPointerException if the incoming rootView is null or a required view is missing
     */
    @NonNull
    public static ReactionEmojiDetailDialogBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so that the exception after the block can name the view
        // that was not found.
        int id;
        missingId: {
            // The resource IDs are lowercase ("tablayout", "viewpager"), while the fields use
            // camel case. Renaming an ID in the layout must be matched here.
            id = R.id.tablayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ZMViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast after both children are found. A root that is not a LinearLayout
            // fails with ClassCastException rather than the missing-view message.
            return new ReactionEmojiDetailDialogBinding((LinearLayout) rootView, tabLayout,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
