package us.zoom.proguard

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.view.mm.MMSearchFilterParams
import us.zoom.zimmsg.module.NavigationModule

/**
 * Opens the search filters of a session's content, starting from the current filters; the chosen
 * ones come back under requestCode as "filters_serializable".
 */
object SearchFilterNavigator {

    @JvmStatic
    fun openFilters(
        fragment: Fragment,
        requestCode: Int,
        filterType: Int,
        sessionId: String,
        params: MMSearchFilterParams?,
        resultTargetClass: String,
    ) {
        val args = Bundle()
        args.putInt("filterType", filterType)
        args.putString("sessionId", sessionId)
        args.putSerializable("filters_serializable", params)
        args.putString("resultTargetClass", resultTargetClass)
        SimpleActivity.show(fragment, NavigationModule.getInstance().searchFragmentClassName, args, requestCode)
    }
}
