/*
 * OSGi bundle activator that reads its own bundle's identity once, at class load, into constants:
 * symbolic name, a version carrying the revision as qualifier, and a printable name.
 */
package org.alrorio.services.at;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.Version;

public class Activator implements BundleActivator {
	
	public static final String PLUGIN_ID;
	public static final Bundle PLUGIN_BUNDLE;
	public static final int PLUGIN_REVISION = 3;		// used as the version qualifier
	public static final Version PLUGIN_VERSION;
	public static final String PLUGIN_NAME;
	
	static {
		// The class must be loaded from an OSGi bundle, since the bundle's name and version are
		// read straight from this result.
		PLUGIN_BUNDLE = FrameworkUtil.getBundle(Activator.class);
		PLUGIN_ID = PLUGIN_BUNDLE.getSymbolicName();
		// A bundle version of 1.2.0 becomes 1.2.0.3.
		PLUGIN_VERSION = new Version(
				PLUGIN_BUNDLE.getVersion().getMajor(),
				PLUGIN_BUNDLE.getVersion().getMinor(),
				PLUGIN_BUNDLE.getVersion().getMicro(),
				String.valueOf(PLUGIN_REVISION));
		PLUGIN_NAME = PLUGIN_ID + " " + PLUGIN_VERSION;
	}
	
    public Activator() {
    	// Logs the bundle name and version on each instantiation.
    	System.err.println(PLUGIN_NAME + " " + getClass().getSimpleName());
    }

    public void start(BundleContext context) throws Exception { }

    public void stop(BundleContext context) throws Exception { }

}
