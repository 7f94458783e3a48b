package com.weldazo.testutil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * What the program prints to System.out while a job runs.
 */
public class Printed {

	public interface Job {
		void run() throws Exception;
	}

	public static String during(Job job) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			job.run();
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}
}
