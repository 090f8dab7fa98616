/*
 * Enumerates the keys of the program's labels and turns each into text only when asked: toString
 * looks the constant's name up in the bundle held by Colibri.LANGUAGE_BUNDLE, so callers such as
 * ColibriDatabase.login get the text of whichever language that bundle was loaded for.
 */
package org.draralio.api.language;

import org.draralio.api.Colibri;

/**
 * The program's labels: name() is the key, toString() the text in the chosen language.
 */
public enum LABELS {
	/**
	 * Each constant's name must appear as a key in every labels_code.properties file, so renaming
	 * a constant means renaming its key in each file.
	 */
	VERSAO, DEPOSITO_ASSOFT, SOFTWARE_CERTIFICADO, NAO_LICENCIADO_PORTUGAL,
	botao_backup, botao_carregar, botao_gravar, botao_login, botao_procurar, botao_registar, botao_sair, botao_testar,
	erro_database_backupfalhado, erro_database_criacaofalhada, erro_database_ligacaofalhada, erro_interno,
	erro_licenca_invalida, erro_login_invalido,
	info_database_backupefectuado, info_database_ligacaoefectuada,
	login_empresas_backups_arguments, login_empresas_backups_command, login_empresas_backups_folder,
	login_empresas_data, login_empresas_database_database, login_empresas_database_driver, login_empresas_database_host,
	login_empresas_database_password, login_empresas_database_properties, login_empresas_database_utilizador,
	login_empresas_nome, login_empresas_obs, login_empresas_tab_backups, login_empresas_tab_database,
	login_empresas_tab_gerais, login_empresas_window,
	login_licenca_ficheiro, login_licenca_modulos, login_licenca_renovacao, login_licenca_tipo, login_licenca_titular,
	login_licenca_validade,
	login_password, login_tab_acordo, login_tab_aviso, login_tab_empresas, login_tab_licenca, login_tab_lingua,
	login_utilizador, login_window,
	operacao_registo_anular, operacao_registo_exportar, operacao_registo_importar, operacao_registo_novo,
	pergunta_registo_anular;

	@Override
	public String toString() {
		// LanguageBundle.getString returns Properties.getProperty, so a key absent from the file
		// gives null here rather than an exception.
		return Colibri.LANGUAGE_BUNDLE.bundle.getString(name());
	}
}
