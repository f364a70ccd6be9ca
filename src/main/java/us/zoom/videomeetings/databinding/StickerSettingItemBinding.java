/*
 * Binds the views of the zm_sticker_setting_item layout to typed fields. The inflate methods build
 * the tree and pass its RelativeLayout root to bind. bind finds an image, a progress bar and two
 * plain views used as selection backgrounds by id, then builds the holder. If any one is missing,
 * it throws naming the first id that failed. Fields never change after construction.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class StickerSettingItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgSticker;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Plain View type. Any view class with this id passes the lookup, and only its presence is
     * checked.
     */
    @NonNull
    public final View selectBGLineView;

    @NonNull
    public final View selectBGView;

    private StickerSettingItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSticker,
            @NonNull ProgressBar progressBar, @NonNull View selectBGLineView,
            @NonNull View selectBGView) {
        this.rootView = rootView;
        this.imgSticker = imgSticker;
        this.progressBar = progressBar;
        this.selectBGLineView = selectBGLineView;
        this.selectBGView = selectBGView;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StickerSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StickerSettingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for addView below. Otherwise the
        // parent, if given, only supplies layout params for the inflated root.
        View root = inflater.inflate(R.layout.zm_sticker_setting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Four lookups run in order: imgSticker, progressBar, selectBGLineView, selectBGView. For
     * example, if the progress bar is missing, id holds R.id.progressBar at the break, and the
     * exception reports that entry even if later views are also absent. Typed views are cast on
     * assignment, so a wrong class under an id throws ClassCastException instead.
     */
    @NonNull
    public static StickerSettingItemBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, which is reported if it is missing.
        int id;
        missingId: {
            id = R.id.imgSticker;
            ImageView imgSticker = ViewBindings.findChildViewById(rootView, id);
            if (imgSticker == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.selectBGLineView;
            View selectBGLineView = ViewBindings.findChildViewById(rootView, id);
            if (selectBGLineView == null) {
                break missingId;
            }

            id = R.id.selectBGView;
            View selectBGView = ViewBindings.findChildViewById(rootView, id);
            if (selectBGView == null) {
                break missingId;
            }

            // The root cast happens only after all four lookups succeed. A wrong root type
            // therefore surfaces only when every child view is present.
            return new StickerSettingItemBinding((RelativeLayout) rootView, imgSticker, progressBar,
                    selectBGLineView, selectBGView);
        }
        // Reached only by a break, and getResourceName turns the last assigned id into a readable
        // entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
