/*
 * Holds composable lambdas that each render a MedicationCard from sample Brand and Person data.
 * They vary the experience type, rep list, company logo, regulatory content and hasPage flag.
 */
package app.ui.cards

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import origin.ExperienceType

/**
 * Provides several configurations of preview data for the MedicationCard
 * Compose previewer.
 */
object MedicationCardSingletons {

    /**
     * Passes three reps: a default rep, one with only a first name, and one with a full name and
     * isContact set.
     */
    val crmRepsPreview = @Composable {
        val crmRepTitle = Person.createRep(firstName = "Alvin")
        val followerRep = Person.createRep(firstName = "Zinedine", lastName = "Zidane", isContact = true)

        MedicationCard(
            Brand.create(),
            ExperienceType.CRM,
            listOf(Person.createRep(), crmRepTitle, followerRep)
        )
    }

    /**
     * Engage experience with a null company logo and two reps, only one with a last name set.
     */
    val malcolmRepsPreview = @Composable {
        MedicationCard(
            Brand.create(brandCompanyLogo = null),
            ExperienceType.Engage,
            listOf(Person.createRep(lastName = "Malcolm"), Person.createRep())
        )
    }

    /**
     * Same null-logo Engage brand, but the rep list is null.
     */
    val engageBrandPreview = @Composable {
        MedicationCard(Brand.create(brandCompanyLogo = null), ExperienceType.Engage, null)
    }

    /**
     * Sets two regulatory links, one whose url holds plain text, plus a custom regulatory
     * statement.
     */
    val regulatoryStatementPreview = @Composable {
        MedicationCard(
            Brand.create(
                regLinks = listOf(
                    RegLink.create(url = "May cause existential dread, high fever, or the downfall of capitalism"),
                    RegLink.create()
                ),
                regStatement = "Make a statement with your regulatory statement, we recommend the use of all caps."
            ), ExperienceType.Engage, null
        )
    }

    /**
     * Sets hasPage to false, with a null rep list.
     */
    val emptyEngagePreview = @Composable {
        MedicationCard(Brand.create(hasPage = false), ExperienceType.Engage, null)
    }
}
