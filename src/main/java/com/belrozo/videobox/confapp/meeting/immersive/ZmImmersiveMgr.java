package com.belrozo.videobox.confapp.meeting.immersive;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.StringReader;
import java.util.HashSet;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import us.zoom.core.helper.LogHelper;

/**
 * State of the immersive scene on this side: whether it is turned off here, the users placed in
 * the scene, and the layout data (the host's custom layout and where its downloaded package lies).
 */
public class ZmImmersiveMgr {

    private static final String TAG = "ZmImmersiveMgr";

    @NonNull
    private static final ZmImmersiveMgr instance = new ZmImmersiveMgr();

    private boolean immerseModeDisabled = false;
    @NonNull
    private final HashSet<Long> eraseBackgroundUsers = new HashSet<>();
    @NonNull
    private final HashSet<Long> inSceneUsers = new HashSet<>();
    @NonNull
    private final HashSet<Long> inSceneNormalUsers = new HashSet<>();
    @NonNull
    private final DataMgr dataMgr = new DataMgr();

    private ZmImmersiveMgr() {
    }

    @NonNull
    public static ZmImmersiveMgr getInstance() {
        return instance;
    }

    public boolean isImmerseModeDisabled() {
        return immerseModeDisabled;
    }

    public void setImmerseModeDisabled(boolean disabled) {
        immerseModeDisabled = disabled;
    }

    public void clearEraseBackgroundUserSet() {
        eraseBackgroundUsers.clear();
    }

    public void clearInSceneUserSet() {
        inSceneUsers.clear();
    }

    public void clearInSceneNormalUserSet() {
        inSceneNormalUsers.clear();
    }

    @NonNull
    public DataMgr getDataMgr() {
        return dataMgr;
    }

    @Nullable
    private java.lang.ref.WeakReference<androidx.fragment.app.Fragment> currentResumedFragment;

    /** The immersive page now on screen (resumed); null when none is. */
    public void setCurrentResumedFragment(@Nullable androidx.fragment.app.Fragment fragment) {
        currentResumedFragment = fragment == null ? null : new java.lang.ref.WeakReference<>(fragment);
    }

    @Nullable
    public androidx.fragment.app.Fragment getCurrentResumedFragment() {
        return currentResumedFragment == null ? null : currentResumedFragment.get();
    }

    /** Forgets the scene: its users and its layout data. */
    public void clearData() {
        clearEraseBackgroundUserSet();
        clearInSceneUserSet();
        clearInSceneNormalUserSet();
        dataMgr.clear();
    }

    /** The host's immersive layout: its id (the package its resources come from) and its XML. */
    public static class DataMgr {
        @Nullable
        private String resBaseLayoutId;
        @Nullable
        private String customLayoutXml;

        /** The scene's resources now come from the package of this layout. */
        public void refreshResBasePath(@Nullable String layoutId) {
            resBaseLayoutId = layoutId;
        }

        @Nullable
        public String getResBaseLayoutId() {
            return resBaseLayoutId;
        }

        /** Takes the host's custom layout (XML); false, keeping the old one, when it is empty or not well formed. */
        public boolean loadCustomLayoutByXmlString(@Nullable String xml) {
            if (xml == null || xml.isEmpty()) {
                return false;
            }
            try {
                XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                parser.setInput(new StringReader(xml));
                int event = parser.getEventType();
                while (event != XmlPullParser.END_DOCUMENT) {
                    event = parser.next();
                }
            } catch (XmlPullParserException | java.io.IOException e) {
                LogHelper.error(TAG, "loadCustomLayoutByXmlString: " + e.getMessage());
                return false;
            }
            customLayoutXml = xml;
            return true;
        }

        @Nullable
        public String getCustomLayoutXml() {
            return customLayoutXml;
        }

        void clear() {
            resBaseLayoutId = null;
            customLayoutXml = null;
        }
    }
}
