/*
 * Collects the settings a dialog is built from: texts, colors, button labels and listeners, list
 * content, layout flags, margins and, once created, the ZMAlertDialog itself. Values go in through
 * setters and come back out through getters, and most setters only store their argument. The
 * exceptions are the int overload of setIcon, which loads a drawable at call time, and setMessage,
 * setAdapter and setHeaderView, which also switch contentMode, so the last of those calls decides
 * what the dialog body shows. A shown flag is set once by markShown and is never cleared here.
 */
package us.zoom.uicommon.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

class DialogParams {
    /**
     * Values for contentMode, each naming the kind of body the dialog shows; TYPE_NONE is what
     * both the field initializer and the constructor start from.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_MESSAGE = 1;
    public static final int TYPE_ADAPTER = 2;
    public static final int TYPE_ITEMS = 3;
    /**
     * Nothing in this class switches to TYPE_ITEMS or TYPE_MULTI_CHOICE implicitly; only
     * setContentMode assigns them.
     */
    public static final int TYPE_MULTI_CHOICE = 4;
    public static final int TYPE_HEADER_VIEW = 5;

    private Drawable icon;
    private CharSequence title;
    private CharSequence message;
    @Nullable
    private CharSequence subtitle;
    private ListAdapter adapter;
    /**
     * Stored without touching contentMode, unlike setAdapter, so a list of plain items needs
     * setContentMode as well.
     */
    private CharSequence[] items;
    private DialogInterface.OnClickListener listListener;
    private boolean checkable;
    @Nullable
    private DialogInterface.OnClickListener positiveButtonListener, negativeButtonListener;
    private DialogInterface.OnClickListener neutralButtonListener;
    private boolean autoDismiss;
    /**
     * The three flags below start false; they only change through their setters.
     */
    private boolean hasTitle = false;
    private boolean cancelable = false;
    private boolean canceledOnTouchOutside = false;
    private boolean fullScreen;
    private String footerText;
    /**
     * These colors and the gravity use 0 as their unset value until a setter runs.
     */
    private int titleColor = 0;
    private int messageColor = 0;
    private int buttonColor = 0;
    private int backgroundColor = 0;
    private int gravity = 0;

    /**
     * Needed by setIcon(int), which resolves the drawable through this context's resources.
     */
    private Context context;

    /**
     * Null until setDialog is called; these params do not create the dialog themselves.
     */
    private ZMAlertDialog dialog;
    /**
     * Default theme, used unless setThemeResId replaces it.
     */
    private int themeResId = R.style.ZMDialog_Material;
    private boolean dimBackground;
    private View customView;
    private boolean focusable;
    /**
     * Starts at -1, outside any valid list index, until setCheckedItem is called.
     */
    private int checkedItem = -1;
    private int[] checkedItems;
    private ZMAlertDialog.TextConfigurator customConfigListener;
    /**
     * Starts true, while the neighbouring booleans start false.
     */
    private boolean dismissOnClick = true;
    private String hintText;
    private boolean checkboxChecked = false;
    private String checkboxText;
    private String negativeButtonText;
    private String neutralButtonText;
    private String positiveButtonText;
    private DialogInterface.OnDismissListener dismissListener;
    private View headerView;
    /**
     * One-way flag: markShown sets it and nothing in this class resets it to false.
     */
    private boolean shown = false;
    private boolean showTitle = true;
    private DialogInterface.OnCancelListener cancelListener;
    private int orientation = 0;
    private boolean attachToWindow;
    @Nullable
    private ZMAlertDialog.DetachListener itemSelectedListener;
    /**
     * Chosen implicitly by setMessage, setAdapter and setHeaderView or explicitly by
     * setContentMode; whichever of these runs last wins.
     */
    private int contentMode = TYPE_NONE;
    /**
     * Null until setMargins is called, so readers of getMargins must allow for null.
     */
    private Margins margins;
    private float elevation = 0;

    public void setCheckboxText(String checkboxText) {
        this.checkboxText = checkboxText;
    }

    public void setNeutralButtonText(String neutralButtonText) {
        this.neutralButtonText = neutralButtonText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public void setCheckboxChecked(boolean checkboxChecked) {
        this.checkboxChecked = checkboxChecked;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public void setPositiveButtonText(String positiveButtonText) {
        this.positiveButtonText = positiveButtonText;
    }

    public void setTitleColor(@ColorInt int titleColor) {
        this.titleColor = titleColor;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setHasTitle(boolean hasTitle) {
        this.hasTitle = hasTitle;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSubtitle(@Nullable CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setButtonColor(@ColorInt int buttonColor) {
        this.buttonColor = buttonColor;
    }

    public Context getContext() {
        return context;
    }

    public ZMAlertDialog.TextConfigurator getCustomConfigListener() {
        return customConfigListener;
    }

    public ZMAlertDialog getDialog() {
        return dialog;
    }

    public DialogInterface.OnDismissListener getDismissListener() {
        return dismissListener;
    }

    public Drawable getIcon() {
        return icon;
    }

    public CharSequence[] getItems() {
        return items;
    }

    public int getGravity() {
        return gravity;
    }

    public void setElevation(float elevation) {
        this.elevation = elevation;
    }

    /**
     * Loads the drawable immediately, so context must be non-null at this point; this overload and
     * setIcon(Drawable) write the same field, and the later call wins.
     */
    public void setIcon(int iconId) { icon = context.getResources().getDrawable(iconId); }

    public int getCheckedItem() {
        return checkedItem;
    }

    public void setNegativeButtonText(String negativeButtonText) {
        this.negativeButtonText = negativeButtonText;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public void setMessageColor(@ColorInt int messageColor) {
        this.messageColor = messageColor;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public void setThemeResId(int themeResId) {
        this.themeResId = themeResId;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    /**
     * Overrides any mode chosen by the implicit setters, and a later setMessage, setAdapter or
     * setHeaderView overrides it in turn.
     */
    public void setContentMode(int contentMode) {
        this.contentMode = contentMode;
    }

    /**
     * A non-null message always forces TYPE_MESSAGE, even after setAdapter, whose adapter stays
     * stored but is no longer the selected mode.
     */
    public void setMessage(@Nullable CharSequence message) {
        this.message = message;
        if (message != null) {
            contentMode = TYPE_MESSAGE;
        }else {
            // Clearing the message only resets the mode if the message owned it: after setAdapter
            // and then setMessage(null), the mode stays TYPE_ADAPTER.
            if (contentMode == TYPE_MESSAGE) {
                contentMode = TYPE_NONE;
            }
        }
    }

    public void setAttachToWindow(boolean attachToWindow) {
        this.attachToWindow = attachToWindow;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int[] getCheckedItems() {
        return checkedItems;
    }

    public Margins getMargins() {
        return margins;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Nullable
    public DialogInterface.OnCancelListener getCancelListener() {
        return cancelListener;
    }

    public void setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
    }

    /**
     * Switches to TYPE_HEADER_VIEW even when headerView is null.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        contentMode = TYPE_HEADER_VIEW;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setDimBackground(boolean dimBackground) {
        this.dimBackground = dimBackground;
    }

    /**
     * Lets code that holds only these params reach the dialog later through getDialog.
     */
    public void setDialog(ZMAlertDialog dialog) {
        this.dialog = dialog;
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        // Like setHeaderView, this sets the mode even for a null adapter.
        this.adapter = adapter;
        contentMode = TYPE_ADAPTER;
    }

    public void setItemSelectedListener(@Nullable ZMAlertDialog.DetachListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public void setItems(CharSequence[] items) {
        this.items = items;
    }

    public void setCheckedItem(int checkedItem) {
        this.checkedItem = checkedItem;
    }

    public void setCheckedItems(int[] checkedItems) {
        this.checkedItems = checkedItems;
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    /**
     * Each call replaces the whole Margins object, so all four sides must be passed together.
     */
    public void setMargins(int left, int top, int right, int bottom) {
        margins = new Margins();
        margins.left = left;
        margins.top = top;
        margins.right = right;
        margins.bottom = bottom;
    }

    /**
     * Plain package-private holder; its fields are read directly by code in this package rather
     * than through getters.
     */
    public static class Margins {
        int left;
        int top;
        int right;
        int bottom;
    }

    /**
     * Turns dimBackground and attachToWindow on by default; every other field keeps its
     * initializer value.
     */
    public DialogParams(Context context) {
        this.context = context;
        dimBackground = true;
        attachToWindow = true;
        contentMode = TYPE_NONE;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public View getCustomView() {
        return customView;
    }

    public int getContentMode() {
        return contentMode;
    }

    public String getCheckboxText() {
        return checkboxText;
    }

    public String getNeutralButtonText() {
        return neutralButtonText;
    }

    public String getFooterText() {
        return footerText;
    }

    public String getNegativeButtonText() {
        return negativeButtonText;
    }

    public String getHintText() {
        return hintText;
    }

    public String getPositiveButtonText() {
        return positiveButtonText;
    }

    public View getHeaderView() {
        return headerView;
    }

    public boolean getDimBackground() {
        return dimBackground;
    }

    public boolean getAttachToWindow() {
        return attachToWindow;
    }

    public boolean getDismissOnClick() {
        return dismissOnClick;
    }

    public boolean getCheckboxChecked() {
        return checkboxChecked;
    }

    public boolean getFocusable() {
        return focusable;
    }

    public boolean getShowTitle() {
        return showTitle;
    }

    public boolean getCheckable() {
        return checkable;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean getCancelable() {
        return cancelable;
    }

    public boolean getAutoDismiss() {
        return autoDismiss;
    }

    public boolean getCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public boolean getHasTitle() {
        return hasTitle;
    }

    public boolean getFullScreen() {
        return fullScreen;
    }

    /**
     * Called once the dialog has been shown; there is no way to mark it unshown again.
     */
    public void markShown() {
        shown = true;
    }

    public DialogInterface.OnClickListener getListListener() {
        return listListener;
    }

    public CharSequence getMessage() {
        return message;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getButtonColor() {
        return buttonColor;
    }

    @Nullable
    public DialogInterface.OnClickListener getNegativeButtonListener() {
        return negativeButtonListener;
    }

    public int getMessageColor() {
        return messageColor;
    }

    public DialogInterface.OnClickListener getNeutralButtonListener() {
        return neutralButtonListener;
    }

    @Nullable
    public ZMAlertDialog.DetachListener getItemSelectedListener() {
        return itemSelectedListener;
    }

    @Nullable
    public DialogInterface.OnClickListener getPositiveButtonListener() {
        return positiveButtonListener;
    }

    public int getTitleColor() {
        return titleColor;
    }

    @Nullable
    public CharSequence getSubtitle() {
        return subtitle;
    }

    public int getThemeResId() {
        return themeResId;
    }

    public CharSequence getTitle() {
        return title;
    }

    public float getElevation() {
        return elevation;
    }

    public void setCancelListener(@Nullable DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setCustomConfigListener(ZMAlertDialog.TextConfigurator customConfigListener) {
        this.customConfigListener = customConfigListener;
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setListListener(DialogInterface.OnClickListener listener) {
        this.listListener = listener;
    }

    public void setNegativeButtonListener(@Nullable DialogInterface.OnClickListener negativeButtonListener) {
        this.negativeButtonListener = negativeButtonListener;
    }

    public void setNeutralButtonListener(DialogInterface.OnClickListener neutralButtonListener) {
        this.neutralButtonListener = neutralButtonListener;
    }

    public void setPositiveButtonListener(@Nullable DialogInterface.OnClickListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }
}
