/*
 * Creates the block entity type registry for the wastelands namespace; no block entity types are
 * added to it here.
 */
package net.pellatec.wastelands.init;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class WastelandsModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "wastelands");
}
