/*
 * Gives the running application's context to code that has none handed in. The application is found
 * through the framework's ActivityThread on the first call, and ActivityProvider is then registered
 * for its activity lifecycle callbacks.
 */
package com.braberix.api.applicationprovider

import android.app.Application
import android.content.Context

object ApplicationProvider {
    private var application: Application? = null

    @JvmStatic
    @Synchronized
    fun getApplicationContext(): Context? {
        if (application == null) {
            application = try {
                Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
            } catch (e: Exception) {
                null
            }
            application?.registerActivityLifecycleCallbacks(ActivityProvider)
        }
        return application?.applicationContext
    }
}
