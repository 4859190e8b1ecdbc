/*
 * Runs the plug-in end to end: each test feeds a script of console lines (joins, chat, slash
 * commands) to System.in and runs Bukkit.main, which loads the class plugin.yml names. It then
 * keeps the captured System.out lines that contain a marker text. The config file is deleted
 * before each test, so defaults are written afresh.
 */
package de.velvavia.whisper;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

class WhisperPluginTest {
	/**
	 * Join lines give name, world, x, y, z, then permissions: B is 3 blocks from A, C is 51, D is
	 * in another world.
	 */
	static final String PLAYERS = "join A w 0 0 0 whisper.write\njoin B w 3 0 0\njoin C w 51 0 0\njoin D x 0 0 0\njoin N w 1 0 0\n";
	final Path config = new Config().getFile().toPath();

	@BeforeEach
	void removeConfig() throws Exception {
		Files.deleteIfExists(config);
	}

	static List<String> run(String input, String text) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
		System.setOut(new PrintStream(out, true, UTF_8));
		Bukkit.main(null);
		return out.toString(UTF_8).lines().filter(line -> line.contains(text)).toList();
	}

	@Test
	void enableWritesDefaultsKeepsValuesAndReadsThem() throws Exception {
		Files.createDirectories(config.getParent());
		Files.writeString(config, "shoutRange: 7");
		assertEquals(List.of("[WhisperPlugin] wurde aktiviert.", "[WhisperPlugin] wurde deaktiviert."), run("stop", ""));
		String format = "<%player%> &6%message%";
		assertEquals(Map.of("whisperRange", 3, "shoutRange", 7, "normalMessageRange", 50, "messagePermission", "whisper.write",
				"whisperFormat", format, "shoutFormat", format, "talkFormat", format), new Yaml().load(Files.readString(config)));
		assertEquals(7, WhisperSettings.shoutRange);
	}

	@Test
	void whisperReachesOnlyPlayersInRangeAndWorld() throws Exception {
		String hi = " <A> \u00a76hi \u00a7cthere ";
		// Only the last whisper prints a line with " <": it reaches A, N and B, which sits exactly
		// at the default range of 3, but not C or D.
		assertEquals(List.of("[A]" + hi, "[B]" + hi, "[N]" + hi), run(PLAYERS + "N /whisper psst\nA /WHISPER\nA /whisper hi &cthere", " <"));
		assertEquals(List.of("Hey, you should be a player to do that!"), run("/whisper hi", "Hey"));
	}

	@Test
	void shoutReachesFartherThanWhisper() throws Exception {
		assertEquals(List.of("[C] <A> \u00a76hey "), run(PLAYERS.replace("51 0 0", "100 0 0") + "A /whisper psst\nA /shout hey", "[C]"));
	}

	@Test
	void chatIsLocalOnlyWithThePermission() throws Exception {
		// Chat from A, who holds the permission, is formatted and reaches only A, B and N within
		// 50 blocks; N lacks it, so its plain line goes to all five.
		assertEquals(List.of("[A] <A> \u00a76yo", "[B] <A> \u00a76yo", "[N] <A> \u00a76yo", "[A] <N> yo", "[B] <N> yo", "[C] <N> yo",
				"[D] <N> yo", "[N] <N> yo"), run(PLAYERS + "A yo\nN yo", "yo"));
	}
}
