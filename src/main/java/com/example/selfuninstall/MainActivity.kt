/*
 * Lets the user remove this app from inside itself. A button opens a confirmation dialog, and
 * confirming asks the system to uninstall the app's own package. The request tries three intents
 * in turn, each one only if starting the one before it threw. The last is the app's details screen
 * in Settings, and a toast reports each failure.
 */
package com.example.selfuninstall

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.selfuninstall.databinding.ActivityMainBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MainActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any view is used; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.uninstallButton.setOnClickListener {
            confirmUninstall()
        }
    }

    private fun confirmUninstall() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.confirm_title)
            .setMessage(R.string.confirm_message)
            .setPositiveButton(R.string.confirm_uninstall) { _, _ ->
                requestSelfUninstall()
            }
            .setNegativeButton(R.string.keep_app, null)
            .show()
    }

    private fun requestSelfUninstall() {
        // A package: URI naming this app's own package, shared by all three intents below.
        val packageUri = Uri.fromParts("package", packageName, null)
        val deleteIntent = Intent(Intent.ACTION_DELETE, packageUri)

        try {
            startActivity(deleteIntent)
        } catch (deleteError: Exception) {
            // Fall back to ACTION_UNINSTALL_PACKAGE, then finally open
            // App Info so the user can still remove the app.
            Toast.makeText(this, "DELETE failed: " + deleteError.message, Toast.LENGTH_SHORT).show()

            val uninstallIntent = Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageUri).apply {
                // Asks the uninstall screen to return a result code for the outcome.
                putExtra(Intent.EXTRA_RETURN_RESULT, true)
            }
            try {
                startActivity(uninstallIntent)
            } catch (uninstallError: Exception) {
                Toast.makeText(this, "UNINSTALL failed: " + uninstallError.message, Toast.LENGTH_SHORT).show()
                try {
                    // Last resort, where the user can uninstall by hand; the hint toast shows only
                    // if this screen started.
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri))
                    Toast.makeText(this, R.string.open_settings_hint, Toast.LENGTH_LONG).show()
                } catch (settingsError: Exception) {
                    Toast.makeText(this, getString(R.string.uninstall_failed) + " (" + settingsError.message + ")", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
