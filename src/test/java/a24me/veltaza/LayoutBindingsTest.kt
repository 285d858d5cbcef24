package a24me.veltaza

import a24me.veltaza.mvvm.view.activities.WebViewActivity
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every layout of the app inflates through its binding classes (data binding through the mapper, view binding through
 * each class's own inflate): a view declared with another class than its binding casts it to, or a required view
 * missing, fails here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackendTestApp::class)
class LayoutBindingsTest {
    @After
    fun stop() = (RuntimeEnvironment.getApplication() as BackendTestApp).backend.stop()

    @Test
    fun everyLayoutInflatesThroughItsBindings() {
        val host = Robolectric.buildActivity(WebViewActivity::class.java).setup().get() // fragment tags need a Hilt host
        // The layouts resolve theme attributes, so they are inflated in the app theme wrapped
        // around the host activity.
        val context = ContextThemeWrapper(host, R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        // Each failure is recorded instead of thrown. One run then lists every broken layout, and
        // the final assert shows them all in its message.
        fun attempt(what: String, block: () -> Unit) = try { block() } catch (e: Throwable) {
            // Reflection wraps the error in InvocationTargetException; the innermost cause is the
            // one that names the bad view or cast.
            val cause = generateSequence((e as? InvocationTargetException)?.targetException ?: e) { it.cause }.last()
            failures += "$what: $cause"
        }
        for (file in File("src/main/res/layout").listFiles()!!.sorted()) {
            val name = file.name.removeSuffix(".xml")
            if (file.readText().contains("<merge")) continue // bound only into a parent, by its view binding below
            if (file.readText().contains("<fragment")) continue // a fragment tag inflates once per host: by its view binding below
            // The id is looked up by file name inside attempt, so a file with no matching R.layout
            // field is reported as a failure too.
            attempt(name) { DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout::class.java.getField(name).getInt(null), null, false) }
        }
        val dir = File(javaClass.classLoader!!.getResource("app/databinding")!!.toURI())
        // Takes class files named with Binding, optionally followed by digits, before .class.
        for (name in dir.list()!!.filter { Regex("Binding\\d*\\.class").containsMatchIn(it) }.sorted()) {
            val binding = Class.forName("app.databinding." + name.removeSuffix(".class"))
            // Data binding classes were already inflated through DataBindingUtil in the loop
            // above.
            if (ViewDataBinding::class.java.isAssignableFrom(binding)) continue
            // Uses the shortest inflate that takes more than one argument: (inflater, parent) for
            // a merge layout, otherwise (inflater, parent, attach). Classes with no such inflate
            // are skipped.
            val inflate = binding.methods.filter { it.name == "inflate" && it.parameterCount > 1 }.minByOrNull { it.parameterCount } ?: continue
            // take() cuts the arguments to that method's arity; attach stays false whenever there
            // is a third parameter.
            val args = listOf(inflater, FrameLayout(context) as ViewGroup, false).take(inflate.parameterCount)
            attempt(binding.simpleName) { inflate.invoke(null, *args.toTypedArray()) }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
