package us.zoom.zapp.jni.common;

/**
 * The apps engine's common entry as a service, as ZappCommonSdkService hands it out.
 */
public interface ICommonZappService {
}
