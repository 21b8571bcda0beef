// Stand-in for the JavaScript runtime's class of the same name, which can't be had here.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Does the runtime's part of a launch with the registered app info, then reads the entry script.
 * It runs no JavaScript.
 */
public class TiRootActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ITiAppInfo appInfo = ((TiApplication) getApplication()).getAppInfo();
        if (appInfo.isNavBarHidden()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (appInfo.isFullscreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        setTitle(appInfo.getName());
        KrollAssetHelper.readAsset("app.js");
    }
}
