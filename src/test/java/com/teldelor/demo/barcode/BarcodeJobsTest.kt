package com.teldelor.demo.barcode

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonParser
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.capture.BarcodeCaptureActivity
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.start.StartHost
import com.teldelor.demo.start.signInToMain
import com.teldelor.demo.start.clickDrawer
import com.teldelor.demo.start.io
import com.teldelor.demo.start.swipeToClick
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.net.URL

/** J20 (lead capture: scan a badge, save and upload the lead, edit a stored lead) and J21 (my digital badge) through the screens. */
@RunWith(RobolectricTestRunner::class)
class BarcodeJobsTest {
    private val server = StubServer.start(8089, 8090)
    private val host = StartHost()

    @After
    fun close() {
        host.close()
        server.close()
    }

    private val main get() = host.current as MainActivity

    private fun hasBitmap(id: Int) = (host.current!!.findViewById<ImageView>(id).drawable as? BitmapDrawable)?.bitmap != null

    /** The camera's part: a frame with [code] reaches the processor the activity set on its detector. */
    private fun showToCamera(activity: BarcodeCaptureActivity, code: String) {
        fun field(o: Any, type: Class<*>) = generateSequence<Class<*>>(o.javaClass) { it.superclass }
            .flatMap { it.declaredFields.asSequence() }.first { type.isAssignableFrom(it.type) }
            .apply { isAccessible = true }.get(o)!!
        val source = field(activity, com.teldelor.demo.ui.camera.CameraSource::class.java)
        @Suppress("UNCHECKED_CAST")
        val processor = field(field(source, Detector::class.java), Detector.Processor::class.java) as Detector.Processor<Barcode>
        val barcode = Barcode().apply { rawValue = code; displayValue = code; format = Barcode.CODE_128 }
        processor.receiveDetections(Detector.Detections(SparseArray<Barcode>().apply { put(1, barcode) }, Frame.Metadata(), true))
    }

    @Ignore("known fault: the scan button needs Google Play services, which the host lacks")
    @Test
    fun teamMemberScansABadgeAndTheLeadIsUploaded() {
        host.signInToMain("Demo Trade Fair", "team@example.com", "team")
        host.clickDrawer("Lead capture")
        assertTrue("scans: ${host.fragments()}", host.run { "ScannedListFragment" in host.fragments() })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(host.click("Scan badge"))
        assertTrue("capture: ${host.current}", host.run { host.current is BarcodeCaptureActivity })
        showToCamera(host.current as BarcodeCaptureActivity, "100104")
        assertTrue("contact: ${host.current} ${host.texts()}", host.run { host.current is EditContactActivity && "David Developer" in host.texts().joinToString(" ") })
        assertTrue(host.tap(host.current!!.findViewById<View>(R.id.save_button)))

        val token = AppDelegate.getInstance().user!!.token
        fun lead() = JsonParser.parseString(URL("http://localhost:8089/appuserdata?timestamp=0&token=$token").readText()).asJsonObject
            .getAsJsonObject("created").getAsJsonArray("scans")?.any { it.asJsonObject["account_id"].asLong == 104L } == true
        assertTrue("badge_scan on the server", host.run(30_000) { lead() })
        val stored = java.util.concurrent.Executors.newSingleThreadExecutor().submit<Boolean> {
            AppDelegate.getInstance().dbRoom.query("SELECT scan_id FROM scan_store WHERE account = 104", null)
                .use { it.moveToFirst() && !it.isNull(0) }
        }
        assertTrue("in scan_store with its server id", stored.get())
    }

    @Test
    fun myBadgeShowsItsCodesAndSwitchesRole() {
        host.signInToMain("Demo Trade Fair", "buyer@example.com", "buyer")
        host.clickDrawer("My badge")
        assertTrue("badge: ${host.texts()}", host.run { "UserBadgeFragment" in host.fragments() && hasBitmap(R.id.qr_code) })
        // the role block shows once every badge is ready
        assertTrue("roles block", host.run { host.current!!.findViewById<View>(R.id.clBadgeTypeBlock).isShown })
        val role = host.current!!.findViewById<TextView>(R.id.tvRoleTitle)
        val other = if (role.text.toString() == "Buyer badge") "Visitor badge" else "Buyer badge"
        assertTrue(host.tap(role))
        assertTrue("roles", host.run { ShadowDialog.getLatestDialog()?.isShowing == true })
        val roles = ShadowDialog.getLatestDialog().window!!.decorView
        val button = host.find(roles) { it is RadioButton && it.text.toString() == other } as? RadioButton
        assertTrue("roles: ${host.texts(roles)} ${(roles.findViewById<android.widget.RadioGroup>(R.id.rgRole)).childCount} ${role.text} ${AppDelegate.getInstance().badgeList.value?.map { it.name }}", button != null)
        button!!.isChecked = true
        assertTrue("switched: ${role.text}", host.run { role.text.toString() == other })
        if (other == "Buyer badge") assertTrue("bar code", host.run { hasBitmap(R.id.bar_code) && hasBitmap(R.id.qr_code) })
    }

    /** Drags the screen's scroll view, as a finger does, until [view] is in sight. */
    private fun scrollToSee(view: View) {
        val scroll = generateSequence(view.parent) { it.parent }.first { it is NestedScrollView } as NestedScrollView
        val y = generateSequence(view) { it.parent as? View }.takeWhile { it !== scroll }.sumOf { it.top }
        scroll.smoothScrollTo(0, y)
        host.run(1000)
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
        scrollToSee(form.findViewById(R.id.contacted_yes))
        val yes = form.findViewById<MaterialButton>(R.id.contacted_yes)
        host.tap(yes)
        assertTrue(yes.isChecked)
        assertTrue(host.tap(form.findViewById(R.id.save_button)))
        fun stored() = io { AppDelegate.getInstance().dbRoom.query("SELECT hot, contacted FROM scan_store WHERE account = 103", null)
            .use { it.moveToFirst() && it.getInt(0) == 4 && it.getInt(1) == 1 } }
        assertTrue("lead saved", host.run { stored() })
    }
}
