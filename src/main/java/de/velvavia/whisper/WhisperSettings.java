/*
 * Holds the shared settings that Config.readConfig overwrites and that Whisper reads.
 */
package de.velvavia.whisper;

public class WhisperSettings {
	/**
	 * These starting values apply until readConfig replaces them with values from the file.
	 */
	public static int whisperRange=2;
	public static int shoutRange=100;
	public static int normalMessageRange=50;
	public static String messagePermission="whisper.write";
	public static String whisperFormat="<%player%> &6%message%";
	public static String shoutFormat="<%player%> &6%message%";
	public static String talkFormat="<%player%> &6%message%";
}
