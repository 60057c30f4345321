/*
 * Reads one value from a properties file on disk, loading the whole file on each call and
 * returning the value for the requested key.
 */
package com.torroro.loginadministrador;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class UtilPropiedades {

	public static String cargarPropiedad(String nombrePropiedad, String nombreArchivo) throws IOException {
		Properties propiedades = new Properties();
		FileInputStream archivo = new FileInputStream(nombreArchivo);
		propiedades.load(archivo);
		archivo.close();
		// A missing key gives null.
		return propiedades.getProperty(nombrePropiedad);
	}
}
