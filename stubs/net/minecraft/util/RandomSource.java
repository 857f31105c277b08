// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	boolean m_188499_();

	/** nextDouble in [0, 1) */
	double m_188500_();

	/** nextFloat in [0, 1) */
	float m_188501_();

	/** nextInt in [0, bound) */
	int m_188503_(int bound);

	/** create: unseeded */
	static RandomSource m_216327_() {
		return m_216335_(new Random().nextLong());
	}

	/** create(seed) */
	static RandomSource m_216335_(long seed) {
		Random random = new Random(seed);
		return new RandomSource() {
			public boolean m_188499_() {
				return random.nextBoolean();
			}

			public double m_188500_() {
				return random.nextDouble();
			}

			public float m_188501_() {
				return random.nextFloat();
			}

			public int m_188503_(int bound) {
				return random.nextInt(bound);
			}
		};
	}
}
