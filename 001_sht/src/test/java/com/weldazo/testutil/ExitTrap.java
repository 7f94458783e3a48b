package com.weldazo.testutil;

import java.io.IOException;
import java.security.Permission;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

/**
 * For the length of a test, stops System.exit and the start of processes, and records both: an
 * exit ends the call with a SecurityException, a process start fails with an IOException.
 */
public class ExitTrap extends SecurityManager implements TestRule {

	public volatile Integer status;

	/** The programs that the code tried to start. */
	public final List<String> commands = new CopyOnWriteArrayList<String>();

	/** Runs the job and returns the status it exited with, or null where it did not exit. */
	public Integer statusOf(Runnable job) {
		try {
			job.run();
		} catch (SecurityException e) {
			if (status == null) {
				throw e;
			}
		}
		return status;
	}

	@Override
	public void checkExit(int exitStatus) {
		status = exitStatus;
		throw new SecurityException("System.exit(" + exitStatus + ")");
	}

	@Override
	public void checkExec(String command) {
		commands.add(command);
		ExitTrap.<RuntimeException>throwUnchecked(new IOException(command + " is not started in a test"));
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> void throwUnchecked(Throwable throwable) throws T {
		throw (T) throwable;
	}

	@Override
	public void checkPermission(Permission permission) {
	}

	@Override
	public void checkPermission(Permission permission, Object context) {
	}

	public Statement apply(final Statement base, Description description) {
		return new Statement() {
			public void evaluate() throws Throwable {
				System.setSecurityManager(ExitTrap.this);
				try {
					base.evaluate();
				} finally {
					System.setSecurityManager(null);
				}
			}
		};
	}
}
