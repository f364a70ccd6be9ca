/*
 * Maps a field name to its Compose State in the view model; composables reading that State
 * recompose when it changes.
 */
package com.velmeria.myveeva.shared.ui.profiles

import androidx.compose.runtime.State
import app.contacts3.ProfileEditViewModel

internal class ProfileEditStateRef(private val receiver: ProfileEditViewModel) :
    Function1<String, State<String>> {
    override fun invoke(fieldName: String): State<String> {
        return this.receiver.getFieldState(fieldName)
    }
}
