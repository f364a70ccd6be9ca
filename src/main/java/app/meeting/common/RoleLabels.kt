package app.meeting.common

import android.content.res.Resources

import app.core.enums.JobFunction
import app.datetime.ResourceProvider

import videoPath.AppResources

/**
 * Centralized role label mapping.
 */
internal object RoleLabels {
    /** Label for the role, with a generic fallback when no specific mapping exists. */
    fun labelForRole(role: JobFunction): String =
        lookupLabel(role) ?: ResourceProvider.getString(AppResources.AppStrings.role_default)

    /** Header title with a generic fallback. */
    fun titleForRole(role: JobFunction): String =
        lookupLabel(role) ?: when (role) {
            // Reached only when lookupLabel returns null, so SALES, EDUCATORS, REIMBURSEMENT and
            // MEDICAL never get here; any other role falls back to the sales title, not
            // role_default.
            JobFunction.KEY_ACCOUNT_MANAGER -> ResourceProvider.getString(AppResources.AppStrings.role_key_account_manager)
            JobFunction.OPS_ADMIN -> ResourceProvider.getString(AppResources.AppStrings.role_ops_admin)
            JobFunction.MARKETING -> ResourceProvider.getString(AppResources.AppStrings.role_marketing)
            JobFunction.SERVICE -> ResourceProvider.getString(AppResources.AppStrings.role_service)
            else -> ResourceProvider.getString(AppResources.AppStrings.role_sales)
        }

    /** Specific label for the role, or null when no specific mapping exists. */
    fun lookupLabel(role: JobFunction?, mockResources: Resources? = null): String? = when (role) {
        // When mockResources is given it supplies the string and ResourceProvider is skipped; a
        // null role or an unlisted role yields null so callers choose their own fallback.
        JobFunction.SALES -> mockResources?.getString(AppResources.AppStrings.role_sales) ?: ResourceProvider.getString(
            AppResources.AppStrings.role_sales)
        JobFunction.EDUCATORS -> mockResources?.getString(AppResources.AppStrings.role_educators) ?: ResourceProvider.getString(
            AppResources.AppStrings.role_educators)
        JobFunction.REIMBURSEMENT -> mockResources?.getString(AppResources.AppStrings.role_reimbursement) ?: ResourceProvider.getString(
            AppResources.AppStrings.role_reimbursement)
        JobFunction.MEDICAL -> mockResources?.getString(AppResources.AppStrings.role_medical) ?: ResourceProvider.getString(
            AppResources.AppStrings.role_medical)
        else -> null
    }
}
