package a24me.veltaza.mvvm.model

class ReminderVariant(val name: String, val amount: Int, val type: Int) {
    var title: String = name

    var isCustom: Boolean = false
    var nagAmount: Int = 0
    var isNag: Boolean = false

    var isSelected: Boolean = false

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
