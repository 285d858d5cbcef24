/*
 * Holds one row of a reminder-choice list, either a header or a reminder, told apart by type
 * against the companion constants. name and amount are fixed, while title starts as name and can
 * change along with the custom, nag and selection flags. The explicit functions give Java callers
 * method forms that update the same properties.
 */
package a24me.veltaza.mvvm.model

class ReminderVariant(val name: String, val amount: Int, val type: Int) {
    var title: String = name

    var isCustom: Boolean = false
    var nagAmount: Int = 0
    var isNag: Boolean = false

    var isSelected: Boolean = false

    // The property [isNag] as callers read it, and the call forms ReminderDialogs uses.
    var nag: Boolean
        get() = isNag
        /**
         * Renamed so the generated setter does not clash on the JVM with the setNag function
         * below.
         */
        @JvmName("nagSet") set(value) {
            isNag = value
        }
    @JvmName("setNagCall")
    fun setNag(nag: Boolean) {
        isNag = nag
    }
    @JvmName("setCustomCall")
    fun setCustom(custom: Boolean) {
        isCustom = custom
    }
    @JvmName("setSelectedCall")
    fun setSelected(selected: Boolean) {
        isSelected = selected
    }
    @JvmName("setTitleCall")
    fun setTitle(title: String) {
        this.title = title
    }
    @JvmName("getTitleCall")
    fun getTitle(): String = title
    @JvmName("getNameCall")
    fun getName(): String = name
    @JvmName("getAmountCall")
    fun getAmount(): Int = amount

    override fun toString(): String {
        return "ReminderVariant{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", amount=" + amount +
                ", title='" + title + '\'' +
                ", isCustom=" + isCustom +
                ", nagAmount=" + nagAmount +
                ", isNag=" + isNag +
                ", isSelected=" + isSelected +
                '}'
    }

    companion object {
        const val TYPE_HEADER: Int = 0
        const val TYPE_REMINDER: Int = 1
    }
}
