// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private boolean isDown;
	private int clickCount;

	/**
	 * keyCode and category are dropped; Minecraft stores them and registers the mapping.
	 */
	public KeyMapping(String name, int keyCode, String category) { this.name = name; }

	public String m_90860_() { return name; }

	public void m_7249_(boolean value) {
		if (value && !isDown)
			clickCount++;
		isDown = value;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
