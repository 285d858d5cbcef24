package a24me.veltaza.retrofit

import F4.k_2
import K4.b_2
import K4.e_2
import android.annotation.SuppressLint

class RetryWithDelay (maxRetries : Int ,private val biFunc : b_2<Throwable, Int, k_2<*>> ) : e_2<k_2<out Throwable>, k_2<*>>{
    private var retryCount = maxRetries

    @SuppressLint("CheckResult")
    override fun apply(attempts: k_2<out Throwable>): k_2<*> {
        return attempts.o0(k_2.R(1, retryCount), biFunc).y(IdentityMapper)
    }
}
