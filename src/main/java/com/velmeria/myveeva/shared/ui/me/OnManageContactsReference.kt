package com.velmeria.myveeva.shared.ui.me

class OnManageContactsReference(
    private val receiver: MeFragment
) : () -> Unit {
    /**
     * This entry maps to onAddOrManageMyContacts, not a method named onManageContacts.
     */
    override fun invoke() {
        receiver.onAddOrManageMyContacts()
    }
}
