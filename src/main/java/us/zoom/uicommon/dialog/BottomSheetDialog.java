/*
 * Hosts dialog content inside a sheet that slides up from the bottom, with a peek height and a
 * full window height. Every setContentView overload routes the content through wrapInBottomSheet,
 * which inflates a CoordinatorLayout, places the content in its design_bottom_sheet frame and
 * attaches a ZMViewPagerBottomSheetBehavior. That behavior's hideable flag follows the cancelable
 * field, and its callback dismisses the dialog once the sheet reaches STATE_HIDDEN. A tap on the
 * touch_outside view cancels only when the dialog is cancelable, showing and allowed to close on
 * outside touch. Heights are stored at construction and applied in onCreate; after that the
 * setters apply them immediately.
 */
package us.zoom.uicommon.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import us.zoom.uicommon.model.ZMViewPagerBottomSheetBehavior;
import us.zoom.videomeetings.R;

public class BottomSheetDialog extends AppCompatDialog {
    /**
     * Mirrors the last value given to setCancelable or the constructor; it drives the sheet's
     * hideable flag and gates the outside-tap cancel.
     */
    private boolean cancelable = true;
    private boolean isCreated;
    /**
     * Set once cancelOnTouchOutside holds a settled value, either from setCanceledOnTouchOutside
     * or from a single theme read, so resolveCloseOnTouchOutside reads the theme at most once.
     */
    private boolean windowCloseOnTouchOutsideLoaded;
    private boolean cancelOnTouchOutside = true;
    /**
     * Captured by setSizes during construction; applyFullHeight and findBottomSheetBehavior do
     * nothing useful while it is null.
     */
    @Nullable
    private Window window;
    private int peekHeight;
    private int fullHeight;
    /**
     * Cache filled lazily by findBottomSheetBehavior through a window lookup, and used by
     * applyPeekHeight.
     */
    private ZMViewPagerBottomSheetBehavior<? extends View> bottomSheetBehavior;
    /**
     * Behavior created by wrapInBottomSheet on each setContentView; setCancelable updates its
     * hideable flag only once it exists.
     */
    private ZMViewPagerBottomSheetBehavior<FrameLayout> sheetBehavior;
    @NonNull
    private ZMViewPagerBottomSheetBehavior.BottomSheetCallback sheetCallback = new ZMViewPagerBottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Dismisses the dialog when the sheet reaches STATE_HIDDEN, so a swipe that
            // ends there closes it.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                BottomSheetDialog.this.dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    /**
     * Non-positive sizes are stored but ignored by applyPeekHeight and applyFullHeight, so 0
     * leaves the sheet and window at their defaults.
     */
    private void setSizes(int peekHeight, int fullHeight) {
        window = getWindow();
        this.peekHeight = peekHeight;
        this.fullHeight = fullHeight;
    }

    public BottomSheetDialog(@NonNull Context context) {
        super(context, getThemeResId(context, 0));
        // Both sizes default to 1000, so unless changed the sheet peeks at 1000 and the window is
        // 1000 tall.
        setSizes(1000, 1000);
    }

    public BottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, getThemeResId(context, theme));
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setSizes(1000, 1000);
    }

    public BottomSheetDialog(@NonNull Context context, int peekHeight, int fullHeight) {
        // Theme 0 makes getThemeResId resolve the bottom sheet dialog theme from the context.
        this(context, 0, peekHeight, fullHeight);
        setSizes(peekHeight, fullHeight);
    }

    public BottomSheetDialog(@NonNull Context context, @StyleRes int theme, int peekHeight, int fullHeight) {
        super(context, getThemeResId(context, theme));
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setSizes(peekHeight, fullHeight);
    }

    public BottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, int peekHeight, int fullHeight) {
        // No theme id is resolved here; the cancelable flag is passed to the superclass and also
        // kept locally for the sheet and the outside-tap check.
        super(context, cancelable, cancelListener);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.cancelable = cancelable;
        setSizes(peekHeight, fullHeight);
    }

    /**
     * Each overload passes the wrapped coordinator to the superclass, so the window's real content
     * view is the coordinator and not the caller's view.
     */
    public void setContentView(@LayoutRes int layoutResId) {
        super.setContentView(this.wrapInBottomSheet(layoutResId, (View) null, (ViewGroup.LayoutParams) null));
    }

    public void setContentView(@NonNull View view) {
        super.setContentView(this.wrapInBottomSheet(0, view, (ViewGroup.LayoutParams) null));
    }

    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        super.setContentView(this.wrapInBottomSheet(0, view, params));
    }

    /**
     * A theme id of 0 resolves the context theme's bottomSheetDialogTheme attribute, falling back
     * to the Material light bottom sheet dialog style; any nonzero id passes through unchanged.
     */
    private static int getThemeResId(@NonNull Context context, int themeId) {
        if (themeId == 0) {
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(com.google.android.material.R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                themeId = com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }

        return themeId;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // -1 is MATCH_PARENT in both directions; applyFullHeight may then replace the height, for
        // example fullHeight 1000 gives a 1000 tall window anchored at the bottom.
        window.setLayout(-1, -1);

        this.applyPeekHeight();
        this.applyFullHeight();
        // Set last, so setPeekHeight and setFullHeight called before onCreate only store their
        // values.
        isCreated = true;
    }

    /**
     * Applies only for a positive height and only when the behavior can be found through the
     * window.
     */
    private void applyPeekHeight() {
        if (peekHeight > 0) {
            ZMViewPagerBottomSheetBehavior<? extends View> bottomSheetBehavior = this.findBottomSheetBehavior();
            if (bottomSheetBehavior != null) {
                this.bottomSheetBehavior.setPeekHeight(peekHeight);
            }
        }

    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
        if (isCreated) {
            this.applyPeekHeight();
        }

    }

    public void setFullHeight(int fullHeight) {
        this.fullHeight = fullHeight;
        if (isCreated) {
            this.applyFullHeight();
        }

    }

    private void applyFullHeight() {
        if (fullHeight > 0 && window != null) {
            window.setLayout(-1, fullHeight);
            window.setGravity(Gravity.BOTTOM);
        }

    }

    /**
     * Returns the cached behavior, else looks up design_bottom_sheet in the window; yields null
     * when there is no window or the sheet view is not in it yet.
     */
    @Nullable
    private ZMViewPagerBottomSheetBehavior<? extends View> findBottomSheetBehavior() {
        if (this.bottomSheetBehavior != null) {
            return this.bottomSheetBehavior;
        } else {
            View bottomSheet = null;
            if (window != null) {
                bottomSheet = this.window.findViewById(R.id.design_bottom_sheet);
            }
            if (bottomSheet == null) {
                return null;
            } else {
                this.bottomSheetBehavior = ZMViewPagerBottomSheetBehavior.from(bottomSheet);
                return this.bottomSheetBehavior;
            }
        }
    }

    /**
     * A non-null view takes precedence over layoutResId; a layout resource is inflated against the
     * coordinator without attaching, so it gets layout params from the coordinator before being
     * added to the sheet frame.
     */
    @NonNull
    private View wrapInBottomSheet(int layoutResId, @Nullable View view, @Nullable ViewGroup.LayoutParams params) {
        CoordinatorLayout coordinator = (CoordinatorLayout) View.inflate(this.getContext(), R.layout.zm_view_pager_bottom_sheet_dialog, (ViewGroup) null);
        if (layoutResId != 0 && view == null) {
            view = this.getLayoutInflater().inflate(layoutResId, coordinator, false);
        }

        FrameLayout bottomSheet = coordinator.findViewById(R.id.design_bottom_sheet);
        sheetBehavior = ZMViewPagerBottomSheetBehavior.from(bottomSheet);
        sheetBehavior.setBottomSheetCallback(sheetCallback);
        // With cancelable false the sheet can't be dragged to STATE_HIDDEN, so the
        // swipe-to-dismiss path in sheetCallback is closed too.
        sheetBehavior.setHideable(cancelable);
        if (params == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, params);
        }

        coordinator.findViewById(R.id.touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomSheetDialog dialog = BottomSheetDialog.this;
                // All three conditions must hold: cancelable, currently showing, and
                // close-on-outside-touch resolved true from the setter or the theme.
                if (BottomSheetDialog.isCancelable(dialog) && dialog.isShowing()
                        && BottomSheetDialog.canCancelOnTouchOutside(BottomSheetDialog.this)) {
                    BottomSheetDialog.this.cancel();
                }

            }
        });
        return coordinator;
    }

    /**
     * The sheet is only updated when the value actually changes; before setContentView the field
     * alone carries it into wrapInBottomSheet.
     */
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            if (sheetBehavior != null) {
                sheetBehavior.setHideable(cancelable);
            }
        }

    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        super.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Enabling close-on-outside-touch forces cancelable to true, so the outside-tap check can
        // pass.
        if (canceledOnTouchOutside && !this.cancelable) {
            this.cancelable = true;
        }

        cancelOnTouchOutside = canceledOnTouchOutside;
        // Marks the value as settled so resolveCloseOnTouchOutside no longer consults the theme.
        windowCloseOnTouchOutsideLoaded = true;
    }

    /**
     * Reads the single attribute in the array from the context theme, defaulting to true when it
     * is absent, and caches the result.
     */
    private boolean resolveCloseOnTouchOutside() {
        if (!windowCloseOnTouchOutsideLoaded) {
            TypedArray typedArray = getContext().obtainStyledAttributes(new int[]{16843611});
            cancelOnTouchOutside = typedArray.getBoolean(0, true);
            typedArray.recycle();
            windowCloseOnTouchOutsideLoaded = true;
        }

        return cancelOnTouchOutside;
    }

    /**
     * Static accessors used by the outside-tap listener to read the dialog's cancel state.
     */
    public static boolean isCancelable(BottomSheetDialog dialog) {
        return dialog.cancelable;
    }

    public static boolean canCancelOnTouchOutside(BottomSheetDialog dialog) {
        return dialog.resolveCloseOnTouchOutside();
    }
}
