/*
 * Copies the app's bundled assets into the file cache, one level of subdirectory deep. copyAssets
 * lists the configured asset folder and sends each entry whose name contains a dot to
 * copyAssetFile and every other entry to copyAssetDirectory, which copies that folder's entries as
 * files. The paths are kept in static fields, so an empty argument reuses the value from an
 * earlier call. The result is true only when no collected copy result is false; an IOException
 * ends the walk with false.
 */
package com.quadarix.mapssdk;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Copies the files bundled in the app's assets into the file cache.
 */

class AssetCopier
{
    public static final String TAG = "b";
    private static String assetsPath = "";
    private static String filesDirPath;
    private static String targetPath = "";

    /**
     * The cache directory is requested before the listing is checked, so a null listing still
     * creates it and then returns false. An empty array returns true, since the collected list
     * then holds no false.
     */
    private static boolean copyAssetDirectory( Context ctx, String path ) throws IOException
    {
        String l[] = ctx.getAssets().list( path );
        FileCache.getInstance().createDirectory( path );

        if ( l == null )
        {
            if ( dbglog.isDeveloperMode() )
            {
                dbglog.LogI( TAG, "Asset Subdirectory is empty : " + path );
            }
            return false;
        }

        ArrayList<Boolean> collect = new ArrayList<>( l.length );
        for ( String fn : l )
        {
            collect.add( copyAssetFile( ctx, fn, path ) );
        }
        return !collect.contains( false );
    }

    private static boolean copyAssetFile( Context ctx, String fileName, String directoryPath ) throws IOException
    {
        // Generate the filePath string for the file in the asset folder
        String file_src = ( directoryPath != null ) ? directoryPath + File.separator + fileName : fileName;

        InputStream i = ctx.getAssets().open( file_src );

        FileCache fc = null;
        if ( directoryPath != null )
        {
            fc = FileCache.getInstance();
            fc.createDirectory( directoryPath );
        }

        fc = FileCache.getInstance();
        // Success means saveFile returned a non-null value; an IOException from open goes to the
        // caller.
        return ( fc.saveFile( fileName, directoryPath, i ) != null );
    }

    static boolean copyAssets( Context ctx, String assetsPath, String targetPath )
    {
        AssetCopier.filesDirPath = ctx.getFilesDir().getPath();
        if ( !TextUtils.isEmpty( targetPath ) )
        {
            AssetCopier.targetPath = AssetCopier.filesDirPath + File.separator + targetPath;
        }

        if ( !TextUtils.isEmpty( assetsPath ) )
        {
            AssetCopier.assetsPath = assetsPath;
        }

        boolean result;
        try
        {
            String l[] = ctx.getAssets().list( AssetCopier.assetsPath );

            if ( l != null )
            {
                ArrayList<Boolean> collect = new ArrayList<>( l.length );
                boolean isFile;
                for ( String fn : l )
                {
                    // The dot test decides file or folder by name alone, so an asset file without
                    // an extension takes the directory branch.
                    isFile = fn.contains( "." );
                    if ( isFile )
                    {
                        collect.add( copyAssetFile( ctx, fn, AssetCopier.assetsPath ) );
                    }
                    else
                    {
                        // At the asset root (empty path) the entry name alone is the directory
                        // path; otherwise it is joined under assetsPath.
                        collect.add( copyAssetDirectory( ctx, TextUtils.isEmpty( AssetCopier.assetsPath ) ? fn : AssetCopier.assetsPath + File.separator + fn ) );
                    }
                }

                result = !collect.contains( false );
            }
            else
            {
                if ( dbglog.isDeveloperMode() )
                {
                    dbglog.LogI( TAG, "Assets folder is empty" );
                }
                result = false;
            }
        }
        catch ( IOException ex )
        {
            ex.printStackTrace();
            result = false;
        }

        return ( result );
    }

}
