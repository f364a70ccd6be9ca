/*
 * Picks a display name for a Person.Rep based on the experience type. One strategy never names
 * anyone, one returns the subtitle except for EngageConnect, and one falls back from the title to
 * a role label. CompositeNameResolver sends each request to one of two delegates depending on
 * whether the product is an HCP user.
 */
package app.display

import app.meeting.common.RoleLabels
import com.velmeria.engage.framework.core.data.model.Person
import origin.ExperienceType

interface ContactNameResolver {
    fun resolveName(rep: Person.Rep, product: ExperienceType): String?

    object NullNameResolver : ContactNameResolver {
        override fun resolveName(rep: Person.Rep, product: ExperienceType): String? = null
    }
    object DefaultNameResolver : ContactNameResolver {
        override fun resolveName(rep: Person.Rep, product: ExperienceType): String? =
            if (product != ExperienceType.EngageConnect) rep.subtitle else null
    }
    object FallbackNameResolver : ContactNameResolver {
        /**
         * Never returns null: a missing title is replaced by the label RoleLabels gives for the
         * rep's role category.
         */
        override fun resolveName(rep: Person.Rep, product: ExperienceType): String =
            rep.title ?: RoleLabels.titleForRole(rep.roleCategory)
    }

    class CompositeNameResolver(
        private val forDoctors: ContactNameResolver,
        private val forLifeSciences: ContactNameResolver,
    ) : ContactNameResolver {
        /**
         * When isHCPUser() is true, forDoctors answers; for any other product, forLifeSciences
         * does.
         */
        override fun resolveName(rep: Person.Rep, product: ExperienceType): String? =
            if(product.isHCPUser())
                forDoctors.resolveName(rep, product)
            else forLifeSciences.resolveName(rep, product)
    }
}
