package org.draralio.xml.beans.empresas;

import org.draralio.xml.empresas.EmpresaDocument;

/**
 * A detached copy of a company, so a form can be read into it without touching the stored one.
 */
public class EmpresaContainer {

	public final EmpresaDocument.Empresa xml;

	public EmpresaContainer(EmpresaDocument.Empresa empresa) {
		xml = (EmpresaDocument.Empresa) empresa.copy();
	}
}
