package org.draralio.xml.beans.licencas;

/**
 * Licence types: DEMO is the type of an absent or refused licence.
 */
public enum LICENCAS {
	DEMO, PROFISSIONAL
}
