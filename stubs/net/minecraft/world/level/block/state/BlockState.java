// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a block with values for its properties; what a level keeps at each position.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import java.util.HashMap;
import java.util.Map;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block m_60734_() {
		return block;
	}

	/** is(Block) */
	public boolean m_60713_(Block other) {
		return block == other;
	}

	/** is(TagKey) */
	public boolean m_204336_(TagKey<Block> tag) {
		return BlockTags.contains(tag, block);
	}

	public boolean m_60795_() {
		return block.properties.isAir;
	}

	public boolean m_60815_() {
		return block.properties.canOcclude;
	}

	/** isSolidRender: an opaque full cube */
	public boolean m_60804_(BlockGetter level, BlockPos pos) {
		// This stub ignores level and pos and counts any block that both occludes and collides as
		// a full opaque cube, unlike the game, which checks the block's occlusion shape.
		return block.properties.canOcclude && block.properties.hasCollision;
	}

	/** getDestroySpeed: the hardness, negative when unbreakable */
	public float m_60800_(BlockGetter level, BlockPos pos) {
		return block.properties.destroyTime;
	}

	public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
		// This stub gives only a full cube or an empty shape, unlike the game, where the collision
		// shape follows the block's form, so a slab or a fence differs.
		return block.properties.hasCollision ? Shapes.m_83144_() : Shapes.m_83040_();
	}

	public FluidState m_60819_() {
		return block.properties.fluid;
	}

	/** getLightEmission: 0 (dark) to 15 */
	public int m_60791_() {
		return block.properties.lightEmission.applyAsInt(this);
	}

	public SoundType m_60827_() {
		return block.properties.soundType;
	}

	/** setValue: the state of the same block with that value */
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
		if (!property.m_6908_().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
		Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(property, value);
		return block.m_49965_().state(changed);
	}

	/** getValue */
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		return (T) values.get(property);
	}

	@Override
	public String toString() {
		return block + (values.isEmpty() ? "" : values.toString());
	}
}
