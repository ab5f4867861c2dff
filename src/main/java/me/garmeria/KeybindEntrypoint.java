/*
 * Registers a key binding through Fabric's KeyBindingHelper, built from "Hud Menu", GLFW_KEY_K and
 * "Quickr", and checks it at the end of every client tick, handing a new HudGUI to method_1507
 * each time method_1436 reports true.
 */
package me.garmeria;

import me.garmeria.UI.HudGUI;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class KeybindEntrypoint implements ClientModInitializer {
    public static class_304 KB_hudGUI;


    @Override
	public void onInitializeClient() {
        KB_hudGUI = KeyBindingHelper.registerKeyBinding(new class_304(
            "Hud Menu", 
            class_3675.class_307.field_1668, 
            GLFW.GLFW_KEY_K,
            "Quickr"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // A while loop rather than an if keeps calling method_1436 until it returns false, so
            // several true results in one tick each build a screen.
            while (KB_hudGUI.method_1436()) {
                class_310.method_1551().method_1507(new HudGUI(class_2561.method_43473()));
            }
        }); 
	}
}
