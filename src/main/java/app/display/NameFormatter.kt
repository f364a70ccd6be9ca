package app.display

/** Joins first and last name with a space; a missing part counts as empty. */
fun joinFullName(firstName: String?, lastName: String?): String =
    "${firstName ?: ""}${lastName?.let { " $it" } ?: ""}"
