/*
 * Runs once at process start, before any activity exists, so the app info and asset reader are in
 * place when the root activity's launch reads them.
 */
package it.caltador.app;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

/**
 * Registers the app's info, stylesheet and asset reader with the runtime when the app starts.
 */
public final class CaltadorApplication extends TiApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        setAppInfo(new CaltadorAppInfo(this));
        setStylesheet(new ApplicationStylesheet());
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
    }
}
