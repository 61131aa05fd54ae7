/*
 * A plain block with nothing of its own beyond the property chain its constructor hands to Block.
 */
package net.pellatec.wastelands.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MeatcanyonflabbymcmushypantsmossBlock extends Block {
	public MeatcanyonflabbymcmushypantsmossBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56752_).m_60913_(0.9f, 8f));
	}
}
