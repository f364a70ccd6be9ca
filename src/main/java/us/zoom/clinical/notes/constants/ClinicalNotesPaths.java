/*
 * Holds two public constant path strings, one naming a service and one naming a fragment.
 */
package us.zoom.clinical.notes.constants;

public class ClinicalNotesPaths {
    public static final String pathReplaceServicePath = "/clinicalnotes/service/pathReplaceForClinicalNotesMain";
    public static final String mainFragmentPath = "/clinicalnotes/fragment/clinicalNotesMain";
}
