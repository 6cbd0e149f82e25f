// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper, not served by any registry):
// only the guideline option the app passes to CropImage's builder.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
