/*
 * Binds a SocialPost into the views of a SocialItemBinding. It exposes the icon, title, image and
 * posted-time views to SocialHolder through overridden properties, and sets the post's icon,
 * background color and HTML body itself.
 */
package com.teldelor.demo.social

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.teldelor.demo.R
import com.teldelor.demo.databinding.SocialItemBinding
import com.teldelor.demo.social.model.SocialPost
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtmlExtended

class SocialViewHolder(private val binding: SocialItemBinding, onSelect: (position:Int) -> Unit) : SocialHolder(binding.root, onSelect) {
    override val icon: ImageView
        get() = binding.icon
    override val titleView: TextView
        get() = binding.title
    override val imageView: ImageView
        get() = binding.image
    override val textPosted: TextView
        get() = binding.textPosted

    /**
     * The base bind runs first. The post's color is a color resource id resolved against the
     * item's context, and the body is rendered as HTML.
     */
    override fun bind(post: SocialPost) {
        super.bind(post)
        binding.icon.setImageResource(post.icon)
        binding.postWrap.setBackgroundColor(ContextCompat.getColor(binding.root.context, post.color))
        binding.text.setHtmlExtended(post.text, null, false, false, R.drawable.circle_grey)
    }

    override fun updateColors() {
        super.updateColors()
        binding.text.setTextColor(ColorManager.color4)
    }

    override fun updatePayloads(payloads: List<Any>) {
    }
}
