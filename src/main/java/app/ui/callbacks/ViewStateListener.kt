/*
 * Hooks named after the resume, pause and destroy steps, for an implementer to handle.
 */
package app.ui.callbacks

interface ViewStateListener {
    fun onResume()
    fun onPause()
    fun onDestroy()
}
