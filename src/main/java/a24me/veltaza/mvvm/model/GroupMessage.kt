/*
 * Value object describing a group change: what changed, plus optional subtitle, time and author.
 */
package a24me.veltaza.mvvm.model

data class GroupMessage(val whatChanged: String,
                        val subtitle: String? = null,
                        val time: String? = null,
                        val whoChanged: String? = null)
