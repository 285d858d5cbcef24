/*
 * Declares an empty marker interface; implementing it adds no methods.
 */
package a24me.veltaza.mvvm.view.activities

interface IPrintScreenMode
