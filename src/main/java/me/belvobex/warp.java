/*
 * Handles /setloc for operator players, passing the sender to LocationAPI.setLoc under the name
 * "spawn".
 */
package me.belvobex;

import me.belvobex.utils.LocationAPI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class warp implements CommandExecutor
{
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
    {
           if((cmd.getName().equalsIgnoreCase("setloc")))
           {
                 if(!(sender instanceof Player))
                 {
                      sender.sendMessage("§8┃ §6FFA §8┃ §cYou're not a player");
                      return true;
                 }
                 Player P1 = (Player) sender;
                 
                // Non-operators get no message; the command just ends.
                if(!(P1.isOp()))
                {
                        return true;
                }
		
                 // Exactly one argument is required, and only "spawn" in any case is acted on;
                 // other names end silently at the final return.
                 if(args.length == 1)
                 {
                      if(args[0].equalsIgnoreCase("spawn"))
                      {
                           LocationAPI.setLoc("spawn", P1);
                           P1.sendMessage("§7§l┃ §3FFA §7┃ §aSpawn added.");
                           return true;
                      }
                 }
                 else
                 {
                       P1.sendMessage("§c/setloc <Name>");
                 }
           }
        // Returning false, including after the usage line, lets Bukkit also send the command's
        // registered usage text.
        return false;
    }
}
