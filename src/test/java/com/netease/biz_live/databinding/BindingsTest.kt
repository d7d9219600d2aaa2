/*
 * Robolectric test that loads every class ending in "Binding" from two binding packages on the
 * class path. For each one it inflates the layout under the app theme, then checks that the
 * binding, its root and every public View field are non-null. Data-binding classes are inflated
 * through DataBindingUtil and so pass DataBinderMapperImpl's tag check. View-binding classes use
 * their own static inflate method.
 */
package com.netease.biz_live.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /** Every binding class inflates its layout and finds all its views; data bindings go through DataBindingUtil's mapper. */
    @Test
    fun everyBindingInflatesItsLayoutAndBinds() {
        // The theme wrapper lets layouts resolve theme attributes while they inflate.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.wellazo.livemanager.R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // File(it.toURI()) needs each package to be a directory on disk; a jar URL would make File
        // throw. The suffix filter leaves out the BindingImpl classes.
        val classes = listOf("com/netease/biz_live/databinding", "com/wellazo/filelibrary/databinding").flatMap { dir ->
            javaClass.classLoader!!.getResources(dir).toList().flatMap { File(it.toURI()).list()!!.toList() }
                .filter { it.endsWith("Binding.class") }
                .map { Class.forName(dir.replace('/', '.') + "." + it.removeSuffix(".class")) }
        }
        for (cls in classes) {
            val methods = cls.methods.filter { it.name == "inflate" && Modifier.isStatic(it.modifiers) }
            val binding = if (ViewDataBinding::class.java.isAssignableFrom(cls)) {
                // Derives the layout name from the class name, e.g. ActivityFileLibraryBinding
                // becomes ActivityFileLibrary, then Activity_File_Library, then
                // activity_file_library. The lookbehind keeps the first capital letter from
                // getting an underscore.
                val layout = cls.simpleName.removeSuffix("Binding").replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()
                DataBindingUtil.inflate<ViewDataBinding>(inflater, context.resources.getIdentifier(layout, "layout", context.packageName), null, false)
            } else methods.find { it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java)) }
                ?.invoke(null, inflater)
                // merge layouts attach to a parent
                ?: methods.first { it.parameterTypes.size == 2 }.invoke(null, inflater, ConstraintLayout(context))
            assertTrue(cls.name, cls.isInstance(binding))
            assertNotNull(cls.name, (binding as ViewBinding).root)
            for (field in cls.fields.filter { View::class.java.isAssignableFrom(it.type) }) {
                assertNotNull(cls.name + "." + field.name, field.get(binding))
            }
        }
        // Fails if the scan found 80 classes or fewer, so an almost empty scan cannot pass with
        // little checked.
        assertTrue(classes.size > 80)
    }
}
