package us.zoom.module.api.zapp.internal;

/**
 * Internal Zapp service of the conf process.
 */
public interface IZmZappInternalConfService extends IZmZappInternalService {
}
