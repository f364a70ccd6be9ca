/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package us.zoom.meeting.inperson.di

class InPersonDiModule
