/*
 * A plain block with no behavior beyond the property chain given to the Block constructor.
 */
package net.pellatec.wastelands.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DriedcompositeBlock extends Block {
	public DriedcompositeBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1.4f, 9f).m_60999_());
	}
}
