/*
 * Authenticates against the usuarios table and demands the administrator flag by passing true to
 * autenticar. Each call looks up urljdbc, opens a fresh connection and ignores server.
 */
package com.torroro.loginadministrador;

import java.sql.Connection;

import org.jdesktop.swingx.auth.LoginService;

public class LoginServiceCDA extends LoginService {

	@Override
	public boolean authenticate(String usuario, char[] passwordChar, String server) throws Exception {
		String contrasenia = new String(passwordChar);
		String urljdbc = UtilPropiedades.cargarPropiedad("urljdbc",
				"propiedades.properties");
		ConsultasLogin consultasLogin = new ConsultasLogin(urljdbc);
		Connection cn = consultasLogin.getConnection();
		boolean isAutenticacionExitosa;
		try {
			isAutenticacionExitosa = consultasLogin.autenticar(usuario, contrasenia, true, cn);
		} finally {
			// Closing in finally releases the connection even when the query throws.
			cn.close();
		}
		return isAutenticacionExitosa;	}
		
}
