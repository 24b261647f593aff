/*
 * Checks the main screen's texts, its uninstall confirmation dialog and what confirming it starts,
 * with Robolectric standing in for Android. Each helper clicks a view and then runs the main
 * looper, so dialogs and toasts exist before anything is asserted. Started activities are read as
 * "action data" strings. The fallback test shows the order of attempts: delete, then
 * uninstall-package, then app-details settings. Resolvable handlers are added one step at a time.
 */
package com.example.selfuninstall

import android.content.ComponentName
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new test-class instance for every test, so each test gets its own activity,
     * already taken through create, start and resume by setup().
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun click(button: View) {
        button.performClick()
        // Idling the main looper runs the work the click posted, such as showing the dialog or a
        // toast, before the caller inspects the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openDialog(): AlertDialog {
        click(activity.findViewById(R.id.uninstallButton)!!)
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Each call opens a new dialog, so a test that confirms several times runs the whole uninstall
     * flow each time.
     */
    private fun confirm() = click(openDialog().getButton(BUTTON_POSITIVE))

    /**
     * Removes and returns the next started activity, or null if there is none, e.g.
     * "android.intent.action.DELETE package:com.example.selfuninstall".
     */
    private fun started() = shadowOf(activity).nextStartedActivity?.let { it.action + " " + it.data }

    /**
     * The leading space matches the separator that started() puts between action and data.
     */
    private val ofThisApp = " package:com.example.selfuninstall"

    @Test
    fun launchShowsTextsAndButton() {
        mapOf(R.id.brandText to R.string.brand, R.id.headlineText to R.string.headline, R.id.bodyText to R.string.body,
            R.id.footnoteText to R.string.footnote, R.id.uninstallButton to R.string.uninstall_button).forEach { (view, text) ->
            assertEquals(activity.getString(text), activity.findViewById<TextView>(view)!!.text.toString())
        }
    }

    @Test
    fun uninstallButtonAsksForConfirmation() {
        val dialog = openDialog()
        // The title view comes from the appcompat id because the dialog is an appcompat
        // AlertDialog.
        mapOf(dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!! to R.string.confirm_title,
            dialog.findViewById<TextView>(android.R.id.message)!! to R.string.confirm_message,
            dialog.getButton(BUTTON_POSITIVE) to R.string.confirm_uninstall,
            dialog.getButton(BUTTON_NEGATIVE) to R.string.keep_app).forEach { (view, text) ->
            assertEquals(activity.getString(text), view.text.toString())
        }
    }

    @Test
    fun keepAppClosesDialogAndStartsNothing() {
        val dialog = openDialog()
        click(dialog.getButton(BUTTON_NEGATIVE))
        assertFalse(dialog.isShowing)
        assertNull(started())
    }

    @Test
    fun confirmingStartsActionDelete() {
        confirm()
        assertEquals(Intent.ACTION_DELETE + ofThisApp, started())
    }

    @Test
    fun refusedStepsFallBackInTurn() {
        fun handle(action: String) {
            // Registers a fake activity whose filter has the action, the package scheme and the
            // default category, so an implicit intent for this app resolves to it.
            val handler = ComponentName("com.android.handler", action)
            shadowOf(activity.packageManager).addActivityIfNotPresent(handler)
            shadowOf(activity.packageManager).addIntentFilterForActivity(handler,
                IntentFilter(action).apply { addDataScheme("package"); addCategory(Intent.CATEGORY_DEFAULT) })
        }
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so at first all three steps are refused.
        shadowOf(activity.application).checkActivities(true)
        confirm()
        // Robolectric's ActivityNotFoundException carries the refused action as its message.
        assertTrue(ShadowToast.showedToast("DELETE failed: " + Intent.ACTION_DELETE))
        assertTrue(ShadowToast.showedToast("UNINSTALL failed: " + Intent.ACTION_UNINSTALL_PACKAGE))
        assertEquals(activity.getString(R.string.uninstall_failed) + " (" + Settings.ACTION_APPLICATION_DETAILS_SETTINGS + ")",
            ShadowToast.getTextOfLatestToast())
        assertNull(started())

        handle(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        confirm()
        assertEquals(activity.getString(R.string.open_settings_hint), ShadowToast.getTextOfLatestToast())
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS + ofThisApp, started())

        handle(Intent.ACTION_UNINSTALL_PACKAGE)
        confirm()
        // DELETE is still refused but UNINSTALL_PACKAGE now resolves, so the DELETE toast stays
        // the latest and settings is not opened, although its handler remains.
        assertEquals("DELETE failed: " + Intent.ACTION_DELETE, ShadowToast.getTextOfLatestToast())
        // This peeks before started() because started() removes the intent.
        assertTrue(shadowOf(activity).peekNextStartedActivity().getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false))
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE + ofThisApp, started())
    }
}
