/*
 * Binds zm_pbx_video_effect_content_view, a LinearLayout root, into typed fields. These cover two
 * ZMCheckedTextView views with their TextView labels and FrameLayout containers, a settings
 * container, a description text, a ViewPager and a nested tab panel. inflate builds the root
 * without attaching it, optionally attaches it, then calls bind. bind looks up ten ids in a fixed
 * order and stops at the first missing one with a NullPointerException naming it. The view found
 * under tabContainer is not stored itself; it is handed to PbxVideoEffectsTabPanelBinding.bind,
 * and the binding that call returns is kept instead.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/** A view binding for the {@code zm_pbx_video_effect_content_view} layout. */
public final class PbxVideoEffectContentViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Related to txtApplyToAll and containerApplyToAll by name only. bind looks each one up by its
     * own id and checks nothing about how they nest.
     */
    @NonNull
    public final ZMCheckedTextView chkApplyToAll;

    /**
     * Found independently of txtMirrorMyVideo and containerMirrorMyVideo, in the same way as the
     * apply-to-all views.
     */
    @NonNull
    public final ZMCheckedTextView chkMirrorMyVideo;

    @NonNull
    public final FrameLayout containerApplyToAll;

    @NonNull
    public final FrameLayout containerMirrorMyVideo;

    @NonNull
    public final LinearLayout settingContainer;

    /**
     * @see PbxVideoEffectsTabPanelBinding
     */
    @NonNull
    public final PbxVideoEffectsTabPanelBinding tabContainer;

    @NonNull
    public final TextView txtApplyToAll;

    @NonNull
    public final TextView txtMirrorMyVideo;

    @NonNull
    public final ZMCommonTextView txtTabDescription;

    /**
     * Stored as found. This binding does no further setup on it.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * The constructor is private, so instances come only from bind, with every view already found
     * and tabContainer already wrapped in its own binding.
     */
    private PbxVideoEffectContentViewBinding(@NonNull LinearLayout rootView,
            @NonNull ZMCheckedTextView chkApplyToAll,
            @NonNull ZMCheckedTextView chkMirrorMyVideo,
            @NonNull FrameLayout containerApplyToAll,
            @NonNull FrameLayout containerMirrorMyVideo,
            @NonNull LinearLayout settingContainer,
            @NonNull PbxVideoEffectsTabPanelBinding tabContainer,
            @NonNull TextView txtApplyToAll,
            @NonNull TextView txtMirrorMyVideo,
            @NonNull ZMCommonTextView txtTabDescription,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.chkApplyToAll = chkApplyToAll;
        this.chkMirrorMyVideo = chkMirrorMyVideo;
        this.containerApplyToAll = containerApplyToAll;
        this.containerMirrorMyVideo = containerMirrorMyVideo;
        this.settingContainer = settingContainer;
        this.tabContainer = tabContainer;
        this.txtApplyToAll = txtApplyToAll;
        this.txtMirrorMyVideo = txtMirrorMyVideo;
        this.txtTabDescription = txtTabDescription;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout.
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
    public static PbxVideoEffectContentViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PbxVideoEffectContentViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes the root's layout params here. The false argument keeps
        // LayoutInflater from attaching the root.
        View root = inflater.inflate(R.layout.zm_pbx_video_effect_content_view, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PbxVideoEffectContentViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order decides which id the error names when several are absent:
            // chkApplyToAll is checked first and viewPager last.
            id = R.id.chkApplyToAll;
            ZMCheckedTextView chkApplyToAll = ViewBindings.findChildViewById(rootView, id);
            if (chkApplyToAll == null) {
                break missingId;
            }

            id = R.id.chkMirrorMyVideo;
            ZMCheckedTextView chkMirrorMyVideo = ViewBindings.findChildViewById(rootView, id);
            if (chkMirrorMyVideo == null) {
                break missingId;
            }

            id = R.id.containerApplyToAll;
            FrameLayout containerApplyToAll = ViewBindings.findChildViewById(rootView, id);
            if (containerApplyToAll == null) {
                break missingId;
            }

            id = R.id.containerMirrorMyVideo;
            FrameLayout containerMirrorMyVideo = ViewBindings.findChildViewById(rootView, id);
            if (containerMirrorMyVideo == null) {
                break missingId;
            }

            id = R.id.settingContainer;
            LinearLayout settingContainer = ViewBindings.findChildViewById(rootView, id);
            if (settingContainer == null) {
                break missingId;
            }

            // Looked up as a plain View because only the nested binding built from it is stored.
            id = R.id.tabContainer;
            View tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }
            // This runs before txtApplyToAll and the later ids are looked up, so any exception
            // from the nested bind leaves this method before those lookups run.
            PbxVideoEffectsTabPanelBinding binding_tabContainer = PbxVideoEffectsTabPanelBinding.bind(tabContainer);

            id = R.id.txtApplyToAll;
            TextView txtApplyToAll = ViewBindings.findChildViewById(rootView, id);
            if (txtApplyToAll == null) {
                break missingId;
            }

            id = R.id.txtMirrorMyVideo;
            TextView txtMirrorMyVideo = ViewBindings.findChildViewById(rootView, id);
            if (txtMirrorMyVideo == null) {
                break missingId;
            }

            id = R.id.txtTabDescription;
            ZMCommonTextView txtTabDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtTabDescription == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casting the root happens last, after all ten lookups and the nested bind have
            // succeeded.
            return new PbxVideoEffectContentViewBinding((LinearLayout) rootView, chkApplyToAll,
                    chkMirrorMyVideo, containerApplyToAll, containerMirrorMyVideo, settingContainer,
                    binding_tabContainer, txtApplyToAll, txtMirrorMyVideo, txtTabDescription,
                    viewPager);
        }
        // Example: if settingContainer is missing, the four check and container views were found,
        // id holds R.id.settingContainer, and the nested bind is never called.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
