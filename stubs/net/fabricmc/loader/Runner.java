// Stand-in for Fabric Loader and the game loop: loads the mod through its fabric.mod.json, then reads one
// command a line from standard input and runs one client tick and one frame after each.
package net.fabricmc.loader;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public final class Runner {
	private static final long SECOND = 1_000_000_000L;

	public static void main(String[] args) throws Exception {
		JsonObject entrypoints;
		try (Reader json = new InputStreamReader(Runner.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
		for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();

		class_310 client = class_310.method_1551();
		for (class_304 binding : client.controls) {
			System.out.printf("control \"%s\": key %d, category \"%s\"%n", binding.name, binding.key, binding.category);
		}
		System.out.println("HUD callbacks: " + HudRenderCallback.EVENT.callbacks.size());

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		int mouseX = 0, mouseY = 0, frame = 0, frames = 0;
		long second = System.nanoTime();
		for (String line; (line = in.readLine()) != null; ) {
			String[] word = line.trim().split("\\s+");
			int a = 0, b = 0;
			try {
				if (!word[0].matches("|key|click|move|hold")) throw new IllegalArgumentException();
				if (word[0].equals("key")) a = word[1].length() == 1 ? Character.toUpperCase(word[1].charAt(0)) : Integer.parseInt(word[1]);
				else if (!word[0].isEmpty()) {
					a = Integer.parseInt(word[1]);
					b = Integer.parseInt(word[2]);
				}
			} catch (RuntimeException e) {
				System.out.println("cannot read: " + line);
				continue;
			}
			switch (word[0]) {
				case "key" -> {
					for (class_304 binding : client.controls) if (binding.key == a) binding.press();
				}
				case "click", "move" -> {
					mouseX = a;
					mouseY = b;
					if (word[0].equals("click") && client.screen != null) client.screen.click(a, b);
				}
				case "hold" -> client.field_1724.mainHand = new class_1799(a, b);
			}

			// Here each input line runs exactly one tick and then one frame, whereas the game
			// ticks at a fixed rate independent of how many frames it draws.
			for (ClientTickEvents.EndTick tick : ClientTickEvents.END_CLIENT_TICK.callbacks) tick.onEndTick(client);

			for (long now = System.nanoTime(); now - second >= SECOND; second += SECOND) {
				client.fps = frames;
				frames = 0;
			}
			System.out.printf("frame %d, %d fps, screen %s%n", ++frame, client.method_47599(),
					client.screen == null ? "none" : client.screen.getClass().getSimpleName());
			class_332 context = new class_332();
			for (HudRenderCallback hud : HudRenderCallback.EVENT.callbacks) hud.onHudRender(context, new class_9779());
			if (client.screen != null) client.screen.method_25394(context, mouseX, mouseY, 0f);
			frames++;
		}
	}

	private static Object create(JsonElement className) throws ReflectiveOperationException {
		// Each entrypoint must be a plain class name with a no-argument constructor; Fabric Loader
		// also accepts object entries and Class::member references, which this stub does not.
		return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
	}
}
