/*
 * Replaces normal chat from permitted players with range-limited TALK messages sent through
 * Whisper.
 */
package de.velvavia.whisper;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class NormalMessageChange implements Listener {
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		if(!e.getPlayer().hasPermission(WhisperSettings.messagePermission))
			return;
		new Whisper().sendMessage(e.getPlayer(), e.getMessage(), Whisper.format.TALK);
		// Cancelling stops the server's own broadcast, so nearby players see the message only
		// once.
		e.setCancelled(true);
		
	}

}
