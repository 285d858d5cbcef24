/*
 * Value object that carries one internet-connectivity flag and is compared by value.
 */
package a24me.veltaza.mvvm.model

data class InternetStatus(val isConnectedToInternet: Boolean)
