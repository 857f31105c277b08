// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a numeric property of living entities, kept within its range.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final String descriptionId;
	private final double min;
	private final double max;

	public Attribute(String descriptionId, double min, double max) {
		this.descriptionId = descriptionId;
		this.min = min;
		this.max = max;
	}

	/** sanitizeValue: clamps into the attribute's range */
	public double m_6740_(double value) {
		return Double.isNaN(value) ? min : Math.max(min, Math.min(max, value));
	}

	@Override
	public String toString() {
		return descriptionId;
	}
}
