// Stand-in for the JavaScript runtime's interface of the same name, which can't be had here.
package org.appcelerator.titanium;

/**
 * What an app tells the runtime about itself.
 */
public interface ITiAppInfo {
    String getDeployType();
    String getId();
    String getName();
    String getVersion();
    String getPublisher();
    String getUrl();
    String getCopyright();
    String getDescription();
    String getIcon();
    boolean isAnalyticsEnabled();
    String getGUID();
    boolean isFullscreen();
    boolean isNavBarHidden();
}
