/*
 * Runs doInBackground on a newly created plain thread, then posts onPostExecute to the activity's
 * UI thread; each execute call starts another thread.
 */
package com.lorvidor.fizbot.helpers.utils

import android.app.Activity

abstract class BackgroundTaskHelper(private val activity: Activity) {

    private fun startBackground() {
        val t = Thread(Runnable {
            this.doInBackground()

            activity.runOnUiThread { this.onPostExecute() }
        })

        t.start()
    }

    fun execute() {
        startBackground()
    }

    abstract fun doInBackground()
    abstract fun onPostExecute()
}
