/*
 * Mutable holder that bundles display text, URLs, timing counters, a Bundle, a FragmentManager and
 * a nested serializable Data record for a chat app page. Every setter stores its argument as
 * given, with no checks and no copying. The getters for tabName, bottomText, shortTitle and
 * sourceName turn null into "", while all other getters return the raw field, which may be null.
 * No method reads one field to compute another, so callers must set each value they later read.
 */
package us.zoom.module.data.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.io.Serializable;

public class ZmChatAppModel {

    /**
     * Key name strings; nothing in this class reads or writes a Bundle with them, so a writer and
     * a reader of such data only agree if both use these constants.
     */
    public static final String INPUT_TEXT = "inputText";
    public static final String IS_THREAD = "isThread";
    public static final String WEB_VIEW_TITLE_ICON_TYPE = "webViewTitleIconType";
    public static final String TARGET_URL = "targetUrl";
    public static final String IS_GROUP = "isGroup";
    public static final String DATA = "data";
    public static final String IS_LAUNCHER_APP = "isLauncherApp";
    public static final String VIDEO_TITLE = "videoTitle";
    public static final String VIDEO_SUB_TITLE ="videoSubTitle" ;
    public static final String VIDEO_URL = "videoUrl";
    
    /**
     * KIND_0 to KIND_6 equal their own suffix (0 to 6); setPageType accepts any int without
     * checking it against these values.
     */
    public static final int KIND_0 = 0;
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;
    public static final int KIND_5 = 5;
    public static final int KIND_6 = 6;
    public static final String FRAGMENT_CLASS_NAME = "fragment_class_name";
    public static final String TITLE = "title";
    public static final String APP = "app";

    @Nullable
    private String tabName;
    @Nullable
    private String bottomText;
    @Nullable
    private String shortTitle;
    @Nullable
    private String subTitle;
    @Nullable
    private String webTitle;
    @Nullable
    private String rootUrl;
    @Nullable
    private String appUrl;
    /**
     * Explicitly false; the numeric fields below start at 0 by Java default until a setter runs.
     */
    private boolean fullScreen = false;
    @Nullable
    private Bundle arguments;
    @Nullable
    private FragmentManager fragmentManager;
    @Nullable
    private String shareLink;
    @Nullable
    private String shareText;
    @Nullable
    private String coverUrl;
    @Nullable
    private String iconUrl;
    @Nullable
    private String thumbnailUrl;
    /**
     * durationMs, elapsed and startTime are stored exactly as passed; no method derives elapsed
     * from startTime, so a caller must compute and set it itself.
     */
    private long durationMs;

    private int pageType;

    private long elapsed;

    private long startTime;

    /**
     * Never incremented here; the stored count changes only through setRetryCount.
     */
    private int retryCount;

    @Nullable
    private String chatTitle;
    @Nullable
    private String sourceName;

    /**
     * Public mutable fields with no accessors. Implementing Serializable lets an instance be
     * stored whole in a Bundle or Intent extra; every field is a String or primitive, and a field
     * of a non-serializable type would make serialization throw at runtime. With no
     * serialVersionUID declared, Java derives one from the class shape, so adding or removing
     * fields changes it.
     */
    public static class Data implements Serializable{
        public String actionId;
        @Nullable
        public String action;
        @Nullable
        public String dialogIconPath;
        @Nullable
        public String iconPath;
        @Nullable
        public String displayName;
        public String appId;
        @Nullable
        public String unfurlingExt;
        public long appFeature;
        public String allowedDomains;
        public String isInternalAppWithZapLaunch;
        public String messageId;
        public String messageHash;
        public String botMessageId;
        public int env;
        public String url;
        public long serverSideTime;
        public String triggerId;
        public String threadId;
        public boolean isNeedReload;
        public boolean isNeedForwardMsg;
        public boolean isNeedCopyLink;

        public int templateIndex;
        /**
         * Defaults to false; the other primitives start at 0 or false by Java default.
         */
        public boolean isGroup = false;
        public int openSrc;
        public String openSrcStr;
        public String sessionId;
    }

    @Nullable
    private Data appData;

    public void setShortTitle(@Nullable String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public void setSourceName(@Nullable String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * Never returns null despite the annotation: after setSourceName(null) this yields "".
     */
    @Nullable
    public String getSourceName() {
        return sourceName == null ? "" : sourceName;
    }

    public void setChatTitle(@Nullable String chatTitle) {
        this.chatTitle = chatTitle;
    }

    /**
     * Returns the raw field, so unlike getSourceName this can be null.
     */
    @Nullable
    public String getChatTitle() {
        return chatTitle;
    }

    public void setRetryCount(int retryCount){
        this.retryCount = retryCount;
    }

    public int getRetryCount(){
        return retryCount;
    }

    public void setStartTime(long startTime){
        this.startTime = startTime;
    }

    public long getStartTime(){
        return startTime;
    }

    public void setElapsed(long elapsed){
        this.elapsed = elapsed;
    }

    public long getElapsed(){
        return  elapsed;
    }

    public void setAppData(@Nullable Data data) {
        this.appData = data;
    }

    @Nullable
    public Data getAppData() {
        return this.appData;
    }

    public void setBottomText(@Nullable String bottomText) {
        this.bottomText = bottomText;
    }

    public void setSubTitle(@Nullable String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTabName(@Nullable String tabName) {
        this.tabName = tabName;
    }

    public void setWebTitle(@Nullable String webTitle) {
        this.webTitle = webTitle;
    }

    @Nullable
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    /**
     * Same null-to-"" mapping as getSourceName; getBottomText and getTabName below follow it too.
     */
    @Nullable
    public String getShortTitle() {
        return shortTitle == null ? "" : shortTitle;
    }

    @Nullable
    public String getBottomText() {
        return bottomText == null ? "" : bottomText;
    }

    @Nullable
    public String getTabName() {
        return tabName == null ? "" : tabName;
    }

    public int getPageType() {
        return pageType;
    }

    /**
     * Returns null when unset, whereas ZmPhoneAppModel.getSubTitle maps null to "".
     */
    @Nullable
    public String getSubTitle() {
        return subTitle;
    }

    @Nullable
    public String getWebTitle() {
        return webTitle;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Nullable
    public String getShareText() {
        return shareText;
    }

    @Nullable
    public String getAppUrl() {
        return appUrl;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * Stores the reference as given, replacing any earlier Bundle.
     */
    public void setArguments(@NonNull Bundle bundle) {
        this.arguments = bundle;
    }

    public void setFragmentManager(@NonNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Nullable
    public Bundle getArguments() {
        return arguments;
    }

    public void setShareText(@Nullable String shareText) {
        this.shareText = shareText;
    }

    public void setAppUrl(@Nullable String appUrl) {
        this.appUrl = appUrl;
    }

    @Nullable
    public String getRootUrl() {
        return rootUrl;
    }

    @Nullable
    public String getShareLink() {
        return shareLink;
    }

    @Nullable
    public String getIconUrl() {
        return iconUrl;
    }

    @Nullable
    public String getCoverUrl() {
        return coverUrl;
    }

    public void setShareLink(@Nullable String shareLink) {
        this.shareLink = shareLink;
    }

    public void setRootUrl(@Nullable String rootUrl) {
        this.rootUrl = rootUrl;
    }

    public void setIconUrl(@Nullable String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setCoverUrl(@Nullable String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * Yields 0 when never set, the same value as a real zero duration.
     */
    public long getDurationMs() {
        return durationMs;
    }

    @Nullable
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }

    public void setThumbnailUrl(@Nullable String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
