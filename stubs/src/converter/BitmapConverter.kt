// Stand-in for the bitmap side of a ZXing Android helper (not served): draws a BitMatrix as a
// black-on-white bitmap, one pixel per module.
package converter

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.common.BitMatrix

class BitmapConverter {
    fun toBitmap(matrix: BitMatrix): Bitmap {
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
