// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.platform;

public final class Window {
	/**
	 * Fixed here; Minecraft's Window gives values that follow the open window.
	 */
	public int m_85445_() { return 427; }

	public int m_85446_() { return 240; }
}
