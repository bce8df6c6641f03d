/*
 * Lets a player report another online player, notifying everyone online who holds report.notify;
 * the first argument names the target and the remaining arguments form the reason.
 */
package me.belvobex;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Report implements CommandExecutor
{
    Main pl;
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
         if(sender instanceof Player)
         {
             Player p = (Player)sender;
             if(args.length >= 2)
             {
                 Player a = Bukkit.getPlayer(args[0]);
                 if(a != null)
                 {
                     String grund = "";
                     // A space is added only before the second and later words, so
                     // ["Steve","fly","hack"] gives "fly hack" with no leading space.
                     for(int i=1; i < args.length; i++)
                     {
                          if(i > 1)
                          {
                               grund = grund + " ";
                          }
                          grund = grund + args[i];
                     }
                     // The reporter gets no confirmation unless they also hold report.notify.
                     for(Player all : Bukkit.getOnlinePlayers())
                     {
                         if(all.hasPermission("report.notify"))
                         {
                             all.sendMessage("§8§l§8§l┃ §4§lReport §8┃ §9" + p.getName() + " §7reported §9" + a.getName() + " §7for §6" + grund + "§7.");
                         }
                     }
                     return true;
                 }
                 else
                 {
                    p.sendMessage("§8§l┃ §4§lReport §8┃ §cThis player is offilne");
                 }
                }
                else
                {
                    p.sendMessage("§8§l┃ §4§lReport §8┃ §cUSAGE: /report <NAME> <Reason>");
                }
           }
        // Console senders, offline targets and bad usage all return false, so Bukkit also prints
        // the registered usage.
        return false;
    }
}
