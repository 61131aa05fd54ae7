/*
 * Tells the client how to build the geometry for each custom model. Every entry pairs a model
 * class's LAYER_LOCATION key with its createBodyLayer method, which Forge calls to produce the
 * layer definition that renderers later bake by that key. It runs once, on the client only, on the
 * mod event bus.
 */
package net.pellatec.wastelands.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.pellatec.wastelands.client.model.Modelgas_mask;
import net.pellatec.wastelands.client.model.Modelhunchback;
import net.pellatec.wastelands.client.model.Modelmutant_chicken;
import net.pellatec.wastelands.client.model.Modelmutant_cow;
import net.pellatec.wastelands.client.model.Modelmutant_pig;
import net.pellatec.wastelands.client.model.Modelmutant_sheep;
import net.pellatec.wastelands.client.model.Modelovergrown_scorpion;
import net.pellatec.wastelands.client.model.Modelradroach;
import net.pellatec.wastelands.client.model.Modelscraper;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WastelandsModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// A model whose layer is not registered here cannot be baked by the code that asks for it,
		// so each new model class needs a line in this method. The lines only fill a lookup by
		// key, so their order does not matter.
		event.registerLayerDefinition(Modelmutant_cow.LAYER_LOCATION, Modelmutant_cow::createBodyLayer);
		event.registerLayerDefinition(Modelmutant_sheep.LAYER_LOCATION, Modelmutant_sheep::createBodyLayer);
		event.registerLayerDefinition(Modelscraper.LAYER_LOCATION, Modelscraper::createBodyLayer);
		event.registerLayerDefinition(Modelgas_mask.LAYER_LOCATION, Modelgas_mask::createBodyLayer);
		event.registerLayerDefinition(Modelhunchback.LAYER_LOCATION, Modelhunchback::createBodyLayer);
		event.registerLayerDefinition(Modelmutant_pig.LAYER_LOCATION, Modelmutant_pig::createBodyLayer);
		event.registerLayerDefinition(Modelradroach.LAYER_LOCATION, Modelradroach::createBodyLayer);
		event.registerLayerDefinition(Modelovergrown_scorpion.LAYER_LOCATION, Modelovergrown_scorpion::createBodyLayer);
		event.registerLayerDefinition(Modelmutant_chicken.LAYER_LOCATION, Modelmutant_chicken::createBodyLayer);
	}
}
