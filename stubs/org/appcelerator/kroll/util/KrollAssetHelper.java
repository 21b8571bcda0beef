// Stand-in for the JavaScript runtime's class of the same name, which can't be had here.
package org.appcelerator.kroll.util;

/**
 * Hands asset reads to the AssetCrypt that the app registers.
 */
public final class KrollAssetHelper {

    public interface AssetCrypt {
        String readAsset(String path);
    }

    private static AssetCrypt assetCrypt;

    private KrollAssetHelper() {
    }

    public static void setAssetCrypt(AssetCrypt crypt) {
        assetCrypt = crypt;
    }

    public static String readAsset(String path) {
        return assetCrypt.readAsset(path);
    }
}
