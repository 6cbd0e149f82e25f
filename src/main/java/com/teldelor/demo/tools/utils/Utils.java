/*
 * Static helpers that build app file paths under external storage, copy streams into files, check
 * email addresses and wrap text in a minimal HTML page. The path helpers are static synchronized,
 * so they share the class lock: getExternalStorageAppFilesFile calls
 * buildExternalStorageAppFilesDirs, which calls buildPath. The file-writing helpers get the
 * application context from EPApplication.getEpApp() and write to its cache or files directory.
 * Most helpers catch I/O failures and log or record them, returning null where they return a file,
 * while copyInOutBufferedStream throws instead.
 */
package com.teldelor.demo.tools.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import androidx.annotation.Nullable;

import com.teldelor.demo.app.EPApplication;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

public class Utils {
    public static final String DIR_ANDROID = "Android";
    /**
     * These segment names make up paths of the form root/Android/data/package/files.
     */
    private static final String DIR_DATA = "data";
    private static final String DIR_FILES = "files";
    private static final String TAG = "Utils";
    private static final String DIR_CACHE = "cache";

    /**
     * START_WEB and LEFT_WEB wrap the body that pageWebInfo builds into a complete document.
     */
    private static final String START_WEB = "<!DOCTYPE html><html><head></head><body>";
    private static final String LEFT_WEB = "</body></html>";

    public static synchronized File buildExternalStorageAppFilesDirs(String rootDir, String packageName) {
        // For root "/storage/emulated/0" and package "com.example" this gives
        // /storage/emulated/0/Android/data/com.example/files, and nothing is created on disk.
        return buildPath(rootDir, DIR_ANDROID, DIR_DATA, packageName, DIR_FILES);
    }
    private static File[] ensureExternalDirsExistOrFilter(File[] dirs) {
        // The result has the same length and order as dirs and no entry is dropped, so callers get
        // a path whether or not it exists.
        File[] result = new File[dirs.length];
        for (int i = 0; i < dirs.length; i++) {
            File dir = dirs[i];
            if (!dir.exists()) {
                // mkdirs can return false when the directory appeared in the meantime, which is
                // why existence is checked again before logging.
                boolean doesExist = dir.mkdirs();
                if (!doesExist) {
                    // The path is kept in the result even if it could not be created.
                    if (!dir.exists()) {
                        Log.e("Utils", "dir doesn't exist");
                    }
                }
            }
            result[i] = dir;
        }
        return result;
    }

    public static synchronized File buildPath(String base, String... segments) {
        // Each segment is added as a child, so buildPath("/a", "b", "c") gives /a/b/c, and with no
        // segments the result is just base.
        File cur = new File(base);
        for (String segment : segments) {
            cur = new File(cur, segment);
        }
        return cur;
    }

    public static synchronized File getExternalStorageAppFilesFile(Context ctx, @Nullable String type) {
        if (ctx == null) {
            return null;
        }
        if (type == null) {
            return null;
        }
        // Null is returned when storage is not mounted, as well as for a null context or type. The
        // returned path is not created.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File ext = buildExternalStorageAppFilesDirs(Environment.getExternalStorageDirectory().getAbsolutePath(), ctx.getPackageName());
            return new File(ext, type);
        }
        return null;
    }

    public static void CopyStream(InputStream is, OutputStream os)
    {
        try
        {
            // Copies up to 1024 bytes at a time until read returns -1. Neither stream is flushed
            // or closed here, so the caller owns both.
            final int buffer_size=1024;
            byte[] bytes=new byte[buffer_size];
            while(true)
            {
//Read bytes from input stream

                int count=is.read(bytes, 0, buffer_size);
                if(count==-1)
                    break;

//Write bytes to output stream
                os.write(bytes, 0, count);
            }
        }
        catch(Exception ex){
            // Any failure, including a null stream, stops the copy and is only recorded in
            // Crashlytics, not rethrown, so the method returns normally after a partial copy.
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    public static boolean isEmailValid(String email) {
        final Pattern p = Patterns.EMAIL_ADDRESS;
        final Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * Null or empty items are skipped and each kept item is wrapped in a div. The four entities
     * are decoded after wrapping, so "a&lt;b&gt;" becomes "a<b>" markup inside the page.
     */
    public static String pageWebInfo(String... items) {
        String html = "";
        for (String item : items) {
            if (!TextUtils.isEmpty(item))
                html += ("<div>" + item + "</div>");
        }
        html = html.replace("&nbsp;", " ");
        html = html.replace("&quot;", "\"");
        html = html.replace("&lt;", "<");
        html = html.replace("&gt;", ">");
        // With the items ("a", null, "") the result is the fixed head, then <div>a</div>, then the
        // fixed tail.
        return START_WEB + html + LEFT_WEB;
    }

    public static String savefile(final Uri sourceuri, String destinationname) {
        // The Uri's path is opened directly as a file, so this works only when that path is a
        // readable file system path.
        String sourceFilename= sourceuri.getPath();
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;

        try {
            bis = new BufferedInputStream(new FileInputStream(sourceFilename));
            // For "photo.tar.gz" the split gives "photo.tar" and "gz", so the temporary file's
            // name starts with "photo.tar" and ends in ".gz".
            String[] nameAndExtension = destinationname.split("\\.(?=[^\\.]+$)"); // splits off the part after the last dot
            // The copy goes to a newly created file with a generated name in the default temporary
            // directory, so calls do not overwrite each other's output.
            File file = File.createTempFile(nameAndExtension[0], "." + nameAndExtension[1]);
            bos = new BufferedOutputStream(new FileOutputStream(file, false));
            byte[] buf = new byte[1024];
            int len = bis.read(buf);
            while (len != -1) {
                bos.write(buf, 0, len);
                len = bis.read(buf);
            }

            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "stream operation", e);
        } finally {
            try {
                if (bis != null) bis.close();
                if (bos != null) bos.close();
            } catch (IOException ee) {
                Log.e(TAG, "close operation", ee);
            }
        }
        // Null means that opening, reading or writing failed.
        return null;
    }

    public static long copyInOutBufferedStream(InputStream inputStream, OutputStream outputStream) throws
            IOException {
        long bytesCopied = 0;
        final int bufferSize = 4096;
        final byte[] buffer = new byte[bufferSize];
        // The loop goes on through zero-byte reads and stops only when read returns -1. The long
        // total keeps counting correctly for inputs larger than 2 GB.
        for (int bytes = inputStream.read(buffer); bytes >= 0; bytes = inputStream.read(buffer)) {
            outputStream.write(buffer, 0, bytes);
            bytesCopied += bytes;
        }
        // Only the output is flushed, and closing both streams is left to the caller.
        outputStream.flush();
        return bytesCopied;
    }

    public static File copyInputStreamToFile(InputStream in, String fileName) {
        Context context = EPApplication.getEpApp();

        OutputStream out = null;
        File writtenFile = null;

        File outDir = Utils.getExternalStorageAppFilesFile(EPApplication.getEpApp(), DIR_CACHE);


        String state = Environment.getExternalStorageState();
        Context ctx = EPApplication.getEpApp();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (context.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED) {
                    // The result of the read permission check is not used.
                    context.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        }


        // The output always goes to the app's internal cache directory. The external path and the
        // permission checks above do not change where the file is written.
        outDir = ctx.getCacheDir();
        // The cache directory is created if it is missing and kept even if that fails, in which
        // case opening the file below throws and null is returned.
        outDir = Utils.ensureExternalDirsExistOrFilter(new File[]{outDir})[0];


        try {
            // A file with the same name is overwritten. null is returned if the copy fails, and
            // the input stream is left open.
            writtenFile = new File(outDir, fileName);
            out = new FileOutputStream(writtenFile);
            copyInOutBufferedStream(in, out);
        } catch (IOException e) {
            e.printStackTrace();
            writtenFile = null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return writtenFile;
    }
    public static File writeResponseBodyToDisk(final String fileName, ResponseBody body) {
        Context context = EPApplication.getEpApp();
        try {
            // getFileStreamPath resolves the name inside the app's private files directory, and
            // the FileOutputStream truncates any existing file of that name.
            File file = context.getFileStreamPath(fileName);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] buffer = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(buffer);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(buffer, 0, read);
                }

                outputStream.flush();

                return file;
            } catch (IOException e) {
                // A read or write failure returns null, and the finally block still closes both
                // streams.
                return null;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // Reached when closing a stream throws. That exception replaces any earlier return, so
            // even a fully written file then yields null.
            return null;
        }
    }

}
