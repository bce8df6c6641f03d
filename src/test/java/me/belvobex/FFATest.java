/*
 * Runs the plug-in end to end on the stub server. Before each test, a fresh Server over a
 * temporary folder reads plugin.yml, enables Main and lets Alice and Bob join. The tests then type
 * command lines, fire events, and check messages, sounds, inventories, positions and visibility.
 * The helpers wrap the two entry points, dispatchCommand for commands and callEvent for listeners,
 * and report cancellation as a boolean.
 */
package me.belvobex;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.belvobex.API.ActionBarAPI;
import me.belvobex.utils.LocationAPI;
import me.belvobex.utils.spawn_iteams;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Each job through Main as the stand-in server loads it from plugin.yml. */
public class FFATest {
	/**
	 * Matches Main.prefix character for character; expected texts are built from this copy, not
	 * from the plug-in's field.
	 */
	private static final String FFA = "§8┃ §6FFA §8┃ ";
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;
	private CraftPlayer alice, bob;

	@Before
	public void start() throws Exception {
		// Kit and spec are static and outlive each Server, so one test's names would reach the
		// next; this also matters when start() runs twice in one test.
		Main.Kit.clear();
		Main.spec.clear();
		// The constructor points the static Bukkit calls at this new server.
		server = new Server(folder.getRoot());
		server.loadPlugin(getClass().getClassLoader());
		// Each join fires PlayerJoinEvent, so both players already hold the Play item in slot 8.
		alice = server.join("Alice");
		bob = server.join("Bob");
	}

	private void type(CommandSender p, String... lines) {
		// dispatchCommand is false only for an undeclared command, so this checks that the name
		// exists, not that the command succeeded.
		for (String line : lines) assertTrue(server.dispatchCommand(p, line));
	}

	private boolean cancelled(Event e) {
		return server.getPluginManager().callEvent(e).isCancelled();
	}

	private boolean rightClick(CraftPlayer p, int slot) {
		// The slot is chosen first because the stub player's item in hand is read from the held
		// slot.
		p.setHeldItemSlot(slot);
		return cancelled(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
	}

	private Location setSpawn() {
		bob.setOp(true);
		// Non-zero coordinates, yaw and pitch make a lost or rounded value fail the equality
		// checks later.
		bob.teleport(new Location(server.getWorld("world"), 10.5, 70, -3, 90, 10));
		type(bob, "setloc spawn");
		return bob.getLocation();
	}

	@Test
	public void enableSetsTheExecutors() {
		// broadcast is never bound in onEnable; it passes only because the server maps each alias
		// to the same Command object as its main name.
		for (String name : asList("bc", "broadcast", "ffa", "fly", "gm", "report", "kick", "setloc")) {
			assertNotNull(server.getPluginCommand(name).getExecutor());
		}
	}

	@Test
	public void broadcastReachesEveryPlayerWithColours() {
		alice.addPermission("FFA.Bc");
		// The arguments hi and &aall are joined with a space and &a becomes §a, giving hi §aall
		// after the §6.
		type(alice, "broadcast hi &aall");
		assertEquals(asList(FFA + "§6hi §aall"), bob.getMessages());
	}

	@Test
	public void ffaSendsTheInfoBlock() {
		type(alice, "ffa");
		// Index 2 is the third line of the info block.
		assertEquals("§8┃ §7Version: §a0.5", alice.getMessages().get(2));
	}

	@Test
	public void flyTogglesFlight() {
		alice.addPermission("FFA.fly");
		// Fly speed starts away from 0.1 so that the check below proves /fly reset it.
		alice.setFlySpeed(0.5f);
		type(alice, "fly");
		assertTrue(alice.getAllowFlight());
		assertEquals(0.1f, alice.getFlySpeed(), 0f);
		// Flying is set so that turning flight off must also end it.
		alice.setFlying(true);
		type(alice, "fly");
		assertFalse(alice.getAllowFlight() || alice.isFlying());
		assertEquals(FFA + "§3Fly Mode §eDisabled", alice.getMessages().get(1));
	}

	@Test
	public void gmSetsTheSendersMode() {
		alice.addPermission("FFA.Gamemode");
		type(alice, "gm 1");
		assertEquals(GameMode.CREATIVE, alice.getGameMode());
	}

	@Test
	public void gmSetsAnotherPlayersModeAndTellsBoth() {
		alice.addPermission("FFA.Gamemode");
		// Mode 2 is expected to map to ADVENTURE, and the sender hears the sound twice.
		type(alice, "gm 2 Bob");
		assertEquals(GameMode.ADVENTURE, bob.getGameMode());
		assertEquals(asList(Sound.CHICKEN_EGG_POP, Sound.CHICKEN_EGG_POP), alice.getSounds());
		assertEquals(asList(FFA + "§7Gamemode has been set §aAdventure."), bob.getMessages());
		assertEquals(FFA + "§7Gamemode has been set §aAdventure to §6Bob§a.", alice.getMessages().get(0));
	}

	@Test
	public void reportReachesOnlyThoseWithReportNotify() {
		bob.addPermission("report.notify");
		// The words after the target name are joined into the reason fly hack; Alice lacks
		// report.notify and gets nothing.
		type(alice, "report Bob fly hack");
		assertEquals(asList("§8§l§8§l┃ §4§lReport §8┃ §9Alice §7reported §9Bob §7for §6fly hack§7."), bob.getMessages());
		assertTrue(alice.getMessages().isEmpty());
	}

	@Test
	public void kickTakesThePlayerOffline() {
		alice.addPermission("FFA.Kick");
		type(alice, "kick Bob spam links");
		assertNull(server.getPlayerExact("Bob"));
		// Only the first reason word, spam, is expected, after two leading spaces.
		assertEquals("  " + FFA + "§cYou are kicked form the server for reason: §7spam", bob.getKickReason());
	}

	@Test
	public void setlocKeepsTheSpawnInTheDataFolderAcrossARestart() throws Exception {
		Location spawn = setSpawn();
		// The data folder is named by plugin.yml's name, FFA, under the temporary root.
		assertTrue(new File(folder.getRoot(), "FFA/locations.yml").isFile());
		// A second start builds a new server and plug-in over the same folder, so the spawn can
		// only come back from the file.
		start();
		assertEquals(spawn, LocationAPI.getLoc("spawn"));
	}

	@Test
	public void joinGivesThePlayItemInSlot8() {
		assertEquals(spawn_iteams.play(), alice.getInventory().getItem(8));
	}

	@Test
	public void playTakesThePlayerOutOfSpectateToSpawn() {
		Location spawn = setSpawn();
		Main.spec.add("Alice");
		bob.hidePlayer(alice);
		// Slot 8 holds the Play item given on join.
		assertTrue(rightClick(alice, 8));
		assertEquals(asList("Alice"), Main.Kit);
		assertTrue(Main.spec.isEmpty() && bob.canSee(alice));
		assertEquals(spawn, alice.getLocation());
		assertEquals(spawn_iteams.Spec(), alice.getInventory().getItem(0));
		assertEquals(GameMode.ADVENTURE, alice.getGameMode());
	}

	@Test
	public void spectateHidesTheFlyingPlayerAtSpawn() {
		Location spawn = setSpawn();
		Main.Kit.add("Alice");
		// Join gives only the Play item, so the Spec item is placed by hand.
		alice.getInventory().setItem(0, spawn_iteams.Spec());
		assertTrue(rightClick(alice, 0));
		assertEquals(asList("Alice"), Main.spec);
		assertTrue(Main.Kit.isEmpty() && alice.isFlying());
		assertFalse(bob.canSee(alice));
		assertEquals(spawn, alice.getLocation());
		assertEquals(spawn_iteams.SpecCompass(), alice.getInventory().getItem(0));
	}

	@Test
	public void compassOpensTheTeleporterWithAHeadPerPlayer() {
		alice.getInventory().setItem(0, spawn_iteams.SpecCompass());
		assertTrue(rightClick(alice, 0));
		assertEquals("§6Teleporter", alice.getOpenInventory().getName());
		// Online players keep join order, Alice then Bob, so Bob's head is expected in slot 1.
		assertEquals("Bob", alice.getOpenInventory().getItem(1).getItemMeta().getDisplayName());
	}

	@Test
	public void clickingAHeadTeleportsToThatPlayer() {
		// Bob is moved off the shared join point 0, 64, 0, so equal locations prove that a
		// teleport happened.
		bob.teleport(new Location(server.getWorld("world"), 5, 64, 5, 0, 0));
		alice.getInventory().setItem(0, spawn_iteams.SpecCompass());
		rightClick(alice, 0);
		// Slot 1 is Bob's head.
		assertTrue(cancelled(new InventoryClickEvent(alice, alice.getOpenInventory(), 1)));
		assertEquals(bob.getLocation(), alice.getLocation());
		assertNull(alice.getOpenInventory());
	}

	@Test
	public void spectatorsAreProtectedAndNoOneElse() {
		Main.spec.add("Alice");
		for (CraftPlayer p : asList(alice, bob)) {
			boolean spectator = p == alice;
			// Carol is joined twice; the second join replaces the first under the same lower-case
			// key.
			assertEquals(spectator, cancelled(new EntityDamageByEntityEvent(p, server.join("Carol"))));
			assertEquals(spectator, cancelled(new EntityDamageEvent(p)));
			assertEquals(spectator, cancelled(new PlayerPickupItemEvent(p)));
			assertEquals(spectator, cancelled(new BlockBreakEvent(p)));
			assertEquals(spectator, cancelled(new BlockPlaceEvent(p)));
		}
	}

	@Test
	public void actionBarReachesOnlyThatPlayer() {
		ActionBarAPI.sendActionBar(alice, "§aHello");
		assertEquals(asList("§aHello"), alice.getActionBars());
		// No chat line for Alice shows the packet went out as type 2, the action bar.
		assertTrue(bob.getActionBars().isEmpty() && alice.getMessages().isEmpty());
	}

	@Test
	public void withoutPermissionNothingChanges() {
		type(alice, "bc hi", "gm 1", "fly", "kick Bob spam", "setloc spawn");
		// bc and gm each answer with noPermission, fly's whole answer is the line /fly, and kick
		// and setloc are expected to stay silent.
		assertEquals(asList(Main.noPermission, Main.noPermission, "/fly"), alice.getMessages());
		assertTrue(bob.getMessages().isEmpty() && server.getPlayerExact("Bob") != null);
		// No FFA folder means setloc wrote nothing.
		assertFalse(alice.getAllowFlight() || new File(folder.getRoot(), "FFA").exists());
		assertEquals(GameMode.SURVIVAL, alice.getGameMode());
	}

	@Test
	public void missingArgumentsGiveTheUsage() {
		alice.setOp(true);
		type(alice, "bc", "gm", "report Bob", "kick Bob", "setloc");
		// Where an executor returns false, its own text is followed by the usage from plugin.yml;
		// for example, report Bob gives the report usage line and then /report <player> <reason>.
		assertEquals(asList(FFA + "§cUsage: /BroadCast <Message>.", FFA + "§cUsage: /gm [0-2] [Player].",
				"§8§l┃ §4§lReport §8┃ §cUSAGE: /report <NAME> <Reason>", "/report <player> <reason>",
				FFA + "§cUSAGE: /kick <player> <reason>", "/kick <player> <reason>", "§c/setloc <Name>", "/setloc spawn"), alice.getMessages());
	}

	@Test
	public void targetsWhoAreNotOnlineAreRefused() {
		alice.setOp(true);
		alice.getInventory().setItem(0, spawn_iteams.SpecCompass());
		// The teleporter is opened while Bob is online, so slot 1 still holds his head after the
		// kick.
		rightClick(alice, 0);
		bob.kickPlayer("gone");
		type(alice, "gm 1 Bob", "report Bob hacks", "kick Bob spam");
		assertEquals(asList(FFA + "§3Player §6Bob§3 is not online!", "§8§l┃ §4§lReport §8┃ §cThis player is offilne",
				"/report <player> <reason>", FFA + "§cThis player is offline"), alice.getMessages());
		cancelled(new InventoryClickEvent(alice, alice.getOpenInventory(), 1));
		assertNull(alice.getOpenInventory());
		// Alice is still at join x 0, so clicking an offline player's head moved nothing.
		assertEquals(0, alice.getLocation().getX(), 0);
	}

	@Test
	public void consoleGetsTheInfoAndKicksButCannotBroadcast() {
		List<String> printed = new ArrayList<String>();
		// Console lines are captured with a [console] tag in front.
		server.setOutput(printed::add);
		type(server.getConsoleSender(), "bc hi", "ffa", "kick Bob spam");
		assertEquals("[console] " + FFA + "§cYou're not a player", printed.get(0));
		assertEquals("[console] §8┃ §7Version: §a0.5", printed.get(3));
		assertNull(server.getPlayerExact("Bob"));
	}

	@Test
	public void heldItemsThatDifferOnlyInNameDoNothing() {
		for (ItemStack item : asList(spawn_iteams.Spec(), spawn_iteams.play(), spawn_iteams.SpecCompass())) {
			ItemMeta meta = item.getItemMeta();
			// The added ! makes the item differ only in its name; slot 2 is empty and reads as
			// AIR.
			meta.setDisplayName(meta.getDisplayName() + "!");
			item.setItemMeta(meta);
			alice.getInventory().setItem(1, item);
			assertFalse(rightClick(alice, 1) || rightClick(alice, 2));
		}
		assertTrue(Main.Kit.isEmpty() && Main.spec.isEmpty() && alice.getOpenInventory() == null);
	}
}
