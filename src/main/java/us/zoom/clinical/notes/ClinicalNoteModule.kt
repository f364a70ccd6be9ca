/*
 * Registers the clinical notes business module under the MODULES_CLINICAL_NOTES name, adding
 * nothing to the base lifecycle.
 */
package us.zoom.clinical.notes

import us.zoom.business.common.BusinessModule
import us.zoom.core.model.ZmMainboardType

class ClinicalNoteModule(mainBoardType: ZmMainboardType) : BusinessModule("MODULES_CLINICAL_NOTES", mainBoardType) {

    override fun initialize() {
        super.initialize()
    }

    override fun unInitialize() {
        super.unInitialize()
    }

}
