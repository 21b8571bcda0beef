// Stand-in for the JavaScript runtime's class of the same name, which can't be had here.
package org.appcelerator.titanium;

import android.app.Application;

/**
 * Holds what the app registers when it starts: its app info and its stylesheet.
 */
public class TiApplication extends Application {

    private ITiAppInfo appInfo;
    private TiStylesheet stylesheet;

    public void setAppInfo(ITiAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public ITiAppInfo getAppInfo() {
        return appInfo;
    }

    public void setStylesheet(TiStylesheet stylesheet) {
        this.stylesheet = stylesheet;
    }
}
