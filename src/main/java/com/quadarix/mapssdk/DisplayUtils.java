/*
 * Keeps the screen density in one static field shared by all callers and converts dp to pixels
 * with it. The field is written whenever an instance is constructed or updateDensity is called,
 * and is 1 until then. The class also queries the GPU's maximum texture size once through a
 * temporary EGL pbuffer context and caches the result.
 */
package com.quadarix.mapssdk;

import android.content.Context;
import android.content.res.Resources;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

/**
 * Utility class for getting display related values and conversions.
 *
 */
final class DisplayUtils
{
    final static String TAG = "o";

    // Density defaults to mdpi until read from resources.
    private static float density = 1;


    final Context context;
    final Resources resources;

    public DisplayUtils(Context context)
    {
        this.context = context;
        this.resources = context.getResources();

        // Density is written only when resources are present; otherwise the earlier static value
        // stays.
        if(null!=resources) {
            density = resources.getDisplayMetrics().density;
        }
    }


    static int toPixels(int dpUnits)
    {
        // Truncates rather than rounds: at density 1.5, 3 dp gives 4.5 and becomes 4 pixels.
        return (int)(density * dpUnits);
    }


    /**
     * Gets the current display density in use.
     *
     * @return The density scaling of resources of this context.
     */
    static float getDensity() {
        return density;
    }


    private static int maxTextureSize = 0;
   /**
    * Returns the maximum OpenGL ES texture size, querying it once through a temporary context.
    *
    * @return The maximum texture size in pixels.
    */
    static int queryMaxTextureSize()
    {
        // A cached value above zero skips the EGL setup; if the query yielded 0, the next call
        // queries again.
        if (maxTextureSize > 0) {
            return maxTextureSize;
        }

        EGLDisplay eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] vers = new int[2];
        // Major and minor version are written into vers[0] and vers[1].
        EGL14.eglInitialize(eglDisplay, vers, 0, vers, 1);
        int[] configAttr = {
            EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
            EGL14.EGL_LEVEL, 0,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
            EGL14.EGL_NONE
        };

        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfig = new int[1];
        // Asks for at most one config matching the attribute list, and that first config is used.
        EGL14.eglChooseConfig(eglDisplay, configAttr, 0, configs, 0, configs.length,
        numConfig, 0);
        EGLConfig eglConfig = configs[0];

       int[] surfAttr = {
            EGL14.EGL_WIDTH, 64,
            EGL14.EGL_HEIGHT, 64,
            EGL14.EGL_NONE
        };
        EGLSurface eglSurface = EGL14.eglCreatePbufferSurface(eglDisplay, eglConfig, surfAttr, 0);

        int[] ctxAttrib = {
            EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
            EGL14.EGL_NONE
        };
        EGLContext eglContext = EGL14.eglCreateContext(eglDisplay, eglConfig, EGL14.EGL_NO_CONTEXT, ctxAttrib, 0);

        // A current context is needed before glGetIntegerv returns a value; the 64x64 pbuffer
        // serves only to make one current.
        EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);

        int[] maxSize = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);

        maxTextureSize = maxSize[0];

        // Unbinds before destroying the surface and context, then terminates the display, so no
        // part of the temporary setup stays current.
        EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
                EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(eglDisplay, eglSurface);
        EGL14.eglDestroyContext(eglDisplay, eglContext);
        EGL14.eglTerminate(eglDisplay);

        return maxTextureSize;
    }


    /**
     * Updates density of parent.
     */
    final void updateDensity() {
        // Reads the metrics again from this instance's resources, changing the value every static
        // caller sees.
        DisplayUtils.density = resources.getDisplayMetrics().density;
    }

}
