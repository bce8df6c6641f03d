/*
 * Toggles flight for a player who runs /fly with no arguments and holds FFA.fly.
 */
package me.belvobex;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Non-players, any argument or a missing permission fall through to return false, which
        // lets Bukkit send the command's registered usage text.
        if(cmd.getName().equalsIgnoreCase("fly") && sender instanceof Player) {
            Player player = (Player) sender;
            if(args.length == 0 && player.hasPermission("FFA.fly")) {
                if (!player.getAllowFlight()) {
	         player.setAllowFlight(true);
                 player.setFlySpeed(0.1f);
                 player.sendMessage("§8┃ §6FFA §8┃ §3Fly Mode §eEnabled");
	        }else if (player.getAllowFlight()) {
                   // Flying is cleared along with the allow flag, so the player leaves flight as
                   // well as losing the ability to fly.
                   player.setFlying(false);
	           player.setAllowFlight(false);
                   player.sendMessage("§8┃ §6FFA §8┃ §3Fly Mode §eDisabled");
                }
                return true;
            }
        }
        return false;
    }
}
