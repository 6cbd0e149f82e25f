/*
 * Shows a system notification's title and message in an alert dialog and closes once the user
 * confirms. startIntent packs the title, the message, the notification id and the current account
 * id into extras, and starts a fresh task. On first creation, when an id is present, the
 * notification is confirmed as read for its receiver. If the intent was built for a different
 * account than the one now signed in, the activity finishes without showing anything.
 */
package com.teldelor.demo.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.demo.synchronization.SynchroManager

class SystemNotificationActivity : AppCompatActivity(), AlertDialogFragment.AlertDialogListener {

    companion object {

        private const val ARG_TITLE: String = "com.teldelor.demo.activities.SystemNotificationActivity.title"
        private const val ARG_MESSAGE: String = "com.teldelor.demo.activities.SystemNotificationActivity.message"
        private const val TAG_FRAGMENT: String = "com.teldelor.demo.activities.SystemNotificationActivity.fragment"

        private const val ARG_NOTIFICATION_ID: String = "com.teldelor.SystemNotificationActivity.notification.id"
        private const val ARG_NOTIFICATION_RECEIVER: String = "com.teldelor.SystemNotificationActivity.receiver.id"

        fun startIntent(context: Context, title: String?, message: String?, notificationId: Int): Intent {
            val intent = Intent(context, SystemNotificationActivity::class.java)
            // NEW_TASK allows starting from a non-activity context; CLEAR_TASK drops whatever the
            // task held before.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(ARG_TITLE, title)
            intent.putExtra(ARG_MESSAGE, message)
            intent.putExtra(ARG_NOTIFICATION_ID, notificationId)

            // With no signed-in user no account id is available, so the receiver reads back as -1
            // and the account check below is skipped.
            val userId = AppDelegate.instance.user?.accountId
            intent.putExtra(ARG_NOTIFICATION_RECEIVER, userId)

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_system_notification)
        // On recreation the fragment manager restores the dialog, and the notification is not
        // confirmed a second time.
        if (savedInstanceState != null) return

        val id = intent.getIntExtra(ARG_NOTIFICATION_ID, -1)
        // Without an id (default -1) the dialog is shown but nothing is marked as read.
        if (id >= 0) { // ID предоставлен -> помечаем нотификацию как прочитаннную
            val receiverId = intent.getLongExtra(ARG_NOTIFICATION_RECEIVER, -1)
            // For example, an intent built for account 42 while account 7 is signed in ends here;
            // -1 (unknown receiver) passes through.
            if (receiverId >= 0 && receiverId != AppDelegate.instance.user?.accountId) {
                // на нотификацию нажал не текущиий пользователь -> закрываем Активность,
                // т.к. не зованчественно отображать данны экран на одном из пользователей...
                finish()
                return
            }

            // The current event id may be null and is passed along as it is.
            SynchroManager.confirmNotificationReaded(id, AppDelegate.instance.event?.id, receiverId)
        }

        AlertDialogFragment.newInstance(
            this,
            R.string.information,
            intent.getStringExtra(ARG_TITLE),
            intent.getStringExtra(ARG_MESSAGE),
            R.string.ok).apply {
            show(supportFragmentManager, TAG_FRAGMENT)
        }
    }

    /**
     * Dismissing the dialog does nothing here; only onConfirm closes the activity.
     */
    override fun onAlertDialogDismiss(dialog: AlertDialogFragment) {}

    override fun onConfirm(dialog: DialogFragment, checked: Boolean, message: String?) {
        finish()
    }
}
