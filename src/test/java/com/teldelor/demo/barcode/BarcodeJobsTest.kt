/*
 * Drives the lead capture and badge screens end to end through the shared test host, checking
 * results in the app's Room database and in the local test server's sync data. Helpers sign in,
 * open the scanner, fill the lead form and read back the server's scans. Each test then puts its
 * checks on asynchronous uploads and screen changes inside host.run. The role tests share
 * openRoleDialog, which leaves the badge screen with its role chooser showing.
 */
package com.teldelor.demo.barcode

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.capture.BarcodeCaptureActivity
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.barcode.editcontact.NoteEditActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.badge.UserBadgeDescription
import com.teldelor.demo.start.HostedTest
import com.teldelor.demo.start.StartHost
import com.teldelor.demo.start.signInToMain
import com.teldelor.demo.start.clickDrawer
import com.teldelor.demo.start.io
import com.teldelor.demo.start.reveal
import com.teldelor.demo.start.showToCamera
import com.teldelor.demo.start.swipeToClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** Lead capture (scan a badge, save and upload the lead, edit a stored lead) and my digital badge through the screens. */
@RunWith(RobolectricTestRunner::class)
class BarcodeJobsTest : HostedTest() {
    /**
     * Valid only while the current activity is the main screen; otherwise the cast throws.
     */
    private val main get() = host.current as MainActivity

    /**
     * True only when the image view holds a BitmapDrawable with a bitmap; a missing drawable or
     * any other drawable type gives false.
     */
    private fun hasBitmap(id: Int) = (host.current!!.findViewById<ImageView>(id).drawable as? BitmapDrawable)?.bitmap != null

    /** The team's scans as the server has them (a sync of the user data from timestamp 0). */
    private fun scansOnServer(): List<JsonObject> {
        val token = AppDelegate.getInstance().user!!.token
        // Timestamp 0 with the signed-in user's token asks for the full sync. The HTTP read blocks
        // the calling thread.
        val sync = JsonParser.parseString(URL("http://localhost:8089/appuserdata?timestamp=0&token=$token").readText()).asJsonObject
        // Scans may be listed under either created or updated. A missing section or a missing
        // scans array adds nothing, so the result can be empty.
        return listOf("created", "updated").flatMap { sync.getAsJsonObject(it)?.getAsJsonArray("scans")?.map { s -> s.asJsonObject }.orEmpty() }
    }

    /**
     * Runs through io and is true only when the query returns a row whose first column is not
     * null. A missing row and a null value both count as not stored.
     */
    private fun stored(sql: String) = io { AppDelegate.getInstance().dbRoom.query(sql, null).use { it.moveToFirst() && !it.isNull(0) } }

    /** The team member's lead list, then the scan screen with the camera allowed. */
    private fun openScanner() {
        host.signInToMain("Demo Trade Fair", "team@example.com", "team")
        host.clickDrawer("Lead capture")
        // The fragment list goes into the message, so a failure shows what was on screen instead.
        assertTrue("scans: ${host.fragments()}", host.run { "ScannedListFragment" in host.fragments() })
        // The camera permission is granted before the scan button is pressed, so the capture
        // screen starts with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(host.run { host.click("Scan badge") })
        assertTrue("capture: ${host.current}", host.run { host.current is BarcodeCaptureActivity })
    }

    /** In the lead form: [stars] stars and a note written on the note screen, then Save. */
    private fun rateNoteAndSave(stars: Int, note: String) {
        val form = host.current!!
        // The star is found by the view name starIcon plus the count, so 4 gives starIcon4, and it
        // is scrolled into sight before the tap.
        host.tap(host.reveal(host.view("starIcon$stars")))
        // A new lead has a create button and a stored lead has an edit button; whichever exists
        // opens the note screen.
        host.tap(host.reveal(host.view("note_create_button") ?: host.view("note_edit_button")))
        assertTrue("note screen", host.run { host.current is NoteEditActivity })
        // typed, then the keyboard's action key
        (host.view("editText") as EditText).apply { setText(note) }.run { onEditorAction(imeOptions and EditorInfo.IME_MASK_ACTION) }
        // Passes only when the note screen has returned to the very same form instance and the
        // note text is shown on it.
        assertTrue("note: ${host.texts()}", host.run { host.current === form && note in host.texts() })
        assertTrue(host.tap(host.view("save_button")))
    }

    @Test
    fun teamMemberScansABadgeAndTheLeadIsUploaded() {
        openScanner()
        // Scanning this code must open the contact form for the badge holder checked below as
        // account 104.
        host.showToCamera("100104")
        assertTrue("contact: ${host.current} ${host.texts()}", host.run { host.current is EditContactActivity && "David Developer" in host.texts().joinToString(" ") })
        rateNoteAndSave(4, "Wants the price list")

        // uploaded as the team's lead (badge_scan), with its rating and note
        assertTrue("badge_scan on the server", host.run(30_000) { scansOnServer().any { it["account_id"].asLong == 104L } })
        val lead = scansOnServer().single { it["account_id"].asLong == 104L }
        // hot carries the star rating (4, as set by rateNoteAndSave) and notes carries the note
        // text.
        assertEquals(4L, lead["hot"].asLong)
        assertEquals("Wants the price list", lead["notes"].asString)
        assertTrue("in scan_store as a lead with its server id", stored("SELECT scan_id FROM scan_store WHERE account = 104 AND lead = 1"))
    }

    @Test
    fun badgeNotOnThePhoneIsFoundThroughTheServer() {
        openScanner()
        // David registered after the phone's last sync.
        io { AppDelegate.getInstance().dbRoom.accountDao().delete(104L) }
        host.showToCamera("100104")
        assertTrue("dialog: ${host.fragments()} ${host.texts(dialog())}", host.run { "ScannedPersonDialog" in host.fragments() && "David Developer" in host.texts(dialog()) })
        assertTrue(host.tap(host.find(dialog()) { it.id == R.id.save }))
        assertTrue("lead on the server", host.run(30_000) { scansOnServer().any { it["account_id"].asLong == 104L } })
        assertTrue("stored with its account", host.run { stored("SELECT scan_id FROM scan_store WHERE account = 104 AND lead = 1") })
        // A badge the server doesn't know either: the dialog says so.
        assertTrue(host.run { host.click("Scan badge") })
        assertTrue(host.run { host.current is BarcodeCaptureActivity })
        host.showToCamera("999999")
        assertTrue("unknown badge: ${host.texts(dialog())}", host.run { "Not found" in host.texts(dialog()) })
        // Back closes the dialog as Cancel does: the camera takes the next badge.
        val notFound = ShadowDialog.getLatestDialog()
        // Back is sent as a full down-and-up key pair to the dialog's window, as a hardware key
        // would arrive.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { notFound.window!!.decorView.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        assertTrue("closed by Back", host.run { !notFound.isShowing })
        host.showToCamera("123456")
        // A new dialog object that shows the next code proves that the scanner took another scan
        // after the dialog was dismissed with Back.
        assertTrue("next badge: ${host.fragments()} ${host.texts(dialog())}", host.run { ShadowDialog.getLatestDialog() !== notFound && "123456" in host.texts(dialog()) })
    }

    /**
     * Null when no dialog has been shown yet.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()?.window?.decorView

    /** The buyer's "My badge" with its role dialog open; returns the role not selected. */
    private fun openRoleDialog(): String {
        host.signInToMain("Demo Trade Fair", "buyer@example.com", "buyer")
        host.clickDrawer("My badge")
        assertTrue("badge: ${host.texts()}", host.run { "UserBadgeFragment" in host.fragments() && hasBitmap(R.id.qr_code) })
        // the role block shows once every badge is ready
        assertTrue("roles block", host.run { host.current!!.findViewById<View>(R.id.clBadgeTypeBlock).isShown })
        val role = host.current!!.findViewById<TextView>(R.id.tvRoleTitle)
        // The current role's title decides which of the two roles is the target to switch to.
        val other = if (role.text.toString() == "Buyer badge") "Visitor badge" else "Buyer badge"
        assertTrue(host.tap(role))
        assertTrue("roles", host.run { ShadowDialog.getLatestDialog()?.isShowing == true })
        return other
    }

    @Test
    fun myBadgeShowsItsCodesAndSwitchesRole() {
        val other = openRoleDialog()
        val role = host.current!!.findViewById<TextView>(R.id.tvRoleTitle)
        val roles = ShadowDialog.getLatestDialog().window!!.decorView
        val button = host.find(roles) { it is RadioButton && it.text.toString() == other } as? RadioButton
        // The message lists the dialog's texts, the radio group's child count, the current role
        // and the app's badge names, to show why no matching button was found.
        assertTrue("roles: ${host.texts(roles)} ${(roles.findViewById<android.widget.RadioGroup>(R.id.rgRole)).childCount} ${role.text} ${AppDelegate.getInstance().badgeList.value?.map { it.name }}", button != null)
        // The switch is made by setting isChecked rather than by a tap; the role title is then
        // expected to change.
        button!!.isChecked = true
        assertTrue("switched: ${role.text}", host.run { role.text.toString() == other })
        // Only the buyer role is expected to show a bar code as well as the QR code.
        if (other == "Buyer badge") assertTrue("bar code", host.run { hasBitmap(R.id.bar_code) && hasBitmap(R.id.qr_code) })
    }

    @Test
    fun roleDialogStaysOpenAcrossARotationAndStillSwitchesRole() {
        val other = openRoleDialog()
        val before = host.current!!
        // The device turns: the screen is recreated with the dialog open.
        @Suppress("UNCHECKED_CAST")
        val controllers = StartHost::class.java.getDeclaredField("controllers").apply { isAccessible = true }.get(host) as List<ActivityController<*>>
        controllers.last { it.get() === before }.recreate()
        assertTrue("recreated", host.run { host.current !== before && "UserBadgeFragment" in host.fragments() })
        // The dialog is looked up again on each call, taking only one that is showing, because the
        // one seen before recreation may no longer be on screen.
        val roles = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        val button = { host.find(roles()) { it is RadioButton && it.text.toString() == other } as? RadioButton }
        assertTrue("roles after recreation: ${host.texts(roles())}", host.run { button() != null })
        button()!!.isChecked = true
        val role = host.current!!.findViewById<TextView>(R.id.tvRoleTitle)
        assertTrue("switched: ${role.text}", host.run { role.text.toString() == other })
    }

    @Test
    fun myBadgesAreKeptForTheNextStart() {
        host.signInToMain("Demo Trade Fair", "buyer@example.com", "buyer")
        host.clickDrawer("My badge")
        assertTrue("badge: ${host.texts()}", host.run { "UserBadgeFragment" in host.fragments() && hasBitmap(R.id.qr_code) })
        // the next start reads the saved badges back
        AppDelegate.getInstance().prepare(RuntimeEnvironment.getApplication())
        // The cast to a nullable type lets a null entry be detected by the check below instead of
        // failing the map.
        val names = AppDelegate.getInstance().badgeList.value.orEmpty().map { (it as UserBadgeDescription?)?.name }
        assertTrue("restored: $names", names.isNotEmpty() && null !in names)
    }

    @Test
    fun teamMemberEditsAStoredLead() {
        host.signInToMain("Demo Trade Fair", "team@example.com", "team")
        host.clickDrawer("Lead capture")
        assertTrue("scans: ${host.texts()}", host.run { "Clara Chef" in host.texts() })
        assertTrue(host.swipeToClick("Clara Chef"))
        assertTrue("preview: ${host.fragments()}", host.run { host.current is EditContactActivity && host.view("editButton") != null })
        assertTrue(host.tap(host.view("editButton")))
        assertTrue("edit form: ${host.fragments()}", host.run { host.view("starIcon4") != null })
        val form = host.current!!
        assertTrue(host.tap(form.findViewById(R.id.starIcon4)))
        host.reveal(form.findViewById(R.id.contacted_yes))
        val yes = form.findViewById<MaterialButton>(R.id.contacted_yes)
        host.tap(yes)
        assertTrue(yes.isChecked)
        assertTrue(host.tap(form.findViewById(R.id.save_button)))
        // This local helper shadows the class's stored(sql). It passes only when account 103's row
        // holds 4 stars and contacted set to 1.
        fun stored() = io { AppDelegate.getInstance().dbRoom.query("SELECT hot, contacted FROM scan_store WHERE account = 103", null)
            .use { it.moveToFirst() && it.getInt(0) == 4 && it.getInt(1) == 1 } }
        assertTrue("lead saved", host.run { stored() })
        // Clara's lead (8001) came with the sync as a lead; the edit updates that scan on the server
        assertTrue(stored("SELECT id FROM scan_store WHERE scan_id = 8001 AND lead = 1"))
        assertTrue("8001 updated", host.run(30_000) { scansOnServer().any { it["id"].asLong == 8001L && it["hot"].asLong == 4L } })
    }
}
