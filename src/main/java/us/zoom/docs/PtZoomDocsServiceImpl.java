/*
 * Implements IPtZoomDocsService by delegating module, route, naming, availability and message
 * calls to its own ZoomDocsServiceCommon. Every bundle built here carries module_type 9 and
 * process 0. Opening a URL sets its from query parameter to team_chat and launches the common main
 * fragment class through SimpleActivity on the front activity. getZoomDocsFragment builds a
 * ZoomDocsPtFragment on the docs home URL, and onWebLoginSuccess reapplies that URL to an attached
 * ZoomDocsPtFragment.
 */
package us.zoom.docs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.conference.helper.ArgumentsBuilder;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.docs.service.DocsServiceHelper;
import us.zoom.docs.ui.pt.ZoomDocsPtFragment;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UrlUtils;
import us.zoom.module.api.zoomdocs.IPtZoomDocsService;
import us.zoom.uicommon.activity.ZMActivity;

@ZmRoute(group = "zoomdocs", name = "IPtZoomDocsService", path = "/zoomdocs/PtZoomDocsService")
public final class PtZoomDocsServiceImpl implements IPtZoomDocsService {
  private static final String TAG = "PtZoomDocsServiceImpl";
  
  @NonNull
  private final ZoomDocsServiceCommon common = new ZoomDocsServiceCommon();
  
  @Override
  @Nullable
  public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
    return this.common.createModule(type);
  }
  
  @Override
  public void directShowZoomDocsPageWithUrl(@NonNull String url, int from) {
    LogHelper.info("PtZoomDocsServiceImpl", "directShowZoomDocsPageWithUrl open=> url:" + url + " from:" + from);
    ZMActivity zMActivity = ZMActivity.getFrontActivity();
    // Without a front activity nothing opens and the URL is not processed.
    if (zMActivity == null)
      return; 
    String str;
    try {
      // Only a non-empty URL gets its from query parameter set to team_chat; an empty or null url
      // passes through as is. Any exception from the rewrite is rethrown as an unchecked
      // RuntimeException, which ends the call.
      str = !StringUtils.isEmptyOrNull(url) ? UrlUtils.replaceQueryParam(url, "from", "team_chat") : url;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    } 
    Bundle bundle = ArgumentsBuilder.buildArguments("url", str, "module_type", 9);
    bundle.putInt("process", 0);
    // The caller's int from goes into the bundle separately from the from query parameter
    // rewritten in the URL.
    bundle.putInt("from", from);
    // Launches whatever class name common reports as the main fragment; the numeric launch
    // arguments are fixed here.
    SimpleActivity.show(zMActivity, getMainFragmentClass(), bundle, -1, 3, false, 1);
  }
  
  @Override
  @NonNull
  public String getMainFragmentClass() {
    return this.common.getMainFragmentClass();
  }
  
  @Override
  @Nullable
  public ModuleLifecycle getModule() {
    return this.common.getModule();
  }
  
  @Override
  @NonNull
  public String getModuleName() {
    return this.common.getModuleName();
  }
  
  @Override
  @NonNull
  public Bundle getUiRouteBundle(@Nullable String path, boolean openCurrentWebsite) {
    Bundle uiRouteBundle = this.common.getUiRouteBundle(path, openCurrentWebsite);
    uiRouteBundle.putInt("module_type", 9);
    uiRouteBundle.putInt("process", 0);
    return uiRouteBundle;
  }
  
  @Override
  @Nullable
  public Fragment getZoomDocsFragment() {
    // Reads the docs home URL once and adds only_fragment true and from 2 to the bundle.
    Bundle bundle = ArgumentsBuilder.buildArguments("url", this.common.getDocsHomeUrl(), "module_type", 9);
    bundle.putInt("process", 0);
    bundle.putBoolean("only_fragment", true);
    bundle.putInt("from", 2);
    return ZoomDocsPtFragment.newInstance(bundle);
  }
  
  @Override
  public boolean isDocsLink(@NonNull String url) {
    return DocsServiceHelper.isPtDocsLink(url);
  }
  
  @Override
  public boolean isZoomDocsAvailable() {
    return this.common.isZoomDocsAvailable();
  }
  
  @Override
  public <T> void onMessageReceived(@NonNull BridgeMessage<T> msg) {
    this.common.onMessageReceived(msg);
  }
  
  @Override
  public void onWebLoginSuccess(@Nullable Fragment fragment) {
    LogHelper.info("PtZoomDocsServiceImpl", "onWebLoginSuccess");
    // Acts only on a ZoomDocsPtFragment that is added; any other fragment, or null, is ignored
    // because instanceof is false for null.
    if (fragment instanceof ZoomDocsPtFragment && fragment.isAdded()) {
      // The home URL is read again for the apply call, so the log line and applyDocUrl use
      // separate reads.
      LogHelper.info("PtZoomDocsServiceImpl", "onWebLoginSuccess:docsHomeUrl=" + this.common.getDocsHomeUrl());
      ((ZoomDocsPtFragment)fragment).applyDocUrl(this.common.getDocsHomeUrl());
    } 
  }
}
