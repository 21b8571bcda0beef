/*
 * Boots the application the manifest declares, launches its entry activity, and checks that the
 * title, window features, manifest label and theme all match the app info and resources. A second
 * test checks that the app id matches the package name and is the prefix of the maps permission.
 */
package it.caltador.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.Window;
import android.view.WindowManager;

import org.appcelerator.titanium.ITiAppInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CaltadorActivityTest {

    @Test
    public void launchesFromTheManifestWithTheAppInfo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds the manifest's application class, so CaltadorApplication.onCreate has
        // already registered the app info and asset reader before this runs.
        assertTrue(app instanceof CaltadorApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(CaltadorActivity.class.getName(), launch.getComponent().getClassName());

        // setup() runs the activity through create, start and resume, so TiRootActivity.onCreate
        // reads the registered app info and the entry script here.
        Activity activity = Robolectric.buildActivity(CaltadorActivity.class, launch).setup().get();
        ITiAppInfo appInfo = ((CaltadorApplication) app).getAppInfo();
        assertEquals(appInfo.getName(), activity.getTitle().toString());
        // The launch requests no-title only when isNavBarHidden is true and adds the fullscreen
        // flag only when isFullscreen is true. These checks therefore expect the nav bar hidden
        // and fullscreen off.
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ActivityInfo info = app.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
        assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
        assertEquals(appInfo.getName(), info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.style.LightTheme, info.getThemeResource());
        // The launch read the entry script through the registered AssetCryptImpl.
        assertFalse(ShadowLog.getLogsForTag("AssetCryptImpl").isEmpty());
    }

    @Test
    public void appInfoIdIsThePackageNameAndThePermissionPrefix() {
        String id = new CaltadorAppInfo(null).getId();
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), id);
        // The permission name must start with the id and a dot, for example "<id>.MAPS_RECEIVE".
        assertTrue(Manifest.permission.MAPS_RECEIVE.startsWith(id + "."));
    }
}
