/*
 * Binds the companies table to ColibriEmpresa's database. Rows are read in full from the database.
 * createObject and editObject store the record in empresa and open an EmpresasShell that receives
 * this container, and insertObject later saves that same record. insertObject and removeObject
 * pass the database's MessageList through updateTable and return the result.
 */
package org.draralio.ui.login.shell.tabs.empresas;

import java.util.Collection;

import org.alrorio.eclipse.swt.viewers.TableViewerContainer;
import org.alrorio.java.util.MessageList;
import org.eclipse.jface.viewers.TableViewer;
import org.draralio.ui.login.empresas.EmpresasShell;
import org.draralio.ui.login.shell.LoginShell;
import org.draralio.xml.beans.empresas.ColibriEmpresa;
import org.draralio.xml.beans.licencas.ColibriLicenca;
import org.draralio.xml.empresas.EmpresaDocument;

public class LoginTab1Container extends TableViewerContainer<EmpresaDocument.Empresa> {

    private final LoginShell parent;
    /**
     * The record being created or edited. Each call to createObject or editObject replaces it.
     */
    private EmpresaDocument.Empresa empresa;

    public ColibriLicenca getLicenca() {
        return parent.getLicenca();
    }

    public EmpresaDocument.Empresa getEmpresa() {
        return empresa;
    }

    public LoginTab1Container(TableViewer viewer, LoginShell parent) {
        super(viewer);
        this.parent = parent;
        // Fills the viewer once at construction, after parent is set.
        updateTable();
    }

    @Override
    public EmpresaDocument.Empresa getNewObject() {
        return new ColibriEmpresa().xml;
    }

    @Override
    public MessageList insertObject() {
        return updateTable(ColibriEmpresa.getDatabase().save(empresa));
    }

    @Override
    public MessageList removeObject() {
        return updateTable(ColibriEmpresa.getDatabase().delete(getSelectionElement()));
    }

    @Override
    public void createObject() {
        empresa = getNewObject();
        // Passing false here and true in editObject is the only difference between the create and
        // edit paths.
        new EmpresasShell(parent, this, false).open();
    }

    @Override
    public void copyObject() {
        // This container does not support copying a record; any call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public void editObject() {
        empresa = getSelectionElement();
        new EmpresasShell(parent, this, true).open();
    }

    @Override
    public Collection<EmpresaDocument.Empresa> retrieveObjects(long topIndex, long bottomIndex) {
        // Both indexes are ignored, so every call returns the whole collection.
        return ColibriEmpresa.getDatabase().getCollection();
    }
}
