/*
 * Wraps an inflated layout made of a background image, a hint title and hint text, a pair of
 * positive and negative buttons with their own containers, and a ViewStub for a title bar. The
 * inflate overloads build the layout and pass it to bind. bind looks up ten views by id in order
 * and throws with the resource name of the first one that is absent. When all are found, the
 * private constructor stores them in final fields.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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
 * Instances are created only by bind, and each field keeps the reference it was built with.
 */
public final class FakeChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bodyLayout;

    /**
     * Filled from the id zm_fake_channel_backgroud, whose spelling differs from this field's name.
     */
    @NonNull
    public final ImageView fakeChannelBackground;

    @NonNull
    public final RelativeLayout fakeChannelBtnLayout;

    @NonNull
    public final TextView fakeChannelHint;

    @NonNull
    public final TextView fakeChannelHintTitle;

    /**
     * The button label and the layout that wraps it are separate fields. Code that needs a larger
     * touch area or must hide the whole button works on the layout field.
     */
    @NonNull
    public final TextView fakeChannelNegativeBtn;

    @NonNull
    public final LinearLayout fakeChannelNegativeBtnLayout;

    @NonNull
    public final TextView fakeChannelPositiveBtn;

    @NonNull
    public final LinearLayout fakeChannelPositiveBtnLayout;

    /**
     * Holds the ViewStub itself. After the stub is inflated, the stub leaves the view tree and
     * this field still points to it, not to the inflated content. The inflated view has to be kept
     * from the result of inflate.
     */
    @NonNull
    public final ViewStub fakeSessionTitlebar;

    /**
     * Stores its arguments without checks. bind has already rejected null values.
     */
    private FakeChannelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bodyLayout,
            @NonNull ImageView fakeChannelBackground, @NonNull RelativeLayout fakeChannelBtnLayout,
            @NonNull TextView fakeChannelHint, @NonNull TextView fakeChannelHintTitle,
            @NonNull TextView fakeChannelNegativeBtn,
            @NonNull LinearLayout fakeChannelNegativeBtnLayout,
            @NonNull TextView fakeChannelPositiveBtn,
            @NonNull LinearLayout fakeChannelPositiveBtnLayout,
            @NonNull ViewStub fakeSessionTitlebar) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.fakeChannelBackground = fakeChannelBackground;
        this.fakeChannelBtnLayout = fakeChannelBtnLayout;
        this.fakeChannelHint = fakeChannelHint;
        this.fakeChannelHintTitle = fakeChannelHintTitle;
        this.fakeChannelNegativeBtn = fakeChannelNegativeBtn;
        this.fakeChannelNegativeBtnLayout = fakeChannelNegativeBtnLayout;
        this.fakeChannelPositiveBtn = fakeChannelPositiveBtn;
        this.fakeChannelPositiveBtnLayout = fakeChannelPositiveBtnLayout;
        this.fakeSessionTitlebar = fakeSessionTitlebar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FakeChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FakeChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attachment happens below, and requires parent
        // to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_fake_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The passed view must be a LinearLayout containing all ten ids.
     */
    @NonNull
    public static FakeChannelBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        // id is reassigned before each lookup, so after a break it names the missing view.
        missingId: {
            id = R.id.body_layout;
            LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            // The id spelling backgroud must match the layout exactly. A differently spelled id
            // makes this lookup fail and throw.
            id = R.id.zm_fake_channel_backgroud;
            ImageView fakeChannelBackground = ViewBindings.findChildViewById(rootView, id);
            if (fakeChannelBackground == null) {
                break missingId;
            }

            id = R.id.zm_fake_channel_btn_layout;
            RelativeLayout fakeChannelBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (fakeChannelBtnLayout == null) {
                break missingId;
            }

            id = R.id.zm_fake_channel_hint;
            TextView fakeChannelHint = ViewBindings.findChildViewById(rootView, id);
            if (fakeChannelHint == null) {
                break missingId;
            }

            id = R.id.zm_fake_channel_hint_title;
            TextView fakeChannelHintTitle = ViewBindings.findChildViewById(rootView, id);
            if (fakeChannelHintTitle == null) {
                break missingId;
            }

            id = R.id.zm_fake_channel_negative_btn;
            TextView fakeChannelNegativeBtn = ViewBindings.findChildViewById(rootView, id);
            if (fakeChannelNegativeBtn == null) {
                break missingId;
            }

            id = R.id.zm_fake_channel_negative_btn_layout;
            LinearLayout fakeChannelNegativeBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (fakeChannelNegativeBtnLayout == null) {
                break missingId;
            }

            id = R.id.zm_fake_channel_positive_btn;
            TextView fakeChannelPositiveBtn = ViewBindings.findChildViewById(rootView, id);
            if (fakeChannelPositiveBtn == null) {
                break missingId;
            }

            id = R.id.zm_fake_channel_positive_btn_layout;
            LinearLayout fakeChannelPositiveBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (fakeChannelPositiveBtnLayout == null) {
                break missingId;
            }

            // This succeeds only while the stub is still in the tree. If bind runs after the stub
            // was inflated, the stub is gone and this lookup reports zm_fake_session_titlebar as
            // missing.
            id = R.id.zm_fake_session_titlebar;
            ViewStub fakeSessionTitlebar = ViewBindings.findChildViewById(rootView, id);
            if (fakeSessionTitlebar == null) {
                break missingId;
            }

            // Reached only when all ten lookups have returned a view. The argument order must
            // match the constructor.
            return new FakeChannelBinding((LinearLayout) rootView, bodyLayout, fakeChannelBackground,
                    fakeChannelBtnLayout, fakeChannelHint, fakeChannelHintTitle, fakeChannelNegativeBtn,
                    fakeChannelNegativeBtnLayout, fakeChannelPositiveBtn, fakeChannelPositiveBtnLayout,
                    fakeSessionTitlebar);
        }
        // Converts the failing numeric id to its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
