/*
 * Holds the server URL and token as static strings for the whole process and finds the ZSpacesApp
 * through the service locator. The setters pass their input through StringUtils.safeString before
 * storing it.
 */
package us.zoom.zspaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.zspaces.IZSpacesService;
import us.zoom.zspaces.jni.ZSpacesApp;
import us.zoom.zspaces.module.ZSpacesModule;

public class ZSpacesManager {
	@NonNull
	private static String serverUrl = "";
	@NonNull
	private static String serverToken = "";
	public static void setServerUrl(String url){
		serverUrl = StringUtils.safeString(url);
	}

	public static void setServerToken(String token){
		serverToken = StringUtils.safeString(token);
	}

	@NonNull
	public static String getServerUrl(){
		return serverUrl;
	}

	@NonNull
	public static String getServerToken(){return serverToken;}

	@Nullable
	public static ZSpacesApp getZSpacesApp() {
		// Returns null if the registered service is missing or is not a ZSpacesServiceImpl, or if
		// its module is null.
		IZSpacesService zSpacesService = ServiceLocator.getService(IZSpacesService.class);
		if (zSpacesService instanceof ZSpacesServiceImpl) {
			ZSpacesModule zSpacesModule = ((ZSpacesServiceImpl) zSpacesService).getModule();
			if (zSpacesModule != null) {
				return zSpacesModule.getSpacesApp();
			}
		}
		return null;
	}

}
