/*
 * Finds which of the given runtime permissions are denied and asks the user for those in one
 * request.
 */
package com.teldelor.demo.tools.utils

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionsChecker {
    /**
     * Returns the denied permissions after starting the request with requestCode, or null if all
     * are granted or the device is below API 23.
     */
    fun checkPermissions(activity: Activity, requestCode: Int, vararg permissions: String): List<String>? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val listPermissionsNeeded: MutableList<String> = ArrayList()
            for (p in permissions) {
                val result = ContextCompat.checkSelfPermission(activity, p)
                if (result == PackageManager.PERMISSION_DENIED) {
                    listPermissionsNeeded.add(p)
                }
            }
            // The request is made only when something is missing, so an empty list is never
            // returned.
            if (listPermissionsNeeded.isNotEmpty()) {
                ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toTypedArray(), requestCode)
                return listPermissionsNeeded
            }
        }
        return null
    }
}
