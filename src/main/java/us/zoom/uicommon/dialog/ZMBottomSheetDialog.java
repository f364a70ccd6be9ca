/*
 * An AppCompatDialog that hosts its content in a bottom sheet. The sheet is inflated lazily, on
 * the first setContentView or getBehavior call, as a container holding a coordinator, a
 * touch_outside view and a design_bottom_sheet frame, and its ZMBaseBottomSheetBehavior is
 * attached at that point. The cancelable flag controls whether the behavior can hide the sheet,
 * whether tapping outside cancels, and whether accessibility offers a dismiss action. Cancelling
 * can take two passes: a hideable sheet first animates to STATE_HIDDEN, and the state callback
 * then completes the cancel. onCreate sizes the window, either full screen or, on tablets, as a
 * side or partial-width panel chosen by layoutMode.
 */
package us.zoom.uicommon.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.model.ZMBaseBottomSheetBehavior;
import us.zoom.uicommon.utils.DialogWindowUtils;
import us.zoom.videomeetings.R;

public class ZMBottomSheetDialog extends AppCompatDialog {

    /**
     * Package-private and true by default; only the (context, cancelable, listener) constructor
     * and the two setters change it.
     */
    boolean cancelable = true;
    /**
     * Lazily read from the theme's windowCloseOnTouchOutside unless setCanceledOnTouchOutside has
     * set it; cancelOnTouchOutsideSet records that it already holds a final value.
     */
    private boolean cancelOnTouchOutside = true;

    /**
     * Null until ensureContainer runs; use getBehavior for a non-null instance.
     */
    private ZMBaseBottomSheetBehavior<FrameLayout> behavior;
    private boolean cancelOnTouchOutsideSet;

    private FrameLayout container;
    /**
     * 0 means full-screen window; on tablets 1 gives a left-anchored panel and 2 gives a panel at
     * 70% of the total width (see onCreate).
     */
    private int layoutMode = 0;

    /**
     * Separate from the behavior's own hideable setting, which follows cancelable; this flag only
     * decides whether cancel animates the sheet away first.
     */
    boolean hideable;

    @NonNull
    private ZMBaseBottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new ZMBaseBottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // STATE_HIDDEN is the one that cancel() drives the sheet to; reaching it finishes the
            // cancel.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                ZMBottomSheetDialog.this.cancel();
            }

        }
    };

    public ZMBottomSheetDialog(@NonNull Context context) {
        // Theme 0 makes getThemeResId pick the bottom sheet theme from the context.
        this(context, 0);
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        // Inflation happens inside wrapInContainer so the layout gets the coordinator as its
        // parent for layout params.
        View wrappedView = wrapInContainer(layoutResId, (View)null, (ViewGroup.LayoutParams)null);
        if (wrappedView != null) {
            super.setContentView(wrappedView);
        }

    }

    public ZMBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        // getThemeResId is static because it runs inside the super call, before the instance
        // exists.
        super(context, getThemeResId(context, theme));
        // FEATURE_NO_TITLE is requested before any content is set, as window features must be.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Nullable
    private FrameLayout ensureContainer() {

        if (container == null) {

            container = (FrameLayout)View.inflate(this.getContext(), R.layout.zm_base_bottom_sheet_dialog, null);
            FrameLayout bottomSheet = (FrameLayout)container.findViewById(R.id.design_bottom_sheet);

            this.behavior = ZMBaseBottomSheetBehavior.from(bottomSheet);
            this.behavior.addBottomSheetCallback(this.bottomSheetCallback);
            // The behavior starts out able to hide only if the dialog is cancelable; setCancelable
            // keeps them in step afterwards.
            this.behavior.setHideable(this.cancelable);

        }

        return container;
    }

    @Override
    public void setContentView(@NonNull View view) {
        View wrappedView = this.wrapInContainer(0, view, (ViewGroup.LayoutParams)null);
        super.setContentView(wrappedView);
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        View wrappedView = this.wrapInContainer(0, view, params);
        super.setContentView(wrappedView);
    }

    public ZMBottomSheetDialog(@NonNull Context context, @StyleRes int theme, int mode) {
        // Only onCreate reads the mode, so it must be chosen here, before the dialog is created.
        this(context, theme);
        this.layoutMode = mode;
    }

    @Nullable
    private View wrapInContainer(int layoutResId, @Nullable View customView, @Nullable ViewGroup.LayoutParams layoutParams) {
        this.ensureContainer();
        CoordinatorLayout coordinator = (CoordinatorLayout)container.findViewById(R.id.coordinator);
        if (layoutResId != 0 && customView == null) {
            // Inflates without attaching, so the layout root receives params generated for the
            // coordinator, and it is then added to the sheet below.
            customView = this.getLayoutInflater().inflate(layoutResId, coordinator, false);
        }

        FrameLayout bottomSheet = (FrameLayout)container.findViewById(R.id.design_bottom_sheet);
        // Clears earlier content, so only the view from the latest setContentView stays in the
        // sheet.
        bottomSheet.removeAllViews();
        if (layoutParams == null) {
            bottomSheet.addView(customView);
        } else {
            bottomSheet.addView(customView, layoutParams);
        }

        // Each call installs a fresh listener and accessibility delegate, replacing those from any
        // earlier call.
        coordinator.findViewById(R.id.touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels only when all three hold: cancelable, currently showing, and outside
                // touches allowed (resolved from the theme on first use).
                if (ZMBottomSheetDialog.this.cancelable && ZMBottomSheetDialog.this.isShowing() && ZMBottomSheetDialog.this.getCancelOnTouchOutside()) {
                    ZMBottomSheetDialog.this.cancel();
                }

            }
        });
        ViewCompat.setAccessibilityDelegate(bottomSheet, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Accessibility services only see a dismiss action while the dialog is cancelable,
                // in line with the outside-tap rule.
                if (ZMBottomSheetDialog.this.cancelable) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
                    info.setDismissable(true);
                } else {
                    info.setDismissable(false);
                }

            }

            @Override
            public boolean performAccessibilityAction(@NonNull View host, int action, Bundle args) {
                if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && ZMBottomSheetDialog.this.cancelable) {
                    ZMBottomSheetDialog.this.cancel();
                    return true;
                } else {
                    return super.performAccessibilityAction(host, action, args);
                }
            }
        });
        // Consumes every touch that reaches the sheet itself, so it is not passed on to views
        // beneath it.
        bottomSheet.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        return container;
    }

    public ZMBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.cancelable = cancelable;
    }

    private static int getThemeResId(@NonNull Context context, int themeId) {
        // For 0, the theme's bottomSheetDialogTheme attribute is used if it resolves, and the
        // Material light bottom sheet theme is used otherwise; any other id is returned unchanged.
        if (themeId == 0) {
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(com.google.android.material.R.attr.bottomSheetDialogTheme, outValue, true)) {
                return outValue.resourceId;
            } else {
                return com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog;
            }
        } else {
            return themeId;
        }
    }

    @NonNull
    public ZMBaseBottomSheetBehavior<FrameLayout> getBehavior() {
        // Builds the container if needed, so the result is non-null even before any content is
        // set.
        if (this.behavior == null) {
            this.ensureContainer();
        }

        return this.behavior;
    }

    public boolean getHideable() {
        return this.hideable;
    }

    @Override
    public void cancel() {
        ZMBaseBottomSheetBehavior<FrameLayout> behavior = this.getBehavior();
        // When hideable, cancel first animates the sheet to STATE_HIDDEN; the callback then calls
        // cancel again, and that second call reaches super.cancel.
        if (this.hideable && behavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.cancel();
        }

    }

    public void removeCallback() {
        // Uses the field directly, so the container must already exist (through setContentView or
        // getBehavior) before this is called.
        behavior.removeBottomSheetCallback(bottomSheetCallback);
    }

    public boolean getCancelOnTouchOutside() {
        // Resolved from the theme only on first use, defaulting to true when the attribute is
        // absent; an explicit setCanceledOnTouchOutside skips the lookup.
        if (!this.cancelOnTouchOutsideSet) {
            TypedArray a = this.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
            this.cancelOnTouchOutside = a.getBoolean(0, true);
            a.recycle();
            this.cancelOnTouchOutsideSet = true;
        }

        return this.cancelOnTouchOutside;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Tablets with a non-zero layoutMode get a sized window; a tablet with a mode other
            // than 1 or 2 gets no explicit layout here.
            if (ZmDeviceUtils.isTabletNew(getContext()) && layoutMode != 0) {
                boolean isLandscapeModel = UiUtils.isLandscape(getContext());
                UiUtils.ViewBounds boundsForType = DialogWindowUtils.getViewBounds(getContext(), isLandscapeModel);

                WindowManager.LayoutParams layoutParams = window.getAttributes();
                if (layoutMode == 1) {
                    // x is the bound's left edge plus the landscape offset in landscape: for
                    // example, left 100 and offset 40 give x = 140, with the width from the bounds
                    // and a height of -1 (MATCH_PARENT).
                    layoutParams.x = boundsForType.getLeft() + (isLandscapeModel ? boundsForType.getLandscapeOffset() : 0);
                    layoutParams.width = boundsForType.getWidth();
                    layoutParams.gravity = Gravity.LEFT;
                    window.setAttributes(layoutParams);
                    window.setLayout(boundsForType.getWidth(), -1);
                } else if (layoutMode == 2) {
                    window.setAttributes(layoutParams);
                    // The width is 70% of the total width, truncated: for example, a total of 1200
                    // gives 840, at full height.
                    window.setLayout((int) (boundsForType.getTotalWidth() * 0.7F), -1);
                }
            } else {
                // -1 for both sides is MATCH_PARENT, so phones and mode 0 get a full-screen window
                // with the sheet laid out inside it.
                window.setLayout(-1, -1);
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // A sheet left in STATE_HIDDEN is brought back to STATE_COLLAPSED so a reshown dialog is
        // visible.
        if (this.behavior != null && this.behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            this.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Updates the behavior only when the value actually changes and the behavior exists; a
        // behavior built later takes cancelable from ensureContainer.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            if (this.behavior != null) {
                this.behavior.setHideable(cancelable);
            }
        }

    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Allowing outside-tap cancel also makes the dialog cancelable, since the outside-tap
        // handler checks cancelable first.
        if (cancel && !this.cancelable) {
            this.cancelable = true;
        }

        this.cancelOnTouchOutside = cancel;
        this.cancelOnTouchOutsideSet = true;
    }
}
