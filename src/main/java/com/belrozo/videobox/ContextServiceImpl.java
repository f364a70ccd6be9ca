/*
 * Registered as a route for IContextService, it gives callers the application-wide Context from
 * ZmBaseApplication rather than any activity context.
 */
package com.belrozo.videobox;

import android.content.Context;

import us.zoom.annotation.ZmRoute;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.module.api.IContextService;

@ZmRoute(group = "videobox", name = "IContextService", path = "/videbox/IContextService")
public class ContextServiceImpl implements IContextService {

  @Override
  public String getString(int stringId) {
    return null;
  }

  @Override
  public Context getApplicationContext() {
    return ZmBaseApplication.getInstance();
  }
}
