/*
 * Runs Dial and CMD against the stubs: reDial gives null on success or the error message, and
 * CMD.connect gives the process exit code.
 */
package com.yt.utils.pc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

/** 用 stubs/bin 里的 rasdial 替身和 stubs/rasphone.pbk 的账号 */
public class DialTest {

	@Test
	public void redialsWithThePhonebookAccount() throws Exception {
		// These settings are static, so each test sets its own.
		Dial.setRetry(1, 0);
		assertNull(Dial.reDial("broadband", "ytuser", "ytpass"));
		assertEquals("用户名和/或密码无效", Dial.reDial("broadband", "ytuser", "wrong"));
		assertEquals("ISP名称无效", Dial.reDial("none", "ytuser", "ytpass"));
	}

	@Test
	public void ipFilterAcceptsANewAddressAndRedialsARepeat() throws Exception {
		Dial.setRetry(2, 0);
		Dial.setIpFilter(true);
		// The stub keeps its last address counter in TMPDIR, or in /tmp when that is unset.
		String tmp = System.getenv("TMPDIR") == null ? "/tmp" : System.getenv("TMPDIR");
		Path last = Paths.get(tmp, "rasdial-stub.last");
		try {
			assertNull(Dial.reDial("broadband", "ytuser", "ytpass"));
			// 替身下次拨号再给同一个地址
			int n = Integer.parseInt(new String(Files.readAllBytes(last), "UTF-8").trim());
			// Writing back n-1 makes the next dial hand out the same address again, so the IP
			// filter must redial and still succeed.
			Files.write(last, ((n - 1) + "\n").getBytes("UTF-8"));
			assertNull(Dial.reDial("broadband", "ytuser", "ytpass"));
		} finally {
			// Turns the static filter off so later tests are not affected.
			Dial.setIpFilter(false);
		}
	}

	@Test
	public void connectWithPhonebookGivesTheExitCode() {
		// With a phonebook path, a good account gives exit code 0.
		assertEquals(0, (int) CMD.connect("broadband", "ytuser", "ytpass", "stubs/rasphone.pbk"));
		// POSIX keeps the low 8 bits of an exit code, where Windows keeps 623
		assertEquals(623 & 0xFF, (int) CMD.connect("none", "ytuser", "ytpass", "stubs/rasphone.pbk"));
	}
}
