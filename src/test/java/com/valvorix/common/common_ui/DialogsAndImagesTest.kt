/*
 * Exercises the dialog builder extensions and loadImage on a MainActivity set up by Robolectric.
 * Each dialog test shows a dialog, presses its views through findViewById and performClick, and
 * records what the listeners receive in local lists or counters. idle advances the main looper
 * five times by 100 ms, so posted callbacks have run before the checks; cancel handling and image
 * loading are among these.
 */
package com.valvorix.common.common_ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import com.valvorix.by.R
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_ui.presentation.extensions.createDefaultDialog
import com.valvorix.common.common_ui.presentation.extensions.createOneButtonDialog
import com.valvorix.common.common_ui.presentation.extensions.createRepeatNextTimesDialog
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogsAndImagesTest {
    /**
     * JUnit creates a new test instance for each method, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Test
    fun `the two-button dialog runs the chosen answer and closes, and hides an empty text`() {
        val answers = mutableListOf<String>()
        // An empty text must hide tv_text instead of showing a blank line.
        val dialog = activity.createDefaultDialog("Leave?", "", positiveAnswerListener = { answers += "yes" }, negativeAnswerListener = { answers += "no" })
        dialog.show()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_text)!!.visibility)
        assertEquals("No", dialog.findViewById<Button>(R.id.btn_negative)!!.text)
        // Only the negative listener may run, and the click must also dismiss the dialog.
        dialog.findViewById<Button>(R.id.btn_negative)!!.performClick()
        assertEquals(listOf("no"), answers)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun `the one-button dialog answers on any dismissal, the button or back`() {
        var answers = 0
        // The answer listener must run once per dialog, once from the button and once from cancel,
        // giving 2 in all.
        val byButton = activity.createOneButtonDialog("Saved", "Your post is saved", answerListener = { answers++ })
        byButton.show()
        byButton.findViewById<Button>(R.id.btn_answer)!!.performClick()
        val byBack = activity.createOneButtonDialog("Saved", "Your post is saved", answerListener = { answers++ })
        byBack.show()
        // cancel is the same path as back. Its callback runs from a posted message, hence the idle
        // before counting.
        byBack.cancel()
        idle()
        assertEquals(2, answers)
    }

    @Test
    fun `the repeat dialog reports its check box, and offers its second button only with an answer`() {
        val reported = mutableListOf<Boolean>()
        // Without a fourth argument the secondary button is hidden. Pressing btn_positive_cancel
        // with the box checked reports true.
        val plain = activity.createRepeatNextTimesDialog("Notifications", "Turn them on?", { reported += it })
        plain.show()
        assertEquals(View.GONE, plain.findViewById<View>(R.id.btn_secondary)!!.visibility)
        plain.findViewById<CheckBox>(R.id.cb_repeat)!!.isChecked = true
        plain.findViewById<Button>(R.id.btn_positive_cancel)!!.performClick()
        var answered = false
        val withAnswer = activity.createRepeatNextTimesDialog("Notifications", "Turn them on?", { reported += it }, { answered = true })
        withAnswer.show()
        // The second dialog's box is left unchecked, so pressing its secondary button reports
        // false and must not run the answer listener. The reported list is therefore [true,
        // false].
        withAnswer.findViewById<Button>(R.id.btn_secondary)!!.performClick()
        assertEquals(listOf(true, false), reported)
        assertFalse(answered)
    }

    @Test
    fun `an image is requested once its view is laid out, with the placeholder shown`() {
        // The view is added to the decor at 80 by 40. loadImage must not set a drawable before
        // layout, and after idle the view must hold one.
        val image = ImageView(activity)
        (activity.window.decorView as ViewGroup).addView(image, 80, 40)
        image.loadImage("http://127.0.0.1:9/none.png", R.drawable.O)
        assertNull(image.drawable)
        idle()
        assertNotNull(image.drawable)
    }
}
