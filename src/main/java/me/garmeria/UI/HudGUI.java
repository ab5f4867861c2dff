/*
 * Toggle screen for the two overlays and the shared store of their settings: static flags, POS
 * arrays of x, y and colour index, and PROP arrays of three booleans that HudCore reads each
 * frame. Each toggle flips its flag and adds that overlay's cog button, and each cog opens a
 * HudPosGUI handed the same POS and PROP array objects, so edits made there change these statics
 * directly. colorPosCycle turns a stored colour index into the colour HudCore and HudPosGUI draw
 * with.
 */
package me.garmeria.UI;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class HudGUI extends class_437 {
    private class_4185 ui_fpsOverlay, ui_fpsOverlay_PCF, ui_damageOverlay, ui_damageOverlay_PCF;
	public HudGUI(class_2561 title) {
		super(title);
	}

	public static boolean qk_fpsOverlay = false;
	public static int[] qk_fpsOverlay_POS = {10, 10, 0};
	public static boolean[] qk_fpsOverlay_PROP = {false, false , false};

	public static boolean qk_damageOverlay = false;
	public static int[] qk_damageOverlay_POS = {10, 10, 0};
	public static boolean[] qk_damageOverlay_PROP = {false, false, false};

	/**
	 * Indices 1 to 14 each have their own colour; 0 and any other value fall through to the final
	 * return.
	 */
	public static int colorPosCycle(int num){
		// maps a colour index (0-14) to an ARGB text colour

		switch (num) {
			case 1:
				return 0xF0000000;
			case 2:
				return 0xF0000AAA;
			case 3:
				return 0xF00AA000;
			case 4: 
				return 0xF00AAAAA;
			case 5: 
				return 0xFAA00000; 
			case 6:
				return 0xFAA00AAA;
			case 7:
				return 0xFFFAA000;
			case 8:
				return 0xFAAAAAAA;
			case 9: 
				return 0xF5555555;
			case 10:
				return 0xF5555FFF;
			case 11: 
				return 0xF55FF555;
			case 12: 
				return 0xFFF55555;
			case 13:
				return 0xFFF55FFF;
			case 14: 
				return 0xFFFFF555;
		}
		return 0xFFFFFF;
	}

	@Override
	protected void method_25426() {
		// The lambda reads ui_fpsOverlay_PCF only when clicked, by which time the assignment below
		// has run, so building the cog second still leaves the field set.
		ui_fpsOverlay = class_4185.method_46430(class_2561.method_30163("Toggle FPS HUD"), btn -> {
            qk_fpsOverlay = !qk_fpsOverlay;
            if (!qk_fpsOverlay) class_310.method_1551().method_1507(null);
            method_37063(ui_fpsOverlay_PCF);
        }).method_46434(40, 40, 115, 30).method_46431();

		ui_fpsOverlay_PCF = class_4185.method_46430(class_2561.method_30163("COG"), btn -> {
            class_310.method_1551().method_1507(new HudPosGUI(class_2561.method_30163("Properties"), qk_fpsOverlay_POS, qk_fpsOverlay_PROP, new String[]{"fps"}));
        }).method_46434(170, 40, 25, 30).method_46431();


		// Reopening the screen shows the cog straight away when the overlay is already on.
		if (qk_fpsOverlay) method_37063(ui_fpsOverlay_PCF);
		method_37063(ui_fpsOverlay);

		ui_damageOverlay = class_4185.method_46430(class_2561.method_30163("Toggle Tool Damage HUD"), btn -> {
            qk_damageOverlay = !qk_damageOverlay;
            if (!qk_damageOverlay) class_310.method_1551().method_1507(null);
            method_37063(ui_damageOverlay_PCF);
        }).method_46434(40, 70, 115, 30).method_46431();

		ui_damageOverlay_PCF = class_4185.method_46430(class_2561.method_30163("COG"), btn -> {
            // HudPosGUI reads only index 0 of the type array.
            class_310.method_1551().method_1507(new HudPosGUI(class_2561.method_30163("Properties"), qk_damageOverlay_POS, qk_damageOverlay_PROP, new String[]{"damage", "FFF"}));
        }).method_46434(170, 70, 25, 30).method_46431();

		if (qk_damageOverlay) method_37063(ui_damageOverlay_PCF);
		method_37063(ui_damageOverlay);
	}

    @Override
    public void method_25394(class_332 context,int mouseX,int  mouseY, float delta){
		super.method_25394(context, mouseX, mouseY, delta);
		// The label sits field_2000 plus 10 pixels above y 40; with a field_2000 of 9 that is y
		// 21.
		context.method_51433(field_22793, "Quickr", 40, 40 - field_22793.field_2000 - 10, 0xFFFFFFFF,true);
    }
}
