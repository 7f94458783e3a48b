package com.weldazo.sht.service;

import java.io.File;
import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * This class plays a sound before shutting down the LaunchPad. The music file
 * for the same is saved in a directory within SHT package.
 */

public class ShutdownMusic {
	private Clip m_audioClip;

	private AudioInputStream ain = null;

	private File m_audioFile = null;

	/**
	 * Plays an audio clip and waits for a second.
	 * 
	 * @throws UnsupportedAudioFileException
	 * @throws LineUnavailableException
	 * @throws Exception
	 */
	private void play() throws UnsupportedAudioFileException,
			LineUnavailableException, Exception {

		//Code for getting the resource as stream.
		InputStream inputStream = getClass().getClassLoader().getResourceAsStream("com/weldazo/sht/resource/sound/ringout.wav");

		try {
			// wait() requires holding this object's monitor; outside the synchronized block it
			// throws IllegalMonitorStateException.
			synchronized (this) {
				ain = AudioSystem.getAudioInputStream(inputStream);					

				DataLine.Info info = new DataLine.Info(Clip.class, ain
						.getFormat());

				m_audioClip = (Clip) AudioSystem.getLine(info);

				m_audioClip.open(ain);

				m_audioClip.start();

				try {
					// Waits up to one second while the clip plays. An interrupt ends the wait
					// early and is swallowed.
					wait(1000); // 1 second time.
				} catch (InterruptedException ie) {
				}
			}
		} catch (UnsupportedAudioFileException uae) {
			// Each failure is rethrown as a new exception carrying only a code, so the original
			// cause is dropped.
			throw new UnsupportedAudioFileException("SHT_0001");
		} catch (LineUnavailableException lue) {
			throw new LineUnavailableException("SHT_0002");
		} catch (Exception ioe) {
			// Every other exception, including I/O errors, becomes a plain Exception with this
			// code.
			throw new Exception("MMI_9005");
		}
	}
}
