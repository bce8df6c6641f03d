/*
 * Answers the command with a fixed info block: a struck-through separator, the plugin tag with
 * author, the version and a closing separator.
 */
package me.belvobex;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class FFA implements CommandExecutor
{
 
          /**
           * Any sender works, including the console, and arguments are ignored.
           */
          public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
          {
               sender.sendMessage("§8§m--------------------------------------------------");
	       sender.sendMessage("§8┃ §6FFA §8┃ §7Author: §6SampleAuthor");
               sender.sendMessage("§8┃ §7Version: §a0.5");
               sender.sendMessage("§8§m--------------------------------------------------");               

               return true;
          }
}
