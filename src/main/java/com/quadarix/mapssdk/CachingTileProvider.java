/*
 * Serves map tiles for one floor and map style, first from the on-disk FileCache and otherwise,
 * when online, from the tile server. The constructor takes a tile set version from the tiles URL.
 * That version, together with the floor, zoom and tile coordinates, makes up every cached file
 * name. Downloaded tiles large enough to count as real are written back to the cache folder, so
 * the next request for the same tile is answered locally.
 */
package com.quadarix.mapssdk;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

//
//  Tile provider used by TileOverlayManager
//
class CachingTileProvider implements TileProvider {
    private static final String TAG = "bm";
    private final String baseDir;
    private final String styleFolder;
    private final int floor;
    private final TileSize tileSize;
    private final TileCacheStrategy cacheStrategy = TileCacheStrategy.PERSISTENT;
    private final boolean useSharedFolder;
    private final URITemplate urlTemplate;
    private int tileSetVersion;

    CachingTileProvider(String baseDir, String tilesUrl, String styleFolder, int floor, TileSize tileSize, boolean useSharedFolder) {
        this.baseDir = baseDir;
        this.styleFolder = styleFolder;
        this.floor = floor;
        this.tileSize = tileSize;
        this.useSharedFolder = useSharedFolder;
        urlTemplate = new URITemplate(tilesUrl);
        // Takes the first path segment made only of digits as the version: a URL containing /12/
        // gives 12. Without such a segment the version is -1 and file names start with v-1_.
        Matcher matcher = Pattern.compile("/([0-9])+/").matcher(tilesUrl);
        if (matcher.find()) {
            tileSetVersion = Integer.parseInt(matcher.group().replace("/", ""));
        } else {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogE(TAG, "No tile set version found! Tiles may not load correctly.");
            }
            tileSetVersion = -1;
        }
    }

    /**
     * For version 12, floor 2, zoom 18, x 3 and y 5 this gives v12_l2_z18_x3_y5.png; the same name
     * is used for the cache lookup and for saving.
     */
    private String buildTileName(int x, int y, int zoom, int version) {
        return "v" + version + "_l" + this.floor + "_z" + zoom + "_x" + x + "_y" + y + ".png";
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        String localTileName =  buildTileName(x, y, zoom, tileSetVersion);
        String localTileFolder = getTileFolder();
        // TileProvider.NO_TILE marks "no tile yet" and is compared by reference. A missing, empty or unreadable
        // cached file leaves it unchanged and falls through to the network.
        Tile tileResult = TileProvider.NO_TILE;
        FileCache fileCache = FileCache.getInstance();
        if(fileCache.fileExists(localTileName, localTileFolder)) {
            byte[] tileData = FileCache.getInstance().readFile(localTileName, localTileFolder);
            if(tileData != null && tileData.length > 0) {
                // Width and height both come from the tile size's pixel size, and the bytes are
                // passed on exactly as they were read.
                int tileSizeVal = tileSize.pixelSize;
                tileResult = new Tile(tileSizeVal, tileSizeVal, tileData);
            }
        }

        if(tileResult != TileProvider.NO_TILE) {
            if(dbglog.isDeveloperMode()) {
                dbglog.LogI(TAG, "Returning local tile: x:" + x + "y: " + y + " z:" + zoom);
            }
            return tileResult;
        }

        // When offline with no usable cached tile, the method returns null, not TileProvider.NO_TILE.
        if (QuadaRix.isOnline()) {
            final int version = tileSetVersion;
            Map<String, String> templateParams = new HashMap<>(5);
            String style;
            // The X2 tile size asks the server for the style folder with an _X2 suffix, while the
            // local cache folder is still derived from the plain style folder.
            switch (tileSize) {
                case X2:
                    style = styleFolder + "_X2";
                    break;

                default:
                    style = styleFolder;
            }
            templateParams.put("style", style);
            templateParams.put("x", Integer.toString(x));
            templateParams.put("y", Integer.toString(y));
            templateParams.put("z", Integer.toString(zoom));
            templateParams.put("floor", Integer.toString(floor));
            String tileUrl = urlTemplate.generate(templateParams);
            localTileName = buildTileName(x, y, zoom, version);
            localTileFolder = getTileFolder();
            byte[] rawTile = UrlClient.readBytes(new ApiRequest2.ApiRequestBuilder(tileUrl).build());
            // Responses of 334 bytes or less are treated as empty tiles
            if (rawTile != null && rawTile.length > 334) {
                int tileSizeVal = tileSize.pixelSize;
                tileResult = new Tile(tileSizeVal, tileSizeVal, rawTile);
                // The strategy is fixed to PERSISTENT, so whether tiles are saved depends only on
                // how its level compares with the level of TEMPORARY.
                boolean shouldCache = cacheStrategy.level >= TileCacheStrategy.TEMPORARY.level;
                if (shouldCache) {
                    FileCache.getInstance().saveFile(localTileName, localTileFolder, rawTile);
                }
                return tileResult;
            }
            else {
                if(dbglog.isDeveloperMode()) {
                    dbglog.LogI(TAG, "Returning remote empty tile: x:" + x + "y: " + y + " z:" + zoom + "Tile data: " + (rawTile != null ? rawTile.length : 0));
                }
            }
        }

        return null;
    }

    /**
     * With a shared folder every style uses baseDir/tiles. Otherwise each style gets its own
     * subfolder with slashes replaced, so a style folder a/b maps to baseDir/tiles/a_b.
     */
    private String getTileFolder() {
        return baseDir + File.separator + "tiles" +
        (useSharedFolder ? "" : File.separator + styleFolder.replace('/', '_'));
    }
}
