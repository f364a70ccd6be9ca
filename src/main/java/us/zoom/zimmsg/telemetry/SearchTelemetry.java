/*
 * Keeps the state of one search flow in a shared singleton and passes it, as a Bundle plus three
 * lists, to the search telemetry service when the lookup returns one. Callers chain setters on
 * getInstance() and then call reportEvent. reportEvent checks the stage order: type 1 (init) must
 * come before type 2 (results), and type 2 before type 3. It clears fields that do not belong to
 * the stage and fills empty event and session ids from the main service's guid. The initialized
 * and resultsShown flags link the stages. trackSearchInteraction and trackSearchSubEvent send
 * fixed-shape records and skip those checks. A type 5 report drops the singleton.
 */
package us.zoom.zimmsg.telemetry;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.belrozo.videobox.JbhTimeLauncher;
import com.belrozo.videobox.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.telemetry.ISearchTelemetryService;

public class SearchTelemetry {
    /**
     * Used as the log tag and also passed with every service lookup.
     */
    public static final String TAG;
    public static final String TRUE_VALUE = "1";
    public static final String FALSE_VALUE = "0";
    public static final String FLAG_SET = "1";
    public static final String FLAG_UNSET = "0";
    /**
     * The only eventType for which setSequenceId stores a value; reportEvent leaves ids unfilled
     * for it.
     */
    public static final int LAUNCH_EVENT_TYPE = 4;
    /**
     * Bucket label that trackSearchInteraction sends when the count is above four.
     */
    public static final String ABOVE_FOUR_LABEL = "4+";

    static {
        TAG = "us.zoom.zimmsg.telemetry.b";
    }

    public static class SearchTelemetryEvent {
        /**
         * Created lazily by getInstance and set back to null after a type 5 report, so the next
         * getInstance starts from the field defaults.
         */
        static SearchTelemetryEvent INSTANCE;

        int productType = 1;
        int eventLocation = 1;
        int clusterType = 0;
        int clusterLvl2Type = 0;
        int eventType = 0;
        int subEventType = 0;
        String eventId = "";
        String sessionId = "";
        String docId = "";
        /**
         * -1 means no document position; type 1 and type 2 reports reset it to -1.
         */
        int docPos = -1;
        String sequenceId = "";
        /**
         * Moved forward by advanceTriggeringId, and moved back by reportEvent when a second init
         * is rejected.
         */
        int triggeringId = 0;
        int prevTriggeringId = 0;
        int sourceType = 0;
        int sortOrderFilter = 0;
        int fileTypeFilter = 0;
        String sessionFilter = "";
        String senderFilter = "";
        long searchStartTime = 0L;
        long searchEndTime = 0L;
        int userMentioned = 0;
        int queryLength = 0;
        /**
         * setClusterTypes and setEventSubTypes each null the other list, so at most one carries
         * caller data; reportEvent sends a null list as an empty one.
         */
        List<Integer> clusterTypes;
        List<Integer> eventSubTypes;
        List<String> labels;

        /**
         * Only read and written through their accessors in this class.
         */
        boolean ready = false;
        boolean displayed = false;
        /**
         * initialized is set by a type 1 report and cleared when the event id changes.
         * resultsShown is set by a type 2 report and cleared when the event id or session id
         * changes. A type 3 report needs both.
         */
        boolean initialized = false;
        boolean resultsShown = false;

        @NonNull
        public static SearchTelemetryEvent getInstance() {
            if (INSTANCE == null) {
                synchronized (SearchTelemetryEvent.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new SearchTelemetryEvent();
                    }
                }
            }
            return INSTANCE;
        }

        public void setDisplayed(boolean displayed) {
            this.displayed = displayed;
        }

        public void setReady(boolean ready) {
            this.ready = ready;
        }

        @NonNull
        public SearchTelemetryEvent setEventLocation(int eventLocation) {
            this.eventLocation = eventLocation;
            return this;
        }

        @NonNull
        public SearchTelemetryEvent advanceTriggeringId() {
            // Example: triggeringId 3 and prev 2 become triggeringId 4 and prev 3.
            prevTriggeringId = triggeringId;
            ++triggeringId;
            return this;
        }

        public boolean isDisplayed() {
            return displayed;
        }

        public boolean isReady() {
            return ready;
        }

        @NonNull
        public SearchTelemetryEvent setClusterLvl2Type(int clusterLvl2Type) {
            // Ignored while clusterType is 3, 7 or 8, so setClusterType must run before this
            // setter for the new value to count.
            if (this.clusterType != 3 && this.clusterType != 8 && this.clusterType != 7) {
                this.clusterLvl2Type = clusterLvl2Type;
            }
            return this;
        }

        @NonNull
        public SearchTelemetryEvent setProductType(int productType) {
            this.productType = productType;
            return this;
        }

        @NonNull
        public SearchTelemetryEvent setClusterType(int clusterType) {
            this.clusterType = clusterType;
            return this;
        }

        @NonNull
        public String getSessionId() {
            return sessionId;
        }

        @NonNull
        public SearchTelemetryEvent setEventType(int eventType) {
            this.eventType = eventType;
            return this;
        }

        @NonNull
        public SearchTelemetryEvent setFileTypeFilter(int fileTypeFilter) {
            this.fileTypeFilter = fileTypeFilter;
            return this;
        }

        @NonNull
        public SearchTelemetryEvent setEventId(String eventId) {
            // Only a different id resets both flags; passing the same id keeps the current search
            // initialized.
            if (!this.eventId.equals(eventId)) {
                this.eventId = eventId;
                initialized = resultsShown = false;
            }
            return this;
        }

        @NonNull
        public SearchTelemetryEvent setSequenceId(String sequenceId) {
            // Needs setEventType(LAUNCH_EVENT_TYPE) first; otherwise the value is logged and
            // dropped, and the old sequenceId stays.
            if (eventType != LAUNCH_EVENT_TYPE) {
                LogHelper.log(TAG, "error! sequenceId is unique for each search launch");
                return this;
            }
            this.sequenceId = sequenceId;
            return this;
        }

        @NonNull
        public SearchTelemetryEvent setSessionFilter(String sessionFilter) {
            this.sessionFilter = sessionFilter;
            return this;
        }

        @NonNull
        public SearchTelemetryEvent setSessionId(String sessionId) {
            // A new session clears only resultsShown, so the search stays initialized but must
            // report results again before any type 3 event.
            if (!this.sessionId.equals(sessionId)) {
                resultsShown = false;
                this.sessionId = sessionId;
            }
            return this;
        }

        @NonNull
        public SearchTelemetryEvent setDocId(String docId) {
            this.docId = docId;
            return this;
        }

        @NonNull
        public SearchTelemetryEvent setEventSubTypes(List<Integer> eventSubTypes) {
            this.eventSubTypes = eventSubTypes;
            clusterTypes = null;
            return this;
        }

        @NonNull
        public SearchTelemetryEvent setSearchEndTime(long searchEndTime) {
            this.searchEndTime = searchEndTime;
            return this;
        }

        @NonNull
        public String getEventId() {
            return eventId;
        }

        @NonNull
        public SearchTelemetryEvent setDocPos(int docPos) {
            this.docPos = docPos;
            return this;
        }

        @NonNull
        public SearchTelemetryEvent setClusterTypes(List<Integer> clusterTypes) {
            this.clusterTypes = clusterTypes;
            eventSubTypes = null;
            return this;
        }

        @NonNull
        public SearchTelemetryEvent setLabels(List<String> labels) {
            this.labels = labels;
            return this;
        }

        @NonNull
        public SearchTelemetryEvent setSenderFilter(String senderFilter) {
            this.senderFilter = senderFilter;
            return this;
        }

        @NonNull
        public SearchTelemetryEvent setSearchStartTime(long searchStartTime) {
            this.searchStartTime = searchStartTime;
            return this;
        }

        @NonNull
        public SearchTelemetryEvent setSortOrderFilter(int sortOrderFilter) {
            this.sortOrderFilter = sortOrderFilter;
            return this;
        }

        @NonNull
        public SearchTelemetryEvent setSourceType(int sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        @NonNull
        public SearchTelemetryEvent setSubEventType(int subEventType) {
            this.subEventType = subEventType;
            return this;
        }

        @NonNull
        public SearchTelemetryEvent setUserMentioned(int userMentioned) {
            this.userMentioned = userMentioned;
            return this;
        }

        @NonNull
        public SearchTelemetryEvent setQueryLength(int queryLength) {
            this.queryLength = queryLength;
            return this;
        }

        private SearchTelemetryEvent() {}

        /**
         * Sends eventType 2 with clusterType 9, a cluster list of [7] and one count label, e.g. 3
         * gives "3" and 7 gives "4+". It changes no fields and skips the checks in reportEvent.
         * The lookup log uses the eventType field, not the 2 that is sent.
         */
        public void trackSearchInteraction(int count) {
            Bundle args = new Bundle();
            args.putInt("productType", productType);
            args.putInt("eventLoc", eventLocation);
            args.putInt("clusterType", 9);
            args.putInt("eventType", 2);
            args.putString("sequenceId", sequenceId);
            args.putInt("triggeringId", triggeringId);
            args.putInt("prevTriggeringId", prevTriggeringId);
            List<Integer> clusterTypeList = new ArrayList<>();
            clusterTypeList.add(7);
            List<String> labelList = new ArrayList<>();
            // Counts above four are reported as a single bucket
            labelList.add(count > 4 ? ABOVE_FOUR_LABEL : String.valueOf(count));
            ISearchTelemetryService searchTelemetryService = (ISearchTelemetryService) JbhTimeLauncher.getServiceWithLog(TAG, "%s,%d,%d,%d,%d", new Object[]{
                sequenceId, eventType, triggeringId, prevTriggeringId, count
                    }, ISearchTelemetryService.class);
            if(searchTelemetryService != null) {
                searchTelemetryService.trackingPTSearchInteract(
                        args, clusterTypeList, new ArrayList<>(), labelList);
            }
        }

        /**
         * The parameters shadow the fields of the same name, so the stored queryLength and docPos
         * stay unchanged. It sends eventType 3 with both cluster levels fixed at 9 and empty
         * lists, without the initialized or resultsShown check.
         */
        public void trackSearchSubEvent(int subEventType, int queryLength, int docPos) {
            Bundle args = new Bundle();
            args.putInt("productType", productType);
            args.putInt("eventLoc", eventLocation);
            args.putInt("clusterType", 9);
            args.putInt("clusterLvl2Type", 9);
            args.putInt("eventType", 3);
            args.putInt("subEventType", subEventType);
            args.putInt("docPos", docPos);
            args.putString("sequenceId", sequenceId);
            args.putInt("triggeringId", triggeringId);
            args.putInt("prevTriggeringId", prevTriggeringId);
            args.putInt("queryLength", queryLength);
            ISearchTelemetryService searchTelemetryService = (ISearchTelemetryService) JbhTimeLauncher.getServiceWithLog(TAG, "%s,%d,%d,%d,%d,%d", new Object[]{
                sequenceId, eventType, docPos, queryLength, triggeringId, prevTriggeringId
                    }, ISearchTelemetryService.class);
            if(searchTelemetryService != null) {
                searchTelemetryService.trackingPTSearchInteract(
                        args, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
            }
        }

        public void reportEvent() {
            // A second init undoes one step: after an advance from 3 to 4 (prev 3), triggeringId
            // goes back to 3 and prev to 2. Nothing is sent.
            if (eventType == 1) {
                if (initialized) {
                    LogHelper.log(TAG, "cannot init search twice!");
                    triggeringId = prevTriggeringId;
                    --prevTriggeringId;
                    return;
                }
                // A fresh init clears the cluster, document and list fields left from an earlier
                // search, but keeps the filters.
                initialized = true;
                clusterType = 0;
                subEventType = clusterLvl2Type = 0;
                docPos = -1;
                docId = "";
                eventSubTypes = clusterTypes = null;
                labels = null;
            }
            else if (eventType == 2) {
                if (!initialized) {
                    LogHelper.log(TAG, "search not init!");
                    return;
                }
                // Each filter survives only for the cluster that uses it. Example: with
                // clusterType 8, fileTypeFilter and the session, sender, time and sort filters
                // stay, while userMentioned and sourceType become 0.
                resultsShown = true;
                clusterLvl2Type = 0;
                subEventType = 0;
                docId = "";
                docPos = -1;
                if (clusterType != 8) {
                    fileTypeFilter = 0;
                }
                if (clusterType != 7) {
                    userMentioned = sourceType = 0;
                }
                if (clusterType != 8 &&
                        clusterType != 7) {
                    sessionFilter = senderFilter = "";
                    searchStartTime = searchEndTime = sortOrderFilter = 0;
                }
            }
            else if (eventType == 3) {
                // Interactions are rejected until both the init report and the results report have
                // gone out for the current event and session.
                if (!initialized || !resultsShown) {
                    LogHelper.log(TAG, "search not init/display!");
                    return;
                }
                eventSubTypes = clusterTypes = null;
                labels = null;

                // Falls back to the top-level cluster, e.g. clusterType 8 with no level-2 value
                // sends clusterLvl2Type 8.
                if (clusterLvl2Type == 0) {
                    clusterLvl2Type = clusterType;
                }
            }
            else if (eventType == LAUNCH_EVENT_TYPE) {
                LogHelper.log(TAG, "search launch");
            }
            else if (eventType == 5) {
                LogHelper.log(TAG, "search close");
            }
            else {
                // Unknown types return before anything is sent.
                LogHelper.log(TAG, "unknown eventType!");
                return;
            }
            IMainService mainService = ServiceLocator.getService(IMainService.class);
            // Without a main service the guid is empty, so the id fallback below adds nothing.
            final String zoomId = mainService != null ? mainService.getGuid() : "";
            // Launch (4) and close (5) events keep empty ids. Other events take the guid, assigned
            // directly so the flags that setEventId would clear stay as they are.
            if (StringUtils.isEmptyOrNull(eventId) && eventType != LAUNCH_EVENT_TYPE && eventType != 5) eventId = zoomId;
            if (StringUtils.isEmptyOrNull(sessionId) && eventType != LAUNCH_EVENT_TYPE && eventType != 5) sessionId = zoomId;
            Bundle bundle = new Bundle();
            bundle.putInt("productType", this.productType);
            bundle.putInt("eventLoc", eventLocation);
            bundle.putInt("clusterType", this.clusterType);
            bundle.putInt("clusterLvl2Type", this.clusterLvl2Type);
            bundle.putInt("eventType", this.eventType);
            bundle.putInt("subEventType", this.subEventType);
            bundle.putString("eventId", eventId);
            bundle.putString("sessionId", sessionId);
            bundle.putString("docId", docId);
            bundle.putInt("docPos", this.docPos);
            bundle.putString("sequenceId", this.sequenceId);
            bundle.putInt("triggeringId", this.triggeringId);
            bundle.putInt("prevTriggeringId", this.prevTriggeringId);
            bundle.putInt("sourceType", this.sourceType);
            bundle.putInt("sortOrderFilter", this.sortOrderFilter);
            bundle.putInt("fileTypeFilter", fileTypeFilter);
            bundle.putString("sessionFilter", sessionFilter);
            bundle.putString("senderFilter", senderFilter);
            // The search time range as last set by the caller
            bundle.putLong("searchStartTime", this.searchStartTime);
            bundle.putLong("searchEndTime", this.searchEndTime);
            bundle.putInt("userMentioned", this.userMentioned);
            bundle.putInt("queryLength", this.queryLength);
            // The empty lists are stored back in the fields, so later reports send them again
            // unless a setter or reset replaces them.
            if(clusterTypes == null) clusterTypes = new ArrayList<>();
            if(eventSubTypes == null) eventSubTypes = new ArrayList<>();
            if(labels == null) labels = new ArrayList<>();
            // This log line carries the core fields and list sizes; the filter fields and label
            // count go with the service lookup below.
            LogHelper.logFormatted(TAG, "Search Telemetry 1.0: %d,%d,%d,%d,%d,%d,%s,%s,%s,%d," +
                            "%d,%d",
                    productType, eventLocation, clusterType, clusterLvl2Type, eventType, subEventType, eventId, sessionId,
                    this.docId, docPos, clusterTypes.size(), eventSubTypes.size());
            ISearchTelemetryService searchTelemetryService = (ISearchTelemetryService) JbhTimeLauncher.getServiceWithLog(
                    TAG, "Search Telemetry 2.0: %s,%d,%d,%d,%d,%d,%s,%s,%d," +
                            "%d,%d,%d,%d",
                    new Object[]{sequenceId, triggeringId, prevTriggeringId, sourceType, sortOrderFilter,
                    fileTypeFilter, sessionFilter, senderFilter, searchStartTime, searchEndTime, userMentioned,
                    queryLength, labels.size()}
                    , ISearchTelemetryService.class);
            if(searchTelemetryService != null) {
                searchTelemetryService.trackingPTSearchInteract(
                        bundle, clusterTypes, eventSubTypes, labels);
            }
            // Runs after sending, so the close event still goes out with the full state before the
            // singleton is dropped.
            if (eventType == 5) {
                INSTANCE = null;
            }
        }
    }
}
