/*
 * Business module that owns a single ZSpacesApp for its lifetime, starts it and the ZSpacesUI
 * singleton once during initialization, and forwards option changes to the app only after that.
 */
package us.zoom.zspaces.module;

import androidx.annotation.NonNull;

import us.zoom.business.common.BusinessModule;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.zspaces.jni.ZSpacesApp;
import us.zoom.zspaces.jni.ZSpacesUI;

public class ZSpacesModule extends BusinessModule {
  private static final String MODULE_NAME = "ZSpacesPTModule";

  @NonNull
  private ZSpacesApp spacesApp;

  public ZSpacesModule() {
    super(MODULE_NAME, ZmMainboardType.zChatApp);
    spacesApp = new ZSpacesApp();
  }

  @NonNull
  public ZSpacesApp getSpacesApp() {
    return spacesApp;
  }

  public void refreshOptions() {
    // Option changes that arrive before initialize() are dropped rather than queued.
    if (!isInitialized()) return;
    spacesApp.onOptionsChanged();
  }

  @Override
  public void initialize() {
    // Repeat calls return early; the base class is initialized first, then the app, then the UI
    // singleton.
    if (isInitialized()) {
      return;
    }
    super.initialize();

    spacesApp.initialize();
    ZSpacesUI.getInstance().init();
  }
}
