/*
 * Launches the stub runner as a separate JVM on the test classpath and feeds it one command per
 * line ("key", "click", "move" or "hold"). It then checks the text that each frame printed. run
 * returns the combined output once the runner has exited with status 0. frame cuts that output at
 * the "frame " headers, so index 0 is what loading printed and index n is the frame after the nth
 * command. Tests drive the screens by clicking coordinates inside the button rectangles the
 * screens print, and match draw lines with contains or, where digits vary, with draws.
 */
package me.garmeria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * Starts the mod through the runner in stubs/, as a player would, and reads what its frames print.
 */
class QuickrTest {
	/**
	 * Opens the menu with K and clicks 50,50, which falls inside the FPS toggle at 40,40 115x30,
	 * then clicks 180,50; tests that append commands find them from frame 4 on.
	 */
	private static final String OPEN_FPS_PROPERTIES = "key K\nclick 50 50\nclick 180 50\n";
	/**
	 * Same as above, but 50,80 falls inside the tool damage toggle at 40,70 115x30.
	 */
	private static final String OPEN_DAMAGE_PROPERTIES = "key K\nclick 50 80\nclick 180 80\n";

	/**
	 * Uses the running JVM's java binary and classpath, so the child sees the mod classes and
	 * fabric.mod.json; stderr is merged so a stack trace lands in the output.
	 */
	private static String run(String input) throws Exception {
		Process runner = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Runner").redirectErrorStream(true).start();
		// Closing the stream ends the runner's input and so its read loop; without it readAllBytes
		// would wait forever.
		try (OutputStream in = runner.getOutputStream()) {
			in.write(input.getBytes(StandardCharsets.UTF_8));
		}
		// Reading everything before waitFor keeps the child from blocking on a full pipe.
		String out = new String(runner.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// The output is the failure message, so a crash shows what was printed.
		assertEquals(0, runner.waitFor(), out);
		return out;
	}

	/** What frame n printed; frame 0 is what loading printed. */
	private static String frame(String out, int n) {
		// In multiline mode ^ matches at each line start; for input "key K\n" index 1 is that
		// frame's lines, and an index past the last frame throws.
		return out.split("(?m)^frame ")[n];
	}

	private static boolean draws(String frame, String regex) {
		// find matches anywhere in the frame, not the whole text.
		return Pattern.compile(regex).matcher(frame).find();
	}

	@Test
	void loadingRunsEveryEntrypoint() throws Exception {
		String out = run("");
		assertTrue(out.contains("INFO quickr - Hello Fabric world!"));
		// 75 is the character code of K, which the runner also sends for "key K" by upper-casing
		// the letter.
		assertTrue(out.contains("control \"Hud Menu\": key 75, category \"Quickr\""));
		assertTrue(out.contains("HUD callbacks: 1"));
	}

	@Test
	void keyKOpensTheMenu() throws Exception {
		String frame = frame(run("key K\n"), 1);
		assertTrue(frame.contains("screen HudGUI"));
		assertTrue(frame.contains("button \"Toggle FPS HUD\" at 40,40 115x30"));
		assertTrue(frame.contains("button \"Toggle Tool Damage HUD\" at 40,70 115x30"));
		assertTrue(frame.contains("text \"Quickr\" at 40,21"));
	}

	@Test
	void fpsOverlayTogglesOnAndOff() throws Exception {
		String out = run("key K\nclick 50 50\nclick 50 50\n");
		// The frame rate depends on timing, so its digits are matched by regex.
		assertTrue(draws(frame(out, 2), "text \"FPS: \\d+\" at 10,10 "));
		assertTrue(frame(out, 3).contains("screen none"));
		assertFalse(frame(out, 3).contains("FPS"));
	}

	@Test
	void damageOverlayShowsWhatIsLeftOfAWearingItem() throws Exception {
		String out = run("key K\nclick 50 80\nhold 250 10\nhold 0 0\n");
		assertTrue(frame(out, 3).contains("item max 250 damage 10 at 10,10"));
		// 240 is the maximum 250 less damage 10, padded with spaces to 10 characters.
		assertTrue(frame(out, 3).contains("text \"       240\" at 0,15"));
		// "hold 0 0" gives an item that does not wear, and then no item is drawn.
		assertFalse(frame(out, 4).contains("item"));
	}

	@Test
	void propertiesScreenMovesTheOverlay() throws Exception {
		String out = run(OPEN_FPS_PROPERTIES + "click 70 70\nclick 50 70\n");
		assertTrue(frame(out, 3).contains("screen HudPosGUI"));
		// Frame 4 follows the click at 70,70 and frame 5 the click at 50,70, after which no screen
		// is open.
		assertTrue(draws(frame(out, 4), "text \"FPS: \\d+\" at 20,10 "));
		assertTrue(frame(out, 5).contains("screen none"));
	}

	@Test
	void colourButtonsWrapAndPickColours() throws Exception {
		String out = run(OPEN_FPS_PROPERTIES + "click 30 50\nclick 70 50\nclick 70 50\n");
		// Frame 4 follows the click at 30,50, frames 5 and 6 the two clicks at 70,50.
		assertTrue(draws(frame(out, 4), "at 10,10 colour fffff555 "));
		assertTrue(draws(frame(out, 5), "at 10,10 colour 00ffffff "));
		assertTrue(draws(frame(out, 6), "at 10,10 colour f0000000 "));
	}

	@Test
	void stepWheelSetsTheStepOnTheNextFrame() throws Exception {
		// The three rounds move x from 10 to 11, 16 and 26, steps of 1, 5 and 10, so each click at
		// 100,110 changes the step the next click at 70,70 uses.
		String step = "click 100 110\nclick 70 70\n";
		String out = run(OPEN_FPS_PROPERTIES + step + step + step);
		assertTrue(draws(frame(out, 5), "text \"FPS: \\d+\" at 11,10 "));
		assertTrue(draws(frame(out, 7), "text \"FPS: \\d+\" at 16,10 "));
		assertTrue(draws(frame(out, 9), "text \"FPS: \\d+\" at 26,10 "));
	}

	@Test
	void propertyTogglesReachTheOverlay() throws Exception {
		String out = run(OPEN_FPS_PROPERTIES + "click 100 50\nclick 100 70\nclick 100 90\n");
		assertTrue(draws(frame(out, 4), "text \"FPS: \\d+\" at 10,10 colour \\w+ shadow true"));
		assertTrue(frame(out, 5).contains("fill 7,7 to 49,22 "));
		assertTrue(draws(frame(out, 6), "text \"\\d+\" at 10,10 "));
	}

	@Test
	void damageInfoShowsOnlyWhileHovered() throws Exception {
		// Frame 3 comes before any move, frame 4 after moving onto 190,50 and frame 5 after moving
		// away.
		String out = run(OPEN_DAMAGE_PROPERTIES + "move 190 50\nmove 0 0\n");
		assertFalse(frame(out, 3).contains("HUD will show up"));
		assertTrue(frame(out, 4).contains("HUD will show up"));
		assertFalse(frame(out, 5).contains("HUD will show up"));
	}

	@Test
	void everyTextureIsFound() throws Exception {
		String out = run(OPEN_DAMAGE_PROPERTIES + "click 100 110\nclick 100 110\nmove 100 50\nmove 100 70\nmove 100 90\n"
				+ "move 30 50\nmove 30 70\nmove 50 50\nmove 50 90\nmove 70 50\nmove 70 70\nmove 190 50\n");
		// Counts distinct identifiers, so a texture drawn in many frames counts once.
		assertEquals(23, Pattern.compile("texture (\\S+)").matcher(out).results().map(m -> m.group(1)).distinct().count());
		assertFalse(out.contains("missing"));
	}
}
