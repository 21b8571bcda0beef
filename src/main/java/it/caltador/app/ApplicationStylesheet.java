/*
 * Declares no members; every stylesheet behaviour is inherited from TiStylesheet.
 */
package it.caltador.app;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {
}
