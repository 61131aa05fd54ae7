// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final GameProfile profile;
    private final Abilities abilities = new Abilities();
    // The main inventory, unbounded here.
    public final List<ItemStack> inventory = new ArrayList<>();

    public Player(Level level, GameProfile profile) {
        super(EntityType.f_20532_, level);
        this.profile = profile;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Adds two attributes here; Minecraft's player also adds attack speed and luck.
        return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22279_, 0.1);
    }

    public GameProfile m_36316_() { return profile; } // getGameProfile

    public Abilities m_150110_() { return abilities; } // getAbilities
}
