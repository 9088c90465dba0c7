// Stand-in for Bukkit's chat colours.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	/**
	 * No colour constants, unlike Bukkit's enum.
	 */
	;
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) { return textToTranslate.replaceAll("(?i)" + Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-or])", "§$1"); }
}
