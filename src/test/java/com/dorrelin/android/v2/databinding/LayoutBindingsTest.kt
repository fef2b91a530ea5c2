/*
 * Checks that data-binding layouts inflate under Robolectric. This covers every layout the
 * generated mapper knows, the Arabic variants, and one home list item bound without a grade
 * colour.
 */
package com.dorrelin.android.v2.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.dorrelin.android.v2.DataBinderMapperImpl
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.models.newsearchmodel.Item
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    private val mapper = DataBinderMapperImpl()

    /** Inflates every layout the View app's mapper knows through DataBindingUtil, as the screens do. */
    private fun inflateAll(): List<ViewDataBinding> {
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        // Reflects over R.layout and keeps the layouts for which the mapper finds a
        // "layout/<name>_0" tag; an id of zero means the layout has no binding.
        return R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }.map {
            // If inflation returns null, the layout's name becomes the failure message.
            requireNotNull(DataBindingUtil.inflate<ViewDataBinding>(inflater, it.getInt(null), null, false)) { it.name }
        }
    }

    @Test fun everyMappedLayoutInflatesThroughItsBinding() {
        val bindings = inflateAll()
        assertTrue(bindings.isNotEmpty())
        assertTrue(bindings.all { it.javaClass.simpleName.endsWith("BindingImpl") })
    }

    @Test @Config(qualifiers = "ar-rSA")
    fun arabicLayoutsTakeTheirOwnBindings() {
        // With the ar-rSA qualifier, at least one layout must resolve to an Arabic-specific
        // binding class.
        assertTrue(inflateAll().any { it.javaClass.simpleName.contains("BindingAr") })
    }

    @Test fun aHomeSectionItemWithoutAGradeColourBinds() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        val binding = HomeCatSectionListItemBinding.inflate(inflater)
        // No grade colour is set on the item, and binding must still put the grade text into
        // tvGrade.
        binding.item = Item(itemTitle = "Phone", grade = "Good", currency = "AED", marketPrice = 100.0)
        binding.executePendingBindings()
        assertEquals("Good", binding.tvGrade.text.toString())
    }
}
