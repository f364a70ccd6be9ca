/*
 * Mutable holder for a phone app page: display text, URLs, media settings, a Bundle, a
 * FragmentManager and a nested serializable Data record. Setters store values as given without
 * checks or copies. getSubTitle, getBottomText, getIconUrl and getSourceName return "" for null;
 * the other getters return raw fields. Several key constants share their string values with
 * ZmChatAppModel, while the null handling of shortTitle, subTitle and iconUrl is the reverse of
 * that class's, so code moving values between the two models should not assume matching getter
 * behavior.
 */
package us.zoom.module.data.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.io.Serializable;

public class ZmPhoneAppModel {


    /**
     * Same values as the matching constants in ZmChatAppModel, so a Bundle written with keys from
     * either class reads back the same under the other.
     */
    public static final String  WEB_VIEW_TITLE_ICON_TYPE = "webViewTitleIconType";
    public static final String TARGET_URL = "targetUrl";
    public static final String IS_GROUP = "isGroup";
    /**
     * CONTEXT_DATA and SHORTCUT_IN_COMPOSE have no counterpart in ZmChatAppModel.
     */
    public static final String CONTEXT_DATA = "context_data";


    /**
     * KIND_0 to KIND_4 equal 0 to 4, a shorter range than ZmChatAppModel's KIND_0 to KIND_6;
     * setPageType does not check against either.
     */
    public static final int KIND_0 = 0;
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;

    public static final String SHORTCUT_IN_COMPOSE = "shortcutInCompose";
    public static final String FRAGMENT_CLASS_NAME = "fragment_class_name";
    public static final String TITLE = "title";
    public static final String APP = "app";

    /**
     * Same string values as INPUT_TEXT and IS_THREAD in ZmChatAppModel.
     */
    public static final String INPUT_TEXT = "inputText";
    public static final String IS_THREAD = "isThread";
    @Nullable
    private String channelName;
    @Nullable
    private String footerText;
    @Nullable
    private String bottomText;
    @Nullable
    private String shortTitle;
    @Nullable
    private String subTitle;
    @Nullable
    private String  webTitle;
    @Nullable
    private String shareTitle;
    /**
     * Explicitly false; durationMs and pageType start at 0 by Java default.
     */
    private boolean fullScreen = false;
    /**
     * Both this and fragmentManager start null and are assigned directly by their setters, so
     * later changes to the passed Bundle remain visible through getArguments.
     */
    @Nullable
    private Bundle arguments;
    @Nullable
    private FragmentManager fragmentManager;
    @Nullable
    private String shareLink;
    @Nullable
    private String videoUrl;
    @Nullable
    private String iconUrl;
    @Nullable
    private String  thumbnailUrl;
    @Nullable
    private String coverUrl;
    @Nullable
    private String appUrl;
    private long durationMs;

    private int pageType;

    @Nullable
    private String sourceName;

    @Nullable
    private Data appData;




    /**
     * Defaults to false until setAutoPlay is called.
     */
    private boolean autoPlay;

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setShortTitle(@Nullable String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setSourceName(@Nullable String sourceName) {
        this.sourceName = sourceName;
    }

    public void setAppData(@Nullable Data data) {
        this.appData = data;
    }

    @Nullable
    public Data getAppData() {
        return appData;
    }


    /**
     * The argument is stored in channelName and read back only through getChannelName.
     */
    public void setChannelName(@Nullable String tabName) {
        this.channelName = tabName;
    }

    public void setFooterText(@Nullable String footerText) {
        this.footerText = footerText;
    }

    public void setWebTitle(@Nullable String webTitle) {
        this.webTitle = webTitle;
    }

    public void setFragmentManager(@NonNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setSubTitle(@Nullable String subtitle){
        this.subTitle = subtitle;
    }

    public void setShareTitle(@Nullable String shareTitle){
        this.shareTitle = shareTitle;
    }

    /**
     * Writes only bottomText; footerText is a separate field, changed only by setFooterText, so
     * getFooterText is unaffected by this call.
     */
    public void setBottomText(@Nullable String footerText){
        this.bottomText = footerText;
    }


    @Nullable
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Nullable
    public Bundle getArguments(){
        return arguments;
    }

    @Nullable
    public String getChannelName(){
        return channelName;
    }

    @Nullable
    public String getFooterText(){
        return footerText;
    }

    @Nullable
    public String getWebTitle(){
        return webTitle;
    }

    /**
     * Returns "" for null, unlike ZmChatAppModel.getSubTitle, which returns null.
     */
    @Nullable
    public String getSubTitle(){
        return subTitle == null ? "" : subTitle;
    }

    @Nullable
    public String getBottomText(){
        return bottomText == null ? "" : bottomText;
    }

    /**
     * Returns the raw field and can be null, the reverse of ZmChatAppModel.getShortTitle, which
     * maps null to "".
     */
    @Nullable
    public String getShortTitle() {
        return shortTitle;
    }

    @Nullable
    public String getVideoUrl(){
        return videoUrl;
    }

    @Nullable
    public String getShareTitle(){
        return shareTitle;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Maps null to "", so after setIconUrl(null) this yields "" rather than null.
     */
    @Nullable
    public String getIconUrl(){
        return iconUrl == null ? "" : iconUrl;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setArguments(@NonNull Bundle bundle){
        this.arguments =   bundle;
    }

    public void setShareLink( @Nullable String shareLink){
        this.shareLink = shareLink;
    }

    @Nullable
    public String getShareLink(){
        return shareLink;
    }

    public void setAppUrl(@Nullable String appUrl){
        this.appUrl = appUrl;
    }

    @Nullable
    public String getAppUrl() {
        return appUrl;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setCoverUrl(@Nullable String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setIconUrl(@Nullable String iconUrl) {
        this.iconUrl = iconUrl;
    }


    /**
     * Yields 0 when never set, the same value as a real zero duration.
     */
    public long getDurationMs() {
        return durationMs;
    }

    @Nullable
    public String getCoverUrl() {
        return coverUrl;
    }

    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }

    public void setThumbnailUrl(@Nullable String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Nullable
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * Same null-to-"" mapping as ZmChatAppModel.getSourceName.
     */
    @Nullable
    public String getSourceName() {
        return sourceName == null ? "" : sourceName;
    }

    /**
     * Unlike ZmChatAppModel.Data, the fields are private and reached through paired getters and
     * setters. Serializable lets an instance go whole into a Bundle or Intent extra. Every field
     * is a String or primitive, and with no serialVersionUID declared, Java derives one from the
     * class shape, so changing the fields changes it.
     */
    public static class Data implements Serializable {
        @Nullable
        private  String actionId;
        @Nullable
        private  String allowedDomains;
        /**
         * appFeature and env default to 0 and are stored unchecked.
         */
        private long appFeature;
        @Nullable
        private  String appId;
        private   int env;
        @Nullable
        private  String iconPath;
        @Nullable
        private  String isInternalAppWithZapLaunch;
        @Nullable
        private  String messageId;
        @Nullable
        private  String messageHash;
        @Nullable
        private  String botMessageId;
        @Nullable
        private  String url;
        @Nullable
        private  String triggerId;
        /**
         * Defaults to false; read with isGroup and written with setGroup.
         */
        private  boolean isGroup = false;

        /**
         * openSrc and openSrcStr are independent; setting one never updates the other.
         */
        private int openSrc;
        @Nullable
        private String openSrcStr;
        @Nullable
        private String sessionId;
        /**
         * Kept as an opaque string; nothing in this class parses it as JSON.
         */
        @Nullable
        private  String smsExtensionJson;

        public void setActionId(@Nullable String actionId) {
            this.actionId = actionId;
        }

        public void setAllowedDomains(@Nullable String allowedDomains) {
            this.allowedDomains = allowedDomains;
        }

        public void setAppFeature(long appFeature) {
            this.appFeature = appFeature;
        }

        public void setAppId(@Nullable String appId) {
            this.appId = appId;
        }

        public void setEnv(int env) {
            this.env = env;
        }

        public void setIconPath(@Nullable String iconPath) {
            this.iconPath = iconPath;
        }


        public void setIsInternalAppWithZapLaunch(@Nullable String isInternalAppWithZapLaunch) {
            this.isInternalAppWithZapLaunch = isInternalAppWithZapLaunch;
        }

        public void setMessageId(@Nullable String messageId) {
            this.messageId = messageId;
        }

        public void setMessageHash(@Nullable String messageHash) {
            this.messageHash = messageHash;
        }

        public void setTriggerId(@Nullable String triggerId) {
            this.triggerId = triggerId;
        }

        public void setBotMessageId(@Nullable String botMessageId) {
            this.botMessageId = botMessageId;
        }

        public void setUrl(@Nullable String url) {
            this.url = url;
        }


        public void setGroup(boolean group) {
            isGroup = group;
        }

        public int getOpenSrc() {
            return openSrc;
        }

        @Nullable
        public String getOpenSrcStr() {
            return openSrcStr;
        }

        @Nullable
        public String getSessionId() {
            return sessionId;
        }

        public void setOpenSrc(int openSrc) {
            this.openSrc = openSrc;
        }

        public void setOpenSrcStr(@Nullable String openSrcStr) {
            this.openSrcStr = openSrcStr;
        }

        public void setSessionId(@Nullable String sessionId) {
            this.sessionId = sessionId;
        }

        @Nullable
        public String getActionId() {
            return actionId;
        }

        @Nullable
        public String getAllowedDomains() {
            return allowedDomains;
        }

        public long getAppFeature() {
            return appFeature;
        }

        @Nullable
        public String getAppId() {
            return appId;
        }
        
        @Nullable
        public String getIconPath() {
            return iconPath;
        }

        @Nullable
        public String getIsInternalAppWithZapLaunch() {
            return isInternalAppWithZapLaunch;
        }

        @Nullable
        public String getMessageId() {
            return messageId;
        }

        @Nullable
        public String getMessageHash() {
            return messageHash;
        }

        @Nullable
        public String getTriggerId() {
            return triggerId;
        }

        @Nullable
        public String getBotMessageId() {
            return botMessageId;
        }

        @Nullable
        public String getUrl() {
            return url;
        }

        public int getEnv() {
            return env;
        }


        public boolean isGroup() {
            return isGroup;
        }

        @Nullable
        public String getSmsExtensionJson() {
            return smsExtensionJson;
        }

        public void setSmsExtensionJson(@Nullable String smsExtensionJson) {
            this.smsExtensionJson = smsExtensionJson;
        }
    }
}
