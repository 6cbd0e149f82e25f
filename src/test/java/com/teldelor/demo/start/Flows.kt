package com.teldelor.demo.start

import android.content.Intent
import android.graphics.Point
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.teldelor.demo.R
import com.teldelor.demo.barcode.capture.BarcodeCaptureActivity
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.main.MainViewModel
import com.teldelor.demo.models.menu.ApplicationMenuSystemHamburger
import com.teldelor.demo.ui.camera.CameraSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/** The launch screen up to the event list. */
fun StartHost.openEvents(): StartHost {
    start(Intent(RuntimeEnvironment.getApplication(), LaunchActivity::class.java).setAction(Intent.ACTION_MAIN))
    assertTrue("event list: ${fragments()} ${texts()}", run { "EventSelectionFragment" in fragments() && "Demo Trade Fair" in texts() })
    return this
}

/** Types the login and password into the sign-in screen and presses its button. */
fun StartHost.signIn(login: String, password: String) {
    (view("loginUserEditText") as EditText).setText(login)
    (view("loginPasswordEditText") as EditText).setText(password)
    run(1000)
    tap(view("loginButton"))
}

/** From the event list through sign-in and the download to the main screen. */
fun StartHost.signInToMain(event: String, login: String, password: String): StartHost {
    openEvents()
    assertTrue(click(event))
    assertTrue("sign-in: ${fragments()}", run { "LoginFragment" in fragments() })
    signIn(login, password)
    assertTrue("main: ${current?.javaClass?.simpleName} ${fragments()} ${texts()}", run(90_000) { current is MainActivity && "MainMenuFragment" in fragments() })
    return this
}

/** Taps the main screen's bottom-bar item [title] once the menu is set up; the bar shows its items' icons only. */
fun StartHost.clickBottomBar(title: String): Boolean {
    val main = current as? MainActivity ?: return false
    val model = ViewModelProvider(main)[MainViewModel::class.java]
    val bar = main.findViewById<RecyclerView>(R.id.menuListView)
    val button = { bar.findViewHolderForAdapterPosition(model.navBarMenuItems.value.indexOfFirst { it.menu.title == title })?.itemView?.findViewById<View>(R.id.iconButton) }
    run { model.selectedMenuItem != null && main.supportFragmentManager.findFragmentById(R.id.navFragment) != null && button() != null }
    return button()?.let { tap(it) } == true
}

/**
 * Clicks the main screen's drawer row [title] once the signed-in user's menu has it, dragged into view first, as a
 * user does (a jump to a position makes the list lay out anew, and after a layout the app scrolls back to the selected row).
 */
fun StartHost.clickDrawer(title: String) {
    val main = current as MainActivity
    openDrawer(main)
    fun titles() = ViewModelProvider(main)[MainViewModel::class.java].menuItems.value.map { it.menu.title }
    assertTrue("menu: ${titles()}", run { title in titles() })
    val target = titles().indexOf(title)
    val list = main.findViewById<RecyclerView>(R.id.menuList)
    var view: View? = null
    for (step in 0 until 80) {
        view = find(list) { it is TextView && it.text?.toString() == title }
        if (view != null) break
        list.scrollBy(0, if (target > (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()) 120 else -120)
        run(50)
    }
    while (view != null && !view.isClickable) view = view.parent as? View
    assertTrue("row $title", tap(view))
}

/**
 * Opens the main screen's drawer as a user does: the bottom bar's menu button once the bar shows it, or Back where
 * the menu has no bar (the activity's own Back, as the device's key calls it).
 */
fun StartHost.openDrawer(main: MainActivity) {
    val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)
    // a slide still under way (the drawer closes as a row's screen shows) ends first
    val panel = main.findViewById<View>(R.id.menu_container_view)
    run { drawer.isDrawerOpen(GravityCompat.END).let { open -> if (open) panel.right <= drawer.width else panel.left >= drawer.width } }
    if (drawer.isDrawerOpen(GravityCompat.END)) return
    val model = ViewModelProvider(main)[MainViewModel::class.java]
    // the first screen is shown first: showing it closes the drawer
    run { model.selectedMenuItem != null && main.supportFragmentManager.findFragmentById(R.id.navFragment) != null }
    fun button() = model.navBarMenuItems.value.indexOfFirst { it.menu is ApplicationMenuSystemHamburger }.let { hamburger ->
        main.findViewById<RecyclerView>(R.id.menuListView)?.findViewHolderForAdapterPosition(hamburger)?.itemView?.findViewById<View>(R.id.iconButton) }
    // The bar is set up after the main screen shows; a menu without it has no bar.
    val button = if (run(5000) { button() != null }) button() else null
    // a second tap within the button's single-click interval (500 ms) is dropped
    run(500)
    @Suppress("DEPRECATION")
    if (button != null) tap(button) else main.onBackPressed()
    assertTrue("drawer", run { drawer.isDrawerOpen(GravityCompat.END) })
}

/** The camera's part: a frame with the barcode [code] reaches the processor the scan screen set on its detector. */
fun StartHost.showToCamera(code: String) {
    fun field(o: Any, type: Class<*>) = generateSequence<Class<*>>(o.javaClass) { it.superclass }
        .flatMap { it.declaredFields.asSequence() }.first { type.isAssignableFrom(it.type) }
        .apply { isAccessible = true }.get(o)!!
    val source = field(current as BarcodeCaptureActivity, CameraSource::class.java)
    @Suppress("UNCHECKED_CAST")
    val processor = field(field(source, Detector::class.java), Detector.Processor::class.java) as Detector.Processor<Barcode>
    val barcode = Barcode().apply {
        rawValue = code; displayValue = code; format = Barcode.CODE_128
        cornerPoints = arrayOf(Point(60, 80), Point(260, 80), Point(260, 140), Point(60, 140))
    }
    // keyed as the detector keys it (its raw value's hash): another badge is a new barcode to the processor
    processor.receiveDetections(Detector.Detections(SparseArray<Barcode>().apply { put(code.hashCode(), barcode) }, Frame.Metadata(), true))
}

/** Scrolls the scroll view around [view] until the view is in its upper part, as a user does before a tap. */
fun StartHost.reveal(view: View?): View? {
    var scroll = view?.parent
    while (scroll != null && scroll !is ScrollView && scroll !is NestedScrollView) scroll = scroll.parent
    // again while the screen still fills in above it and moves it out of sight
    for (attempt in 1..4) {
        if (view == null || scroll !is ViewGroup) break
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val top = IntArray(2).also { scroll.getLocationOnScreen(it) }
        if (attempt > 1 && at[1] >= top[1] && at[1] + view.height <= top[1] + scroll.height) break
        scroll.scrollBy(0, at[1] - top[1] - scroll.height / 4)
        run(300)
    }
    return view
}

/** Room is read off the main thread, as the app reads it. */
fun <T> io(read: () -> T): T = runBlocking(Dispatchers.IO) { read() }
