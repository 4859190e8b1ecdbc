/*
 * Delivers a chat message only to online players in the sender's world who are within the range
 * for its format. The text comes from the WhisperSettings template for that format; getFormat and
 * getRange map each format to its setting.
 */
package de.velvavia.whisper;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Whisper {
	
	public static enum format{
		SHOUT, TALK, WHISPER;
	}
	
	public void sendMessage(Player sender, String message, format type){
		if(!sender.hasPermission(WhisperSettings.messagePermission))
			return;
		for(Player all: Bukkit.getOnlinePlayers()){
			// Distance is in blocks: with a range of 3, a player 3.0 away hears it and one 3.1
			// away does not.
			if(all.getWorld().equals(sender.getWorld()) && all.getLocation().distance(sender.getLocation()) <= getRange(type)){
				all.sendMessage(getMessage(sender, message, type));
			}
		}
	}
	
	private String getMessage(Player sender, String message, format type){
		String msg = getFormat(type);
		msg=msg.replace("%player%", sender.getName());
		msg=msg.replace("%message%", message);
		// Replacement runs first, so a typed '&6' in the message is also turned into gold colour.
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
	
	public String getFormat(format type){
		switch (type) {
		case SHOUT:
			return WhisperSettings.shoutFormat;
		case TALK:
			return WhisperSettings.talkFormat;
		case WHISPER:
			return WhisperSettings.whisperFormat;
		default:
			return null;
		}
	}
	
	public int getRange(format type){
		switch (type) {
		case SHOUT:
			return WhisperSettings.shoutRange;
		case TALK:
			return WhisperSettings.normalMessageRange;
		case WHISPER:
			return WhisperSettings.whisperRange;
		default:
			return -1;
		}
	}
}
