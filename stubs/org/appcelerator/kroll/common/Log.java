// Stand-in for the JavaScript runtime's class of the same name, which can't be had here.
package org.appcelerator.kroll.common;

/**
 * Writes the runtime's log lines to android.util.Log.
 */
public final class Log {

    private Log() {
    }

    public static int e(String tag, String msg, Throwable t) {
        return android.util.Log.e(tag, msg, t);
    }
}
