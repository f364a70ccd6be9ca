/*
 * Maps each ExperienceType to a fixed, non-localized product name. The when is exhaustive, so
 * adding an enum value forces a new branch.
 */
package app.contacts4

import origin.ExperienceType

/**
 * Product display name, not localized.
 */
fun ExperienceType.productNameUnlocalized(): String {
  return when(this) {
    ExperienceType.Engage -> "Acme Meet"
    ExperienceType.EngageConnect -> "Acme Link"
    ExperienceType.CRM -> "Acme Sales"
  }
}
