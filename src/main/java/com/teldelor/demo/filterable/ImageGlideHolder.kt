package com.teldelor.demo.filterable

import android.widget.ImageView

/** A list row whose image load is cleared when the row is recycled. */
interface ImageGlideHolder {
    val imageView: ImageView?
}
