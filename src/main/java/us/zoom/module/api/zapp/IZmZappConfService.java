package us.zoom.module.api.zapp;

/**
 * Zapp service of the conf process: told of meeting user status changes before the UI sees them.
 */
public interface IZmZappConfService extends IZmZappService {
    void onUserStatusChanged(int instType, int status, long userId, int sponsorId, boolean unknownPara);
}
