/*
 * An XML document type.
 * Localname: empresa
 * Namespace: http://draralio.org/xml/empresas
 * Java type: org.draralio.xml.empresas.EmpresaDocument
 *
 * Automatically generated - do not modify.
 */
package org.draralio.xml.empresas;

import org.apache.xmlbeans.impl.schema.ElementFactory;
import org.apache.xmlbeans.impl.schema.AbstractDocumentFactory;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;


/**
 * A document containing one empresa(@http://draralio.org/xml/empresas) element.
 *
 * This is a complex type.
 */
public interface EmpresaDocument extends org.apache.xmlbeans.XmlObject {
    DocumentFactory<org.draralio.xml.empresas.EmpresaDocument> Factory = new DocumentFactory<>(org.draralio.xml.metadata.system.org.draralio.ui.login.TypeSystemHolder.typeSystem, "empresa3da9doctype");
    org.apache.xmlbeans.SchemaType type = Factory.getType();


    /**
     * Gets the "empresa" element
     */
    org.draralio.xml.empresas.EmpresaDocument.Empresa getEmpresa();

    /**
     * Sets the "empresa" element
     */
    void setEmpresa(org.draralio.xml.empresas.EmpresaDocument.Empresa empresa);

    /**
     * Appends and returns a new empty "empresa" element
     */
    org.draralio.xml.empresas.EmpresaDocument.Empresa addNewEmpresa();

    /**
     * An XML empresa(@http://draralio.org/xml/empresas).
     *
     * This is a complex type.
     */
    public interface Empresa extends org.apache.xmlbeans.XmlObject {
        ElementFactory<org.draralio.xml.empresas.EmpresaDocument.Empresa> Factory = new ElementFactory<>(org.draralio.xml.metadata.system.org.draralio.ui.login.TypeSystemHolder.typeSystem, "empresab994elemtype");
        org.apache.xmlbeans.SchemaType type = Factory.getType();


        /**
         * Gets the "nome" element
         */
        java.lang.String getNome();

        /**
         * Gets (as xml) the "nome" element
         */
        org.apache.xmlbeans.XmlString xgetNome();

        /**
         * Sets the "nome" element
         */
        void setNome(java.lang.String nome);

        /**
         * Sets (as xml) the "nome" element
         */
        void xsetNome(org.apache.xmlbeans.XmlString nome);

        /**
         * Gets the "obs" element
         */
        java.lang.String getObs();

        /**
         * Gets (as xml) the "obs" element
         */
        org.apache.xmlbeans.XmlString xgetObs();

        /**
         * True if has "obs" element
         */
        boolean isSetObs();

        /**
         * Sets the "obs" element
         */
        void setObs(java.lang.String obs);

        /**
         * Sets (as xml) the "obs" element
         */
        void xsetObs(org.apache.xmlbeans.XmlString obs);

        /**
         * Unsets the "obs" element
         */
        void unsetObs();

        /**
         * Gets the "data" element
         */
        java.util.Calendar getData();

        /**
         * Gets (as xml) the "data" element
         */
        org.apache.xmlbeans.XmlDate xgetData();

        /**
         * True if has "data" element
         */
        boolean isSetData();

        /**
         * Sets the "data" element
         */
        void setData(java.util.Calendar data);

        /**
         * Sets (as xml) the "data" element
         */
        void xsetData(org.apache.xmlbeans.XmlDate data);

        /**
         * Unsets the "data" element
         */
        void unsetData();

        /**
         * Gets the "dbcolibri" element
         */
        org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri getDbcolibri();

        /**
         * True if has "dbcolibri" element
         */
        boolean isSetDbcolibri();

        /**
         * Sets the "dbcolibri" element
         */
        void setDbcolibri(org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri dbcolibri);

        /**
         * Appends and returns a new empty "dbcolibri" element
         */
        org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri addNewDbcolibri();

        /**
         * Unsets the "dbcolibri" element
         */
        void unsetDbcolibri();

        /**
         * An XML dbcolibri(@http://draralio.org/xml/empresas).
         *
         * This is a complex type.
         */
        public interface Dbcolibri extends org.apache.xmlbeans.XmlObject {
            ElementFactory<org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri> Factory = new ElementFactory<>(org.draralio.xml.metadata.system.org.draralio.ui.login.TypeSystemHolder.typeSystem, "dbcolibricd96elemtype");
            org.apache.xmlbeans.SchemaType type = Factory.getType();


            /**
             * Gets the "driver" element
             */
            java.lang.String getDriver();

            /**
             * Gets (as xml) the "driver" element
             */
            org.apache.xmlbeans.XmlString xgetDriver();

            /**
             * Sets the "driver" element
             */
            void setDriver(java.lang.String driver);

            /**
             * Sets (as xml) the "driver" element
             */
            void xsetDriver(org.apache.xmlbeans.XmlString driver);

            /**
             * Gets the "host" element
             */
            java.lang.String getHost();

            /**
             * Gets (as xml) the "host" element
             */
            org.apache.xmlbeans.XmlString xgetHost();

            /**
             * Sets the "host" element
             */
            void setHost(java.lang.String host);

            /**
             * Sets (as xml) the "host" element
             */
            void xsetHost(org.apache.xmlbeans.XmlString host);

            /**
             * Gets the "database" element
             */
            java.lang.String getDatabase();

            /**
             * Gets (as xml) the "database" element
             */
            org.apache.xmlbeans.XmlString xgetDatabase();

            /**
             * Sets the "database" element
             */
            void setDatabase(java.lang.String database);

            /**
             * Sets (as xml) the "database" element
             */
            void xsetDatabase(org.apache.xmlbeans.XmlString database);

            /**
             * Gets the "properties" element
             */
            java.lang.String getProperties();

            /**
             * Gets (as xml) the "properties" element
             */
            org.apache.xmlbeans.XmlString xgetProperties();

            /**
             * Sets the "properties" element
             */
            void setProperties(java.lang.String properties);

            /**
             * Sets (as xml) the "properties" element
             */
            void xsetProperties(org.apache.xmlbeans.XmlString properties);

            /**
             * Gets the "utilizador" element
             */
            java.lang.String getUtilizador();

            /**
             * Gets (as xml) the "utilizador" element
             */
            org.apache.xmlbeans.XmlString xgetUtilizador();

            /**
             * Sets the "utilizador" element
             */
            void setUtilizador(java.lang.String utilizador);

            /**
             * Sets (as xml) the "utilizador" element
             */
            void xsetUtilizador(org.apache.xmlbeans.XmlString utilizador);

            /**
             * Gets the "password" element
             */
            java.lang.String getPassword();

            /**
             * Gets (as xml) the "password" element
             */
            org.apache.xmlbeans.XmlString xgetPassword();

            /**
             * Sets the "password" element
             */
            void setPassword(java.lang.String password);

            /**
             * Sets (as xml) the "password" element
             */
            void xsetPassword(org.apache.xmlbeans.XmlString password);

            /**
             * Gets the "backups" element
             */
            org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri.Backups getBackups();

            /**
             * True if has "backups" element
             */
            boolean isSetBackups();

            /**
             * Sets the "backups" element
             */
            void setBackups(org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri.Backups backups);

            /**
             * Appends and returns a new empty "backups" element
             */
            org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri.Backups addNewBackups();

            /**
             * Unsets the "backups" element
             */
            void unsetBackups();

            /**
             * An XML backups(@http://draralio.org/xml/empresas).
             *
             * This is a complex type.
             */
            public interface Backups extends org.apache.xmlbeans.XmlObject {
                ElementFactory<org.draralio.xml.empresas.EmpresaDocument.Empresa.Dbcolibri.Backups> Factory = new ElementFactory<>(org.draralio.xml.metadata.system.org.draralio.ui.login.TypeSystemHolder.typeSystem, "backups41d9elemtype");
                org.apache.xmlbeans.SchemaType type = Factory.getType();


                /**
                 * Gets the "folder" element
                 */
                java.lang.String getFolder();

                /**
                 * Gets (as xml) the "folder" element
                 */
                org.apache.xmlbeans.XmlString xgetFolder();

                /**
                 * Sets the "folder" element
                 */
                void setFolder(java.lang.String folder);

                /**
                 * Sets (as xml) the "folder" element
                 */
                void xsetFolder(org.apache.xmlbeans.XmlString folder);

                /**
                 * Gets the "command" element
                 */
                java.lang.String getCommand();

                /**
                 * Gets (as xml) the "command" element
                 */
                org.apache.xmlbeans.XmlString xgetCommand();

                /**
                 * Sets the "command" element
                 */
                void setCommand(java.lang.String command);

                /**
                 * Sets (as xml) the "command" element
                 */
                void xsetCommand(org.apache.xmlbeans.XmlString command);

                /**
                 * Gets the "arguments" element
                 */
                java.lang.String getArguments();

                /**
                 * Gets (as xml) the "arguments" element
                 */
                org.apache.xmlbeans.XmlString xgetArguments();

                /**
                 * Sets the "arguments" element
                 */
                void setArguments(java.lang.String arguments);

                /**
                 * Sets (as xml) the "arguments" element
                 */
                void xsetArguments(org.apache.xmlbeans.XmlString arguments);
            }
        }
    }
}
