/*
 * Broadcasts a player's message to the whole server, for players with FFA.Bc who give at least one
 * word, adding the FFA tag and turning &-colour codes into live colours.
 */
package me.belvobex;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BC implements CommandExecutor
  {
         @Override
	 public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) 
	 {		 
		 // Console and command blocks are refused here, before the cast to Player below.
		 if(!(sender instanceof Player)) 
		 {
			 sender.sendMessage("§8┃ §6FFA §8┃ §cYou're not a player");
			 return true;
		 }

                if((cmd.getName().equalsIgnoreCase("bc") && cmd.getName().equalsIgnoreCase("BroadCast"))) 
		 {			 
			  return false;
	 	 } 

			  Player P1 = (Player) sender;                        
			  
                        if(!(P1.hasPermission("FFA.Bc")))
                        {
                            P1.sendMessage(Main.noPermission);
                            return true;
                        }		
			
			if(args.length == 0)
			{
				P1.sendMessage("§8┃ §6FFA §8┃ §cUsage: /BroadCast <Message>.");
				return true;
			}
			
			// For example, args ["Hello", "&aall"] become "Hello &aall", and the &a then colours
			// the rest green.
			String Msg = StringUtils.join(args," ");
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "§8┃ §6FFA §8┃ §6" + Msg));			
	 
	   return true;
        }
	 
  }
