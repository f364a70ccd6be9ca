/*
 * Runs insert first, then sends only values whose insert result is -1 to update.
 */
package app.sync

/* ───────────────────────────────────────────────────────────────────
     Generische Upsert-Helfer (Liste und Einzelwert)
     ─────────────────────────────────────────────────────────────────── */
object UpsertHelper {
  fun <T> updateIfExists(
    value : T,
    insert: (T) -> Long,
    update: (T) -> Unit,
  ) {
    if (insert(value) == -1L) update(value)   // -1: nicht eingefügt, daher aktualisieren
  }

  fun <T> updateExisting(
    values : List<T>,
    insert : (List<T>) -> List<Long>,
    update : (List<T>) -> Unit,
  ) {
    // E.g. results [5, -1, 7] for [a, b, c] give [b]; update is still called with an empty list.
    val conflictIndices = insert(values)
      .withIndex()
      .filter { it.value == -1L }
      .map    { values[it.index] }

    update(conflictIndices)
  }
}
