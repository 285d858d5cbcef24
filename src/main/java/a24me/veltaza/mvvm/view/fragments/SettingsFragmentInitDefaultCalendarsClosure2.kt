/*
 * Writes a received calendar name into the fragment's default-calendar text field. A null name is
 * passed to setText unchanged.
 */
package a24me.veltaza.mvvm.view.fragments

internal class SettingsFragmentInitDefaultCalendarsClosure2(private val fragment: SettingsFragment) : (String?) -> Unit {
    override fun invoke(name: String?) {
        fragment.binding.defaultCalendarText.setText(name)
    }
}
