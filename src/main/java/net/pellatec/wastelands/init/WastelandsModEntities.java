/*
 * Declares the eight wastelands mob types and hooks them into the mod event bus lifecycle. Each
 * type is created through the register helper, receives its attribute set in registerAttributes,
 * and has its static init run during common setup. Only RADROACH, HUNCHBACK and OVERGROWNSCORPION
 * also get a spawn placement rule, supplied by checkSurfaceDaylight. A new type therefore needs
 * entries in register, registerAttributes and init, and in registerSpawnPlacements if it should
 * use the surface rule.
 */
package net.pellatec.wastelands.init;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.pellatec.wastelands.entity.HunchbackEntity;
import net.pellatec.wastelands.entity.MutantChickenEntity;
import net.pellatec.wastelands.entity.MutantPigEntity;
import net.pellatec.wastelands.entity.MutantSheepEntity;
import net.pellatec.wastelands.entity.MutantcowEntity;
import net.pellatec.wastelands.entity.OvergrownscorpionEntity;
import net.pellatec.wastelands.entity.RadroachEntity;
import net.pellatec.wastelands.entity.ScraperEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WastelandsModEntities {

    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "wastelands");
    
    /**
     * All eight types share velocity updates, update interval 3 and a custom client factory. They
     * differ in mob category, tracking range and the two m_20699_ floats, for example 0.7 and 0.6
     * here against 2.7 and 2.0 for OVERGROWNSCORPION.
     */
    public static final RegistryObject<EntityType<RadroachEntity>> RADROACH =
            register("radroach", EntityType.Builder.<RadroachEntity>m_20704_(RadroachEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true)
                    .setTrackingRange(64)
                    .setUpdateInterval(3)
                    .setCustomClientFactory(RadroachEntity::new)
                    .m_20699_(0.7f, 0.6f));
    public static final RegistryObject<EntityType<HunchbackEntity>> HUNCHBACK =
            register("hunchback", EntityType.Builder.<HunchbackEntity>m_20704_(HunchbackEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true)
                    .setTrackingRange(64)
                    .setUpdateInterval(3)
                    .setCustomClientFactory(HunchbackEntity::new)
                    .m_20699_(1.5f, 1.9f));
    /**
     * Tracking range 72 is the only one above the 64 the other types use.
     */
    public static final RegistryObject<EntityType<OvergrownscorpionEntity>> OVERGROWNSCORPION =
            register("overgrownscorpion",
                    EntityType.Builder.<OvergrownscorpionEntity>m_20704_(OvergrownscorpionEntity::new, MobCategory.MONSTER)
                            .setShouldReceiveVelocityUpdates(true)
                            .setTrackingRange(72)
                            .setUpdateInterval(3)
                            .setCustomClientFactory(OvergrownscorpionEntity::new)
                            .m_20699_(2.7f, 2.0f));
    public static final RegistryObject<EntityType<MutantcowEntity>> MUTANTCOW =
            register("mutantcow", EntityType.Builder.<MutantcowEntity>m_20704_(MutantcowEntity::new, MobCategory.CREATURE)
                    .setShouldReceiveVelocityUpdates(true)
                    .setTrackingRange(64)
                    .setUpdateInterval(3)
                    .setCustomClientFactory(MutantcowEntity::new)
                    .m_20699_(1.2f, 1.1f));
    public static final RegistryObject<EntityType<MutantSheepEntity>> MUTANT_SHEEP =
            register("mutant_sheep", EntityType.Builder.<MutantSheepEntity>m_20704_(MutantSheepEntity::new, MobCategory.CREATURE)
                    .setShouldReceiveVelocityUpdates(true)
                    .setTrackingRange(64)
                    .setUpdateInterval(3)
                    .setCustomClientFactory(MutantSheepEntity::new)
                    .m_20699_(1.1f, 1.9f));
    public static final RegistryObject<EntityType<MutantChickenEntity>> MUTANT_CHICKEN =
            register("mutant_chicken", EntityType.Builder.<MutantChickenEntity>m_20704_(MutantChickenEntity::new, MobCategory.CREATURE)
                    .setShouldReceiveVelocityUpdates(true)
                    .setTrackingRange(64)
                    .setUpdateInterval(3)
                    .setCustomClientFactory(MutantChickenEntity::new)
                    .m_20699_(0.8f, 0.9f));
    /**
     * MUTANT_PIG uses MobCategory.MONSTER, while the cow, sheep and chicken mutants use
     * MobCategory.CREATURE.
     */
    public static final RegistryObject<EntityType<MutantPigEntity>> MUTANT_PIG =
            register("mutant_pig", EntityType.Builder.<MutantPigEntity>m_20704_(MutantPigEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true)
                    .setTrackingRange(64)
                    .setUpdateInterval(3)
                    .setCustomClientFactory(MutantPigEntity::new)
                    .m_20699_(0.9f, 0.9f));
    public static final RegistryObject<EntityType<ScraperEntity>> SCRAPER =
            register("scraper", EntityType.Builder.<ScraperEntity>m_20704_(ScraperEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true)
                    .setTrackingRange(64)
                    .setUpdateInterval(3)
                    .setCustomClientFactory(ScraperEntity::new)
                    .m_20699_(0.9f, 3.0f));

    /**
     * The builder is captured and only built inside the supplier, with registryname as its id. As
     * a result the EntityType is created when REGISTRY fires rather than during class
     * initialisation.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
        return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
    }

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // enqueueWork defers these init calls to the main thread after the parallel setup phase,
        // so they do not run concurrently with other mods' setup code.
        event.enqueueWork(() -> {
            RadroachEntity.init();
            HunchbackEntity.init();
            OvergrownscorpionEntity.init();
            MutantcowEntity.init();
            MutantSheepEntity.init();
            MutantChickenEntity.init();
            MutantPigEntity.init();
            ScraperEntity.init();
        });
    }
    
    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // Operation.OR keeps any existing placement predicate for the type and allows a spawn when
        // either that predicate or checkSurfaceDaylight passes. The other five types get no rule
        // here.
        event.register(RADROACH.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                WastelandsModEntities::checkSurfaceDaylight,
                SpawnPlacementRegisterEvent.Operation.OR);
        event.register(HUNCHBACK.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                WastelandsModEntities::checkSurfaceDaylight,
                SpawnPlacementRegisterEvent.Operation.OR);
        event.register(OVERGROWNSCORPION.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                WastelandsModEntities::checkSurfaceDaylight,
                SpawnPlacementRegisterEvent.Operation.OR);
    }

    /**
     * The result depends only on two checks: the block below pos must be in BlockTags.f_184228_,
     * and m_45524_(pos, 0) at pos must be above 8.
     */
    private static <T extends Mob> boolean checkSurfaceDaylight(EntityType<T> type,
                                                                ServerLevelAccessor level,
                                                                MobSpawnType reason,
                                                                BlockPos pos,
                                                                RandomSource random) {
        // The comparison is strict, so a light value of 8 rejects the spawn and 9 accepts it.
        return level.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_184228_)
                && level.m_45524_(pos, 0) > 8;
    }
    
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each createAttributes builder is finished with m_22265_ and keyed by its type; the eight
        // puts match the eight registered types one to one.
        event.put(RADROACH.get(), RadroachEntity.createAttributes().m_22265_());
        event.put(HUNCHBACK.get(), HunchbackEntity.createAttributes().m_22265_());
        event.put(OVERGROWNSCORPION.get(), OvergrownscorpionEntity.createAttributes().m_22265_());
        event.put(MUTANTCOW.get(), MutantcowEntity.createAttributes().m_22265_());
        event.put(MUTANT_SHEEP.get(), MutantSheepEntity.createAttributes().m_22265_());
        event.put(MUTANT_CHICKEN.get(), MutantChickenEntity.createAttributes().m_22265_());
        event.put(MUTANT_PIG.get(), MutantPigEntity.createAttributes().m_22265_());
        event.put(SCRAPER.get(), ScraperEntity.createAttributes().m_22265_());
    }
}
