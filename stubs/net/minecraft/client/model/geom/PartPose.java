// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the offset and rotation of a model part (nothing is drawn, so they are not kept).
package net.minecraft.client.model.geom;

public class PartPose {
	private PartPose() {
	}

	/** offsetAndRotation */
	public static PartPose m_171423_(float x, float y, float z, float xRot, float yRot, float zRot) {
		return new PartPose();
	}
}
