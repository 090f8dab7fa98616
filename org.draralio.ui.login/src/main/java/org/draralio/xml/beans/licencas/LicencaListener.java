package org.draralio.xml.beans.licencas;

import org.alrorio.java.util.Debug;

/**
 * Told by a licence the outcome of its checks; writes it to the debug output.
 */
public class LicencaListener {

	public void accepted(ColibriLicenca licenca) {
		Debug.err("Licence accepted: " + licenca.getNomeTitular());
	}

	public void refused(String reason) {
		Debug.err("Licence refused: " + reason);
	}
}
