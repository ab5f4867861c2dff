/*
 * Draws up to two overlays on each HUD render, an FPS counter and a number derived from the stack
 * given by field_1724.method_6047(), taking every setting from HudGUI's statics. Each overlay's
 * flag gates it, its POS array supplies x, y and a colour index, and its PROP array supplies
 * shadow, background and variant toggles.
 */
package me.garmeria.UI;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class HudCore implements HudRenderCallback {
	@Override
	public void onHudRender(class_332 context, class_9779 tickCounter) {
		if (HudGUI.qk_fpsOverlay){
			String fpsText = "" + class_310.method_1551().method_47599();
			// PROP[2] set drops the "FPS: " prefix, leaving only the number.
			if (!HudGUI.qk_fpsOverlay_PROP[2]) fpsText = "FPS: " + class_310.method_1551().method_47599();
			int padding = 3;
			int txw = class_310.method_1551().field_1772.method_1727(fpsText); 
        	int txh = class_310.method_1551().field_1772.field_2000;
			
			if (HudGUI.qk_fpsOverlay_PROP[1]){
					// The fill reaches 3 pixels past the text on every side.
					context.method_51737(HudGUI.qk_fpsOverlay_POS[0] - padding, HudGUI.qk_fpsOverlay_POS[1] - padding, HudGUI.qk_fpsOverlay_POS[0] + txw + padding, HudGUI.qk_fpsOverlay_POS[1] + txh + padding, 0, 0x5F00000F);
			}
			context.method_51433(class_310.method_1551().field_1772, fpsText, HudGUI.qk_fpsOverlay_POS[0], HudGUI.qk_fpsOverlay_POS[1], HudGUI.colorPosCycle(HudGUI.qk_fpsOverlay_POS[2]), HudGUI.qk_fpsOverlay_PROP[0]);
		}

		if (HudGUI.qk_damageOverlay){
			// For a stack where method_7936 gives 250 and method_7919 gives 40 this is 210, and
			// the overlay below is drawn only while the difference is positive.
			int total = class_310.method_1551().field_1724.method_6047().method_7936() - class_310.method_1551().field_1724.method_6047().method_7919();
			String text = "       " + total;
			if (HudGUI.qk_damageOverlay_PROP[2]) text = "   " + total;
			int padding = 5;

			class_1799 item = class_310.method_1551().field_1724.method_6047();
			if (item.method_7936() - item.method_7919() > 0){

					if (HudGUI.qk_damageOverlay_PROP[1])
					context.method_51737(HudGUI.qk_damageOverlay_POS[0] - padding, HudGUI.qk_damageOverlay_POS[1] - padding , HudGUI.qk_damageOverlay_POS[0] + class_310.method_1551().field_1772.method_1727(text) - 3, HudGUI.qk_damageOverlay_POS[1] + 16 + padding, 0, 0x5F00000F);
				
				// PROP[2] skips the item drawing and cuts the leading spaces from seven to three,
				// pulling the number left into the freed space.
				if (!HudGUI.qk_damageOverlay_PROP[2])context.method_51427(item, HudGUI.qk_damageOverlay_POS[0], HudGUI.qk_damageOverlay_POS[1]);
				context.method_51433(class_310.method_1551().field_1772, text, HudGUI.qk_damageOverlay_POS[0] - 10, HudGUI.qk_damageOverlay_POS[1] + 5, HudGUI.colorPosCycle(HudGUI.qk_damageOverlay_POS[2]), HudGUI.qk_damageOverlay_PROP[0]);
			}
		}
	}
}
