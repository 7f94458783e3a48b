/*
 * Plays a short shutdown sound loaded from the class path. play opens the WAV file as an
 * AudioInputStream, gets a Clip that matches its format and starts it. It then waits up to one
 * second on this object's monitor, after which the finally block closes the clip and the stream.
 * Errors about the audio format or the line are rethrown with message codes, while an IOException
 * is only printed.
 */
package com.weldazo.sht.service;

import java.io.IOException;
import java.net.URL;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

public class ShutdownMusic
{
	private Clip m_audioClip;

	private AudioInputStream ain=null;

	private URL m_audioFile=null; 

	public void play() throws UnsupportedAudioFileException, LineUnavailableException, IOException 
	{
		// Found on the class path, so any working directory will do.
		m_audioFile = getClass().getClassLoader().getResource("com/weldazo/sht/resource/sound/ringout.wav");
		try 
		{
			synchronized(this)
			{
				ain = AudioSystem.getAudioInputStream(m_audioFile);
				// Asks AudioSystem for a Clip line that supports the stream's own format.
				DataLine.Info info = new DataLine.Info(Clip.class, ain.getFormat());
				m_audioClip = (Clip) AudioSystem.getLine(info);
				m_audioClip.open(ain);
				m_audioClip.start();
				try 
				{
					// wait needs the monitor held, hence the synchronized block; a notify on this
					// object ends the wait early.
					wait(1000);
				} 
				catch (InterruptedException ie) 
				{
				}
			}
		}catch (UnsupportedAudioFileException uae) 
		{
			// The new exception carries only the code, not the original cause.
			throw new UnsupportedAudioFileException("SHT_0001");
			
		} catch (LineUnavailableException lue) 
		{
			throw new LineUnavailableException("SHT_0002");
		} catch (IOException ioe) 
		{
			System.out.println("ShutdownMusic.play()"+ioe.getMessage());
		}finally
		{
			if(m_audioClip!=null)
			{
				m_audioClip.close();
			}
			if(ain!=null)
			{
				ain.close();
			}
		}
	}
}
