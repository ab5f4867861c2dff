/*
 * Client entry point that registers a single HudCore with HudRenderCallback.EVENT, so its
 * onHudRender runs on each HUD render.
 */
package me.garmeria;

import me.garmeria.UI.HudCore;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

@Environment(EnvType.CLIENT)
public class QuickrClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		HudRenderCallback.EVENT.register(new HudCore());
	}
}
