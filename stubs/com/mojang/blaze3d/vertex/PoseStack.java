// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the transform stack handed to render calls (nothing is drawn, so it holds nothing).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
