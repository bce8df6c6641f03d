/*
 * Kicks the online player named in the first argument and shows the second argument as the reason
 * on the kick screen. The sender needs FFA.Kick, and the console can use it too.
 */
package me.belvobex;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class kick implements CommandExecutor
{
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args)
    {
        if (cmd.getName().equalsIgnoreCase("kick") && sender.hasPermission("FFA.Kick"))
        {  
             // Fewer than two arguments print the usage and return false, so Bukkit may add its
             // own registered usage text.
             if (args.length == 0)
             {
                  sender.sendMessage("§8┃ §6FFA §8┃ §cUSAGE: /kick <player> <reason>");
                  return false;
             }
             else if(args.length == 1)
             {
                  sender.sendMessage("§8┃ §6FFA §8┃ §cUSAGE: /kick <player> <reason>");
                  return false;
             }
             Player t = Bukkit.getPlayer(args[0]);
             if (t == null)
             {
                  sender.sendMessage("§8┃ §6FFA §8┃ §cThis player is offline");
                  return true;
             }
             // Only args[1] is used, so "/kick Steve bad words" shows just "bad".
             t.kickPlayer("  §8┃ §6FFA §8┃ §cYou are kicked form the server for reason: §7" + args[1]);
             return true;
        }
        return true;
    }   
}
