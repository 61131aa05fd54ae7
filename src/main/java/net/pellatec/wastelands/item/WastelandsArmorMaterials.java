/*
 * Defines two armor materials as enum constants, each holding per-slot protection, a durability
 * multiplier, toughness, knockback resistance and a repair ingredient built on demand. The
 * ArmorMaterial methods index both the protection array and the shared HEALTH_PER_SLOT table by
 * type.m_266308_().m_20749_(), so both arrays need an entry for every index that call can return.
 */
package net.pellatec.wastelands.item;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;
import net.pellatec.wastelands.init.WastelandsModItems;

public enum WastelandsArmorMaterials implements ArmorMaterial {
    // Constructor Arguments: String name, int durabilityMultiplier, int[] protection, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient
    GASMASK("gasmaskarmor", 2, new int[]{2, 5, 6, 2}, 0.0f, 0.0f, () -> Ingredient.m_151265_()),
    /**
     * The repair ingredient is built only when it is asked for, because RADRUBBER.get() throws if
     * it is read before item registration.
     */
    HAZMAT("hazmatsuit", 22, new int[]{2, 4, 5, 2}, 1.0f, 0.3f, () -> Ingredient.m_43927_(new ItemStack(WastelandsModItems.RADRUBBER.get())));

    /**
     * Durability is this table's entry times the multiplier: index 0 gives 13 × 22 = 286 for
     * HAZMAT and 13 × 2 = 26 for GASMASK.
     */
    private static final int[] HEALTH_PER_SLOT = new int[]{13, 15, 16, 11};
    private final String name;

    private final int durabilityMultiplier;
    private final int[] protection;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairIngredient;

    WastelandsArmorMaterials(String name, int durabilityMultiplier, int[] protection, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protection = protection;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    public int m_266425_(ArmorItem.Type type) {
        return HEALTH_PER_SLOT[type.m_266308_().m_20749_()] * this.durabilityMultiplier;
    }

    public int m_7366_(ArmorItem.Type type) {
        return this.protection[type.m_266308_().m_20749_()];
    }

    /**
     * The same value is returned for both materials.
     */
    public int m_6646_() {
        return 4;
    }

    public SoundEvent m_7344_() {
        // Looked up by name in the Forge sound registry on every call.
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.withDefaultNamespace("item.armor.equip_leather"));
    }

    public Ingredient m_6230_() {
        return this.repairIngredient.get();
    }

    public String m_6082_() {
        return this.name;
    }

    public float m_6651_() {
        return this.toughness;
    }

    public float m_6649_() {
        return this.knockbackResistance;
    }
}
