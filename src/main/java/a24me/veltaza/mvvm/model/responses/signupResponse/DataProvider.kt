/*
 * Declares an empty serializable type with no fields or methods.
 */
package a24me.veltaza.mvvm.model.responses.signupResponse

class DataProvider : java.io.Serializable
