/*
 * Pairs each leading accessory kind with an integer code and the renderer singleton that draws it.
 * Each object's type getter returns a fixed value: 0 for EmptyType and 1 through 6 for the others.
 * Its renderer getter returns the matching TableLeadingRenderer object, narrowed to that object's
 * own subtype. No two kinds share a code.
 */
package us.zoom.prism.tablelist

sealed class TableLeadingType : TableType<TableAccessory> {

    /**
     * Redeclared abstract so every subclass supplies its own code. A new kind needs a number no
     * other kind uses.
     */
    abstract override val type: Int

    object IconType : TableLeadingType() {
        override val type: Int get() {
            return 1
        }

        override val renderer: TableLeadingRenderer.IconRenderer get() {
            return TableLeadingRenderer.IconRenderer
        }
    }

    object CheckableIconType : TableLeadingType() {
        override val type: Int get() {
            return 2
        }

        override val renderer: TableLeadingRenderer.CheckableIconRenderer get() {
            return TableLeadingRenderer.CheckableIconRenderer
        }
    }

    object AvatarType : TableLeadingType() {
        override val type: Int get() {
            return 3
        }

        override val renderer: TableLeadingRenderer.AvatarRenderer get() {
            return TableLeadingRenderer.AvatarRenderer
        }
    }

    object RadioType : TableLeadingType() {
        override val type: Int get() {
            return 4
        }

        override val renderer: TableLeadingRenderer.RadioRenderer get() {
            return TableLeadingRenderer.RadioRenderer
        }
    }

    object CheckBoxType : TableLeadingType() {
        override val type: Int get() {
            return 5
        }

        override val renderer: TableLeadingRenderer.CheckBoxRenderer get() {
            return TableLeadingRenderer.CheckBoxRenderer
        }
    }

    object TimeType : TableLeadingType() {
        override val type: Int get() {
            return 6
        }

        override val renderer: TableLeadingRenderer.TimeRenderer get() {
            return TableLeadingRenderer.TimeRenderer
        }
    }

    /**
     * Code 0 pairs with EmptyRenderer, which creates no view.
     */
    object EmptyType : TableLeadingType() {
        override val type: Int get() {
            return 0
        }

        override val renderer: TableLeadingRenderer.EmptyRenderer get() {
            return TableLeadingRenderer.EmptyRenderer
        }
    }
}
