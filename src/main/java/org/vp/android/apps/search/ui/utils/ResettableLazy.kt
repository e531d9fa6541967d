package org.vp.android.apps.search.ui.utils

/**
 * Keeps the resettable lazy properties built with it, so one reset() makes all of them compute
 * their value again on the next read.
 */
class ResettableLazyManager {
    /**
     * Guarded by its own lock, because delegates may be built on different threads. Registered
     * delegates stay here for the life of the manager.
     */
    private val managed = mutableListOf<ResettableLazy<*>>()

    internal fun register(lazy: ResettableLazy<*>) {
        synchronized(managed) { managed.add(lazy) }
    }

    fun reset() {
        // The list is copied under the lock, and the resets run outside it.
        synchronized(managed) { managed.toList() }.forEach { it.reset() }
    }
}

/**
 * A property delegate that works like lazy, except that its [manager] can drop the value, so the
 * next read runs [init] again.
 */
class ResettableLazy<T>(manager: ResettableLazyManager, private val init: () -> T) {
    /**
     * Volatile so that a reset on one thread is seen by a read on another. lazy(init) runs init at
     * most once per holder.
     */
    @Volatile
    private var holder: Lazy<T> = lazy(init)

    init {
        manager.register(this)
    }

    /**
     * Swaps in a new holder rather than clearing the old one. A read already going on finishes
     * with the old value.
     */
    internal fun reset() {
        holder = lazy(init)
    }

    operator fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): T = holder.value
}

fun resettableManager(): ResettableLazyManager = ResettableLazyManager()

fun <T> resettableLazy(manager: ResettableLazyManager, init: () -> T): ResettableLazy<T> =
    ResettableLazy(manager, init)
