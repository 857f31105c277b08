/*
 * Declares every custom entity type of the mod in one deferred entity-type registry under the
 * "the_forest" namespace, then wires per-type setup into two mod-bus events. Each public constant
 * is filled at class initialisation by the private register helper, which stores a supplier that
 * only builds the EntityType when Forge populates the registry. Later, common setup runs each mob
 * class's static init on the main thread, and the attribute-creation event pairs each
 * non-projectile type with its attribute builder. The 27 types that get init and attributes are
 * the same set; the 12 MISC-category projectile types get neither.
 */
package net.mcreator.theforest.init;

import net.mcreator.theforest.entity.AdvancedSpearProjectileEntity;
import net.mcreator.theforest.entity.ArmsyEntity;
import net.mcreator.theforest.entity.BirdEntity;
import net.mcreator.theforest.entity.BlueArmsyEntity;
import net.mcreator.theforest.entity.BluePaleMutantEntity;
import net.mcreator.theforest.entity.BlueVirginiaEntity;
import net.mcreator.theforest.entity.BombProjEntity;
import net.mcreator.theforest.entity.CannibalFemale1Entity;
import net.mcreator.theforest.entity.CannibalFemale2Entity;
import net.mcreator.theforest.entity.CannibalMaleEntity;
import net.mcreator.theforest.entity.CannibalTribeLeaderEntity;
import net.mcreator.theforest.entity.CowmanEntity;
import net.mcreator.theforest.entity.CraftedArrowProjEntity;
import net.mcreator.theforest.entity.CrossbowBoltProjEntity;
import net.mcreator.theforest.entity.DeerEntity;
import net.mcreator.theforest.entity.DynamiteCacheEntity;
import net.mcreator.theforest.entity.DynamiteCannibalEntity;
import net.mcreator.theforest.entity.DynamiteProjEntity;
import net.mcreator.theforest.entity.Effigy1Entity;
import net.mcreator.theforest.entity.Effigy2Entity;
import net.mcreator.theforest.entity.Effigy3Entity;
import net.mcreator.theforest.entity.FlareProjEntity;
import net.mcreator.theforest.entity.ForestRabbitEntity;
import net.mcreator.theforest.entity.GunPartsCacheEntity;
import net.mcreator.theforest.entity.GunProjEntity;
import net.mcreator.theforest.entity.HangingPassengerEntity;
import net.mcreator.theforest.entity.IncendiarySpearProjEntity;
import net.mcreator.theforest.entity.LizardEntity;
import net.mcreator.theforest.entity.LogSledEntity;
import net.mcreator.theforest.entity.MaskedMutantEntity;
import net.mcreator.theforest.entity.ModernArrowProjEntity;
import net.mcreator.theforest.entity.MolotovEntity;
import net.mcreator.theforest.entity.MutantBabyEntity;
import net.mcreator.theforest.entity.PaleMutantEntity;
import net.mcreator.theforest.entity.ShotgunProjEntity;
import net.mcreator.theforest.entity.SkullLampEntity;
import net.mcreator.theforest.entity.SpearProjEntity;
import net.mcreator.theforest.entity.SuitcaseEntity;
import net.mcreator.theforest.entity.VirginiaEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheForestModEntities {
	/**
	 * This must stay the first static field. Java runs static initialisers in source order, and
	 * every constant below calls register, which uses REGISTRY; declared lower, it would still be
	 * null and class loading would fail. Its entries become real only when Forge processes the
	 * entity-type registry for this namespace.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "the_forest");
	/**
	 * Each MISC projectile pairs setUpdateInterval(1) with velocity updates. The server then sends
	 * position and motion every tick rather than every third tick, as the mobs below use, so fast
	 * thrown objects stay in step on clients. The two MolotovEntity::new references resolve to
	 * different constructors by target type: one for the server factory, one for the client spawn
	 * factory.
	 */
	public static final RegistryObject<EntityType<MolotovEntity>> MOLOTOV = register("molotov",
			EntityType.Builder.<MolotovEntity>m_20704_(MolotovEntity::new, MobCategory.MISC).setCustomClientFactory(MolotovEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * A CREATURE-category type with setUpdateInterval(3), so it is synced every third tick. It is
	 * one of the types carrying the extra m_20719_ builder call, which it shares with the three
	 * effigies, both caches, the hanging passenger and the skull lamp.
	 */
	public static final RegistryObject<EntityType<SuitcaseEntity>> SUITCASE = register("suitcase", EntityType.Builder.<SuitcaseEntity>m_20704_(SuitcaseEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SuitcaseEntity::new).m_20719_().m_20699_(0.9f, 0.4f));
	/**
	 * Same projectile profile as the molotov: MISC, tracking range 64, per-tick updates, and a
	 * client factory to rebuild the instance from the spawn message.
	 */
	public static final RegistryObject<EntityType<BombProjEntity>> BOMB_PROJ = register("bomb_proj",
			EntityType.Builder.<BombProjEntity>m_20704_(BombProjEntity::new, MobCategory.MISC).setCustomClientFactory(BombProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The three plain cannibal types use tracking range 128 rather than the 64 every other type
	 * here uses. Clients therefore keep tracking them over twice the distance before the server
	 * stops sending their updates.
	 */
	public static final RegistryObject<EntityType<CannibalMaleEntity>> CANNIBAL_MALE = register("cannibal_male", EntityType.Builder.<CannibalMaleEntity>m_20704_(CannibalMaleEntity::new,
			MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(CannibalMaleEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CannibalFemale1Entity>> CANNIBAL_FEMALE_1 = register("cannibal_female_1", EntityType.Builder.<CannibalFemale1Entity>m_20704_(CannibalFemale1Entity::new,
			MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(CannibalFemale1Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CannibalFemale2Entity>> CANNIBAL_FEMALE_2 = register("cannibal_female_2", EntityType.Builder.<CannibalFemale2Entity>m_20704_(CannibalFemale2Entity::new,
			MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(CannibalFemale2Entity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The three effigy types differ only in class and registry name. Each uses the same CREATURE
	 * category, 3-tick interval, m_20719_ call and 0.6 by 3.5 arguments to m_20699_.
	 */
	public static final RegistryObject<EntityType<Effigy1Entity>> EFFIGY_1 = register("effigy_1", EntityType.Builder.<Effigy1Entity>m_20704_(Effigy1Entity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Effigy1Entity::new).m_20719_().m_20699_(0.6f, 3.5f));
	public static final RegistryObject<EntityType<Effigy2Entity>> EFFIGY_2 = register("effigy_2", EntityType.Builder.<Effigy2Entity>m_20704_(Effigy2Entity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Effigy2Entity::new).m_20719_().m_20699_(0.6f, 3.5f));
	public static final RegistryObject<EntityType<Effigy3Entity>> EFFIGY_3 = register("effigy_3", EntityType.Builder.<Effigy3Entity>m_20704_(Effigy3Entity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Effigy3Entity::new).m_20719_().m_20699_(0.6f, 3.5f));
	/**
	 * Unlike the three cannibals above, the tribe leader uses the default tracking range of 64.
	 */
	public static final RegistryObject<EntityType<CannibalTribeLeaderEntity>> CANNIBAL_TRIBE_LEADER = register("cannibal_tribe_leader",
			EntityType.Builder.<CannibalTribeLeaderEntity>m_20704_(CannibalTribeLeaderEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(CannibalTribeLeaderEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PaleMutantEntity>> PALE_MUTANT = register("pale_mutant",
			EntityType.Builder.<PaleMutantEntity>m_20704_(PaleMutantEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PaleMutantEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BluePaleMutantEntity>> BLUE_PALE_MUTANT = register("blue_pale_mutant",
			EntityType.Builder.<BluePaleMutantEntity>m_20704_(BluePaleMutantEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BluePaleMutantEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MaskedMutantEntity>> MASKED_MUTANT = register("masked_mutant",
			EntityType.Builder.<MaskedMutantEntity>m_20704_(MaskedMutantEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MaskedMutantEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This is the only cannibal registered as CREATURE instead of MONSTER. It is therefore counted
	 * under the creature spawn category, not the monster one, in any natural spawning.
	 */
	public static final RegistryObject<EntityType<DynamiteCannibalEntity>> DYNAMITE_CANNIBAL = register("dynamite_cannibal", EntityType.Builder
			.<DynamiteCannibalEntity>m_20704_(DynamiteCannibalEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(DynamiteCannibalEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * BIRD and DEER are the two types whose attributes come from a method other than
	 * createAttributes; see registerAttributes.
	 */
	public static final RegistryObject<EntityType<BirdEntity>> BIRD = register("bird", EntityType.Builder.<BirdEntity>m_20704_(BirdEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BirdEntity::new).m_20699_(1.5f, 1.5f));
	public static final RegistryObject<EntityType<ArmsyEntity>> ARMSY = register("armsy", EntityType.Builder.<ArmsyEntity>m_20704_(ArmsyEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ArmsyEntity::new).m_20699_(1.2f, 3.5f));
	public static final RegistryObject<EntityType<BlueArmsyEntity>> BLUE_ARMSY = register("blue_armsy", EntityType.Builder.<BlueArmsyEntity>m_20704_(BlueArmsyEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BlueArmsyEntity::new).m_20699_(1.2f, 3.5f));
	public static final RegistryObject<EntityType<CowmanEntity>> COWMAN = register("cowman", EntityType.Builder.<CowmanEntity>m_20704_(CowmanEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CowmanEntity::new).m_20699_(2f, 3f));
	/**
	 * The registry name passed to register must be unique within the "the_forest" namespace.
	 * Reusing one, such as a second "crafted_arrow_proj", makes the DeferredRegister reject the
	 * later registration.
	 */
	public static final RegistryObject<EntityType<CraftedArrowProjEntity>> CRAFTED_ARROW_PROJ = register("crafted_arrow_proj", EntityType.Builder.<CraftedArrowProjEntity>m_20704_(CraftedArrowProjEntity::new, MobCategory.MISC).setCustomClientFactory(CraftedArrowProjEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<LizardEntity>> LIZARD = register("lizard", EntityType.Builder.<LizardEntity>m_20704_(LizardEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LizardEntity::new).m_20699_(1.5f, 0.8f));
	public static final RegistryObject<EntityType<DeerEntity>> DEER = register("deer", EntityType.Builder.<DeerEntity>m_20704_(DeerEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DeerEntity::new).m_20699_(1.5f, 1.5f));
	/**
	 * The three spear projectiles share identical settings and differ only in their entity class.
	 */
	public static final RegistryObject<EntityType<SpearProjEntity>> SPEAR_PROJ = register("spear_proj",
			EntityType.Builder.<SpearProjEntity>m_20704_(SpearProjEntity::new, MobCategory.MISC).setCustomClientFactory(SpearProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<AdvancedSpearProjectileEntity>> ADVANCED_SPEAR_PROJECTILE = register("advanced_spear_projectile",
			EntityType.Builder.<AdvancedSpearProjectileEntity>m_20704_(AdvancedSpearProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(AdvancedSpearProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<IncendiarySpearProjEntity>> INCENDIARY_SPEAR_PROJ = register("incendiary_spear_proj",
			EntityType.Builder.<IncendiarySpearProjEntity>m_20704_(IncendiarySpearProjEntity::new, MobCategory.MISC).setCustomClientFactory(IncendiarySpearProjEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ForestRabbitEntity>> FOREST_RABBIT = register("forest_rabbit", EntityType.Builder.<ForestRabbitEntity>m_20704_(ForestRabbitEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ForestRabbitEntity::new).m_20699_(0.6f, 0.6f));
	/**
	 * VIRGINIA and BLUE_VIRGINIA use the same 2 by 3 arguments to m_20699_ as COWMAN.
	 */
	public static final RegistryObject<EntityType<VirginiaEntity>> VIRGINIA = register("virginia", EntityType.Builder.<VirginiaEntity>m_20704_(VirginiaEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VirginiaEntity::new).m_20699_(2f, 3f));
	public static final RegistryObject<EntityType<MutantBabyEntity>> MUTANT_BABY = register("mutant_baby", EntityType.Builder.<MutantBabyEntity>m_20704_(MutantBabyEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MutantBabyEntity::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BlueVirginiaEntity>> BLUE_VIRGINIA = register("blue_virginia",
			EntityType.Builder.<BlueVirginiaEntity>m_20704_(BlueVirginiaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BlueVirginiaEntity::new).m_20699_(2f, 3f));
	/**
	 * The log sled, both caches, the hanging passenger and the skull lamp are all MONSTER-category
	 * types. Each is therefore also listed in init and registerAttributes, like the hostile mobs.
	 */
	public static final RegistryObject<EntityType<LogSledEntity>> LOG_SLED = register("log_sled", EntityType.Builder.<LogSledEntity>m_20704_(LogSledEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LogSledEntity::new).m_20699_(1.2f, 1.2f));
	/**
	 * Same builder chain as SUITCASE apart from the MONSTER category, including the m_20719_ call
	 * and the 0.9 by 0.4 arguments.
	 */
	public static final RegistryObject<EntityType<DynamiteCacheEntity>> DYNAMITE_CACHE = register("dynamite_cache", EntityType.Builder.<DynamiteCacheEntity>m_20704_(DynamiteCacheEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DynamiteCacheEntity::new).m_20719_().m_20699_(0.9f, 0.4f));
	public static final RegistryObject<EntityType<DynamiteProjEntity>> DYNAMITE_PROJ = register("dynamite_proj",
			EntityType.Builder.<DynamiteProjEntity>m_20704_(DynamiteProjEntity::new, MobCategory.MISC).setCustomClientFactory(DynamiteProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The hanging passenger also carries the m_20719_ call, with 1 by 0.6 arguments to m_20699_.
	 */
	public static final RegistryObject<EntityType<HangingPassengerEntity>> HANGING_PASSENGER = register("hanging_passenger",
			EntityType.Builder.<HangingPassengerEntity>m_20704_(HangingPassengerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HangingPassengerEntity::new).m_20719_().m_20699_(1f, 0.6f));
	public static final RegistryObject<EntityType<SkullLampEntity>> SKULL_LAMP = register("skull_lamp", EntityType.Builder.<SkullLampEntity>m_20704_(SkullLampEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SkullLampEntity::new).m_20719_().m_20699_(0.8f, 0.8f));
	/**
	 * Like SHOTGUN_PROJ, GUN_PROJ passes smaller values to m_20699_ than the other projectiles
	 * (0.3 by 0.3, against 0.5 by 0.5).
	 */
	public static final RegistryObject<EntityType<GunProjEntity>> GUN_PROJ = register("gun_proj",
			EntityType.Builder.<GunProjEntity>m_20704_(GunProjEntity::new, MobCategory.MISC).setCustomClientFactory(GunProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.3f, 0.3f));
	public static final RegistryObject<EntityType<GunPartsCacheEntity>> GUN_PARTS_CACHE = register("gun_parts_cache", EntityType.Builder.<GunPartsCacheEntity>m_20704_(GunPartsCacheEntity::new,
			MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GunPartsCacheEntity::new).m_20719_()
					.m_20699_(0.9f, 0.4f));
	public static final RegistryObject<EntityType<ModernArrowProjEntity>> MODERN_ARROW_PROJ = register("modern_arrow_proj",
			EntityType.Builder.<ModernArrowProjEntity>m_20704_(ModernArrowProjEntity::new, MobCategory.MISC).setCustomClientFactory(ModernArrowProjEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FlareProjEntity>> FLARE_PROJ = register("flare_proj",
			EntityType.Builder.<FlareProjEntity>m_20704_(FlareProjEntity::new, MobCategory.MISC).setCustomClientFactory(FlareProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<CrossbowBoltProjEntity>> CROSSBOW_BOLT_PROJ = register("crossbow_bolt_proj",
			EntityType.Builder.<CrossbowBoltProjEntity>m_20704_(CrossbowBoltProjEntity::new, MobCategory.MISC).setCustomClientFactory(CrossbowBoltProjEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The last constant. Any new type added later must also be added to init and
	 * registerAttributes if its class needs static setup or is a living entity.
	 */
	public static final RegistryObject<EntityType<ShotgunProjEntity>> SHOTGUN_PROJ = register("shotgun_proj",
			EntityType.Builder.<ShotgunProjEntity>m_20704_(ShotgunProjEntity::new, MobCategory.MISC).setCustomClientFactory(ShotgunProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.3f, 0.2f));

	/**
	 * The builder is created eagerly, when the calling constant initialises. Building is deferred
	 * into the supplier, so m_20712_ runs only when the registry fires, with the same string that
	 * names the entry. Each builder is captured by exactly one supplier and so is consumed once.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The lambda captures registryname, which ties the built type's identifier to the key the
		// RegistryObject is looked up by; the two cannot drift apart.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs during common setup, after all registries, including this entity registry, have been
	 * filled.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup handlers can run in parallel across mods. enqueueWork defers the lambda so
		// it runs on the main thread after that phase, which keeps these static init calls off the
		// parallel worker threads. The calls run one after another in this order.
		event.enqueueWork(() -> {
			// Each call here matches one type in registerAttributes; the MISC projectile classes
			// have no entry.
			SuitcaseEntity.init();
			CannibalMaleEntity.init();
			CannibalFemale1Entity.init();
			CannibalFemale2Entity.init();
			Effigy1Entity.init();
			Effigy2Entity.init();
			Effigy3Entity.init();
			CannibalTribeLeaderEntity.init();
			PaleMutantEntity.init();
			BluePaleMutantEntity.init();
			MaskedMutantEntity.init();
			DynamiteCannibalEntity.init();
			BirdEntity.init();
			ArmsyEntity.init();
			BlueArmsyEntity.init();
			CowmanEntity.init();
			LizardEntity.init();
			DeerEntity.init();
			ForestRabbitEntity.init();
			VirginiaEntity.init();
			MutantBabyEntity.init();
			BlueVirginiaEntity.init();
			LogSledEntity.init();
			DynamiteCacheEntity.init();
			HangingPassengerEntity.init();
			SkullLampEntity.init();
			GunPartsCacheEntity.init();
		});
	}

	/**
	 * Forge requires every living entity type to have an attribute supplier registered here. A
	 * type missing from this list has no default attributes, and spawning it would fail.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() on a RegistryObject only succeeds once the entry exists. This event is posted
		// after the registry is populated, so each lookup resolves; calling the same get()
		// earlier, such as in a static initialiser, would fail. Each put pairs one type with the
		// result of m_22265_ on its class's attribute builder.
		event.put(SUITCASE.get(), SuitcaseEntity.createAttributes().m_22265_());
		event.put(CANNIBAL_MALE.get(), CannibalMaleEntity.createAttributes().m_22265_());
		event.put(CANNIBAL_FEMALE_1.get(), CannibalFemale1Entity.createAttributes().m_22265_());
		event.put(CANNIBAL_FEMALE_2.get(), CannibalFemale2Entity.createAttributes().m_22265_());
		event.put(EFFIGY_1.get(), Effigy1Entity.createAttributes().m_22265_());
		event.put(EFFIGY_2.get(), Effigy2Entity.createAttributes().m_22265_());
		event.put(EFFIGY_3.get(), Effigy3Entity.createAttributes().m_22265_());
		event.put(CANNIBAL_TRIBE_LEADER.get(), CannibalTribeLeaderEntity.createAttributes().m_22265_());
		event.put(PALE_MUTANT.get(), PaleMutantEntity.createAttributes().m_22265_());
		event.put(BLUE_PALE_MUTANT.get(), BluePaleMutantEntity.createAttributes().m_22265_());
		event.put(MASKED_MUTANT.get(), MaskedMutantEntity.createAttributes().m_22265_());
		event.put(DYNAMITE_CANNIBAL.get(), DynamiteCannibalEntity.createAttributes().m_22265_());
		// BIRD takes its attribute builder from BirdEntity.m_27455_ instead of a createAttributes
		// method, unlike the entries around it.
		event.put(BIRD.get(), BirdEntity.m_27455_().m_22265_());
		event.put(ARMSY.get(), ArmsyEntity.createAttributes().m_22265_());
		event.put(BLUE_ARMSY.get(), BlueArmsyEntity.createAttributes().m_22265_());
		event.put(COWMAN.get(), CowmanEntity.createAttributes().m_22265_());
		event.put(LIZARD.get(), LizardEntity.createAttributes().m_22265_());
		// DEER likewise takes its builder from DeerEntity.m_28307_ rather than createAttributes.
		event.put(DEER.get(), DeerEntity.m_28307_().m_22265_());
		event.put(FOREST_RABBIT.get(), ForestRabbitEntity.createAttributes().m_22265_());
		event.put(VIRGINIA.get(), VirginiaEntity.createAttributes().m_22265_());
		event.put(MUTANT_BABY.get(), MutantBabyEntity.createAttributes().m_22265_());
		event.put(BLUE_VIRGINIA.get(), BlueVirginiaEntity.createAttributes().m_22265_());
		event.put(LOG_SLED.get(), LogSledEntity.createAttributes().m_22265_());
		event.put(DYNAMITE_CACHE.get(), DynamiteCacheEntity.createAttributes().m_22265_());
		event.put(HANGING_PASSENGER.get(), HangingPassengerEntity.createAttributes().m_22265_());
		event.put(SKULL_LAMP.get(), SkullLampEntity.createAttributes().m_22265_());
		// Ends the 27 puts, one per type in init, with the 12 MISC projectile constants
		// intentionally absent.
		event.put(GUN_PARTS_CACHE.get(), GunPartsCacheEntity.createAttributes().m_22265_());
	}
}
