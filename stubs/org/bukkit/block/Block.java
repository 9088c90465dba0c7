// Stand-in for a Bukkit block: always a sign.
package org.bukkit.block;

public class Block {
	final Sign state;
	public Block(String[] lines) { state = index -> lines[index]; }
	public BlockState getState() { return state; }
}
