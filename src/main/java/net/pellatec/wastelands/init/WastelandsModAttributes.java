/*
 * Registers an oxygen attribute with a range of 0 to 12 and a default of 12. It is attached to the
 * entity type EntityType.f_20532_ when the mod bus fires the attribute modification event.
 */
package net.pellatec.wastelands.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WastelandsModAttributes {

    public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "wastelands");
    /**
     * RangedAttribute clamps values into its range, so a value of 15 yields 12 and a value of -3
     * yields 0.
     */
    public static final RegistryObject<Attribute> OXYGEN = REGISTRY.register("oxygen", () ->
        new RangedAttribute("attribute.wastelands.oxygen", 12.0, 0.0, 12.0).m_22084_(true)
    );

    @SubscribeEvent
    public static void addAttributes(EntityAttributeModificationEvent event) {
        event.add(EntityType.f_20532_, OXYGEN.get());
    }
}
