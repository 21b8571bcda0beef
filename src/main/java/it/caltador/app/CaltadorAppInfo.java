/*
 * Supplies fixed application metadata through the ITiAppInfo interface: each getter returns a
 * constant, so the values never change at runtime.
 */
package it.caltador.app;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class CaltadorAppInfo implements ITiAppInfo {

    private static final String LCAT = "AppInfo";

    /**
     * The application argument is ignored and no state is kept, so every instance reports the same
     * values.
     */
    public CaltadorAppInfo(TiApplication app) {
    }

    /**
     * The deploy type is fixed as production; nothing in this class switches it for other builds.
     */
    public String getDeployType() {
        return "production";
    }

    public String getId() {
        return "it.caltador.app";
    }

    public String getName() {
        return "CaltaDor";
    }

    public String getVersion() {
        return "1.0.0";
    }

    public String getPublisher() {
        return "Example Transit Co.";
    }

    public String getUrl() {
        return "http://www.transit.example/";
    }

    public String getCopyright() {
        return "2014 by Example Transit Co.";
    }

    public String getDescription() {
        return "App per la mobilità urbana del bacino romagnolo";
    }

    public String getIcon() {
        return "appicon.png";
    }

    public boolean isAnalyticsEnabled() {
        return false;
    }
    
    public String getGUID() {
        return "00000000-0000-0000-0000-000000000000";
    }

    public boolean isFullscreen() {
        return false;
    }

    /**
     * The navigation bar is reported as hidden while fullscreen stays false; the two flags are set
     * independently.
     */
    public boolean isNavBarHidden() {
        return true;
    }
}
