/*
 * Holds one HCP login outcome: person, next step and optional names.
 */
package app.auth

import com.velmeria.engage.framework.core.data.model.Person

data class HcpLoginPacket(val hcp: Person?, val loginStep: String, val firstName: String?, val lastName: String?)
