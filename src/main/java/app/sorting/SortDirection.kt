/*
 * Maps each sort choice to a direction string: OLDER carries "desc" and NEWER carries "asc".
 */
package app.sorting

enum class SortDirection(public val dir: String) {
  OLDER("desc"),
  NEWER("asc"),
}
