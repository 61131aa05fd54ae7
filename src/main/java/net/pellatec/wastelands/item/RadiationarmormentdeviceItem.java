/*
 * Item type with no behaviour of its own; its properties get one call, taking Rarity.UNCOMMON.
 */
package net.pellatec.wastelands.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RadiationarmormentdeviceItem extends Item {
	public RadiationarmormentdeviceItem() {
		super(new Item.Properties().m_41497_(Rarity.UNCOMMON));
	}
}
