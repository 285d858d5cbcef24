// kotlin.internal.PlatformImplementations is internal to the Kotlin standard library; this copy of its JDK 7 variant extends it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.suppression

import kotlin.internal.PlatformImplementations as a_2

open class ThrowableSuppressor : a_2() {

    private fun isAtLeastVersion(version: Int): Boolean =
        AndroidSdkVersion.sdkInt.let { it == null || it >= version }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isAtLeastVersion(19))
            cause.addSuppressed(exception)
        else
            super.addSuppressed(cause, exception)
    }

    private object AndroidSdkVersion {

        // SDK_INT of the running Android system, null when it cannot be read
        @JvmField
        val sdkInt: Int? = (try {
            val clazz = Class.forName("android.os.Build\$VERSION")
            val field = clazz.getField("SDK_INT")
            field[null]
        } catch (e: Throwable) {
            null
        }).let { if (it is Int) it else null }
            ?.takeIf { it > 0 }
    }
}
