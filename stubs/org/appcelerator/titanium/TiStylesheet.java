// Stand-in for the JavaScript runtime's class of the same name, which can't be had here.
package org.appcelerator.titanium;

/**
 * The runtime's stylesheet; the stand-in holds no styles.
 */
public class TiStylesheet {
}
