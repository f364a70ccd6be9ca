/*
 * Adds a conference instance type and meeting event fan-out to the base render unit. The type is
 * set by a constructor or by init, read through getConfInstType, changed only through
 * typeTransform when the session is a MeetingRenderSession, and reset to 0 by release. Each
 * meeting callback logs the unit id at error level and then forwards the event to every attached
 * extension that is a MeetingRenderExtension, skipping other extension types. typeTransform
 * returns false while mRenderInfo is 0, and after a successful switch it pushes the unit's stored
 * display settings through their setters again.
 */
package us.zoom.common.meeting.render.units;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.data.ZmRenderChangeEvent;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.data.ConfUserListInfo;

import us.zoom.common.meeting.render.MeetingRenderSession;
import us.zoom.common.meeting.render.extensions.MeetingRenderExtension;
import us.zoom.common.render.BaseRenderer;
import us.zoom.common.render.extensions.RenderExtension;
import us.zoom.common.render.units.RenderUnitArea;
import us.zoom.common.render.views.ZmAbsRenderView;
import us.zoom.common.render.units.ZmBaseRenderUnit;
import us.zoom.core.helper.LogHelper;
import us.zoom.proguard.RenderTarget;

/**
 * Abstract, so concrete units come from subclasses, which inherit the extension fan-out; all three
 * constructors pass false and 0 as the second and fourth base constructor arguments.
 */
public abstract class BaseMeetingRenderUnit extends ZmBaseRenderUnit implements ConfRenderUnit, RenderTarget {
    private static final String TAG = "ZmBaseMeetingRenderUnit";

    /**
     * Starts at 0. It is set by the second and third constructors, by the init overloads and by a
     * successful typeTransform, and release sets it back to 0.
     */
    protected int mConfInstType = 0;

    /**
     * Leaves mConfInstType at 0 until init supplies a type.
     */
    public BaseMeetingRenderUnit(boolean isMain, int groupIndex, int viewWidth, int viewHeight,
                                 @NonNull BaseRenderer session) {
        super(isMain, false, groupIndex, 0, viewWidth, viewHeight, session);
    }

    public BaseMeetingRenderUnit(boolean isSelfUnit, boolean cancelCover, int confInstType, int groupIndex, int viewWidth, int viewHeight,
                                 @NonNull BaseRenderer session) {
        super(cancelCover, false, groupIndex, 0, viewWidth, viewHeight, session);
        // Assigned after super(...) because the base constructor must run first, so the type is
        // still 0 while that constructor runs.
        mConfInstType = confInstType;
    }

    public BaseMeetingRenderUnit(boolean isMain, int confInstType, int groupIndex, int viewWidth, int viewHeight,
                                 @NonNull BaseRenderer session) {
        super(isMain, false, groupIndex, 0, viewWidth, viewHeight, session);
        mConfInstType = confInstType;
    }

    @Override
    public boolean init(@NonNull ZmAbsRenderView osView, @NonNull RenderUnitArea renderUnitArea,
                        int groupIndex, int viewWidth, int viewHeight) {
        // Init without a type always records type 1 and replaces any type given to a constructor.
        // For example, a unit built with confInstType 3 and then initialised this way reports
        // getConfInstType() == 1.
        return init(osView, renderUnitArea, 1, groupIndex, viewWidth, viewHeight);
    }

    @Override
    public boolean init(@NonNull ZmAbsRenderView osView, @NonNull RenderUnitArea renderUnitArea,
                        int confInstType) {
        // Reuses the group index and view size already held by the base class, so only the type is
        // new.
        return init(osView, renderUnitArea, confInstType, mGroupIndex, mViewWidth, mViewHeight);
    }

    @Override
    public boolean init(@NonNull ZmAbsRenderView osView, @NonNull RenderUnitArea renderUnitArea,
                        int confInstType, int groupIndex, int viewWidth, int viewHeight) {
        // Written before the base init runs, and kept even if that init returns false.
        mConfInstType = confInstType;
        return super.init(osView, renderUnitArea, groupIndex, viewWidth, viewHeight);
    }

    @Override
    public void onAudioStatusChanged() {
        // One error-level log line per event. With no MeetingRenderExtension attached, this line
        // is the only effect.
        LogHelper.e(TAG, this.mId + "->onAudioStatusChanged() called");
        // Extensions are notified in the iteration order of mExtensions. Entries of other
        // RenderExtension types are skipped by the instanceof check rather than failing the cast.
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onAudioStatusChanged();
            }
        }
    }

    @Override
    public void onNetworkStatusChanged() {
        LogHelper.e(TAG, this.mId + "->onNetworkStatusChanged() called");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onNetworkStatusChanged();
            }
        }
    }

    @Override
    public void onPictureReady() {
        LogHelper.e(TAG, this.mId + "->onPictureReady() called");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onPictureReady();
            }
        }
    }

    @Override
    public void onVideoStatusChanged() {
        LogHelper.e(TAG, this.mId + "->onVideoStatusChanged() called");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onVideoStatusChanged();
            }
        }
    }

    @Override
    public void onAudioStatusChanged(@NonNull ConfUserListInfo userListInfo) {
        // The user list is not forwarded here: extensions get the same no-argument callback as
        // onAudioStatusChanged(). The picture and video variants do pass userListInfo on.
        LogHelper.e(TAG, this.mId + "->onAudioStatusChanged(List) called");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onAudioStatusChanged();
            }
        }
    }

    @Override
    public void onNetworkStatusChanged(@NonNull ConfUserListInfo userListInfo) {
        // As with audio, the list only triggers the no-argument network callback on each
        // extension.
        LogHelper.e(TAG, this.mId + "->onNetworkStatusChanged(List)");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onNetworkStatusChanged();
            }
        }
    }

    @Override
    public void onPictureReady(@NonNull ConfUserListInfo userListInfo) {
        LogHelper.e(TAG, this.mId + "->onPictureReady(List) called");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onPictureReady(userListInfo);
            }
        }
    }

    @Override
    public void onVideoStatusChanged(@NonNull ConfUserListInfo userListInfo) {
        LogHelper.e(TAG, this.mId + "->onVideoStatusChanged(List) called");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onVideoStatusChanged(userListInfo);
            }
        }
    }

    @Override
    public int getConfInstType() {
        // Returns 0 before any type is set and after release.
        return mConfInstType;
    }

    @Override
    public void onActiveVideoChanged() {
        LogHelper.e(TAG, this.mId + "->onActiveVideoChanged() called");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onActiveVideoChanged();
            }
        }
    }

    @Override
    public void onAfterSwitchCamera() {
        LogHelper.e(TAG, this.mId + "->onAfterSwitchCamera() called");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onAfterSwitchCamera();
            }
        }
    }

    @Override
    public void onAttentionWhitelistChanged() {
        LogHelper.e(TAG, this.mId + "->onAttentionWhitelistChanged() called");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onAttentionWhitelistChanged();
            }
        }
    }

    @Override
    public void onAvatarPermissionChanged() {
        LogHelper.e(TAG, this.mId + "->onAvatarPermissionChanged() called");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onAvatarPermissionChanged();
            }
        }
    }

    @Override
    public void onBeforeSwitchCamera() {
        LogHelper.e(TAG, this.mId + "->onBeforeSwitchCamera() called");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onBeforeSwitchCamera();
            }
        }
    }

    @Override
    public void onNameChanged(@NonNull ActiveVideoInfo activeVideoInfo) {
        // Only the type and user id of activeVideoInfo are logged; the whole object goes to the
        // extensions.
        LogHelper.e(TAG, this.mId + "->onNameChanged() called"
                + " with: confInstType = [" + activeVideoInfo.getConfInstType()
                + "], userId = [" + activeVideoInfo.getUserId() + "]");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onNameChanged(activeVideoInfo);
            }
        }
    }

    @Override
    public void onNameTagChanged(@NonNull ActiveVideoInfo activeVideoInfo) {
        LogHelper.e(TAG, this.mId + "->onNameTagChanged() called"
                + " with: confInstType = [" + activeVideoInfo.getConfInstType()
                + "], userId = [" + activeVideoInfo.getUserId() + "]");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onNameTagChanged(activeVideoInfo);
            }
        }
    }

    @Override
    public void onPinStatusChanged() {
        LogHelper.e(TAG, this.mId + "->onPinStatusChanged() called");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onPinStatusChanged();
            }
        }
    }

    @Override
    public void onRenderEventChanged(@NonNull ZmRenderChangeEvent event) {
        LogHelper.e(TAG, this.mId + "->onRenderEventChanged() called");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onRenderEventChanged(event);
            }
        }
    }

    @Override
    public void onSharerScreensParamUpdated(int screenWidth, long sharerScreensInfoAddr) {
        LogHelper.e(TAG, this.mId + "->onSharerScreensParamUpdated() called");
        for (RenderExtension e : this.mExtensions) {
            // Both values are handed to each extension unchanged. sharerScreensInfoAddr is only
            // passed along and is not read here.
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onSharerScreensParamUpdated(screenWidth, sharerScreensInfoAddr);
            }
        }
    }

    @Override
    public void onSkintoneChanged(@NonNull ActiveVideoInfo activeVideoInfo) {
        LogHelper.e(TAG, this.mId + "->onSkintoneChanged() called");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onSkintoneChanged(activeVideoInfo);
            }
        }
    }

    @Override
    public void onSmartNameTagModeChanged(@NonNull ActiveVideoInfo activeVideoInfo) {
        LogHelper.e(TAG, this.mId + "->onSmartNameTagModeChanged() called"
                + " with: confInstType = [" + activeVideoInfo.getConfInstType()
                + "], userId = [" + activeVideoInfo.getUserId() + "]");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onSmartNameTagModeChanged(activeVideoInfo);
            }
        }
    }

    @Override
    public void onSmartNameTagPositionChanged(@NonNull ActiveVideoInfo activeVideoInfo) {
        LogHelper.e(TAG, this.mId + "->onSmartNameTagPositionChanged() called"
                + " with: confInstType = [" + activeVideoInfo.getConfInstType()
                + "], userId = [" + activeVideoInfo.getUserId() + "]");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onSmartNameTagPositionChanged(activeVideoInfo);
            }
        }
    }

    @Override
    public void onSmartNameTagUserAvatarChanged(@NonNull ActiveVideoInfo activeVideoInfo) {
        LogHelper.e(TAG, this.mId + "->onSmartNameTagUserAvatarChanged() called"
                + " with: confInstType = [" + activeVideoInfo.getConfInstType()
                + "], userId = [" + activeVideoInfo.getUserId() + "]");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onSmartNameTagUserAvatarChanged(activeVideoInfo);
            }
        }
    }

    @Override
    public void onSmartNameTagUserChanged(@NonNull ActiveVideoInfo activeVideoInfo) {
        LogHelper.e(TAG, this.mId + "->onSmartNameTagUserChanged() called"
                + " with: confInstType = [" + activeVideoInfo.getConfInstType()
                + "], userId = [" + activeVideoInfo.getUserId() + "]");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onSmartNameTagUserChanged(activeVideoInfo);
            }
        }
    }

    @Override
    public void onSmartNameTagUserChangedInMultiStream(@NonNull ActiveVideoInfo activeVideoInfo) {
        LogHelper.e(TAG, this.mId + "->onSmartNameTagUserChangedInMultiStream() called"
                + " with: confInstType = [" + activeVideoInfo.getConfInstType()
                + "], userId = [" + activeVideoInfo.getUserId() + "]");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onSmartNameTagUserChangedInMultiStream(activeVideoInfo);
            }
        }
    }

    @Override
    public void onSpotlightStatusChanged() {
        LogHelper.e(TAG, this.mId + "->onSpotlightStatusChanged() called");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onSpotlightStatusChanged();
            }
        }
    }

    @Override
    public void onVideoFocusModeWhitelistChanged() {
        LogHelper.e(TAG, this.mId + "->onVideoFocusModeWhitelistChanged() called");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onVideoFocusModeWhitelistChanged();
            }
        }
    }

    @Override
    public void onWatermarkStatusChanged() {
        LogHelper.e(TAG, this.mId + "->onWatermarkStatusChanged() called");
        for (RenderExtension e : this.mExtensions) {
            if (e instanceof MeetingRenderExtension) {
                ((MeetingRenderExtension)e).onWatermarkStatusChanged();
            }
        }
    }

    @Override
    public void release() {
        // The base release runs first; the type is reset afterwards, so a released unit reports 0.
        super.release();
        mConfInstType = 0;
    }

    @Override
    public boolean typeTransform(int confInstType) {
        // This check comes first, so while mRenderInfo is 0 the session is never asked to
        // transform the unit and the call returns false.
        if (mRenderInfo == 0) {
            return false;
        }
        // Only a MeetingRenderSession can switch types; any other BaseRenderer session makes this
        // return false.
        if (!(this.mSession instanceof MeetingRenderSession)) {
            return false;
        }
        // Asking for the current type succeeds with no session call and no setter calls. For
        // example, a unit of type 1 asked for 1 returns true at once.
        if (this.mConfInstType == confInstType) {
            return true;
        }
        // The session decides. On false, the stored type and display settings are left as they
        // were, so a unit of type 1 that is refused a switch to 2 still reports 1.
        boolean ret = ((MeetingRenderSession)this.mSession).typeTransform(this, confInstType);
        if (ret) {
            this.mConfInstType = confInstType;
            // After the new type is stored, the unit's aspect mode, background colour,
            // background-removal flag and corner radius are set again through their setters, in
            // this order, so they are pushed once more under the new type.
            setAspectMode(this.mAspectMode);
            setBackgroundColor(this.mBgColor);
            setRemoveRendererBackground(this.mEnableRemoveBg);
            setRoundCorner(this.mRoundCornerRadius);
        }
        return ret;
    }
}
