/*
 * Common entry point that defines the mod id, logger and icon identifier, and logs one line at
 * startup.
 */
package me.garmeria;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Quickr implements ModInitializer {
	/**
	 * Namespace for every texture identifier built in HudPosGUI.
	 */
	public static final String MOD_ID = "quickr";
	public static final class_2960 MOD_ICON = class_2960.method_60655(MOD_ID, "icon.png");
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
