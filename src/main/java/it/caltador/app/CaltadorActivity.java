/*
 * Declares no members; all root activity behaviour comes from TiRootActivity.
 */
package it.caltador.app;

import org.appcelerator.titanium.TiRootActivity;

public final class CaltadorActivity extends TiRootActivity {
}
