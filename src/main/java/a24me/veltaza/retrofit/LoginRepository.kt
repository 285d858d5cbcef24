/*
 * Exposes login as an Observable by delegating to the REST service's login call with the argument
 * false.
 */
package a24me.veltaza.retrofit

import a24me.veltaza.mvvm.model.responses.LoginResponse
import a24me.veltaza.utils.AppPreferences
import io.reactivex.Observable

class LoginRepository (
    private var restService: RestService,
    private var spInteractor: AppPreferences

){

    fun login() : Observable<LoginResponse> {
        return restService.login(false)

    }
}
