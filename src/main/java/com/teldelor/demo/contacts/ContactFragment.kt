/*
 * Builds a contact screen from a list of contact descriptions passed in the fragment arguments,
 * inflating one card per entry into a container view. onCreateView creates the binding, then
 * onViewCreated reads the list and calls setContacts, which depends on that binding. Cards use
 * ColorManager colours. A phone number becomes a tappable link only when CALL_PHONE is granted and
 * an activity handles the call intent; an email becomes a link when a mailto handler exists.
 */
package com.teldelor.demo.contacts

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ContactLayoutBinding
import com.teldelor.demo.databinding.FragmentContactBinding
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.models.menu.ContactsDataMenuDescription
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.demo.tools.extension.fromHtml
import com.teldelor.libraries.utils.extension.setHidden
import com.bumptech.glide.signature.ObjectKey
import java.util.ArrayList

class ContactFragment : BaseColorableFragment() {
    /**
     * Set in onCreateView and read in onViewCreated, so any access before onCreateView throws.
     */
    private lateinit var binding: FragmentContactBinding

    companion object {
        private val TAG: String = ContactFragment::class.java.simpleName
        /**
         * Key under which callers must put the contact list in the arguments bundle, exposed
         * through getARGUMENT().
         */
        private val ARGUMENT: String = TAG + ".argument"
        fun getARGUMENT(): String = ARGUMENT
    }

    /**
     * Appends cards to root without clearing it first. An empty list adds nothing.
     */
    private fun setContacts(root: ViewGroup, it: ArrayList<ContactsDataMenuDescription>) {
        val inflater = LayoutInflater.from(root.context)
        it.forEach { element ->
            val binding = ContactLayoutBinding.inflate(inflater, root, false)
            binding.contactDepartment.setBackgroundColor(ColorManager.color1)
            binding.contactDepartment.setTextColor(ColorManager.color6)
            binding.contactDepartment.setHtml(element.departmentName)
            // A signature built from the current time gives every load a fresh cache key, so Glide
            // refetches the avatar instead of reusing a cached copy.
            GlideApp.with(this)
                .load(element.avatarUrl)
                .signature(ObjectKey(System.currentTimeMillis().toString()))
                .into(binding.contactLogo)
            // Null parts are dropped before joining. For example, name "Ana" with a null surname
            // gives "Ana", and both null give an empty string.
            val name = listOf(element.name, element.surname).filterNotNull().joinToString(
                " "
            )
            binding.contactName.setHtml(name)
            binding.contactName.setTextColor(ColorManager.color4)
            // The wrapper is hidden for null or empty values, but the text is still set on the
            // hidden view.
            binding.contactPositionWrap.setHidden(element.position.isNullOrEmpty())
            binding.contactPosition.setHtml(element.position)
            binding.contactPosition.setTextColor(ColorManager.color4)
            binding.contactPhonenWrap.setHidden(element.phone.isNullOrEmpty())
            binding.contactPhone.setHtml(element.phone)
            binding.contactPhone.setTextColor(ColorManager.color4)
            // Both checks must pass before phone numbers are linkified: the permission is granted
            // and at least one activity resolves ACTION_CALL. Otherwise the number stays plain
            // text.
            if (ContextCompat.checkSelfPermission(
                    root.context,
                    Manifest.permission.CALL_PHONE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val phoneCallIntent: Intent =
                    Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + element.phone))

                val resolveInfo =
                    root.context.packageManager.queryIntentActivities(phoneCallIntent, 0)
                if (resolveInfo.isNotEmpty()) {
                    Linkify.addLinks(binding.contactPhone, Linkify.PHONE_NUMBERS)
                    binding.contactPhone.linksClickable = true
                }
            }
            binding.contactEmailWrap.setHidden(element.email.isNullOrEmpty())
            // Unlike the other fields, the email text is set from fromHtml directly, and a null
            // email leaves the text null.
            binding.contactEmail.text = element.email?.fromHtml()
            val mailToIntent =
                Intent(Intent.ACTION_VIEW).setData(Uri.parse("mailto:" + element.email))
            // Email links are added only when some activity handles the mailto intent. No
            // permission is needed.
            val mailResolveInfo = root.context.packageManager.queryIntentActivities(mailToIntent, 0)
            if (mailResolveInfo.isNotEmpty()) {
                Linkify.addLinks(binding.contactEmail, Linkify.EMAIL_ADDRESSES)
                binding.contactEmail.setLinksClickable(true)
            }
            root.addView(binding.root)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactBinding.inflate(inflater, container, false)
        // Lets the data binding follow the view's lifecycle rather than the fragment's, which can
        // outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to the screen records another timing event.
        AppDelegate.instance.analyticManager.sendTimingAnalytic("contacts")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, or no list under the key, the container stays empty.
        arguments?.let {
            it.getParcelableArrayList<ContactsDataMenuDescription>(getARGUMENT())?.let { list ->
                setContacts(binding.contactsRootView, list)
            }
        }
    }

}
