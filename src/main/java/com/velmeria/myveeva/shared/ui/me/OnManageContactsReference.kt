package com.velmeria.myveeva.shared.ui.me

class OnManageContactsReference(
    private val receiver: MeFragment
) : () -> Unit {
    /**
     * The manage-contacts row of the Me tab.
     */
    override fun invoke() {
        receiver.onManageContacts()
    }
}
