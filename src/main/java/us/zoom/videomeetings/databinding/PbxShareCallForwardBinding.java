/*
 * Binds the share-call-forward layout to typed fields. inflate builds the view tree from
 * R.layout.zm_fragment_pbx_share_call_forward and hands it to bind, which looks up twenty child
 * views by resource ID and passes them, with the root ConstraintLayout, to the private
 * constructor. Because bind throws if any lookup comes back null, every public field of a returned
 * binding is non-null. Field names often differ from the IDs they hold, so the constructor is
 * where each ID is paired with its field. The lookup order in bind, not the field order, fixes the
 * constructor's parameter order.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;

public final class PbxShareCallForwardBinding implements ViewBinding {
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final RelativeLayout avatarLayout;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final View divider0;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final TextView deleteDraftView;
    @NonNull
    public final ZMDynTextSizeTextView draftView;
    @NonNull
    public final ConstraintLayout infoContainer;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final IMPresenceStateView presenceView;
    @NonNull
    public final TextView recordDetailView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button saveDraftButton;
    @NonNull
    public final TextView selectedNumView;
    @NonNull
    public final Button shareButton;
    @NonNull
    public final EditText shareContentView;
    @NonNull
    public final LinearLayout shareWithClickView;
    @NonNull
    public final ZMIOSStyleTitlebarLayout titleBar;
    @NonNull
    public final ZMDynTextSizeTextView titleText;
    @NonNull
    public final TextView userNameView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PbxShareCallForwardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PbxShareCallForwardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached even when attaching is requested, then attaches by hand. Passing z
        // true with a null viewGroup throws NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_pbx_share_call_forward, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PbxShareCallForwardBinding bind(@NonNull View view) {
        // i always holds the ID being looked up. When a lookup returns null and control falls
        // through to the throw, the message names that ID.
        int i = R.id.avatarView;
        // findChildViewById searches the root's descendants but not the root itself, so a root
        // carrying one of these IDs does not satisfy the check.
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, i);
        if (avatarView != null) {
            i = R.id.btnCancel;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.btnShare;
                Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                if (button2 != null) {
                    i = R.id.divider0;
                    View findChildViewById = ViewBindings.findChildViewById(view, i);
                    if (findChildViewById != null) {
                        i = R.id.divider1;
                        View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                        if (findChildViewById2 != null) {
                            i = R.id.divider2;
                            View findChildViewById3 = ViewBindings.findChildViewById(view, i);
                            if (findChildViewById3 != null) {
                                i = R.id.imgPresence;
                                IMPresenceStateView iMPresenceStateView = (IMPresenceStateView) ViewBindings.findChildViewById(view, i);
                                if (iMPresenceStateView != null) {
                                    i = R.id.infoContainer;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                    if (constraintLayout != null) {
                                        i = R.id.layoutAvatar;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                        if (relativeLayout != null) {
                                            i = R.id.message;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView != null) {
                                                i = R.id.panelTitleBar;
                                                ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, i);
                                                if (zMIOSStyleTitlebarLayout != null) {
                                                    i = R.id.recordDetail;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView2 != null) {
                                                        i = R.id.selectedNum;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView3 != null) {
                                                            i = R.id.shareContent;
                                                            EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                                                            if (editText != null) {
                                                                i = R.id.shareWithClickView;
                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                if (linearLayout != null) {
                                                                    i = R.id.tv_delete_draft;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView4 != null) {
                                                                        i = R.id.tv_draft;
                                                                        ZMDynTextSizeTextView zMDynTextSizeTextView = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, i);
                                                                        if (zMDynTextSizeTextView != null) {
                                                                            i = R.id.tv_save_draft;
                                                                            Button button3 = (Button) ViewBindings.findChildViewById(view, i);
                                                                            if (button3 != null) {
                                                                                i = R.id.txtTitle;
                                                                                ZMDynTextSizeTextView zMDynTextSizeTextView2 = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, i);
                                                                                if (zMDynTextSizeTextView2 != null) {
                                                                                    i = R.id.userName;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (textView5 != null) {
                                                                                        // Reached only when all twenty lookups succeeded.
                                                                                        // The arguments follow lookup order, which the
                                                                                        // constructor's parameter list mirrors.
                                                                                        return new PbxShareCallForwardBinding((ConstraintLayout) view, avatarView, button, button2, findChildViewById, findChildViewById2, findChildViewById3, iMPresenceStateView, constraintLayout, relativeLayout, textView, zMIOSStyleTitlebarLayout, textView2, textView3, editText, linearLayout, textView4, zMDynTextSizeTextView, button3, zMDynTextSizeTextView2, textView5);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnShare is absent, i was last set to R.id.btnShare, and getResourceName
        // gives its package-qualified name (package:id/btnShare), which is appended to the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Parameter order follows the lookups in bind. Several parameters share a type (three Buttons,
     * three Views, two ConstraintLayouts, two ZMDynTextSizeTextViews, five TextViews), so swapping
     * two of the same type still compiles but wires the wrong widget to a field.
     */
    private PbxShareCallForwardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AvatarView avatarView, @NonNull Button button, @NonNull Button button2, @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull IMPresenceStateView iMPresenceStateView, @NonNull ConstraintLayout constraintLayout2, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull EditText editText, @NonNull LinearLayout linearLayout, @NonNull TextView textView4, @NonNull ZMDynTextSizeTextView zMDynTextSizeTextView, @NonNull Button button3, @NonNull ZMDynTextSizeTextView zMDynTextSizeTextView2, @NonNull TextView textView5) {
        this.rootView = constraintLayout;
        this.avatarView = avatarView;
        this.cancelButton = button;
        this.shareButton = button2;
        this.divider0 = view;
        this.divider1 = view2;
        this.divider2 = view3;
        this.presenceView = iMPresenceStateView;
        this.infoContainer = constraintLayout2;
        this.avatarLayout = relativeLayout;
        this.messageView = textView;
        this.titleBar = zMIOSStyleTitlebarLayout;
        this.recordDetailView = textView2;
        this.selectedNumView = textView3;
        this.shareContentView = editText;
        this.shareWithClickView = linearLayout;
        this.deleteDraftView = textView4;
        this.draftView = zMDynTextSizeTextView;
        this.saveDraftButton = button3;
        this.titleText = zMDynTextSizeTextView2;
        this.userNameView = textView5;
    }
}
