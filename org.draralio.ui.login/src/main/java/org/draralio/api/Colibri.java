package org.draralio.api;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.EnumMap;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.draralio.api.language.Language;
import org.draralio.api.language.LanguageBundle;
import org.draralio.xml.beans.licencas.LICENCAS;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Display;

/**
 * The program's names, folders, files, preferences and resources.
 */
public class Colibri {

	public static final String PROJECTO_NOME = "Colibri";
	public static final String PROJECTO_VERSAO = "1.0.0";

	public enum MARKETS {
		INTERNAL, EXTERNAL
	}

	public static final MARKETS MARKET_TYPE = MARKETS.INTERNAL;

	/**
	 * What a licence may allow.
	 */
	public enum FUNCIONALIDADES {
		MULTI_EMPRESA
	}

	/**
	 * The licence type of a licence carried by the access password.
	 */
	public static final LICENCAS VERSION_TYPE = LICENCAS.PROFISSIONAL;

	/**
	 * The password handed to the start; it prefills the login password.
	 */
	public static String ACCESS_PASSWORD = "";

	/**
	 * The Colibri home: databases and backups folders, preferences and licence.
	 */
	public static final File HOME = new File(System.getProperty("colibri.home", System.getProperty("user.home") + File.separator + ".colibri"));

	public enum FOLDERS {
		DATABASES("databases"), BACKUPS("backups");

		public final String folder;

		FOLDERS(String name) {
			File file = new File(HOME, name);
			file.mkdirs();
			folder = file.getAbsolutePath();
		}
	}

	public enum FILES {
		LICENCA(new FileParameters(HOME.getAbsolutePath(), "colibri.lic", "*.lic", ""));

		public final FileParameters parameters;

		FILES(FileParameters parameters) {
			this.parameters = parameters;
		}

		public enum DATABASES {
			EMPRESAS(new FileParameters(FOLDERS.DATABASES.folder, "empresas.xml", "*.xml", "")),
			COLIBRI(new FileParameters(FOLDERS.DATABASES.folder, "", "*.mv.db", ".mv.db"));

			public final FileParameters parameters;

			DATABASES(FileParameters parameters) {
				this.parameters = parameters;
			}
		}

		/**
		 * Texts shipped for each language as messages/NAME_code.txt.
		 */
		public enum MESSAGES {
			ACORDO_UTILIZACAO, AVISO_VERSAO_DEMO, AVISO_CERTIFICACAO;

			public final String text;

			MESSAGES() {
				try (InputStream in = Colibri.class.getResourceAsStream("messages/" + name() + "_" + LANGUAGE_BUNDLE.bundle.code + ".txt")) {
					text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				} catch (IOException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	/**
	 * Preferences, kept in the preferences file of the Colibri home and saved at each change.
	 */
	public enum PREFERENCES {
		LOGIN_USER, DEFAULTS_LOCK, LANGUAGE_CODE;

		private static final File FILE = new File(HOME, "preferences.properties");
		private static final Properties STORE = new Properties();

		static {
			if (FILE.exists()) {
				try (InputStream in = new FileInputStream(FILE)) {
					STORE.load(in);
				} catch (IOException e) {
					throw new IllegalStateException(e);
				}
			}
		}

		public final Preference value = new Preference(name());

		public static class Preference {
			private final String key;

			Preference(String key) {
				this.key = key;
			}

			public String getString() {
				return STORE.getProperty(key, "");
			}

			public boolean getBoolean() {
				return Boolean.parseBoolean(getString());
			}

			public void setValue(String value) {
				STORE.setProperty(key, value);
				HOME.mkdirs();
				try (OutputStream out = new FileOutputStream(FILE)) {
					STORE.store(out, PROJECTO_NOME);
				} catch (IOException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	/**
	 * The chosen language, fixed for the run: a new language takes effect at the next start.
	 */
	public static class LANGUAGE_BUNDLE {
		public static final LanguageBundle bundle = Language.chosen();
	}

	/**
	 * No art ships: each icon is a blank placeholder image of its size.
	 */
	public enum ICONS {
		COLIBRI_LOGO_16(16), COLIBRI_LOGO_32(32), COLIBRI_LOGO_48(48), COLIBRI_LOGO_64(64), COLIBRI_LOGO_128(128),
		COLIBRI_LOGO_256(256), WINDOW_SHELL(16), ACTION_NOVO(20), ACTION_ANULAR(20), ACTION_IMPORTAR(20),
		ACTION_EXPORTAR(20);

		private static final Map<ICONS, Image> IMAGES = new EnumMap<>(ICONS.class);
		private final int size;

		ICONS(int size) {
			this.size = size;
		}

		public Image getImage() {
			return getImage(size);
		}

		public Image getImage(int size) {
			Image image = IMAGES.get(this);
			if (image == null || image.isDisposed() || image.getBounds().width != size) {
				image = new Image(Display.getCurrent(), size, size);
				GC gc = new GC(image);
				gc.fillRectangle(0, 0, size, size);
				gc.drawRectangle(0, 0, size - 1, size - 1);
				gc.dispose();
				IMAGES.put(this, image);
			}
			return image;
		}
	}

	public enum WEBPAGES {
		REGISTO("https://www.example.com/colibri/registo");

		public final String name;

		WEBPAGES(String name) {
			this.name = name;
		}

		/**
		 * Hands the address to the desktop's browser.
		 */
		public void browse() {
			Program.launch(name);
		}
	}

	/**
	 * Keeps the database passwords of the companies file unreadable at a glance.
	 */
	public static class PASSWORD_CIPHER {
		private static final SecretKeySpec KEY = new SecretKeySpec(Arrays.copyOf(PROJECTO_NOME.getBytes(StandardCharsets.UTF_8), 16), "AES");

		public static String encode(String text) {
			return Base64.getEncoder().encodeToString(run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8)));
		}

		public static String decode(String text) {
			return new String(run(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
		}

		private static byte[] run(int mode, byte[] data) {
			try {
				Cipher cipher = Cipher.getInstance("AES");
				cipher.init(mode, KEY);
				return cipher.doFinal(data);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
