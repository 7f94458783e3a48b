package com.weldazo.testutil;

import static org.junit.Assert.assertTrue;

import com.weldazo.startup.ui.LanguageSelector;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Answers the windows of LaunchPad from another thread, as a user would: waits for each text in
 * turn to show, newest window first, and clicks it where it is a button.
 */
public class Gui extends Thread {

	private final String[] m_texts;

	private volatile boolean m_done;

	private Gui(String[] texts) {
		m_texts = texts;
		setDaemon(true);
	}

	public static Gui click(String... texts) {
		Gui gui = new Gui(texts);
		gui.start();
		return gui;
	}

	public void run() {
		JComponent last = null;
		for (String text : m_texts) {
			last = await(text, last);
			if (last instanceof AbstractButton) {
				final AbstractButton button = (AbstractButton) last;
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						button.doClick();
					}
				});
			}
		}
		m_done = true;
	}

	/** Asserts that every text showed. */
	public void assertDone() throws InterruptedException {
		join(10000);
		assertTrue("not all shown of " + Arrays.toString(m_texts), m_done);
	}

	/** The showing button whose text holds the given text. */
	public static AbstractButton button(String text) {
		return (AbstractButton) await(text, null);
	}

	/** Chooses a language in the language dialog of the main window, and clicks its OK. */
	public static void chooseLanguage(String code) {
		button("Language").doClick();
		((JComboBox) LanguageSelector.s_JDialog.getContentPane().getComponent(0)).setSelectedItem(code);
		button("OK").doClick();
	}

	private static JComponent await(String text, JComponent other) {
		for (int tries = 0; tries < 100; tries++) {
			Window[] windows = Window.getWindows();
			for (int i = windows.length - 1; i >= 0; i--) {
				JComponent found = find(windows[i], text, other);
				if (found != null) {
					return found;
				}
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				break;
			}
		}
		throw new AssertionError(text + " does not show");
	}

	private static JComponent find(Container container, String text, JComponent other) {
		for (Component component : container.getComponents()) {
			String shown = component instanceof AbstractButton ? ((AbstractButton) component).getText()
					: component instanceof JLabel ? ((JLabel) component).getText() : null;
			if (shown != null && shown.contains(text) && component.isShowing() && component != other) {
				return (JComponent) component;
			}
			if (component instanceof Container) {
				JComponent found = find((Container) component, text, other);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
