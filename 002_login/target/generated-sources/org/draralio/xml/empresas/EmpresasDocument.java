/*
 * An XML document type.
 * Localname: empresas
 * Namespace: http://draralio.org/xml/empresas
 * Java type: org.draralio.xml.empresas.EmpresasDocument
 *
 * Automatically generated - do not modify.
 */
package org.draralio.xml.empresas;

import org.apache.xmlbeans.impl.schema.ElementFactory;
import org.apache.xmlbeans.impl.schema.AbstractDocumentFactory;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;


/**
 * A document containing one empresas(@http://draralio.org/xml/empresas) element.
 *
 * This is a complex type.
 */
public interface EmpresasDocument extends org.apache.xmlbeans.XmlObject {
    DocumentFactory<org.draralio.xml.empresas.EmpresasDocument> Factory = new DocumentFactory<>(org.draralio.xml.metadata.system.org.draralio.ui.login.TypeSystemHolder.typeSystem, "empresas3976doctype");
    org.apache.xmlbeans.SchemaType type = Factory.getType();


    /**
     * Gets the "empresas" element
     */
    org.draralio.xml.empresas.EmpresasDocument.Empresas getEmpresas();

    /**
     * Sets the "empresas" element
     */
    void setEmpresas(org.draralio.xml.empresas.EmpresasDocument.Empresas empresas);

    /**
     * Appends and returns a new empty "empresas" element
     */
    org.draralio.xml.empresas.EmpresasDocument.Empresas addNewEmpresas();

    /**
     * An XML empresas(@http://draralio.org/xml/empresas).
     *
     * This is a complex type.
     */
    public interface Empresas extends org.apache.xmlbeans.XmlObject {
        ElementFactory<org.draralio.xml.empresas.EmpresasDocument.Empresas> Factory = new ElementFactory<>(org.draralio.xml.metadata.system.org.draralio.ui.login.TypeSystemHolder.typeSystem, "empresas9a1celemtype");
        org.apache.xmlbeans.SchemaType type = Factory.getType();


        /**
         * Gets a List of "empresa" elements
         */
        java.util.List<org.draralio.xml.empresas.EmpresaDocument.Empresa> getEmpresaList();

        /**
         * Gets array of all "empresa" elements
         */
        org.draralio.xml.empresas.EmpresaDocument.Empresa[] getEmpresaArray();

        /**
         * Gets ith "empresa" element
         */
        org.draralio.xml.empresas.EmpresaDocument.Empresa getEmpresaArray(int i);

        /**
         * Returns number of "empresa" element
         */
        int sizeOfEmpresaArray();

        /**
         * Sets array of all "empresa" element
         */
        void setEmpresaArray(org.draralio.xml.empresas.EmpresaDocument.Empresa[] empresaArray);

        /**
         * Sets ith "empresa" element
         */
        void setEmpresaArray(int i, org.draralio.xml.empresas.EmpresaDocument.Empresa empresa);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "empresa" element
         */
        org.draralio.xml.empresas.EmpresaDocument.Empresa insertNewEmpresa(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "empresa" element
         */
        org.draralio.xml.empresas.EmpresaDocument.Empresa addNewEmpresa();

        /**
         * Removes the ith "empresa" element
         */
        void removeEmpresa(int i);
    }
}
