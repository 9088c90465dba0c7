// Stand-in for the state of a Bukkit sign.
package org.bukkit.block;

public interface Sign extends BlockState {
	String getLine(int index);
}
