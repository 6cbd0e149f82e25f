package com.teldelor.demo.meeting.profile

import android.graphics.drawable.Drawable
import com.teldelor.demo.databinding.ActivityMeetingProfileBinding
import com.teldelor.libraries.utils.extension.visible

// Shows the guest logo only once an image is available.
inline fun onGuestLogoLoaded(binding: ActivityMeetingProfileBinding, drawable: Drawable?) {
    // A null drawable leaves the logo's visibility unchanged; it is never hidden here.
    if (drawable != null) binding.guestLogo.visible()
}
