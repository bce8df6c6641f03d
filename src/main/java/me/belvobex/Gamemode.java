/*
 * Sets the game mode of the sender or of a named online player from a numeric code: 0 for
 * survival, 1 for creative and 2 for adventure. The sender must be a player with FFA.Gamemode. One
 * argument changes the sender's own mode, and two arguments change the player named second. Each
 * success messages the affected player, and also the sender when a target is used, and plays a
 * chicken-egg pop sound to the sender.
 */
package me.belvobex;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor
{
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {  
	 // Non-player senders get no message; the command ends silently.
	 if(!(sender instanceof Player))
         {
             return true;
         }
	
         else if(!(sender.hasPermission("FFA.Gamemode")))
         {
              sender.sendMessage(Main.noPermission);
              return true;
         }
                 
           Player p = (Player)sender;
	
         // With no arguments the usage is shown; the numbers in it are the accepted mode codes.
         if(args.length == 0)
         {
              p.sendMessage("§8┃ §6FFA §8┃ §cUsage: /gm [0-2] [Player].");
	      return true;
         }
          
       // With two arguments the mode code comes first and the player name second, so "/gm 1 Steve"
       // sets Steve to creative.
       if(args.length == 2)
       {
          Player target = Bukkit.getPlayer(args[1]);

           // Bukkit.getPlayer only finds online players, so an offline or mistyped name ends here
           // with a not-online message.
           if(target == null)
           {
               p.sendMessage(ChatColor.translateAlternateColorCodes('&',Main.prefix + "&3Player &6" + args[1] + "&3 is not online!"));
               return true;
           }

              if(args[0].equalsIgnoreCase("0") )
              {
                   target.setGameMode(GameMode.SURVIVAL);
	           target.sendMessage("§8┃ §6FFA §8┃ §7Gamemode has been set §aSurvival.");
                   // The pop sound plays at the sender twice, once after each message.
                   p.playSound(p.getEyeLocation(), Sound.CHICKEN_EGG_POP, 1F, 1F); 
	           p.sendMessage("§8┃ §6FFA §8┃ §7Gamemode has been set §aSurvival to §6" + args[1] + "§a.");
                   p.playSound(p.getEyeLocation(), Sound.CHICKEN_EGG_POP, 1F, 1F);
                   return true;
              }

              if(args[0].equalsIgnoreCase("1"))
              {
                   target.setGameMode(GameMode.CREATIVE);
		   target.sendMessage(ChatColor.translateAlternateColorCodes('&',Main.prefix + "&7Gamemode has been set &aCreative."));
		   p.playSound(p.getEyeLocation(), Sound.CHICKEN_EGG_POP, 1F, 1F); 
		   p.sendMessage(ChatColor.translateAlternateColorCodes('&',Main.prefix + "&7Gamemode has been set &aCreative to &6" + args[1] + "&a."));
		   p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1F, 1F); 
		   return true;
             } 
             
             if(args[0].equalsIgnoreCase("2"))
             {
                  target.setGameMode(GameMode.ADVENTURE);
                  target.sendMessage(ChatColor.translateAlternateColorCodes('&',Main.prefix + "&7Gamemode has been set &aAdventure."));
		  p.playSound(p.getEyeLocation(), Sound.CHICKEN_EGG_POP, 1F, 1F); 
                  p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&7Gamemode has been set &aAdventure to &6" + args[1] + "&a."));
		  p.playSound(p.getEyeLocation(), Sound.CHICKEN_EGG_POP, 1F, 1F);
		  return true;
             }
      }
      
      // Two arguments with an unknown code also reach this point, but this length check fails for
      // them, so they go on to the final return.
      if(args.length == 1)
      {
             if(args[0].equalsIgnoreCase("0"))
             {  
                  p.setGameMode(GameMode.SURVIVAL);
                  p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&7Gamemode has been set &aSurvival."));
		  p.playSound(p.getEyeLocation(), Sound.CHICKEN_EGG_POP, 1F, 1F);
		  return true;
             }
             
             if(args[0].equalsIgnoreCase("1"))
             {
                   p.setGameMode(GameMode.CREATIVE);
                   p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&7Gamemode has been set &aCreative."));
		   p.playSound(p.getEyeLocation(), Sound.CHICKEN_EGG_POP, 1F, 1F);
		   return true;
             }
               
             if(args[0].equalsIgnoreCase("2"))
             {
                   p.setGameMode(GameMode.ADVENTURE);
	           p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&7Gamemode has been set &aAdventure."));
		   p.playSound(p.getEyeLocation(), Sound.CHICKEN_EGG_POP, 1F, 1F);
		   return true;
             }         
      }
  // Three or more arguments, or a code other than 0, 1 or 2, return false, which lets Bukkit send
  // the command's registered usage text.
  return false;
   }
}
