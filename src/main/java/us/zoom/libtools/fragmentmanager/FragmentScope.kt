/*
 * Chooses between a fragment's parent and child fragment manager.
 */
package us.zoom.libtools.fragmentmanager

sealed class FragmentScope private constructor() {

    object ParentScope : FragmentScope()

    object ChildScope : FragmentScope()
}
