/*
 * Routes Slick's default log output through a stream that writes each byte both to the console and
 * to the file named by logName. start has to run before log output is meant to reach the file.
 */
package fenviren.preui.objects.general;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import org.newdawn.slick.util.DefaultLogSystem;
import org.newdawn.slick.util.Log;

/** Sends Slick's log to the file logName as well as to the console. */
public class Initializer {
	public static String logName = "game.log";

	public static void start() {
		try {
			// The file is opened in append mode with autoflush on, so entries from earlier runs
			// are kept.
			final PrintStream file = new PrintStream(new FileOutputStream(logName, true), true);
			DefaultLogSystem.out = new PrintStream(new OutputStream() {
				@Override
				public void write(int b) {
					System.out.write(b);
					file.write(b);
				}

				@Override
				public void flush() {
					System.out.flush();
				}
			}, true);
		} catch (FileNotFoundException e) {
			// When the file cannot be opened, DefaultLogSystem.out is left as it was.
			Log.error("Cannot open log file " + logName);
		}
	}
}
