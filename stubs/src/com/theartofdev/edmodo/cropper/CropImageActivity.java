// Stand-in for Android Image Cropper (not served): the crop screen. It cuts the largest centred part
// of the picked image that has the aspect ratio asked for (the whole image when none is set), saves it
// as a JPEG in the app's cache and hands back that file; an image that can't be read comes back as a
// crop error.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        Intent result = new Intent();
        try {
            Bitmap image = null;
            if (source != null) {
                try (InputStream in = getContentResolver().openInputStream(source)) {
                    image = BitmapFactory.decodeStream(in);
                }
            }
            if (image == null) throw new IllegalArgumentException("No image");
            Bitmap cropped = crop(image, getIntent().getIntExtra(CropImage.EXTRA_ASPECT_X, 0), getIntent().getIntExtra(CropImage.EXTRA_ASPECT_Y, 0));
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, result.putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(file)));
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result.putExtra(CropImage.EXTRA_ERROR, e.getMessage()));
        }
        finish();
    }

    /** The largest centred part of [image] that is aspectX wide for every aspectY high. */
    static Bitmap crop(Bitmap image, int aspectX, int aspectY) {
        if (aspectX <= 0 || aspectY <= 0) return image;
        int width = image.getWidth(), height = image.getHeight();
        int cropWidth = Math.min(width, Math.round(height * (float) aspectX / aspectY));
        int cropHeight = Math.min(height, Math.round(cropWidth * (float) aspectY / aspectX));
        return Bitmap.createBitmap(image, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }
}
