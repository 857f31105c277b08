/*
 * Deferred registration of five block entity types. Each entry is a supplier, so its
 * BlockEntityType is built only when the deferred register runs it. Each supplier calls get() on a
 * TheForestModBlocks entry, so that block must already be registered by then. Every type is bound
 * to exactly one block and creates instances through its tile entity's constructor reference.
 */
package net.mcreator.theforest.init;

import net.mcreator.theforest.block.entity.BasicFireLitTileEntity;
import net.mcreator.theforest.block.entity.BasicFireTileEntity;
import net.mcreator.theforest.block.entity.TemporaryShelterTileEntity;
import net.mcreator.theforest.block.entity.VaultDoorOpenedTileEntity;
import net.mcreator.theforest.block.entity.VaultDoorTileEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * One block entity type per animated block, each under its block's id. The fields keep the tile entity's type, since
 * ClientListener hands them to the renderer registration as they are.
 */
public class TheForestModBlockEntities {
	/**
	 * Entries exist only once this register is registered with an event bus, as DeferredRegister
	 * requires. Every id below falls under the the_forest namespace.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "the_forest");
	/**
	 * Each id is its field name in lower case and points to the block of the same name in
	 * TheForestModBlocks, so renaming one side means renaming the other. Every entry ends in the
	 * same m_58966_(null) call.
	 */
	public static final RegistryObject<BlockEntityType<BasicFireTileEntity>> BASIC_FIRE = REGISTRY.register("basic_fire",
			() -> BlockEntityType.Builder.m_155273_(BasicFireTileEntity::new, TheForestModBlocks.BASIC_FIRE.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<BasicFireLitTileEntity>> BASIC_FIRE_LIT = REGISTRY.register("basic_fire_lit",
			() -> BlockEntityType.Builder.m_155273_(BasicFireLitTileEntity::new, TheForestModBlocks.BASIC_FIRE_LIT.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<TemporaryShelterTileEntity>> TEMPORARY_SHELTER = REGISTRY.register("temporary_shelter",
			() -> BlockEntityType.Builder.m_155273_(TemporaryShelterTileEntity::new, TheForestModBlocks.TEMPORARY_SHELTER.get()).m_58966_(null));
	/**
	 * The closed and opened vault doors are separate types, each listing only its own block.
	 */
	public static final RegistryObject<BlockEntityType<VaultDoorTileEntity>> VAULT_DOOR = REGISTRY.register("vault_door",
			() -> BlockEntityType.Builder.m_155273_(VaultDoorTileEntity::new, TheForestModBlocks.VAULT_DOOR.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<VaultDoorOpenedTileEntity>> VAULT_DOOR_OPENED = REGISTRY.register("vault_door_opened",
			() -> BlockEntityType.Builder.m_155273_(VaultDoorOpenedTileEntity::new, TheForestModBlocks.VAULT_DOOR_OPENED.get()).m_58966_(null));
}
