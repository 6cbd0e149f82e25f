package com.teldelor.demo.interfaces

/**
 * A host that asks for the storage permission and runs onFinish once it is granted.
 */
interface RequestPermissionListener {
    fun requestWriteExternalPermission(onFinish: () -> Unit)
}
