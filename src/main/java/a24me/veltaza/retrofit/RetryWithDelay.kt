/*
 * Retry handler for RxJava: each error is zipped with attempt numbers 1..maxRetries through the
 * given function, and the resulting observables are flattened; after maxRetries errors the zip
 * completes.
 */
package a24me.veltaza.retrofit

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import android.annotation.SuppressLint

class RetryWithDelay (maxRetries : Int ,private val biFunc : BiFunction<Throwable, Int, Observable<out Any>> ) : Function<Observable<out Throwable>, Observable<*>>{
    private var retryCount = maxRetries

    @SuppressLint("CheckResult")
    override fun apply(attempts: Observable<out Throwable>): Observable<*> {
        return attempts.zipWith(Observable.range(1, retryCount), biFunc).flatMap(IdentityMapper)
    }
}
