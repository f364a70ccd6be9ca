package us.zoom.prism.tablelist

/**
 * Maps each leading kind to an int id and to its singleton renderer. The ids 0 to 6 are all
 * distinct. A new kind needs an unused id and a matching renderer.
 */
sealed class TableLeadingType : TableType<TableAccessory> {

    /**
     * Redeclared abstract so every leading kind must supply its own id.
     */
    abstract override fun getType(): Int

    object IconType : TableLeadingType() {
        override fun getType(): Int {
            return 1
        }

        override fun getRenderer(): TableLeadingRenderer.IconRenderer {
            return TableLeadingRenderer.IconRenderer
        }
    }

    object CheckableIconType : TableLeadingType() {
        override fun getType(): Int {
            return 2
        }

        override fun getRenderer(): TableLeadingRenderer.CheckableIconRenderer {
            return TableLeadingRenderer.CheckableIconRenderer
        }
    }

    object AvatarType : TableLeadingType() {
        override fun getType(): Int {
            return 3
        }

        override fun getRenderer(): TableLeadingRenderer.AvatarRenderer {
            return TableLeadingRenderer.AvatarRenderer
        }
    }

    object RadioType : TableLeadingType() {
        override fun getType(): Int {
            return 4
        }

        override fun getRenderer(): TableLeadingRenderer.RadioRenderer {
            return TableLeadingRenderer.RadioRenderer
        }
    }

    object CheckBoxType : TableLeadingType() {
        override fun getType(): Int {
            return 5
        }

        override fun getRenderer(): TableLeadingRenderer.CheckBoxRenderer {
            return TableLeadingRenderer.CheckBoxRenderer
        }
    }

    object TimeType : TableLeadingType() {
        override fun getType(): Int {
            return 6
        }

        override fun getRenderer(): TableLeadingRenderer.TimeRenderer {
            return TableLeadingRenderer.TimeRenderer
        }
    }

    object EmptyType : TableLeadingType() {
        override fun getType(): Int {
            // Zero is reserved for the empty leading slot. The other kinds use 1 to 6.
            return 0
        }

        override fun getRenderer(): TableLeadingRenderer.EmptyRenderer {
            return TableLeadingRenderer.EmptyRenderer
        }
    }
}
