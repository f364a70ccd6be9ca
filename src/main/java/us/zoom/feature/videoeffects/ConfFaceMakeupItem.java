/*
 * Holds one face makeup entry for a video background list: type and index identify it, and the
 * three strings hold thumbnail, background and data paths or payloads. The constructor passes
 * every string through StringUtils.safeString. The category is set afterwards by
 * FaceMakeupDataMgr.getItemByIndex. The base class uses the thumbnail as the display image and
 * takes the accessibility label from configureAccText. Download state comes from FaceMakeupDataMgr
 * using type and index. Items report that they cannot be removed, and category 1 items are
 * disabled while the 3D avatar effect is open.
 */
package us.zoom.feature.videoeffects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.feature.videoeffects.avatar3d.Zm3DAvatarMgr;
import us.zoom.libtools.utils.ResourceUtils;
import us.zoom.proguard.StringAppender;
import us.zoom.proguard.StringBuilderFactory;
import us.zoom.proguard.StringBuilderUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.VideoBackgroundItemBase;
import us.zoom.videomeetings.R;

public class ConfFaceMakeupItem extends VideoBackgroundItemBase {
    /**
     * Starts at -1 and keeps that value unless setCategory is called; isEnabled compares it with
     * 1.
     */
    private int mCategory = -1;
    @NonNull
    private String mBg = "";
    @NonNull
    private String mData = "";
    private int mIndex = -1;
    @NonNull
    private String mThumbnail = "";
    private int mType = -1;

    @Override // us.zoom.proguard.VideoBackgroundItemBase
    public void configureAccText(int position) {
        String str;
        String name = getName();
        // Names starting with "zmvb" get a generic resource string followed by a space and the
        // position, so position 3 gives that string plus " 3"; any other name is used as the label
        // unchanged.
        if (name.startsWith("zmvb")) {
            str = ResourceUtils.getString(R.string.zm_sip_sms_summary_single_image_187397) + " " + position;
        } else {
            str = name;
        }
        setAccText(str);
    }

    @Override // us.zoom.proguard.VideoBackgroundItemBase
    public boolean isEnabled() {
        // False only when both conditions hold; items of any other category stay enabled
        // regardless of the avatar effect.
        if (this.mCategory == 1 && Zm3DAvatarMgr.getInstance().isEffectOpened()) {
            return false;
        }
        return true;
    }

    @Override
    @NonNull
    public String toString() {
        // The output lists type, index and category first, then thumbnail, background and data
        // through helper calls that add the quote and separator characters between fields.
        StringBuilder b = StringBuilderFactory.create("ConfFaceMakeupItem{mType=");
        b.append(this.mType);
        b.append(", mIndex=");
        b.append(this.mIndex);
        b.append(", mCategory=");
        b.append(this.mCategory);
        b.append(", mThumbnail='");
        b = StringAppender.append(b, this.mThumbnail, '\'', ", mBg='");
        b = StringAppender.append(b, this.mBg, '\'', ", mData='");
        return StringBuilderUtil.finish(b, this.mData, '\'', '}');
    }

    public ConfFaceMakeupItem() {
    }

    @Override // us.zoom.proguard.VideoBackgroundItemBase
    public boolean canRemove() {
        return false;
    }

    @NonNull
    public String getBg() {
        return this.mBg;
    }

    public int getCategory() {
        return this.mCategory;
    }

    @NonNull
    public String getData() {
        return this.mData;
    }

    @Override // us.zoom.proguard.VideoBackgroundItemBase
    @NonNull
    public String getDisplayImagePath() {
        return this.mThumbnail;
    }

    public int getIndex() {
        return this.mIndex;
    }

    @NonNull
    public String getThumbnail() {
        return this.mThumbnail;
    }

    public int getType() {
        return this.mType;
    }

    @Override // us.zoom.proguard.VideoBackgroundItemBase
    public boolean isDownloading() {
        // The lookup is keyed by type and index only; the category plays no part.
        return FaceMakeupDataMgr.getInstance().isDownloadingData(getType(), getIndex());
    }

    public void setBg(@NonNull String bg) {
        this.mBg = bg;
    }

    public void setCategory(int category) {
        this.mCategory = category;
    }

    public void setData(@NonNull String data) {
        this.mData = data;
    }

    /**
     * This constructor leaves the category at -1, so the new item stays enabled until a category
     * is assigned.
     */
    public ConfFaceMakeupItem(int type, int index, @Nullable String thumbnail, @Nullable String bg, @Nullable String name, @Nullable String data) {
        this.mType = type;
        this.mIndex = index;
        this.mThumbnail = StringUtils.safeString(thumbnail);
        this.mBg = StringUtils.safeString(bg);
        this.mData = StringUtils.safeString(data);
        setName(StringUtils.safeString(name));
    }
}
