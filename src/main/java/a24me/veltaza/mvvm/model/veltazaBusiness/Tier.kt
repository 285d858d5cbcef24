/*
 * Lists the three plan levels a business tier can represent.
 */
package a24me.veltaza.mvvm.model.veltazaBusiness

enum class Tier {
    PRO, BUSINESS, BUSINESS_PLUS,
}
