/*
 * Checks that strings and layouts of common modules resolve through their own generated R classes
 * in the running app: the retry string reads "Retry", and the loader layout inflates to a
 * FrameLayout whose first child is a ProgressBar.
 */
package com.valvorix.by

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import org.robolectric.RuntimeEnvironment
import com.valvorix.common.common_strings.R as StringsR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `the generated R of a common package resolves the app's strings and layouts`() {
        assertEquals("Retry", context.getString(StringsR.string.retry))
        val view = LayoutInflater.from(context).inflate(com.valvorix.common.common_delegates.R.layout.item_loader, null)
        assertTrue(view is FrameLayout && (view as FrameLayout).getChildAt(0) is ProgressBar)
    }
}
