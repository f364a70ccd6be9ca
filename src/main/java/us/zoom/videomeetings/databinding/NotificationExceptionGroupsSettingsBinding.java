/*
 * Gives typed access to the fourteen required child views of a settings screen laid out under a
 * LinearLayout root. Both inflate overloads funnel into bind. bind checks every ID in a fixed
 * order and passes all of them to the private constructor in one step, so a binding instance never
 * exists with a missing view. If any lookup fails, bind throws a NullPointerException naming the
 * first absent ID, and nothing is built.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMSearchBar;
import com.belrozo.videobox.view.mm.MMNotificationExceptionGroupSettingsListView;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class NotificationExceptionGroupsSettingsBinding implements ViewBinding {
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnClose;
    @NonNull
    public final Button btnRight;
    /**
     * edtSearch and panelSearchBarReal share the ZMSearchBar type and are told apart only by their
     * IDs in bind, so code must pick the field by ID, not by type.
     */
    @NonNull
    public final ZMSearchBar edtSearch;
    /**
     * Although named edtUnVisible, this field is a required EditText like the others: bind throws
     * if the layout lacks it.
     */
    @NonNull
    public final EditText edtUnVisible;
    @NonNull
    public final FrameLayout leftButton;
    @NonNull
    public final MMNotificationExceptionGroupSettingsListView listView;
    @NonNull
    public final FrameLayout panelListView;
    @NonNull
    public final RelativeLayout panelSearch;
    @NonNull
    public final RelativeLayout panelSearchBar;
    @NonNull
    public final ZMSearchBar panelSearchBarReal;
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    @NonNull
    public final ZMDynTextSizeTextView txtTitle;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Several parameters share a type: the three Buttons, the two FrameLayouts, the two
     * RelativeLayouts and the two ZMSearchBars. Only their position ties them to fields. The first
     * Button becomes btnCancel, the second btnClose and the third btnRight. A swapped argument at
     * the call in bind would compile and silently misbind the views.
     */
    private NotificationExceptionGroupsSettingsBinding(@NonNull LinearLayout linearLayout, @NonNull ImageButton imageButton, @NonNull Button button, @NonNull Button button2, @NonNull Button button3, @NonNull ZMSearchBar zMSearchBar, @NonNull EditText editText, @NonNull FrameLayout frameLayout, @NonNull MMNotificationExceptionGroupSettingsListView mMNotificationExceptionGroupSettingsListView, @NonNull FrameLayout frameLayout2, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull ZMSearchBar zMSearchBar2, @NonNull ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout, @NonNull ZMDynTextSizeTextView zMDynTextSizeTextView) {
        this.rootView = linearLayout;
        this.btnBack = imageButton;
        this.btnCancel = button;
        this.btnClose = button2;
        this.btnRight = button3;
        this.edtSearch = zMSearchBar;
        this.edtUnVisible = editText;
        this.leftButton = frameLayout;
        this.listView = mMNotificationExceptionGroupSettingsListView;
        this.panelListView = frameLayout2;
        this.panelSearch = relativeLayout;
        this.panelSearchBar = relativeLayout2;
        this.panelSearchBarReal = zMSearchBar2;
        this.panelTitleBar = zMIOSStyleTitlebarLayout;
        this.txtTitle = zMDynTextSizeTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotificationExceptionGroupsSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotificationExceptionGroupsSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching. When z is true, the view is added to viewGroup afterwards,
        // so viewGroup must be non-null in that case.
        View inflate = layoutInflater.inflate((int) R.layout.zm_notification_exception_groups_settings, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NotificationExceptionGroupsSettingsBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up. When the chain stops, i names the
        // missing view. For example, if btnBack and btnCancel are found but btnClose is not, i
        // equals R.id.btnClose at the throw, and the message names that resource.
        int i = R.id.btnBack;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
        if (imageButton != null) {
            i = R.id.btnCancel;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.btnClose;
                Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                if (button2 != null) {
                    i = R.id.btnRight;
                    Button button3 = (Button) ViewBindings.findChildViewById(view, i);
                    if (button3 != null) {
                        i = R.id.edtSearch;
                        ZMSearchBar zMSearchBar = (ZMSearchBar) ViewBindings.findChildViewById(view, i);
                        if (zMSearchBar != null) {
                            i = R.id.edtUnVisible;
                            EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                            if (editText != null) {
                                i = R.id.leftButton;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                if (frameLayout != null) {
                                    i = R.id.listView;
                                    MMNotificationExceptionGroupSettingsListView mMNotificationExceptionGroupSettingsListView = (MMNotificationExceptionGroupSettingsListView) ViewBindings.findChildViewById(view, i);
                                    if (mMNotificationExceptionGroupSettingsListView != null) {
                                        i = R.id.panelListView;
                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                        if (frameLayout2 != null) {
                                            i = R.id.panelSearch;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                            if (relativeLayout != null) {
                                                i = R.id.panelSearchBar;
                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                if (relativeLayout2 != null) {
                                                    i = R.id.panelSearchBarReal;
                                                    ZMSearchBar zMSearchBar2 = (ZMSearchBar) ViewBindings.findChildViewById(view, i);
                                                    if (zMSearchBar2 != null) {
                                                        i = R.id.panelTitleBar;
                                                        ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, i);
                                                        if (zMIOSStyleTitlebarLayout != null) {
                                                            i = R.id.txtTitle;
                                                            ZMDynTextSizeTextView zMDynTextSizeTextView = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, i);
                                                            if (zMDynTextSizeTextView != null) {
                                                                // Reached only when all fourteen lookups return
                                                                // non-null. The root is cast to LinearLayout here,
                                                                // so a layout with a different root type fails with
                                                                // ClassCastException rather than the missing-view
                                                                // message.
                                                                return new NotificationExceptionGroupsSettingsBinding((LinearLayout) view, imageButton, button, button2, button3, zMSearchBar, editText, frameLayout, mMNotificationExceptionGroupSettingsListView, frameLayout2, relativeLayout, relativeLayout2, zMSearchBar2, zMIOSStyleTitlebarLayout, zMDynTextSizeTextView);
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
        // Every failed check falls through to this single throw. getResourceName turns i into a
        // readable name such as package:id/listView. If i were not a valid resource,
        // getResourceName would itself throw.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
