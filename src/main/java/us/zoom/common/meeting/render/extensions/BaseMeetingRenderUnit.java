/*
 * Gates a render-unit extension on conference state and layout: it may show only while the user
 * status from ConfInstMgr is not restricted, and the name-tag count image is judged from the host
 * unit's height against its view's GL area and the device form factor.
 */
package us.zoom.common.meeting.render.extensions;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.common.meeting.render.units.UserStreamRenderUnit;
import us.zoom.common.render.extensions.BaseRenderUnitExtension;
import us.zoom.common.render.units.ZmBaseRenderUnit;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;

public class BaseMeetingRenderUnit extends BaseRenderUnitExtension implements MeetingRenderExtension {

    private static final String TAG = "ZmBaseMeetingRenderUnit";
    
    public BaseMeetingRenderUnit(int mUniteType, @NonNull ParamProvider mProvider) {
        super(mUniteType, mProvider);
    }
    
    @Override
    public boolean allowShowExtension() {
        LogHelper.e(TAG, "allowShowExtension() called");
        // Asks ConfInstMgr on every call, so the answer follows the current user status rather
        // than a cached value.
        if (!ConfInstMgr.getInstance().getUserStatus().isRestricted()) {
            return true;
        }
        return false;
    }
    
    public boolean isNeedShowSmartNameTagCountImage() {
        // Hosts of any other type, or no host at all, fall through to false.
        ZmBaseRenderUnit mZmBaseRenderUnit = mHostUnit instanceof UserStreamRenderUnit
                ? (UserStreamRenderUnit)mHostUnit : null;
        if (mZmBaseRenderUnit != null &&
            mZmBaseRenderUnit.getAttachedView() != null &&
            mZmBaseRenderUnit.getAttachedView().getContext() != null) {
            Context viewContext = mZmBaseRenderUnit.getAttachedView().getContext();
            int renderlayouth = mZmBaseRenderUnit.getRenderUnitArea().getHeight();
            // Integer division applies: a GL area 1600 high gives 400, so a unit 400 high
            // qualifies and one 401 high does not, unless the device is a phone in portrait.
            int decimalNumPageMinHeight = mZmBaseRenderUnit.getAttachedView().getGLViewArea().getHeight();
            // Show when the unit takes at most a quarter of the view height, or on a phone not in landscape
            if (decimalNumPageMinHeight / 4 >= renderlayouth
                    || (!ZmDeviceUtils.isTabletNew() && !UiUtils.isLandscape(viewContext))
            ) {
                return true;
            }
        }
        return false;
    }
}
