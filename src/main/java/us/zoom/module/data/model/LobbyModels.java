/*
 * Groups plain carrier classes for lobby and sidecar messages that only store values and hand them
 * back; one getter wraps them in a new object. LobbyInfo, SidecarContextInfo, OpenSidecarData,
 * SidecarActionInfo, DocumentsChangeData, DownloadStatusData and SpeakersChangeData are filled
 * through constructors. The Cta, document and speaker item classes and the three subclasses that
 * shadow a parent are filled through setters. DocumentChangeData, DocumentStatusData and
 * SpeakerChangeData keep their own fields and override the parent getters, so code holding the
 * parent type reads the child's values. No constructor or setter checks its input: nulls and any
 * int pass through as given.
 */
package us.zoom.module.data.model;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

/**
 * The payloads the events lobby and the in-meeting sidecar pass between modules (bridge messages
 * to the zapp module and the meeting service).
 */
public class LobbyModels {

    /** A events lobby to open: its app, page URLs, title and meeting topic, tracking id, the app's feature bits, and whether it must reload, is host-controlled or an in-person lobby. */
    public static class LobbyInfo {
        /**
         * All fields are private with getters only, so a LobbyInfo cannot be changed through this
         * class once it is built.
         */
        @Nullable
        private String appId;
        @Nullable
        private String url;
        @Nullable
        private String targetUrl;
        @Nullable
        private String title;
        @Nullable
        private String topic;
        @Nullable
        private String trackingId;
        /**
         * A long, so it can hold up to 64 option bits; it is kept and returned as given and is
         * never decoded here.
         */
        private long appFeatureOptions;
        private boolean forceReload;
        private boolean hostControlled;
        private boolean ipLobby;

        /**
         * Leaves every string null, appFeatureOptions 0, and forceReload, hostControlled and
         * ipLobby false; with no setters, those defaults stay.
         */
        public LobbyInfo() {
        }

        /**
         * Argument order matters: the strings come as appId, url, targetUrl, title, topic,
         * trackingId and the flags as forceReload, hostControlled, ipLobby. Swapping two arguments
         * of the same type still compiles and silently mixes up the fields.
         */
        public LobbyInfo(@Nullable String appId, @Nullable String url, @Nullable String targetUrl, @Nullable String title, @Nullable String topic, @Nullable String trackingId, long appFeatureOptions, boolean forceReload, boolean hostControlled, boolean ipLobby) {
            this.appId = appId;
            this.url = url;
            this.targetUrl = targetUrl;
            this.title = title;
            this.topic = topic;
            this.trackingId = trackingId;
            this.appFeatureOptions = appFeatureOptions;
            this.forceReload = forceReload;
            this.hostControlled = hostControlled;
            this.ipLobby = ipLobby;
        }

        @Nullable
        public String getAppId() {
            return appId;
        }

        @Nullable
        public String getUrl() {
            return url;
        }

        @Nullable
        public String getTargetUrl() {
            return targetUrl;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getTopic() {
            return topic;
        }

        @Nullable
        public String getTrackingId() {
            return trackingId;
        }

        public long getAppFeatureOptions() {
            return appFeatureOptions;
        }

        public boolean isForceReload() {
            return forceReload;
        }

        public boolean isHostControlled() {
            return hostControlled;
        }

        public boolean isIpLobby() {
            return ipLobby;
        }
    }

    /** The sidecar app and URL a context is opened for, with the context's id. */
    public static class SidecarContextInfo {
        @Nullable
        private String appId;
        @Nullable
        private String url;
        @Nullable
        private String contextId;

        public SidecarContextInfo() {
        }

        /**
         * Stores each argument as given, nulls included; RefreshUrlData passes its three arguments
         * straight here.
         */
        public SidecarContextInfo(@Nullable String appId, @Nullable String url, @Nullable String contextId) {
            this.appId = appId;
            this.url = url;
            this.contextId = contextId;
        }

        @Nullable
        public String getAppId() {
            return appId;
        }

        @Nullable
        public String getUrl() {
            return url;
        }

        @Nullable
        public String getContextId() {
            return contextId;
        }
    }

    /** A request to refresh the sidecar page: the context to open again. */
    public static class RefreshUrlData extends SidecarContextInfo {

        /**
         * Adds nothing to SidecarContextInfo, so only its type tells a refresh request apart from
         * a plain context. A receiver testing instanceof SidecarContextInfo also matches it.
         */
        public RefreshUrlData(@Nullable String appId, @Nullable String url, @Nullable String contextId) {
            super(appId, url, contextId);
        }
    }

    /** Where to show the sidecar dialog and its arguments. */
    public static class OpenSidecarData {
        /**
         * Holds the FragmentManager and Bundle references themselves, not copies, so later changes
         * the caller makes to the Bundle show through getArguments.
         */
        @Nullable
        private FragmentManager fragmentManager;
        @Nullable
        private Bundle arguments;

        public OpenSidecarData() {
        }

        public OpenSidecarData(@Nullable FragmentManager fragmentManager, @Nullable Bundle arguments) {
            this.fragmentManager = fragmentManager;
            this.arguments = arguments;
        }

        @Nullable
        public FragmentManager getFragmentManager() {
            return fragmentManager;
        }

        @Nullable
        public Bundle getArguments() {
            return arguments;
        }
    }

    /** An item id and what happened to it (1 create, 2 edit, 3 delete). */
    public static class SidecarActionInfo {
        @Nullable
        private String id;
        /**
         * Stored as given; nothing here limits it to the codes in the class comment, so any int
         * passes.
         */
        private int action;

        public SidecarActionInfo() {
        }

        public SidecarActionInfo(@Nullable String id, int action) {
            this.id = id;
            this.action = action;
        }

        @Nullable
        public String getId() {
            return id;
        }

        public int getAction() {
            return action;
        }
    }

    /** An active call-to-action item of the sidecar. */
    public static class CtaItem {
        /**
         * No constructor is declared, so a new CtaItem starts with id and name null until the
         * setters run.
         */
        @Nullable
        private String id;
        @Nullable
        private String name;

        @Nullable
        public String getId() {
            return id;
        }

        public void setId(@Nullable String id) {
            this.id = id;
        }

        @Nullable
        public String getName() {
            return name;
        }

        public void setName(@Nullable String name) {
            this.name = name;
        }
    }

    /** The more-action a user took on a call-to-action item. */
    public static class CtaMoreActionData {
        @Nullable
        private String ctaId;
        /**
         * Starts at 0 until setAction is called; this class gives 0 no meaning of its own.
         */
        private int action;

        @Nullable
        public String getCtaId() {
            return ctaId;
        }

        public void setCtaId(@Nullable String ctaId) {
            this.ctaId = ctaId;
        }

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }
    }

    /** An active document of the sidecar. */
    public static class SidecarDocumentItem {
        /**
         * Starts null; setId is the only way to fill it.
         */
        @Nullable
        private String id;

        @Nullable
        public String getId() {
            return id;
        }

        public void setId(@Nullable String id) {
            this.id = id;
        }
    }

    /** An active speaker of the sidecar. */
    public static class SidecarSpeakerItem {
        @Nullable
        private String id;

        @Nullable
        public String getId() {
            return id;
        }

        public void setId(@Nullable String id) {
            this.id = id;
        }
    }

    /** A conference document that changed, with its new state: the sidecar change the zapp service reads. */
    public static class DocumentChangeData extends DocumentsChangeData {
        /**
         * Kept apart from the parent's id and action, which stay null because only the parent's
         * no-arg constructor runs. The getId and getAction overrides below are what let callers
         * holding the parent type see docId and state.
         */
        @Nullable
        private String docId;
        private int state;

        @Nullable
        public String getDocId() {
            return docId;
        }

        public void setDocId(@Nullable String docId) {
            this.docId = docId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Overrides the parent getter, so code holding a DocumentsChangeData reads docId and not
         * the parent's unset id.
         */
        @Nullable
        @Override
        public String getId() {
            return docId;
        }

        /**
         * Builds a fresh SidecarActionInfo from docId and state on each call; for example, docId
         * d7 with state 2 gives new SidecarActionInfo("d7", 2). A returned object keeps those
         * values even if setState runs later, and two calls never return the same instance.
         */
        @Nullable
        @Override
        public SidecarActionInfo getAction() {
            return new SidecarActionInfo(docId, state);
        }
    }

    /** A sidecar document change: the document and the action on it. */
    public static class DocumentsChangeData {
        @Nullable
        private String id;
        /**
         * May be null, for example after the no-arg constructor; getAction then returns null.
         */
        @Nullable
        private SidecarActionInfo action;

        public DocumentsChangeData() {
        }

        public DocumentsChangeData(@Nullable String id, @Nullable SidecarActionInfo action) {
            this.id = id;
            this.action = action;
        }

        @Nullable
        public String getId() {
            return id;
        }

        @Nullable
        public SidecarActionInfo getAction() {
            return action;
        }
    }

    /** The download state of a document (downloading, downloaded or failed), its local file and progress: the sidecar download state the zapp service reads. */
    public static class DocumentStatusData extends DownloadStatusData {
        /**
         * Like DocumentChangeData, these fields shadow the parent's, whose requestId, status,
         * progress, path and total stay null or 0. The overrides below route every parent getter
         * to these fields.
         */
        @Nullable
        private String docId;
        @Nullable
        private String status;
        @Nullable
        private String localPath;
        private int progress;
        /**
         * Stored as given, like progress. A caller turning them into a percent, for example 30 of
         * 120 as 30*100/120 = 25, has to handle a total of 0 itself.
         */
        private int total;

        @Nullable
        public String getDocId() {
            return docId;
        }

        public void setDocId(@Nullable String docId) {
            this.docId = docId;
        }

        /**
         * Has the same signature as the parent's getter, so it overrides
         * DownloadStatusData.getStatus; the same holds for getProgress and getTotal below.
         */
        @Nullable
        public String getStatus() {
            return status;
        }

        public void setStatus(@Nullable String status) {
            this.status = status;
        }

        @Nullable
        public String getLocalPath() {
            return localPath;
        }

        public void setLocalPath(@Nullable String localPath) {
            this.localPath = localPath;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Maps the parent's request id onto docId, so a DownloadStatusData reference yields the
         * document id.
         */
        @Nullable
        @Override
        public String getRequestId() {
            return docId;
        }

        /**
         * Maps the parent's path onto localPath.
         */
        @Nullable
        @Override
        public String getPath() {
            return localPath;
        }
    }

    /** A sidecar download's state for the request that started it: status, progress of total, local path. */
    public static class DownloadStatusData {
        @Nullable
        private String requestId;
        @Nullable
        private String status;
        private int progress;
        @Nullable
        private String path;
        private int total;

        public DownloadStatusData() {
        }

        /**
         * Takes progress before path and total after it, so the two ints are split by the path
         * argument. The no-arg constructor leaves both strings null and both ints 0.
         */
        public DownloadStatusData(@Nullable String requestId, @Nullable String status, int progress, @Nullable String path, int total) {
            this.requestId = requestId;
            this.status = status;
            this.progress = progress;
            this.path = path;
            this.total = total;
        }

        @Nullable
        public String getRequestId() {
            return requestId;
        }

        @Nullable
        public String getStatus() {
            return status;
        }

        public int getProgress() {
            return progress;
        }

        @Nullable
        public String getPath() {
            return path;
        }

        public int getTotal() {
            return total;
        }
    }

    /** A conference speaker that changed, with the new state: the sidecar change the zapp service reads. */
    public static class SpeakerChangeData extends SpeakersChangeData {
        /**
         * Shadows the parent's id and action, which stay null and 0; getId and getAction below
         * return speakerId and state instead.
         */
        @Nullable
        private String speakerId;
        private int state;

        @Nullable
        public String getSpeakerId() {
            return speakerId;
        }

        public void setSpeakerId(@Nullable String speakerId) {
            this.speakerId = speakerId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        @Nullable
        @Override
        public String getId() {
            return speakerId;
        }

        /**
         * Returns state unchanged as the action; for example, setState(3) makes getAction() return
         * 3.
         */
        @Override
        public int getAction() {
            return state;
        }
    }

    /** A sidecar speaker change: the speaker and the action on it (1 create, 2 delete, 3 edit). */
    public static class SpeakersChangeData {
        @Nullable
        private String id;
        private int action;

        public SpeakersChangeData() {
        }

        public SpeakersChangeData(@Nullable String id, int action) {
            this.id = id;
            this.action = action;
        }

        @Nullable
        public String getId() {
            return id;
        }

        public int getAction() {
            return action;
        }
    }
}
