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
     * Mixes a default rep, one with only a given name and one flagged as follower, under the CRM
     * experience.
     */
    val crmRepsPreview = @Composable {
        val crmRepTitle = Person.createRep(givenName = "Alvin")
        val followerRep = Person.createRep(givenName = "Zinedine", familyName = "Zidane", isFollower = true)

        MedicationCard.showMedicationCard(
            Brand.createBrand(),
            ExperienceType.CRM,
            listOf(Person.createRep(), crmRepTitle, followerRep)
        )
    }

    /**
     * The first rep sets only a family name; imageUrl is null, so the brand has no image.
     */
    val malcolmRepsPreview = @Composable {
        MedicationCard.showMedicationCard(
            Brand.createBrand(imageUrl = null),
            ExperienceType.Engage,
            listOf(Person.createRep(familyName = "Malcolm"), Person.createRep())
        )
    }

    val engageBrandPreview = @Composable {
        // Passing null instead of a list gives the case with no reps at all.
        MedicationCard.showMedicationCard(Brand.createBrand(imageUrl = null), ExperienceType.Engage, null)
    }

    val regulatoryStatementPreview = @Composable {
        // The first link carries a sentence in its url field, so that link's text stays long and
        // unlike a URL.
        MedicationCard.showMedicationCard(
            Brand.createBrand(
                regulatoryLinks = listOf(
                    RegLink.createLink(url = "May cause existential dread, high fever, or the downfall of capitalism"),
                    RegLink.createLink()
                ),
                regulatoryText = "Make a statement with your regulatory statement, we recommend the use of all caps."
            ), ExperienceType.Engage, null
        )
    }

    val emptyEngagePreview = @Composable {
        // Brand created with isEnabled false, still under the Engage experience with no reps.
        MedicationCard.showMedicationCard(Brand.createBrand(isEnabled = false), ExperienceType.Engage, null)
    }
}
