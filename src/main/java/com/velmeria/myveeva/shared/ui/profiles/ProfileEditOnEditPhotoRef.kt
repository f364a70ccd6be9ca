/*
 * Zero-argument callback that calls onConfirm on the given ProfileEditFragment.
 */
package com.velmeria.myveeva.shared.ui.profiles

internal class ProfileEditOnEditPhotoRef(private val receiver: ProfileEditFragment) :
    Function0<Unit> {
    override fun invoke() {
        this.receiver.onConfirm()
    }
}
