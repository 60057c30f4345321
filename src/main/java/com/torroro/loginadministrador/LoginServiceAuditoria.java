/*
 * Accepts only the user auditoria, in any letter case, whose password equals the
 * contraseniaauditoria property from propiedades.properties; the server argument is ignored.
 */
package com.torroro.loginadministrador;

import org.jdesktop.swingx.auth.LoginService;

public class LoginServiceAuditoria extends LoginService {

	@Override
	public boolean authenticate(String usuario, char[] passwordChar, String server) throws Exception {
		String contrasenia = new String(passwordChar);
		if (usuario.equalsIgnoreCase("auditoria")) {
			if (contrasenia.equals(UtilPropiedades.cargarPropiedad("contraseniaauditoria", "propiedades.properties"))) {
				return true;
			}
			return false;
		}
		return false;
	}

}
