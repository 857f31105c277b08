// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a sink for vertices (nothing is drawn).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
