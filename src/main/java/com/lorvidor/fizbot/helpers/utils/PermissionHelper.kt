/*
 * Checks and requests Android runtime permissions through one RxPermissions instance created with
 * the activity. Each public call first checks the permission locally. When it is already granted,
 * true is reported at once on the caller's thread; otherwise a request is started and its result
 * is delivered through the activity's UI thread. Failures while checking count as not granted, and
 * failures while requesting report false.
 */
package com.lorvidor.fizbot.helpers.utils

import androidx.fragment.app.FragmentActivity
import com.lorvidor.fizbot.shared.enums.PermissionType
import com.tbruyelle.rxpermissions3.RxPermissions

class PermissionHelper(private val fragmentActivity: FragmentActivity) {

    var rxPermission: RxPermissions = RxPermissions(fragmentActivity)

    /**
     * The completion receives true when the permission is already held or the user grants it, and
     * false otherwise.
     */
    fun checkAndRequestPermission(permission: PermissionType, completion: ((Boolean)) -> Unit) {
        if (checkPermission(permission)) {
            completion(true)
        } else {
            requestPermission(permission) {
                fragmentActivity.runOnUiThread {
                    completion(it)
                }
            }
        }
    }

    fun checkAndRequestPermission(
        permission1: PermissionType,
        permission2: PermissionType,
        completion: ((Boolean)) -> Unit
    ) {
        // Both permissions must already be held to skip the request; if either is missing, both
        // are requested together.
        if (checkPermission(permission1) && checkPermission(permission2)) {
            completion(true)
        } else {
            requestPermission(permission1, permission2) {
                fragmentActivity.runOnUiThread {
                    completion(it)
                }
            }
        }
    }

    /**
     * Any exception from the lookup counts as not granted, so callers fall through to a request.
     */
    private fun checkPermission(permission: PermissionType): Boolean {
        try {
            return rxPermission.isGranted(permission.string)
        } catch (e: Exception) {
        }

        return false
    }

    /**
     * The completion passed here is the UI-thread wrapper from checkAndRequestPermission, so even
     * the false from the catch reaches the caller on the UI thread.
     */
    private fun requestPermission(permission: PermissionType, completion: ((Boolean)) -> Unit) {
        try {
            rxPermission.request(
                permission.string
            ).subscribe { granted ->
                run {
                    completion(granted)
                }
            }
        } catch (e: Exception) {
            completion(false)
        }
    }

    private fun requestPermission(
        permission1: PermissionType,
        permission2: PermissionType,
        completion: ((Boolean)) -> Unit
    ) {
        try {
            // The single granted value emitted for the pair of permissions is passed on unchanged
            // as true or false.
            rxPermission.request(
                permission1.string,
                permission2.string
            ).subscribe { granted ->
                run {
                    // Handle permission result
                    if (granted) {
                        completion(true)
                    } else {
                        completion(false)
                    }
                }
            }
        } catch (e: Exception) {
            completion(false)
        }
    }

}
