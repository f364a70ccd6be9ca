package app.profile

import com.velmeria.engage.framework.core.data.model.Brand

/**
 * An item that is either a brand or plain text.
 */
sealed class ProfileRow {
    /** represents a brand */
    class BrandRow(val brand: Brand) : ProfileRow()

    /** represents some simple text */
    class TextRow(val text: String) : ProfileRow()
}
