/*
 * Wraps the views of the zm_fragment_custom_emoji_setting layout in typed final fields so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up each required child by id and only then calls
 * the private constructor. A lookup that comes back null ends binding with a NullPointerException
 * naming that id, so a returned binding has every field set. The root must be a LinearLayout, and
 * getRoot and getRootLayout return that same instance.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

public final class CustomEmojiSettingBinding implements ViewBinding {
    @NonNull
    public final Button addButton;
    /**
     * Holds the view found under R.id.txtAction.
     */
    @NonNull
    public final ZMDynTextSizeTextView bindLayout;
    /**
     * Found under R.id.btnClose.
     */
    @NonNull
    public final Button closeButton;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView emptyListTipsText;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Found under R.id.panelTitleBar.
     */
    @NonNull
    public final FrameLayout titleBar;

    /**
     * Each step stores its id in i before the lookup, and the chain stops at the first null. On
     * failure, i therefore still holds the missing id. For example, if addButton is found but
     * btnClose is not, the message names btnClose and the seven later ids are never searched. Each
     * cast throws ClassCastException if the view under that id has another type.
     */
    @NonNull
    public static CustomEmojiSettingBinding bind(@NonNull View rootView2) {
        int i = R.id.addButton;
        Button addButton2 = (Button) ViewBindings.findChildViewById(rootView2, i);
        if (addButton2 != null) {
            i = R.id.btnClose;
            Button closeButton2 = (Button) ViewBindings.findChildViewById(rootView2, i);
            if (closeButton2 != null) {
                i = R.id.deleteButton;
                Button deleteButton2 = (Button) ViewBindings.findChildViewById(rootView2, i);
                if (deleteButton2 != null) {
                    i = R.id.emptyLayout;
                    LinearLayout emptyLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                    if (emptyLayout2 != null) {
                        i = R.id.emptyListTipsText;
                        TextView emptyListTipsText2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                        if (emptyListTipsText2 != null) {
                            i = R.id.loadingView;
                            ProgressBar loadingView2 = (ProgressBar) ViewBindings.findChildViewById(rootView2, i);
                            if (loadingView2 != null) {
                                i = R.id.panelTitleBar;
                                FrameLayout titleBar2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, i);
                                if (titleBar2 != null) {
                                    i = R.id.recyclerView;
                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, i);
                                    if (recyclerView2 != null) {
                                        i = R.id.txtAction;
                                        ZMDynTextSizeTextView bindLayout2 = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView2, i);
                                        if (bindLayout2 != null) {
                                            // Arguments follow the constructor's parameter order,
                                            // not the field order. The root cast throws
                                            // ClassCastException unless the view passed to bind is
                                            // a LinearLayout.
                                            CustomEmojiSettingBinding customEmojiSettingBinding = new CustomEmojiSettingBinding((LinearLayout) rootView2, addButton2, closeButton2, deleteButton2, emptyLayout2, emptyListTipsText2, loadingView2, titleBar2, recyclerView2, bindLayout2);
                                            return customEmojiSettingBinding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // message.
        String missingId = rootView2.getResources().getResourceName(i);
        StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(missingId);
        throw new NullPointerException(sb.toString());
    }

    /**
     * The layout is always inflated with attachToRoot false, so inflate returns the new layout
     * root rather than the parent, and bind receives this layout. When attachToRoot is true, root
     * must be non-null, because addView is called on it.
     */
    @NonNull
    public static CustomEmojiSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View inflate = inflater.inflate(R.layout.zm_fragment_custom_emoji_setting, root, false);
        if (attachToRoot) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * With a null parent, the inflater gives the root no LayoutParams from its layout_ attributes.
     * The container that later adds the view supplies them.
     */
    @NonNull
    public static CustomEmojiSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private CustomEmojiSettingBinding(@NonNull LinearLayout rootView2, @NonNull Button addButton2, @NonNull Button closeButton2, @NonNull Button deleteButton2, @NonNull LinearLayout emptyLayout2, @NonNull TextView emptyListTipsText2, @NonNull ProgressBar loadingView2, @NonNull FrameLayout titleBar2, @NonNull RecyclerView recyclerView2, @NonNull ZMDynTextSizeTextView bindLayout2) {
        this.rootView = rootView2;
        this.addButton = addButton2;
        this.closeButton = closeButton2;
        this.deleteButton = deleteButton2;
        this.emptyLayout = emptyLayout2;
        this.emptyListTipsText = emptyListTipsText2;
        this.loadingView = loadingView2;
        this.titleBar = titleBar2;
        this.recyclerView = recyclerView2;
        this.bindLayout = bindLayout2;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout so callers need no cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
