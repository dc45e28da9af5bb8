// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	private final Window window = new Window();

	public Minecraft() { instance = this; }

	public static Minecraft m_91087_() { return instance; }

	/**
	 * Only stores and logs the screen; the real method also initialises it.
	 */
	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		System.out.println("[screen] " + (screen == null ? "closed" : screen.getClass().getSimpleName()));
	}

	public Window m_91268_() { return window; }
}
