/*
 * Passes the application's activity lifecycle callbacks on to the listeners added for each kind.
 * ApplicationProvider registers it with the application.
 */
package com.braberix.api.applicationprovider

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * There is one single-method interface per lifecycle event, so a listener implements only the
 * events it needs.
 */
interface ActivityCreatedListener { fun onActivityCreated(activity: Activity) }
interface ActivityStartedListener { fun onActivityStarted(activity: Activity) }
interface ActivityResumedListener { fun onActivityResumed(activity: Activity) }
interface ActivityPausedListener { fun onActivityPaused(activity: Activity) }
interface ActivityDestroyedListener { fun onActivityDestroyed(activity: Activity) }

/** An activity's name with the lifecycle state it reached */
data class ActivityAndState(val name: String, val state: ActivityState)

/**
 * RESUME is the only state that ActivityAndState can carry.
 */
enum class ActivityState { RESUME }

object ActivityProvider : Application.ActivityLifecycleCallbacks {
    /**
     * CopyOnWriteArrayList lets listeners be added or removed while a callback is running, even
     * from another thread. Each forEach walks the array as it was when that callback began, so
     * such changes take effect from the next event.
     */
    private val created = CopyOnWriteArrayList<ActivityCreatedListener>()
    private val started = CopyOnWriteArrayList<ActivityStartedListener>()
    private val resumed = CopyOnWriteArrayList<ActivityResumedListener>()
    private val paused = CopyOnWriteArrayList<ActivityPausedListener>()
    private val destroyed = CopyOnWriteArrayList<ActivityDestroyedListener>()

    /**
     * Adding the same listener twice puts it in the list twice, so it runs twice per event. Each
     * remove takes out only the first copy and returns false if the listener was not there.
     */
    fun addCreatedListener(listener: ActivityCreatedListener) = created.add(listener)
    fun removeCreatedListener(listener: ActivityCreatedListener) = created.remove(listener)
    fun addStartedListener(listener: ActivityStartedListener) = started.add(listener)
    fun removeStartedListener(listener: ActivityStartedListener) = started.remove(listener)
    fun addResumedListener(listener: ActivityResumedListener) = resumed.add(listener)
    fun removeResumedListener(listener: ActivityResumedListener) = resumed.remove(listener)
    fun addPausedListener(listener: ActivityPausedListener) = paused.add(listener)
    fun removePausedListener(listener: ActivityPausedListener) = paused.remove(listener)
    fun addDestroyedListener(listener: ActivityDestroyedListener) = destroyed.add(listener)
    fun removeDestroyedListener(listener: ActivityDestroyedListener) = destroyed.remove(listener)

    /**
     * The saved instance state is dropped, so created listeners get only the activity. Listeners
     * run in the order they were added.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = created.forEach { it.onActivityCreated(activity) }
    override fun onActivityStarted(activity: Activity) = started.forEach { it.onActivityStarted(activity) }
    override fun onActivityResumed(activity: Activity) = resumed.forEach { it.onActivityResumed(activity) }
    override fun onActivityPaused(activity: Activity) = paused.forEach { it.onActivityPaused(activity) }
    /**
     * Stopped and save-state events have no listener kind and are ignored.
     */
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) = destroyed.forEach { it.onActivityDestroyed(activity) }
}
