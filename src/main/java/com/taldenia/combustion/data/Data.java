package com.taldenia.combustion.data;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class Data {

	static boolean connectionAlive;
	
	public Data() {
		
		
		
	}
	
	/**
     * Encodes each digit of the integer as the character
     * at that position in the default key (a8N40c_j2A)
     * 
     * @param integer The integer that will be encoded
     */
    public static String encryptInteger(int integer)
    {
        String key = "a8N40c_j2A";
 
        char[] keys = key.toCharArray();
        StringBuilder result = new StringBuilder();
        String str = integer + "";
 
        for (int i = 0; i < str.length(); i++)
        {
            // Each decimal digit selects the key character at its index, so 102 maps to key[1],
            // key[0], key[2]. For a negative number, the '-' sign fails in parseInt with a
            // NumberFormatException.
            char a = (char) keys[Integer.parseInt(str.charAt(i) + "")];
            result.append(a);
        }
 
        System.out.println(result.toString());
        
        return result.toString();
    }

	/**
	 * Gets and returns the raw content of the page 
	 * 
	 * @param site uri to site
	 * @return raw website content
	 */
	public static String getPage(String site) {
		URL url = null;
		URLConnection urlConnection = null;
		try {
			url = new URL(site);
			urlConnection = url.openConnection();
			
		} catch (Exception e) {
		}
		
		// A malformed URL or a failed connection is swallowed, and the method returns null.
		if (urlConnection == null) {
			return null;
		}

		InputStream is = null;
		try {
			is = urlConnection.getInputStream();
		} catch (IOException e) {
			return null;
		}
		InputStreamReader isr = new InputStreamReader(is);

		int numCharsRead;
		char[] charArray = new char[1024];
		StringBuffer sb = new StringBuffer();
		try {
			// Reads in chunks of up to 1024 characters with the platform default charset until end
			// of stream.
			while ((numCharsRead = isr.read(charArray)) > 0) {
				sb.append(charArray, 0, numCharsRead);
			}
		} catch (IOException e) {
			try {
				isr.close();
			} catch (IOException e2) {
			}
			return null;
		}
		try {
			is.close();
		} catch (IOException e) {
			return null;
		}
		// If any read or close fails, null is returned and the content already read is discarded.
		try {
			isr.close();
		} catch (IOException e) {
			return null;
		}

		return sb.toString();
	}
	
	/**
	 * Gets the text between the defined start and the end tag.
	 * 
	 * <p>Example:</p>
	 * @code
	 * string lesson = "<title>Getting text between tags</title>"; 
	 * string lessonName = getTag(lesson, "title");
	 * 
	 * // VARIABLE HOLDS 'Getting text between tags'
	 * 
	 * @endcode
	 * 
	 * @param page Page 
	 * @param tag Tag To Search
	 * @return the text located within the tag 
	 */
	public static String getTag(String page, String tag) {
		
		String start = "<" + tag + ">";
		String end = "</" + tag + ">";
		
		// This searches for the end tag only after the start tag and returns the first match. If a
		// tag is missing, indexOf gives -1 and substring throws.
		return page.substring(page.indexOf(start) + start.length(), page.indexOf(end, page.indexOf(start)));

	}
	
}
