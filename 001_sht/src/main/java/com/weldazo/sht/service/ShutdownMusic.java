package com.weldazo.sht.service;

import java.io.IOException;
import java.net.URL;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
* This Class deals with playing the music for SHT state.
* 
*/

public class ShutdownMusic {

	/** Audio Clip for ShutdownInputStream. */
	private Clip m_audioClip;

	/** AudioInputStream for the shutdown clip. */
	private AudioInputStream ain = null;

	/** Location of audio clip. */
	private URL m_audioFile = null;

	/**
	 * This Method plays the shutdown sound.
	 * 
	 * @throws LineUnavailableException
	 * @throws IOException
	 * @throws UnsupportedAudioFileException
	 */
	public void play() throws UnsupportedAudioFileException,
			LineUnavailableException, IOException {
			
		// Found on the class path, so any working directory will do.
		m_audioFile = getClass().getClassLoader().getResource(
				"com/weldazo/sht/resource/sound/ringout.wav");

		try {
			// Holding the monitor is required for the wait below. Clip.start returns at once, so
			// the wait gives the sound up to one second before play returns.
			synchronized (this) {
				ain = AudioSystem.getAudioInputStream(m_audioFile);

				DataLine.Info info = new DataLine.Info(Clip.class, ain
						.getFormat());

				m_audioClip = (Clip) AudioSystem.getLine(info);
				m_audioClip.open(ain);
				m_audioClip.start();

				try {
					wait(1000);
				} catch (InterruptedException e) {
				}
			}
		} catch (UnsupportedAudioFileException uae) {
			// Rethrown with a code message; the original exception is not attached as the cause.
			throw new UnsupportedAudioFileException("SHT_0001");
		} catch (LineUnavailableException lue) {
			throw new LineUnavailableException("SHT_0002");
		} catch (IOException ioe) {
			System.out.println("ShutdownMusic.play()"+ioe.getMessage());
		} finally {
			if (m_audioClip != null) {
				m_audioClip.close();
			}
			if (ain != null) {
				ain.close();
			}
		}
	}

}
