/*
 * Declares the wastelands blocks as deferred registry entries: soil-like blocks, rotated pillar
 * logs, and small plants built by WastelandsFlowerBlock or WastelandsDoublePlantBlock. Each plant
 * takes a predicate over a block state. Most plants accept the same four blocks, while the moss
 * plants accept only MEATCANYONFLABBYMCMUSHYPANTSMOSS. The suppliers passed to register run only
 * when the registry creates the blocks, and the predicates call get() on other entries only when
 * they are tested, so every field is assigned by then.
 */
package net.pellatec.wastelands.init;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.pellatec.wastelands.block.CrispwoodvinesBlock;
import net.pellatec.wastelands.block.DehydratedsoilBlock;
import net.pellatec.wastelands.block.DriedcompositeBlock;
import net.pellatec.wastelands.block.FungerthBlock;
import net.pellatec.wastelands.block.FunguscarpetBlock;
import net.pellatec.wastelands.block.FunguspustuleBlock;
import net.pellatec.wastelands.block.MattedwoolBlock;
import net.pellatec.wastelands.block.MeatcanyonflabbymcmushypantsmossBlock;
import net.pellatec.wastelands.block.WastelandsDoublePlantBlock;
import net.pellatec.wastelands.block.WastelandsFlowerBlock;

public class WastelandsModBlocks {

    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "wastelands");

    /**
     * Shared properties for every WastelandsFlowerBlock declared here, differing only in sound.
     * Editing this helper changes all those plants at once. It builds a new Properties chain on
     * each call, so no two plants share one object.
     */
    private static BlockBehaviour.Properties flower(SoundType sound) {
        return BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283915_)
                .m_60918_(sound)
                .m_60966_()
                .m_60910_()
                .m_222979_(BlockBehaviour.OffsetType.XZ)
                .m_278166_(PushReaction.DESTROY);
    }


    /**
     * The string passed to register is the block's id in the wastelands namespace, for example
     * "wastelands:dehydratedsoil". Renaming an entry changes the id that saved worlds and data
     * files refer to.
     */
    public static final RegistryObject<Block> DEHYDRATEDSOIL = REGISTRY.register("dehydratedsoil", DehydratedsoilBlock::new);
    public static final RegistryObject<Block> DRIEDCOMPOSITE = REGISTRY.register("driedcomposite", DriedcompositeBlock::new);
    /**
     * The class-qualified WastelandsModBlocks.CRISPWOODLOG and CRISPWOOD name fields declared
     * further down. The qualified form lets this initializer refer to them before their
     * declaration, and the inner lambda reads them only when a placement is checked.
     */
    public static final RegistryObject<Block> CRISPWOODTWIG = REGISTRY.register("crispwoodtwig", () -> new WastelandsFlowerBlock(() -> MobEffects.f_19604_,
            flower(SoundType.f_56740_),
            state -> state.m_60713_(DEHYDRATEDSOIL.get())
                    || state.m_60713_(DRIEDCOMPOSITE.get())
                    || state.m_60713_(WastelandsModBlocks.CRISPWOODLOG.get())
                    || state.m_60713_(WastelandsModBlocks.CRISPWOOD.get()),
            null));
    /**
     * The double-height plant takes only the predicate, with the same four accepted blocks as
     * CRISPWOODTWIG; it takes no effect, sound or shape arguments here.
     */
    public static final RegistryObject<Block> CRISPWOODBRANCH = REGISTRY.register("crispwoodbranch", () -> new WastelandsDoublePlantBlock(state ->
            state.m_60713_(DEHYDRATEDSOIL.get())
                    || state.m_60713_(DRIEDCOMPOSITE.get())
                    || state.m_60713_(WastelandsModBlocks.CRISPWOODLOG.get())
                    || state.m_60713_(WastelandsModBlocks.CRISPWOOD.get())));
    /**
     * CRISPWOODLOG and CRISPWOOD have identical properties and differ only in their id.
     */
    public static final RegistryObject<Block> CRISPWOODLOG = REGISTRY.register("crispwoodlog", () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(1.6f, 6f)));
    public static final RegistryObject<Block> CRISPWOOD = REGISTRY.register("crispwood", () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(1.6f, 6f)));
    public static final RegistryObject<Block> CRISPWOODVINES = REGISTRY.register("crispwoodvines", CrispwoodvinesBlock::new);
    public static final RegistryObject<Block> MEATCANYONFLABBYMCMUSHYPANTSMOSS = REGISTRY.register("meatcanyonflabbymcmushypantsmoss", MeatcanyonflabbymcmushypantsmossBlock::new);
    /**
     * The three moss plants accept only MEATCANYONFLABBYMCMUSHYPANTSMOSS and share the same
     * effect. MOSSPIMPLES alone passes WastelandsFlowerBlock.PIMPLES_SHAPE as the last argument
     * where the other two pass null.
     */
    public static final RegistryObject<Block> MOSSMUSH = REGISTRY.register("mossmush", () -> new WastelandsFlowerBlock(
            () -> MobEffects.f_19596_,
            flower(SoundType.f_56752_),
            state -> state.m_60713_(MEATCANYONFLABBYMCMUSHYPANTSMOSS.get()),
            null));
    public static final RegistryObject<Block> MOSSPIMPLES = REGISTRY.register("mosspimples", () -> new WastelandsFlowerBlock(
            () -> MobEffects.f_19596_,
            flower(SoundType.f_56750_),
            state -> state.m_60713_(MEATCANYONFLABBYMCMUSHYPANTSMOSS.get()),
            WastelandsFlowerBlock.PIMPLES_SHAPE));
    public static final RegistryObject<Block> MOSSFLOWER = REGISTRY.register("mossflower", () -> new WastelandsFlowerBlock(
            () -> MobEffects.f_19596_,
            flower(SoundType.f_56752_),
            state -> state.m_60713_(MEATCANYONFLABBYMCMUSHYPANTSMOSS.get()),
            null));
    /**
     * From here on the plain names CRISPWOODLOG and CRISPWOOD work without qualification, since
     * those fields are declared above.
     */
    public static final RegistryObject<Block> DEADSAPLING = REGISTRY.register("deadsapling", () -> new WastelandsFlowerBlock(
            () -> MobEffects.f_19604_,
            flower(SoundType.f_56740_),
            state -> state.m_60713_(DEHYDRATEDSOIL.get())
                    || state.m_60713_(DRIEDCOMPOSITE.get())
                    || state.m_60713_(CRISPWOODLOG.get())
                    || state.m_60713_(CRISPWOOD.get()),
            null));
    public static final RegistryObject<Block> DEADCHUTE = REGISTRY.register("deadchute", () -> new WastelandsFlowerBlock(
            () -> MobEffects.f_19604_,
            flower(SoundType.f_56740_),
            state -> state.m_60713_(DEHYDRATEDSOIL.get())
                    || state.m_60713_(DRIEDCOMPOSITE.get())
                    || state.m_60713_(CRISPWOODLOG.get())
                    || state.m_60713_(CRISPWOOD.get()),
            null));
    public static final RegistryObject<Block> MUTAGENICPLANT = REGISTRY.register("mutagenicplant", () -> new WastelandsFlowerBlock(
            () -> MobEffects.f_19604_,
            flower(SoundType.f_56740_),
            state -> state.m_60713_(DEHYDRATEDSOIL.get())
                    || state.m_60713_(DRIEDCOMPOSITE.get())
                    || state.m_60713_(CRISPWOODLOG.get())
                    || state.m_60713_(CRISPWOOD.get()),
            null));
    public static final RegistryObject<Block> BLOODSPEAR = REGISTRY.register("bloodspear", () -> new WastelandsDoublePlantBlock(state ->
            state.m_60713_(DEHYDRATEDSOIL.get())
                    || state.m_60713_(DRIEDCOMPOSITE.get())
                    || state.m_60713_(CRISPWOODLOG.get())
                    || state.m_60713_(CRISPWOOD.get())));
    /**
     * The five fungus-style plants from here pass null both as the predicate and as the last
     * argument, unlike the soil-bound plants above.
     */
    public static final RegistryObject<Block> FUZZSTALKS = REGISTRY.register("fuzzstalks", () -> new WastelandsFlowerBlock(
            () -> MobEffects.f_19604_,
            flower(SoundType.f_56740_),
            null,
            null));
    public static final RegistryObject<Block> FUNGUSTENDRILS = REGISTRY.register("fungustendrils", () -> new WastelandsFlowerBlock(
            () -> MobEffects.f_19604_,
            flower(SoundType.f_56740_),
            null,
            null));
    public static final RegistryObject<Block> OOBLET = REGISTRY.register("ooblet", () -> new WastelandsFlowerBlock(
            () -> MobEffects.f_19604_,
            flower(SoundType.f_56740_),
            null,
            null));
    public static final RegistryObject<Block> PUFFBALL = REGISTRY.register("puffball", () -> new WastelandsFlowerBlock(
            () -> MobEffects.f_19604_,
            flower(SoundType.f_56740_),
            null,
            null));
    public static final RegistryObject<Block> OVERGROWNOOBLET = REGISTRY.register("overgrownooblet", () -> new WastelandsFlowerBlock(
            () -> MobEffects.f_19604_,
            flower(SoundType.f_56740_),
            null,
            null));
    /**
     * SPORELOG differs from the crispwood pillars only in its m_60913_ values: 1.2 and 7 instead
     * of 1.6 and 6.
     */
    public static final RegistryObject<Block> SPORELOG = REGISTRY.register("sporelog", () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(1.2f, 7f)));
    public static final RegistryObject<Block> FUNGUSCARPET = REGISTRY.register("funguscarpet", FunguscarpetBlock::new);
    public static final RegistryObject<Block> FUNGUSPUSTULE = REGISTRY.register("funguspustule", FunguspustuleBlock::new);
    public static final RegistryObject<Block> FUNGERTH = REGISTRY.register("fungerth", FungerthBlock::new);
    public static final RegistryObject<Block> MATTEDWOOL = REGISTRY.register("mattedwool", MattedwoolBlock::new);
}
