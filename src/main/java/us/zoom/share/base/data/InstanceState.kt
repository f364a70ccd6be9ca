package us.zoom.share.base.data

/**
 * None is the state for no share source; ShareSource.state only yields Mine or Other.
 */
sealed class InstanceState {
    object None : InstanceState()

    object Other : InstanceState()

    object Mine : InstanceState()
}
