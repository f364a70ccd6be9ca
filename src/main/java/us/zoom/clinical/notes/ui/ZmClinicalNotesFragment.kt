/*
 * Clinical notes tab fragment, reachable through its route path, that hands creation, view
 * building, lazy loading, activity results, page resume and teardown to a ZmClinicalNotesPTLogic
 * instance. The nested service registers a path-replace interceptor that maps the exported
 * clinical notes page value onto this fragment's route.
 */
package us.zoom.clinical.notes.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.interfaces.PathReplaceInterceptor
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService
import us.zoom.business.tab.BusinessTabPage
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.uicommon.fragment.ZMILazyLoadFragment
import us.zoom.uicommon.interfaces.BackPressListener
import us.zoom.unite.logic.BaseUniteUi
import us.zoom.videomeetings.R

@ZmRoute(path = "/clinicalnotes/fragment/clinicalNotesMain")
public class ZmClinicalNotesFragment : ZMILazyLoadFragment(),
    BusinessTabPage, BackPressListener {
    /**
     * Built when the fragment is constructed. The UI gets the tab title resource and view options
     * that are enabled and not full screen.
     */
    private val ptLogic: ZmClinicalNotesPTLogic<Fragment> = ZmClinicalNotesPTLogic(
        this,
        ClinicalNotesPTUI(
            this,
            BaseUniteUi.Builder<Fragment>(this)
                .setTitleOptions(
                    BaseUniteUi.Builder.TitleOptions().setTitleResId(R.string.zm_clinical_notes_tab_title_771655)
                )
                .setViewOptions(BaseUniteUi.Builder.ViewOptions().setEnabled(true).setFullScreen(false))
        )
    )

    /**
     * Navigation business logic runs from the lazy-load hook, not from onCreate.
     */
    override fun lazyLoadData() {
        ptLogic.executeBusinessForNavigate()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ptLogic.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ptLogic.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ptLogic.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * ptLogic tears down before super. This mirrors creation, where super runs first.
     */
    override fun onDestroy() {
        ptLogic.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        ptLogic.onDestroyView()
        super.onDestroyView()
    }

    override fun onPageResume() {
        // Calls the BusinessTabPage implementation explicitly before forwarding the resume to
        // ptLogic.
        super<BusinessTabPage>.onPageResume()
        ptLogic.onPageResume()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Always returns false, so this fragment never consumes a back press.
     */
    override fun onbackpressed(): Boolean {
        return false
    }

    @ZmRoute(path = "/clinicalnotes/service/pathReplaceForClinicalNotesMain")
    class ZmClinicalNotesService : PathReplaceInterceptorRegisterService {

        override fun registerPathReplaceInterceptor(pathReplaceInterceptorMap: MutableMap<String, PathReplaceInterceptor>) {
            // Keyed by the exported page value. watch matches only that exact path, and replace
            // returns this fragment's route whatever the input.
            pathReplaceInterceptorMap.put(ExportablePageEnum.CLINICAL_NOTES.uiVal, object : PathReplaceInterceptor() {
                override fun replace(path: String): String {
                    return "/clinicalnotes/fragment/clinicalNotesMain";
                }

                override fun watch(path: String): Boolean {
                    return ExportablePageEnum.CLINICAL_NOTES.uiVal == path;
                }
            })
        }
    }

}
