/*
 * Armor piece on the HAZMAT material for whichever slot it is given, with every slot drawn from
 * one of two hazmat texture layers.
 */
package net.pellatec.wastelands.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class HazmatsuitItem extends ArmorItem {
	public HazmatsuitItem(ArmorItem.Type slot) {
		super(WastelandsArmorMaterials.HAZMAT, slot, new Item.Properties());
	}

	/**
	 * Leggings use layer 2 and all other slots layer 1; the stack, entity and type are ignored.
	 */
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		return slot == EquipmentSlot.LEGS ? "wastelands:textures/models/armor/hazmat_layer_2.png" : "wastelands:textures/models/armor/hazmat_layer_1.png";
	}
}
