/*
 * Binds an upgrade banner: the button text and subtitle come from two String LiveData on an
 * UpgradeViewModel, and button clicks go to an UpgradeListener. The setters mark 0x4 (listener)
 * and 0x8 (view model), the LiveData mark 0x1 (title, slot 0) and 0x2 (subtitle, slot 1), and
 * invalidateAll marks 0x10. executeBindings clears the mask, re-reads each LiveData whose bits
 * require it, and attaches the click listener only on a full pass. Clicks travel through
 * mCallback1 to handleClick, which reads the listener at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.contracts.BR;

public class LinkMessageBinding extends UpgradeBannerBinding implements app.clicks.ClickForwarder.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // upgradeImage goes to slot 3; the button and subtitle sit in slots 2 and 1.
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.upgradeImage, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LinkMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: root in 0, subtitle in 1, button in 2, image in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LinkMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, slots 0 and 1, both String LiveData.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleButton.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Created with source id 1 before invalidateAll, so the first full pass can attach it;
        // handleClick ignores that id.
        mCallback1 = new app.clicks.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask executeBindings tests (0x1b, 0x19, 0x1a, 0x10), so
                // all sections run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.upgradeFragmentHandler routes to setUpgradeInfo and BR.viewModel to setUpgradeModel;
        // other ids return false.
        if (BR.upgradeFragmentHandler == variableId) {
            setUpgradeInfo((app.upgrade2.UpgradeListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setUpgradeModel((app.upgrade.UpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpgradeInfo(@Nullable app.upgrade2.UpgradeListener UpgradeFragmentHandler) {
        this.mUpgradeInfo = UpgradeFragmentHandler;
        synchronized(this) {
            // Bit 0x4 is in no mask that executeBindings tests; handleClick reads mUpgradeInfo on
            // each click, so a new listener applies without rebinding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.upgradeFragmentHandler);
        super.requestRebind();
    }
    @Override
    public void setUpgradeModel(@Nullable app.upgrade.UpgradeViewModel ViewModel) {
        this.mUpgradeModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries upgradeModel.title and slot 1 carries upgradeModel.subtitle, as
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onLinkLabelChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onMessageChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, the title LiveData; a whole-value change sets 0x1.
     */
    public final boolean onLinkLabelChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelLinkLabel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Handles slot 1, the subtitle LiveData; a whole-value change sets 0x2.
     */
    public final boolean onMessageChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessage, int fieldId) {
        switch (fieldId) {
            case BR._all:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so changes during this pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> upgradeModelSubtitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUpgradeModelTitleGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUpgradeModelSubtitleGetValue = null;
        app.upgrade.UpgradeViewModel upgradeModel = mUpgradeModel;
        androidx.lifecycle.LiveData<java.lang.String> upgradeModelTitle = null;

        // Example: only setUpgradeModel called, mask 0x8, so this block and both inner ones run,
        // while the 0x10 listener step is skipped.
        if ((dirtyFlags & 0x1bL) != 0) {


                // 0x19 covers 0x1 (title changed), 0x8 (view model replaced) and 0x10.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (upgradeModel != null) {
                            // read upgradeModel.title
                            upgradeModelTitle = upgradeModel.title;
                        }
                        // Re-registers slot 0 with the current title LiveData, or null when there
                        // is no view model.
                        updateLiveDataRegistration(0, upgradeModelTitle);


                        // Strings need no unboxing, so a null value reaches setText as null.
                        if (upgradeModelTitle != null) {
                            // read upgradeModel.title.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxUpgradeModelTitleGetValue = upgradeModelTitle.getValue();
                        }
                }
                // 0x1a covers 0x2 (subtitle changed), 0x8 and 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (upgradeModel != null) {
                            // read upgradeModel.subtitle
                            upgradeModelSubtitle = upgradeModel.subtitle;
                        }
                        // Re-registers slot 1 with the current subtitle LiveData or null.
                        updateLiveDataRegistration(1, upgradeModelSubtitle);


                        if (upgradeModelSubtitle != null) {
                            // read upgradeModel.subtitle.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxUpgradeModelSubtitleGetValue = upgradeModelSubtitle.getValue();
                        }
                }
        }
        // mCallback1 never changes, so it is set only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleButton, androidxDatabindingViewDataBindingSafeUnboxUpgradeModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, androidxDatabindingViewDataBindingSafeUnboxUpgradeModelSubtitleGetValue);
        }
    }
    @Override
    public final void handleClick(int androidViewViewSourceId, android.view.View androidViewViewCallbackArg) {

        // Read once into a local, so the null check and the call use the same reference.
        app.upgrade2.UpgradeListener upgradeInfo = mUpgradeInfo;
        // upgradeInfo != null
        boolean upgradeInfoJavaLangObjectNull;
        upgradeInfoJavaLangObjectNull = (upgradeInfo) != (null);
        // With no listener set, a click does nothing.
        if (upgradeInfoJavaLangObjectNull) {



            upgradeInfo.onUpgradeRequired();
        }
    }
    /**
     * All ones at first, so a pass is pending until the constructor's invalidateAll narrows it to
     * 0x10 and executeBindings runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
