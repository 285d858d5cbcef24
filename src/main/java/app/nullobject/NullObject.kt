package app.nullobject

/**
 * Null object type marker
 */
interface NullObject {

    companion object {
        /**
         * Returns the only instance of NullObject type
         * */
        @JvmField
        val instance: NullObject = NullObjectImpl()
    }

}
