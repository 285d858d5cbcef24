package a24me.veltaza.retrofit

import F4.k_2
import a24me.veltaza.mvvm.model.responses.LoginResponse
import a24me.veltaza.utils.AppPreferences

class LoginRepository (
    private var restService: RestService,
    private var spInteractor: AppPreferences

){

    fun login() : k_2<LoginResponse> {
        return restService.login2(false)

    }
}
