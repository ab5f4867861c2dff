/*
 * Properties screen for one overlay whose buttons edit, in place, the POS and PROP arrays it was
 * given, so HudCore shows the changes on its next frame. pos[0] and pos[1] move by the current
 * step, pos[2] steps through colour indices 0 to 14, and each prop flag flips from its own button.
 * The step comes from a three-state wheel: clicks advance localPosWheel and the render pass
 * converts it into localPosReal, so a new step applies from the next frame. Rendering paints a
 * texture over each control, swapping to a hover variant, and for the FPS type shows a live
 * preview.
 */
package me.garmeria.UI;

import java.util.Objects;

import me.garmeria.Quickr;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class HudPosGUI extends class_437 {
	/**
	 * Same array object as the HudGUI static it came from; indices 0 and 1 are offsets, index 2 a
	 * colour index for HudGUI.colorPosCycle.
	 */
	private int[] pos;

	/**
	 * Starts at 3 to agree with the initial step of 10 that the render pass assigns for that
	 * state.
	 */
	private int localPosWheel = 3;
	private int localPosReal = 10;

	private boolean[] prop; // shadow | bg | title
	/**
	 * Only element 0 is read; "damage" adds the help button and relabels the third toggle, "fps"
	 * enables the preview.
	 */
	private String[] prevType;

	/**
	 * Recomputed in each render from the help button's hover state, and only when the type is
	 * "damage".
	 */
	boolean damageHelpMM = false;

	private class_4185 UILEFT, UIHELP, UIRIGHT, UIUP, UIDOWN, UICLOSE, UISHADOW, UIBG, UICLRL, UICLRR, UITITLE, UIPOSWHEEL;
	protected HudPosGUI(class_2561 title, int[] pos, boolean[] prop , String[] prevType) {
		super(title);
		this.pos = pos;
		this.prop = prop;
		this.prevType = prevType;
	}
	
	protected void method_25426() {
		// The step read here is whatever the last render set from localPosWheel.
		UIUP = class_4185.method_46430(class_2561.method_30163("U"), btn -> pos[1] -= localPosReal).method_46434(42, 42, 16, 16).method_46431();
		UIDOWN = class_4185.method_46430(class_2561.method_30163("D"), btn -> pos[1] += localPosReal).method_46434(42, 82, 16, 16).method_46431();
		UILEFT = class_4185.method_46430(class_2561.method_30163("L"), btn -> pos[0] -= localPosReal).method_46434(22, 62, 16, 16).method_46431();
		UIRIGHT = class_4185.method_46430(class_2561.method_30163("R"), btn -> pos[0] += localPosReal).method_46434(62, 62, 16, 16).method_46431();
		UICLOSE = class_4185.method_46430(class_2561.method_30163("X"), btn -> class_310.method_1551().method_1507(null)).method_46434(42, 62, 16, 16).method_46431();

		UICLRL = class_4185.method_46430(class_2561.method_30163("CL"), btn -> {
			// Wraps below 0 to 14, so 0 followed by CL gives 14.
			if (pos[2] < 1) pos[2] = 14; else pos[2]--;
		}).method_46434(22, 42, 16, 16).method_46431();
		UICLRR = class_4185.method_46430(class_2561.method_30163("CR"), btn -> {
			// Wraps above 14 to 0: from 14, CR gives 0, which colorPosCycle maps to its fallback
			// colour.
			if (pos[2] > 13) pos[2] = 0; else pos[2]++;
		}).method_46434(62, 42, 16, 16).method_46431();

		UIHELP = class_4185.method_46430(class_2561.method_30163("  "), btn -> {}).method_46434(182, 42, 16, 16).method_46431();

		// The three property toggles exist only when a prop array was passed; render checks the
		// same condition before asking them for hover state.
		if (prop != null){
			UISHADOW = class_4185.method_46430(class_2561.method_30163("Toggle Shadow"), btn -> prop[0] = !prop[0]).method_46434(95, 45, 80, 10).method_46431();
			UIBG = class_4185.method_46430(class_2561.method_30163("Toggle BG"), btn -> prop[1] = !prop[1]).method_46434(90, 60, 90, 20).method_46431();
			String stringprop2 = "Toggle Title"; 
			// The damage overlay treats prop[2] as hiding its item drawing, so its button reads as
			// an icon toggle.
			if (Objects.equals(prevType[0], "damage")) stringprop2 = "Toggle Icon";
			UITITLE = class_4185.method_46430(class_2561.method_30163(stringprop2), btn -> prop[2] = !prop[2]).method_46434(95, 85, 80, 10).method_46431();
		}

		method_37063(UIUP);
		method_37063(UIDOWN);
		method_37063(UILEFT);
		method_37063(UIRIGHT);
		method_37063(UICLRL);
		method_37063(UICLRR);
		method_37063(UICLOSE);
		method_37063(UITITLE);

		
		if (prop != null){
			method_37063(UISHADOW);
			method_37063(UIBG);
		}
	

		// The help button is added only for the damage type, matching the render pass that draws
		// its icon and hint text.
		if (prevType[0] == "damage")
			method_37063(UIHELP);

		UIPOSWHEEL = class_4185.method_46430(class_2561.method_30163("   "), btn ->{
			// Cycles 1, 2, 3, 1 and so on; the render pass maps 1, 2 and 3 to steps of 1, 5 and
			// 10.
			if (localPosWheel > 2) localPosWheel = 1; else localPosWheel++;
		}).method_46434(95, 105, 30, 10).method_46431();
		method_37063(UIPOSWHEEL);
	}

    @Override
    public void method_25394(class_332 context,int mouseX,int  mouseY, float delta){
        super.method_25394(context, mouseX, mouseY, delta);

		context.method_49601(16, 36, 69, 68, 0x5F00000F);

		if (prop != null){
			// prop
			if (UISHADOW.method_49606()) context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/hover/top.png"), 90, 40, 0f, 0f, 90, 20, 90, 20);
			else context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/top.png"), 90, 40, 0f, 0f, 90, 20, 90, 20);

			if (UIBG.method_49606()) context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/hover/mid.png"), 90, 60, 0f, 0f, 90, 20, 90, 20);
			else context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/mid.png"), 90, 60, 0f, 0f, 90, 20, 90, 20);

			if (UITITLE.method_49606()) context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/hover/bottom.png"), 90, 80, 0f, 0f, 90, 20, 90, 20);
			else context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/bottom.png"), 90, 80, 0f, 0f, 90, 20, 90, 20);

			// This is the only place localPosReal changes, and it runs only when prop is non-null,
			// so otherwise the step stays 10.
			if (localPosWheel == 1){
				localPosReal = 1;
				context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/poswheel/posl.png"), 90, 100, 0f, 0f, 40, 20, 40, 20);
			}else if (localPosWheel == 2){
				localPosReal = 5;
				context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/poswheel/posm.png"), 90, 100, 0f, 0f, 40, 20, 40, 20);
			}else{
				localPosReal = 10;
				context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/poswheel/posr.png"), 90, 100, 0f, 0f, 40, 20, 40, 20);
			}
		}
		 

		// direction
        if (UICLRL.method_49606()) context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/direction/hover/topl.png"), 20, 40, 0f, 0f, 20, 20, 20, 20);
		else context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/direction/topl.png"), 20, 40, 0f, 0f, 20, 20, 20, 20);
 
        // Each control gets a 20-by-20 texture, switching to the hover path when method_49606 on
        // its button is true.
        if (UILEFT.method_49606()) context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/direction/hover/botl.png"), 20, 60, 0f, 0f, 20, 20, 20, 20);
		else context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/direction/botl.png"), 20, 60, 0f, 0f, 20, 20, 20, 20);

        if (UIUP.method_49606()) context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/direction/hover/mid.png"), 40, 40, 0f, 0f, 20, 20, 20, 20);
		else context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/direction/mid.png"), 40, 40, 0f, 0f, 20, 20, 20, 20);

        if (UICLOSE.method_49606()) context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/direction/hover/mid.png"), 40, 60, 0f, 0f, 20, 20, 20, 20);
		else context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/direction/mid.png"), 40, 60, 0f, 0f, 20, 20, 20, 20);


        if (UIDOWN.method_49606()) context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/direction/hover/bottom.png"), 40, 80, 0f, 0f, 20, 20, 20, 20);
		else context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/direction/bottom.png"), 40, 80, 0f, 0f, 20, 20, 20, 20);

        if (UICLRR.method_49606()) context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/direction/hover/topr.png"), 60, 40, 0f, 0f, 20, 20, 20, 20);
		else context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/direction/topr.png"), 60, 40, 0f, 0f, 20, 20, 20, 20);

        if (UIRIGHT.method_49606()) context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/direction/hover/botr.png"), 60, 60, 0f, 0f, 20, 20, 20, 20);
		else context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/direction/botr.png"), 60, 60, 0f, 0f, 20, 20, 20, 20);

		// info
		if (prevType[0] == "damage")
			if (UIHELP.method_49606()){
				damageHelpMM = true;
				context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/info/hover/info.png"), 180, 40, 0f, 0f, 20, 20, 20, 20);
			}else{
				damageHelpMM = false;
				context.method_25290(class_2960.method_60655(Quickr.MOD_ID, "button/prop/info/info.png"), 180, 40, 0f, 0f, 20, 20, 20, 20);
			}
		// The hint draws from the flag set just above, so it disappears on the frame the cursor
		// leaves the help button.
		if (damageHelpMM) {
			context.method_51433(field_22793, "HUD will show up", 205, 45, 0xFFFFFFFF, false);
			context.method_51433(field_22793, "when holding a tool.", 205, 55, 0xFFFFFFFF, false);
		}


		// show example
		if (prevType[0] != null || prevType[0] != ""){
			// The preview at (26, 116) reads background and title flags from HudGUI's FPS statics
			// and shadow from prop, which is the same array when opened from the FPS cog.
			if (prevType[0] == "fps") {
				context.method_49601(16, 106, 69, 28, 0x5F00000F);
				if (HudGUI.qk_fpsOverlay_PROP[1]) context.method_51737(21,111,71,128,0,0x5F00000F);
				String fps = "" + class_310.method_1551().method_47599();
				// As in HudCore, a cleared title flag adds the "FPS: " prefix.
				if (!HudGUI.qk_fpsOverlay_PROP[2]) fps = "FPS: " + class_310.method_1551().method_47599();
				context.method_51433(field_22793, fps, 21 + 5, 111 + 5, HudGUI.colorPosCycle(pos[2]), prop[0]);
			}
		}

		// Heading placed field_2000 plus 10 pixels above y 40, as in HudGUI.
		context.method_51433(field_22793, "Properties", 20, 40 - field_22793.field_2000 - 10, 0xFFFFFF,true);
    }
}
