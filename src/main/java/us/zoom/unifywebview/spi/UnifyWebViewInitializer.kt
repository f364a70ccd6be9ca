/*
 * Init task, registered as an object provider under the alias UnifyWebView. It first sets up
 * UnifyWebViewFacade with the application context, then installs the supplied delegate.
 */
package us.zoom.unifywebview.spi

import us.zoom.android.initializaition.InitTask
import us.zoom.android.spi.core.annotation.ObjectProvider
import us.zoom.unifywebview.UnifyWebViewFacade

@ObjectProvider(value = "applicationInit", alias = "UnifyWebView")
class UnifyWebViewInitializer : InitTask<UnifyWebViewInitOptions> {
    override fun run(initOptions: UnifyWebViewInitOptions) {
        UnifyWebViewFacade.init(initOptions.applicationContext)
        UnifyWebViewFacade.setDelegate(initOptions.delegate)
    }
}
