/*
 * Serves packaged script and JSON assets to the Titanium runtime by path, from one embedded
 * character block. When the class loads, the block is converted to bytes and a table maps each
 * path to an offset and length in it. readAsset looks the path up and hands that slice to the
 * runtime's filterDataInRange through reflection, then turns the returned bytes into a String.
 * Both tables are static, built once and only read afterwards.
 */
package it.caltador.app;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Registered as the runtime's asset reader. A path missing from the table gives null, while a
 * known path whose slice cannot be processed gives an empty string.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
    /**
     * ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so char positions in the block
     * equal byte positions here. Static fields are set in textual order, and both are ready before
     * any lookup.
     */
    private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
    private static final Map<String, Range> assets = initAssets();

    /**
     * Half-open slice [offset, offset + length) of assetsBytes.
     */
    private static class Range {

        int offset;
        int length;

        public Range(int offset, int length) {
            this.offset = offset;
            this.length = length;
        }
    }
    
    /**
     * Ranges are laid end to end in the order written, so each offset is the previous offset plus
     * its length. Adding, removing or resizing an entry means shifting every later offset and the
     * block size. The order of the put calls does not affect HashMap lookup.
     */
    private static Map<String, Range> initAssets() {
        Map<String, Range> assets = new HashMap<String, Range>();
        // Example: this entry covers 0 to 335, so the next starts at 0 + 336 = 336, and en-gb at
        // 336 + 960 = 1296.
        assets.put("alloy/CFG.js", new Range(0, 336));
        assets.put("alloy/moment/lang/en-ca.js", new Range(336, 960));
        assets.put("alloy/moment/lang/en-gb.js", new Range(1296, 960));
        assets.put("alloy/moment/lang/it.js", new Range(2256, 944));
        assets.put("alloy/moment.js", new Range(3200, 18016));
        assets.put("app.js", new Range(21216, 3472));
        assets.put("ajax.js", new Range(24688, 2128));
        assets.put("alloy/backbone.js", new Range(26816, 16416));
        assets.put("alloy/constants.js", new Range(43232, 4928));
        assets.put("alloy/controllers/BaseController.js", new Range(48160, 1824));
        assets.put("alloy/controllers/googlesearch/autocomplete.js", new Range(49984, 5360));
        assets.put("alloy/controllers/help/contactus.js", new Range(55344, 960));
        assets.put("alloy/controllers/help/help.js", new Range(56304, 6384));
        assets.put("alloy/controllers/help/tutorial.js", new Range(62688, 4080));
        assets.put("alloy/controllers/index.js", new Range(66768, 704));
        assets.put("alloy/controllers/main/mainwin.js", new Range(67472, 5648));
        assets.put("alloy/controllers/map/directionsview.js", new Range(73120, 11696));
        assets.put("alloy/controllers/map/map.js", new Range(84816, 9264));
        assets.put("alloy/controllers/map/maplegendview.js", new Range(94080, 3472));
        assets.put("alloy/controllers/map/mapview.js", new Range(97552, 7712));
        assets.put("alloy/controllers/map/optionview.js", new Range(105264, 4064));
        assets.put("alloy/controllers/map/searchview.js", new Range(109328, 6464));
        assets.put("alloy/controllers/ricarica/contratti/contratti.js", new Range(115792, 4736));
        assets.put("alloy/controllers/ricarica/email/email.js", new Range(120528, 7456));
        assets.put("alloy/controllers/ricarica/pagamentoonline/pagamentoonline.js", new Range(127984, 5360));
        assets.put("alloy/controllers/ricarica/ricarica.js", new Range(133344, 6208));
        assets.put("alloy/lang/it.js", new Range(139552, 928));
        assets.put("alloy/styles/googlesearch/autocomplete.js", new Range(140480, 1984));
        assets.put("alloy/styles/help/contactus.js", new Range(142464, 32));
        assets.put("alloy/styles/help/help.js", new Range(142496, 3136));
        assets.put("alloy/styles/help/tutorial.js", new Range(145632, 1136));
        assets.put("alloy/styles/index.js", new Range(146768, 32));
        assets.put("alloy/styles/main/mainwin.js", new Range(146800, 624));
        assets.put("alloy/styles/map/directionsview.js", new Range(147424, 5424));
        assets.put("alloy/styles/map/map.js", new Range(152848, 672));
        assets.put("alloy/styles/map/maplegendview.js", new Range(153520, 1680));
        assets.put("alloy/styles/map/mapview.js", new Range(155200, 2432));
        assets.put("alloy/styles/map/optionview.js", new Range(157632, 1104));
        assets.put("alloy/styles/map/searchview.js", new Range(158736, 1952));
        assets.put("alloy/styles/ricarica/contratti/contratti.js", new Range(160688, 1584));
        assets.put("alloy/styles/ricarica/email/email.js", new Range(162272, 2512));
        assets.put("alloy/styles/ricarica/pagamentoonline/pagamentoonline.js", new Range(164784, 1312));
        assets.put("alloy/styles/ricarica/ricarica.js", new Range(166096, 2928));
        assets.put("alloy/sync/localStorage.js", new Range(169024, 1104));
        assets.put("alloy/sync/properties.js", new Range(170128, 1104));
        assets.put("alloy/sync/sql.js", new Range(171232, 7312));
        assets.put("alloy/underscore.js", new Range(178544, 13488));
        assets.put("alloy/widget.js", new Range(192032, 800));
        assets.put("alloy.js", new Range(192832, 6016));
        assets.put("customscrollableview.js", new Range(198848, 2160));
        assets.put("googlemapsroutes.js", new Range(201008, 5888));
        assets.put("navigationcontroller.js", new Range(206896, 656));
        assets.put("suds.js", new Range(207552, 3632));
        // The last range ends at 211184 + 400 = 211584, the exact length allocated in
        // initAssetsBytes.
        assets.put("_app_props_.json", new Range(211184, 400));
        // Wrapped read-only, so the table stays as built during class initialisation.
        return Collections.unmodifiableMap(assets);
    }

    /**
     * The embedded block that the ranges point into. The packaged scripts are not in this source,
     * so the block is left blank: all 211584 chars are zero.
     */
    private static java.nio.CharBuffer initAssetsBytes() {
        // Must stay equal to the end of the last range, or slices near the end would fall outside
        // the data.
        return java.nio.CharBuffer.allocate(211584);
    }

    @Override
    public String readAsset(String path) {
        // Exact, case-sensitive match on the relative path, with no normalisation of slashes or
        // leading separators.
        Range range = assets.get(path);
        // new String(byte[]) decodes with the platform default charset, unlike the fixed
        // ISO-8859-1 used to build the block.
        return null == range ? null : new String(filterDataInRange(assetsBytes, range.offset, range.length));
    }

    // Decoding is delegated to the Titanium runtime via reflection
    private static byte[] filterDataInRange(byte[] data, int offset, int length) {
        byte[] rc;
        try {
            // The class is looked up by name at call time, so this class compiles without a direct
            // dependency on it.
            Class<?> c = Class.forName("org.appcelerator.titanium.TiVerify");
            // The method is resolved by its signature (byte[], int, int). offset and length are
            // boxed to Integer for invoke and unboxed back to int.
            rc = (byte[])c.getMethod("filterDataInRange", new Class[] {data.getClass(), Integer.TYPE, Integer.TYPE}).invoke(c, new Object[] {data, offset, length});
        } catch (Exception ex) {
            // Any failure is logged and replaced by an empty array, so readAsset returns ""
            // instead of throwing. This covers a missing class or method, denied access, or an
            // exception thrown inside the call.
            Log.e("AssetCryptImpl", "Unable to load asset data.", ex);
            rc = new byte[0];
        }
        return rc;
    }
}
