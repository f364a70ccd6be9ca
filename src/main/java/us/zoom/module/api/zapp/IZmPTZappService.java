package us.zoom.module.api.zapp;

/**
 * Zapp service of the main (non-meeting) app process; callers look it up by this key.
 */
public interface IZmPTZappService extends IZmZappService {
}
