/*
 * Keeps an app bar's views in step with the toolbar state that a HomeViewModel exposes through
 * getHelper() as eight LiveData values. Setting the view model, calling invalidateAll, or an
 * emission from any observed LiveData sets bits in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, then re-reads and re-registers only the
 * LiveData whose bits are set and pushes the results into the mapped views. Bits 0 to 7 match the
 * local field ids used by onFieldChange and updateLiveDataRegistration; bit 8 (256) stands for the
 * view model and bit 9 (512) for a full refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.contracts.BR;
import app.binding.ViewBindingAdapters;
import app.chatui.HomeViewModel;
import app.chatui.ToolbarViewModel;

public class ActionBarBinding extends AppBarBinding {

    /**
     * Null here means the layout declares no included layouts, so mapBindings has none to set up.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null here means no extra views are looked up by id alone, beyond the bound ones.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView centerTitle;

    /**
     * Pending-change bits, read and written only inside synchronized(this). The field starts with
     * every bit set, but the constructor's invalidateAll replaces that with 512 before any binding
     * runs.
     */
    public long dirtyFlags = -1L;

    public ActionBarBinding(@Nullable DataBindingComponent binding, @NonNull View root) {
        // Six is the number of view slots that mapBindings fills. The casts in the next
        // constructor depend on each slot's index.
        this(binding, root, mapBindings(binding, root, 6, sIncludes, sViewsWithIds));
    }

    public ActionBarBinding(DataBindingComponent binding, View root, Object[] bindings) {
        // The count of 8 reserves one observable slot for each LiveData id, 0 to 7, handled in
        // onFieldChange.
        super(binding, root, 8, (FrameLayout) bindings[1], (AppBarLayout) bindings[0], (ImageView) bindings[4], (Toolbar) bindings[2], (FrameLayout) bindings[5]);
        this.appBarFrame.setTag(null);
        this.appBarLayout.setTag(null);
        this.companyLogo.setTag(null);
        this.centerTitle = (TextView) bindings[3];
        this.centerTitle.setTag(null);
        this.toolbarHome.setTag(null);
        this.toolbarHomeCustom.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is bit 9, and every mask in executeBindings includes it. Assigning it rather
            // than OR-ing it therefore still causes a full pass.
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 9 left by construction.
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only viewModel belongs to this layout, so any other id returns false to tell the caller
        // the value was not taken. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of all eight LiveData masks, so the next pass re-fetches the helper
            // and re-registers every LiveData against the new model. With a null model, every
            // registration receives null and the views fall back to false, 0.0F or null.
            this.dirtyFlags |= 256L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the id that was passed to updateLiveDataRegistration for that
        // LiveData. Unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeHidden((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeHiddenIncludingStatusBar((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeBackground((MutableLiveData<Drawable>) object, fieldId);
            case 3:
                return onChangeLeftTitle((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeElevation((MutableLiveData<Float>) object, fieldId);
            case 5:
                return onChangeCompanyLogo((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeCenterTitle((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeShowCustomView((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHidden(MutableLiveData<Boolean> ViewModelActionBarLiveDataHidden, int fieldId) {
        // A LiveData emission arrives with BR._all, which sets bit 0 and returns true so that the
        // base class schedules a rebind. Any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHiddenIncludingStatusBar(MutableLiveData<Boolean> ViewModelActionBarLiveDataHiddenIncludingStatusBar, int fieldId) {
        // Same rule as onChangeHidden, here for bit 1 (value 2).
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBackground(MutableLiveData<Drawable> ViewModelActionBarLiveDataBackground, int fieldId) {
        // Same rule, here for bit 2 (value 4).
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLeftTitle(MutableLiveData<String> ViewModelActionBarLiveDataLeftTitle, int fieldId) {
        // Same rule, here for bit 3 (value 8).
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeElevation(MutableLiveData<Float> ViewModelActionBarLiveDataElevation, int fieldId) {
        // Same rule, here for bit 4 (value 16).
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCompanyLogo(MutableLiveData<String> ViewModelActionBarLiveDataCompanyLogo, int fieldId) {
        // Same rule, here for bit 5 (value 32).
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCenterTitle(MutableLiveData<String> ViewModelActionBarLiveDataCenterTitle, int fieldId) {
        // Same rule, here for bit 6 (value 64).
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShowCustomView(MutableLiveData<Boolean> ViewModelActionBarLiveDataShowCustomView, int fieldId) {
        // Same rule, here for bit 7 (value 128).
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock. A change that arrives while
            // views are being written then sets fresh bits for its own pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // These defaults apply when a LiveData or its value is null. Each one reaches a view only
        // under the same mask that read it.
        float _bindReadElevationViewModelElevation = 0.0F;

        String _bindReadCenterTitleViewModelCenterTitle = null;

        HomeViewModel viewModel = this.mViewModel;

        boolean _bindReadHiddenIncludingStatusViewModelHiddenIncludingStatus = false;

        boolean companyLogoNotNull = false;

        String _bindReadLeftTitleViewModelLeftTitle = null;

        boolean _bindReadHiddenViewModelHidden = false;

        boolean _bindReadShowCustomViewViewModelShowCustomView = false;

        Drawable _bindReadBackgroundViewModelBackground = null;

        // 1023 covers bits 0 to 9, so this block is skipped only when nothing at all is pending.
        long dirtyFlags3 = dirtyFlags2 & 1023L;
        if (dirtyFlags3 != 0L) {
            ToolbarViewModel viewModelActionBarViewModel = null;

            // The helper is fetched again on every pass, so each LiveData below comes from
            // whatever getHelper() returns now.
            if (viewModel != null)
                viewModelActionBarViewModel = viewModel.getHelper();

            // 769 is 512 + 256 + 1: a full refresh, a new view model, or a hidden emission.
            if ((dirtyFlags2 & 769L) != 0L) {

                MutableLiveData<Boolean> viewModelActionBarLiveDataHidden = (viewModelActionBarViewModel != null) ? viewModelActionBarViewModel.getHidden() : null;
                // Registering under id 0 moves the observer onto this LiveData, or drops it when
                // the LiveData is null. Later emissions from it arrive in onChangeHidden.
                updateLiveDataRegistration(0, (LiveData) viewModelActionBarLiveDataHidden);

                // safeUnbox turns a null Boolean into false.
                _bindReadHiddenViewModelHidden = safeUnbox((viewModelActionBarLiveDataHidden != null) ? viewModelActionBarLiveDataHidden.getValue() : null);
            }

            // 770 is 512 + 256 + 2.
            if ((dirtyFlags2 & 770L) != 0L) {

                Boolean viewModelActionBarLiveDataHiddenIncludingStatusBarGetValue = null;
                MutableLiveData<Boolean> viewModelActionBarLiveDataHiddenIncludingStatusPtr = (viewModelActionBarViewModel != null) ? viewModelActionBarViewModel.getHiddenIncludingStatusBar() : null;
                updateLiveDataRegistration(1, (LiveData) viewModelActionBarLiveDataHiddenIncludingStatusPtr);

                if (viewModelActionBarLiveDataHiddenIncludingStatusPtr != null) {
                    viewModelActionBarLiveDataHiddenIncludingStatusBarGetValue = ((MutableLiveData<Boolean>) viewModelActionBarLiveDataHiddenIncludingStatusPtr).getValue();

                } else {
                    viewModelActionBarLiveDataHiddenIncludingStatusBarGetValue = null;
                }
                boolean viewModelActionBarLiveDataHiddenIncludingStatusBarBool = safeUnbox(viewModelActionBarLiveDataHiddenIncludingStatusBarGetValue);

                // The value is inverted: a stored true yields false here, and that false is what
                // setVisibleIf receives below.
                _bindReadHiddenIncludingStatusViewModelHiddenIncludingStatus = !viewModelActionBarLiveDataHiddenIncludingStatusBarBool;

            }
            // 772 is 512 + 256 + 4. A null LiveData or a null value leaves the background null.
            if ((dirtyFlags2 & 772) != 0) {

                MutableLiveData<Drawable> viewModelActionBarLiveDataBackgroundPtr = (viewModelActionBarViewModel != null) ? viewModelActionBarViewModel.getBackground() : null;
                updateLiveDataRegistration(2, (LiveData) viewModelActionBarLiveDataBackgroundPtr);

                Drawable viewModelActionBarLiveDataBackgroundGetValue = null;
                if (viewModelActionBarLiveDataBackgroundPtr != null) {
                    viewModelActionBarLiveDataBackgroundGetValue = ((MutableLiveData<Drawable>) viewModelActionBarLiveDataBackgroundPtr).getValue();

                }
                _bindReadBackgroundViewModelBackground = viewModelActionBarLiveDataBackgroundGetValue;
            }
            // 776 is 512 + 256 + 8.
            if ((dirtyFlags2 & 776) != 0) {

                String viewModelActionBarLiveDataLeftTitleGetValue = null;
                MutableLiveData<String> viewModelActionBarLiveDataLeftTitlePtr = (viewModelActionBarViewModel != null) ? viewModelActionBarViewModel.getLeftTitle() : null;
                updateLiveDataRegistration(3, (LiveData) viewModelActionBarLiveDataLeftTitlePtr);

                if (viewModelActionBarLiveDataLeftTitlePtr != null) {
                    viewModelActionBarLiveDataLeftTitleGetValue = ((MutableLiveData<String>) viewModelActionBarLiveDataLeftTitlePtr).getValue();

                } else {
                    viewModelActionBarLiveDataLeftTitleGetValue = null;
                }
                _bindReadLeftTitleViewModelLeftTitle = viewModelActionBarLiveDataLeftTitleGetValue;
            }
            // 784 is 512 + 256 + 16.
            if ((dirtyFlags2 & 784) != 0) {

                MutableLiveData<Float> viewModelActionBarLiveDataElevationPtr = (viewModelActionBarViewModel != null) ? viewModelActionBarViewModel.getElevation() : null;
                updateLiveDataRegistration(4, (LiveData) viewModelActionBarLiveDataElevationPtr);

                Float viewModelActionBarLiveDataElevationGetValue = (viewModelActionBarLiveDataElevationPtr != null) ? viewModelActionBarLiveDataElevationPtr.getValue() : null;
                // A null Float unboxes to 0.0F.
                _bindReadElevationViewModelElevation = safeUnbox(viewModelActionBarLiveDataElevationGetValue);

            }
            // 800 is 512 + 256 + 32. Only whether the string is present matters; its text is never
            // used. A null LiveData or a null value leaves companyLogoNotNull false.
            if ((dirtyFlags2 & 800) != 0) {

                MutableLiveData<String> viewModelActionBarLiveDataCompanyLogoLocal = (viewModelActionBarViewModel != null) ? viewModelActionBarViewModel.getCompanyLogo() : null;
                updateLiveDataRegistration(5, (LiveData) viewModelActionBarLiveDataCompanyLogoLocal);

                if (viewModelActionBarLiveDataCompanyLogoLocal != null) {
                    String companyLogoValue = viewModelActionBarLiveDataCompanyLogoLocal.getValue();
                    companyLogoNotNull = (companyLogoValue != null);
                }
            }
            // 832 is 512 + 256 + 64.
            if ((dirtyFlags2 & 832) != 0) {

                String viewModelActionBarLiveDataCenterTitleGetValue = null;
                MutableLiveData<String> viewModelActionBarLiveDataCenterTitlePtr = (viewModelActionBarViewModel != null) ? viewModelActionBarViewModel.getCenterTitle() : null;
                updateLiveDataRegistration(6, (LiveData) viewModelActionBarLiveDataCenterTitlePtr);

                if (viewModelActionBarLiveDataCenterTitlePtr != null) {
                    viewModelActionBarLiveDataCenterTitleGetValue = ((MutableLiveData<String>) viewModelActionBarLiveDataCenterTitlePtr).getValue();

                } else {
                    viewModelActionBarLiveDataCenterTitleGetValue = null;
                }

                _bindReadCenterTitleViewModelCenterTitle = viewModelActionBarLiveDataCenterTitleGetValue;
            }
            // 896 is 512 + 256 + 128. The source is getHasCustomView(), registered under id 7.
            if ((dirtyFlags2 & 896) != 0) {

                MutableLiveData<Boolean> viewModelActionBarLiveDataShowCustomView = (viewModelActionBarViewModel != null) ? viewModelActionBarViewModel.getHasCustomView() : null;
                updateLiveDataRegistration(7, (LiveData) viewModelActionBarLiveDataShowCustomView);

                Boolean viewModelActionBarLiveDataShowCustomViewValue = null;
                if (viewModelActionBarLiveDataShowCustomView != null) {
                    viewModelActionBarLiveDataShowCustomViewValue = viewModelActionBarLiveDataShowCustomView.getValue();
                }
                _bindReadShowCustomViewViewModelShowCustomView = safeUnbox(viewModelActionBarLiveDataShowCustomViewValue);
            }
        }
        // In the write phase, each view is touched only when its own mask matches. For example, a
        // background-only emission sets bit 2: 4 & 772 is non-zero, while 4 & 769 is zero, so only
        // the background is rewritten.
        if ((dirtyFlags2 & 0x301L) != 0)
            ViewBindingAdapters.setZeroHeightIf(this.appBarFrame, _bindReadHiddenViewModelHidden);


        // appBarFrame takes both the hidden flag above and this inverted status-bar flag, each
        // under its own mask.
        if ((dirtyFlags2 & 770L) != 0)
            ViewBindingAdapters.setVisibleIf(this.appBarFrame, _bindReadHiddenIncludingStatusViewModelHiddenIncludingStatus);


        if ((dirtyFlags2 & 772L) != 0)
            ViewBindingAdapter.setBackground(this.appBarLayout, _bindReadBackgroundViewModelBackground);


        // setElevation exists only from API 21. On older builds the elevation is still observed
        // and read, but it is not applied.
        if ((dirtyFlags2 & 784L) != 0)
            if (ViewDataBinding.getBuildSdkInt() >= 21)
                this.appBarLayout.setElevation(_bindReadElevationViewModelElevation);


        if ((dirtyFlags2 & 800L) != 0)
            ViewBindingAdapters.setVisibleIf(this.companyLogo, companyLogoNotNull);


        if ((dirtyFlags2 & 832L) != 0) {

            // One string drives both the title's visibility and its text.
            ViewBindingAdapters.setVisibleIfDefined(this.centerTitle, _bindReadCenterTitleViewModelCenterTitle);
            TextViewBindingAdapter.setText(this.centerTitle, _bindReadCenterTitleViewModelCenterTitle);
        }
        // The left title becomes the toolbar's own title rather than the text of a separate view.
        if ((dirtyFlags2 & 776L) != 0)
            this.toolbarHome.setTitle(_bindReadLeftTitleViewModelLeftTitle);


        if ((dirtyFlags2 & 896L) != 0)
            ViewBindingAdapters.setVisibleIf(this.toolbarHomeCustom, _bindReadShowCustomViewViewModelShowCustomView);
    }
}
