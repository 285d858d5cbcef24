// Stand-in for the CheckMobi client library's calls to the CheckMobi phone-validation service (an outside service,
// not served by Maven): a call that never reaches the service and so always fails.
package com.checkmobi.sdk.api

import android.os.Handler
import android.os.Looper
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

internal class UnreachableCall<T>(private val path: String) : Call<T> {
    @Volatile
    private var executed = false

    @Volatile
    private var canceled = false

    override fun execute(): Response<T> {
        executed = true
        throw IOException("The CheckMobi service is not reachable: $path")
    }

    override fun enqueue(callback: Callback<T>) {
        executed = true
        Handler(Looper.getMainLooper()).post {
            callback.onFailure(this, IOException("The CheckMobi service is not reachable: $path"))
        }
    }

    override fun isExecuted(): Boolean = executed

    override fun cancel() {
        canceled = true
    }

    override fun isCanceled(): Boolean = canceled

    override fun clone(): Call<T> = UnreachableCall(path)

    override fun request(): Request = Request.Builder().url("https://api.checkmobi.com/v1/$path").build()

    override fun timeout(): Timeout = Timeout.NONE
}
