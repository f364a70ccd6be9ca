/*
 * Wraps the notes service found through ServiceLocator and looks it up again on every call. When
 * the service is absent, permission and availability queries return false, lock queries return
 * true, and init or show calls do nothing. The int-taking variants pass the given meetingOption to
 * the service, while the ...Now variants call its parameterless overloads.
 */
package com.belrozo.videobox.utils;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.helper.PboHelper;

import us.zoom.module.api.zoomnotes.IConfZoomNotesService;
import us.zoom.module.api.zoomnotes.IZoomNotesService;

public final class ConfZoomNotesUtils {

    public static boolean isAttendeeShareAllowed(int meetingOption) {
        IConfZoomNotesService confZoomNotesService = ServiceLocator.getService(IConfZoomNotesService.class);
        if (confZoomNotesService == null) {
            return false;
        }
        return confZoomNotesService.isAllowAttendeeShareOption(meetingOption);
    }

    public static void initNotes() {
        IConfZoomNotesService confZoomNotesService = ServiceLocator.getService(IConfZoomNotesService.class);
        if (confZoomNotesService != null) {
            confZoomNotesService.initConfNotesModule();
        }
    }

    public static void setAttendeeShareAllowed(boolean isAllow) {
        IConfZoomNotesService confZoomNotesService = ServiceLocator.getService(IConfZoomNotesService.class);
        if (confZoomNotesService != null) {
            confZoomNotesService.setAllowAttendeeShareOption(isAllow);
        }
    }

    public static boolean isNotesShareLocked(int meetingOption) {
        IConfZoomNotesService confZoomNotesService = ServiceLocator.getService(IConfZoomNotesService.class);
        if (confZoomNotesService == null) {
            // A missing service is treated as locked, the opposite default from the allow checks.
            return true;
        }
        return confZoomNotesService.isLockedNotesShareOption(meetingOption);
    }

    public static void showZoomNotesPage() {
        // The IConfZoomNotesService result is held as an IZoomNotesService, which compiles only
        // because it is assignable to that interface; only the base-interface call is needed here.
        IZoomNotesService service = ServiceLocator.getService(IConfZoomNotesService.class);
        if (service != null) {
            service.directShowZoomNotesPage();
        }
    }

    public static void showCollaborationNotesPage(@NonNull String shareId) {
        IConfZoomNotesService service = ServiceLocator.getService(IConfZoomNotesService.class);
        if (service != null) {
            service.directShowCollaborationNotesPage(shareId);
        }
    }

    public static boolean isAttendeeShareAllowedNow() {
        IConfZoomNotesService confZoomNotesService = ServiceLocator.getService(IConfZoomNotesService.class);
        if (confZoomNotesService == null) {
            return false;
        }
        return confZoomNotesService.isAllowAttendeeShareOption();
    }

    public static boolean isZoomNotesAvailable() {
        // The meeting-level gates run before the service lookup, so a feature restriction, being
        // in PBO or notes disabled for the meeting gives false even when the service exists.
        if (ConfFeatureHelper.isNotesFeatureRestricted() || PboHelper.isInPbo() || ConfHelper.isNotesDisabledInMeeting()) {
            return false;
        }
        IZoomNotesService service = ServiceLocator.getService(IConfZoomNotesService.class);
        if (service == null) {
            return false;
        }
        return service.isZoomNotesAvailable();
    }

    public static boolean isNotesShareLockedNow() {
        IConfZoomNotesService confZoomNotesService = ServiceLocator.getService(IConfZoomNotesService.class);
        if (confZoomNotesService == null) {
            return true;
        }
        return confZoomNotesService.isLockedNotesShareOption();
    }

    public static boolean isCollaborationSupported() {
        // Only the meeting-level disable is checked here; the feature-restriction and PBO checks
        // of isZoomNotesAvailable are not applied.
        if (ConfHelper.isNotesDisabledInMeeting()) {
            return false;
        }
        IConfZoomNotesService service = ServiceLocator.getService(IConfZoomNotesService.class);
        if (service == null) {
            return false;
        }
        return service.isSuportCollaboration();
    }
}
