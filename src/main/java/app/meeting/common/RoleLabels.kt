package app.meeting.common

import android.content.res.Resources

import app.core.enums.JobFunction
import app.datetime.ResourceProvider

import com.velmeria.myveeva.shared.R

/**
 * Centralized role label mapping.
 */
internal object RoleLabels {
    /** Label for the role, with a generic fallback when no specific mapping exists. */
    fun labelForRole(role: JobFunction): String =
        lookupLabel(role) ?: ResourceProvider.getString(R.string.role_default)

    /** Header title with a generic fallback. */
    fun titleForRole(role: JobFunction): String =
        lookupLabel(role) ?: when (role) {
            // Reached only when lookupLabel returns null, so SALES, EDUCATORS, REIMBURSEMENT and
            // MEDICAL never get here; any other role falls back to the sales title, not
            // role_default.
            JobFunction.KEY_ACCOUNT_MANAGER -> ResourceProvider.getString(R.string.role_key_account_manager)
            JobFunction.OPS_ADMIN -> ResourceProvider.getString(R.string.role_ops_admin)
            JobFunction.MARKETING -> ResourceProvider.getString(R.string.role_marketing)
            JobFunction.SERVICE -> ResourceProvider.getString(R.string.role_service)
            else -> ResourceProvider.getString(R.string.role_sales)
        }

    /** Specific label for the role, or null when no specific mapping exists. */
    fun lookupLabel(role: JobFunction?, mockResources: Resources? = null): String? = when (role) {
        // When mockResources is given it supplies the string and ResourceProvider is skipped; a
        // null role or an unlisted role yields null so callers choose their own fallback.
        JobFunction.SALES -> mockResources?.getString(R.string.role_sales) ?: ResourceProvider.getString(
            R.string.role_sales)
        JobFunction.EDUCATORS -> mockResources?.getString(R.string.role_educators) ?: ResourceProvider.getString(
            R.string.role_educators)
        JobFunction.REIMBURSEMENT -> mockResources?.getString(R.string.role_reimbursement) ?: ResourceProvider.getString(
            R.string.role_reimbursement)
        JobFunction.MEDICAL -> mockResources?.getString(R.string.role_medical) ?: ResourceProvider.getString(
            R.string.role_medical)
        else -> null
    }
}
