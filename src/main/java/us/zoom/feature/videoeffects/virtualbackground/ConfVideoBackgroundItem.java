/*
 * Holds one virtual background entry as built by native code or by the constructor, with its image
 * path, thumbnail, type, status, index and origin flags. Equality and hashing use the path alone,
 * so two entries with the same path are treated as one item in sets and lookups. Whether an entry
 * acts as the blur button is set after construction and changes its button text, icon and enabled
 * state. Removal rights are decided by the virtual background manager, not by the item.
 */
package us.zoom.feature.videoeffects.virtualbackground;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import us.zoom.feature.videoeffects.avatar3d.Zm3DAvatarMgr;
import us.zoom.proguard.VideoBackgroundItemBase;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

public class ConfVideoBackgroundItem extends VideoBackgroundItemBase {
    @NonNull
    private String mPath = "";
    @NonNull
    private String mThumbPath = "";
    /**
     * Type, status and index are stored as given and never validated here.
     */
    private int mType;
    private int mStatus;
    private int mIndex;
    private boolean mIsSelfAddedVB;
    private boolean mIsAdminAddedVB;
    private boolean mIsSystemDefaultVB;
    private boolean mIsForceSelectedVB;
    private boolean mIsOnZoomSummitVB;
    private boolean mIsBrandingVB;
    /**
     * Not set by either constructor; only setBlurBtn changes it, so it starts false.
     */
    private boolean mIsBlurBtn;

    public ConfVideoBackgroundItem(@NonNull String name, @NonNull String path, @NonNull String thumbPath,
                                   int type, int status, int index, boolean isSelfAddedVB, boolean isAdminAddedVB,
                                   boolean isSystemDefaultVB, boolean isForceSelectedVB, boolean isOnZoomSummitVB, boolean isBrandingVB) {
        // safeString keeps the path fields non-null as their annotations require.
        mPath = StringUtils.safeString(path);
        mThumbPath = StringUtils.safeString(thumbPath);
        this.mType = type;
        this.mStatus = status;
        this.mIndex = index;
        mIsSelfAddedVB = isSelfAddedVB;
        mIsAdminAddedVB = isAdminAddedVB;
        mIsSystemDefaultVB = isSystemDefaultVB;
        mIsForceSelectedVB = isForceSelectedVB;
        mIsOnZoomSummitVB = isOnZoomSummitVB;
        mIsBrandingVB = isBrandingVB;
        setName(StringUtils.safeString(name));
    }

    /**
     * Leaves both paths empty, the numbers at 0 and every flag false.
     */
    public ConfVideoBackgroundItem() {
    }

    @NonNull
    @Override
    public String getDisplayImagePath() {
        return mPath;
    }

    @Override
    public boolean isDownloading() {
        return false;
    }


    public boolean isSystemDefaultVB() {
        return mIsSystemDefaultVB;
    }

    public boolean isSelfAddedVB() {
        return mIsSelfAddedVB;
    }

    public boolean isAdminAddedVB() {
        return mIsAdminAddedVB;
    }

    public boolean isForceSelectedVB() {
        return mIsForceSelectedVB;
    }

    @NonNull
    public String getPath() {
        return mPath;
    }

    public int getType() {
        return mType;
    }

    public int getStatus() {
        return mStatus;
    }

    public int getIndex() {
        return mIndex;
    }

    public boolean isOnZoomSummitVB() {
        return mIsOnZoomSummitVB;
    }

    public boolean isBrandingVB() {
        return mIsBrandingVB;
    }

    @NonNull
    public String getThumbPath() {
        return mThumbPath;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) return true;
        if (!(object instanceof ConfVideoBackgroundItem)) return false;
        ConfVideoBackgroundItem that = (ConfVideoBackgroundItem) object;
        // Only the path is compared; entries differing in type, index or flags but sharing a path
        // are equal.
        return StringUtils.isSameString(that.getPath(), getPath());
    }

    @Override
    public int hashCode() {
        // Hashes the same path value equals compares, keeping equal items in the same hash bucket.
        return Objects.hash(StringUtils.safeString(getPath()));
    }

    @NonNull
    @Override
    public String toString() {
        return "ConfVideoBackgroundItem{" +
                "mPath='" + mPath + '\'' +
                ", mThumbPath='" + mThumbPath + '\'' +
                ", mType=" + mType +
                ", mStatus=" + mStatus +
                ", mIndex=" + mIndex +
                ", mIsSelfAddedVB=" + mIsSelfAddedVB +
                ", mIsAdminAddedVB=" + mIsAdminAddedVB +
                ", mIsSystemDefaultVB=" + mIsSystemDefaultVB +
                ", mIsForceSelectedVB=" + mIsForceSelectedVB +
                ", mIsOnZoomSummitVB=" + mIsOnZoomSummitVB +
                ", mIsBrandingVB=" + mIsBrandingVB +
                ", mIsBlurBtn=" + mIsBlurBtn +
                '}';
    }

    @Override
    public boolean canRemove() {
        // The decision depends on the shared manager's current state, so it can change between
        // calls.
        return ZmVirtualBackgroundMgr.getInstance().canRemoveItem(this);
    }

    @Override
    public void configureAccText(int position) {
        // The position argument is ignored; the accessibility text is always the item name.
        setAccText(getName());
    }

    @NonNull
    @Override
    public BtnInfo getBtnInfo() {
        // Non-blur items keep the base class values unchanged; only the blur button gets its own
        // label and icon.
        BtnInfo btnInfo = super.getBtnInfo();
        if (isBlurBtn()) {
            btnInfo.textResId = R.string.zm_lbl_virtual_background_blur_item_262452;
            btnInfo.iconResId = R.drawable.icon_ve_blur;
        }
        return btnInfo;
    }

    public boolean isBlurBtn() {
        return mIsBlurBtn;
    }

    public void setBlurBtn(boolean blurBtn) {
        mIsBlurBtn = blurBtn;
    }

    @Override
    public boolean isEnabled() {
        // A blur button is disabled while the 3D avatar effect is open, for example blur true and
        // avatar open gives false; every non-blur item is always enabled.
        return !mIsBlurBtn || !Zm3DAvatarMgr.getInstance().isEffectOpened();
    }
}
