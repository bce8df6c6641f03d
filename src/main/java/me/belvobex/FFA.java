package me.belvobex;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Answers /ffa with a fixed info block, and any arguments are ignored.
 */
public class FFA implements CommandExecutor
{
 
          public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
          {
               CommandSender P = sender;

               if(cmd.getName().equalsIgnoreCase("ffa")) {}
               else if(cmd.getName().equalsIgnoreCase("ffa")) {}

               P.sendMessage("§8§m--------------------------------------------------");
	       P.sendMessage("§8┃ §6FFA §8┃ §7Author: §6SampleAuthor");
               P.sendMessage("§8┃ §7Version: §a0.5");
               P.sendMessage("§8§m--------------------------------------------------");               

               return true;
          }
}
