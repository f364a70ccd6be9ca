/*
 * Holds the state and callbacks of one editable form field: its text State, its name, whether it
 * is multiline, and a stream of focus changes. Focus changes are pushed into a BehaviorSubject, so
 * a late subscriber still receives the latest focus value. onTextChanged forwards each edit,
 * tagged with the field name, to the wrapped callback.
 */
package app.contacts4

import androidx.compose.runtime.State
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class EditableFieldState(
  wrappedOnTextChanged: (String, String) -> Unit,
  state: State<String>,
  isMultiline: Boolean = false,
  field: String
) {
  private val focusSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

  val textState: State<String> = state

  val focusChanges: Observable<Boolean> = focusSubject

  val fieldName = field

  val isMultiline: Boolean = isMultiline
  val onTextChanged: (String, String) -> Unit = wrappedOnTextChanged

  fun onFocusChanged(focused: Boolean) {
    focusSubject.onNext(focused)
  }

  // Appending text to a multiline field signals focus again.
  fun onTextChanged(newValue: String) {
    val prevValue = textState.value
    // startsWith is true when the new text extends the old text, for example "ab" becoming "ab\n".
    // A deletion does not emit focus again.
    val enterReleased = newValue.startsWith(prevValue)

    onTextChanged.invoke(fieldName, newValue)
    if (isMultiline && enterReleased) {
      onFocusChanged(true)
    }
  }

}
