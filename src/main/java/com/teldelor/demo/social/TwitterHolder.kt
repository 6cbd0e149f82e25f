/*
 * Binds a SocialPost into a SocialTwitterItemBinding and exposes its image, title and posted-time
 * views to SocialHolder. It renders the title and body together as HTML in the title view.
 */
package com.teldelor.demo.social

import android.widget.ImageView
import android.widget.TextView
import com.teldelor.demo.databinding.SocialTwitterItemBinding
import com.teldelor.demo.social.model.SocialPost
import com.teldelor.demo.tools.extension.setHtml

class TwitterHolder(private val binding: SocialTwitterItemBinding, onSelect: (position:Int) -> Unit) : SocialHolder(binding.root, onSelect) {
    override val imageView: ImageView
        get() = binding.image
    override val titleView: TextView
        get() = binding.title
    override val textPosted: TextView
        get() = binding.textPosted

    override fun bind(post: SocialPost) {
        super.bind(post)
        // A title "Hi" with text "x" yields "<b>Hi</b><br/>x". With no text only "<b>Hi</b>" is
        // shown, and with neither, null is passed to setHtml.
        val title = if (!post.title.isNullOrEmpty()) {
            "<b>${post.title}</b>"
        } else {
            null
        }
        val fullText = if (!post.text.isNullOrEmpty()) {
            (if (title != null) {
                "$title<br/>"
            } else {
                ""
            }) + post.text
        } else {
            title
        }
        titleView.setHtml(fullText)
    }

    override fun updatePayloads(payloads: List<Any>) {
    }
}
