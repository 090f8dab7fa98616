package org.draralio.xml.beans.licencas;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Base64;
import java.util.concurrent.Callable;

import org.draralio.api.Colibri;
import org.draralio.xml.beans.StringConverter;
import org.draralio.xml.licencas.LicencaDocument;

/**
 * The licence: valid only while its signature verifies against the vendor's public key and its
 * validade has not passed. Otherwise it is of type DEMO and allows nothing.
 */
public class ColibriLicenca {

	/**
	 * The vendor's public key (X.509, RSA). It does not ship with this build, so every licence is
	 * refused.
	 */
	private static final byte[] VENDOR_KEY = {};

	public final LicencaDocument.Licenca xml;
	/**
	 * The type a verified licence takes; null takes the one the licence names.
	 */
	private final LICENCAS tipo;
	private LicencaListener listener;

	private ColibriLicenca(Callable<LicencaDocument> source, LICENCAS tipo) {
		LicencaDocument.Licenca licenca;
		try {
			licenca = source.call().getLicenca();
		} catch (Exception e) {
			licenca = LicencaDocument.Licenca.Factory.newInstance();
		}
		this.xml = licenca;
		this.tipo = tipo;
	}

	/**
	 * The licence carried by the password text, its licence XML in base64.
	 */
	public ColibriLicenca(String password) {
		this(() -> LicencaDocument.Factory.parse(new ByteArrayInputStream(Base64.getDecoder().decode(password))), Colibri.VERSION_TYPE);
	}

	/**
	 * The licence file of the Colibri home.
	 */
	public static ColibriLicenca load() {
		return load(Colibri.FILES.LICENCA.parameters.toFile(), null);
	}

	/**
	 * The file's licence. A file licence stands alone (load() reads its stored copy with no
	 * password), so the password plays no part in it.
	 */
	public static ColibriLicenca load(File file, String password) {
		return new ColibriLicenca(() -> LicencaDocument.Factory.parse(file), null);
	}

	public void setListener(LicencaListener listener) {
		this.listener = listener;
	}

	/**
	 * Runs the checks and tells the listener their outcome.
	 */
	public boolean isValid() {
		String refusal = check();
		if (listener != null) {
			if (refusal == null)
				listener.accepted(this);
			else
				listener.refused(refusal);
		}
		return refusal == null;
	}

	/**
	 * Null when the licence passes, else why it is refused.
	 */
	private String check() {
		try {
			Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(VENDOR_KEY)));
			// The vendor signs the licence without its signature.
			LicencaDocument.Licenca content = (LicencaDocument.Licenca) xml.copy();
			content.unsetSignature();
			signature.update(content.xmlText().getBytes(StandardCharsets.UTF_8));
			if (!signature.verify(xml.getSignature()))
				return "signature does not verify";
			if (xml.getValidade().toInstant().atZone(ZoneId.systemDefault()).toLocalDate().isBefore(LocalDate.now()))
				return "expired on " + getValidade();
			return null;
		} catch (Exception e) {
			return e.toString();
		}
	}

	public boolean allows(Colibri.FUNCIONALIDADES funcionalidade) {
		return isValid() && xml.getModulos().contains(funcionalidade.name());
	}

	public LICENCAS getTipo() {
		return !isValid() ? LICENCAS.DEMO : tipo != null ? tipo : LICENCAS.valueOf(xml.getTipo());
	}

	public boolean isTipo(LICENCAS tipo) {
		return getTipo() == tipo;
	}

	public String getNomeTitular() {
		return xml.getTitular();
	}

	public String getValidade() {
		return StringConverter.toString(xml.getValidade());
	}
}
