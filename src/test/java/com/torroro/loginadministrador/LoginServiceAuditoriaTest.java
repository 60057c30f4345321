/*
 * Checks that the audit login accepts only the audit account, whose user name matches in any
 * letter case. The password must match exactly, letter case included, and an empty password fails.
 */
package com.torroro.loginadministrador;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LoginServiceAuditoriaTest {

	@Test
	public void autenticaSoloLaCuentaDeAuditoria() throws Exception {
		LoginServiceAuditoria login = new LoginServiceAuditoria();
		assertTrue(login.authenticate("auditoria", "AUDIT_PASSWORD_PLACEHOLDER".toCharArray(), null));
		assertTrue(login.authenticate("AUDITORIA", "AUDIT_PASSWORD_PLACEHOLDER".toCharArray(), null));
		assertFalse(login.authenticate("auditoria", "audit_password_placeholder".toCharArray(), null));
		assertFalse(login.authenticate("auditoria", "otra".toCharArray(), null));
		assertFalse(login.authenticate("auditoria", "".toCharArray(), null));
		assertFalse(login.authenticate("otro", "AUDIT_PASSWORD_PLACEHOLDER".toCharArray(), null));
	}
}
