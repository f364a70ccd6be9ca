/*
 * Binds the zm_setting_general layout to twenty-four typed child views under a LinearLayout root.
 * The children include a title bar with back and close controls, a scrolling options panel,
 * several ZMSettingsCategory groups, option rows and checked text toggles. Both inflate overloads
 * inflate the layout and pass the root to bind. bind resolves every child in a fixed order and
 * builds the binding only if all are present. The first missing child stops the search, and its
 * resource name goes into a NullPointerException, so any instance holds no null view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Holds references only. It reads or changes no view state, so toggling or hiding the bound views
 * is left to callers.
 */
public final class SettingGeneralBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * An ImageButton, unlike btnClose, which is a plain Button. The casts in bind depend on these
     * layout types.
     */
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final Button btnClose;
    @NonNull
    public final ZMSettingsCategory catManageStorage;
    /**
     * The four chk fields are ZMCheckedTextView instances, each looked up by an ID of the same
     * name.
     */
    @NonNull
    public final ZMCheckedTextView chkBlurSnapshot;
    @NonNull
    public final ZMCheckedTextView chkConnService;
    @NonNull
    public final ZMCheckedTextView chkDiagnostics;
    @NonNull
    public final ZMCheckedTextView chkIntuneSignOut;
    /**
     * connServiceLayout, diagnosticsPanel, intuneSignOutLayout, navigationOrganize,
     * catManageStorage and viewBlurSnapshot are all ZMSettingsCategory, under differing naming
     * patterns.
     */
    @NonNull
    public final ZMSettingsCategory connServiceLayout;
    @NonNull
    public final ZMSettingsCategory diagnosticsPanel;
    @NonNull
    public final ZMSettingsCategory intuneSignOutLayout;
    /**
     * A FrameLayout with its own ID, separate from btnBack.
     */
    @NonNull
    public final FrameLayout leftButton;
    @NonNull
    public final ZMSettingsCategory navigationOrganize;
    /**
     * The seven option fields are LinearLayout rows, each resolved from an ID matching its name.
     */
    @NonNull
    public final LinearLayout optionBlurSnapshot;
    @NonNull
    public final LinearLayout optionConnService;
    @NonNull
    public final LinearLayout optionDiagnostics;
    @NonNull
    public final LinearLayout optionDiagnosticsDetails;
    @NonNull
    public final LinearLayout optionIntuneSignOut;
    @NonNull
    public final LinearLayout optionManageStorage;
    @NonNull
    public final LinearLayout optionNavigation;
    /**
     * The ScrollView that holds the option rows, looked up like any other descendant.
     */
    @NonNull
    public final ScrollView panelOptions;
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    @NonNull
    public final ZMDynTextSizeTextView txtTitle;
    /**
     * Bound from R.id.view_blurSnapshot, an ID whose spelling differs from the field name.
     */
    @NonNull
    public final ZMSettingsCategory viewBlurSnapshot;
    /**
     * Typed as plain View, so bind accepts any view class under R.id.viewRight without a cast.
     */
    @NonNull
    public final View viewRight;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the same root as getRootView, widened to View for the interface.
        return getRootView();
    }

    /**
     * Twenty-five parameters, the root followed by the twenty-four children in the same order as
     * the lookups in bind. Keep that order aligned when adding a view, or references land in the
     * wrong fields.
     */
    private SettingGeneralBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack, @NonNull Button btnClose, @NonNull ZMSettingsCategory catManageStorage, @NonNull ZMCheckedTextView chkBlurSnapshot, @NonNull ZMCheckedTextView chkConnService, @NonNull ZMCheckedTextView chkDiagnostics, @NonNull ZMCheckedTextView chkIntuneSignOut, @NonNull ZMSettingsCategory connServiceLayout, @NonNull ZMSettingsCategory diagnosticsPanel, @NonNull ZMSettingsCategory intuneSignOutLayout, @NonNull FrameLayout leftButton, @NonNull ZMSettingsCategory navigationOrganize, @NonNull LinearLayout optionBlurSnapshot, @NonNull LinearLayout optionConnService, @NonNull LinearLayout optionDiagnostics, @NonNull LinearLayout optionDiagnosticsDetails, @NonNull LinearLayout optionIntuneSignOut, @NonNull LinearLayout optionManageStorage, @NonNull LinearLayout optionNavigation, @NonNull ScrollView panelOptions, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle, @NonNull ZMSettingsCategory viewBlurSnapshot, @NonNull View viewRight) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.catManageStorage = catManageStorage;
        this.chkBlurSnapshot = chkBlurSnapshot;
        this.chkConnService = chkConnService;
        this.chkDiagnostics = chkDiagnostics;
        this.chkIntuneSignOut = chkIntuneSignOut;
        this.connServiceLayout = connServiceLayout;
        this.diagnosticsPanel = diagnosticsPanel;
        this.intuneSignOutLayout = intuneSignOutLayout;
        this.leftButton = leftButton;
        this.navigationOrganize = navigationOrganize;
        this.optionBlurSnapshot = optionBlurSnapshot;
        this.optionConnService = optionConnService;
        this.optionDiagnostics = optionDiagnostics;
        this.optionDiagnosticsDetails = optionDiagnosticsDetails;
        this.optionIntuneSignOut = optionIntuneSignOut;
        this.optionManageStorage = optionManageStorage;
        this.optionNavigation = optionNavigation;
        this.panelOptions = panelOptions;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
        this.viewBlurSnapshot = viewBlurSnapshot;
        this.viewRight = viewRight;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static SettingGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no layout params from a parent and must be
        // added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root's layout params fit that
        // parent. Attaching then happens via addView, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.zm_setting_general, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingGeneralBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress, and each success reassigns it before the next
        // search. If chkDiagnostics and panelOptions were both missing, the search stops at
        // chkDiagnostics and the message names only that ID.
        int id = R.id.btnBack;
        // findChildViewById searches the descendants of rootView. Null here leaves btnBack as the
        // reported ID.
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (imageButton != null) {
            id = R.id.btnClose;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.catManageStorage;
                // Each cast assumes the layout declares that exact class, or a subclass, under the
                // ID. A mismatch throws ClassCastException, not the missing-view exception.
                ZMSettingsCategory settingsCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                if (settingsCategory != null) {
                    id = R.id.chkBlurSnapshot;
                    // The four checked text views are resolved consecutively, so a missing one
                    // ends the chain before any category or option row is searched.
                    ZMCheckedTextView checkedTextView = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                    if (checkedTextView != null) {
                        id = R.id.chkConnService;
                        ZMCheckedTextView checkedTextView2 = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                        if (checkedTextView2 != null) {
                            id = R.id.chkDiagnostics;
                            ZMCheckedTextView checkedTextView3 = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                            if (checkedTextView3 != null) {
                                id = R.id.chkIntuneSignOut;
                                ZMCheckedTextView checkedTextView4 = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                                if (checkedTextView4 != null) {
                                    id = R.id.connServiceLayout;
                                    // The category lookups are spread through the chain according
                                    // to field order, not grouped by type.
                                    ZMSettingsCategory settingsCategory2 = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                    if (settingsCategory2 != null) {
                                        id = R.id.diagnosticsPanel;
                                        ZMSettingsCategory settingsCategory3 = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                        if (settingsCategory3 != null) {
                                            id = R.id.intuneSignOutLayout;
                                            ZMSettingsCategory settingsCategory4 = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                            if (settingsCategory4 != null) {
                                                id = R.id.leftButton;
                                                // leftButton is required like every other child,
                                                // even though btnBack exists separately.
                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (frameLayout != null) {
                                                    id = R.id.navigationOrganize;
                                                    ZMSettingsCategory settingsCategory5 = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                                    if (settingsCategory5 != null) {
                                                        id = R.id.optionBlurSnapshot;
                                                        // The seven option rows are resolved in a run, from
                                                        // optionBlurSnapshot through optionNavigation.
                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (linearLayout != null) {
                                                            id = R.id.optionConnService;
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (linearLayout2 != null) {
                                                                id = R.id.optionDiagnostics;
                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (linearLayout3 != null) {
                                                                    id = R.id.optionDiagnosticsDetails;
                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (linearLayout4 != null) {
                                                                        id = R.id.optionIntuneSignOut;
                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (linearLayout5 != null) {
                                                                            id = R.id.optionManageStorage;
                                                                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (linearLayout6 != null) {
                                                                                id = R.id.optionNavigation;
                                                                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (linearLayout7 != null) {
                                                                                    id = R.id.panelOptions;
                                                                                    // The scroll panel comes after all option rows, so a
                                                                                    // layout missing both an option row and panelOptions
                                                                                    // reports the option row.
                                                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (scrollView != null) {
                                                                                        id = R.id.panelTitleBar;
                                                                                        // The title bar and the title text that follows are
                                                                                        // separate lookups, both against the root's
                                                                                        // descendants.
                                                                                        ZMIOSStyleTitlebarLayout titleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (titleBar != null) {
                                                                                            id = R.id.txtTitle;
                                                                                            ZMDynTextSizeTextView titleText = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (titleText != null) {
                                                                                                // Looks up view_blurSnapshot, so the missing-view
                                                                                                // message would show that ID name rather than
                                                                                                // viewBlurSnapshot.
                                                                                                id = R.id.view_blurSnapshot;
                                                                                                ZMSettingsCategory settingsCategory6 = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (settingsCategory6 != null) {
                                                                                                    id = R.id.viewRight;
                                                                                                    // No cast, so any view type with this ID satisfies
                                                                                                    // the check.
                                                                                                    View rightView = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (rightView != null) {
                                                                                                        // The root is cast to LinearLayout only after all
                                                                                                        // twenty-four lookups succeed. A wrong root type
                                                                                                        // therefore surfaces here.
                                                                                                        return new SettingGeneralBinding((LinearLayout) rootView, imageButton, button, settingsCategory, checkedTextView, checkedTextView2, checkedTextView3, checkedTextView4, settingsCategory2, settingsCategory3, settingsCategory4, frameLayout, settingsCategory5, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, scrollView, titleBar, titleText, settingsCategory6, rightView);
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
                    }
                }
            }
        }
        // Reached only through a null lookup. getResourceName converts the ID held in id into its
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
