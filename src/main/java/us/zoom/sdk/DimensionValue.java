package us.zoom.sdk;

/**
 * Dimension values interface.
 */
public interface DimensionValue {

    /**
     * the value for which the unit is dp.
     */
    enum ValueDp implements DimensionValue {
        /**
         * These dp values go from 16 to 60 in steps of 2, so a size that is not on that grid, such
         * as 17dp, cannot be given.
         */
        _16dp,_18dp,_20dp,_22dp,_24dp,_26dp,_28dp,_30dp,_32dp,_34dp,_36dp,_38dp,_40dp,_42dp,_44dp,_46dp,_48dp,_50dp,_52dp,_54dp,_56dp,_58dp,_60dp
    }

    /**
     * the value for which the unit is sp.
     */
    enum ValueSp implements DimensionValue {
        /**
         * These sp values go from 16 to 32 in steps of 1 and cover a smaller range than the dp
         * values.
         */
        _16sp,_17sp,_18sp,_19sp,_20sp,_21sp,_22sp,_23sp,_24sp,_25sp,_26sp,_27sp,_28sp,_29sp,_30sp,_31sp,_32sp,
    }

}
