/*
 * An XML document type.
 * Localname: empresas
 * Namespace: http://draralio.org/xml/empresas
 * Java type: org.draralio.xml.empresas.EmpresasDocument
 *
 * Automatically generated - do not modify.
 */
package org.draralio.xml.empresas.impl;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one empresas(@http://draralio.org/xml/empresas) element.
 *
 * This is a complex type.
 */
public class EmpresasDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.draralio.xml.empresas.EmpresasDocument {
    private static final long serialVersionUID = 1L;

    public EmpresasDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    private static final QName[] PROPERTY_QNAME = {
        new QName("http://draralio.org/xml/empresas", "empresas"),
    };


    /**
     * Gets the "empresas" element
     */
    public org.draralio.xml.empresas.EmpresasDocument.Empresas getEmpresas() {
        synchronized (monitor()) {
            check_orphaned();
            org.draralio.xml.empresas.EmpresasDocument.Empresas target = null;
            target = (org.draralio.xml.empresas.EmpresasDocument.Empresas)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * Sets the "empresas" element
     */
    public void setEmpresas(org.draralio.xml.empresas.EmpresasDocument.Empresas empresas) {
        generatedSetterHelperImpl(empresas, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "empresas" element
     */
    public org.draralio.xml.empresas.EmpresasDocument.Empresas addNewEmpresas() {
        synchronized (monitor()) {
            check_orphaned();
            org.draralio.xml.empresas.EmpresasDocument.Empresas target = null;
            target = (org.draralio.xml.empresas.EmpresasDocument.Empresas)get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
    /**
     * An XML empresas(@http://draralio.org/xml/empresas).
     *
     * This is a complex type.
     */
    public static class EmpresasImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.draralio.xml.empresas.EmpresasDocument.Empresas {
        private static final long serialVersionUID = 1L;

        public EmpresasImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }

        private static final QName[] PROPERTY_QNAME = {
            new QName("http://draralio.org/xml/empresas", "empresa"),
        };


        /**
         * Gets a List of "empresa" elements
         */
        public java.util.List<org.draralio.xml.empresas.EmpresaDocument.Empresa> getEmpresaList() {
            synchronized (monitor()) {
                check_orphaned();
                return new org.apache.xmlbeans.impl.values.JavaListXmlObject<>(
                    this::getEmpresaArray,
                    this::setEmpresaArray,
                    this::insertNewEmpresa,
                    this::removeEmpresa,
                    this::sizeOfEmpresaArray
                );
            }
        }

        /**
         * Gets array of all "empresa" elements
         */
        public org.draralio.xml.empresas.EmpresaDocument.Empresa[] getEmpresaArray() {
            return getXmlObjectArray(PROPERTY_QNAME[0], new org.draralio.xml.empresas.EmpresaDocument.Empresa[0]);
        }

        /**
         * Gets ith "empresa" element
         */
        public org.draralio.xml.empresas.EmpresaDocument.Empresa getEmpresaArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                org.draralio.xml.empresas.EmpresaDocument.Empresa target = null;
                target = (org.draralio.xml.empresas.EmpresaDocument.Empresa)get_store().find_element_user(PROPERTY_QNAME[0], i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "empresa" element
         */
        public int sizeOfEmpresaArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(PROPERTY_QNAME[0]);
            }
        }

        /**
         * Sets array of all "empresa" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setEmpresaArray(org.draralio.xml.empresas.EmpresaDocument.Empresa[] empresaArray) {
            check_orphaned();
            arraySetterHelper(empresaArray, PROPERTY_QNAME[0]);
        }

        /**
         * Sets ith "empresa" element
         */
        public void setEmpresaArray(int i, org.draralio.xml.empresas.EmpresaDocument.Empresa empresa) {
            generatedSetterHelperImpl(empresa, PROPERTY_QNAME[0], i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "empresa" element
         */
        public org.draralio.xml.empresas.EmpresaDocument.Empresa insertNewEmpresa(int i) {
            synchronized (monitor()) {
                check_orphaned();
                org.draralio.xml.empresas.EmpresaDocument.Empresa target = null;
                target = (org.draralio.xml.empresas.EmpresaDocument.Empresa)get_store().insert_element_user(PROPERTY_QNAME[0], i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "empresa" element
         */
        public org.draralio.xml.empresas.EmpresaDocument.Empresa addNewEmpresa() {
            synchronized (monitor()) {
                check_orphaned();
                org.draralio.xml.empresas.EmpresaDocument.Empresa target = null;
                target = (org.draralio.xml.empresas.EmpresaDocument.Empresa)get_store().add_element_user(PROPERTY_QNAME[0]);
                return target;
            }
        }

        /**
         * Removes the ith "empresa" element
         */
        public void removeEmpresa(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(PROPERTY_QNAME[0], i);
            }
        }
    }
}
