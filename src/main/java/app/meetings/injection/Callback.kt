/*
 * Declares a callback whose run takes no arguments and returns nothing.
 */
package app.meetings.injection

interface Callback{
        fun run()
    }
