/*
 * Implements the conference-side docs service. Bridge queries fetch the conf docs bridge from
 * DocsServiceHelper on every call and fall back to a fixed value when it is null: false, an empty
 * byte array, about:blank or a no-op. Module, route, naming, availability and message calls
 * delegate to one ZoomDocsServiceCommon. Bundles built here carry module_type 9 and process 1,
 * where the Pt service uses process 0. getLiveData reads from a ZoomDocsShareViewModel scoped to
 * the given activity, and the share fragment and home page paths dismiss or show a conf dialog on
 * the front activity.
 */
package us.zoom.docs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.docs.bridge.tocpp.IConfZoomDocs;
import us.zoom.docs.service.DocsServiceHelper;
import us.zoom.docs.ui.conf.ZoomDocsConfDialog;
import us.zoom.docs.ui.share.ZoomDocsShareFragment;
import us.zoom.docs.viewmodel.share.ZoomDocsShareViewModel;
import us.zoom.docs.viewmodel.share.DocsShareDialogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.zoomdocs.DocsShareDialogType;
import us.zoom.module.api.zoomdocs.DocsShareViewModelType;
import us.zoom.module.api.zoomdocs.IConfZoomDocsService;
import us.zoom.uicommon.activity.ZMActivity;
import com.belrozo.videobox.conference.helper.ArgumentsBuilder;
import us.zoom.core.helper.LogHelper;

@ZmRoute(group = "zoomdocs", name = "IConfZoomDocsService", path = "/zoomdocs/ConfZoomDocsService")
public class ConfZoomDocsServiceImpl implements IConfZoomDocsService {
  private static final String TAG = "ConfZoomDocsServiceImpl";
  
  /**
   * Each service instance creates its own ZoomDocsServiceCommon, and every delegated call goes
   * through this one object.
   */
  @NonNull
  private final ZoomDocsServiceCommon common = new ZoomDocsServiceCommon();
  
  @Override
  public boolean canNewDocs() {
    IConfZoomDocs confDocs = DocsServiceHelper.getConfDocs();
    // A null bridge yields false rather than an error; the bridge queries below follow the same
    // pattern.
    return (confDocs == null) ? false : confDocs.canNewDoc();
  }
  
  @Override
  @Nullable
  public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
    return this.common.createModule(type);
  }
  
  @Override
  @NonNull
  public byte[] getCollaborationDocsInfo() {
    IConfZoomDocs confDocs = DocsServiceHelper.getConfDocs();
    // An absent bridge gives a zero-length array instead of null.
    return (confDocs == null) ? new byte[0] : confDocs.getCollaborationDocsInfo();
  }
  
  @Override
  @Nullable
  public <T> LiveData<T> getLiveData(@NonNull FragmentActivity fragmentActivity, @NonNull DocsShareViewModelType type, Class<T> clazz) {
    // ViewModelProvider on the activity returns the same ZoomDocsShareViewModel for the same
    // activity, so repeated calls hand out the same LiveData objects.
    ZoomDocsShareViewModel zoomDocsShareViewModel = new ViewModelProvider(fragmentActivity).get(ZoomDocsShareViewModel.class);
    // A LiveData is returned only when clazz matches what the case expects: START and STOP need
    // String, the other three need Boolean. E.g. START with Boolean.class returns null. The cast
    // is unchecked, so this match is what keeps T correct.
    switch (type) {
      case START:
        if (clazz == String.class)
          return (LiveData<T>)zoomDocsShareViewModel.getShareUrlLiveData();
        return null;
      case STOP:
        if (clazz == String.class)
          return (LiveData<T>)zoomDocsShareViewModel.getStopUrlLiveData();
        return null;
      case STATUS_CHANGE:
        if (clazz == Boolean.class)
          return (LiveData<T>)zoomDocsShareViewModel.getVisibleLiveData();
        return null;
      case REFRESH_SHARE_ICON:
        if (clazz == Boolean.class)
          return (LiveData<T>)zoomDocsShareViewModel.getSharingLiveData();
        return null;
      case REFRESH_TOOLBAR:
        if (clazz == Boolean.class)
          return (LiveData<T>)zoomDocsShareViewModel.getSharingStateLiveData();
        return null;
      // Any other type constant gives null.
      default:
        return null;
    } 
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
    // Adds module_type 9 and process 1 on top of the common bundle; the Pt service sets process 0
    // instead.
    Bundle uiRouteBundle = this.common.getUiRouteBundle(path, openCurrentWebsite);
    uiRouteBundle.putInt("module_type", 9);
    uiRouteBundle.putInt("process", 1);
    return uiRouteBundle;
  }
  
  @Override
  @NonNull
  public Fragment getZoomDocsShareFragment() {
    // Closes any open conf docs dialog on the front activity before the share fragment is built.
    ZoomDocsConfDialog.Companion.dismiss(ZMActivity.getFrontActivity());
    Bundle bundle = new Bundle();
    IConfZoomDocs confDocs = DocsServiceHelper.getConfDocs();
    // Falls back to about:blank when the bridge is absent, so the fragment always gets a url
    // argument.
    bundle.putString("url", (confDocs == null) ? "about:blank" : confDocs.getShareDocUrl());
    bundle.putInt("module_type", 9);
    // Among the bundles built in this class and the Pt service, only this one sets
    // webview_instance_tag, here to 3.
    bundle.putInt("webview_instance_tag", 3);
    bundle.putInt("process", 1);
    return ZoomDocsShareFragment.newInstance(bundle);
  }
  
  @Override
  public void initConfDocsModule() {
    // Does nothing when common reports no module; this call never creates one.
    if (this.common.getModule() != null) {
      this.common.getModule().initialize();
    } 
  }
  
  @Override
  public boolean isOtherSharingDocs() {
    IConfZoomDocs confDocs = DocsServiceHelper.getConfDocs();
    return (confDocs == null) ? false : confDocs.isOtherSharingDocs();
  }
  
  @Override
  public boolean isSharingDocs() {
    IConfZoomDocs confDocs = DocsServiceHelper.getConfDocs();
    return (confDocs == null) ? false : confDocs.isSharingDocs();
  }
  
  @Override
  public boolean isSharingPresenter() {
    IConfZoomDocs confDocs = DocsServiceHelper.getConfDocs();
    return (confDocs == null) ? false : confDocs.isSharingPresenter();
  }
  
  @Override
  public boolean isZoomDocsAvailable() {
    return this.common.isZoomDocsAvailable();
  }
  
  @Override
  public boolean isZoomDocsShareFragment(@NonNull Fragment fragment) {
    // Plain instanceof test, so subclasses of ZoomDocsShareFragment also match and null gives
    // false.
    return fragment instanceof ZoomDocsShareFragment;
  }
  
  @Override
  public <T> void onMessageReceived(@NonNull BridgeMessage<T> msg) {
    this.common.onMessageReceived(msg);
  }
  
  @Override
  public void showDocsShareTipDialog(@NonNull FragmentActivity activity, @NonNull DocsShareDialogType type) {
    // Which dialog appears is left to DocsShareDialogHelper, based on the given type.
    DocsShareDialogHelper.showTipDialog(activity, type);
  }
  
  @Override
  public void showZoomDocsHomePage() {
    LogHelper.info("ConfZoomDocsServiceImpl", "showZoomDocsHomePage");
    String str = this.common.getDocsHomeUrl();
    // An empty or null home URL, or no front activity, means nothing is shown; only the entry log
    // line above is written.
    if (!StringUtils.isEmptyOrNull(str)) {
      ZMActivity zMActivity = ZMActivity.getFrontActivity();
      if (zMActivity != null) {
        // Unlike the share fragment bundle, this one has no webview_instance_tag.
        Bundle bundle = ArgumentsBuilder.buildArguments("url", str, "module_type", 9);
        bundle.putInt("process", 1);
        ZoomDocsConfDialog.show(zMActivity, bundle);
      } 
    } 
  }
  
  @Override
  public void stopDocsShare(boolean stopShare) {
    IConfZoomDocs confDocs = DocsServiceHelper.getConfDocs();
    // The flag is forwarded unchanged; with no bridge the call does nothing.
    if (confDocs != null)
      confDocs.stopDocsShare(stopShare); 
  }
}
