package com.weldazo.resourcemgt;

import com.weldazo.commonlib.ConstantClass;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Reads the strings of the screens, in the language of ConstantClass.strlanguageCode.
 */
public class ScreenResourceManager {

	/**
	 * Returns the strings of a screen by their keys.
	 *
	 * @throws FileNotFoundException when the screen has no strings in the current language
	 */
	public static Map<String, String> getScreenElements(String screen) throws FileNotFoundException {
		String path = "com/weldazo/resourcemgt/resource/" + ConstantClass.strlanguageCode + "/"
				+ screen + ".properties";
		InputStream in = ScreenResourceManager.class.getClassLoader().getResourceAsStream(path);
		if (in == null) {
			throw new FileNotFoundException(path);
		}
		Properties properties = new Properties();
		try {
			properties.load(new InputStreamReader(in, "UTF-8"));
			in.close();
		} catch (IOException e) {
			throw new FileNotFoundException(path + ": " + e.getMessage());
		}
		return new HashMap<String, String>((Map) properties);
	}
}
