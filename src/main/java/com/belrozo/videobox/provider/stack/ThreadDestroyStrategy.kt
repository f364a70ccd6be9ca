/*
 * Policies for pruning earlier hosts when a new host page registers.
 */
package com.belrozo.videobox.provider.stack

enum class ThreadDestroyStrategy {
    Duplicates, UniqueInstance, UniqueInstanceAndViolentClearMiddleInstances, SingleInstance, SingleTop, UniqueInstanceAndBack
}
