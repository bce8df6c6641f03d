// Stand-in for the server.
package org.bukkit;

public final class ChatColor {
	/** Turns altColorChar followed by a colour or format code into '§' and that code. */
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		char[] c = text.toCharArray();
		for (int i = 0; i < c.length - 1; i++) {
			char code = Character.toLowerCase(c[i + 1]);
			if (c[i] == altColorChar && "0123456789abcdefklmnor".indexOf(code) >= 0) {
				c[i] = '§';
				c[i + 1] = code;
			}
		}
		return new String(c);
	}
}
