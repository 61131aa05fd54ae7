// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Animal> f_20557_ = register("cow", Animal::new, MobCategory.CREATURE, 0.9F); // COW
    public static final EntityType<Animal> f_20520_ = register("sheep", Animal::new, MobCategory.CREATURE, 0.9F); // SHEEP
    public static final EntityType<Animal> f_20555_ = register("chicken", Animal::new, MobCategory.CREATURE, 0.4F); // CHICKEN
    public static final EntityType<Animal> f_20510_ = register("pig", Animal::new, MobCategory.CREATURE, 0.9F); // PIG
    public static final EntityType<Player> f_20532_ = register("player", null, MobCategory.MISC, 0.6F); // PLAYER
    public static final EntityType<ItemEntity> ITEM = register("item", null, MobCategory.MISC, 0.25F);
    public static final EntityType<ThrownPotion> POTION = register("potion", null, MobCategory.MISC, 0.25F);
    public static final EntityType<AreaEffectCloud> AREA_EFFECT_CLOUD = register("area_effect_cloud", null, MobCategory.MISC, 6.0F);

    private final EntityFactory<T> factory;
    private final MobCategory category;
    final float width;

    EntityType(EntityFactory<T> factory, MobCategory category, float width) {
        this.factory = factory;
        this.category = category;
        this.width = width;
    }

    private static <T extends Entity> EntityType<T> register(String id, EntityFactory<T> factory, MobCategory category, float width) {
        EntityType<T> type = new EntityType<>(factory, category, width);
        ForgeRegistries.ENTITY_TYPES.register(ResourceLocation.withDefaultNamespace(id), type);
        return type;
    }

    public MobCategory getCategory() { return category; }

    /**
     * A null factory gives null, so the item, potion and area effect cloud types create nothing
     * here, though Minecraft builds those entities.
     */
    public T m_20615_(Level level) { return factory == null ? null : factory.create(this, level); } // create

    public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) { // spawn
        T entity = m_20615_(level);
        if (entity == null) return null;
        // Yaw is always 0 here, while Minecraft gives a spawned entity a random yaw.
        entity.m_7678_(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0, 0);
        if (entity instanceof Mob mob) mob.m_6518_(level, level.m_6436_(pos), reason, null, null);
        level.m_7967_(entity);
        return entity;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { // of
            return new Builder<>(factory, category);
        }

        /**
         * These Forge settings are accepted and ignored.
         */
        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) { return this; }

        public Builder<T> setTrackingRange(int range) { return this; }

        public Builder<T> setUpdateInterval(int interval) { return this; }

        public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) { return this; }

        /**
         * Only the width is kept and the height is dropped, while Minecraft stores both as the
         * entity's dimensions.
         */
        public Builder<T> m_20699_(float width, float height) { // sized
            this.width = width;
            return this;
        }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, width); } // build
    }
}
