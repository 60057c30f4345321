/*
 * Looks up rows of the usuarios table by Nick_usuario over a MySQL JDBC connection. getConnection
 * builds that connection from the host given to the constructor plus database credentials from
 * propiedades.properties, and the query methods take it from the caller, who must close it.
 */
package com.torroro.loginadministrador;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ConsultasLogin {

	private String urljdbc;
	private String contraseniaTemporal;
	
	public ConsultasLogin(String urljdbc) {
		this.urljdbc = urljdbc;
	}

	/**
	 * Loads the MySQL driver class, then connects to database db_cda on the stored host, with user
	 * and password taken from the usuariobd and contraseniabd keys.
	 */
	public Connection getConnection() throws ClassNotFoundException, SQLException, IOException {
		Class.forName("com.mysql.jdbc.Driver");
		Connection conexion = DriverManager.getConnection("jdbc:mysql://"
				+ urljdbc + "/db_cda", UtilPropiedades.cargarPropiedad("usuariobd", "propiedades.properties"),
				UtilPropiedades.cargarPropiedad("contraseniabd", "propiedades.properties"));
		return conexion;
	}

	public boolean autenticar(String nombreUsuario, String contrasenia, boolean isAdministradorRequerido, Connection cn) throws ClassNotFoundException,
			SQLException {

		// Establecer la consulta
		String strConsulta = "SELECT * FROM usuarios WHERE Nick_usuario = ?";
		PreparedStatement ps = cn.prepareStatement(strConsulta);
		ps.setString(1, nombreUsuario);

		// Procesar el resultado de la consulta
		ResultSet rs = ps.executeQuery();
		// Only the first matching row is read and an unknown nick gives false. The password must
		// match exactly, case included; when isAdministradorRequerido is true es_administrador
		// must also be Y, so a non-admin with the right password gets false.
		if (rs.next()) {
			boolean contraseniaCorrecta = contrasenia.equals(rs.getString("Contrasenia"));
			boolean isAdministrador = rs.getString("es_administrador").equals("Y");
			if (isAdministradorRequerido) {
				return (contraseniaCorrecta && isAdministrador);
			}
			return contraseniaCorrecta;
		}
		return false;
	}

	public long obtenerIdUsuario(String nombreUsuario, Connection cn)
			throws SQLException {

		// Establecer la consulta
		String strConsulta = "SELECT GEUSER FROM usuarios WHERE Nick_usuario = ?";
		PreparedStatement ps = cn.prepareStatement(strConsulta);
		ps.setString(1, nombreUsuario);

		// Procesar el resultado de la consulta
		ResultSet rs = ps.executeQuery();
		if (rs.next()) {
			return rs.getLong(1);
		}
		// -1 means no row has this nick.
		return -1;
	}
	
	public String obtenerNombreCompletoUsuario(String nombreUsuario, Connection cn)
			throws SQLException {
		// Establecer la consulta
		String strConsulta = "SELECT Nombre_usuario FROM usuarios WHERE Nick_usuario = ?";
		PreparedStatement ps = cn.prepareStatement(strConsulta);
		ps.setString(1, nombreUsuario);
		// Procesar el resultado de la consulta
		ResultSet rs = ps.executeQuery();
		if (rs.next()) {
			return rs.getString(1);
		}
		// null means the nick was not found.
		return null;
	}
}
