/*
 * Plugin activator that reads the plugin's identity from its own OSGi bundle when the class loads.
 * The version is built from the bundle's major, minor and micro parts, with the revision constant
 * as qualifier; start and stop only delegate to Plugin.
 */
package org.draralio.ui.login;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.Version;

public class Activator extends Plugin {
	
	// ------------------------------------------------ //
	// Definição da respectiva revisão do plugin //
	// ------------------------------------------------ //
	@SuppressWarnings("nls")
	public static final int PLUGIN_REVISION = 2;
	/**
	 * The fields below all dereference this bundle, so the class must be loaded from inside an
	 * OSGi bundle.
	 */
	public static final Bundle PLUGIN_BUNDLE = FrameworkUtil.getBundle(Activator.class);
	public static final String PLUGIN_ID = PLUGIN_BUNDLE.getSymbolicName();
	public static final Version PLUGIN_VERSION = new Version(PLUGIN_BUNDLE.getVersion().getMajor(),
			PLUGIN_BUNDLE.getVersion().getMinor(), PLUGIN_BUNDLE.getVersion().getMicro(), String.valueOf(Activator.PLUGIN_REVISION));
	public static final String PLUGIN_NAME = PLUGIN_ID+" "+PLUGIN_VERSION;
	// ------------------------------------------------ //
	
	public Activator() {
		System.err.println(PLUGIN_NAME+" "+getClass().getSimpleName());
	}
	
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}
	
	@Override
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
	}
	
}
