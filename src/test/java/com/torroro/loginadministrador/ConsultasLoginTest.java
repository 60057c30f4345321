/*
 * Tests the login queries and two login services against a live database whose JDBC URL is read
 * from propiedades.properties. Before each test, one admin and one ordinary user are inserted with
 * known ids, nicks, passwords and names, so every test starts from the same rows.
 */
package com.torroro.loginadministrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ConsultasLoginTest {

	private ConsultasLogin consultasLogin;
	private Connection cn;

	@Before
	public void insertarUsuarios() throws Exception {
		consultasLogin = new ConsultasLogin(UtilPropiedades.cargarPropiedad("urljdbc", "propiedades.properties"));
		cn = consultasLogin.getConnection();
		// Deleting the leftover prueba_ rows first lets the fixed ids 9001 and 9002 be inserted
		// again on every run.
		cn.createStatement().executeUpdate("DELETE FROM usuarios WHERE Nick_usuario LIKE 'prueba_%'");
		PreparedStatement ps = cn.prepareStatement("INSERT INTO usuarios (GEUSER, Nick_usuario, Contrasenia, es_administrador, Nombre_usuario) VALUES (?, ?, ?, ?, ?)");
		// Each row follows the INSERT column order: id, nick, password, admin flag Y or N, full
		// name.
		Object[][] usuarios = { { 9001L, "prueba_admin", "clave1", "Y", "Ana Admin" }, { 9002L, "prueba_comun", "clave2", "N", "Carlos Comun" } };
		for (Object[] usuario : usuarios) {
			for (int i = 0; i < usuario.length; i++) {
				// JDBC parameters are 1-based, so array index 0 fills the first placeholder.
				ps.setObject(i + 1, usuario[i]);
			}
			ps.executeUpdate();
		}
	}

	@After
	public void cerrar() throws Exception {
		cn.close();
	}

	@Test
	public void loginAdministrador() throws Exception {
		LoginServiceCDA login = new LoginServiceCDA();
		// Only the admin nick with its own password passes; the ordinary user, a wrong password
		// and an unknown nick all fail.
		assertTrue(login.authenticate("prueba_admin", "clave1".toCharArray(), null));
		assertFalse(login.authenticate("prueba_comun", "clave2".toCharArray(), null));
		assertFalse(login.authenticate("prueba_admin", "clave2".toCharArray(), null));
		assertFalse(login.authenticate("prueba_nadie", "clave1".toCharArray(), null));
	}

	@Test
	public void loginCualquierUsuario() throws Exception {
		LoginServiceNoAdmin login = new LoginServiceNoAdmin();
		// Here the ordinary user is accepted, so the admin flag is not required.
		assertTrue(login.authenticate("prueba_comun", "clave2".toCharArray(), null));
		assertFalse(login.authenticate("prueba_comun", "clave1".toCharArray(), null));
	}

	@Test
	public void idUsuarioPorNick() throws Exception {
		assertEquals(9002L, consultasLogin.obtenerIdUsuario("prueba_comun", cn));
		// An unknown nick yields -1 rather than an exception.
		assertEquals(-1L, consultasLogin.obtenerIdUsuario("prueba_nadie", cn));
	}

	@Test
	public void nombreCompletoPorNick() throws Exception {
		assertEquals("Ana Admin", consultasLogin.obtenerNombreCompletoUsuario("prueba_admin", cn));
		// An unknown nick yields null for the name.
		assertNull(consultasLogin.obtenerNombreCompletoUsuario("prueba_nadie", cn));
	}
}
