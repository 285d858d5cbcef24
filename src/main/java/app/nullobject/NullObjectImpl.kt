/*
 * Makes every NullObjectImpl instance equal to every other, with equals and hashCode based only on
 * the class.
 */
package app.nullobject

internal class NullObjectImpl : NullObject {

    override fun equals(other: Any?): Boolean = other is NullObjectImpl

    override fun hashCode(): Int = NullObjectImpl::class.java.hashCode()
}
