/*
 * Handles the whisper and shout commands from players by joining the arguments into one text and
 * passing it to Whisper with the matching format.
 */
package de.velvavia.whisper;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		String msg="";
		if(label.equalsIgnoreCase("whisper") || label.equalsIgnoreCase("shout")){
			if(!(sender instanceof Player)){
				sender.sendMessage("Hey, you should be a player to do that!");
				return true;
			}
			// Returning true with no arguments sends nothing and keeps Bukkit from printing the
			// command's usage text.
			if(args.length < 1)
				return true;
			// Each argument is followed by a space, so ["hi","there"] becomes "hi there " with a
			// trailing space.
			for(String s : args)
				msg+=s+" ";			
		}
		Player p = (Player) sender;
		
		if(label.equalsIgnoreCase("whisper")){
			new Whisper().sendMessage(p, msg, Whisper.format.WHISPER);
		}else if(label.equalsIgnoreCase("shout")){
			new Whisper().sendMessage(p, msg, Whisper.format.SHOUT);
		}
		return true;
	}
}
