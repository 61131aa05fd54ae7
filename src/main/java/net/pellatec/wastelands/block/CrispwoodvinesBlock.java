package net.pellatec.wastelands.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrispwoodvinesBlock extends Block {
	public CrispwoodvinesBlock() {
		// No states or overrides; the vines can be walked through and sound like grass.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60913_(0.2f, 0.2f).m_60910_().m_60955_());
	}
}
