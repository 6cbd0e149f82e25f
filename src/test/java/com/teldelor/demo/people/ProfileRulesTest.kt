/*
 * Unit checks, without any server, of two rules the profile screens depend on. The first covers
 * how CustomBlockManager turns an account's custom fields into titled rows and toggles between
 * collapsed and expanded. The second covers when ChangePassDialogViewModel enables sending a new
 * password. until polls a condition, running the main looper between checks, because the manager
 * publishes its rows asynchronously.
 */
package com.teldelor.demo.people

import android.os.Looper
import com.teldelor.demo.models.config.ProfileField
import com.teldelor.demo.participant.dialog.ChangePassDialogViewModel
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.customblock.CustomBlockManager
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.FieldType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rules the profile screens rest on: the custom-field block (attendees, my profile) and the password form (my profile). */
@RunWith(RobolectricTestRunner::class)
class ProfileRulesTest {
    /**
     * Polls for up to 5 s. Between tries it runs the main looper's pending tasks and sleeps 10 ms,
     * and it returns the condition's last value.
     */
    private fun until(test: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5_000
        while (!test() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return test()
    }

    @Test
    fun customFieldsShowThreeJoinedRowsUntilExpanded() {
        // Four fields shown on the profile card and one hidden field.
        val fields = (1..4).map { ProfileField(name = "f$it", label = "Field $it", showInProfileCard = true) } +
            ProfileField(name = "hidden", label = "Hidden", showInProfileCard = false)
        // f1 has two values, so its row must join them as "Robots, Food".
        val values = listOf("f1" to "Robots", "f1" to "Food", "f2" to "Berlin", "f3" to "Retail", "f4" to "Big", "hidden" to "x")
        val account = Account(AccountEntity(id = 7), customFields = values.mapIndexed { i, (name, value) ->
            CustomFieldEntity(i.toLong(), 7, name, value, FieldType.StringType())
        })
        // Its own scope, cancelled at the end, so the manager's coroutines do not outlive the
        // test.
        val scope = CoroutineScope(Job())
        val manager = CustomBlockManager(scope, MutableStateFlow(account))
        manager.updateCustomFields(fields)
        // Collapsed shows three rows. The hidden field never appears, and Field 4 appears only
        // once expanded.
        assertTrue(until { manager.customFields.value?.size == 3 && manager.isMatchmakingExpanded.value == TagsExpandState.Collapsed })
        assertEquals(listOf("Field 1" to "Robots, Food", "Field 2" to "Berlin", "Field 3" to "Retail"),
            manager.customFields.value!!.map { it.title to it.value })

        manager.updateInfoExpand()
        assertTrue(until { manager.customFields.value?.size == 4 && manager.isMatchmakingExpanded.value == TagsExpandState.Expanded })
        // A second call toggles back to three rows.
        manager.updateInfoExpand()
        assertTrue(until { manager.customFields.value?.size == 3 && manager.isMatchmakingExpanded.value == TagsExpandState.Collapsed })
        scope.cancel()
    }

    @Test
    fun passwordCanBeSentOnlyWhenBothEntriesMatch() {
        val model = ChangePassDialogViewModel(101, "token", 1)
        model.passwordFirst = "secret9"
        // Enabled only when both entries are equal and the first is not empty. Clearing the first
        // entry disables sending again.
        assertEquals(false, model.enableLoginButton.value)
        model.passwordSecond = "secret8"
        assertEquals(false, model.enableLoginButton.value)
        model.passwordSecond = "secret9"
        assertEquals(true, model.enableLoginButton.value)
        model.passwordFirst = ""
        assertEquals(false, model.enableLoginButton.value)
    }
}
