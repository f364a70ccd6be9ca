/*
 * Exposes one process-wide SharePresenterMgr whose members all delegate to a single
 * SharePresenterMgrImpl.
 */
package us.zoom.feature.shareout

import us.zoom.feature.shareout.base.SharePresenterMgr
import us.zoom.feature.shareout.base.SharePresenterMgrImpl

object ShareOutManager : SharePresenterMgr by SharePresenterMgrImpl()
