package app.suppression

import i5.a_2

open class ThrowableSuppressor : a_2() {

    private fun isAtLeastVersion(version: Int): Boolean =
        AndroidSdkVersion.sdkInt.let { it == null || it >= version }

    override fun a(cause: Throwable, exception: Throwable) {
        if (isAtLeastVersion(19))
            cause.addSuppressed(exception)
        else
            super.a(cause, exception)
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
