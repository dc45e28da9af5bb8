// Stand-in for Minecraft 1.20.1 (not served here): only what Enviromine uses.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
