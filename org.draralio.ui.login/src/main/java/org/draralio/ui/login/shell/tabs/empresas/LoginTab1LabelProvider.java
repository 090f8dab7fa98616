/*
 * Supplies the text of each companies-table cell, with indexes in LoginTab1.COLUMNS order. The
 * name comes from the record itself, and the driver, host and database come from its
 * getDbcolibri() section. Cells have no images.
 */
package org.draralio.ui.login.shell.tabs.empresas;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.draralio.xml.empresas.EmpresaDocument;

public class LoginTab1LabelProvider extends LabelProvider implements ITableLabelProvider {

    @Override
    public String getColumnText(Object element, int columnIndex) {
        // The cast assumes the viewer holds only Empresa records, as LoginTab1Container supplies.
        EmpresaDocument.Empresa empresa = (EmpresaDocument.Empresa) element;
        switch (columnIndex) {
            case 0:
                return empresa.getNome();
            case 1:
                return empresa.getDbcolibri().getDriver();
            case 2:
                return empresa.getDbcolibri().getHost();
            case 3:
                return empresa.getDbcolibri().getDatabase();
        }
        // Any index outside 0 to 3 gives an empty cell.
        return "";
    }

    @Override
    public Image getColumnImage(Object element, int columnIndex) {
        return null;
    }
}
