/*
 * Requests the Play in-app review flow, gated by a launch counter stored in UtilPreferences.
 * reviewApp checks and increments the counter, then asks a ReviewManager for ReviewInfo. When that
 * request succeeds, it launches the review flow on the given activity. The failure and completion
 * listeners are empty, so callers get no outcome.
 */
package com.lorvidor.fizbot.helpers.utils

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.Task
import com.lorvidor.fizbot.helpers.UtilPreferences

class RateHelper {
    companion object{
        fun reviewApp(context: Activity?){
            val prefs =
                UtilPreferences(context)
            val rateLaunchCount = prefs.rateLaunchCount
            // A stored count of exactly 1 blocks the request. Any other value is incremented
            // first, so starting from 0 the review is asked for once and then never again.
            if (rateLaunchCount == 1L) {
                return
            }
            // The stored count must be non-null, and this update runs outside the try block.
            prefs.rateLaunchCount = rateLaunchCount!! + 1

            try {
                // A null activity throws here and is caught below, after the counter has already
                // been incremented.
                val manager = ReviewManagerFactory.create(context!!)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener(object :
                    OnCompleteListener<ReviewInfo> {
                    override fun onComplete(task: Task<ReviewInfo>) {
                        // The review flow can only start after a successful request, because
                        // launchReviewFlow needs the ReviewInfo from task.result.
                        if (task.isSuccessful) {
                            // We got the ReviewInfo object
                            val reviewInfo: ReviewInfo = task.result
                            val flow =
                                manager.launchReviewFlow(context, reviewInfo)
                            flow.addOnFailureListener(object :
                                OnFailureListener {
                                override fun onFailure(p0: Exception) {
                                }

                            }).addOnCompleteListener(object :
                                OnCompleteListener<Void> {
                                override fun onComplete(p0: Task<Void>) {
                                }

                            })
                        }
                    }
                }).addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(p0: Exception) {
                    }
                })
            } catch (ex: Throwable) {}
        }
    }
}
