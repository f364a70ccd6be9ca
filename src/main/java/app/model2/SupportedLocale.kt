package app.model2

/**
 * Locales supported by the platform.
 */
enum class SupportedLocale(public val locale: String) {
  /**
   * Locale strings are BCP 47 tags; SPANISH has no region and so covers Spanish regions not
   * listed.
   */
  AMERICAN_ENGLISH("en-US"),
  BRAZILIAN_PORTUGUESE("pt-BR"),
  COLOMBIAN_SPANISH("es-CO"),
  MEXICAN_SPANISH("es-MX"),
  SPANISH("es"),
}
