/*
 * An XML document type.
 * Localname: empresa
 * Namespace: http://draralio.org/xml/empresas
 * Java type: org.draralio.xml.empresas.EmpresaDocument
 *
 * Automatically generated - do not modify.
 */
package org.draralio.xml.empresas.impl;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one empresa(@http://draralio.org/xml/empresas) element.
 *
 * This is a complex type.
 */
public class EmpresaDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.draralio.xml.empresas.EmpresaDocument {
    private static final long serialVersionUID = 1L;

    public EmpresaDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    private static final QName[] PROPERTY_QNAME = {
        new QName("http://draralio.org/xml/empresas", "empresa"),
    };


    /**
     * Gets the "empresa" element
     */
    public org.draralio.xml.empresas.EmpresaDocument.Empresa getEmpresa() {
        synchronized (monitor()) {
            check_orphaned();
            org.draralio.xml.empresas.EmpresaDocument.Empresa target = null;
            target = (org.draralio.xml.empresas.EmpresaDocument.Empresa)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * Sets the "empresa" element
     */
    public void setEmpresa(org.draralio.xml.empresas.EmpresaDocument.Empresa empresa) {
        generatedSetterHelperImpl(empresa, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "empresa" element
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
     * An XML empresa(@http://draralio.org/xml/empresas).
     *
     * This is a complex type.
     */
    public static class EmpresaImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.draralio.xml.empresas.EmpresaDocument.Empresa {
        private static final long serialVersionUID = 1L;

        public EmpresaImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }

        private static final QName[] PROPERTY_QNAME = {
            new QName("http://draralio.org/xml/empresas", "nome"),
            new QName("http://draralio.org/xml/empresas", "obs"),
            new QName("http://draralio.org/xml/empresas", "data"),
            new QName("http://draralio.org/xml/empresas", "dbcolibri"),
        };


        /**
         * Gets the "nome" element
         */
        public java.lang.String getNome() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[0], 0);
                return (target == null) ? null : target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "nome" element
         */
        public org.apache.xmlbeans.XmlString xgetNome() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[0], 0);
                return target;
            }
        }

        /**
         * Sets the "nome" element
         */
        public void setNome(java.lang.String nome) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[0], 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY_QNAME[0]);
                }
                target.setStringValue(nome);
            }
        }

        /**
         * Sets (as xml) the "nome" element
         */
        public void xsetNome(org.apache.xmlbeans.XmlString nome) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[0], 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROPERTY_QNAME[0]);
                }
                target.set(nome);
            }
        }

        /**
         * Gets the "obs" element
         */
        public java.lang.String getObs() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[1], 0);
                return (target == null) ? null : target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "obs" element
         */
        public org.apache.xmlbeans.XmlString xgetObs() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[1], 0);
                return target;
            }
        }

        /**
         * True if has "obs" element
         */
        public boolean isSetObs() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(PROPERTY_QNAME[1]) != 0;
            }
        }

        /**
         * Sets the "obs" element
         */
        public void setObs(java.lang.String obs) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[1], 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY_QNAME[1]);
                }
                target.setStringValue(obs);
            }
        }

        /**
         * Sets (as xml) the "obs" element
         */
        public void xsetObs(org.apache.xmlbeans.XmlString obs) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[1], 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROPERTY_QNAME[1]);
                }
                target.set(obs);
            }
        }

        /**
         * Unsets the "obs" element
         */
        public void unsetObs() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(PROPERTY_QNAME[1], 0);
            }
        }

        /**
         * Gets the "data" element
         */
        public java.util.Calendar getData() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[2], 0);
                return (target == null) ? null : target.getCalendarValue();
            }
        }

        /**
         * Gets (as xml) the "data" element
         */
        public org.apache.xmlbeans.XmlDate xgetData() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlDate target = null;
                target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(PROPERTY_QNAME[2], 0);
                return target;
            }
        }

        /**
         * True if has "data" element
         */
        public boolean isSetData() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(PROPERTY_QNAME[2]) != 0;
            }
        }

        /**
         * Sets the "data" element
         */
        public void setData(java.util.Calendar data) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[2], 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY_QNAME[2]);
                }
                target.setCalendarValue(data);
            }
        }

        /**
         * Sets (as xml) the "data" element
         */
        public void xsetData(org.apache.xmlbeans.XmlDate data) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlDate target = null;
                target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(PROPERTY_QNAME[2], 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(PROPERTY_QNAME[2]);
                }
                target.set(data);
            }
        }

        /**
         * Unsets the "data" element
         */
        public void unsetData() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(PROPERTY_QNAME[2], 0);
            }
        }

        /**
         * Gets the "dbcolibri" element
         */
        public org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri getDbcolibri() {
            synchronized (monitor()) {
                check_orphaned();
                org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri target = null;
                target = (org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri)get_store().find_element_user(PROPERTY_QNAME[3], 0);
                return (target == null) ? null : target;
            }
        }

        /**
         * True if has "dbcolibri" element
         */
        public boolean isSetDbcolibri() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(PROPERTY_QNAME[3]) != 0;
            }
        }

        /**
         * Sets the "dbcolibri" element
         */
        public void setDbcolibri(org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri dbcolibri) {
            generatedSetterHelperImpl(dbcolibri, PROPERTY_QNAME[3], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "dbcolibri" element
         */
        public org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri addNewDbcolibri() {
            synchronized (monitor()) {
                check_orphaned();
                org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri target = null;
                target = (org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri)get_store().add_element_user(PROPERTY_QNAME[3]);
                return target;
            }
        }

        /**
         * Unsets the "dbcolibri" element
         */
        public void unsetDbcolibri() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(PROPERTY_QNAME[3], 0);
            }
        }
        /**
         * An XML dbcolibri(@http://draralio.org/xml/empresas).
         *
         * This is a complex type.
         */
        public static class DbcolibriImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri {
            private static final long serialVersionUID = 1L;

            public DbcolibriImpl(org.apache.xmlbeans.SchemaType sType) {
                super(sType);
            }

            private static final QName[] PROPERTY_QNAME = {
                new QName("http://draralio.org/xml/empresas", "driver"),
                new QName("http://draralio.org/xml/empresas", "host"),
                new QName("http://draralio.org/xml/empresas", "database"),
                new QName("http://draralio.org/xml/empresas", "properties"),
                new QName("http://draralio.org/xml/empresas", "utilizador"),
                new QName("http://draralio.org/xml/empresas", "password"),
                new QName("http://draralio.org/xml/empresas", "backups"),
            };


            /**
             * Gets the "driver" element
             */
            public java.lang.String getDriver() {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[0], 0);
                    return (target == null) ? null : target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "driver" element
             */
            public org.apache.xmlbeans.XmlString xgetDriver() {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[0], 0);
                    return target;
                }
            }

            /**
             * Sets the "driver" element
             */
            public void setDriver(java.lang.String driver) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[0], 0);
                    if (target == null) {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY_QNAME[0]);
                    }
                    target.setStringValue(driver);
                }
            }

            /**
             * Sets (as xml) the "driver" element
             */
            public void xsetDriver(org.apache.xmlbeans.XmlString driver) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[0], 0);
                    if (target == null) {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROPERTY_QNAME[0]);
                    }
                    target.set(driver);
                }
            }

            /**
             * Gets the "host" element
             */
            public java.lang.String getHost() {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[1], 0);
                    return (target == null) ? null : target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "host" element
             */
            public org.apache.xmlbeans.XmlString xgetHost() {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[1], 0);
                    return target;
                }
            }

            /**
             * Sets the "host" element
             */
            public void setHost(java.lang.String host) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[1], 0);
                    if (target == null) {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY_QNAME[1]);
                    }
                    target.setStringValue(host);
                }
            }

            /**
             * Sets (as xml) the "host" element
             */
            public void xsetHost(org.apache.xmlbeans.XmlString host) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[1], 0);
                    if (target == null) {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROPERTY_QNAME[1]);
                    }
                    target.set(host);
                }
            }

            /**
             * Gets the "database" element
             */
            public java.lang.String getDatabase() {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[2], 0);
                    return (target == null) ? null : target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "database" element
             */
            public org.apache.xmlbeans.XmlString xgetDatabase() {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[2], 0);
                    return target;
                }
            }

            /**
             * Sets the "database" element
             */
            public void setDatabase(java.lang.String database) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[2], 0);
                    if (target == null) {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY_QNAME[2]);
                    }
                    target.setStringValue(database);
                }
            }

            /**
             * Sets (as xml) the "database" element
             */
            public void xsetDatabase(org.apache.xmlbeans.XmlString database) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[2], 0);
                    if (target == null) {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROPERTY_QNAME[2]);
                    }
                    target.set(database);
                }
            }

            /**
             * Gets the "properties" element
             */
            public java.lang.String getProperties() {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[3], 0);
                    return (target == null) ? null : target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "properties" element
             */
            public org.apache.xmlbeans.XmlString xgetProperties() {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[3], 0);
                    return target;
                }
            }

            /**
             * Sets the "properties" element
             */
            public void setProperties(java.lang.String properties) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[3], 0);
                    if (target == null) {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY_QNAME[3]);
                    }
                    target.setStringValue(properties);
                }
            }

            /**
             * Sets (as xml) the "properties" element
             */
            public void xsetProperties(org.apache.xmlbeans.XmlString properties) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[3], 0);
                    if (target == null) {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROPERTY_QNAME[3]);
                    }
                    target.set(properties);
                }
            }

            /**
             * Gets the "utilizador" element
             */
            public java.lang.String getUtilizador() {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[4], 0);
                    return (target == null) ? null : target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "utilizador" element
             */
            public org.apache.xmlbeans.XmlString xgetUtilizador() {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[4], 0);
                    return target;
                }
            }

            /**
             * Sets the "utilizador" element
             */
            public void setUtilizador(java.lang.String utilizador) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[4], 0);
                    if (target == null) {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY_QNAME[4]);
                    }
                    target.setStringValue(utilizador);
                }
            }

            /**
             * Sets (as xml) the "utilizador" element
             */
            public void xsetUtilizador(org.apache.xmlbeans.XmlString utilizador) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[4], 0);
                    if (target == null) {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROPERTY_QNAME[4]);
                    }
                    target.set(utilizador);
                }
            }

            /**
             * Gets the "password" element
             */
            public java.lang.String getPassword() {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[5], 0);
                    return (target == null) ? null : target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "password" element
             */
            public org.apache.xmlbeans.XmlString xgetPassword() {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[5], 0);
                    return target;
                }
            }

            /**
             * Sets the "password" element
             */
            public void setPassword(java.lang.String password) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[5], 0);
                    if (target == null) {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY_QNAME[5]);
                    }
                    target.setStringValue(password);
                }
            }

            /**
             * Sets (as xml) the "password" element
             */
            public void xsetPassword(org.apache.xmlbeans.XmlString password) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[5], 0);
                    if (target == null) {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROPERTY_QNAME[5]);
                    }
                    target.set(password);
                }
            }

            /**
             * Gets the "backups" element
             */
            public org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri.Backups getBackups() {
                synchronized (monitor()) {
                    check_orphaned();
                    org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri.Backups target = null;
                    target = (org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri.Backups)get_store().find_element_user(PROPERTY_QNAME[6], 0);
                    return (target == null) ? null : target;
                }
            }

            /**
             * True if has "backups" element
             */
            public boolean isSetBackups() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(PROPERTY_QNAME[6]) != 0;
                }
            }

            /**
             * Sets the "backups" element
             */
            public void setBackups(org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri.Backups backups) {
                generatedSetterHelperImpl(backups, PROPERTY_QNAME[6], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
            }

            /**
             * Appends and returns a new empty "backups" element
             */
            public org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri.Backups addNewBackups() {
                synchronized (monitor()) {
                    check_orphaned();
                    org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri.Backups target = null;
                    target = (org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri.Backups)get_store().add_element_user(PROPERTY_QNAME[6]);
                    return target;
                }
            }

            /**
             * Unsets the "backups" element
             */
            public void unsetBackups() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(PROPERTY_QNAME[6], 0);
                }
            }
            /**
             * An XML backups(@http://draralio.org/xml/empresas).
             *
             * This is a complex type.
             */
            public static class BackupsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri.Backups {
                private static final long serialVersionUID = 1L;

                public BackupsImpl(org.apache.xmlbeans.SchemaType sType) {
                    super(sType);
                }

                private static final QName[] PROPERTY_QNAME = {
                    new QName("http://draralio.org/xml/empresas", "folder"),
                    new QName("http://draralio.org/xml/empresas", "command"),
                    new QName("http://draralio.org/xml/empresas", "arguments"),
                };


                /**
                 * Gets the "folder" element
                 */
                public java.lang.String getFolder() {
                    synchronized (monitor()) {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[0], 0);
                      return (target == null) ? null : target.getStringValue();
                    }
                }

                /**
                 * Gets (as xml) the "folder" element
                 */
                public org.apache.xmlbeans.XmlString xgetFolder() {
                    synchronized (monitor()) {
                      check_orphaned();
                      org.apache.xmlbeans.XmlString target = null;
                      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[0], 0);
                      return target;
                    }
                }

                /**
                 * Sets the "folder" element
                 */
                public void setFolder(java.lang.String folder) {
                    synchronized (monitor()) {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[0], 0);
                      if (target == null) {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY_QNAME[0]);
                      }
                      target.setStringValue(folder);
                    }
                }

                /**
                 * Sets (as xml) the "folder" element
                 */
                public void xsetFolder(org.apache.xmlbeans.XmlString folder) {
                    synchronized (monitor()) {
                      check_orphaned();
                      org.apache.xmlbeans.XmlString target = null;
                      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[0], 0);
                      if (target == null) {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROPERTY_QNAME[0]);
                      }
                      target.set(folder);
                    }
                }

                /**
                 * Gets the "command" element
                 */
                public java.lang.String getCommand() {
                    synchronized (monitor()) {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[1], 0);
                      return (target == null) ? null : target.getStringValue();
                    }
                }

                /**
                 * Gets (as xml) the "command" element
                 */
                public org.apache.xmlbeans.XmlString xgetCommand() {
                    synchronized (monitor()) {
                      check_orphaned();
                      org.apache.xmlbeans.XmlString target = null;
                      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[1], 0);
                      return target;
                    }
                }

                /**
                 * Sets the "command" element
                 */
                public void setCommand(java.lang.String command) {
                    synchronized (monitor()) {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[1], 0);
                      if (target == null) {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY_QNAME[1]);
                      }
                      target.setStringValue(command);
                    }
                }

                /**
                 * Sets (as xml) the "command" element
                 */
                public void xsetCommand(org.apache.xmlbeans.XmlString command) {
                    synchronized (monitor()) {
                      check_orphaned();
                      org.apache.xmlbeans.XmlString target = null;
                      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[1], 0);
                      if (target == null) {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROPERTY_QNAME[1]);
                      }
                      target.set(command);
                    }
                }

                /**
                 * Gets the "arguments" element
                 */
                public java.lang.String getArguments() {
                    synchronized (monitor()) {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[2], 0);
                      return (target == null) ? null : target.getStringValue();
                    }
                }

                /**
                 * Gets (as xml) the "arguments" element
                 */
                public org.apache.xmlbeans.XmlString xgetArguments() {
                    synchronized (monitor()) {
                      check_orphaned();
                      org.apache.xmlbeans.XmlString target = null;
                      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[2], 0);
                      return target;
                    }
                }

                /**
                 * Sets the "arguments" element
                 */
                public void setArguments(java.lang.String arguments) {
                    synchronized (monitor()) {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[2], 0);
                      if (target == null) {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY_QNAME[2]);
                      }
                      target.setStringValue(arguments);
                    }
                }

                /**
                 * Sets (as xml) the "arguments" element
                 */
                public void xsetArguments(org.apache.xmlbeans.XmlString arguments) {
                    synchronized (monitor()) {
                      check_orphaned();
                      org.apache.xmlbeans.XmlString target = null;
                      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTY_QNAME[2], 0);
                      if (target == null) {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROPERTY_QNAME[2]);
                      }
                      target.set(arguments);
                    }
                }
            }
        }
    }
}
