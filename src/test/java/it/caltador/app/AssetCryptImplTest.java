/*
 * Checks AssetCryptImpl's two outcomes under Robolectric. A path it doesn't know reads as null and
 * logs nothing, while a known path that fails to load reads as an empty string and logs one error.
 */
package it.caltador.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest {

    @Test
    public void unlistedPathReadsAsNullAndListedOnesAsEmptyWithALoggedError() {
        AssetCryptImpl crypt = new AssetCryptImpl();
        assertNull(crypt.readAsset("missing.js"));
        // The log count is taken before the known reads, which proves the unknown miss is silent.
        assertEquals(0, ShadowLog.getLogsForTag("AssetCryptImpl").size());

        assertEquals("", crypt.readAsset("app.js"));
        assertEquals("", crypt.readAsset("_app_props_.json"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AssetCryptImpl");
        // There were two known reads, so there should be one error line for each.
        assertEquals(2, logs.size());
        for (ShadowLog.LogItem item : logs) {
            assertEquals("Unable to load asset data.", item.msg);
        }
    }
}
